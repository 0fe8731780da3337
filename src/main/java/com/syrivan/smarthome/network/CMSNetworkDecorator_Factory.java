/*
 * Produces CMSNetworkDecorator instances by resolving an Application from the stored provider on
 * every get() call and constructing a new decorator from it.
 */
package com.syrivan.smarthome.network;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CMSNetworkDecorator_Factory implements Factory<CMSNetworkDecorator> {
  private final Provider<Application> applicationProvider;

  public CMSNetworkDecorator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CMSNetworkDecorator get() {
    return newInstance(applicationProvider.get());
  }

  public static CMSNetworkDecorator_Factory create(Provider<Application> applicationProvider) {
    return new CMSNetworkDecorator_Factory(applicationProvider);
  }

  /**
   * Usable without a provider when an Application is already at hand; each call returns a newly
   * constructed decorator.
   */
  public static CMSNetworkDecorator newInstance(Application application) {
    return new CMSNetworkDecorator(application);
  }
}
