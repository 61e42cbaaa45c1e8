/*
 * Supplies Dagger with a ViewModel from ViewModelModule.providesProfileViewModel, built from a
 * ProfileRepository and a UserAccountRepository. get() resolves both providers and routes them
 * through the static helper, which rejects a null result.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.repository.ProfileRepository;
import com.dranonia.consumer.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ProfileViewModel through ViewModelModule.providesProfileViewModel on every get();
 * nothing is cached.
 */
public final class ViewModelModule_ProvidesProfileViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserAccountRepository> accountRepositoryProvider;

  /**
   * Only stores references; neither provider is called until get().
   */
  public ViewModelModule_ProvidesProfileViewModelFactory(ViewModelModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserAccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // The profile repository is resolved before the account repository; if the first provider
    // throws, the second is not called and the module is never reached.
    return providesProfileViewModel(module, profileRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static ViewModelModule_ProvidesProfileViewModelFactory create(ViewModelModule module,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserAccountRepository> accountRepositoryProvider) {
    return new ViewModelModule_ProvidesProfileViewModelFactory(module, profileRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; usable directly when both repositories
   * are already at hand, with no factory or providers.
   */
  public static ViewModel providesProfileViewModel(ViewModelModule instance, ProfileRepository profileRepository, UserAccountRepository accountRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileViewModel(profileRepository, accountRepository));
  }
}
