/*
 * Registers DeviceViewModel with Dagger through two map contributions that share the
 * DeviceViewModel class key: one binds the view model typed as ViewModel, the other puts true
 * under the same key.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceViewModel_HiltModules {
  private DeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceViewModel.class)
    public abstract ViewModel binds(DeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
