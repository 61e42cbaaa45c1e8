/*
 * Adds an optional dealer header row at position 0 to a vehicle list adapter. When dealer info is
 * set, the count grows by one, position 0 reports the header view type, and every other position
 * is shifted down by one before going to the base adapter. With no dealer info, every call passes
 * straight to the base. The header shows the dealer's name, address, phone and website. It shows
 * the cpoInfo section only when the dealer's partnerships overlap the given partner names, and
 * sets a badge for two known values.
 */
package com.dranonia.consumer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.DealerInfoMicrositeBinding
import com.dranonia.consumer.search.view.adapter.BaseVehicleAdapter
import com.dranonia.consumer.uimodel.ActionableDealerInfo
import com.dranonia.consumer.util.extensions.formatPhoneNumber
import com.dranonia.consumer.util.extensions.setTintOnLeftDrawable
import java.util.Locale

class DealerInventoryAdapter : BaseVehicleAdapter() {

    companion object {
        /**
         * This must differ from every view type the base adapter returns. Otherwise header and
         * vehicle rows would be confused when creating and binding holders.
         */
        private const val VIEW_DEALER_HEADER = 3
    }

    private var dealerInfo: ActionableDealerInfo? = null
    private var dealerBadge: String? = null
    private var cpoPartners: List<String> = emptyList()

    /**
     * This only stores the values and sends no notification. The caller has to trigger a refresh
     * for the header to appear, disappear or change.
     */
    fun setDealerInfo(
        dealerInfo: ActionableDealerInfo?,
        badge: String?,
        cpoPartners: List<String>
    ) {
        this.dealerInfo = dealerInfo
        this.dealerBadge = badge
        this.cpoPartners = cpoPartners
    }

    override fun getItemViewType(position: Int): Int = if (isHeader(position)) VIEW_DEALER_HEADER else super.getItemViewType(position)

    /**
     * For example, 10 vehicles with dealer info give 11 rows, and without it 10.
     */
    override fun getItemCount() = super.getItemCount() + (if (dealerInfo != null) 1 else 0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_DEALER_HEADER) {
            HeaderViewHolder(DealerInfoMicrositeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_DEALER_HEADER) {
            (holder as HeaderViewHolder).updateViewHolder(dealerInfo, dealerBadge, cpoPartners)
        } else {
            // The header takes position 0, so with dealer info set, adapter position 3 maps to
            // base position 2.
            super.onBindViewHolder(holder, position - (if (dealerInfo != null) 1 else 0))
        }
    }

    private fun isHeader(position: Int) = dealerInfo != null && position == 0

    class HeaderViewHolder(val binding: DealerInfoMicrositeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var item: ActionableDealerInfo? = null

        /**
         * The item is only bound at position 0 when dealer info is non-null, because of isHeader.
         * Its nested dealerInfo is still asserted with !!, which throws if it is null.
         */
        fun updateViewHolder(item: ActionableDealerInfo?,
                             dealerBadge : String?,
                             cpoPartners: List<String>) {
            this.item = item

            itemView.apply {
                ContextCompat.getDrawable(context, R.drawable.ic_call_drawable).setTintOnLeftDrawable(
                    context,
                    binding.phoneDealer,
                    R.color.theme_primary
                )

                // After item!! the compiler treats item as non-null for the rest of the block, so
                // later lines use it directly. dealerInfo still needs !! each time.
                binding.dealerWebsite.visibility =
                    if (item!!.dealerInfo!!.hasWebsite) View.VISIBLE else View.GONE

                binding.dealerName.text = item.dealerInfo!!.dealerName
                // The appended ", heading" is read out by screen readers along with the name.
                binding.dealerName.contentDescription = item.dealerInfo!!.dealerName + ", heading"
                binding.dealerCityState.text = item.dealerInfo!!.cityState
                binding.dealerStreetAddress.text = item.dealerInfo!!.address
                binding.phoneDealer.text = item.dealerInfo!!.phoneNumber.formatPhoneNumber(Locale.US)
                binding.dealerInfoContainer.isClickable = item.dealerInfo!!.isClickable

                // The address is tinted with the primary colour only when the container was made
                // clickable just above. Otherwise it gets body text colour, resolved against a
                // fresh theme.
                binding.dealerStreetAddress.setTextColor(
                    resources.getColor(
                        if (item.dealerInfo!!.isClickable) {
                            R.color.theme_primary
                        } else {
                            R.color.body_text_primary
                        }, context.resources.newTheme()
                    )
                )

                binding.phoneDealer.setOnClickListener { item.phoneNumberClick() }
                binding.dealerWebsite.setOnClickListener { item.websiteClick() }
                binding.dealerInfoContainer.setOnClickListener { item.getDirectionsClick() }

                val dealerPartnership = item.dealerInfo?.franchisePartnerships
                if (dealerPartnership.isNullOrEmpty()) {
                    binding.cpoInfo.visibility = View.GONE
                }
                else {
                    val dealerPartnershipList = dealerPartnership.map { it.name }
                    // For example, partnerships named A and B with cpoPartners [B, C] show the
                    // section, while [C] alone hides it. An empty cpoPartners always hides it.
                    val anyCommonElement = cpoPartners.any { dealerPartnershipList.contains(it) }
                    if (anyCommonElement) {
                        binding.cpoInfo.visibility = View.VISIBLE
                    }
                    else {
                        binding.cpoInfo.visibility = View.GONE
                    }
                }


                binding.cpoInfoButton.setOnClickListener { item.cpoInfoClick() }

                // A null badge, or any value other than the two handled strings, leaves the image
                // view showing whatever it already had.
                dealerBadge?.let {
                    with(binding.badgeImage){
                        if (dealerBadge == "ADVANTAGE"){
                            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dealer_badge_advantage))
                            contentDescription = context.getString(R.string.dranonia_advantage_dealer)
                        } else if (dealerBadge == "LIFETIME"){
                            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dealer_badge_lifetime))
                            contentDescription = context.getString(R.string.dranonia_lifetime_dealer)
                        }
                    }
                }
            }
        }
    }
}
