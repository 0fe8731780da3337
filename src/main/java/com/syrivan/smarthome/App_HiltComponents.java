/*
 * Defines the abstract Hilt component classes as nested types, one per scope, each listing the
 * interfaces its scope must satisfy. The parent-child chain can be read from the builder entry
 * points. SingletonC hands out the ActivityRetainedC and ServiceC builders. ActivityRetainedC
 * hands out ActivityC's builder. ActivityC hands out the FragmentC and ViewC builders and reaches
 * ViewModelC's through the HiltViewModelFactory creator entry point. FragmentC hands out
 * ViewWithFragmentC's. A Hilt_ base class casts its component to its own *_GeneratedInjector, so
 * an injected class missing from its scope's list fails at that cast.
 */
package com.syrivan.smarthome;

import com.syrivan.smarthome.feature.FirebaseMessagingListenerService;
import com.syrivan.smarthome.ui.AcMain_GeneratedInjector;
import com.syrivan.smarthome.ui.FragGuardSettingsClosing_GeneratedInjector;
import com.syrivan.smarthome.ui.FragGuardSettingsFlow_GeneratedInjector;
import com.syrivan.smarthome.ui.FragGuardSettingsReset_GeneratedInjector;
import com.syrivan.smarthome.ui.FragGuardSettings_GeneratedInjector;
import com.syrivan.smarthome.ui.FragMain_GeneratedInjector;
import com.syrivan.smarthome.ui.FragTest_GeneratedInjector;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceHomeNetwork_GeneratedInjector;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceInstallation_GeneratedInjector;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceManual_GeneratedInjector;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceNewLocation_GeneratedInjector;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceSettings_GeneratedInjector;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceSuccess_GeneratedInjector;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceTimeout_GeneratedInjector;
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceWifi_GeneratedInjector;
import com.syrivan.smarthome.ui.addDevice.FragAddDevice_GeneratedInjector;
import com.syrivan.smarthome.ui.addDevice.FragBarcodeScanner_GeneratedInjector;
import com.syrivan.smarthome.ui.dialogs.DlgSelectCountry_GeneratedInjector;
import com.syrivan.smarthome.ui.dialogs.DlgSelectRoomType_GeneratedInjector;
import com.syrivan.smarthome.ui.dialogs.DlgSelectTimeZone_GeneratedInjector;
import com.syrivan.smarthome.ui.fota.FragFotaFailed_GeneratedInjector;
import com.syrivan.smarthome.ui.fota.FragFotaStart_GeneratedInjector;
import com.syrivan.smarthome.ui.fota.FragFotaSuccess_GeneratedInjector;
import com.syrivan.smarthome.ui.fota.FragFotaUnplug_GeneratedInjector;
import com.syrivan.smarthome.ui.fota.FragFotaWaitBlue_GeneratedInjector;
import com.syrivan.smarthome.ui.fota.FragFotaWaitGreen_GeneratedInjector;
import com.syrivan.smarthome.ui.help.FragHelp_GeneratedInjector;
import com.syrivan.smarthome.ui.login.FragAffiliateProgram_GeneratedInjector;
import com.syrivan.smarthome.ui.login.FragForgotPassword_GeneratedInjector;
import com.syrivan.smarthome.ui.login.FragLoginRegister_GeneratedInjector;
import com.syrivan.smarthome.ui.login.FragLoginStart_GeneratedInjector;
import com.syrivan.smarthome.ui.login.FragLoginWebView_GeneratedInjector;
import com.syrivan.smarthome.ui.login.FragLogin_GeneratedInjector;
import com.syrivan.smarthome.ui.notifications.AcVideoPlayer_GeneratedInjector;
import com.syrivan.smarthome.ui.notifications.FragNotificationsDetail_GeneratedInjector;
import com.syrivan.smarthome.ui.notifications.FragNotifications_GeneratedInjector;
import com.syrivan.smarthome.ui.overview.FragGuardDetails_GeneratedInjector;
import com.syrivan.smarthome.ui.overview.FragOverviewCompose_GeneratedInjector;
import com.syrivan.smarthome.ui.overview.FragOverview_GeneratedInjector;
import com.syrivan.smarthome.ui.overview.FragSenseDetails_GeneratedInjector;
import com.syrivan.smarthome.ui.overview.FragSenseSettingsDetails_GeneratedInjector;
import com.syrivan.smarthome.ui.overview.FragSenseSettings_GeneratedInjector;
import com.syrivan.smarthome.ui.overview.GuardPage_GeneratedInjector;
import com.syrivan.smarthome.ui.settings.FragAddContact_GeneratedInjector;
import com.syrivan.smarthome.ui.settings.FragAddHome_GeneratedInjector;
import com.syrivan.smarthome.ui.settings.FragAddRoom_GeneratedInjector;
import com.syrivan.smarthome.ui.settings.FragDevices_GeneratedInjector;
import com.syrivan.smarthome.ui.settings.FragEmergencyContacts_GeneratedInjector;
import com.syrivan.smarthome.ui.settings.FragHomeDetails_GeneratedInjector;
import com.syrivan.smarthome.ui.settings.FragSettingsAccount_GeneratedInjector;
import com.syrivan.smarthome.ui.settings.FragSettingsEmail_GeneratedInjector;
import com.syrivan.smarthome.ui.settings.FragSettingsHomes_GeneratedInjector;
import com.syrivan.smarthome.ui.settings.FragSettingsLegal_GeneratedInjector;
import com.syrivan.smarthome.ui.settings.FragSettingsPassword_GeneratedInjector;
import com.syrivan.smarthome.ui.settings.FragSettingsProfile_GeneratedInjector;
import com.syrivan.smarthome.ui.settings.FragSettingsRooms_GeneratedInjector;
import com.syrivan.smarthome.ui.settings.FragSettings_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types that DaggerApp_HiltComponents_SingletonC implements, one per Hilt component
 * from the application down to views and view models. Each implements the entry points that
 * hilt-android's component managers cast it to, and every entry point's inject method (an
 * App_GeneratedInjector or *_GeneratedInjector), so that injecting a Hilt_ class reaches the
 * generated component. Each Builder is the one that the parent component hands out.
 */
public final class App_HiltComponents {
  /**
   * Only a namespace for the nested component types; nothing creates an instance of it.
   */
  private App_HiltComponents() {
  }

  /**
   * Root of the graph, with no nested Builder because Hilt_App builds it directly through
   * DaggerApp_HiltComponents_SingletonC.builder() with an ApplicationContextModule. Besides App's
   * injector, it carries the Firebase service's entry points and the FragmentGetContextFix flag
   * lookup, so that code outside the graph can pull singletons from it.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      FirebaseMessagingListenerService.FirebaseEntryPoints,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The activity-retained scope, shared by an activity across configuration changes. It hands out
   * ActivityC builders and exposes the retained lifecycle for that scope.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Obtained from SingletonC through the ActivityRetainedComponentBuilder entry point, once for
     * each retained activity scope.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects the two activities listed, AcMain and AcVideoPlayer. It also supplies the default
   * ViewModel factory for activities, the creator that leads to ViewModelC, and the builders for
   * fragment and plain view components.
   */
  public abstract static class ActivityC implements AcMain_GeneratedInjector,
      AcVideoPlayer_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Handed out by ActivityRetainedC through ActivityComponentBuilderEntryPoint, so every
     * activity component is a child of a retained one.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Reached through ActivityC's HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint when
     * a view model is first requested.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Adds no injector or entry point beyond the marker interfaces, so it supplies only the bindings
   * it inherits from ActivityC.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Handed out by ActivityC through ViewComponentBuilderEntryPoint for views attached directly
     * to an activity.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the injector of every fragment and dialog fragment in the list, plus the fragment-level
   * default ViewModel factory and the builder for views inside fragments. A new injected fragment
   * needs its injector on this list, or its Hilt_ base's cast fails.
   */
  public abstract static class FragmentC implements DlgSelectCountry_GeneratedInjector,
      DlgSelectRoomType_GeneratedInjector,
      DlgSelectTimeZone_GeneratedInjector,
      FragAddContact_GeneratedInjector,
      FragAddDevice_GeneratedInjector,
      FragAddDeviceHomeNetwork_GeneratedInjector,
      FragAddDeviceInstallation_GeneratedInjector,
      FragAddDeviceManual_GeneratedInjector,
      FragAddDeviceNewLocation_GeneratedInjector,
      FragAddDeviceSettings_GeneratedInjector,
      FragAddDeviceSuccess_GeneratedInjector,
      FragAddDeviceTimeout_GeneratedInjector,
      FragAddDeviceWifi_GeneratedInjector,
      FragAddHome_GeneratedInjector,
      FragAddRoom_GeneratedInjector,
      FragAffiliateProgram_GeneratedInjector,
      FragBarcodeScanner_GeneratedInjector,
      FragDevices_GeneratedInjector,
      FragEmergencyContacts_GeneratedInjector,
      FragForgotPassword_GeneratedInjector,
      FragFotaFailed_GeneratedInjector,
      FragFotaStart_GeneratedInjector,
      FragFotaSuccess_GeneratedInjector,
      FragFotaUnplug_GeneratedInjector,
      FragFotaWaitBlue_GeneratedInjector,
      FragFotaWaitGreen_GeneratedInjector,
      FragGuardDetails_GeneratedInjector,
      FragGuardSettings_GeneratedInjector,
      FragGuardSettingsClosing_GeneratedInjector,
      FragGuardSettingsFlow_GeneratedInjector,
      FragGuardSettingsReset_GeneratedInjector,
      FragHelp_GeneratedInjector,
      FragHomeDetails_GeneratedInjector,
      FragLogin_GeneratedInjector,
      FragLoginRegister_GeneratedInjector,
      FragLoginStart_GeneratedInjector,
      FragLoginWebView_GeneratedInjector,
      FragMain_GeneratedInjector,
      FragNotifications_GeneratedInjector,
      FragNotificationsDetail_GeneratedInjector,
      FragOverview_GeneratedInjector,
      FragOverviewCompose_GeneratedInjector,
      FragSenseDetails_GeneratedInjector,
      FragSenseSettings_GeneratedInjector,
      FragSenseSettingsDetails_GeneratedInjector,
      FragSettings_GeneratedInjector,
      FragSettingsAccount_GeneratedInjector,
      FragSettingsEmail_GeneratedInjector,
      FragSettingsHomes_GeneratedInjector,
      FragSettingsLegal_GeneratedInjector,
      FragSettingsPassword_GeneratedInjector,
      FragSettingsProfile_GeneratedInjector,
      FragSettingsRooms_GeneratedInjector,
      FragTest_GeneratedInjector,
      GuardPage_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Handed out by ActivityC through FragmentComponentBuilderEntryPoint, so fragment bindings can
    // use anything bound in the host activity's component.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Scope for views inflated inside a fragment, a child of FragmentC, so such views can reach
   * fragment bindings.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Handed out by FragmentC through ViewWithFragmentComponentBuilderEntryPoint.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Has no service injectors. The Firebase messaging service's entry points sit on SingletonC
   * instead of here.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Handed out by SingletonC through ServiceComponentBuilderEntryPoint.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
