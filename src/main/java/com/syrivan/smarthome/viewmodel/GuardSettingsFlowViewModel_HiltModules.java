/*
 * Registers GuardSettingsFlowViewModel with Dagger through two map entries under its class key,
 * one binding the view model as a ViewModel and one providing true.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuardSettingsFlowViewModel_HiltModules {
  private GuardSettingsFlowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GuardSettingsFlowViewModel.class)
    public abstract ViewModel binds(GuardSettingsFlowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuardSettingsFlowViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
