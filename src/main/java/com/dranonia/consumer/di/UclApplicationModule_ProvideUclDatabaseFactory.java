/*
 * Gives the graph a UclDatabase. get() obtains the UclApplication from applicationProvider and
 * hands it, with the stored module, to provideUclDatabase, whose module call must not return null.
 */
package com.dranonia.consumer.di;

import com.dranonia.consumer.UclApplication;
import com.dranonia.consumer.persistence.db.UclDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's UclDatabase from provideUclDatabase() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideUclDatabaseFactory implements Factory<UclDatabase> {
  private final UclApplicationModule module;

  /**
   * Read only in get(), so the application instance is requested again each time a database is
   * asked for, never at construction.
   */
  private final Provider<UclApplication> applicationProvider;

  public UclApplicationModule_ProvideUclDatabaseFactory(UclApplicationModule module,
      Provider<UclApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UclDatabase get() {
    return provideUclDatabase(module, applicationProvider.get());
  }

  public static UclApplicationModule_ProvideUclDatabaseFactory create(UclApplicationModule module,
      Provider<UclApplication> applicationProvider) {
    return new UclApplicationModule_ProvideUclDatabaseFactory(module, applicationProvider);
  }

  /**
   * Takes the module and application directly and needs no factory instance. If the module method
   * returns null, checkNotNullFromProvides throws a NullPointerException instead of passing null
   * on to consumers that take a UclDatabase.
   */
  public static UclDatabase provideUclDatabase(UclApplicationModule instance,
      UclApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideUclDatabase(application));
  }
}
