/*
 * Shows a confirmation dialog whose message comes from its arguments. newInstance stores the text
 * under MESSAGE, onCreateView reads it back and wires the two buttons, and setCallback supplies
 * what discard does. The view binding lives only between onCreateView and onDestroyView.
 */
package com.dranonia.consumer.filter.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dranonia.consumer.databinding.DialogResetFilterBinding

/**
 * Asks whether to discard every filter. Discard runs the callback and closes; cancel only closes.
 */
class ResetFiltersDialog : DialogFragment() {

    /**
     * The callback is not kept in the arguments. If the dialog is recreated from saved state, this
     * field starts null again and discard only dismisses.
     */
    private var callback: (() -> Unit)? = null
    private var binding: DialogResetFilterBinding? = null

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogResetFilterBinding.inflate(inflater, container, false)
        this.binding = binding
        // This is null when the dialog was made without newInstance, and the message view is then
        // left empty.
        binding.dialogMessage.text = arguments?.getString(MESSAGE)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.discardButton.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still attached.
            callback?.invoke()
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone at this point while the fragment object may live on, so the binding is
        // cleared to stop it holding the old views.
        binding = null
    }

    companion object {
        private const val MESSAGE = "message"

        fun newInstance(message: String): ResetFiltersDialog =
            ResetFiltersDialog().apply { arguments = Bundle().apply { putString(MESSAGE, message) } }
    }
}
