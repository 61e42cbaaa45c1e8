package com.dranonia.consumer.uimapper;

import dagger.internal.Factory;

/**
 * Builds a new VDPGalleryUiMapper on every get(); the component decides whether the result is cached.
 */
public final class VDPGalleryUiMapper_Factory implements Factory<VDPGalleryUiMapper> {
  @Override
  public VDPGalleryUiMapper get() {
    return newInstance();
  }

  public static VDPGalleryUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VDPGalleryUiMapper newInstance() {
    return new VDPGalleryUiMapper();
  }

  private static final class InstanceHolder {
    private static final VDPGalleryUiMapper_Factory INSTANCE = new VDPGalleryUiMapper_Factory();
  }
}
