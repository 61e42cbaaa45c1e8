package com.dranonia.consumer.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

/**
 * The follow button of a vehicle: checked while the vehicle is followed, with the follow count as
 * its text. The screen sets the checked state from the follow stream, so a tap does not toggle it
 * by itself.
 */
class FollowVehicleCheckedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.checkedTextViewStyle
) : AppCompatCheckedTextView(context, attrs, defStyleAttr)
