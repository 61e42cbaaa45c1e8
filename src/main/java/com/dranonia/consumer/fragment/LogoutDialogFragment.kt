/*
 * Shows a logout dialog whose button signs the user out through the activity-scoped
 * ProfileViewModel and then closes the dialog. onCreateView inflates the binding, injects the
 * factory and fetches the view model. onViewCreated therefore finds both ready when it sets the
 * button listener.
 */
package com.dranonia.consumer.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentDialogLogoutBinding
import com.dranonia.consumer.viewmodel.ProfileViewModel
import javax.inject.Inject

class LogoutDialogFragment : DialogFragment() {
    lateinit var viewModel: ProfileViewModel
    private var _binding: FragmentDialogLogoutBinding? = null
    /**
     * Throws if read while _binding is null, so it is only safe from onCreateView onward.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, or it would not
        // be applied.
        setStyle(STYLE_NO_TITLE, R.style.ThemeDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentDialogLogoutBinding.inflate(inflater, container, false)
        // Injection must come before the next line, which reads the lateinit factory.
        UclApplication.activityComponent(requireActivity()).inject(this)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ProfileViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLogout.setOnClickListener {
            viewModel.signOutWithoutConfirmation()
            // dismiss() runs right after the sign-out call returns; any asynchronous work started
            // by that call is not awaited.
            dismiss()
        }
    }
}
