/*
 * Registers EmergencyContactViewModel with Dagger through two map contributions keyed by the
 * EmergencyContactViewModel class: BindsModule maps the key to the view model as a ViewModel, and
 * KeyModule maps the same key to true.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmergencyContactViewModel_HiltModules {
  private EmergencyContactViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmergencyContactViewModel.class)
    public abstract ViewModel binds(EmergencyContactViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmergencyContactViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
