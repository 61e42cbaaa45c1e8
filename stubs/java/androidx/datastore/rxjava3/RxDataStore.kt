// Stand-in for androidx.datastore:datastore-rxjava3 (not served by the registry): RxDataStore over
// the served DataStore core, with the members the app calls (data, updateDataAsync, dispose).
package androidx.datastore.rxjava3

import androidx.datastore.core.DataStore
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RxDataStore<T : Any> private constructor(
    private val delegate: DataStore<T>,
    private val scope: CoroutineScope
) : Disposable {

    /** Emits the stored value, then each new value written. */
    fun data(): Flowable<T> = Flowable.create({ emitter ->
        val job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                delegate.data.collect { emitter.onNext(it) }
                emitter.onComplete()
            } catch (e: CancellationException) {
                // the subscriber went away
            } catch (t: Throwable) {
                emitter.tryOnError(t)
            }
        }
        emitter.setCancellable { job.cancel() }
    }, BackpressureStrategy.BUFFER)

    /**
     * Starts the update at once, as DataStore's does; the Single gives the value written. The
     * transform receives the latest stored value.
     */
    fun updateDataAsync(transform: Function<T, Single<T>>): Single<T> {
        val deferred = scope.async(SupervisorJob()) {
            delegate.updateData { transform.apply(it).blockingGet() }
        }
        return Single.create { emitter ->
            deferred.invokeOnCompletion { cause ->
                if (cause == null) {
                    @Suppress("OPT_IN_USAGE")
                    emitter.onSuccess(deferred.getCompleted())
                } else {
                    emitter.tryOnError(cause)
                }
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    override fun isDisposed(): Boolean = scope.coroutineContext[Job]?.isActive == false

    companion object {
        @JvmStatic
        fun <T : Any> create(delegate: DataStore<T>, scope: CoroutineScope): RxDataStore<T> =
            RxDataStore(delegate, scope)

        /** The scope a builder gives a store: IO threads, one failure not ending the others. */
        @JvmStatic
        fun defaultScope(): CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }
}
