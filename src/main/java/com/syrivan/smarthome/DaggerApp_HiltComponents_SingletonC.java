/*
 * Builds and wires the app's dependency graph as a tree of nested components. One
 * application-level component holds lazily created shared objects. Child components for retained
 * activity state, activities, fragments, views, view models and services are spawned from it
 * through builder classes, and each builder requires one or two runtime arguments. Every child
 * keeps references to its ancestors so it can reach the shared providers. Shared objects come from
 * integer-keyed switching providers wrapped in caching providers, so each is built on first
 * request and reused afterward, while view models and several network helpers are built fresh on
 * every request. The application component is created through builder() with an
 * ApplicationContextModule, and injectApp must run on the app before its initializer and worker
 * factory fields hold values.
 */
package com.syrivan.smarthome;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.GlobalEventsController;
import com.syrivan.smarthome.controller.Initializer;
import com.syrivan.smarthome.controller.IntegrationController;
import com.syrivan.smarthome.controller.LogoutController;
import com.syrivan.smarthome.controller.NotificationResolver;
import com.syrivan.smarthome.controller.Persistence;
import com.syrivan.smarthome.database.AppDatabase;
import com.syrivan.smarthome.database.DatabaseProvider_ProvideDatabaseFactory;
import com.syrivan.smarthome.database.DatabaseProvider_ProvideNotificationDaoFactory;
import com.syrivan.smarthome.database.NotificationDao;
import com.syrivan.smarthome.network.AdditionalHeadersInterceptor;
import com.syrivan.smarthome.network.ApplianceNetworkDecorator;
import com.syrivan.smarthome.network.AuthStateRefreshingInterceptor;
import com.syrivan.smarthome.network.CMSNetworkDecorator;
import com.syrivan.smarthome.network.CloudNetworkDecorator;
import com.syrivan.smarthome.network.LogoutInterceptor;
import com.syrivan.smarthome.network.TokenRefreshWorker;
import com.syrivan.smarthome.network.TokenRefreshWorker_AssistedFactory;
import com.syrivan.smarthome.network.TokenRefreshWorker_Factory;
import com.syrivan.smarthome.network.TokenRefreshWorker_MembersInjector;
import com.syrivan.smarthome.ui.AcMain;
import com.syrivan.smarthome.ui.FragGuardSettings;
import com.syrivan.smarthome.ui.FragGuardSettingsClosing;
import com.syrivan.smarthome.ui.FragGuardSettingsFlow;
import com.syrivan.smarthome.ui.FragGuardSettingsReset;
import com.syrivan.smarthome.ui.FragMain;
import com.syrivan.smarthome.ui.FragTest;
import com.syrivan.smarthome.ui.GuardSettingsResetViewModel;
import com.syrivan.smarthome.ui.GuardSettingsResetViewModel_HiltModules;
import com.syrivan.smarthome.ui.addDevice.FragAddDevice;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceHomeNetwork;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceInstallation;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceManual;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceNewLocation;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceSettings;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceSuccess;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceTimeout;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceWifi;
import com.syrivan.smarthome.ui.addDevice.FragBarcodeScanner;
import com.syrivan.smarthome.ui.dialogs.DlgSelectCountry;
import com.syrivan.smarthome.ui.dialogs.DlgSelectRoomType;
import com.syrivan.smarthome.ui.dialogs.DlgSelectTimeZone;
import com.syrivan.smarthome.ui.fota.FragFotaFailed;
import com.syrivan.smarthome.ui.fota.FragFotaStart;
import com.syrivan.smarthome.ui.fota.FragFotaSuccess;
import com.syrivan.smarthome.ui.fota.FragFotaUnplug;
import com.syrivan.smarthome.ui.fota.FragFotaWaitBlue;
import com.syrivan.smarthome.ui.fota.FragFotaWaitGreen;
import com.syrivan.smarthome.ui.help.FragHelp;
import com.syrivan.smarthome.ui.login.FragAffiliateProgram;
import com.syrivan.smarthome.ui.login.FragForgotPassword;
import com.syrivan.smarthome.ui.login.FragLogin;
import com.syrivan.smarthome.ui.login.FragLoginRegister;
import com.syrivan.smarthome.ui.login.FragLoginStart;
import com.syrivan.smarthome.ui.login.FragLoginWebView;
import com.syrivan.smarthome.ui.login.RegisterViewModel;
import com.syrivan.smarthome.ui.login.RegisterViewModel_HiltModules;
import com.syrivan.smarthome.ui.notifications.AcVideoPlayer;
import com.syrivan.smarthome.ui.notifications.FragNotifications;
import com.syrivan.smarthome.ui.notifications.FragNotificationsDetail;
import com.syrivan.smarthome.ui.overview.FragGuardDetails;
import com.syrivan.smarthome.ui.overview.FragOverview;
import com.syrivan.smarthome.ui.overview.FragOverviewCompose;
import com.syrivan.smarthome.ui.overview.FragSenseDetails;
import com.syrivan.smarthome.ui.overview.FragSenseSettings;
import com.syrivan.smarthome.ui.overview.FragSenseSettingsDetails;
import com.syrivan.smarthome.ui.overview.GuardPage;
import com.syrivan.smarthome.ui.settings.FragAddContact;
import com.syrivan.smarthome.ui.settings.FragAddHome;
import com.syrivan.smarthome.ui.settings.FragAddRoom;
import com.syrivan.smarthome.ui.settings.FragDevices;
import com.syrivan.smarthome.ui.settings.FragEmergencyContacts;
import com.syrivan.smarthome.ui.settings.FragHomeDetails;
import com.syrivan.smarthome.ui.settings.FragSettings;
import com.syrivan.smarthome.ui.settings.FragSettingsAccount;
import com.syrivan.smarthome.ui.settings.FragSettingsEmail;
import com.syrivan.smarthome.ui.settings.FragSettingsHomes;
import com.syrivan.smarthome.ui.settings.FragSettingsLegal;
import com.syrivan.smarthome.ui.settings.FragSettingsPassword;
import com.syrivan.smarthome.ui.settings.FragSettingsProfile;
import com.syrivan.smarthome.ui.settings.FragSettingsRooms;
import com.syrivan.smarthome.utils.FancyDateUtil;
import com.syrivan.smarthome.viewmodel.AccountViewModel;
import com.syrivan.smarthome.viewmodel.AccountViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.AddContactViewModel;
import com.syrivan.smarthome.viewmodel.AddContactViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.AddDeviceViewModel;
import com.syrivan.smarthome.viewmodel.AddDeviceViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.AddHomeViewModel;
import com.syrivan.smarthome.viewmodel.AddHomeViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.AddLocationViewModel;
import com.syrivan.smarthome.viewmodel.AddLocationViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.AddRoomViewModel;
import com.syrivan.smarthome.viewmodel.AddRoomViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.DeviceViewModel;
import com.syrivan.smarthome.viewmodel.DeviceViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.EmergencyContactViewModel;
import com.syrivan.smarthome.viewmodel.EmergencyContactViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.FotaViewModel;
import com.syrivan.smarthome.viewmodel.FotaViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel;
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.GuardSettingsClosingViewModel;
import com.syrivan.smarthome.viewmodel.GuardSettingsClosingViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.GuardSettingsFlowViewModel;
import com.syrivan.smarthome.viewmodel.GuardSettingsFlowViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.GuardSettingsViewModel;
import com.syrivan.smarthome.viewmodel.GuardSettingsViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.HomeViewModel;
import com.syrivan.smarthome.viewmodel.HomeViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.LocationViewModel;
import com.syrivan.smarthome.viewmodel.LocationViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.LoginViewModel;
import com.syrivan.smarthome.viewmodel.LoginViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.MainFragmentViewModel;
import com.syrivan.smarthome.viewmodel.MainFragmentViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.MainViewModel;
import com.syrivan.smarthome.viewmodel.MainViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.NotificationViewModel;
import com.syrivan.smarthome.viewmodel.NotificationViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.NotificationsDetailViewModel;
import com.syrivan.smarthome.viewmodel.NotificationsDetailViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.OverviewViewModel;
import com.syrivan.smarthome.viewmodel.OverviewViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.RoomViewModel;
import com.syrivan.smarthome.viewmodel.RoomViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.SenseDetailViewModel;
import com.syrivan.smarthome.viewmodel.SenseDetailViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.SenseSettingsDetailsViewModel;
import com.syrivan.smarthome.viewmodel.SenseSettingsDetailsViewModel_HiltModules;
import com.syrivan.smarthome.viewmodel.SenseSettingsViewModel;
import com.syrivan.smarthome.viewmodel.SenseSettingsViewModel_HiltModules;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

/**
 * The unchecked and rawtypes suppressions cover the casts to T inside the provider switches and
 * the raw Provider casts used to put typed providers into maps keyed by class name.
 */
@SuppressWarnings({"unchecked", "rawtypes", "CheckReturnValue"})
public final class DaggerApp_HiltComponents_SingletonC {
  // The outer class is only a namespace and entry point; it is never instantiated, and all work
  // goes through builder().
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Each call returns an independent Builder, and each build gives a separate graph with its own
  // cached objects. Two builds would therefore produce two AppAuthController instances and two
  // databases.
  public static Builder builder() {
    return new Builder();
  }

  // Entry builder for the application-level component; its one required input is the
  // ApplicationContextModule.
  public static final class Builder {
    /**
     * Supplies the application Context and Application object to every binding below that needs
     * one; it stays null until applicationContextModule() is called.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws a NullPointerException at once on a null module, so a missing context
      // surfaces at this setter rather than deep inside a later get().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Throws an IllegalStateException naming ApplicationContextModule if the setter was never
      // called; this is the only precondition for creating the graph.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The new component runs initialize in its constructor, which only creates provider
      // wrappers; no controller, database or decorator is constructed until something first
      // requests it.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builder for the innermost view component tied to a fragment.
  // FragmentCImpl.viewWithFragmentComponentBuilder hands it out with the whole ancestor chain
  // already filled in, so the resulting component can reach any scoped provider above it.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The one runtime input. It remains null until view() is called, and build() rejects a builder
     * whose view is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException naming View when view() was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for a view component that sits under an activity with no fragment in between;
  // ActivityCImpl.viewComponentBuilder hands it out.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Same requirement check as the fragment-bound variant: calling build without view() throws.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for one view-model component. Both the SavedStateHandle and the ViewModelLifecycle
  // must be set before build(). The handle becomes the one that every view model created by the
  // resulting component receives.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected immediately instead of reaching a view-model constructor.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // The checks run in this order, so when neither input was set the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build produces a fresh ViewModelCImpl with its own 27 switching providers. Two
      // view-model components share nothing except the application-level providers they reach
      // through singletonCImpl.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for a per-activity component, created by
  // ActivityRetainedCImpl.activityComponentBuilder; it links the new activity component to the
  // retained component above it.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for a per-fragment component, created by ActivityCImpl.fragmentComponentBuilder, so
  // every fragment component hangs under exactly one activity component.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for a service component. It sits directly under the application component and skips
  // the activity levels, so a service can reach only application-level bindings.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Builder for the retained-activity component, the first level below the application component.
  // SingletonCImpl.retainedComponentBuilder hands it out, and it requires a
  // SavedStateHandleHolder.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Component for a view inside a fragment. It declares no bindings of its own and only stores its
  // ancestors, so anything it resolves comes from the fragment, activity, retained or application
  // levels.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // View component under an activity. Like the fragment-bound variant, it holds only ancestor
  // references and adds no bindings.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. Its main job is to expose the view-model key set and a
  // factory-factory. The view-model machinery uses these to decide which view-model classes it may
  // construct and to spawn view-model components for them.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new key map and a new ViewModelCBuilder. The builder is later given a
      // SavedStateHandle and a lifecycle for each view model, so no view-model component exists
      // until a view model is actually requested.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Returns 27 entries keyed by fully qualified class-name strings; LazyClassKeyMap answers a
      // lookup by Class by using that class's name. The Boolean values come from each view model's
      // key module. These keys must list the same 27 names as getHiltViewModelMap in
      // ViewModelCImpl. ImmutableMap's builder throws on a duplicate key, so listing a class twice
      // fails each time this method runs.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(27).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_AccountViewModel, AccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_AddContactViewModel, AddContactViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_AddDeviceViewModel, AddDeviceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_AddHomeViewModel, AddHomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_AddLocationViewModel, AddLocationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_AddRoomViewModel, AddRoomViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_DeviceViewModel, DeviceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_EmergencyContactViewModel, EmergencyContactViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_FotaViewModel, FotaViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_GuardDetailViewModel, GuardDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_GuardSettingsClosingViewModel, GuardSettingsClosingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_GuardSettingsFlowViewModel, GuardSettingsFlowViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_ui_GuardSettingsResetViewModel, GuardSettingsResetViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_GuardSettingsViewModel, GuardSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_LocationViewModel, LocationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_MainFragmentViewModel, MainFragmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_NotificationViewModel, NotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_NotificationsDetailViewModel, NotificationsDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_OverviewViewModel, OverviewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_ui_login_RegisterViewModel, RegisterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_RoomViewModel, RoomViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_SenseDetailViewModel, SenseDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_SenseSettingsDetailsViewModel, SenseSettingsDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_SenseSettingsViewModel, SenseSettingsViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Builds the same kind of builder as getHiltInternalFactoryFactory does: a fresh one bound
      // to this activity's retained component. View-model components therefore hang under the
      // retained component, not under this activity component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Every fragment component built from here carries this activity component as its parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built from here get this activity as parent but no fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The body is empty, so this component sets no fields on the main activity.
     */
    @Override
    public void injectAcMain(AcMain acMain) {
    }

    /**
     * Also empty: the video player activity receives no fields from this component.
     */
    @Override
    public void injectAcVideoPlayer(AcVideoPlayer acVideoPlayer) {
    }

    /**
     * Holds the class-name strings used as map keys, one constant per view model. Each string
     * equals the fully qualified name of the matching class. That includes the two view models
     * that live under ui packages rather than viewmodel.
     */
    private static final class LazyClassKeyProvider {
      static String com_syrivan_smarthome_viewmodel_MainFragmentViewModel = "com.syrivan.smarthome.viewmodel.MainFragmentViewModel";

      static String com_syrivan_smarthome_ui_GuardSettingsResetViewModel = "com.syrivan.smarthome.ui.GuardSettingsResetViewModel";

      static String com_syrivan_smarthome_viewmodel_EmergencyContactViewModel = "com.syrivan.smarthome.viewmodel.EmergencyContactViewModel";

      static String com_syrivan_smarthome_viewmodel_AddDeviceViewModel = "com.syrivan.smarthome.viewmodel.AddDeviceViewModel";

      static String com_syrivan_smarthome_viewmodel_NotificationViewModel = "com.syrivan.smarthome.viewmodel.NotificationViewModel";

      static String com_syrivan_smarthome_viewmodel_FotaViewModel = "com.syrivan.smarthome.viewmodel.FotaViewModel";

      static String com_syrivan_smarthome_viewmodel_AddHomeViewModel = "com.syrivan.smarthome.viewmodel.AddHomeViewModel";

      static String com_syrivan_smarthome_viewmodel_MainViewModel = "com.syrivan.smarthome.viewmodel.MainViewModel";

      static String com_syrivan_smarthome_viewmodel_AddLocationViewModel = "com.syrivan.smarthome.viewmodel.AddLocationViewModel";

      static String com_syrivan_smarthome_viewmodel_SenseSettingsViewModel = "com.syrivan.smarthome.viewmodel.SenseSettingsViewModel";

      static String com_syrivan_smarthome_ui_login_RegisterViewModel = "com.syrivan.smarthome.ui.login.RegisterViewModel";

      static String com_syrivan_smarthome_viewmodel_RoomViewModel = "com.syrivan.smarthome.viewmodel.RoomViewModel";

      static String com_syrivan_smarthome_viewmodel_SenseDetailViewModel = "com.syrivan.smarthome.viewmodel.SenseDetailViewModel";

      static String com_syrivan_smarthome_viewmodel_DeviceViewModel = "com.syrivan.smarthome.viewmodel.DeviceViewModel";

      static String com_syrivan_smarthome_viewmodel_AddRoomViewModel = "com.syrivan.smarthome.viewmodel.AddRoomViewModel";

      static String com_syrivan_smarthome_viewmodel_GuardDetailViewModel = "com.syrivan.smarthome.viewmodel.GuardDetailViewModel";

      static String com_syrivan_smarthome_viewmodel_LoginViewModel = "com.syrivan.smarthome.viewmodel.LoginViewModel";

      static String com_syrivan_smarthome_viewmodel_LocationViewModel = "com.syrivan.smarthome.viewmodel.LocationViewModel";

      static String com_syrivan_smarthome_viewmodel_OverviewViewModel = "com.syrivan.smarthome.viewmodel.OverviewViewModel";

      static String com_syrivan_smarthome_viewmodel_SenseSettingsDetailsViewModel = "com.syrivan.smarthome.viewmodel.SenseSettingsDetailsViewModel";

      static String com_syrivan_smarthome_viewmodel_GuardSettingsClosingViewModel = "com.syrivan.smarthome.viewmodel.GuardSettingsClosingViewModel";

      static String com_syrivan_smarthome_viewmodel_AccountViewModel = "com.syrivan.smarthome.viewmodel.AccountViewModel";

      static String com_syrivan_smarthome_viewmodel_HomeViewModel = "com.syrivan.smarthome.viewmodel.HomeViewModel";

      static String com_syrivan_smarthome_viewmodel_GuardSettingsViewModel = "com.syrivan.smarthome.viewmodel.GuardSettingsViewModel";

      static String com_syrivan_smarthome_viewmodel_GuardSettingsFlowViewModel = "com.syrivan.smarthome.viewmodel.GuardSettingsFlowViewModel";

      static String com_syrivan_smarthome_viewmodel_AddContactViewModel = "com.syrivan.smarthome.viewmodel.AddContactViewModel";

      static String com_syrivan_smarthome_viewmodel_NotificationsDetailViewModel = "com.syrivan.smarthome.viewmodel.NotificationsDetailViewModel";

      AccountViewModel com_syrivan_smarthome_viewmodel_AccountViewModel2;

      AddContactViewModel com_syrivan_smarthome_viewmodel_AddContactViewModel2;

      AddDeviceViewModel com_syrivan_smarthome_viewmodel_AddDeviceViewModel2;

      AddHomeViewModel com_syrivan_smarthome_viewmodel_AddHomeViewModel2;

      AddLocationViewModel com_syrivan_smarthome_viewmodel_AddLocationViewModel2;

      AddRoomViewModel com_syrivan_smarthome_viewmodel_AddRoomViewModel2;

      DeviceViewModel com_syrivan_smarthome_viewmodel_DeviceViewModel2;

      EmergencyContactViewModel com_syrivan_smarthome_viewmodel_EmergencyContactViewModel2;

      FotaViewModel com_syrivan_smarthome_viewmodel_FotaViewModel2;

      GuardDetailViewModel com_syrivan_smarthome_viewmodel_GuardDetailViewModel2;

      GuardSettingsClosingViewModel com_syrivan_smarthome_viewmodel_GuardSettingsClosingViewModel2;

      GuardSettingsFlowViewModel com_syrivan_smarthome_viewmodel_GuardSettingsFlowViewModel2;

      GuardSettingsResetViewModel com_syrivan_smarthome_ui_GuardSettingsResetViewModel2;

      GuardSettingsViewModel com_syrivan_smarthome_viewmodel_GuardSettingsViewModel2;

      HomeViewModel com_syrivan_smarthome_viewmodel_HomeViewModel2;

      LocationViewModel com_syrivan_smarthome_viewmodel_LocationViewModel2;

      LoginViewModel com_syrivan_smarthome_viewmodel_LoginViewModel2;

      MainFragmentViewModel com_syrivan_smarthome_viewmodel_MainFragmentViewModel2;

      MainViewModel com_syrivan_smarthome_viewmodel_MainViewModel2;

      NotificationViewModel com_syrivan_smarthome_viewmodel_NotificationViewModel2;

      NotificationsDetailViewModel com_syrivan_smarthome_viewmodel_NotificationsDetailViewModel2;

      OverviewViewModel com_syrivan_smarthome_viewmodel_OverviewViewModel2;

      RegisterViewModel com_syrivan_smarthome_ui_login_RegisterViewModel2;

      RoomViewModel com_syrivan_smarthome_viewmodel_RoomViewModel2;

      SenseDetailViewModel com_syrivan_smarthome_viewmodel_SenseDetailViewModel2;

      SenseSettingsDetailsViewModel com_syrivan_smarthome_viewmodel_SenseSettingsDetailsViewModel2;

      SenseSettingsViewModel com_syrivan_smarthome_viewmodel_SenseSettingsViewModel2;
    }
  }

  // Per-fragment component. It adds no bindings of its own, and every inject method below has an
  // empty body, so injecting a fragment or dialog through it sets no fields.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the parent activity, so a fragment's view models are resolved against the
      // same key set and the same retained component as the activity's. Each call still builds new
      // map and builder objects.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The view-with-fragment builder receives this fragment component, so views inside the
      // fragment resolve through it.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty like every inject method in this component; the dialog and fragment types listed here
     * receive nothing.
     */
    @Override
    public void injectDlgSelectCountry(DlgSelectCountry dlgSelectCountry) {
    }

    @Override
    public void injectDlgSelectRoomType(DlgSelectRoomType dlgSelectRoomType) {
    }

    @Override
    public void injectDlgSelectTimeZone(DlgSelectTimeZone dlgSelectTimeZone) {
    }

    @Override
    public void injectFragAddContact(FragAddContact fragAddContact) {
    }

    @Override
    public void injectFragAddDevice(FragAddDevice fragAddDevice) {
    }

    @Override
    public void injectFragAddDeviceHomeNetwork(FragAddDeviceHomeNetwork fragAddDeviceHomeNetwork) {
    }

    @Override
    public void injectFragAddDeviceInstallation(
        FragAddDeviceInstallation fragAddDeviceInstallation) {
    }

    @Override
    public void injectFragAddDeviceManual(FragAddDeviceManual fragAddDeviceManual) {
    }

    @Override
    public void injectFragAddDeviceNewLocation(
        FragAddDeviceNewLocation fragAddDeviceNewLocation) {
    }

    @Override
    public void injectFragAddDeviceSettings(FragAddDeviceSettings fragAddDeviceSettings) {
    }

    @Override
    public void injectFragAddDeviceSuccess(FragAddDeviceSuccess fragAddDeviceSuccess) {
    }

    @Override
    public void injectFragAddDeviceTimeout(FragAddDeviceTimeout fragAddDeviceTimeout) {
    }

    @Override
    public void injectFragAddDeviceWifi(FragAddDeviceWifi fragAddDeviceWifi) {
    }

    @Override
    public void injectFragAddHome(FragAddHome fragAddHome) {
    }

    @Override
    public void injectFragAddRoom(FragAddRoom fragAddRoom) {
    }

    @Override
    public void injectFragAffiliateProgram(FragAffiliateProgram fragAffiliateProgram) {
    }

    @Override
    public void injectFragBarcodeScanner(FragBarcodeScanner fragBarcodeScanner) {
    }

    @Override
    public void injectFragDevices(FragDevices fragDevices) {
    }

    @Override
    public void injectFragEmergencyContacts(FragEmergencyContacts fragEmergencyContacts) {
    }

    @Override
    public void injectFragForgotPassword(FragForgotPassword fragForgotPassword) {
    }

    @Override
    public void injectFragFotaFailed(FragFotaFailed fragFotaFailed) {
    }

    @Override
    public void injectFragFotaStart(FragFotaStart fragFotaStart) {
    }

    @Override
    public void injectFragFotaSuccess(FragFotaSuccess fragFotaSuccess) {
    }

    @Override
    public void injectFragFotaUnplug(FragFotaUnplug fragFotaUnplug) {
    }

    @Override
    public void injectFragFotaWaitBlue(FragFotaWaitBlue fragFotaWaitBlue) {
    }

    @Override
    public void injectFragFotaWaitGreen(FragFotaWaitGreen fragFotaWaitGreen) {
    }

    @Override
    public void injectFragGuardDetails(FragGuardDetails fragGuardDetails) {
    }

    @Override
    public void injectFragGuardSettings(FragGuardSettings fragGuardSettings) {
    }

    @Override
    public void injectFragGuardSettingsClosing(
        FragGuardSettingsClosing fragGuardSettingsClosing) {
    }

    @Override
    public void injectFragGuardSettingsFlow(FragGuardSettingsFlow fragGuardSettingsFlow) {
    }

    @Override
    public void injectFragGuardSettingsReset(FragGuardSettingsReset fragGuardSettingsReset) {
    }

    @Override
    public void injectFragHelp(FragHelp fragHelp) {
    }

    @Override
    public void injectFragHomeDetails(FragHomeDetails fragHomeDetails) {
    }

    @Override
    public void injectFragLogin(FragLogin fragLogin) {
    }

    @Override
    public void injectFragLoginRegister(FragLoginRegister fragLoginRegister) {
    }

    @Override
    public void injectFragLoginStart(FragLoginStart fragLoginStart) {
    }

    @Override
    public void injectFragLoginWebView(FragLoginWebView fragLoginWebView) {
    }

    @Override
    public void injectFragMain(FragMain fragMain) {
    }

    @Override
    public void injectFragNotifications(FragNotifications fragNotifications) {
    }

    @Override
    public void injectFragNotificationsDetail(
        FragNotificationsDetail fragNotificationsDetail) {
    }

    @Override
    public void injectFragOverview(FragOverview fragOverview) {
    }

    @Override
    public void injectFragOverviewCompose(FragOverviewCompose fragOverviewCompose) {
    }

    @Override
    public void injectFragSenseDetails(FragSenseDetails fragSenseDetails) {
    }

    @Override
    public void injectFragSenseSettings(FragSenseSettings fragSenseSettings) {
    }

    @Override
    public void injectFragSenseSettingsDetails(
        FragSenseSettingsDetails fragSenseSettingsDetails) {
    }

    @Override
    public void injectFragSettings(FragSettings fragSettings) {
    }

    @Override
    public void injectFragSettingsAccount(FragSettingsAccount fragSettingsAccount) {
    }

    @Override
    public void injectFragSettingsEmail(FragSettingsEmail fragSettingsEmail) {
    }

    @Override
    public void injectFragSettingsHomes(FragSettingsHomes fragSettingsHomes) {
    }

    @Override
    public void injectFragSettingsLegal(FragSettingsLegal fragSettingsLegal) {
    }

    @Override
    public void injectFragSettingsPassword(FragSettingsPassword fragSettingsPassword) {
    }

    @Override
    public void injectFragSettingsProfile(FragSettingsProfile fragSettingsProfile) {
    }

    @Override
    public void injectFragSettingsRooms(FragSettingsRooms fragSettingsRooms) {
    }

    @Override
    public void injectFragTest(FragTest fragTest) {
    }

    /**
     * GuardPage is also injected at the fragment level and, like the others, gets no fields.
     */
    @Override
    public void injectGuardPage(GuardPage guardPage) {
    }
  }

  // Component for one view model. Its 27 providers are unscoped, so every get() on one of them
  // builds a new view-model instance. The AndroidX ViewModelStore, not this component, keeps an
  // instance alive across configuration changes.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * The handle passed in by ViewModelCBuilder. Every branch below that takes a SavedStateHandle
     * receives this same object, so it must belong to the view model being created.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Providers are kept in fields rather than made on demand, so getHiltViewModelMap hands out
     * the same provider objects every time it is called.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AddContactViewModel> addContactViewModelProvider;

    private Provider<AddDeviceViewModel> addDeviceViewModelProvider;

    private Provider<AddHomeViewModel> addHomeViewModelProvider;

    private Provider<AddLocationViewModel> addLocationViewModelProvider;

    private Provider<AddRoomViewModel> addRoomViewModelProvider;

    private Provider<DeviceViewModel> deviceViewModelProvider;

    private Provider<EmergencyContactViewModel> emergencyContactViewModelProvider;

    private Provider<FotaViewModel> fotaViewModelProvider;

    private Provider<GuardDetailViewModel> guardDetailViewModelProvider;

    private Provider<GuardSettingsClosingViewModel> guardSettingsClosingViewModelProvider;

    private Provider<GuardSettingsFlowViewModel> guardSettingsFlowViewModelProvider;

    private Provider<GuardSettingsResetViewModel> guardSettingsResetViewModelProvider;

    private Provider<GuardSettingsViewModel> guardSettingsViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainFragmentViewModel> mainFragmentViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<NotificationsDetailViewModel> notificationsDetailViewModelProvider;

    private Provider<OverviewViewModel> overviewViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<RoomViewModel> roomViewModelProvider;

    private Provider<SenseDetailViewModel> senseDetailViewModelProvider;

    private Provider<SenseSettingsDetailsViewModel> senseSettingsDetailsViewModelProvider;

    private Provider<SenseSettingsViewModel> senseSettingsViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize must run before getHiltViewModelMap, because that map reads these provider
      // fields. ImmutableMap rejects null values, so an unassigned field would make the map build
      // throw.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each provider gets a distinct id from 0 to 26, and that id picks its branch in
      // SwitchingProvider.get. The id, not the field, decides what is built, so reusing a number
      // would make two fields build the same view model. Example: id 12 selects the
      // GuardSettingsResetViewModel branch.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.addRoomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.deviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.emergencyContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.fotaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.guardDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.guardSettingsClosingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.guardSettingsFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.guardSettingsResetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.guardSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.locationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.mainFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.notificationsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.overviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.roomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.senseDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.senseSettingsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.senseSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each class-name key to its raw-cast provider, with the same keys and order as
      // getViewModelKeys in ActivityCImpl. Lookup by Class goes through LazyClassKeyMap, which
      // matches by class name. Each call builds a new map but reuses the provider fields, so
      // calling get() on a returned provider always creates a new view model.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(27).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_AccountViewModel, ((Provider) accountViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_AddContactViewModel, ((Provider) addContactViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_AddDeviceViewModel, ((Provider) addDeviceViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_AddHomeViewModel, ((Provider) addHomeViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_AddLocationViewModel, ((Provider) addLocationViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_AddRoomViewModel, ((Provider) addRoomViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_DeviceViewModel, ((Provider) deviceViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_EmergencyContactViewModel, ((Provider) emergencyContactViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_FotaViewModel, ((Provider) fotaViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_GuardDetailViewModel, ((Provider) guardDetailViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_GuardSettingsClosingViewModel, ((Provider) guardSettingsClosingViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_GuardSettingsFlowViewModel, ((Provider) guardSettingsFlowViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_ui_GuardSettingsResetViewModel, ((Provider) guardSettingsResetViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_GuardSettingsViewModel, ((Provider) guardSettingsViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_LocationViewModel, ((Provider) locationViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_MainFragmentViewModel, ((Provider) mainFragmentViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_NotificationViewModel, ((Provider) notificationViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_NotificationsDetailViewModel, ((Provider) notificationsDetailViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_OverviewViewModel, ((Provider) overviewViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_ui_login_RegisterViewModel, ((Provider) registerViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_RoomViewModel, ((Provider) roomViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_SenseDetailViewModel, ((Provider) senseDetailViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_SenseSettingsDetailsViewModel, ((Provider) senseSettingsDetailsViewModelProvider)).put(LazyClassKeyProvider.com_syrivan_smarthome_viewmodel_SenseSettingsViewModel, ((Provider) senseSettingsViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: no view model in this graph takes assisted arguments, so every one is created
      // through the plain provider map above.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Second copy of the view-model key strings, read by getHiltViewModelMap. Its values must
     * match the activity's copy exactly, since both maps are queried with the same Class.
     */
    private static final class LazyClassKeyProvider {
      static String com_syrivan_smarthome_viewmodel_MainFragmentViewModel = "com.syrivan.smarthome.viewmodel.MainFragmentViewModel";

      static String com_syrivan_smarthome_ui_GuardSettingsResetViewModel = "com.syrivan.smarthome.ui.GuardSettingsResetViewModel";

      static String com_syrivan_smarthome_viewmodel_EmergencyContactViewModel = "com.syrivan.smarthome.viewmodel.EmergencyContactViewModel";

      static String com_syrivan_smarthome_viewmodel_AddDeviceViewModel = "com.syrivan.smarthome.viewmodel.AddDeviceViewModel";

      static String com_syrivan_smarthome_viewmodel_NotificationViewModel = "com.syrivan.smarthome.viewmodel.NotificationViewModel";

      static String com_syrivan_smarthome_viewmodel_FotaViewModel = "com.syrivan.smarthome.viewmodel.FotaViewModel";

      static String com_syrivan_smarthome_viewmodel_AddHomeViewModel = "com.syrivan.smarthome.viewmodel.AddHomeViewModel";

      static String com_syrivan_smarthome_viewmodel_MainViewModel = "com.syrivan.smarthome.viewmodel.MainViewModel";

      static String com_syrivan_smarthome_viewmodel_AddLocationViewModel = "com.syrivan.smarthome.viewmodel.AddLocationViewModel";

      static String com_syrivan_smarthome_viewmodel_SenseSettingsViewModel = "com.syrivan.smarthome.viewmodel.SenseSettingsViewModel";

      static String com_syrivan_smarthome_ui_login_RegisterViewModel = "com.syrivan.smarthome.ui.login.RegisterViewModel";

      static String com_syrivan_smarthome_viewmodel_RoomViewModel = "com.syrivan.smarthome.viewmodel.RoomViewModel";

      static String com_syrivan_smarthome_viewmodel_SenseDetailViewModel = "com.syrivan.smarthome.viewmodel.SenseDetailViewModel";

      static String com_syrivan_smarthome_viewmodel_DeviceViewModel = "com.syrivan.smarthome.viewmodel.DeviceViewModel";

      static String com_syrivan_smarthome_viewmodel_AddRoomViewModel = "com.syrivan.smarthome.viewmodel.AddRoomViewModel";

      static String com_syrivan_smarthome_viewmodel_GuardDetailViewModel = "com.syrivan.smarthome.viewmodel.GuardDetailViewModel";

      static String com_syrivan_smarthome_viewmodel_LoginViewModel = "com.syrivan.smarthome.viewmodel.LoginViewModel";

      static String com_syrivan_smarthome_viewmodel_LocationViewModel = "com.syrivan.smarthome.viewmodel.LocationViewModel";

      static String com_syrivan_smarthome_viewmodel_OverviewViewModel = "com.syrivan.smarthome.viewmodel.OverviewViewModel";

      static String com_syrivan_smarthome_viewmodel_SenseSettingsDetailsViewModel = "com.syrivan.smarthome.viewmodel.SenseSettingsDetailsViewModel";

      static String com_syrivan_smarthome_viewmodel_GuardSettingsClosingViewModel = "com.syrivan.smarthome.viewmodel.GuardSettingsClosingViewModel";

      static String com_syrivan_smarthome_viewmodel_AccountViewModel = "com.syrivan.smarthome.viewmodel.AccountViewModel";

      static String com_syrivan_smarthome_viewmodel_HomeViewModel = "com.syrivan.smarthome.viewmodel.HomeViewModel";

      static String com_syrivan_smarthome_viewmodel_GuardSettingsViewModel = "com.syrivan.smarthome.viewmodel.GuardSettingsViewModel";

      static String com_syrivan_smarthome_viewmodel_GuardSettingsFlowViewModel = "com.syrivan.smarthome.viewmodel.GuardSettingsFlowViewModel";

      static String com_syrivan_smarthome_viewmodel_AddContactViewModel = "com.syrivan.smarthome.viewmodel.AddContactViewModel";

      static String com_syrivan_smarthome_viewmodel_NotificationsDetailViewModel = "com.syrivan.smarthome.viewmodel.NotificationsDetailViewModel";

      AccountViewModel com_syrivan_smarthome_viewmodel_AccountViewModel2;

      AddContactViewModel com_syrivan_smarthome_viewmodel_AddContactViewModel2;

      AddDeviceViewModel com_syrivan_smarthome_viewmodel_AddDeviceViewModel2;

      AddHomeViewModel com_syrivan_smarthome_viewmodel_AddHomeViewModel2;

      AddLocationViewModel com_syrivan_smarthome_viewmodel_AddLocationViewModel2;

      AddRoomViewModel com_syrivan_smarthome_viewmodel_AddRoomViewModel2;

      DeviceViewModel com_syrivan_smarthome_viewmodel_DeviceViewModel2;

      EmergencyContactViewModel com_syrivan_smarthome_viewmodel_EmergencyContactViewModel2;

      FotaViewModel com_syrivan_smarthome_viewmodel_FotaViewModel2;

      GuardDetailViewModel com_syrivan_smarthome_viewmodel_GuardDetailViewModel2;

      GuardSettingsClosingViewModel com_syrivan_smarthome_viewmodel_GuardSettingsClosingViewModel2;

      GuardSettingsFlowViewModel com_syrivan_smarthome_viewmodel_GuardSettingsFlowViewModel2;

      GuardSettingsResetViewModel com_syrivan_smarthome_ui_GuardSettingsResetViewModel2;

      GuardSettingsViewModel com_syrivan_smarthome_viewmodel_GuardSettingsViewModel2;

      HomeViewModel com_syrivan_smarthome_viewmodel_HomeViewModel2;

      LocationViewModel com_syrivan_smarthome_viewmodel_LocationViewModel2;

      LoginViewModel com_syrivan_smarthome_viewmodel_LoginViewModel2;

      MainFragmentViewModel com_syrivan_smarthome_viewmodel_MainFragmentViewModel2;

      MainViewModel com_syrivan_smarthome_viewmodel_MainViewModel2;

      NotificationViewModel com_syrivan_smarthome_viewmodel_NotificationViewModel2;

      NotificationsDetailViewModel com_syrivan_smarthome_viewmodel_NotificationsDetailViewModel2;

      OverviewViewModel com_syrivan_smarthome_viewmodel_OverviewViewModel2;

      RegisterViewModel com_syrivan_smarthome_ui_login_RegisterViewModel2;

      RoomViewModel com_syrivan_smarthome_viewmodel_RoomViewModel2;

      SenseDetailViewModel com_syrivan_smarthome_viewmodel_SenseDetailViewModel2;

      SenseSettingsDetailsViewModel com_syrivan_smarthome_viewmodel_SenseSettingsDetailsViewModel2;

      SenseSettingsViewModel com_syrivan_smarthome_viewmodel_SenseSettingsViewModel2;
    }

    /**
     * One class serves all 27 view-model bindings: the integer id picks a constructor call in
     * get(). It holds references to the three components so each branch can pull in the view-model
     * handle and application-level singletons.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Branches read application-level dependencies through the singleton component's caching
        // providers, so all view models share one AppAuthController, GlobalEventsController and
        // Persistence. By contrast, logoutController() builds a new LogoutController for each view
        // model that needs one.
        switch (id) {
          case 0: // com.syrivan.smarthome.viewmodel.AccountViewModel 
          // Needs the handle, the shared auth controller and its own LogoutController, passed in
          // the order the constructor declares them.
          return (T) new AccountViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.appAuthControllerProvider.get(), singletonCImpl.logoutController());

          case 1: // com.syrivan.smarthome.viewmodel.AddContactViewModel 
          return (T) new AddContactViewModel(singletonCImpl.appAuthControllerProvider.get(), singletonCImpl.globalEventsControllerProvider.get());

          case 2: // com.syrivan.smarthome.viewmodel.AddDeviceViewModel 
          // The only view model that also receives the Application object and the cached
          // IntegrationController. The Application is fetched from the context module each time
          // this branch runs.
          return (T) new AddDeviceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.appAuthControllerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.integrationControllerProvider.get(), singletonCImpl.globalEventsControllerProvider.get(), singletonCImpl.persistenceProvider.get());

          case 3: // com.syrivan.smarthome.viewmodel.AddHomeViewModel 
          // Built with the no-argument constructor, as are cases 17 and 22.
          return (T) new AddHomeViewModel();

          case 4: // com.syrivan.smarthome.viewmodel.AddLocationViewModel 
          return (T) new AddLocationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.globalEventsControllerProvider.get());

          case 5: // com.syrivan.smarthome.viewmodel.AddRoomViewModel 
          // The events controller comes first and the handle second, the reverse of
          // AddLocationViewModel, following this constructor's signature.
          return (T) new AddRoomViewModel(singletonCImpl.globalEventsControllerProvider.get(), viewModelCImpl.savedStateHandle);

          case 6: // com.syrivan.smarthome.viewmodel.DeviceViewModel 
          return (T) new DeviceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.appAuthControllerProvider.get(), singletonCImpl.globalEventsControllerProvider.get());

          case 7: // com.syrivan.smarthome.viewmodel.EmergencyContactViewModel 
          return (T) new EmergencyContactViewModel(singletonCImpl.appAuthControllerProvider.get(), singletonCImpl.globalEventsControllerProvider.get(), viewModelCImpl.savedStateHandle);

          case 8: // com.syrivan.smarthome.viewmodel.FotaViewModel 
          // Receives only the per-view-model handle and no shared controllers.
          return (T) new FotaViewModel(viewModelCImpl.savedStateHandle);

          case 9: // com.syrivan.smarthome.viewmodel.GuardDetailViewModel 
          return (T) new GuardDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.persistenceProvider.get(), singletonCImpl.appAuthControllerProvider.get());

          case 10: // com.syrivan.smarthome.viewmodel.GuardSettingsClosingViewModel 
          return (T) new GuardSettingsClosingViewModel(singletonCImpl.persistenceProvider.get(), singletonCImpl.appAuthControllerProvider.get());

          case 11: // com.syrivan.smarthome.viewmodel.GuardSettingsFlowViewModel 
          return (T) new GuardSettingsFlowViewModel(singletonCImpl.persistenceProvider.get(), singletonCImpl.appAuthControllerProvider.get());

          case 12: // com.syrivan.smarthome.ui.GuardSettingsResetViewModel 
          // Lives in the ui package, yet it is wired exactly like the viewmodel-package classes:
          // handle plus shared auth controller.
          return (T) new GuardSettingsResetViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.appAuthControllerProvider.get());

          case 13: // com.syrivan.smarthome.viewmodel.GuardSettingsViewModel 
          return (T) new GuardSettingsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.appAuthControllerProvider.get(), singletonCImpl.persistenceProvider.get(), singletonCImpl.globalEventsControllerProvider.get());

          case 14: // com.syrivan.smarthome.viewmodel.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.globalEventsControllerProvider.get());

          case 15: // com.syrivan.smarthome.viewmodel.LocationViewModel 
          return (T) new LocationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.appAuthControllerProvider.get(), singletonCImpl.globalEventsControllerProvider.get());

          case 16: // com.syrivan.smarthome.viewmodel.LoginViewModel 
          // Like case 0, it receives a fresh LogoutController bound to the shared auth and events
          // controllers.
          return (T) new LoginViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.appAuthControllerProvider.get(), singletonCImpl.logoutController());

          case 17: // com.syrivan.smarthome.viewmodel.MainFragmentViewModel 
          return (T) new MainFragmentViewModel();

          case 18: // com.syrivan.smarthome.viewmodel.MainViewModel 
          // Takes no handle but needs a LogoutController plus three shared controllers. If nothing
          // has asked for Persistence yet, this call triggers its first construction.
          return (T) new MainViewModel(singletonCImpl.persistenceProvider.get(), singletonCImpl.appAuthControllerProvider.get(), singletonCImpl.logoutController(), singletonCImpl.globalEventsControllerProvider.get());

          case 19: // com.syrivan.smarthome.viewmodel.NotificationViewModel 
          return (T) new NotificationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.globalEventsControllerProvider.get());

          case 20: // com.syrivan.smarthome.viewmodel.NotificationsDetailViewModel 
          return (T) new NotificationsDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.globalEventsControllerProvider.get(), singletonCImpl.appAuthControllerProvider.get());

          case 21: // com.syrivan.smarthome.viewmodel.OverviewViewModel 
          // Has the widest set of inputs, including the cached FancyDateUtil. Each shared
          // dependency is created on first use by its DoubleCheck wrapper and reused after that.
          return (T) new OverviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.persistenceProvider.get(), singletonCImpl.globalEventsControllerProvider.get(), singletonCImpl.appAuthControllerProvider.get(), singletonCImpl.fancyDateUtilProvider.get());

          case 22: // com.syrivan.smarthome.ui.login.RegisterViewModel 
          // RegisterViewModel lives under ui.login but is built here the same way, with no
          // arguments.
          return (T) new RegisterViewModel();

          case 23: // com.syrivan.smarthome.viewmodel.RoomViewModel 
          return (T) new RoomViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.globalEventsControllerProvider.get());

          case 24: // com.syrivan.smarthome.viewmodel.SenseDetailViewModel 
          return (T) new SenseDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.persistenceProvider.get());

          case 25: // com.syrivan.smarthome.viewmodel.SenseSettingsDetailsViewModel 
          return (T) new SenseSettingsDetailsViewModel(singletonCImpl.appAuthControllerProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.persistenceProvider.get());

          case 26: // com.syrivan.smarthome.viewmodel.SenseSettingsViewModel 
          return (T) new SenseSettingsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.appAuthControllerProvider.get(), singletonCImpl.globalEventsControllerProvider.get());

          // Reached only if a provider was given an id outside 0 to 26; the error carries the bad
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component. It keeps only the application component reference and declares no bindings
  // of its own.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Retained-activity component. It is the parent of every activity component built from it and of
  // every view-model component spawned through those activities. It owns a single scoped binding,
  // the ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Runs in the constructor, so the lifecycle provider exists before
      // getActivityRetainedLifecycle can be called.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapped in DoubleCheck, so the first get() creates the lifecycle and every later call on
      // this component returns that same object. Separate retained components each get their own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built here shares this retained component and therefore the same
      // lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; the first call is the one that creates it.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switching provider for this level; only id 0 is valid.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The DoubleCheck wrapper around this provider, not this factory call, makes the result
          // unique per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 ends here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Application-level component and root of the tree. Its nine provider fields wrap id-based
  // switching providers in DoubleCheck or SingleCheck, making those objects single per component.
  // The private factory methods without a provider field build a new object on every call.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Stored so every branch and helper can pull the Context or Application from it when needed.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared auth state. The initializer, most view models, the token worker, every
     * LogoutController and both network interceptors receive this one cached instance.
     */
    private Provider<AppAuthController> appAuthControllerProvider;

    private Provider<GlobalEventsController> globalEventsControllerProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<NotificationResolver> notificationResolverProvider;

    private Provider<Persistence> persistenceProvider;

    private Provider<Initializer> initializerProvider;

    private Provider<TokenRefreshWorker_AssistedFactory> tokenRefreshWorker_AssistedFactoryProvider;

    private Provider<IntegrationController> integrationControllerProvider;

    private Provider<FancyDateUtil> fancyDateUtilProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // initialize only wires providers; the order of field assignments does not affect
      // construction, because every get() runs after the constructor returns. All nine fields must
      // still be assigned before any is used.
      initialize(applicationContextModuleParam);

    }

    /**
     * Unscoped, so each call builds a new decorator. Only the Initializer branch calls it, and
     * because the Initializer is cached it is built once in practice.
     */
    private ApplianceNetworkDecorator applianceNetworkDecorator() {
      return new ApplianceNetworkDecorator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Unscoped; cloudNetworkDecorator is its only caller.
     */
    private AdditionalHeadersInterceptor additionalHeadersInterceptor() {
      return new AdditionalHeadersInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Not scoped: each call yields a distinct LogoutController that shares the cached
     * AppAuthController and GlobalEventsController, so state held inside one LogoutController is
     * not shared with the others. Example: one CloudNetworkDecorator build calls this twice, once
     * for each of its two interceptors.
     */
    private LogoutController logoutController() {
      return new LogoutController(appAuthControllerProvider.get(), globalEventsControllerProvider.get());
    }

    private AuthStateRefreshingInterceptor authStateRefreshingInterceptor() {
      // Gets its own LogoutController, separate from the one inside LogoutInterceptor.
      return new AuthStateRefreshingInterceptor(appAuthControllerProvider.get(), logoutController());
    }

    private LogoutInterceptor logoutInterceptor() {
      // The constructor takes the logout controller first and the auth controller second, the
      // reverse of the refreshing interceptor.
      return new LogoutInterceptor(logoutController(), appAuthControllerProvider.get());
    }

    private CloudNetworkDecorator cloudNetworkDecorator() {
      // Called from the Initializer branch. With the Initializer cached, it runs once and creates
      // one set of three interceptors and two LogoutController instances.
      return new CloudNetworkDecorator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), additionalHeadersInterceptor(), authStateRefreshingInterceptor(), logoutInterceptor());
    }

    private CMSNetworkDecorator cMSNetworkDecorator() {
      // Needs only the Application.
      return new CMSNetworkDecorator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private NotificationDao notificationDao() {
      // Each call gets the DAO from the cached database, so every DAO comes from the same
      // AppDatabase instance.
      return DatabaseProvider_ProvideNotificationDaoFactory.provideNotificationDao(provideDatabaseProvider.get());
    }

    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Single-entry map keyed by the worker's fully qualified class name. The worker factory
      // finds workers by that string, so moving or renaming TokenRefreshWorker requires changing
      // this key.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.syrivan.smarthome.network.TokenRefreshWorker", ((Provider) tokenRefreshWorker_AssistedFactoryProvider));
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Builds a new HiltWorkerFactory per call. It is called from injectApp2, so the app keeps
      // the one built at injection time.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Provider ids do not follow field order; the Initializer is id 0 but assigned after five
      // others, which is harmless because the wrappers call through lazily. DoubleCheck ensures
      // each object is created once even when several threads ask at the same time.
      this.appAuthControllerProvider = DoubleCheck.provider(new SwitchingProvider<AppAuthController>(singletonCImpl, 1));
      this.globalEventsControllerProvider = DoubleCheck.provider(new SwitchingProvider<GlobalEventsController>(singletonCImpl, 2));
      // The database (id 4) is assigned before the NotificationResolver (id 3) that depends on it.
      // Either order works, since neither is constructed here.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 4));
      this.notificationResolverProvider = DoubleCheck.provider(new SwitchingProvider<NotificationResolver>(singletonCImpl, 3));
      this.persistenceProvider = DoubleCheck.provider(new SwitchingProvider<Persistence>(singletonCImpl, 5));
      this.initializerProvider = DoubleCheck.provider(new SwitchingProvider<Initializer>(singletonCImpl, 0));
      // SingleCheck caches the first result without locking, so concurrent first calls may each
      // create a factory. Each such factory only holds the component reference and behaves the
      // same.
      this.tokenRefreshWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<TokenRefreshWorker_AssistedFactory>(singletonCImpl, 6));
      this.integrationControllerProvider = DoubleCheck.provider(new SwitchingProvider<IntegrationController>(singletonCImpl, 7));
      this.fancyDateUtilProvider = DoubleCheck.provider(new SwitchingProvider<FancyDateUtil>(singletonCImpl, 8));
    }

    @Override
    public void injectApp(App app) {
      // Delegates to injectApp2, which sets the Initializer and worker factory fields. The first
      // call here is what triggers construction of the Initializer and its whole dependency chain.
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no value is bound for this option.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, and each retained component built from one is independent
      // with its own lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public GlobalEventsController getGlobalEventsController() {
      // Returns the same cached instance the view models receive, for callers that look it up from
      // the component directly.
      return globalEventsControllerProvider.get();
    }

    @Override
    public AppAuthController getAppAuthController() {
      // Same cached auth controller that every other consumer in the graph holds.
      return appAuthControllerProvider.get();
    }

    /**
     * Field injection for a worker already constructed with Context and WorkerParameters. Because
     * these fields are set after the constructor returns, the worker's constructor itself cannot
     * use them.
     */
    private TokenRefreshWorker injectTokenRefreshWorker(TokenRefreshWorker instance) {
      TokenRefreshWorker_MembersInjector.injectAuthController(instance, appAuthControllerProvider.get());
      TokenRefreshWorker_MembersInjector.injectPersistence(instance, persistenceProvider.get());
      return instance;
    }

    private App injectApp2(App instance) {
      // On first use this creates the Initializer and, through it, the auth controller, three
      // network decorators, the notification resolver with its database and DAO, and Persistence.
      App_MembersInjector.injectInitializer(instance, initializerProvider.get());
      // Set after the initializer; both are plain field assignments on the App instance.
      App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Application-level switching provider: one class covering nine bindings, selected by the ids
     * 0 to 8 assigned in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.syrivan.smarthome.controller.Initializer 
          // Arguments evaluate left to right, so a first call creates, in order, the
          // AppAuthController, then the appliance decorator, then the cloud decorator with its
          // interceptors. Building those interceptors first creates the GlobalEventsController
          // through a LogoutController. Then come the CMS decorator, the AppDatabase and its DAO
          // for the NotificationResolver, and finally Persistence.
          return (T) new Initializer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appAuthControllerProvider.get(), singletonCImpl.applianceNetworkDecorator(), singletonCImpl.cloudNetworkDecorator(), singletonCImpl.cMSNetworkDecorator(), singletonCImpl.notificationResolverProvider.get(), singletonCImpl.persistenceProvider.get());

          case 1: // com.syrivan.smarthome.controller.AppAuthController 
          // Receives the Application, whereas Persistence, the database and FancyDateUtil receive
          // the plain Context.
          return (T) new AppAuthController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // com.syrivan.smarthome.controller.GlobalEventsController 
          // No dependencies; DoubleCheck makes this the single events controller shared across the
          // graph.
          return (T) new GlobalEventsController();

          case 3: // com.syrivan.smarthome.controller.NotificationResolver 
          // Both arguments lead back to the same cached database: the first directly, the second
          // through notificationDao(), which asks the same provider again.
          return (T) new NotificationResolver(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.notificationDao());

          case 4: // com.syrivan.smarthome.database.AppDatabase 
          // Built from the application Context; the DoubleCheck around id 4 ensures only one
          // database object exists per component.
          return (T) DatabaseProvider_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.syrivan.smarthome.controller.Persistence 
          // Receives the application Context; cached, so every view model and the token worker
          // share one Persistence.
          return (T) new Persistence(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.syrivan.smarthome.network.TokenRefreshWorker_AssistedFactory 
          // Anonymous factory. Each create call builds a new TokenRefreshWorker with the context
          // and parameters it is given, then runs field injection on it before returning.
          return (T) new TokenRefreshWorker_AssistedFactory() {
            @Override
            public TokenRefreshWorker create(Context context, WorkerParameters params) {
              return singletonCImpl.injectTokenRefreshWorker(TokenRefreshWorker_Factory.newInstance(context, params));
            }
          };

          case 7: // com.syrivan.smarthome.controller.IntegrationController 
          // Cached with DoubleCheck; only AddDeviceViewModel receives it in this graph.
          return (T) new IntegrationController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8: // com.syrivan.smarthome.utils.FancyDateUtil 
          // Cached, so OverviewViewModel instances all share one FancyDateUtil.
          return (T) new FancyDateUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Any id outside 0 to 8 ends here, carrying the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
