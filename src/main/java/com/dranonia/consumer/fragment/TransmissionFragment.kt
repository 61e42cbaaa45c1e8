/*
 * Shows transmission choices for this screen. The fragment is injected from the activity's app
 * component before its view is built. Once the view exists, it subscribes to the view model's
 * transmission stream and hands each item to showOptions or showError on the main thread. A lookup
 * cache for getCachedView is filled on demand and emptied in onDestroyView, so lookups never
 * return views from an earlier hierarchy.
 */
package com.dranonia.consumer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranonia.consumer.UclApplication
import com.dranonia.consumer.uimodel.ErrorUiModel
import com.dranonia.consumer.uimodel.OptionsUiModel
import io.reactivex.android.schedulers.AndroidSchedulers

class TransmissionFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before super.onCreateView, so injected members are set by the time the
        // base class builds the view.
        UclApplication.appComponent(requireActivity()).inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables().add(viewModel().transmissionUiModels()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Items that are neither OptionsUiModel nor ErrorUiModel match no branch and are
                // ignored.
                when (it) {
                    is OptionsUiModel -> showOptions(it)
                    is ErrorUiModel -> showError(it)
                }
            })
    }
    /**
     * Created lazily on the first lookup; an entry may hold null when the id was not found in the
     * view.
     */
    private var viewCache : HashMap<Int, View?>? = null

    override fun clearViews() {
        viewCache?.clear()
    }


    override fun getCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()

        var view = viewCache!!.get(viewId)
        if (view == null) {
            // Before the view exists or after it is destroyed, the lookup returns null and nothing
            // is cached.
            val rootView = getView() ?: return null
            view = rootView.findViewById<View>(viewId)
            viewCache!!.put(viewId, view)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
