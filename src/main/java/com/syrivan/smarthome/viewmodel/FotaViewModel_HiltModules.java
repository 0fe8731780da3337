/*
 * Registers FotaViewModel with Dagger as two map entries under the FotaViewModel class key, one
 * binding the view model as a ViewModel and one providing true.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FotaViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class a container for the two modules only.
   */
  private FotaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FotaViewModel.class)
    public abstract ViewModel binds(FotaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FotaViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
