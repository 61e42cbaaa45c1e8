/*
 * Merges a cached local stream and one remote request into a stream of Resource values pushed into
 * the given emitter. All work starts at construction. The init block combines the subclass's local
 * Flowable with relays holding the last error and the request status, and separately asks
 * shouldFetchFromRemote whether to call remote. A successful body goes through mapper and
 * saveCallResult, so new data reaches subscribers only via local, while failures set the error and
 * ERROR.
 */
package com.dranonia.consumer.repository

import com.dranonia.consumer.exception.ServerException
import com.dranonia.consumer.repository.Resource.Companion.newResource
import com.dranonia.consumer.repository.Status.ERROR
import com.dranonia.consumer.repository.Status.LOADING
import com.dranonia.consumer.repository.Status.SUCCESS
import com.google.common.base.Optional
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

abstract class NetworkBoundResourceV2<RemoteType, LocalType>(
    internetObserver: IInternetObserver,
    emitter: FlowableEmitter<Resource<LocalType>>
) {
    abstract fun saveCallResult(data: LocalType?)

    /**
     * Consecutive equal values are dropped. A true arriving after a false starts a new request,
     * and switchMap cancels any request still in flight.
     */
    open fun shouldFetchFromRemote(): Flowable<Boolean> {
        return Flowable.just(true)
    }

    abstract fun mapper(): Function<RemoteType, LocalType>

    /**
     * No Resource is emitted until this has emitted once, since combineLatest needs a value from
     * every source.
     */
    abstract val local: Flowable<LocalType>

    abstract val remote: Single<Response<RemoteType>>

    /**
     * The result becomes the stored error. A null result stores an absent error while the status
     * still becomes ERROR.
     */
    open fun httpStatusMapper(): Function<Int, Throwable?> {
        return Function { responseCode: Int -> ServerException(responseCode) }
    }

    /**
     * A Resource is emitted whenever local data, the last error or the request's status changes.
     * The error is set before the ERROR status, so an ERROR Resource carries its error.
     */
    init {
        //RxJava composite disposable for all subscriptions
        val disposable = CompositeDisposable()

        //Relay, which represents last error happened
        val lastErrorRelay = BehaviorRelay.createDefault<Optional<Throwable>>(Optional.absent())

        //Relay, which represents status of request to a remote resource
        val statusRelay = BehaviorRelay.createDefault(LOADING)

        //Combine LocalType, last error and status into Resource<LocalType>
        //combineLatest prevents queueing emitted values
        disposable.add(Flowable.combineLatest(
            local,
            lastErrorRelay.toFlowable(BackpressureStrategy.LATEST),
            statusRelay.toFlowable(BackpressureStrategy.LATEST),
            { data: LocalType, error: Optional<Throwable>, status: Status -> Triple(data, error, status) })
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .map { (data, error, status) ->
                newResource(status, data, error.orNull())
            }
            .subscribe(
                { data: Resource<LocalType> -> emitter.onNext(data) },
                { throwable -> Timber.w("---Encountered throwable: %s", throwable.message) }
            ))

        //Fetch remote
        disposable.add(shouldFetchFromRemote()
            .distinctUntilChanged()
            .map { shouldFetchFromRemote: Boolean ->
                statusRelay.accept(if (shouldFetchFromRemote) LOADING else SUCCESS)
                // Status is set before the filter. A false therefore moves LOADING to SUCCESS,
                // showing cached data with no request.
                shouldFetchFromRemote
            }
            .filter { shouldFetchFromRemote: Boolean -> shouldFetchFromRemote }
            .switchMap { remote.toFlowable()
                .retryWhen { networkThrowable: Flowable<Throwable> ->
                    val counter = AtomicInteger()
                    // The first three errors pass and a fourth ends the handler, so the request
                    // completes with no response and the status stays ERROR. A non-IOException is
                    // rethrown wrapped. Each IOException waits for the internet observer, and
                    // every true it emits resubscribes remote.
                    networkThrowable
                        .takeWhile { e: Throwable? -> counter.andIncrement != 3 }
                        .doOnNext { throwable: Throwable ->
                            if (throwable !is IOException) {
                                Timber.w("---Encountered throwable: %s", throwable.message)
                                //Throw deeper
                                throw Exception(throwable)
                            }
                            Timber.d("--Got IOException, recovery attempt no %s", counter.get())
                            // Only the first IOException is published, so repeated failures don't
                            // emit repeated ERROR Resources.
                            if (counter.get() == 1) {
                                Timber.w("---Encountered throwable: %s", throwable.message)
                                lastErrorRelay.accept(Optional.fromNullable(throwable))
                                statusRelay.accept(ERROR)
                            }
                        }
                        .flatMap { internetObserver.observeInternetConnection().toFlowable(BackpressureStrategy.LATEST) }
                        .doOnNext { connected: Boolean -> Timber.d("---Connected status: %s", connected) }
                        .filter { status: Boolean -> status }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe({ response: Response<RemoteType> ->
                Timber.d("_______Entered in on subscribe!!")
                if (response.isSuccessful) {
                    // SUCCESS is published before the save, so a SUCCESS Resource with old local
                    // data can come before the saved rows.
                    statusRelay.accept(SUCCESS)
                    if (response.body() != null) {
                        saveCallResult(mapper().apply(response.body()!!))
                    } else {
                        // A success without a body replaces the SUCCESS just published with ERROR.
                        lastErrorRelay.accept(Optional.fromNullable(httpStatusMapper().apply(response.code())))
                        statusRelay.accept(ERROR)
                    }
                } else {
                    lastErrorRelay.accept(Optional.fromNullable(httpStatusMapper().apply(response.code())))
                    statusRelay.accept(ERROR)
                }
            } ) { error: Throwable? ->
                Timber.w(error, "Main throwable!")
                // A non-IOException from the retry handler arrives here as the Exception wrapping
                // it, and that wrapper is what gets stored.
                lastErrorRelay.accept(Optional.fromNullable(error))
                statusRelay.accept(ERROR)
            })

        // Disposes both subscriptions on cancellation. The emitter only ever gets onNext, and
        // errors in the combined stream are only logged.
        emitter.setCancellable {
            Timber.d("------%s Emitter canceled !!", this.javaClass.simpleName)
            disposable.dispose()
        }
    }
}
