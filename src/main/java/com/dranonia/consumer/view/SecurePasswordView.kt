/*
 * Password input that checks its trimmed text against four rules (length, lower case, upper case,
 * digit) and shows whether each rule is met. Text changes are debounced, checked on the main
 * thread, mirrored onto the per-rule indicator views and pushed into the relay that
 * isSecurePasswordValue reads. The subscription lives from window attach to detach, and a button
 * toggles between masked and plain text.
 */
package com.dranonia.consumer.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.ViewSecurePasswordBinding
import com.dranonia.consumer.util.extensions.setWithoutSpaceInput
import com.jakewharton.rxbinding4.widget.textChanges
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Custom password edit text with show password button and security scale indicator
 */
class SecurePasswordView : LinearLayout {
    /**
     * Starts at false, so isSecurePasswordValue reports false until the first debounced evaluation
     * has run.
     */
    private val securePassword = BehaviorRelay.createDefault(false)

    /**
     * Has this password been determined to be 'secure'? encapsulates all required criteria
     */
    fun isSecurePasswordValue() = securePassword.value

    /**
     * Property initializers run before the constructor bodies, so binding already exists when init
     * sets the hint; attachToRoot true makes the inflated views children of this layout.
     */
    private val binding = ViewSecurePasswordBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The text contained in this view
     */
    val text: String get() = binding.passwordText.text.toString()

    /* Constructors */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Initializes view from xml
     */
    private fun init(context: Context, attributeSet: AttributeSet?) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.SecurePasswordView, 0, 0)
        try {
            // Index 0 is the first attribute of the SecurePasswordView styleable; -1 marks "no
            // hint given", leaving the layout's own hint in place.
            val hint = array.getResourceId(0, -1)
            if (hint != -1) {
                binding.passwordInput.hint = context.resources.getString(hint)
            }
        } finally {
            // Runs in finally so the TypedArray is returned even if the string lookup throws.
            array.recycle()
        }
    }

    /**
     * Set on each attach and disposed on detach.
     */
    private var disposable: Disposable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // prevent ' ' characters
        binding.passwordText.setWithoutSpaceInput()

        // debounce delivers on a background scheduler, so observeOn is needed before the views are
        // touched. Only leading and trailing characters up to ' ' are trimmed, not inner ones.
        disposable = binding.passwordText.textChanges()
            .debounce(200L, TimeUnit.MILLISECONDS)
            .map { text -> text.toString() }
            .map { text -> text.trim { char -> char <= ' ' } }
            .observeOn(AndroidSchedulers.mainThread())
            .map { text ->
                val minimumMinChars = text.length >= PASSWORD_MIN_LENGTH
                // matches requires the whole string to match, hence the .* on both sides; [a-z]
                // and [A-Z] cover ASCII letters only.
                val containsLowerCaseLetter = text.matches(".*[a-z]+.*".toRegex())
                val containsUpperCaseLetter = text.matches(".*[A-Z]+.*".toRegex())
                val containsNumber = text.matches(".*\\d+.*".toRegex())

                binding.minChrsCondition.setCompletedCondition(minimumMinChars)
                binding.lowerCaseCondition.setCompletedCondition(containsLowerCaseLetter)
                binding.capitalCondition.setCompletedCondition(containsUpperCaseLetter)
                binding.numberCondition.setCompletedCondition(containsNumber)

                // "abcdefG1" has 8 chars, lower, upper and digit, so it is secure; "abcdefg1"
                // lacks a capital and is not.
                val thisPasswordIsSecure = text.isNotEmpty() &&
                        minimumMinChars &&
                        containsLowerCaseLetter &&
                        containsUpperCaseLetter &&
                        containsNumber

                thisPasswordIsSecure
            }
            .subscribe { thisPasswordIsSecure ->
                securePassword.accept(thisPasswordIsSecure)

                // Cross-fades: the rule list fades out as the security message fades in 150 ms
                // later, or the reverse.
                if (thisPasswordIsSecure) {
                    binding.linearLayoutSecurity.animate().alpha(0f).setDuration(200).start()
                    binding.textViewSecurity.animate().alpha(1f).setDuration(200).setStartDelay(150).start()
                } else {
                    binding.textViewSecurity.animate().alpha(0f).setDuration(200).start()
                    binding.linearLayoutSecurity.animate().alpha(1f).setDuration(200).setStartDelay(150).start()
                }
            }

        /* Show password setup */
        binding.showPassword.setOnClickListener {
            // Visibility state lives only in this field; the view starts masked.
            passwordVisible = !passwordVisible
            setPasswordVisible(passwordVisible)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends the subscription made in onAttachedToWindow so views stop updating after detach.
        disposable!!.dispose()
    }

    private var passwordVisible = false
    private fun setPasswordVisible(isVisible: Boolean) {
        val showPasswordDrawableRes = if (!isVisible) {
            R.drawable.ic_show_grey
        } else {
            R.drawable.ic_hide_grey
        }
        binding.showPassword.setImageResource(showPasswordDrawableRes)

        // The class flag is always kept; only the variation switches between masked and visible.
        binding.passwordText.inputType = InputType.TYPE_CLASS_TEXT or
                if (isVisible) {
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
                }

        // Puts the cursor back at the end of the text after the input type changes.
        binding.passwordText.setSelection(binding.passwordText.text.length)
    }

    private fun TextView.setCompletedCondition(isConditionMet: Boolean) {
        // A gray dot marks a met rule and a blue dot an unmet one.
        val leftDrawable = if (isConditionMet) {
            R.drawable.ic_point_gray_drawable
        } else {
            R.drawable.ic_point_blue_drawable
        }
        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0)
    }

    companion object {
        private const val PASSWORD_MIN_LENGTH = 8
    }
}
