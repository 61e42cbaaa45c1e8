/*
 * Gives a ModelsScreen its ViewModelProvider.Factory by writing the viewModelFactory field. The
 * injector keeps only the Provider, and each injectMembers call queries it once and assigns the
 * result to the given instance.
 */
package com.dranonia.consumer.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelsScreen_MembersInjector implements MembersInjector<ModelsScreen> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ModelsScreen_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ModelsScreen> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ModelsScreen_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ModelsScreen instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ModelsScreen instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any factory already set, so the latest injection decides which factory the screen
    // uses.
    instance.viewModelFactory = viewModelFactory;
  }
}
