/*
 * Shows rows for privacy, data consent and terms of use, and hands each click to an
 * activity-scoped PrivacyViewModel. Injection runs first and supplies the factory. onViewCreated
 * then gets the view model, gives it a navigator built from the activity and NavController, and
 * wires the rows. The navigator is therefore set before any click can reach the view model. The
 * do-not-share row starts out visible or hidden by isStateCalifornia, and an options item can
 * toggle it.
 */
package com.dranonia.consumer.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dranonia.consumer.BaseFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentPrivacyBinding
import com.dranonia.consumer.navigation.PrivacyPageNavigator
import com.dranonia.consumer.viewmodel.PrivacyViewModel
import javax.inject.Inject

class PrivacyFragment : BaseFragment<FragmentPrivacyBinding>(FragmentPrivacyBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var privacyViewModel: PrivacyViewModel

    override fun initializeInjections() {
        super.initializeInjections()
        UclApplication.activityComponent(requireActivity()).inject(this)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity get this same view model
        // instance.
        privacyViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(PrivacyViewModel::class.java)
        privacyViewModel.setNavigator(
            PrivacyPageNavigator(requireActivity(),findNavController()))
        setUpViews()
    }

    private fun setUpViews() {
        binding.privacyItem.setOnClickListener {
            privacyViewModel.handlePrivacyClick()
        }

        binding.doNotShareDataItem.apply {
            visibility = if (privacyViewModel.isStateCalifornia()) View.VISIBLE else View.GONE
            setOnClickListener {
                privacyViewModel.handleDataConsentClick()
            }
        }

        binding.termsOfUseItem.setOnClickListener {
            privacyViewModel.handleTermsOfUseClick()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // findItem returns null when the menu has no toggleCcpa item, so this line needs that item
        // to be in the menu already.
        menu.findItem(R.id.toggleCcpa).isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.toggleCcpa -> {
                toggleCcpaItemVisibility()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only VISIBLE counts as shown. A row that is INVISIBLE or GONE becomes VISIBLE.
     */
    private fun toggleCcpaItemVisibility() {
        val isVisible = (binding.doNotShareDataItem.visibility == View.VISIBLE)
        binding.doNotShareDataItem.visibility = if (isVisible) View.GONE else View.VISIBLE
    }
}
