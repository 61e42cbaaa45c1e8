/*
 * Shows trim choices for this screen, following the same pattern as the transmission fragment. The
 * fragment is injected before the base class builds its view, then subscribes to trimsUiModels
 * once the view is created. Options and errors are rendered on the main thread. Views found by id
 * are kept in a cache that onDestroyView empties.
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

class TrimsFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        UclApplication.appComponent(requireActivity()).inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription goes into the container from disposables() rather than being dropped,
        // so it stays reachable for the base class.
        disposables().add(viewModel().trimsUiModels()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is OptionsUiModel -> showOptions(it)
                    is ErrorUiModel -> showError(it)
                }
            })
    }
    private var viewCache : HashMap<Int, View?>? = null

    override fun clearViews() {
        viewCache?.clear()
    }


    override fun getCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()

        var view = viewCache!!.get(viewId)
        // A cached null counts as a miss, so an id that is absent from the view is searched again
        // on every call.
        if (view == null) {
            val rootView = getView() ?: return null
            view = rootView.findViewById<View>(viewId)
            viewCache!!.put(viewId, view)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super.onDestroyView drops references to views of the destroyed hierarchy,
        // so the next view starts with an empty cache.
        clearViews()
    }
}
