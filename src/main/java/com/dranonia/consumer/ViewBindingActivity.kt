package com.dranonia.consumer

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Activity whose content view is inflated through its view binding class. Subclasses pass the
 * binding's inflate reference (for example ActivityTermsOfUseBinding::inflate) and read the views
 * through [binding] once super.onCreate has returned.
 */
abstract class ViewBindingActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : TheBaseActivity() {

    protected lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        // TheBaseActivity.setContentView also takes the layout's toolbar as the action bar.
        setContentView(binding.root)
    }
}
