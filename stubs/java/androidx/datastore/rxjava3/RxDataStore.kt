// Stand-in for androidx.datastore:datastore-rxjava3 (not served by the registry): RxDataStore over
// the served DataStore core, with the members the app calls (data, updateDataAsync, dispose).
package androidx.datastore.rxjava3

import androidx.datastore.core.DataStore
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.processors.BehaviorProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * DataStore allows one store per file, so every write to the file passes through this object: the
 * value each update writes is handed on to the subscribers of data(), after the value first read
 * from the file.
 */
class RxDataStore<T : Any> private constructor(
    private val delegate: DataStore<T>,
    private val scope: CoroutineScope
) : Disposable {

    private val lock = Any()
    private val latest = BehaviorProcessor.create<T>()
    private val firstRead = AtomicBoolean(false)

    /** Emits the stored value, then each new value written. */
    fun data(): Flowable<T> = Flowable.defer {
        if (firstRead.compareAndSet(false, true)) {
            scope.launch {
                try {
                    // Read under the store's write lock, as updateData reads (an identity update writes
                    // nothing): DataStore's data reads a fresh file without the lock, and an update that
                    // creates the file at that moment makes the read fail with FileNotFoundException.
                    val stored = delegate.updateData { it }
                    synchronized(lock) { if (!latest.hasValue()) latest.onNext(stored) }
                } catch (t: Throwable) {
                    synchronized(lock) { latest.onError(t) }
                }
            }
        }
        latest.onBackpressureLatest()
    }

    /**
     * Starts the update at once, as DataStore's does; the Single gives the value written. The
     * transform receives the latest stored value.
     */
    fun updateDataAsync(transform: Function<T, Single<T>>): Single<T> {
        val deferred = scope.async(SupervisorJob()) {
            delegate.updateData { transform.apply(it).blockingGet() }
                .also { written -> synchronized(lock) { latest.onNext(written) } }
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
