/*
 * Creates FancyDateUtil objects for Dagger. The factory keeps only a Context provider. Each get()
 * asks that provider for a Context and passes it to newInstance, which constructs a fresh
 * FancyDateUtil. Callers that already hold a Context can call newInstance directly.
 */
package com.syrivan.smarthome.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FancyDateUtil_Factory implements Factory<FancyDateUtil> {
  private final Provider<Context> contextProvider;

  public FancyDateUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FancyDateUtil get() {
    return newInstance(contextProvider.get());
  }

  public static FancyDateUtil_Factory create(Provider<Context> contextProvider) {
    return new FancyDateUtil_Factory(contextProvider);
  }

  public static FancyDateUtil newInstance(Context context) {
    return new FancyDateUtil(context);
  }
}
