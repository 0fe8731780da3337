/*
 * Registers GuardSettingsClosingViewModel with Dagger through two map contributions that share its
 * class key: BindsModule exposes the view model as a ViewModel, and KeyModule puts true under that
 * key.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuardSettingsClosingViewModel_HiltModules {
  private GuardSettingsClosingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: the parameter type tells Dagger which concrete binding fills this map
     * entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GuardSettingsClosingViewModel.class)
    public abstract ViewModel binds(GuardSettingsClosingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuardSettingsClosingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
