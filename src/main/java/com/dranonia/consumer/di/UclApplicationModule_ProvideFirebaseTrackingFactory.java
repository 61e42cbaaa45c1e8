/*
 * Creates FirebaseTracking from an Android Context by calling
 * UclApplicationModule.provideFirebaseTracking, fetching the Context from its provider at get()
 * time and failing fast on a null result.
 */
package com.dranonia.consumer.di;

import android.content.Context;
import com.dranonia.consumer.firebase.FirebaseTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's FirebaseTracking from provideFirebaseTracking() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideFirebaseTrackingFactory implements Factory<FirebaseTracking> {
  private final UclApplicationModule module;

  /**
   * The Context is requested from this provider on each get(); which Context it yields depends on
   * how that binding is set up.
   */
  private final Provider<Context> contextProvider;

  public UclApplicationModule_ProvideFirebaseTrackingFactory(UclApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseTracking get() {
    // Gets the Context first, then makes the module call, all in one step with no state kept
    // between calls.
    return provideFirebaseTracking(module, contextProvider.get());
  }

  public static UclApplicationModule_ProvideFirebaseTrackingFactory create(
      UclApplicationModule module, Provider<Context> contextProvider) {
    return new UclApplicationModule_ProvideFirebaseTrackingFactory(module, contextProvider);
  }

  public static FirebaseTracking provideFirebaseTracking(UclApplicationModule instance,
      Context context) {
    // Throws NullPointerException if provideFirebaseTracking returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseTracking(context));
  }
}
