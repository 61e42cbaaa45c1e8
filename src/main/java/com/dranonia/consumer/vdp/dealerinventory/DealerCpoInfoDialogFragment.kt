/*
 * Dialog listing certified pre-owned logos for brands that appear both in the view model's
 * `cpoPartners` and in the dealer's franchise partnerships. On creation it injects dependencies
 * and takes the activity-scoped `DealerInventoryViewModel`. It then computes the logo-name set
 * before inflating the layout and hands that set to the binding. The close button dismisses the
 * dialog, and the binding is dropped when the view is destroyed.
 */
package com.dranonia.consumer.vdp.dealerinventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.databinding.FragmentDealerCpoInfoBinding
import javax.inject.Inject

class DealerCpoInfoDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: DealerInventoryViewModel

    private var _binding: FragmentDealerCpoInfoBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`.
     */
    private val binding get() = _binding!!
    private var franchisePartnershipList = setOf<String?>()
    private var cpoPartners: List<String> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Injection and view model lookup must come before `setData`, which reads `viewModel`.
        // Scoping to the activity shares the instance with the activity's other fragments.
        UclApplication.activityComponent(requireActivity()).inject(this)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(DealerInventoryViewModel::class.java)

        setData()
        _binding = FragmentDealerCpoInfoBinding.inflate(inflater, container, false)
        binding.cpoLogosList.adapter = DealerCpoLogosAdapter()
        binding.franchisePartnerships = franchisePartnershipList
        // `partnerSingle` is the first logo name in set order, or null when none matched.
        binding.partnerSingle = franchisePartnershipList.firstOrNull()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * If `dealerInfo` or its partnerships are null, the set stays empty. Example: `cpoPartners`
     * [BUICK, GMC, TOYOTA] and partnerships [GMC, BUICK] intersect to {BUICK, GMC}. Both map to
     * "cpo_chevrolet_buick_gmc", which `toSet` collapses into one entry.
     */
    private fun setData() {
        cpoPartners = viewModel.cpoPartners
        viewModel.getActionableDealerInfo().dealerInfo?.franchisePartnerships
            ?.map { it.name }
            ?.let { cpoPartnerNames ->
                franchisePartnershipList = cpoPartners
                    .intersect(cpoPartnerNames)
                    .map { it?.getCpoLogoDrawableName() }
                    .toSet()
            }
    }

    /**
     * Matching is case-sensitive against uppercase brand names. For other names, characters other
     * than letters, digits and spaces are removed, then the result is lowercased and its spaces
     * dropped. Example: "Land Rover" becomes "cpo_landrover".
     */
    private fun String.getCpoLogoDrawableName(): String = when (this) {
        "BUICK", "GMC", "CHEVROLET" -> "cpo_chevrolet_buick_gmc"
        "CHRYSLER", "DODGE", "RAM", "FIAT", "JEEP" -> "cpo_chrysler_dodge_jeep_ram_fiat"
        else -> this.replace("[^A-Za-z0-9 ]".toRegex(), "").lowercase().let {
            "cpo_${it.replace(" ", "")}"
        }
    }

}
