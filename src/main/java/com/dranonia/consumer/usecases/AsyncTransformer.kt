package com.dranonia.consumer.usecases

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * An async transform that makes processing happen
 * in a IO thread and cares to process results in the main
 * thread.
 */
class AsyncTransformer<T> @Inject constructor() : Transformer<T>() {

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        // subscribeOn runs the subscription and upstream work on the io pool; observeOn delivers
        // items, errors and completion on the Android main thread.
        return upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
