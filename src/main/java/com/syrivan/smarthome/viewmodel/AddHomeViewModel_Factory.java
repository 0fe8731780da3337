/*
 * Builds AddHomeViewModel objects, which need no dependencies. create() hands out one shared
 * factory from InstanceHolder, while get() still constructs a new view model on each call.
 */
package com.syrivan.smarthome.viewmodel;

import dagger.internal.Factory;

public final class AddHomeViewModel_Factory implements Factory<AddHomeViewModel> {
  @Override
  public AddHomeViewModel get() {
    return newInstance();
  }

  public static AddHomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddHomeViewModel newInstance() {
    return new AddHomeViewModel();
  }

  private static final class InstanceHolder {
    private static final AddHomeViewModel_Factory INSTANCE = new AddHomeViewModel_Factory();
  }
}
