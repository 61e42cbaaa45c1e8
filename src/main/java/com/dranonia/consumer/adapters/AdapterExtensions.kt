/*
 * Helpers for views. One inflates a layout with the receiver as parent but leaves it unattached.
 * The other uses reflection on a bottom navigation view so its items stop shifting. That helper
 * assumes the first child is the menu view and every child of that is an item view; a failed cast
 * or a missing field throws.
 */
package com.dranonia.consumer.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Passing false for attachToRoot returns the inflated view itself. The parent only supplies layout
 * params, so the caller decides where the view gets added.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

// Turns off shifting mode through the menu view's private field, then on every item, keeping each item's checked state.
@SuppressLint("RestrictedApi", "PrivateApi")
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun BottomNavigationView.disableShiftMode() {
    val menuView = getChildAt(0) as BottomNavigationMenuView
    // The field is looked up on the runtime class of the menu view. If that class does not declare
    // it, NoSuchFieldException is thrown, as the annotation declares.
    val shiftingModeField = menuView.javaClass.getDeclaredField("mShiftingMode")
    shiftingModeField.isAccessible = true
    shiftingModeField.setBoolean(menuView, false)
    shiftingModeField.isAccessible = false
    for (i in 0 until menuView.childCount) {
        val item = menuView.getChildAt(i) as BottomNavigationItemView
        item.setShifting(false)
        item.setChecked(item.itemData?.isChecked == true)
    }
}
