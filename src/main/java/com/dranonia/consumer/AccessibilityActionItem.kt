package com.dranonia.consumer

/**
 * A custom accessibility action of a view: the label a screen reader offers and what it does.
 */
class AccessibilityActionItem(val label: CharSequence, val action: () -> Unit)
