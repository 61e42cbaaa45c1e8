/*
 * Shows a dialog with two wheels for choosing a low and a high bound from one shared list of
 * labels, then hands the chosen labels to callback. newInstance packs the title, the labels and
 * the starting wheel indices into arguments. onCreate splits the labels into the two wheel lists,
 * onCreateView loads them into the pickers, and onViewCreated wires the buttons and the change
 * listener. onValueChange stops the low choice from passing the high one, and onSaveInstanceState
 * stores the wheel indices that onCreateView reads back after recreation.
 */
package com.dranonia.consumer.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.dranonia.consumer.R
import com.dranonia.consumer.databinding.DialogFilterPickerBinding

class NumberPickerDialog : DialogFragment(), NumberPicker.OnValueChangeListener {

    companion object {
        private const val NO_MIN_VALUE = "0"
        private const val NO_MAX_VALUE = "0"
        private const val DIALOG_TITLE = "dialog_title"
        private const val DISPLAY_VALUES = "display_values"
        private const val LOW_VALUE = "low_value"
        private const val HIGH_VALUE = "high_value"

        /**
         * lowValue and highValue are wheel indices, not labels: lowValue indexes the low wheel
         * (every label but the last) and highValue indexes the high wheel (every label but the
         * first).
         */
        fun newInstance(title: String, displayValues: Array<String>, lowValue: Int, highValue: Int): NumberPickerDialog {
            val fragment = NumberPickerDialog()
            val bundle = Bundle().apply {
                putString(DIALOG_TITLE, title)
                putStringArray(DISPLAY_VALUES, displayValues)
                putInt(LOW_VALUE, lowValue)
                putInt(HIGH_VALUE, highValue)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Receives the chosen low and high labels when Done is pressed; if it is left null, Done only
     * dismisses the dialog.
     */
    var callback: ((String, String) -> Unit)? = null

    private lateinit var lowPickerValues: Array<String>
    private lateinit var highPickerValues: Array<String>

    private var title: String? = null
    private var lowValue: Int? = null
    private var upperValue: Int? = null

    private var binding: DialogFilterPickerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // retainInstance keeps this fragment object, and with it callback, which is not stored in
        // any bundle, across activity recreation.
        retainInstance = true
        super.onCreate(savedInstanceState)

        title = arguments?.getString(DIALOG_TITLE)
        lowValue = arguments?.getInt(LOW_VALUE)
        upperValue = arguments?.getInt(HIGH_VALUE)

        val displayValues = arguments?.getStringArray(DISPLAY_VALUES)
        // The wheels are offset by one label: with labels [No Min, 1, 2, No Max] the low wheel
        // gets [No Min, 1, 2] and the high wheel gets [1, 2, No Max], so equal indices mean the
        // high label is one step above the low one. The !! requires the arguments set by
        // newInstance.
        lowPickerValues = displayValues!!.copyOfRange(0, displayValues.size - 1)
        highPickerValues = displayValues.copyOfRange(1, displayValues.size)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window is sized to its content here because the dialog and its window exist by
            // onStart.
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFilterPickerBinding.inflate(inflater, container, false)
        binding!!.pickerTitle.text = title

        (savedInstanceState)?.let {
            // Indices saved by onSaveInstanceState override the arguments after recreation; getInt
            // yields 0 when a key is absent.
            lowValue = savedInstanceState.getInt(LOW_VALUE)
            upperValue = savedInstanceState.getInt(HIGH_VALUE)
        }

        binding!!.lowPicker.apply {
            minValue = 0
            maxValue = lowPickerValues.size - 1
            displayedValues = lowPickerValues
            wrapSelectorWheel = false
            value = lowValue!!
        }

        binding!!.highPicker.apply {
            displayedValues = highPickerValues
            minValue = 0
            maxValue = highPickerValues.size - 1
            wrapSelectorWheel = false
            value = upperValue!!
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.lowPicker.setOnValueChangedListener(this@NumberPickerDialog)
        binding!!.highPicker.setOnValueChangedListener(this@NumberPickerDialog)

        binding!!.from.contentDescription = "$title ${resources.getString(R.string.label_from)}"
        binding!!.to.contentDescription = "$title ${resources.getString(R.string.label_to)}"

        // Cancel closes the dialog without calling callback.
        binding!!.cancelButton.setOnClickListener { dismiss() }
        binding!!.doneButton.setOnClickListener {

            val lowIndex = binding!!.lowPicker.value
            val highIndex = binding!!.highPicker.value
            // The placeholder labels become the "0" constants before they reach callback; any
            // other label passes through unchanged.
            val lowValue = if (lowPickerValues[lowIndex] == "No Min") NO_MIN_VALUE else lowPickerValues[lowIndex]
            val highValue = if (highPickerValues[highIndex] == "No Max") NO_MAX_VALUE else highPickerValues[highIndex]
            callback?.invoke(lowValue, highValue)
            dismiss()
        }
        // Back presses and outside touches no longer dismiss the dialog, so only the two buttons
        // close it.
        isCancelable = false
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        val lowValueCurrIndex = binding!!.lowPicker.value
        val highValueCurrIndex = binding!!.highPicker.value

        // The tags set on the pickers in the layout must equal these string resources, or neither
        // branch runs and the wheels are not kept in order.
        when (picker?.tag) {
            getString(R.string.tag_low_value_picker) -> {
                // The rule kept is lowIndex <= highIndex + 1, so the low label is at or before the
                // high label in the full list. For example, high at 1 and low rolled to 3 moves
                // high to 2, where both wheels show the fourth label.
                if (lowValueCurrIndex > highValueCurrIndex) {
                    binding!!.highPicker.value = lowValueCurrIndex - 1
                }
            }
            getString(R.string.tag_high_value_picker) -> {

                // Mirror case: high at 0 with low at 2 pulls low back to 1, where both wheels show
                // the second label.
                if (highValueCurrIndex < lowValueCurrIndex) {
                    binding!!.lowPicker.value = highValueCurrIndex + 1
                }
            }
        }

        // The wheels are read again after any correction, so the announcement states the final
        // pair.
        picker?.announceForAccessibility(
            "$title ${resources.getString(R.string.label_from)} ${lowPickerValues[binding!!.lowPicker.value]} " +
                    "${resources.getString(R.string.label_to)} ${highPickerValues[binding!!.highPicker.value]} selected"
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Indices are saved, which is what onCreateView feeds back into each picker's value.
        outState.putInt(LOW_VALUE, binding!!.lowPicker.value)
        outState.putInt(HIGH_VALUE, binding!!.highPicker.value)
    }

    override fun onDestroyView() {
        if (dialog != null && retainInstance)
            // Clearing the dismiss message keeps the retained dialog from sending it when its view
            // is torn down during recreation.
            dialog!!.setDismissMessage(null)

        super.onDestroyView()
    }
}
