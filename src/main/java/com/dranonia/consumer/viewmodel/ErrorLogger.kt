/*
 * Passes every Throwable it receives to Timber's error log, exposing one shared instance.
 */
package com.dranonia.consumer.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

class ErrorLogger : Consumer<Throwable> {

  override fun accept(e: Throwable) {
    Timber.e(e)
  }

  companion object {

    val ERROR_LOGGER: Consumer<Throwable> = ErrorLogger()
  }
}
