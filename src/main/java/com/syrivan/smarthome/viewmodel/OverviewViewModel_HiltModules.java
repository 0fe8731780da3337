/*
 * Registers OverviewViewModel in two Dagger multibinding maps keyed by its class. BindsModule
 * binds it as a ViewModel, and KeyModule maps the same key to true.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OverviewViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OverviewViewModel.class)
    public abstract ViewModel binds(OverviewViewModel vm);
  }

  /**
   * The class is final with a private constructor, and Dagger calls provide() statically.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OverviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private OverviewViewModel_HiltModules() {
  }
}
