package com.dranonia.consumer.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Cancellable

import kotlin.jvm.JvmStatic

import timber.log.Timber

/**
 * Contains helpful methods to work with RecyclerView using Rx
 */

object RxRecyclerView {

    /**
     * Call this in order to listen for scrolls. This will emit the adapter's item count to the subscriber whenever
     * the list is scrolled and the last visible item is within limit / 2 of the bottom of the list.
     * @param recyclerView the [EndlessRecyclerView] to subscribe to
     * @param limit the distance from the bottom, in items, used to decide when to emit onNext(). It'll be best to make
     * this a little higher than the number your UI is using so that requests will finish before the user can see the
     * end
     */
    @JvmStatic
    fun scrollLimit(recyclerView: EndlessRecyclerView, limit: Int): Observable<Int> {
        // distinctUntilChanged passes each item count once, so scrolling again before the count
        // changes emits nothing.
        return Observable.create<Int> { observableEmitter ->
            val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rView: RecyclerView, dx: Int, dy: Int) {
                    if (!observableEmitter.isDisposed) {
                        // Requires a LinearLayoutManager and a set adapter. Any other layout
                        // manager makes this cast throw.
                        val layoutManager = rView.layoutManager as LinearLayoutManager
                        val lastVisibleItem: Int = layoutManager.findLastVisibleItemPosition()
                        val adapterItemCount: Int = rView.adapter!!.getItemCount()
                        // With 40 items and limit 10, limitItem is 34, so emission starts once
                        // item 34 is visible. Odd limits round down, so limit 5 subtracts 2.
                        val limitItem: Int = adapterItemCount - 1 - (limit / 2)
                        // Nothing is emitted while the progress row is the last visible item.
                        val hasProgressItem: Boolean = recyclerView.isProgressItem(lastVisibleItem)
                        if (hasProgressItem) {
                            Timber.d("-----Got a progress view")
                        }
                        if (lastVisibleItem >= limitItem && !hasProgressItem) {
                            observableEmitter.onNext(adapterItemCount)
                        }
                    }
                }
            }
            recyclerView.addOnScrollListener(onScrollListener)

            // Disposing removes the listener from the RecyclerView.
            observableEmitter.setCancellable(object : Cancellable {
                override fun cancel() {
                    recyclerView.removeOnScrollListener(onScrollListener)
                }
            })
        }.distinctUntilChanged()
    }
}
