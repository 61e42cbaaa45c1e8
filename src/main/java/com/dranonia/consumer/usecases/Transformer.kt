package com.dranonia.consumer.usecases

import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * A transformer helper to wrap and provide transforms beneath.
 */
abstract class Transformer<T> : ObservableTransformer<T, T>
