/*
 * Provides UserProfile. get() reads a UserAccountStorage from userAccountStorageProvider and hands
 * it, with the module, to providesUserProfileSetting, so the profile is built from account
 * storage, not from a DataStore; a null result is rejected.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.persistence.preferences.UserProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's UserProfile from providesUserProfileSetting() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesUserProfileSettingFactory implements Factory<UserProfile> {
  private final UclApplicationModule module;

  /**
   * Asked for storage on each get(). Whether every profile sees the same storage instance depends
   * on how UserAccountStorage is scoped.
   */
  private final Provider<UserAccountStorage> userAccountStorageProvider;

  public UclApplicationModule_ProvidesUserProfileSettingFactory(UclApplicationModule module,
      Provider<UserAccountStorage> userAccountStorageProvider) {
    this.module = module;
    this.userAccountStorageProvider = userAccountStorageProvider;
  }

  @Override
  public UserProfile get() {
    return providesUserProfileSetting(module, userAccountStorageProvider.get());
  }

  public static UclApplicationModule_ProvidesUserProfileSettingFactory create(
      UclApplicationModule module, Provider<UserAccountStorage> userAccountStorageProvider) {
    return new UclApplicationModule_ProvidesUserProfileSettingFactory(module, userAccountStorageProvider);
  }

  /**
   * Static, taking the module and storage directly. A null UserProfile from the module method
   * triggers a NullPointerException in checkNotNullFromProvides, so callers never get null.
   */
  public static UserProfile providesUserProfileSetting(UclApplicationModule instance,
      UserAccountStorage userAccountStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserProfileSetting(userAccountStorage));
  }
}
