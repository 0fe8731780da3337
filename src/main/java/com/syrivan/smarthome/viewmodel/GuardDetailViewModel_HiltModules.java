/*
 * Registers GuardDetailViewModel with Dagger through two contributions under the
 * GuardDetailViewModel class key: the abstract BindsModule maps it to the view model typed as
 * ViewModel, and KeyModule maps it to true.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuardDetailViewModel_HiltModules {
  private GuardDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GuardDetailViewModel.class)
    public abstract ViewModel binds(GuardDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuardDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
