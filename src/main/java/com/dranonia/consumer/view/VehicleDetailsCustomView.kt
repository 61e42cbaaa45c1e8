/*
 * Row that shows a label on the left and a value on the right. Both texts come from XML attributes
 * at construction and can be replaced later through the setters. The children are found by their
 * index in the inflated layout.
 */
package com.dranonia.consumer.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dranonia.consumer.R

class VehicleDetailsCustomView : RelativeLayout {

    private val label: TextView
    private val vehicleDetailsContent: TextView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Index 0 is the label text and index 1 the content text; either may be null if the
        // attribute is absent.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.VehicleDetailsView, 0, 0)
        val labelText = ta.getString(0)
        val contentText = ta.getString(1)
        ta.recycle()
        gravity = Gravity.CENTER_VERTICAL
        // The layout is inflated into this view, so its first two children become this view's
        // children 0 and 1.
        inflate(context, R.layout.vehicle_details_custom_view, this)

        // The cast assumes the layout's first child is a TextView; a different child order would
        // throw here.
        label = getChildAt(POSITION_LABEL) as TextView
        label.setTextColor(ContextCompat.getColor(context, R.color.edit_text_hint))
        val labelLayoutParams = label.layoutParams as RelativeLayout.LayoutParams
        labelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
        label.layoutParams = labelLayoutParams
        label.text = labelText

        vehicleDetailsContent = getChildAt(POSITION_VALUE) as TextView
        val contentLayoutParams = vehicleDetailsContent.layoutParams as RelativeLayout.LayoutParams
        contentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        vehicleDetailsContent.layoutParams = contentLayoutParams
        vehicleDetailsContent.text = contentText
    }

    fun setLabel(value: String) {
        label.text = value
    }

    /**
     * Accepts null, which clears the value text.
     */
    fun setContent(value: String?) {
        vehicleDetailsContent.text = value
    }

    companion object {
        // The first View is at position 0 in the ViewGroup..
        const val POSITION_LABEL = 0
        // Second View is at position 1 in the ViewGroup.
        const val POSITION_VALUE = 1
    }
}
