/*
 * Builds the ViewModelProvider.Factory. get() obtains a map from view model class to Provider of
 * ViewModel and passes it, with the held module, to viewModelFactory, which calls the module and
 * rejects a null result.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Returns the module's ViewModelProvider.Factory from viewModelFactory() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class ViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ViewModelModule module;

  /**
   * Each map value is itself a Provider, so handing the map over constructs no view model. One is
   * built only when its entry's provider is called.
   */
  private final Provider<Map<Class<? extends ViewModel>,
            Provider<ViewModel>>> providerMapProvider;

  public ViewModelModule_ViewModelFactoryFactory(ViewModelModule module, Provider<Map<Class<? extends ViewModel>,
            Provider<ViewModel>>> providerMapProvider) {
    this.module = module;
    this.providerMapProvider = providerMapProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, providerMapProvider.get());
  }

  public static ViewModelModule_ViewModelFactoryFactory create(ViewModelModule module, Provider<Map<Class<? extends ViewModel>,
            Provider<ViewModel>>> providerMapProvider) {
    return new ViewModelModule_ViewModelFactoryFactory(module, providerMapProvider);
  }

  /**
   * Static form that takes the module and map directly. If the module method returns null,
   * checkNotNullFromProvides throws a NullPointerException, so fragments injected with this
   * factory never receive null.
   */
  public static ViewModelProvider.Factory viewModelFactory(ViewModelModule instance, Map<Class<? extends ViewModel>,
            Provider<ViewModel>> providerMap) {
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(providerMap));
  }
}
