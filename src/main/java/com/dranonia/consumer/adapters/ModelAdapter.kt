/*
 * Flattens a list of models into one display list in which heading strings sit before the first
 * current model and the first older model. setModels rebuilds that list in full and refreshes
 * everything. The element type at each position then decides both the view type and which holder
 * binds it.
 */
package com.dranonia.consumer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonia.consumer.databinding.ModelItemBinding
import com.dranonia.consumer.databinding.SimpleHeaderBinding
import com.dranonia.consumer.uimodel.ActionableUiModel

class ModelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    const val ITEM_HEADER = 0
    const val ITEM_MODEL = 1
  }

  /**
   * Holds String headings mixed with ActionableUiModel rows, so it is typed as Any.
   */
  private var displayableList = arrayListOf<Any>()
  private var hasCurrentModels: Boolean = false
  private var hasOlderModels: Boolean = false

  fun setModels(models: ArrayList<ActionableUiModel>) {
    displayableList.clear()
    hasCurrentModels = false
    hasOlderModels = false

    // Each heading is added only at the first model of its kind, so [current A, current B, older
    // C] becomes ["Current Models", A, B, "Older Models", C]; models whose current is null get no
    // heading, and if the kinds are interleaved each heading still appears only once.
    models.forEach {
      // Every model needs a non-null uiModel, or this throws.
      when (it.uiModel!!.current) {
        null -> displayableList.add(it)
        false -> {
          if (!hasOlderModels) {
            hasOlderModels = true
            displayableList.add("Older Models")
          }
          displayableList.add(it)
        }
        true -> {
          if (!hasCurrentModels) {
            hasCurrentModels = true
            displayableList.add("Current Models")
          }
          displayableList.add(it)
        }
      }
    }
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == ITEM_HEADER) {
      val binding = SimpleHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      HeaderViewHolder(binding)
    } else {
      val binding = ModelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      ItemViewHolder(binding)
    }
  }

  override fun getItemCount(): Int {
    return displayableList.size
  }

  override fun onBindViewHolder(holderItem: RecyclerView.ViewHolder, position: Int) {
    if (holderItem is ItemViewHolder) {
      holderItem.bind(displayableList[position] as ActionableUiModel)
    } else if (holderItem is HeaderViewHolder) {
      holderItem.bind(displayableList[position] as String)
    }
  }

  override fun getItemViewType(position: Int): Int {
    // Any String counts as a heading, and the casts in onBindViewHolder depend on this test.
    return if (displayableList[position] is String) {
      ITEM_HEADER
    } else {
      ITEM_MODEL
    }
  }

  class ItemViewHolder(val binding: ModelItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(actionableUiModel: ActionableUiModel) {
      itemView.apply {
        binding.modelName.text = actionableUiModel.uiModel!!.name
        // A count of zero or less hides the count view.
        binding.modelCount.visibility = if (actionableUiModel.uiModel!!.count > 0) View.VISIBLE else View.GONE
        binding.modelCount.text = actionableUiModel.uiModel!!.count.toString()
        itemView.setOnClickListener { actionableUiModel.clickHandler.invoke() }
      }
    }
  }

  class HeaderViewHolder(val binding: SimpleHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(letter: String) {
      itemView.apply {
        binding.headerLabel.text = letter
        // The text read back here is the heading just set, with ", heading" appended for screen
        // readers.
        binding.headerLabel.contentDescription = binding.headerLabel.text.toString() + ", heading"
      }
    }
  }

}
