/*
 * Provides the IServerRequestHelper binding. get() reads a UserAccountStorage from
 * accountStorageProvider and hands it, with the module, to providesServerHelperSetting, so the
 * helper is built from account storage; a null result is rejected.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.UserAccountStorage;
import com.dranonia.consumer.retrofit.IServerRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's IServerRequestHelper from providesServerHelperSetting() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvidesServerHelperSettingFactory implements Factory<IServerRequestHelper> {
  private final UclApplicationModule module;

  /**
   * Same UserAccountStorage type that UclApplicationModule_ProvidesUserAccountStorageFactory
   * produces from a Context. Which instance arrives depends on the graph's wiring and scoping.
   */
  private final Provider<UserAccountStorage> accountStorageProvider;

  public UclApplicationModule_ProvidesServerHelperSettingFactory(UclApplicationModule module,
      Provider<UserAccountStorage> accountStorageProvider) {
    this.module = module;
    this.accountStorageProvider = accountStorageProvider;
  }

  @Override
  public IServerRequestHelper get() {
    return providesServerHelperSetting(module, accountStorageProvider.get());
  }

  public static UclApplicationModule_ProvidesServerHelperSettingFactory create(
      UclApplicationModule module, Provider<UserAccountStorage> accountStorageProvider) {
    return new UclApplicationModule_ProvidesServerHelperSettingFactory(module, accountStorageProvider);
  }

  /**
   * Static, taking the module and storage directly. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so a missing helper surfaces at
   * injection time.
   */
  public static IServerRequestHelper providesServerHelperSetting(UclApplicationModule instance,
      UserAccountStorage accountStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providesServerHelperSetting(accountStorage));
  }
}
