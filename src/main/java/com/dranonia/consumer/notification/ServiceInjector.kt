package com.dranonia.consumer.notification

import android.content.Context
import com.dranonia.consumer.UclApplication

/**
 * Injects the app's services. NotificationService declares no @Inject member, so the
 * application component has nothing to set on it (it has no inject method for services).
 */
fun interface ServiceInjector {
    fun inject(service: NotificationService)
}

/**
 * The service injector of the running application, over its component. Throws, as
 * UclApplication.component does, when the context's application is not a UclApplication or
 * onCreate has not built the component yet.
 */
fun UclApplication.Companion.getServiceInjector(context: Context): ServiceInjector? =
    component(context)?.let { ServiceInjector { } }
