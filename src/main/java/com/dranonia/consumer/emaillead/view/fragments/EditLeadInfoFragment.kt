/*
 * A form fragment collects first name, last name, email and phone for a dealer message and binds
 * them to a MessageFormViewModel shared through the parent fragment. onViewCreated reads the
 * new-user flag, wires the view model and navigator, attaches text watchers that keep each field's
 * error current, and subscribes to the disclaimer stream. The send button checks the view model's
 * values together with the errors the watchers left on the layouts, then saves and sends. The
 * first field the user touches is recorded once in the view model for tracking, whichever listener
 * sees it first.
 */
package com.dranonia.consumer.emaillead.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentEditLeadInfoBinding
import com.dranonia.consumer.emaillead.view.navigation.MessageDealerNavigator
import com.dranonia.consumer.emaillead.viewmodel.MessageFormViewModel
import com.dranonia.consumer.repository.Status
import com.dranonia.consumer.tracking.context.LeadFormInputs
import com.dranonia.consumer.util.extensions.formatPhoneNumber
import com.dranonia.consumer.util.extensions.formatToDigits
import com.dranonia.consumer.util.extensions.isValidEmailAddress
import com.dranonia.consumer.util.extensions.isValidPhoneNumber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.SerialDisposable
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class EditLeadInfoFragment : BaseFragment<FragmentEditLeadInfoBinding>(FragmentEditLeadInfoBinding::inflate) {
    companion object {
        private const val EXTRA_NEW_USER = "extra_new_user"
        /**
         * The flag is stored under EXTRA_NEW_USER and read back in onViewCreated with getBoolean,
         * which falls back to false when no arguments were set.
         */
        fun newInstance(newUser: Boolean): EditLeadInfoFragment {
            val fragment = EditLeadInfoFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_NEW_USER, newUser)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Bound to the layout and passed negated to every trackFirstInputElementInteraction call, so
     * tracking reports whether the user is returning.
     */
    private var newUser: Boolean = false

    private lateinit var messageFormViewModel: MessageFormViewModel
    /**
     * Holds the disclaimer subscription; set disposes whatever it held before, so set(null) in
     * onDestroyView ends it.
     */
    private val serialDisposable = SerialDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun initializeInjections() {
        super.initializeInjections()
        // Fills viewModelFactory, which onViewCreated needs, so injection has to run before the
        // view is created.
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newUser = arguments?.getBoolean(EXTRA_NEW_USER) ?: false
        // Scoping to the parent fragment instead of this one gives every fragment that asks the
        // same parent the same view model state.
        messageFormViewModel = ViewModelProvider(
            requireParentFragment(),
            viewModelFactory
        )[MessageFormViewModel::class.java]
        // The cast throws ClassCastException unless this fragment is hosted inside a
        // RepeatLeadBottomSheet.
        messageFormViewModel.navigator = MessageDealerNavigator(requireActivity(), requireParentFragment() as RepeatLeadBottomSheet)
        binding.dataContext = messageFormViewModel
        binding.newUser = newUser

        //added editor listener to format the phone number on Done action
        binding.phoneLayout.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Formatting is applied only when the raw text is exactly 10 characters long; any
                // other length is left as typed.
                if (binding.phoneLayout.editText?.text.toString().length == 10) {
                    binding.phoneLayout.editText?.setText(binding.phoneLayout.editText?.text.toString().formatPhoneNumber(Locale.US))
                    // setText runs the phone watchers first, so this line overrides whatever error
                    // they computed for the formatted text.
                    binding.phoneLayout.error = null
                }
            }
            // Returning false leaves the Done action unconsumed, so the keyboard's default
            // handling still runs.
            false
        }

        // The watchers must be attached before the send button can re-set texts to trigger them.
        setErrorTextListeners()

        binding.emailMeCheckbox.setOnCheckedChangeListener { _, isChecked ->
            messageFormViewModel.setSubscribeToSearch(isChecked)
        }

        // The click listener fires only on user taps, unlike the checked-change listener, which
        // also fires on programmatic changes, so only taps count as a first interaction.
        binding.emailMeCheckbox.setOnClickListener {
            if (null == messageFormViewModel.leadFormInputInteraction) {
                messageFormViewModel.
                    leadFormInputInteraction = LeadFormInputs.InputCheck
                messageFormViewModel.trackFirstInputElementInteraction(!newUser)
            }
        }

        // LOADING shows a placeholder, SUCCESS with a non-null disclaimer renders it as HTML, and
        // any other result leaves the text as it was; stream errors are only logged.
        serialDisposable.set(messageFormViewModel.getDisclaimer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resource->
                    if (resource.status == Status.LOADING) {
                        binding.disclaimerText.text = getString(R.string.label_loading)
                    }
                    if (resource.status == Status.SUCCESS && resource.data.leadDisclaimer != null) {
                        binding.disclaimerText.text = Html.fromHtml(resource.data.leadDisclaimer, Html.FROM_HTML_MODE_LEGACY)
                        // Without LinkMovementMethod the links produced by Html.fromHtml show but
                        // do not respond to taps.
                        binding.disclaimerText.movementMethod = LinkMovementMethod.getInstance()
                    }
                },
                {
                    Timber.e(it.message)
                }
            ))

        binding.sendLeadButton.setOnClickListener {
            val isValid = validateTextFields()
            if (isValid) {
                messageFormViewModel.saveLeadInfoDetails()
                messageFormViewModel.sendMessage(true)
                // When one-click is off the form stays on screen after sending; otherwise it
                // removes itself from the parent.
                if (messageFormViewModel.oneClickEnabledObservable.get())
                    navigateBack()
            } else {
                // re-set the texts so the watchers show the field errors
                binding.firstNameLayout.editText?.text = binding.firstNameLayout.editText?.text
                binding.lastNameLayout.editText?.text = binding.lastNameLayout.editText?.text
                binding.emailLayout.editText?.text = binding.emailLayout.editText?.text
                binding.phoneLayout.editText?.text = binding.phoneLayout.editText?.text
            }
        }
    }

    override fun onDestroyView() {
        // Disposing before super keeps the subscriber from touching a binding that is being torn
        // down.
        serialDisposable.set(null)
        super.onDestroyView()
    }

    /**
     * Four watchers compute errors and two more clear the partner field's error. TextView calls
     * onTextChanged on every watcher before any afterTextChanged, so the clearing watchers see
     * errors already updated for the same edit.
     */
    private fun setErrorTextListeners() {
        binding.firstNameLayout.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // The focus check keeps programmatic text changes, such as the re-set on a failed
                // send, from counting as the user's first interaction; both name fields report
                // InputName.
                if (null == messageFormViewModel.leadFormInputInteraction) {
                    if (binding.firstNameLayout.editText?.isFocused == true) {
                        messageFormViewModel.
                            leadFormInputInteraction = LeadFormInputs.InputName
                        messageFormViewModel.trackFirstInputElementInteraction(!newUser)
                    }
                }
                // Only an empty field is flagged here; a field of spaces passes this watcher but
                // is rejected by the isNullOrBlank check in validateTextFields.
                binding.firstNameLayout.error =
                    if (TextUtils.isEmpty(s))
                        getString(R.string.msg_first_name_required)
                    else null
            }
        })

        binding.lastNameLayout.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (null == messageFormViewModel.leadFormInputInteraction) {
                    if (binding.lastNameLayout.editText?.isFocused == true) {
                        messageFormViewModel.
                            leadFormInputInteraction = LeadFormInputs.InputName
                        messageFormViewModel.trackFirstInputElementInteraction(!newUser)
                    }
                }

                binding.lastNameLayout.error =
                    if (TextUtils.isEmpty(s))
                        getString(R.string.msg_last_name_required)
                    else null
            }
        })

        binding.emailLayout.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (null == messageFormViewModel.leadFormInputInteraction) {
                    if (binding.emailLayout.editText?.isFocused == true) {
                        messageFormViewModel.
                            leadFormInputInteraction = LeadFormInputs.InputEmail
                        messageFormViewModel.trackFirstInputElementInteraction(!newUser)
                    }
                }

                // Email and phone are alternatives: both empty gives the required message, empty
                // email with a phone present gives no error, and any non-empty email must pass
                // isValidEmailAddress.
                binding.emailLayout.error =
                    if (TextUtils.isEmpty(s) && TextUtils.isEmpty(binding.phoneLayout.editText?.text.toString()))
                        getString(R.string.msg_email_phone_required)
                    else
                        if (TextUtils.isEmpty(s) && !TextUtils.isEmpty(binding.phoneLayout.editText?.text.toString())) {
                            null
                        } else
                            if (!s.toString().isValidEmailAddress())
                                getString(R.string.msg_invalid_email)
                            else null
            }
        })

        binding.phoneLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (null == messageFormViewModel.leadFormInputInteraction) {
                    if (binding.phoneLayout.editText?.isFocused == true) {
                        messageFormViewModel.
                            leadFormInputInteraction = LeadFormInputs.InputPhone
                        messageFormViewModel.trackFirstInputElementInteraction(!newUser)
                    }
                }

                // Same pairing as email; a non-empty phone must pass isValidPhoneNumber and its
                // digits-only form must be exactly 10 characters, otherwise the invalid message
                // shows.
                binding.phoneLayout.error = when {
                    TextUtils.isEmpty(s) && TextUtils.isEmpty(binding.emailLayout.editText?.text.toString()) -> getString(R.string.msg_phone_email_required)
                    TextUtils.isEmpty(s) && !TextUtils.isEmpty(binding.emailLayout.editText?.text.toString()) -> null
                    !s.toString().isValidPhoneNumber() -> getString(R.string.msg_invalid_phone)
                    s.toString().formatToDigits().length != 10 -> getString(R.string.msg_invalid_phone)
                    else -> null
                }
            }
        })

        // Typing in email does not rerun the phone watcher, so a required error left on the phone
        // field when both were empty would linger. With both empty, both fields show required;
        // after a valid email is typed, this clears the phone error.
        binding.emailLayout.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (binding.emailLayout.error == null && binding.phoneLayout.editText?.text.isNullOrEmpty()) {
                    binding.phoneLayout.error = null
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Mirror of the email clearing watcher: a valid phone with an empty email removes the
        // email field's stale required error.
        binding.phoneLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (binding.phoneLayout.error == null && binding.emailLayout.editText?.text.isNullOrEmpty()) {
                    binding.emailLayout.error = null
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * Returns false at the first failing rule, checking the view model's values for blanks and
     * then the layouts' current errors. The error check matters because an email or phone can be
     * present yet invalid, which only the watchers detect.
     */
    private fun validateTextFields(): Boolean {
        return when {
            messageFormViewModel.firstNameObservable.get().isNullOrBlank() -> false
            messageFormViewModel.lastNameObservable.get().isNullOrBlank() -> false
            (messageFormViewModel.emailObservable.get().isNullOrBlank() &&
                    messageFormViewModel.phoneObservable.get().isNullOrBlank()) -> false
            // The errors are whatever the last watcher run left, which is why the send button
            // re-sets the texts after a failed check to refresh them on screen.
            binding.emailLayout.error != null || binding.phoneLayout.error != null -> false
            else -> true
        }
    }

    /**
     * Removes only this fragment from the parent's child fragment manager with a fade; commit
     * schedules the removal instead of running it immediately.
     */
    private fun navigateBack() {
        requireParentFragment().childFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .remove(this)
            .commit()
    }
}
