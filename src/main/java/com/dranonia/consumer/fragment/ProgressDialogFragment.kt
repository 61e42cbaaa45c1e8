/*
 * Shows a non-cancelable AlertDialog with a progress layout that displays a message. newInstance
 * stores the message in a plain field, not in the arguments, so a fragment re-created by the
 * system shows a null message.
 */
package com.dranonia.consumer.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.dranonia.consumer.databinding.LayoutProgressDialogBinding

class ProgressDialogFragment : DialogFragment() {

    private var message: String? = null
    private var _binding: LayoutProgressDialogBinding? = null
    private val binding: LayoutProgressDialogBinding get() = _binding!!

    companion object {
        const val PROGRESS_DIALOG_FRAGMENT_TAG = "progress_dialog"
        fun newInstance(message: String?): ProgressDialogFragment {
            val fragment =
                ProgressDialogFragment()
            fragment.message = message
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is built here, not in onCreateView, because the view goes into the
        // AlertDialog. onDestroyView clears it.
        _binding = LayoutProgressDialogBinding.inflate(LayoutInflater.from(context))
        binding.progressBar.setText(message)
        return AlertDialog.Builder(requireActivity()).setView(binding.root)
            .setCancelable(false)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
