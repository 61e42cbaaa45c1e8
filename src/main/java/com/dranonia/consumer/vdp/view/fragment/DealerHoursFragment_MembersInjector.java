/*
 * Dagger members injector that fills a DealerHoursFragment's view-model factory and list adapter
 * after the fragment exists. create wraps the two providers, and injectMembers asks each of them
 * once per call, the factory before the adapter. It passes the values to the static setters, which
 * write straight into the fragment's fields.
 */
package com.dranonia.consumer.vdp.view.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.dranonia.consumer.adapters.RecyclerViewAdapter;
import com.dranonia.consumer.api.BusinessHours;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a DealerHoursFragment, each from its provider, in declaration order.
 */
public final class DealerHoursFragment_MembersInjector implements MembersInjector<DealerHoursFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RecyclerViewAdapter<BusinessHours>> adapterProvider;

  public DealerHoursFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecyclerViewAdapter<BusinessHours>> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DealerHoursFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecyclerViewAdapter<BusinessHours>> adapterProvider) {
    return new DealerHoursFragment_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DealerHoursFragment instance) {
    // A new get() is made for each fragment injected, so whether fragments share a factory or
    // adapter depends on each provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModelFactory(DealerHoursFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no null check, so the fragment's field must be reachable from this
    // package and not private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(DealerHoursFragment instance,
      RecyclerViewAdapter<BusinessHours> adapter) {
    // Sets the adapter in the same way; its type argument ties it to BusinessHours rows.
    instance.adapter = adapter;
  }
}
