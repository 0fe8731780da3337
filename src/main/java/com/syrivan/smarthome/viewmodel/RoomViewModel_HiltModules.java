/*
 * Makes RoomViewModel available by contributing it under its class key to two Dagger maps:
 * BindsModule as a ViewModel and KeyModule as the constant true.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RoomViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter type decides which binding Dagger reuses as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RoomViewModel.class)
    public abstract ViewModel binds(RoomViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RoomViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private RoomViewModel_HiltModules() {
  }
}
