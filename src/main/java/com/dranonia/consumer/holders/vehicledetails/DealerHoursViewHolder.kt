/*
 * Shows one weekday of a dealer's hours. bind takes a BusinessHours, and namedDay picks the first
 * day field that is set along with its name. The time text is then either the closed label or both
 * times converted by twelveHours.
 */
package com.dranonia.consumer.holders.vehicledetails

import android.view.View
import com.dranonia.consumer.R
import com.dranonia.consumer.api.BusinessHours
import com.dranonia.consumer.api.DayHoursElement
import com.dranonia.consumer.databinding.VehicleDealerHoursItemBinding
import com.dranonia.consumer.holders.BaseViewHolder
import com.dranonia.consumer.uimodel.ActionableUiItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One weekday of the dealer's hours: the day's name and "open - close", or closed when the day has
 * no hours.
 */
class DealerHoursViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val binding = VehicleDealerHoursItemBinding.bind(itemView)

    override fun <T> bind(item: ActionableUiItem<T>) {
        val hours = item.item as BusinessHours
        val (dayName, day) = namedDay(hours)
        binding.dealerHoursDay.text = dayName
        // Closed when no day was found or either time is null or empty; the !! below rely on this
        // check.
        binding.dealerHoursTime.text = if (day == null || day.open.isNullOrEmpty() || day.close.isNullOrEmpty()) {
            itemView.context.getString(R.string.label_dealer_hours_closed)
        } else {
            "${twelveHours(day.open!!)} - ${twelveHours(day.close!!)}"
        }
    }

    /**
     * Checks Monday to Sunday in order, so if several are set only the first is shown; none set
     * gives an empty name and null hours.
     */
    private fun namedDay(hours: BusinessHours): Pair<String, DayHoursElement?> = when {
        hours.monday != null -> "Monday" to hours.monday
        hours.tuesday != null -> "Tuesday" to hours.tuesday
        hours.wednesday != null -> "Wednesday" to hours.wednesday
        hours.thursday != null -> "Thursday" to hours.thursday
        hours.friday != null -> "Friday" to hours.friday
        hours.saturday != null -> "Saturday" to hours.saturday
        hours.sunday != null -> "Sunday" to hours.sunday
        else -> "" to null
    }

    /**
     * "17:30" becomes "5:30 PM"; other text is shown as it is.
     */
    private fun twelveHours(time: String): String = try {
        // Both formats use Locale.US, so output reads like "9:00 AM"; ParseException arises only
        // when no time can be read from the start.
        SimpleDateFormat("h:mm a", Locale.US).format(SimpleDateFormat("HH:mm", Locale.US).parse(time)!!)
    } catch (e: ParseException) {
        time
    }
}
