/*
 * Puts SenseSettingsViewModel into two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the key to the injected instance, typed as ViewModel. KeyModule maps the same
 * key to a boolean.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SenseSettingsViewModel_HiltModules {
  private SenseSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SenseSettingsViewModel.class)
    public abstract ViewModel binds(SenseSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SenseSettingsViewModel.class)
    public static boolean provide() {
      // The value is a constant, so only the key's presence in the map carries meaning.
      return true;
    }
  }
}
