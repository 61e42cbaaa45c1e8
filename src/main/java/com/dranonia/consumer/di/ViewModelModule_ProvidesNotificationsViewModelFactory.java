/*
 * Turns ViewModelModule.providesNotificationsViewModel into a Dagger Factory. It keeps the module
 * and one ProfileRepository provider, and get() asks that provider once per call before delegating
 * to the static helper.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;
import com.dranonia.consumer.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a NotificationsViewModel through ViewModelModule.providesNotificationsViewModel on every
 * get(); nothing is cached.
 */
public final class ViewModelModule_ProvidesNotificationsViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ViewModelModule_ProvidesNotificationsViewModelFactory(ViewModelModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // If profileRepositoryProvider throws, the exception propagates and the module method is not
    // called.
    return providesNotificationsViewModel(module, profileRepositoryProvider.get());
  }

  public static ViewModelModule_ProvidesNotificationsViewModelFactory create(ViewModelModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ViewModelModule_ProvidesNotificationsViewModelFactory(module, profileRepositoryProvider);
  }

  /**
   * Direct route for callers that already hold a ProfileRepository; a null result from the module
   * is turned into a NullPointerException.
   */
  public static ViewModel providesNotificationsViewModel(ViewModelModule instance, ProfileRepository profileRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationsViewModel(profileRepository));
  }
}
