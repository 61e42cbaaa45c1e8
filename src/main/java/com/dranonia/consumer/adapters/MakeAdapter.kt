/*
 * Shows makes as rows with a logo, a name and a count, and marks the positions where a new first
 * letter begins so that a row's letter label and the grouping decoration can show section
 * headings. setMakes rebuilds the position-to-letter map first. It then either replaces the list
 * outright or diffs it against the current one. Binding reads the list and the map by position.
 */
package com.dranonia.consumer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranonia.consumer.contracts.OnItemClickListener
import com.dranonia.consumer.databinding.MakeItemBinding
import com.dranonia.consumer.uimodel.Action
import com.dranonia.consumer.uimodel.ActionableUiMake
import com.dranonia.consumer.util.MakeDiffUtilCallback
import com.dranonia.consumer.view.ItemGroupingDecoration

class MakeAdapter() : RecyclerView.Adapter<MakeAdapter.ItemViewHolder>(), ItemGroupingDecoration.GroupingAdapter {

    /**
     * Once set, this is the caller's own list rather than a copy, so later edits to it elsewhere
     * show here without any notify call.
     */
    private var uiMakes: ArrayList<ActionableUiMake> = arrayListOf()
    /**
     * Maps an adapter position to the letter that starts there; positions with no entry get no
     * heading, and position 0 never gets one.
     */
    private val sectionsMap: HashMap<Int, String> = hashMapOf()
    private var onItemClickListener: OnItemClickListener? = null

    constructor(onItemClickListener: OnItemClickListener) : this() {
        this.onItemClickListener = onItemClickListener
    }

    fun setMakes(makes: ArrayList<ActionableUiMake>?) {
        if (makes != null) {
            sectionsMap.clear()
            // Record the positions where a new first letter begins; the first item is skipped
            var groupName: String? = null
            // For Audi, BMW, Buick and Chevy this gives {1: "B", 3: "C"}, because index 2 shares
            // its letter with index 1.
            for (i in makes.indices) {
                if (i != 0) {
                    // Every item needs a uiMake whose name is not empty, or this throws.
                    val nextName = makes[i].uiMake!!.name.substring(0, 1)
                    if (nextName != groupName) {
                        groupName = nextName
                        sectionsMap[i] = groupName
                    }
                }
            }
        }

        // The first load skips diffing and refreshes everything; a null list leaves the adapter
        // empty.
        if (uiMakes.isEmpty()) {
            if (makes == null) return
            uiMakes = makes
            notifyDataSetChanged()
        } else {
            // The diff has to run before uiMakes is replaced, because the callback compares the
            // old list with the new one.
            val result = DiffUtil.calculateDiff(MakeDiffUtilCallback(uiMakes, makes))
            // A null list returns here, keeping the old items and the old section map and
            // dispatching nothing.
            uiMakes = makes ?: return
            result!!.dispatchUpdatesTo(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeAdapter.ItemViewHolder {
        val itemBinding = MakeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return uiMakes.size
    }

    override fun onBindViewHolder(holderItem: ItemViewHolder, position: Int) {
        // Rows that are not group starts get a null letter, which clears the label on recycled
        // rows.
        holderItem.bind(uiMakes[position], sectionsMap[position], onItemClickListener)
    }

    override fun isGroupStart(adapterPosition: Int): Boolean {
        return sectionsMap.containsKey(adapterPosition)
    }

    class ItemViewHolder(val binding: MakeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
                actionableUiMake: ActionableUiMake,
                firstLetter: String?,
                itemClickListener: OnItemClickListener?
        ) {

            itemView.apply {
                binding.letter.text = firstLetter
                binding.letter.contentDescription = "$firstLetter. heading."

                Glide.with(itemView.context)
                        .asDrawable()
                        .load(actionableUiMake.uiMake!!.resourceId)
                        .apply(RequestOptions().override(100))
                        .into(binding.makeLogo)

                binding.makeName.text = actionableUiMake.uiMake!!.name

                binding.makeCount.text = actionableUiMake.uiMake!!.count.toString()
                binding.makeCount.visibility = if (actionableUiMake.uiMake!!.count > 0) View.VISIBLE else View.GONE
                // A listener passed to the constructor takes precedence, and the item's
                // clickHandler runs only when there is none.
                itemView.setOnClickListener {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(actionableUiMake as Action?)
                    } else {
                        actionableUiMake.clickHandler.invoke()
                    }
                }
            }

        }
    }

}
