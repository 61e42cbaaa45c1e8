/*
 * Lists reports and can add one footer row, carrying a message, after a short list.
 * getItemViewType and getItemCount share one condition that decides whether the footer exists, and
 * binding relies on both agreeing. Report rows show details only for reports that are not samples.
 * They also ignore clicks on expired reports.
 */
package com.dranonia.consumer.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.ListItemReportBinding
import com.dranonia.consumer.databinding.ReportsFoxFooterBinding
import com.dranonia.consumer.kotlin.uimodel.ActionableReport

class MyReportsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_FOOTER_FOX = 1
        private const val MAX_REPORTS_THAT_HAVE_FOOTER = 3
    }

    /**
     * A value above zero turns the footer on, and the default of zero keeps it hidden.
     */
    private var foxMessage: Int = 0
    /**
     * The adapter owns this list, and setReportList copies elements into it, so later changes to
     * the caller's list do not show here.
     */
    private val reportList: MutableList<ActionableReport> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // With 2 reports and a message, the count is 3 and position 2 is the footer; with 4
        // reports there is no footer. This test has to stay in step with getItemCount.
        return if (foxMessage > 0 && reportList.size <= MAX_REPORTS_THAT_HAVE_FOOTER && position == reportList.size) {
            VIEW_FOOTER_FOX
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_FOOTER_FOX -> {
                val binding = ReportsFoxFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FooterViewHolder(binding)
            }

            else -> {
                val binding = ListItemReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReportViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This dispatches on the computed type rather than on the holder's class, relying on
        // onCreateViewHolder having built the matching holder for that type.
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> (holder as ReportViewHolder).updateViewHolder(reportList[position])
            VIEW_FOOTER_FOX -> (holder as FooterViewHolder).setMessage(foxMessage)
        }
    }

    // The footer row is only added for short report lists when a message is set
    override fun getItemCount(): Int {
        return reportList.size + if (reportList.size <= MAX_REPORTS_THAT_HAVE_FOOTER && foxMessage > 0) 1 else 0
    }

    fun setFooterMessage(foxMessage: Int) {
        this.foxMessage = foxMessage
        notifyDataSetChanged()
    }

    fun setReportList(reportList: List<ActionableReport>) {
        this.reportList.clear()
        this.reportList.addAll(reportList)
        notifyDataSetChanged()
    }

    class ReportViewHolder(val binding: ListItemReportBinding) : RecyclerView.ViewHolder(binding.root) {
        private var actionableReport: ActionableReport? = null
        /**
         * The context is taken once, when the holder is built, and is reused for colour lookups.
         */
        private val context: Context = itemView.context

        fun updateViewHolder(report: ActionableReport?) {
            actionableReport = report

            binding.reportName.text = actionableReport!!.report!!.name
            // Sample reports hide the details block and skip filling in the VIN and the expiration
            // text, so those views keep whatever an earlier bind left in them.
            binding.reportDetails.visibility = if (!actionableReport!!.report!!.sample) VISIBLE else GONE

            if (!actionableReport!!.report!!.sample) {
                binding.reportVin.text = actionableReport!!.report!!.vin
                // Expired reports show their expiration text in red, and all others use the accent
                // colour.
                val color = ContextCompat.getColor(context, if (actionableReport!!.report!!.expired) R.color.body_red else R.color.theme_accent)
                binding.expirationDate.text = spanText(actionableReport!!.report!!.expirationInfo, color)
            }

            // The listener reads the field at click time, so it acts on the report most recently
            // bound to this holder; clicks on expired reports do nothing.
            binding.listItemReportContainer.setOnClickListener {
                if (!actionableReport!!.report!!.expired) {
                    actionableReport!!.reportClick!!.call()
                }
            }
        }

        private fun spanText(spannedText: String?, color: Int): Spannable {
            val s = SpannableString(spannedText)
            val fcs = ForegroundColorSpan(color)
            // The span colours the whole string, and with EXCLUSIVE_EXCLUSIVE any text inserted at
            // either edge stays uncoloured; a null expirationInfo throws.
            s.setSpan(fcs, 0, spannedText!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return s
        }
    }

    class FooterViewHolder(val binding: ReportsFoxFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setMessage(foxMessage: Int) {
            binding.foxFooter.setBubbleTitle(foxMessage)
        }
    }
}
