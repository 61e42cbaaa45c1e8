package com.dranonia.consumer.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.uimodel.ActionableUiItem

/**
 * Row holder of a RecyclerViewAdapter; each subclass shows one kind of item.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun <T> bind(item: ActionableUiItem<T>)
}
