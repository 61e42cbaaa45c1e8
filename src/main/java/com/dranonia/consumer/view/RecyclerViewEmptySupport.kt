/*
 * Swaps visibility between the list and an optional empty view based on the adapter's item count.
 * It rechecks on the adapter's onChanged notifications and whenever an empty view is set.
 */
package com.dranonia.consumer.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewEmptySupport @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var emptyView: View? = null

    private val observer: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // Only full-change notifications are handled, so range insert and remove callbacks do not
        // update the views.
        override fun onChanged() {
            super.onChanged()
            showDataOrEmptyView()
        }
    }

    fun showDataOrEmptyView() {
        if (emptyView != null) {
            // An adapter must be set before setEmptyView is called.
            val itemCount = adapter!!.itemCount

            emptyView!!.visibility = if (itemCount > 0) View.GONE else View.VISIBLE
            visibility = if (itemCount > 0) View.VISIBLE else View.GONE
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        getAdapter()?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
    }

    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
        showDataOrEmptyView()
    }
}
