package com.dranonia.consumer

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dranonia.consumer.databinding.ActivityUpdateApplicationBinding
import com.dranonia.consumer.viewmodel.UpdateDranoniaViewModel

/**
 * Shown when the remote config asks for a newer version: it tells so and offers the update.
 * There is no way back into the app from here but updating.
 */
class UpdateDranoniaActivity :
    ViewBindingActivity<ActivityUpdateApplicationBinding>(ActivityUpdateApplicationBinding::inflate) {

    private lateinit var viewModel: UpdateDranoniaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val updateUrl = UpdateDranoniaActivityArgs.fromBundle(intent.extras ?: Bundle()).updateUrl
        viewModel = ViewModelProvider(this, viewModelFactory)[UpdateDranoniaViewModel::class.java]
        binding.newerVersionTextView.text = viewModel.message
        binding.upgradeBtn.setOnClickListener { viewModel.startUpdate(this, updateUrl) }
    }

    @Deprecated("Back leaves the app rather than returning to the outdated screens.")
    override fun onBackPressed() {
        finishAffinity()
    }
}
