/*
 * Produces the password-change ViewModel. It resolves a UserAccountRepository and an
 * IResourceProvider and passes them, with the module, to
 * ViewModelModule.providesChangePasswordViewModel. Its declared type is the base ViewModel, so a
 * caller that needs the concrete model must cast it.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.viewmodel.IResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ChangePasswordViewModel through ViewModelModule.providesChangePasswordViewModel on
 * every get(); nothing is cached.
 */
public final class ViewModelModule_ProvidesChangePasswordViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<UserAccountRepository> accountRepositoryProvider;

  private final Provider<IResourceProvider> resourceProviderProvider;

  public ViewModelModule_ProvidesChangePasswordViewModelFactory(ViewModelModule module,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<IResourceProvider> resourceProviderProvider) {
    // All three fields are final and set only here; the providers are not null-checked, so a null
    // one fails on the first get().
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ViewModel get() {
    // The repository is resolved before the resource provider, matching the module method's
    // parameter order.
    return providesChangePasswordViewModel(module, accountRepositoryProvider.get(), resourceProviderProvider.get());
  }

  public static ViewModelModule_ProvidesChangePasswordViewModelFactory create(ViewModelModule module,
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<IResourceProvider> resourceProviderProvider) {
    return new ViewModelModule_ProvidesChangePasswordViewModelFactory(module, accountRepositoryProvider, resourceProviderProvider);
  }

  public static ViewModel providesChangePasswordViewModel(ViewModelModule instance, UserAccountRepository accountRepository, IResourceProvider resourceProvider) {
    // Throws NullPointerException if the module returns null, instead of passing a null ViewModel
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providesChangePasswordViewModel(accountRepository, resourceProvider));
  }
}
