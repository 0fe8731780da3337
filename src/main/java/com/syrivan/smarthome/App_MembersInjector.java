/*
 * Fills App's two injected fields, taking one instance from each provider on every injectMembers
 * call. The provider's scope therefore decides whether App receives a shared object or a fresh
 * one.
 */
package com.syrivan.smarthome;

import androidx.hilt.work.HiltWorkerFactory;

import com.syrivan.smarthome.controller.Initializer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets App's initializer and workerFactory fields. The static setters below need both lateinit
 * fields to stay public.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Initializer> initializerProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public App_MembersInjector(Provider<Initializer> initializerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.initializerProvider = initializerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<App> create(Provider<Initializer> initializerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new App_MembersInjector(initializerProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The initializer is set before workerFactory. Neither setter reads the other field.
    injectInitializer(instance, initializerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Static, so a component can set the field with an already obtained value, without building this
   * injector first.
   */
  public static void injectInitializer(App instance, Initializer initializer) {
    instance.initializer = initializer;
  }

  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
