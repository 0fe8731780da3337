/*
 * Gives a view-binding activity its injection setup. The constructor registers a listener that
 * injects the subclass once the context becomes available. After super.onCreate, the saved-state
 * holder is fetched from the component manager, given creation extras when it reports invalid, and
 * cleared in onDestroy. The lazily built component manager backs injection, the holder and
 * generatedComponent.
 */
package com.syrivan.smarthome.ui.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.syrivan.smarthome.ui.ViewBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * The base Hilt generates for the @AndroidEntryPoint AcVideoPlayer. Once the activity has a
 * context it injects AcVideoPlayer through AcVideoPlayer_GeneratedInjector; it keeps the activity-
 * retained component's SavedStateHandleHolder and hands out Hilt's view-model factory.
 */
public abstract class Hilt_AcVideoPlayer<VB extends ViewBinding> extends ViewBindingActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until onCreate. It stays null when the application is not a GeneratedComponentManager,
   * which is why onDestroy checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile lets the unlocked check in componentManager see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to a single run, however many times the listener fires.
   */
  private boolean injected = false;

  Hilt_AcVideoPlayer(Function1<? super LayoutInflater, ? extends VB> inflate) {
    super(inflate);
    // The listener is registered in the constructor so it is in place before any lifecycle
    // callback. Fields are still uninjected when the constructor returns.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application is not a GeneratedComponentManager, the holder is skipped entirely and
    // the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is set up only once the superclass has finished
    // creating.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This null check covers the case where onCreate never set the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // A second null check under the lock stops two threads from each creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so an injection that throws is not retried.
      injected = true;
      ((AcVideoPlayer_GeneratedInjector) this.generatedComponent()).injectAcVideoPlayer(UnsafeCasts.<AcVideoPlayer>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
