/*
 * Shows a dialog about a vehicle's price. createInstance stores the UiVehicle in the arguments,
 * and onViewCreated reads it back. The size of its price arrow list sets the weights of the arrow
 * and badge rows, hides unused badge views and picks a group image. Each arrow and badge is then
 * drawn into the view at the same index among four fixed views, so the list must hold at most four
 * entries. Last, the single price is formatted.
 */
package com.dranonia.consumer.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.FragmentDialogPriceInfoBinding
import com.dranonia.consumer.uimodel.UiPriceArrow
import com.dranonia.consumer.uimodel.UiVehicle
import com.dranonia.consumer.util.extensions.formatPriceToDisplay
import com.dranonia.consumer.util.extensions.updateDranoniaHistoryBadgeItem

class PriceInfoDialogFragment : DialogFragment() {

    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentDialogPriceInfoBinding? = null

    companion object {
        private const val UI_VEHICLE_BUNDLE = "ui_vehicle_bundle"

        fun createInstance(vehicle: UiVehicle): PriceInfoDialogFragment {
            return PriceInfoDialogFragment().apply {
                val bundle = Bundle()
                // The vehicle is kept in the arguments Bundle, which the fragment manager restores
                // when it re-creates the fragment.
                bundle.putParcelable(UI_VEHICLE_BUNDLE, vehicle)
                arguments = bundle
                // Keeps this fragment instance across configuration changes of the host activity.
                retainInstance = true
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog builds the dialog, so that the dialog
        // gets no title and uses ThemeDialog.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.ThemeDialog
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the dialog attaches the returned root view itself.
        _binding = FragmentDialogPriceInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if there are no arguments or no vehicle in them, so instances must come from
        // createInstance.
        val vehicle: UiVehicle = requireArguments().getParcelable(UI_VEHICLE_BUNDLE)!!
        val priceArrowCount = vehicle.priceArrows?.size

        // When priceArrows is null the count stays null, so the weights and group image are left
        // as the layout sets them.
        priceArrowCount?.let { count ->
            binding.arrowsContainer.weightSum = count.toFloat()
            setIconsLayoutWeight(count)
            binding.groupImage.setImageResource(getGroupImageId(count))
        }

        displayArrowBadge(
            vehicle.priceArrows,
            binding.arrow1, binding.arrow2, binding.arrow3, binding.arrow4
        )

        displayIconBadge(
            vehicle.priceArrows,
            binding.badgesContainer.priceInfoBadge1,
            binding.badgesContainer.priceInfoBadge2,
            binding.badgesContainer.priceInfoBadge3,
            binding.badgesContainer.priceInfoBadge4
        )

        // The price text and its spoken description are set only when onePrice exists. Otherwise
        // the layout's defaults stay.
        if (vehicle.onePrice != null) {
            binding.dranoniaPrice.text = formatPriceToDisplay(vehicle.onePrice!!)
            binding.dranoniaPrice.contentDescription =
                "Dranonia value " + formatPriceToDisplay(vehicle.onePrice!!)
        }
        binding.bottomLabelDranoniaValue.text =
            requireActivity().resources.getString(R.string.dialog_price_info_bottom_label)
    }

    /**
     * Hides badge views past the count, so a count of 2 hides badges 3 and 4. Any count outside 1
     * to 3 hides none. The row's weightSum then equals the count.
     */
    private fun setIconsLayoutWeight(priceArrowCount: Int) {
        when (priceArrowCount) {
            1 -> {
                binding.badgesContainer.priceInfoBadge4.visibility = View.GONE
                binding.badgesContainer.priceInfoBadge3.visibility = View.GONE
                binding.badgesContainer.priceInfoBadge2.visibility = View.GONE
            }
            2 -> {
                binding.badgesContainer.priceInfoBadge4.visibility = View.GONE
                binding.badgesContainer.priceInfoBadge3.visibility = View.GONE
            }
            3 -> binding.badgesContainer.priceInfoBadge4.visibility = View.GONE
        }
        binding.badgesContainer.iconsLayout.weightSum = priceArrowCount.toFloat()
    }

    /**
     * An entry with an empty or null direction hides its view. A direction other than UP or DOWN
     * leaves the view visible with resource 0, which sets no drawable, and an empty description.
     */
    private fun displayArrowBadge(uiPriceArrowList: List<UiPriceArrow>?, vararg imageView: ImageView) {
        if (uiPriceArrowList == null) return
        (0 until uiPriceArrowList.size).forEach { i ->
            val shouldShowIcon = !uiPriceArrowList[i].arrowDirection.isNullOrEmpty()
            imageView[i].visibility = if (shouldShowIcon) View.VISIBLE else View.GONE
            imageView[i].contentDescription = if (shouldShowIcon && !uiPriceArrowList[i].arrowDirection.isNullOrEmpty())
                getArrowDirectionTalkbackString(uiPriceArrowList[i].arrowDirection!!) else ""

            var arrowId = 0
            if (shouldShowIcon && !uiPriceArrowList[i].arrowDirection.isNullOrEmpty()) {
                arrowId = getArrowId(uiPriceArrowList[i].arrowDirection!!)
            }
            imageView[i].setImageResource(arrowId)
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a badge shows only when both its text and its
     * icon are present. A hidden badge keeps its earlier content description.
     */
    private fun displayIconBadge(uiPriceArrowList: List<UiPriceArrow>?, vararg labelBadge: TextView) {
        if (uiPriceArrowList == null) return
        (0 until uiPriceArrowList.size).forEach { i ->
            val shouldShowBadge = ((!TextUtils.isEmpty(uiPriceArrowList[i].text)
                    && (!TextUtils.isEmpty(uiPriceArrowList[i].icon))))

            labelBadge[i].visibility = if (shouldShowBadge) View.VISIBLE else View.GONE

            if (shouldShowBadge) {
                labelBadge[i].contentDescription = uiPriceArrowList[i].text
                labelBadge[i].updateDranoniaHistoryBadgeItem(uiPriceArrowList[i].text, uiPriceArrowList[i].icon, activity)
            }
        }
    }

    /**
     * The match is case-sensitive, so "up" or any other value gives 0.
     */
    @DrawableRes
    private fun getArrowId(arrowDirection: String) =
        when (arrowDirection) {
            "UP" -> R.drawable.layer_arrow_price_up
            "DOWN" -> R.drawable.layer_arrow_price_down
            else -> 0
        }

    /**
     * Spoken description for the arrow view, following the same case-sensitive match as
     * getArrowId.
     */
    private fun getArrowDirectionTalkbackString(arrowDirection: String) =
        when (arrowDirection) {
            "UP" -> "Price increase arrow"
            "DOWN" -> "Price decrease arrow"
            else -> ""
        }

    @DrawableRes
    private fun getGroupImageId(itemsCount: Int) =
        when (itemsCount) {
            2 -> R.drawable.ic_group_badges_2
            3 -> R.drawable.ic_group_badges_3
            4 -> R.drawable.ic_group_badges_4
            else -> 0
        }
}
