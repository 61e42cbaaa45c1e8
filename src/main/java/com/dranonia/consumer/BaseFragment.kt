package com.dranonia.consumer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment whose view is inflated through its view binding class. Subclasses pass the binding's
 * inflate reference (for example FragmentHomeScreenBinding::inflate) and read the views through
 * [binding] between onCreateView and onDestroyView.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    protected val binding: VB
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflate(inflater, container, false)
        // Runs once the binding exists and the fragment is attached, so an override may read
        // binding and activity, and injected members are set before onViewCreated.
        initializeInjections()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped with it.
        _binding = null
    }

    /**
     * Called from onCreateView, after the binding is inflated. Subclasses inject themselves here.
     */
    @CallSuper
    protected open fun initializeInjections() {
    }
}
