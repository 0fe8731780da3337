/*
 * Registers AddLocationViewModel with Dagger. BindsModule puts it into a map of ViewModel bindings
 * keyed by AddLocationViewModel.class. KeyModule puts a constant true under the same key. Private
 * constructors block instantiation of the module classes.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddLocationViewModel_HiltModules {
  private AddLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddLocationViewModel.class)
    public abstract ViewModel binds(AddLocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddLocationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
