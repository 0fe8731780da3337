/*
 * Builds ApplianceNetworkDecorator objects for injection, resolving the Application from its
 * provider each time get() runs and handing it to the constructor through newInstance.
 */
package com.syrivan.smarthome.network;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplianceNetworkDecorator_Factory implements Factory<ApplianceNetworkDecorator> {
  private final Provider<Application> applicationProvider;

  public ApplianceNetworkDecorator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplianceNetworkDecorator get() {
    return newInstance(applicationProvider.get());
  }

  public static ApplianceNetworkDecorator_Factory create(Provider<Application> applicationProvider) {
    return new ApplianceNetworkDecorator_Factory(applicationProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold an Application; each
   * call constructs a fresh decorator.
   */
  public static ApplianceNetworkDecorator newInstance(Application application) {
    return new ApplianceNetworkDecorator(application);
  }
}
