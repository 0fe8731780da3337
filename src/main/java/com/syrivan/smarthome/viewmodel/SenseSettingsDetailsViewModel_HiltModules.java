/*
 * Adds SenseSettingsDetailsViewModel to two Dagger map multibindings, each keyed lazily by its
 * class. BindsModule binds that key to the injected view model, typed as ViewModel. KeyModule
 * binds the same key to a boolean.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SenseSettingsDetailsViewModel_HiltModules {
  private SenseSettingsDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SenseSettingsDetailsViewModel.class)
    public abstract ViewModel binds(SenseSettingsDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SenseSettingsDetailsViewModel.class)
    public static boolean provide() {
      // This value is a constant, so the entry tells only that the class key is present in the
      // map.
      return true;
    }
  }
}
