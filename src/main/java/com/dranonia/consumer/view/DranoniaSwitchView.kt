package com.dranonia.consumer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.RelativeLayout
import com.dranonia.consumer.databinding.ViewDranoniaSwitchBinding

/**
 * A switch row: a primary text (and a secondary one under it) with a switch on the side.
 */
class DranoniaSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDranoniaSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPrimaryText(text: CharSequence?) {
        binding.switchPrimaryText.text = text
    }

    /**
     * Sets the switch without telling the listener apart from a user change: the listener is
     * called when the state changes, as for a tap.
     */
    fun setChecked(checked: Boolean) {
        binding.switchBtn.isChecked = checked
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.switchBtn.setOnCheckedChangeListener(listener)
    }
}
