/*
 * Combines a label and an inner switch into one checkable row, and its Checkable methods read and
 * write the switch. Styled attributes set the label's icon, text and size. When accessibility is
 * off, a tap anywhere on the row is forwarded to the switch, so the switch's click listener fires.
 */
package com.dranonia.consumer.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.Checkable
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.HistoryBadgeCustomViewBinding

class HistoryBadgeSwitchView : LinearLayout, Checkable {

    private val binding: HistoryBadgeCustomViewBinding =
        HistoryBadgeCustomViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This constructor skips initView, so no styled attributes are read and no row click listener
     * is set.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.HistoryBadgeSwitchView, 0, 0)
        try {
            // With accessibility enabled the row gets no click listener, and the switch stays its
            // own tap target.
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
            inflateView(accessibilityManager != null && accessibilityManager.isEnabled)
            // Indices 0, 1 and 2 of the styleable array are read as icon, text and text size, and
            // -1 marks a missing resource.
            val icon = attributes.getResourceId(0, -1)
            val text = attributes.getResourceId(1, -1)
            val textSize = attributes.getResourceId(2, -1)

            if (icon != -1) {
                binding.historyBadge.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            }

            if (text != -1) {
                binding.historyBadge.setText(text)
                binding.historyBadge.labelFor = R.id.historyBadgeSwitchBtn
            }

            if (textSize != -1) {
                // The size is resolved to pixels and applied in pixels, so it is not scaled a
                // second time.
                binding.historyBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(textSize)
                        .toFloat())
            }
        } finally {
            attributes.recycle()
        }
    }

    private fun inflateView(isAccessibilityEnabled: Boolean) {
        if (!isAccessibilityEnabled) {
            setOnClickListener { toggleChecked() }
        }
    }

    /**
     * A positive count is passed as the format argument "(n)", so 3 becomes "(3)"; zero or less
     * passes an empty string.
     */
    fun setBadgeText(stringId: Int, results: Int) {
        if (results > 0) {
            binding.historyBadge.text = context.getString(stringId, "($results)")
        } else {
            binding.historyBadge.text = context.getString(stringId, "")
        }
    }

    fun setBadgeTextSpannable(stringId: Int, results: Int) {
        if (results > 0) {
            val text = context.getString(stringId, "($results)")
            val spannable = SpannableStringBuilder(text)
            // This assumes the formatted count sits at the end of the string. For "History (12)",
            // of length 12, the start is 12 - (2 + 2) = 8, the index of the opening bracket, so
            // only "(12)" is colored.
            val startIndex = text.length - (2 + results.toString().length)
            val endIndex = text.length
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.body_text_secondary)),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.historyBadge.text = spannable
        } else {
            binding.historyBadge.text = context.getString(stringId, "")
        }
    }

    override fun isChecked(): Boolean {
        return binding.historyBadgeSwitchBtn.isChecked
    }

    override fun setChecked(isSelected: Boolean) {
        binding.historyBadgeSwitchBtn.isChecked = isSelected
    }

    override fun toggle() {
        // Sets the state directly, so unlike toggleChecked no click listener on the switch runs.
        setChecked(!isChecked())
    }

    fun toggleChecked() {
        binding.historyBadgeSwitchBtn.performClick()
    }

    /**
     * Attaches a click listener to the switch, so it runs on taps and on performClick but not on
     * setChecked.
     */
    fun setOnCheckedChangeListener(onClickListener: OnClickListener) {
        binding.historyBadgeSwitchBtn.setOnClickListener(onClickListener)
    }

    /**
     * Sets focus availability on toggle button
     * @param isToggleButtonFocusable whether the toggle button can take focus
     */
    fun toggleButtonFocusable(isToggleButtonFocusable: Boolean) {
        binding.historyBadgeSwitchBtn.isFocusable = isToggleButtonFocusable
    }

}
