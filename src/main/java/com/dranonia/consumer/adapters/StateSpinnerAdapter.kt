/*
 * Backs a spinner of states: the closed spinner shows each state's code, while the dropdown lists
 * full names and hides position 0. Items enter only through setStatesList. Both view methods look
 * up text by position through getTitle and getCode, which fall back to an empty string outside the
 * list.
 */
package com.dranonia.consumer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.dranonia.consumer.R
import com.dranonia.consumer.model.StateItem

class StateSpinnerAdapter : BaseAdapter() {

    private val mItems = java.util.ArrayList<StateSpinnerItem>()

    fun setStatesList(statesList: List<StateItem>) {
        // States are appended, not replaced, so calling this twice lists every state twice.
        for (state in statesList) {
            addItem(state.code, state.name)
        }
        notifyDataSetChanged()
    }

    private fun addItem(tag: String, title: String) {
        mItems.add(StateSpinnerItem(tag, title))
    }//end addItem

    override fun areAllItemsEnabled(): Boolean {
        // Returning false makes the list ask isEnabled for each position instead of treating all
        // rows as enabled.
        return false
    }//end areAllItemsEnabled

    override fun getCount(): Int {
        return mItems.size
    }//end getCount

    override fun getItem(position: Int): Any {
        return mItems[position]
    }//end getItem

    override fun getItemId(position: Int): Long {
        // The id is simply the position, so an id does not stay with its state when the list
        // changes.
        return position.toLong()
    }//end getItemId

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var resultView: View? = convertView
        // Text and visibility are set in both branches because a recycled view may come from the
        // hidden first row.
        if (resultView == null) {
            val inflater = LayoutInflater.from(parent!!.context)
            resultView = inflater.inflate(R.layout.spinner_states_view, parent, false)

            val textView = resultView?.findViewById<TextView>(android.R.id.text1)
            textView?.text = getTitle(position)
            textView?.visibility = if (position != 0) View.VISIBLE else View.GONE//Hide the first item in the dropdown
        } else {
            val textView = resultView.findViewById<TextView>(android.R.id.text1)
            textView?.text = getTitle(position)
            textView?.visibility = if (position != 0) View.VISIBLE else View.GONE//Hide the first item in the dropdown
        }//end else

        return resultView!!
    }//end getDropDownView

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var resultView: View? = convertView
        if (resultView == null) {
            val inflater = LayoutInflater.from(parent!!.context)
            // The closed spinner uses the platform's simple item layout, unlike the dropdown's own
            // layout.
            resultView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false)

            val textView = resultView?.findViewById<TextView>(android.R.id.text1)
            textView?.text = getCode(position)
        } else {
            val textView = resultView.findViewById<TextView>(android.R.id.text1)
            textView?.text = getCode(position)
        }//end if

        return resultView!!
    }//end getView

    private fun getTitle(position: Int): String {
        return if (position >= 0 && position < mItems.size) mItems[position].title else ""
    }//end getTitle

    private fun getCode(position: Int): String {
        return if (position >= 0 && position < mItems.size) mItems[position].code else ""
    }//end getCode

    /**
     * Holds a state's code, shown in the closed spinner, and its title, shown in the dropdown.
     */
    class StateSpinnerItem(var code: String, var title: String)//end StateSpinnerItem
}
