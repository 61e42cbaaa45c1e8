/*
 * Exposes ViewModelModule.providesNavViewModel as a Dagger Factory; its only state is the module,
 * and get() just calls the static helper.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the NavViewModel, which needs no dependencies.
 */
public final class ViewModelModule_ProvidesNavViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvidesNavViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return providesNavViewModel(module);
  }

  public static ViewModelModule_ProvidesNavViewModelFactory create(ViewModelModule module) {
    return new ViewModelModule_ProvidesNavViewModelFactory(module);
  }

  /**
   * Calls the module with no arguments and throws NullPointerException if the module returns null.
   */
  public static ViewModel providesNavViewModel(ViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNavViewModel());
  }
}
