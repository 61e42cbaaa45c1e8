/*
 * Produces a ViewModel for saved searches. It resolves the searches repository, the user account
 * repository, an AccountSearchMapper and the tracking service, then passes them with the module to
 * ViewModelModule.providesAccountSearchesViewModel. The result is typed as the base ViewModel, so
 * callers receive it without its concrete type and must cast when they need that type. create() is
 * used once to build the factory and get() is called per request. The static method takes
 * instances already in hand.
 */
package com.dranonia.consumer.di;

import androidx.lifecycle.ViewModel;

import com.dranonia.consumer.repository.AccountSearchesRepository;
import com.dranonia.consumer.repository.UserAccountRepository;
import com.dranonia.consumer.tracking.UCLTrackingService;
import com.dranonia.consumer.uimapper.AccountSearchMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the saved-searches ViewModel; each get() makes a new instance.
 */
public final class ViewModelModule_ProvidesAccountSearchesViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<AccountSearchesRepository> searchesRepositoryProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<AccountSearchMapper> uiMapperProvider;

  /**
   * Asks for UCLTrackingService, which is a different key from IUCLTrackingService, so the
   * interface binding from the application module does not satisfy this slot.
   */
  private final Provider<UCLTrackingService> uclTrackingServiceProvider;

  public ViewModelModule_ProvidesAccountSearchesViewModelFactory(ViewModelModule module,
      Provider<AccountSearchesRepository> searchesRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AccountSearchMapper> uiMapperProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider) {
    this.module = module;
    this.searchesRepositoryProvider = searchesRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.uclTrackingServiceProvider = uclTrackingServiceProvider;
  }

  @Override
  public ViewModel get() {
    // The four providers are resolved left to right before the module method runs; if one throws,
    // no view model is built.
    return providesAccountSearchesViewModel(module, searchesRepositoryProvider.get(), userAccountRepositoryProvider.get(), uiMapperProvider.get(), uclTrackingServiceProvider.get());
  }

  public static ViewModelModule_ProvidesAccountSearchesViewModelFactory create(ViewModelModule module,
      Provider<AccountSearchesRepository> searchesRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AccountSearchMapper> uiMapperProvider,
      Provider<UCLTrackingService> uclTrackingServiceProvider) {
    return new ViewModelModule_ProvidesAccountSearchesViewModelFactory(module, searchesRepositoryProvider, userAccountRepositoryProvider, uiMapperProvider, uclTrackingServiceProvider);
  }

  public static ViewModel providesAccountSearchesViewModel(ViewModelModule instance,
      AccountSearchesRepository searchesRepository,
      UserAccountRepository userAccountRepository,
      AccountSearchMapper uiMapper,
      UCLTrackingService uclTrackingService) {
    // Throws NullPointerException if the module returns null, so this path never hands a null
    // ViewModel to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountSearchesViewModel(searchesRepository, userAccountRepository, uiMapper, uclTrackingService));
  }
}
