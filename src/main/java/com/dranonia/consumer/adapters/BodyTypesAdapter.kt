/*
 * Shows body types as checkable rows in a RecyclerView and passes taps to a click listener.
 * setBodyTypes is the only entry point. Whenever the current list is empty, it replaces the list
 * and refreshes every row. Otherwise it diffs a copy of the old list against the new one, replaces
 * the list, and dispatches only the changes. A tap flips the item's own selection flag in place;
 * on the search screen the checkbox is hidden instead of synced.
 */
package com.dranonia.consumer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.contracts.OnItemClickListener
import com.dranonia.consumer.databinding.BodytypeItemBinding
import com.dranonia.consumer.uimodel.ActionableUiBodyType
import com.dranonia.consumer.util.BodyTypesDiffUtilCallback
import io.reactivex.rxjava3.core.Single

class BodyTypesAdapter(
    private val onItemClickListener: OnItemClickListener,
    private val isSearchScreen: Boolean
) : RecyclerView.Adapter<BodyTypesAdapter.ItemViewHolder>() {

    /**
     * This list is the same instance for the adapter's whole life. It is only cleared and
     * refilled, never reassigned.
     */
    private var bodyTypes: ArrayList<ActionableUiBodyType> = ArrayList()

    fun setBodyTypes(itemsList: List<ActionableUiBodyType>) {
        // An empty list has nothing to diff against. For example, a first call with 5 items
        // triggers a full refresh, and a second call with 6 items goes through the diff path.
        if (bodyTypes.isEmpty()) updateAllItems(itemsList)
        else updateDiffItemsOnly(itemsList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemViewBinding =
            BodytypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemViewBinding, isSearchScreen)
    }

    override fun getItemCount(): Int = bodyTypes.size

    override fun onBindViewHolder(holderItem: ItemViewHolder, position: Int) {
        holderItem.bind(bodyTypes[position], onItemClickListener)
    }

    private fun updateAllItems(items: List<ActionableUiBodyType>) {
        // There is no scheduler, so this runs synchronously on the calling thread. The model is
        // updated before notifyDataSetChanged, and both finish before setBodyTypes returns.
        Single.just(items)
            .doOnSuccess { updateItemsInModel(it) }
            .subscribe { notifyDataSetChanged() }
    }

    private fun updateItemsInModel(items: List<ActionableUiBodyType>) {
        bodyTypes.apply {
            clear()
            addAll(items)
        }
    }

    private fun updateDiffItemsOnly(items: List<ActionableUiBodyType>) {
        // Order matters here. The diff is computed while bodyTypes still holds the old items. The
        // list is then replaced in doOnSuccess, and only afterwards are the updates dispatched, so
        // getItemCount already reports the new size when RecyclerView applies them.
        Single.fromCallable { calculateDiff(items) }
            .doOnSuccess { updateItemsInModel(items) }
            .subscribe { diffResult: DiffUtil.DiffResult ->
                updateAdapterWithDiffResult(diffResult)
            }
    }

    private fun updateAdapterWithDiffResult(diffResult: DiffUtil.DiffResult) {
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The old side is a snapshot copy of bodyTypes and the new side is the incoming list.
     */
    private fun calculateDiff(items: List<ActionableUiBodyType>): DiffUtil.DiffResult =
        DiffUtil.calculateDiff(
            BodyTypesDiffUtilCallback(
                ArrayList(bodyTypes), items
            )
        )


    class ItemViewHolder(
        val binding: BodytypeItemBinding,
        private val isSearchScreen: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        // uiBodyType must be non-null; every !! here throws otherwise.
        fun bind(
            actionableUiBodyType: ActionableUiBodyType,
            onItemClickListener: OnItemClickListener
        ) {
            itemView.apply {
                binding.bodyLogo.setImageResource(actionableUiBodyType.uiBodyType!!.resourceId)
                binding.bodyName.text = actionableUiBodyType.uiBodyType!!.name
                if (isSearchScreen) {
                    binding.selectBodyCheckBox.visibility = View.GONE
                } else {
                    binding.selectBodyCheckBox.isChecked =
                        actionableUiBodyType.uiBodyType!!.isSelected
                }
                // The listener goes on the row's itemView. The tap mutates the item object that
                // bodyTypes also holds, so the new selection survives rebinding. The checkbox is
                // synced before the listener receives the item.
                setOnClickListener {
                    actionableUiBodyType.uiBodyType!!.isSelected =
                        !actionableUiBodyType.uiBodyType!!.isSelected
                    if (isSearchScreen) {
                        binding.selectBodyCheckBox.visibility = View.GONE
                    } else {
                        binding.selectBodyCheckBox.isChecked =
                            actionableUiBodyType.uiBodyType!!.isSelected
                    }
                    onItemClickListener.onItemClick(actionableUiBodyType)
                }
            }
        }

    }
}
