package com.dranonia.consumer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that loads more items as it is scrolled: while [setRefreshing] is on, a progress row
 * (the layout given to [setProgressView]) is shown after the last item. The adapter given to
 * setAdapter is wrapped so that the row can be added; [RxRecyclerView.scrollLimit] tells when the
 * end is near.
 */
class EndlessRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    @LayoutRes
    private var progressViewLayout: Int = 0

    private var progressAdapter: ProgressAdapter? = null

    /**
     * Whether the progress row is shown after the items.
     */
    var showingProgressView: Boolean = false
        private set

    override fun setAdapter(adapter: Adapter<*>?) {
        progressAdapter?.release()
        @Suppress("UNCHECKED_CAST")
        progressAdapter = (adapter as Adapter<ViewHolder>?)?.let { ProgressAdapter(it) }
        super.setAdapter(progressAdapter)
    }

    /**
     * The layout of the progress row.
     */
    fun setProgressView(@LayoutRes layout: Int) {
        progressViewLayout = layout
    }

    /**
     * Shows or hides the progress row. Nothing is shown without a progress layout.
     */
    fun setRefreshing(refreshing: Boolean) {
        val showing = refreshing && progressViewLayout != 0
        if (showing == showingProgressView) return
        showingProgressView = showing
        progressAdapter?.let {
            val position = it.inner.itemCount
            if (showing) it.notifyItemInserted(position) else it.notifyItemRemoved(position)
        }
    }

    /**
     * True when [position] is the progress row.
     */
    fun isProgressItem(position: Int): Boolean {
        val adapter = progressAdapter ?: return false
        return showingProgressView && position == adapter.inner.itemCount
    }

    private class ProgressHolder(view: View) : ViewHolder(view)

    /**
     * The given adapter followed by the progress row. The inner adapter's changes are passed on.
     */
    private inner class ProgressAdapter(val inner: Adapter<ViewHolder>) : Adapter<ViewHolder>() {

        private val observer = object : AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                for (i in 0 until itemCount) notifyItemMoved(fromPosition + i, toPosition + i)
            }
        }

        init {
            setHasStableIds(inner.hasStableIds())
            inner.registerAdapterDataObserver(observer)
        }

        fun release() {
            inner.unregisterAdapterDataObserver(observer)
        }

        override fun getItemCount(): Int = inner.itemCount + if (showingProgressView) 1 else 0

        override fun getItemViewType(position: Int): Int =
            if (isProgressItem(position)) PROGRESS_VIEW_TYPE else inner.getItemViewType(position)

        override fun getItemId(position: Int): Long =
            if (isProgressItem(position)) NO_ID else inner.getItemId(position)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            if (viewType == PROGRESS_VIEW_TYPE) {
                ProgressHolder(LayoutInflater.from(parent.context).inflate(progressViewLayout, parent, false))
            } else {
                inner.onCreateViewHolder(parent, viewType)
            }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (holder !is ProgressHolder) inner.onBindViewHolder(holder, position)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
            if (holder !is ProgressHolder) inner.onBindViewHolder(holder, position, payloads)
        }

        override fun onViewRecycled(holder: ViewHolder) {
            if (holder !is ProgressHolder) inner.onViewRecycled(holder)
        }

        override fun onViewAttachedToWindow(holder: ViewHolder) {
            if (holder !is ProgressHolder) inner.onViewAttachedToWindow(holder)
        }

        override fun onViewDetachedFromWindow(holder: ViewHolder) {
            if (holder !is ProgressHolder) inner.onViewDetachedFromWindow(holder)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = inner.onAttachedToRecyclerView(recyclerView)

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = inner.onDetachedFromRecyclerView(recyclerView)
    }

    private companion object {
        /**
         * View type of the progress row; the wrapped adapters use layout ids or small numbers.
         */
        const val PROGRESS_VIEW_TYPE = Int.MIN_VALUE
    }
}
