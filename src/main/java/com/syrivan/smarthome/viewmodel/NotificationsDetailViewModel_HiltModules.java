/*
 * Registers NotificationsDetailViewModel under its class in two Dagger maps: BindsModule maps the
 * key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.syrivan.smarthome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationsDetailViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationsDetailViewModel.class)
    public abstract ViewModel binds(NotificationsDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationsDetailViewModel.class)
    public static boolean provide() {
      // The value is always true, so the entry carries no information beyond its key.
      return true;
    }
  }

  private NotificationsDetailViewModel_HiltModules() {
  }
}
