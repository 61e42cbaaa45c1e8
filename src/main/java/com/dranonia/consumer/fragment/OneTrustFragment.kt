/*
 * Shows a switch for the sale-of-personal-information consent and keeps it in step with
 * PrivacyViewModel. The view model comes from the activity scope, so other fragments of the same
 * activity that request it get the same instance. It also gets a navigator built on this
 * fragment's nav controller. viewModelFactory is injected through initializeInjections and must be
 * set before onViewCreated reads it.
 */
package com.dranonia.consumer.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentOneTrustBinding
import com.dranonia.consumer.navigation.PrivacyPageNavigator
import com.dranonia.consumer.viewmodel.PrivacyViewModel
import javax.inject.Inject

class OneTrustFragment : BaseFragment<FragmentOneTrustBinding>(FragmentOneTrustBinding::inflate) {

    companion object {
        const val PERSONAL_DATA_CATEGORY_CODE = "C0009"

        @JvmStatic
        fun newInstance(): OneTrustFragment {
            return OneTrustFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var privacyViewModel: PrivacyViewModel

    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        privacyViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PrivacyViewModel::class.java]
        privacyViewModel.setNavigator(PrivacyPageNavigator(requireActivity(), findNavController()))

        // Determine whether a toggle should be on or off based upon the current consent status from OneTrust
        binding.ccpaSaleOfPersonalInfoSwitch.isChecked = privacyViewModel.currentConsentStatus
        // The listener is attached after isChecked is set, so loading the current status does not
        // report a change. Each later toggle is sent as 1 for on and 0 for off.
        binding.ccpaSaleOfPersonalInfoSwitch.setOnCheckedChangeListener { _, isChecked ->
            privacyViewModel.handleCCPAConsentChange(
                if (isChecked) 1 else 0
            )
        }
        binding.dataContext = privacyViewModel
    }
}
