/*
 * Registers MainFragmentViewModel in two Dagger maps keyed by its class: BindsModule supplies the
 * object as a ViewModel, and KeyModule contributes a constant true.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainFragmentViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainFragmentViewModel.class)
    public abstract ViewModel binds(MainFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private MainFragmentViewModel_HiltModules() {
  }
}
