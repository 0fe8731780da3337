/*
 * Creates MainFragmentViewModel through its no-argument constructor. The factory holds no
 * dependencies, so create() hands out one shared factory, which the JVM builds lazily the first
 * time InstanceHolder is touched.
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  @Override
  public MainFragmentViewModel get() {
    return newInstance();
  }

  public static MainFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainFragmentViewModel newInstance() {
    return new MainFragmentViewModel();
  }

  private static final class InstanceHolder {
    private static final MainFragmentViewModel_Factory INSTANCE = new MainFragmentViewModel_Factory();
  }
}
