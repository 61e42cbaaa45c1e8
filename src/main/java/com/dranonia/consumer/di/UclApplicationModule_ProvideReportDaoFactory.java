package com.dranonia.consumer.di;

import com.dranonia.consumer.persistence.db.UclDatabase;
import com.dranonia.consumer.persistence.db.dao.ReportDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the module's ReportDao from provideReportDao() on every get().
 * Every get() asks each provider again, so any reuse depends on how they are scoped.
 */
public final class UclApplicationModule_ProvideReportDaoFactory implements Factory<ReportDao> {
  private final UclApplicationModule module;

  private final Provider<UclDatabase> dbProvider;

  public UclApplicationModule_ProvideReportDaoFactory(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReportDao get() {
    return provideReportDao(module, dbProvider.get());
  }

  public static UclApplicationModule_ProvideReportDaoFactory create(UclApplicationModule module,
      Provider<UclDatabase> dbProvider) {
    return new UclApplicationModule_ProvideReportDaoFactory(module, dbProvider);
  }

  public static ReportDao provideReportDao(UclApplicationModule instance, UclDatabase db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReportDao(db));
  }
}
