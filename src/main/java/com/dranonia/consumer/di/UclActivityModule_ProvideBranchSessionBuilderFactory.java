/*
 * Dagger Factory supplying a Branch.InitSessionBuilder from UclActivityModule. get delegates to
 * the static provideBranchSessionBuilder, which returns the module's result as is, with no
 * checkNotNullFromProvides call, so a null value passes through.
 */
package com.dranonia.consumer.di;

import dagger.internal.Factory;

import io.branch.referral.Branch;

public final class UclActivityModule_ProvideBranchSessionBuilderFactory implements Factory<Branch.InitSessionBuilder> {
  private final UclActivityModule module;

  public UclActivityModule_ProvideBranchSessionBuilderFactory(UclActivityModule module) {
    this.module = module;
  }

  @Override
  public Branch.InitSessionBuilder get() {
    return provideBranchSessionBuilder(module);
  }

  public static UclActivityModule_ProvideBranchSessionBuilderFactory create(
      UclActivityModule module) {
    return new UclActivityModule_ProvideBranchSessionBuilderFactory(module);
  }

  public static Branch.InitSessionBuilder provideBranchSessionBuilder(UclActivityModule instance) {
    return instance.provideBranchSessionBuilder();
  }
}
