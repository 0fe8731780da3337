/*
 * Registers SenseDetailViewModel in two Dagger map multibindings, each keyed lazily by the view
 * model's class. BindsModule maps that key to the injected view model, typed as ViewModel.
 * KeyModule maps the same key to a boolean.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SenseDetailViewModel_HiltModules {
  private SenseDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SenseDetailViewModel.class)
    public abstract ViewModel binds(SenseDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SenseDetailViewModel.class)
    public static boolean provide() {
      // This is a constant, so the map entry records only that the class key is present.
      return true;
    }
  }
}
