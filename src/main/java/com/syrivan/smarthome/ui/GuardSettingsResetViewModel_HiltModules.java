/*
 * Registers GuardSettingsResetViewModel in Dagger map multibindings, keyed lazily by its class.
 * BindsModule maps that key to the view model, typed as ViewModel. KeyModule maps the same key to
 * true.
 */
package com.syrivan.smarthome.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuardSettingsResetViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, so this class only groups the two nested
   * modules.
   */
  private GuardSettingsResetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GuardSettingsResetViewModel.class)
    public abstract ViewModel binds(GuardSettingsResetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuardSettingsResetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
