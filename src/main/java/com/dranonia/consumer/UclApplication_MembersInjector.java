/*
 * Fills six fields of UclApplication, taking a value from each provider when injectMembers runs.
 * This injector calls no base-class injector, so each field is written by one of its own public
 * static methods. Five fields are fetched eagerly. The remote config field gets a Lazy instead, so
 * FirebaseRemoteConfig is obtained only when the application first calls get(), and that same
 * object is reused afterwards.
 */
package com.dranonia.consumer;

import com.dranonia.consumer.persistence.MiscPreference;
import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.persistence.preferences.PreferencesHelper;
import com.dranonia.consumer.util.ApptentiveHelper;
import com.dranonia.consumer.util.OneTrustSdkManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UclApplication_MembersInjector implements MembersInjector<UclApplication> {
  private final Provider<ApptentiveHelper> apptentiveHelperProvider;

  private final Provider<OneTrustSdkManager> oneTrustSdkManagerProvider;

  private final Provider<MiscPreference> miscPrefsProvider;

  private final Provider<UserAccountStorage> accountStorageProvider;

  private final Provider<PreferencesHelper> uclPreferencesHelperProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Keeps the providers for later calls and fetches nothing yet.
   */
  public UclApplication_MembersInjector(Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<OneTrustSdkManager> oneTrustSdkManagerProvider,
      Provider<MiscPreference> miscPrefsProvider, Provider<UserAccountStorage> accountStorageProvider,
      Provider<PreferencesHelper> uclPreferencesHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.apptentiveHelperProvider = apptentiveHelperProvider;
    this.oneTrustSdkManagerProvider = oneTrustSdkManagerProvider;
    this.miscPrefsProvider = miscPrefsProvider;
    this.accountStorageProvider = accountStorageProvider;
    this.uclPreferencesHelperProvider = uclPreferencesHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Same as the constructor, but exposed only as a MembersInjector.
   */
  public static MembersInjector<UclApplication> create(
      Provider<ApptentiveHelper> apptentiveHelperProvider,
      Provider<OneTrustSdkManager> oneTrustSdkManagerProvider,
      Provider<MiscPreference> miscPrefsProvider, Provider<UserAccountStorage> accountStorageProvider,
      Provider<PreferencesHelper> uclPreferencesHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new UclApplication_MembersInjector(apptentiveHelperProvider, oneTrustSdkManagerProvider, miscPrefsProvider, accountStorageProvider, uclPreferencesHelperProvider, remoteConfigProvider);
  }

  /**
   * The eager fields are fetched in this order, so a provider that throws leaves the earlier
   * fields set and the later ones unset. No assignment reads another field, so the order carries
   * no data dependency.
   */
  @Override
  public void injectMembers(UclApplication instance) {
    injectApptentiveHelper(instance, apptentiveHelperProvider.get());
    injectOneTrustSdkManager(instance, oneTrustSdkManagerProvider.get());
    injectMiscPrefs(instance, miscPrefsProvider.get());
    injectAccountStorage(instance, accountStorageProvider.get());
    injectUclPreferencesHelper(instance, uclPreferencesHelperProvider.get());
    // Only this dependency is put off. DoubleCheck.lazy calls remoteConfigProvider.get() on the
    // first Lazy.get() and caches the result, so if the application never reads remote config, the
    // provider is never called.
    injectRemoteConfig(instance, DoubleCheck.lazy(remoteConfigProvider));
  }

  /**
   * Direct write to a field visible from this package. A null instance throws
   * NullPointerException.
   */
  public static void injectApptentiveHelper(UclApplication instance,
      ApptentiveHelper apptentiveHelper) {
    instance.apptentiveHelper = apptentiveHelper;
  }

  public static void injectOneTrustSdkManager(UclApplication instance,
      OneTrustSdkManager oneTrustSdkManager) {
    instance.oneTrustSdkManager = oneTrustSdkManager;
  }

  /**
   * A new call to miscPrefsProvider.get() happens on every injection. Sharing the instance depends
   * on how that binding is scoped.
   */
  public static void injectMiscPrefs(UclApplication instance, MiscPreference miscPrefs) {
    instance.miscPrefs = miscPrefs;
  }

  /**
   * Stores whatever accountStorageProvider returned, with no null check.
   */
  public static void injectAccountStorage(UclApplication instance,
      UserAccountStorage accountStorage) {
    instance.accountStorage = accountStorage;
  }

  public static void injectUclPreferencesHelper(UclApplication instance,
      PreferencesHelper uclPreferencesHelper) {
    instance.uclPreferencesHelper = uclPreferencesHelper;
  }

  /**
   * Expects a Lazy, which injectMembers builds with DoubleCheck.lazy. The application calls get()
   * on it to reach the config.
   */
  public static void injectRemoteConfig(UclApplication instance,
      Lazy<FirebaseRemoteConfig> remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
