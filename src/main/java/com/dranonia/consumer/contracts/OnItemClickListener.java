package com.dranonia.consumer.contracts;

import com.dranonia.consumer.uimodel.Action;

/**
 * Told when an item of a list is tapped, with the item's action. Adapters pass the action of the
 * tapped item; the listener decides when to run it.
 */
public interface OnItemClickListener {
  void onItemClick(Action action);
}
