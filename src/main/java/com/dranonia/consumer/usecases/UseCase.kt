package com.dranonia.consumer.usecases

import io.reactivex.rxjava3.core.Observable

/**
 * A use case whose source is created by a subclass. The results of
 * that source are passed through the transformer given to this use case.
 */
abstract class UseCase<T>(private val transformer: Transformer<T>) {

    /**
     * Builds the observable created by subclasses.
     */
    abstract fun createObservable(data: Map<String, Any>? = null): Observable<T>

    /**
     * Builds the observable created by subclasses.
     */
    abstract fun createObservable(
        id: Map<String, Any>? = null,
        state: Boolean
    ): Observable<T>

    /**
     * Subclasses must implement all three overloads, even those they do not use.
     */
    abstract fun createObservable(
        id: Map<String, Any>? = null,
        state: Boolean,
        followCount: Int
    ): Observable<T>

    /**
     * Executes use case and transforms the result using the transformer
     * given to this use case.
     *
     * @return the observable created by the subclass with the transformer applied.
     */
    fun observable(withData: Map<String, Any>? = null): Observable<T> {
        // Every overload composes with the same injected transformer, so threading is decided by
        // the transformer, not the subclass.
        return this.createObservable(withData).compose(this.transformer)
    }

    fun observable(withID: Map<String, Any>? = null, withState: Boolean): Observable<T> {
        return this.createObservable(withID, withState).compose(this.transformer)
    }

    /**
     * followCount is passed unchanged to the subclass source.
     */
    fun observable(
        withID: Map<String, Any>? = null,
        withState: Boolean,
        followCount: Int
    ): Observable<T> {
        return this.createObservable(withID, withState, followCount).compose(this.transformer)
    }
}
