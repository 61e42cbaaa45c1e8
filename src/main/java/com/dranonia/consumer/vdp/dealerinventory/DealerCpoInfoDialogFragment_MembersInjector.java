/*
 * Dagger members injector that supplies a DealerCpoInfoDialogFragment with its
 * ViewModelProvider.Factory, the only dependency it injects.
 */
package com.dranonia.consumer.vdp.dealerinventory;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a DealerCpoInfoDialogFragment, each from its provider, in declaration order.
 */
public final class DealerCpoInfoDialogFragment_MembersInjector implements MembersInjector<DealerCpoInfoDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DealerCpoInfoDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DealerCpoInfoDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DealerCpoInfoDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DealerCpoInfoDialogFragment instance) {
    // The provider is asked on every call, so each fragment instance gets whatever factory the
    // binding yields then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must not be private. The method is public and
   * static so other generated code can reuse it.
   */
  public static void injectViewModelFactory(DealerCpoInfoDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
