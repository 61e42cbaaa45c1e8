package com.dranonia.consumer.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Bindings with this scope are cached once for the application component, so the tracking services
 * marked with it are shared app-wide.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
