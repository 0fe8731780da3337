/*
 * Registers GuardSettingsViewModel with Dagger through two map contributions under the
 * GuardSettingsViewModel class key: BindsModule maps the key to the view model typed as ViewModel,
 * and KeyModule maps it to true.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuardSettingsViewModel_HiltModules {
  private GuardSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GuardSettingsViewModel.class)
    public abstract ViewModel binds(GuardSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuardSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
