/*
 * Supplies a ViewModel. get() obtains a UserAccountRepository from userAccountRepositoryProvider
 * and passes it, with the held module, to providesUCLBaseViewModel, which rejects a null result.
 * The binding's declared type is the base ViewModel, so consumers see only that type.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's ViewModel from providesUCLBaseViewModel() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class ViewModelModule_ProvidesUCLBaseViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Fetched on each get(), so a new view model built here receives whatever repository instance
   * the provider currently hands out.
   */
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public ViewModelModule_ProvidesUCLBaseViewModelFactory(ViewModelModule module,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.module = module;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    return providesUCLBaseViewModel(module, userAccountRepositoryProvider.get());
  }

  public static ViewModelModule_ProvidesUCLBaseViewModelFactory create(ViewModelModule module,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new ViewModelModule_ProvidesUCLBaseViewModelFactory(module, userAccountRepositoryProvider);
  }

  /**
   * Static entry needing no factory instance. The module's result is typed as plain ViewModel, and
   * checkNotNullFromProvides throws a NullPointerException if it is null.
   */
  public static ViewModel providesUCLBaseViewModel(ViewModelModule instance,
      UserAccountRepository userAccountRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesUCLBaseViewModel(userAccountRepository));
  }
}
