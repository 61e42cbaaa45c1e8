/*
 * Gives Dagger a ViewModel from ViewModelModule.providesUpdateDranoniaViewModel, built from an
 * IResourceProvider and a Play Core AppUpdateManager. get() resolves both providers and sends them
 * through the static helper, which calls the module and throws NullPointerException on a null
 * result.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;

import com.dranonia.consumer.viewmodel.IResourceProvider;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the forced-update ViewModel; each get() makes a new instance.
 */
public final class ViewModelModule_ProvidesUpdateDranoniaViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<IResourceProvider> resourceProviderProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  /**
   * Only stores references; nothing is resolved until get().
   */
  public ViewModelModule_ProvidesUpdateDranoniaViewModelFactory(ViewModelModule module,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public ViewModel get() {
    // The resource provider is resolved before the AppUpdateManager; if it throws, the update
    // manager provider is never asked.
    return providesUpdateDranoniaViewModel(module, resourceProviderProvider.get(), appUpdateManagerProvider.get());
  }

  public static ViewModelModule_ProvidesUpdateDranoniaViewModelFactory create(ViewModelModule module,
      Provider<IResourceProvider> resourceProviderProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new ViewModelModule_ProvidesUpdateDranoniaViewModelFactory(module, resourceProviderProvider, appUpdateManagerProvider);
  }

  /**
   * Static so the ViewModel can be built from already-resolved dependencies without a factory
   * instance.
   */
  public static ViewModel providesUpdateDranoniaViewModel(ViewModelModule instance,
      IResourceProvider resourceProvider,
      AppUpdateManager appUpdateManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateDranoniaViewModel(resourceProvider, appUpdateManager));
  }
}
