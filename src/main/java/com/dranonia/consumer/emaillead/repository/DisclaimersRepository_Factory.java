/*
 * Supplies DisclaimersRepository by constructor injection. get() resolves the web API, the
 * internet observer and the disclaimer setting, in that order, and passes them to newInstance().
 * newInstance() calls the constructor directly, so no module is involved and no null check is
 * applied to the result.
 */
package com.dranonia.consumer.emaillead.repository;

import com.dranonia.consumer.repository.InternetObserver;
import com.dranonia.consumer.retrofit.HelixWebApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DisclaimersRepository on every get(); the component decides whether the result is cached.
 */
public final class DisclaimersRepository_Factory implements Factory<DisclaimersRepository> {
  private final Provider<HelixWebApi> webApiProvider;

  private final Provider<InternetObserver> internetObserverProvider;

  /**
   * The repository reads staleness and the stored disclaimers from this setting, and writes
   * freshly fetched disclaimers back to it.
   */
  private final Provider<DisclaimerSetting> disclaimerSettingProvider;

  public DisclaimersRepository_Factory(Provider<HelixWebApi> webApiProvider,
      Provider<InternetObserver> internetObserverProvider,
      Provider<DisclaimerSetting> disclaimerSettingProvider) {
    this.webApiProvider = webApiProvider;
    this.internetObserverProvider = internetObserverProvider;
    this.disclaimerSettingProvider = disclaimerSettingProvider;
  }

  @Override
  public DisclaimersRepository get() {
    return newInstance(webApiProvider.get(), internetObserverProvider.get(), disclaimerSettingProvider.get());
  }

  public static DisclaimersRepository_Factory create(Provider<HelixWebApi> webApiProvider,
      Provider<InternetObserver> internetObserverProvider,
      Provider<DisclaimerSetting> disclaimerSettingProvider) {
    return new DisclaimersRepository_Factory(webApiProvider, internetObserverProvider, disclaimerSettingProvider);
  }

  /**
   * Constructs the repository without providers; the argument order matches the repository's
   * constructor.
   */
  public static DisclaimersRepository newInstance(HelixWebApi webApi,
      InternetObserver internetObserver, DisclaimerSetting disclaimerSetting) {
    return new DisclaimersRepository(webApi, internetObserver, disclaimerSetting);
  }
}
