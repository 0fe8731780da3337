/*
 * Base class of FragSettingsAccount that ties it to a Hilt fragment component. onAttach calls
 * super, wraps the host context and then injects once. getContext, the layout inflater and the
 * view-model factory all hand out wrapped versions. The component manager is built lazily under a
 * lock and feeds both injection and generatedComponent.
 */
package com.syrivan.smarthome.ui.settings;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alretia.kaiteki.baseui.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

/**
 * The base Hilt generates for the @AndroidEntryPoint FragSettingsAccount. On attach it wraps the
 * context for the fragment component and injects FragSettingsAccount through
 * FragSettingsAccount_GeneratedInjector; it hands out Hilt's view-model factory, so view models come
 * from the component's *_HiltModules.
 */
public abstract class Hilt_FragSettingsAccount<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first initializeComponentContext call that has a host context, and never cleared,
   * even after detach.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until a host context exists, so getContext returns null while the fragment has no
   * host.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a later onAttach does not inject again.
   */
  private boolean injected = false;

  Hilt_FragSettingsAccount(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Must come first, because super.getContext() is null until the fragment is attached.
    super.onAttach(context);
    initializeComponentContext();
    // Injecting here sets members before the subclass's onCreate and onCreateView run.
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Unless the flag disables the fix, a detached fragment returns null rather than the cached
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context that reaches the component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FragSettingsAccount_GeneratedInjector) this.generatedComponent()).injectFragSettingsAccount(UnsafeCasts.<FragSettingsAccount>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
