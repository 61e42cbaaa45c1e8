/*
 * Supplies a OneTrustSdkManager to the dependency graph. It pulls a Context, a MiscPreference, a
 * FirebaseTracking and an IInternetObserver from four providers and hands them, with the module,
 * to UclApplicationModule.providesOneTrustSdkManager. The component builds the factory once
 * through create() and then calls get() whenever the manager is needed. The static
 * providesOneTrustSdkManager can also be called directly with instances already in hand. The five
 * fields are set once in the constructor and never change.
 */
package com.dranonia.consumer.di;

import android.content.Context;
import com.dranonia.consumer.firebase.FirebaseTracking;
import com.dranonia.consumer.persistence.MiscPreference;
import com.dranonia.consumer.repository.IInternetObserver;
import com.dranonia.consumer.util.OneTrustSdkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's OneTrustSdkManager from providesOneTrustSdkManager() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesOneTrustSdkManagerFactory implements Factory<OneTrustSdkManager> {
  /**
   * Module instance whose providesOneTrustSdkManager builds the manager; it is not null-checked
   * here, so a null module fails only on the first get().
   */
  private final UclApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MiscPreference> miscPrefsProvider;

  private final Provider<FirebaseTracking> firebaseTrackingProvider;

  private final Provider<IInternetObserver> internetObserverProvider;

  public UclApplicationModule_ProvidesOneTrustSdkManagerFactory(UclApplicationModule module,
      Provider<Context> contextProvider, Provider<MiscPreference> miscPrefsProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<IInternetObserver> internetObserverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.miscPrefsProvider = miscPrefsProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.internetObserverProvider = internetObserverProvider;
  }

  @Override
  public OneTrustSdkManager get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order; if
    // one throws, the ones after it are never asked and the module method does not run.
    return providesOneTrustSdkManager(module, contextProvider.get(), miscPrefsProvider.get(), firebaseTrackingProvider.get(), internetObserverProvider.get());
  }

  public static UclApplicationModule_ProvidesOneTrustSdkManagerFactory create(
      UclApplicationModule module, Provider<Context> contextProvider,
      Provider<MiscPreference> miscPrefsProvider,
      Provider<FirebaseTracking> firebaseTrackingProvider,
      Provider<IInternetObserver> internetObserverProvider) {
    return new UclApplicationModule_ProvidesOneTrustSdkManagerFactory(module, contextProvider, miscPrefsProvider, firebaseTrackingProvider, internetObserverProvider);
  }

  public static OneTrustSdkManager providesOneTrustSdkManager(UclApplicationModule instance,
      Context context, MiscPreference miscPrefs, FirebaseTracking firebaseTracking,
      IInternetObserver internetObserver) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOneTrustSdkManager(context, miscPrefs, firebaseTracking, internetObserver));
  }
}
