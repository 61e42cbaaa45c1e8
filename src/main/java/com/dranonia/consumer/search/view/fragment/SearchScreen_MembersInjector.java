/*
 * Sets the view-model factory on a SearchScreen. injectMembers asks the held provider for a value
 * on each call and passes it to the static injectViewModelFactory, which writes the screen's field
 * directly.
 */
package com.dranonia.consumer.search.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchScreen_MembersInjector implements MembersInjector<SearchScreen> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchScreen_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchScreen> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchScreen_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchScreen instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be assigned without an injector instance. It replaces any earlier
   * value.
   */
  public static void injectViewModelFactory(SearchScreen instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
