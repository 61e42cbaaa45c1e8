/*
 * Gives Dagger a ViewModel built by ViewModelModule.providesPrivacyViewModel from a single
 * OneTrustSdkManager dependency.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.util.OneTrustSdkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a PrivacyViewModel through ViewModelModule.providesPrivacyViewModel on every get();
 * nothing is cached.
 */
public final class ViewModelModule_ProvidesPrivacyViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<OneTrustSdkManager> otSdkManagerProvider;

  public ViewModelModule_ProvidesPrivacyViewModelFactory(ViewModelModule module,
      Provider<OneTrustSdkManager> otSdkManagerProvider) {
    this.module = module;
    this.otSdkManagerProvider = otSdkManagerProvider;
  }

  @Override
  public ViewModel get() {
    // Resolves the OneTrustSdkManager provider on each call and passes it with the module to the
    // static helper; an exception from the provider propagates before the module is reached.
    return providesPrivacyViewModel(module, otSdkManagerProvider.get());
  }

  public static ViewModelModule_ProvidesPrivacyViewModelFactory create(ViewModelModule module,
      Provider<OneTrustSdkManager> otSdkManagerProvider) {
    return new ViewModelModule_ProvidesPrivacyViewModelFactory(module, otSdkManagerProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so get() never hands back
   * null.
   */
  public static ViewModel providesPrivacyViewModel(ViewModelModule instance, OneTrustSdkManager otSdkManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesPrivacyViewModel(otSdkManager));
  }
}
