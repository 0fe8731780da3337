/*
 * Turns a layout resource id and an inflated root view into the matching data binding class, and
 * turns a root view's tag string back into a layout resource id. Each layout appears in three
 * tables that must agree: a local number from 1 to 115, the layoutResourceIds map from resource id
 * to that number, and the sKeys map from tag string to resource id. getDataBinder translates the
 * resource id to the local number, requires the view to have a tag, picks one of three block
 * methods by (number - 1) / 50, and the matching case compares the tag before constructing the
 * binding. getLayoutId does the reverse lookup through sKeys, and its result feeds straight back
 * into getDataBinder.
 */
package com.syrivan.smarthome;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityBaseBinding;
import databinding.ActivityDashboardBinding;
import databinding.ApplianceDetailsHeaderBinding;
import databinding.ApplianceDetailsPagerBinding;
import databinding.ApplianceEditDetailsHeaderBinding;
import databinding.CustomviewMenufilterBinding;
import databinding.CustomviewVersionBinding;
import databinding.DialogAddOrEditRoomBinding;
import databinding.DialogEdittextBinding;
import databinding.DialogGreyNotificationBinding;
import databinding.DialogOkDarkGreyOutlineBinding;
import databinding.DialogOrangeNotificationBinding;
import databinding.DialogTwoButtonsClickableTextBinding;
import databinding.DialogTwoButtonsThreeTextsBinding;
import databinding.DialogUpdateUserPasswordBinding;
import databinding.DialogWifiNetworkBinding;
import databinding.FragmentCatalogProductsBinding;
import databinding.FragmentChangeApplianceWifiBinding;
import databinding.FragmentChangeEmailBinding;
import databinding.FragmentConnectedAppsBinding;
import databinding.FragmentConnectToSelectedAppBinding;
import databinding.FragmentDashboardBinding;
import databinding.FragmentEmergencyContactsAddContactBinding;
import databinding.FragmentGuardDetailsBinding;
import databinding.FragmentGuardEditDetailsBinding;
import databinding.FragmentGuardEditSprinklerModeBinding;
import databinding.FragmentGuardEditSprinklerModeRepetitionBinding;
import databinding.FragmentGuardStartUpdateBinding;
import databinding.FragmentGuardUpdateBinding;
import databinding.FragmentGuardUpdateDownloadBinding;
import databinding.FragmentGuardUpdateInfoBinding;
import databinding.FragmentGuardUpdateSuccessBinding;
import databinding.FragmentHelpAndSupportBinding;
import databinding.FragmentInsuranceEditDetailsBinding;
import databinding.FragmentInsuranceIntegrationBinding;
import databinding.FragmentInsuranceIntegrationDetailsBinding;
import databinding.FragmentInsuranceIntegrationDetailsPartnerBinding;
import databinding.FragmentInsuranceIntroBinding;
import databinding.FragmentIntegrationConnectApplianceToHomeWifiBinding;
import databinding.FragmentIntegrationConnectToApplianceBinding;
import databinding.FragmentIntegrationConnectToApplianceBleBinding;
import databinding.FragmentIntegrationDetailsBinding;
import databinding.FragmentIntegrationGuardSettingsBinding;
import databinding.FragmentIntegrationHowToBinding;
import databinding.FragmentIntegrationRestartDeviceBinding;
import databinding.FragmentIntegrationScanQrBinding;
import databinding.FragmentIntegrationSensorSettingsBinding;
import databinding.FragmentLandingScreenBinding;
import databinding.FragmentListLibrariesBinding;
import databinding.FragmentLocationAddContactsBinding;
import databinding.FragmentLocationAddDetailsBinding;
import databinding.FragmentLocationEditDetailsBinding;
import databinding.FragmentMenuWebViewBinding;
import databinding.FragmentMyHousesDetailsDevicesMenuBinding;
import databinding.FragmentMyHousesDetailsEmergencyContactsBinding;
import databinding.FragmentMyHousesDetailsMenuBinding;
import databinding.FragmentMyHousesDetailsOverviewBinding;
import databinding.FragmentMyHousesMenuBinding;
import databinding.FragmentNestLocationMappingBinding;
import databinding.FragmentNotificationDetailsBinding;
import databinding.FragmentNotificationsOverviewBinding;
import databinding.FragmentPressureTestBinding;
import databinding.FragmentProductAddOrBuyBinding;
import databinding.FragmentQrScannerBinding;
import databinding.FragmentQuickStartBinding;
import databinding.FragmentRegistrationBinding;
import databinding.FragmentSenseCheckBrowserBinding;
import databinding.FragmentSenseFlexDetailsBinding;
import databinding.FragmentSenseFlexProductInfoBinding;
import databinding.FragmentSensorDetailsBinding;
import databinding.FragmentSensorEditDetailsBinding;
import databinding.FragmentSettingsEditMenuBinding;
import databinding.FragmentSettingsMenuBinding;
import databinding.FragmentSettingsPasswordMenuBinding;
import databinding.FragmentSuccessBinding;
import databinding.FragmentTermsAndConditionsOverviewBinding;
import databinding.FragmentUserProfileBinding;
import databinding.FragmentWaterManagementBinding;
import databinding.FragmentWebViewGlobalBinding;
import databinding.IncludeIntegrationProcessFooterBinding;
import databinding.ListItemApplianceDetailsStatusBinding;
import databinding.ListItemBottomMenuConnectedAppsBinding;
import databinding.ListItemCatalogMenuProductBinding;
import databinding.ListItemDashboardLocationApplianceBinding;
import databinding.ListItemDashboardLocationHeaderBinding;
import databinding.ListItemHelpAndSupportMenuBinding;
import databinding.ListItemInsuranceBinding;
import databinding.ListItemInsuranceHeaderBinding;
import databinding.ListItemListLibrariesBinding;
import databinding.ListItemLocationAddContactsBinding;
import databinding.ListItemMyHousesDetailsDevicesMenuBinding;
import databinding.ListItemMyHousesDetailsDevicesMenuFooterBinding;
import databinding.ListItemMyHousesDetailsEditMenuBinding;
import databinding.ListItemMyHousesDetailsEmergencyContactsBinding;
import databinding.ListItemMyHousesDetailsMenuBinding;
import databinding.ListItemMyHousesDetailsMenuFooterBinding;
import databinding.ListItemMyHousesDetailsMenuHeaderBinding;
import databinding.ListItemMyHousesMenuBinding;
import databinding.ListItemNotificationOverviewBinding;
import databinding.ListItemNotificationsOverviewFooterBinding;
import databinding.ListItemTermsAndConditionsOverviewBinding;
import databinding.ListItemUserProfileEmergencyContactHeaderBinding;
import databinding.ListItemUserProfileMyHousesBinding;
import databinding.ListItemUserProfileMyHousesFooterBinding;
import databinding.ListItemUserProfileMyHousesHeaderBinding;
import databinding.PressureTestProgressBinding;
import databinding.SnoozeProgressBinding;
import databinding.SnoozeStartButtonBinding;
import databinding.ToolbarViewBinding;
import databinding.ViewPagerItemApplianceDetailsGraphBinding;
import databinding.ViewPagerItemApplianceDetailsGraphConsumptionBinding;
import databinding.ViewPagerItemApplianceInstallationBinding;
import databinding.ViewPagerItemQuickStartBinding;
import databinding.ViewPagerItemSlideshowBinding;
import databinding.ViewPagerItemTemperatureBarChartBinding;

import com.syrivan.smarthome.watermanagement.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this app module. Adding a layout touches four places, and they must
 * change together: a new LAYOUT_ constant with the next free number, a put into layoutResourceIds,
 * a case in the block method whose range holds that number, and an sKeys entry whose key equals
 * the tag string tested in that case. If the case is left out, getDataBinder returns null for the
 * layout. If the case's tag literal differs from the tag the root view carries, every view of that
 * layout throws IllegalArgumentException instead of binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 through 115, each one greater than the one before, with no
   * gaps. The dispatch in getDataBinder depends on this dense numbering: (number - 1) / 50 gives 0
   * for 1 to 50, 1 for 51 to 100 and 2 for 101 to 115, so each constant's value decides which
   * block method must hold its case. Zero is never used as a number, because SparseIntArray.get
   * answers 0 for a missing key and getDataBinder treats any result not above 0 as a layout it
   * does not handle.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  /**
   * The puts and the switch cases both refer to these constants by name, so a value matters only
   * for two things: which block it falls in, and that no other layout shares it.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;

  private static final int LAYOUT_APPLIANCEDETAILSPAGER = 3;

  private static final int LAYOUT_APPLIANCEDETAILSHEADER = 4;

  private static final int LAYOUT_APPLIANCEEDITDETAILSHEADER = 5;

  private static final int LAYOUT_CUSTOMVIEWMENUFILTER = 6;

  private static final int LAYOUT_CUSTOMVIEWVERSION = 7;

  private static final int LAYOUT_DIALOGADDOREDITROOM = 8;

  private static final int LAYOUT_DIALOGEDITTEXT = 9;

  private static final int LAYOUT_DIALOGGREYNOTIFICATION = 10;

  private static final int LAYOUT_DIALOGOKDARKGREYOUTLINE = 11;

  private static final int LAYOUT_DIALOGORANGENOTIFICATION = 12;

  private static final int LAYOUT_DIALOGTWOBUTTONSCLICKABLETEXT = 13;

  private static final int LAYOUT_DIALOGTWOBUTTONSTHREETEXTS = 14;

  private static final int LAYOUT_DIALOGUPDATEUSERPASSWORD = 15;

  private static final int LAYOUT_DIALOGWIFINETWORK = 16;

  private static final int LAYOUT_FRAGMENTCATALOGPRODUCTS = 17;

  private static final int LAYOUT_FRAGMENTCHANGEAPPLIANCEWIFI = 18;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 19;

  private static final int LAYOUT_FRAGMENTCONNECTEDAPPS = 20;

  private static final int LAYOUT_FRAGMENTCONNECTTOSELECTEDAPP = 21;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 22;

  private static final int LAYOUT_FRAGMENTEMERGENCYCONTACTSADDCONTACT = 23;

  private static final int LAYOUT_FRAGMENTGUARDDETAILS = 24;

  private static final int LAYOUT_FRAGMENTGUARDEDITDETAILS = 25;

  private static final int LAYOUT_FRAGMENTGUARDEDITSPRINKLERMODE = 26;

  private static final int LAYOUT_FRAGMENTGUARDEDITSPRINKLERMODEREPETITION = 27;

  private static final int LAYOUT_FRAGMENTGUARDSTARTUPDATE = 28;

  private static final int LAYOUT_FRAGMENTGUARDUPDATE = 29;

  private static final int LAYOUT_FRAGMENTGUARDUPDATEDOWNLOAD = 30;

  private static final int LAYOUT_FRAGMENTGUARDUPDATEINFO = 31;

  private static final int LAYOUT_FRAGMENTGUARDUPDATESUCCESS = 32;

  private static final int LAYOUT_FRAGMENTHELPANDSUPPORT = 33;

  private static final int LAYOUT_FRAGMENTINSURANCEEDITDETAILS = 34;

  private static final int LAYOUT_FRAGMENTINSURANCEINTEGRATION = 35;

  private static final int LAYOUT_FRAGMENTINSURANCEINTEGRATIONDETAILS = 36;

  private static final int LAYOUT_FRAGMENTINSURANCEINTEGRATIONDETAILSPARTNER = 37;

  private static final int LAYOUT_FRAGMENTINSURANCEINTRO = 38;

  private static final int LAYOUT_FRAGMENTINTEGRATIONCONNECTAPPLIANCETOHOMEWIFI = 39;

  private static final int LAYOUT_FRAGMENTINTEGRATIONCONNECTTOAPPLIANCE = 40;

  private static final int LAYOUT_FRAGMENTINTEGRATIONCONNECTTOAPPLIANCEBLE = 41;

  private static final int LAYOUT_FRAGMENTINTEGRATIONDETAILS = 42;

  private static final int LAYOUT_FRAGMENTINTEGRATIONGUARDSETTINGS = 43;

  private static final int LAYOUT_FRAGMENTINTEGRATIONHOWTO = 44;

  private static final int LAYOUT_FRAGMENTINTEGRATIONRESTARTDEVICE = 45;

  private static final int LAYOUT_FRAGMENTINTEGRATIONSCANQR = 46;

  private static final int LAYOUT_FRAGMENTINTEGRATIONSENSORSETTINGS = 47;

  private static final int LAYOUT_FRAGMENTLANDINGSCREEN = 48;

  private static final int LAYOUT_FRAGMENTLISTLIBRARIES = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0 with integer division, so the case for
   * fragment_locationaddcontacts must sit in getBinderForLayoutIds1To50. Moving a case between
   * block methods without also moving its number across the 50/51 boundary would leave
   * getDataBinder routing the layout to a method that has no case for it.
   */
  private static final int LAYOUT_FRAGMENTLOCATIONADDCONTACTS = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1, so fragment_locationadddetails is served
   * by getBinderForLayoutIds51To100 even though it directly follows fragment_locationaddcontacts
   * in the numbering.
   */
  private static final int LAYOUT_FRAGMENTLOCATIONADDDETAILS = 51;

  private static final int LAYOUT_FRAGMENTLOCATIONEDITDETAILS = 52;

  private static final int LAYOUT_FRAGMENTMENUWEBVIEW = 53;

  private static final int LAYOUT_FRAGMENTMYHOUSESDETAILSDEVICESMENU = 54;

  private static final int LAYOUT_FRAGMENTMYHOUSESDETAILSEMERGENCYCONTACTS = 55;

  private static final int LAYOUT_FRAGMENTMYHOUSESDETAILSMENU = 56;

  private static final int LAYOUT_FRAGMENTMYHOUSESDETAILSOVERVIEW = 57;

  private static final int LAYOUT_FRAGMENTMYHOUSESMENU = 58;

  private static final int LAYOUT_FRAGMENTNESTLOCATIONMAPPING = 59;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 60;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSOVERVIEW = 61;

  private static final int LAYOUT_FRAGMENTPRESSURETEST = 62;

  private static final int LAYOUT_FRAGMENTPRODUCTADDORBUY = 63;

  private static final int LAYOUT_FRAGMENTQRSCANNER = 64;

  private static final int LAYOUT_FRAGMENTQUICKSTART = 65;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 66;

  private static final int LAYOUT_FRAGMENTSENSECHECKBROWSER = 67;

  private static final int LAYOUT_FRAGMENTSENSEFLEXDETAILS = 68;

  private static final int LAYOUT_FRAGMENTSENSEFLEXPRODUCTINFO = 69;

  private static final int LAYOUT_FRAGMENTSENSORDETAILS = 70;

  private static final int LAYOUT_FRAGMENTSENSOREDITDETAILS = 71;

  private static final int LAYOUT_FRAGMENTSETTINGSEDITMENU = 72;

  private static final int LAYOUT_FRAGMENTSETTINGSMENU = 73;

  private static final int LAYOUT_FRAGMENTSETTINGSPASSWORDMENU = 74;

  private static final int LAYOUT_FRAGMENTSUCCESS = 75;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONSOVERVIEW = 76;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 77;

  private static final int LAYOUT_FRAGMENTWATERMANAGEMENT = 78;

  private static final int LAYOUT_FRAGMENTWEBVIEWGLOBAL = 79;

  private static final int LAYOUT_INCLUDEINTEGRATIONPROCESSFOOTER = 80;

  private static final int LAYOUT_LISTITEMAPPLIANCEDETAILSSTATUS = 81;

  private static final int LAYOUT_LISTITEMBOTTOMMENUCONNECTEDAPPS = 82;

  private static final int LAYOUT_LISTITEMCATALOGMENUPRODUCT = 83;

  private static final int LAYOUT_LISTITEMDASHBOARDLOCATIONAPPLIANCE = 84;

  private static final int LAYOUT_LISTITEMDASHBOARDLOCATIONHEADER = 85;

  private static final int LAYOUT_LISTITEMHELPANDSUPPORTMENU = 86;

  private static final int LAYOUT_LISTITEMINSURANCE = 87;

  private static final int LAYOUT_LISTITEMINSURANCEHEADER = 88;

  private static final int LAYOUT_LISTITEMLISTLIBRARIES = 89;

  private static final int LAYOUT_LISTITEMLOCATIONADDCONTACTS = 90;

  private static final int LAYOUT_LISTITEMMYHOUSESDETAILSDEVICESMENU = 91;

  private static final int LAYOUT_LISTITEMMYHOUSESDETAILSDEVICESMENUFOOTER = 92;

  private static final int LAYOUT_LISTITEMMYHOUSESDETAILSEDITMENU = 93;

  private static final int LAYOUT_LISTITEMMYHOUSESDETAILSEMERGENCYCONTACTS = 94;

  private static final int LAYOUT_LISTITEMMYHOUSESDETAILSMENU = 95;

  private static final int LAYOUT_LISTITEMMYHOUSESDETAILSMENUFOOTER = 96;

  private static final int LAYOUT_LISTITEMMYHOUSESDETAILSMENUHEADER = 97;

  private static final int LAYOUT_LISTITEMMYHOUSESMENU = 98;

  private static final int LAYOUT_LISTITEMNOTIFICATIONOVERVIEW = 99;

  /**
   * Last number of the second block. Integer division gives (100 - 1) / 50 = 1, so 100 still goes
   * to getBinderForLayoutIds51To100, not to the third block.
   */
  private static final int LAYOUT_LISTITEMNOTIFICATIONSOVERVIEWFOOTER = 100;

  /**
   * First number of the third block: (101 - 1) / 50 = 2, which selects
   * getBinderForLayoutIds101To115.
   */
  private static final int LAYOUT_LISTITEMTERMSANDCONDITIONSOVERVIEW = 101;

  private static final int LAYOUT_LISTITEMUSERPROFILEEMERGENCYCONTACTHEADER = 102;

  private static final int LAYOUT_LISTITEMUSERPROFILEMYHOUSES = 103;

  private static final int LAYOUT_LISTITEMUSERPROFILEMYHOUSESFOOTER = 104;

  private static final int LAYOUT_LISTITEMUSERPROFILEMYHOUSESHEADER = 105;

  private static final int LAYOUT_PRESSURETESTPROGRESS = 106;

  private static final int LAYOUT_SNOOZEPROGRESS = 107;

  private static final int LAYOUT_SNOOZESTARTBUTTON = 108;

  private static final int LAYOUT_TOOLBARVIEW = 109;

  private static final int LAYOUT_VIEWPAGERITEMAPPLIANCEDETAILSGRAPH = 110;

  private static final int LAYOUT_VIEWPAGERITEMAPPLIANCEDETAILSGRAPHCONSUMPTION = 111;

  private static final int LAYOUT_VIEWPAGERITEMAPPLIANCEINSTALLATION = 112;

  private static final int LAYOUT_VIEWPAGERITEMQUICKSTART = 113;

  private static final int LAYOUT_VIEWPAGERITEMSLIDESHOW = 114;

  /**
   * Highest number in use: (115 - 1) / 50 = 2. A layout numbered 151 or more would give 3, which
   * the dispatch switch in getDataBinder has no branch for, so the call would fall through to its
   * closing return of null.
   */
  private static final int LAYOUT_VIEWPAGERITEMTEMPERATUREBARCAHRT = 115;

  /**
   * Maps each R.layout resource id to its local number. It is public and static, filled once by
   * the static block below when the class is initialized; getDataBinder and its multi-view
   * overload only read it. SparseIntArray keeps its keys sorted and finds them by binary search,
   * and get on a missing key returns 0, which both callers read as a layout this mapper does not
   * handle. The constructor argument sizes the backing arrays for the 115 entries put below.
   */
  public static final SparseIntArray layoutResourceIds = new SparseIntArray(115);

  static {
    // Each put pairs one resource id with one constant. Keys must be distinct: a second put with
    // the same resource id would replace the first mapping, and the earlier number could then no
    // longer be reached from getDataBinder. After this put, get(R.layout.activity_base) returns 1,
    // and (1 - 1) / 50 = 0 sends that layout to the first block method.
    layoutResourceIds.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
        layoutResourceIds.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        layoutResourceIds.put(R.layout.appliance_details_pager, LAYOUT_APPLIANCEDETAILSPAGER);
        layoutResourceIds.put(R.layout.appliancedetails_header, LAYOUT_APPLIANCEDETAILSHEADER);
        layoutResourceIds.put(R.layout.applianceeditdetails_header, LAYOUT_APPLIANCEEDITDETAILSHEADER);
        layoutResourceIds.put(R.layout.customview_menufilter, LAYOUT_CUSTOMVIEWMENUFILTER);
        layoutResourceIds.put(R.layout.customview_version, LAYOUT_CUSTOMVIEWVERSION);
        layoutResourceIds.put(R.layout.dialog_addoreditroom, LAYOUT_DIALOGADDOREDITROOM);
        layoutResourceIds.put(R.layout.dialog_edittext, LAYOUT_DIALOGEDITTEXT);
        layoutResourceIds.put(R.layout.dialog_greynotification, LAYOUT_DIALOGGREYNOTIFICATION);
        layoutResourceIds.put(R.layout.dialog_okdarkgreyoutline, LAYOUT_DIALOGOKDARKGREYOUTLINE);
        layoutResourceIds.put(R.layout.dialog_orange_notification, LAYOUT_DIALOGORANGENOTIFICATION);
        layoutResourceIds.put(R.layout.dialog_two_buttons_clickable_text, LAYOUT_DIALOGTWOBUTTONSCLICKABLETEXT);
        layoutResourceIds.put(R.layout.dialog_twobuttonsthreetexts, LAYOUT_DIALOGTWOBUTTONSTHREETEXTS);
        layoutResourceIds.put(R.layout.dialog_updateuserpassword, LAYOUT_DIALOGUPDATEUSERPASSWORD);
        layoutResourceIds.put(R.layout.dialog_wifinetwork, LAYOUT_DIALOGWIFINETWORK);
        layoutResourceIds.put(R.layout.fragment_catalogproducts, LAYOUT_FRAGMENTCATALOGPRODUCTS);
        layoutResourceIds.put(R.layout.fragment_change_appliance_wifi, LAYOUT_FRAGMENTCHANGEAPPLIANCEWIFI);
        layoutResourceIds.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
        layoutResourceIds.put(R.layout.fragment_connectedapps, LAYOUT_FRAGMENTCONNECTEDAPPS);
        layoutResourceIds.put(R.layout.fragment_connecttoselectedapp, LAYOUT_FRAGMENTCONNECTTOSELECTEDAPP);
        // Traced through: get(R.layout.fragment_dashboard) returns 22, and (22 - 1) / 50 = 0, so
        // the first block method handles it and builds a FragmentDashboardBinding once the root's
        // tag equals layout/fragment_dashboard_0.
        layoutResourceIds.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        layoutResourceIds.put(R.layout.fragment_emergencycontactsaddcontact, LAYOUT_FRAGMENTEMERGENCYCONTACTSADDCONTACT);
        layoutResourceIds.put(R.layout.fragment_guarddetails, LAYOUT_FRAGMENTGUARDDETAILS);
        layoutResourceIds.put(R.layout.fragment_guardeditdetails, LAYOUT_FRAGMENTGUARDEDITDETAILS);
        layoutResourceIds.put(R.layout.fragment_guardeditsprinklermode, LAYOUT_FRAGMENTGUARDEDITSPRINKLERMODE);
        layoutResourceIds.put(R.layout.fragment_guardeditsprinklermoderepetition, LAYOUT_FRAGMENTGUARDEDITSPRINKLERMODEREPETITION);
        layoutResourceIds.put(R.layout.fragment_guardstartupdate, LAYOUT_FRAGMENTGUARDSTARTUPDATE);
        layoutResourceIds.put(R.layout.fragment_guardupdate, LAYOUT_FRAGMENTGUARDUPDATE);
        layoutResourceIds.put(R.layout.fragment_guardupdatedownload, LAYOUT_FRAGMENTGUARDUPDATEDOWNLOAD);
        layoutResourceIds.put(R.layout.fragment_guardupdateinfo, LAYOUT_FRAGMENTGUARDUPDATEINFO);
        layoutResourceIds.put(R.layout.fragment_guardupdatesuccess, LAYOUT_FRAGMENTGUARDUPDATESUCCESS);
        layoutResourceIds.put(R.layout.fragment_helpandsupport, LAYOUT_FRAGMENTHELPANDSUPPORT);
        layoutResourceIds.put(R.layout.fragment_insuranceeditdetails, LAYOUT_FRAGMENTINSURANCEEDITDETAILS);
        layoutResourceIds.put(R.layout.fragment_insuranceintegration, LAYOUT_FRAGMENTINSURANCEINTEGRATION);
        layoutResourceIds.put(R.layout.fragment_insuranceintegrationdetails, LAYOUT_FRAGMENTINSURANCEINTEGRATIONDETAILS);
        layoutResourceIds.put(R.layout.fragment_insuranceintegrationdetailspartner, LAYOUT_FRAGMENTINSURANCEINTEGRATIONDETAILSPARTNER);
        layoutResourceIds.put(R.layout.fragment_insuranceintro, LAYOUT_FRAGMENTINSURANCEINTRO);
        layoutResourceIds.put(R.layout.fragment_integrationconnectappliancetohomewifi, LAYOUT_FRAGMENTINTEGRATIONCONNECTAPPLIANCETOHOMEWIFI);
        layoutResourceIds.put(R.layout.fragment_integrationconnecttoappliance, LAYOUT_FRAGMENTINTEGRATIONCONNECTTOAPPLIANCE);
        layoutResourceIds.put(R.layout.fragment_integrationconnecttoapplianceble, LAYOUT_FRAGMENTINTEGRATIONCONNECTTOAPPLIANCEBLE);
        layoutResourceIds.put(R.layout.fragment_integrationdetails, LAYOUT_FRAGMENTINTEGRATIONDETAILS);
        layoutResourceIds.put(R.layout.fragment_integrationguardsettings, LAYOUT_FRAGMENTINTEGRATIONGUARDSETTINGS);
        layoutResourceIds.put(R.layout.fragment_integrationhowto, LAYOUT_FRAGMENTINTEGRATIONHOWTO);
        layoutResourceIds.put(R.layout.fragment_integrationrestartdevice, LAYOUT_FRAGMENTINTEGRATIONRESTARTDEVICE);
        layoutResourceIds.put(R.layout.fragment_integrationscanqr, LAYOUT_FRAGMENTINTEGRATIONSCANQR);
        layoutResourceIds.put(R.layout.fragment_integrationsensorsettings, LAYOUT_FRAGMENTINTEGRATIONSENSORSETTINGS);
        layoutResourceIds.put(R.layout.fragment_landingscreen, LAYOUT_FRAGMENTLANDINGSCREEN);
        layoutResourceIds.put(R.layout.fragment_listlibraries, LAYOUT_FRAGMENTLISTLIBRARIES);
        layoutResourceIds.put(R.layout.fragment_locationaddcontacts, LAYOUT_FRAGMENTLOCATIONADDCONTACTS);
        layoutResourceIds.put(R.layout.fragment_locationadddetails, LAYOUT_FRAGMENTLOCATIONADDDETAILS);
        layoutResourceIds.put(R.layout.fragment_locationeditdetails, LAYOUT_FRAGMENTLOCATIONEDITDETAILS);
        layoutResourceIds.put(R.layout.fragment_menuwebview, LAYOUT_FRAGMENTMENUWEBVIEW);
        layoutResourceIds.put(R.layout.fragment_myhousesdetailsdevicesmenu, LAYOUT_FRAGMENTMYHOUSESDETAILSDEVICESMENU);
        layoutResourceIds.put(R.layout.fragment_myhousesdetailsemergencycontacts, LAYOUT_FRAGMENTMYHOUSESDETAILSEMERGENCYCONTACTS);
        layoutResourceIds.put(R.layout.fragment_myhousesdetailsmenu, LAYOUT_FRAGMENTMYHOUSESDETAILSMENU);
        layoutResourceIds.put(R.layout.fragment_myhousesdetailsoverview, LAYOUT_FRAGMENTMYHOUSESDETAILSOVERVIEW);
        layoutResourceIds.put(R.layout.fragment_myhousesmenu, LAYOUT_FRAGMENTMYHOUSESMENU);
        layoutResourceIds.put(R.layout.fragment_nestlocationmapping, LAYOUT_FRAGMENTNESTLOCATIONMAPPING);
        layoutResourceIds.put(R.layout.fragment_notificationdetails, LAYOUT_FRAGMENTNOTIFICATIONDETAILS);
        layoutResourceIds.put(R.layout.fragment_notificationsoverview, LAYOUT_FRAGMENTNOTIFICATIONSOVERVIEW);
        layoutResourceIds.put(R.layout.fragment_pressuretest, LAYOUT_FRAGMENTPRESSURETEST);
        layoutResourceIds.put(R.layout.fragment_productaddorbuy, LAYOUT_FRAGMENTPRODUCTADDORBUY);
        layoutResourceIds.put(R.layout.fragment_qrscanner, LAYOUT_FRAGMENTQRSCANNER);
        layoutResourceIds.put(R.layout.fragment_quickstart, LAYOUT_FRAGMENTQUICKSTART);
        // fragment_registration maps to 66. (66 - 1) / 50 = 1 routes it to the second block
        // method, where its case sits among those numbered 51 to 100.
        layoutResourceIds.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
        layoutResourceIds.put(R.layout.fragment_sensecheckbrowser, LAYOUT_FRAGMENTSENSECHECKBROWSER);
        layoutResourceIds.put(R.layout.fragment_senseflexdetails, LAYOUT_FRAGMENTSENSEFLEXDETAILS);
        layoutResourceIds.put(R.layout.fragment_senseflexproductinfo, LAYOUT_FRAGMENTSENSEFLEXPRODUCTINFO);
        layoutResourceIds.put(R.layout.fragment_sensordetails, LAYOUT_FRAGMENTSENSORDETAILS);
        layoutResourceIds.put(R.layout.fragment_sensoreditdetails, LAYOUT_FRAGMENTSENSOREDITDETAILS);
        layoutResourceIds.put(R.layout.fragment_settingseditmenu, LAYOUT_FRAGMENTSETTINGSEDITMENU);
        layoutResourceIds.put(R.layout.fragment_settingsmenu, LAYOUT_FRAGMENTSETTINGSMENU);
        layoutResourceIds.put(R.layout.fragment_settingspasswordmenu, LAYOUT_FRAGMENTSETTINGSPASSWORDMENU);
        layoutResourceIds.put(R.layout.fragment_success, LAYOUT_FRAGMENTSUCCESS);
        layoutResourceIds.put(R.layout.fragment_termsandconditionsoverview, LAYOUT_FRAGMENTTERMSANDCONDITIONSOVERVIEW);
        layoutResourceIds.put(R.layout.fragment_userprofile, LAYOUT_FRAGMENTUSERPROFILE);
        layoutResourceIds.put(R.layout.fragment_watermanagement, LAYOUT_FRAGMENTWATERMANAGEMENT);
        layoutResourceIds.put(R.layout.fragment_webviewglobal, LAYOUT_FRAGMENTWEBVIEWGLOBAL);
        layoutResourceIds.put(R.layout.include_integrationprocessfooter, LAYOUT_INCLUDEINTEGRATIONPROCESSFOOTER);
        layoutResourceIds.put(R.layout.listitem_appliancedetailsstatus, LAYOUT_LISTITEMAPPLIANCEDETAILSSTATUS);
        layoutResourceIds.put(R.layout.listitem_bottommenu_connectedapps, LAYOUT_LISTITEMBOTTOMMENUCONNECTEDAPPS);
        layoutResourceIds.put(R.layout.listitem_catalogmenuproduct, LAYOUT_LISTITEMCATALOGMENUPRODUCT);
        layoutResourceIds.put(R.layout.listitem_dashboardlocationappliance, LAYOUT_LISTITEMDASHBOARDLOCATIONAPPLIANCE);
        layoutResourceIds.put(R.layout.listitem_dashboardlocationheader, LAYOUT_LISTITEMDASHBOARDLOCATIONHEADER);
        layoutResourceIds.put(R.layout.listitem_helpandsupportmenu, LAYOUT_LISTITEMHELPANDSUPPORTMENU);
        layoutResourceIds.put(R.layout.listitem_insurance, LAYOUT_LISTITEMINSURANCE);
        layoutResourceIds.put(R.layout.listitem_insuranceheader, LAYOUT_LISTITEMINSURANCEHEADER);
        layoutResourceIds.put(R.layout.listitem_listlibraries, LAYOUT_LISTITEMLISTLIBRARIES);
        layoutResourceIds.put(R.layout.listitem_locationaddcontacts, LAYOUT_LISTITEMLOCATIONADDCONTACTS);
        layoutResourceIds.put(R.layout.listitem_myhousesdetailsdevicesmenu, LAYOUT_LISTITEMMYHOUSESDETAILSDEVICESMENU);
        layoutResourceIds.put(R.layout.listitem_myhousesdetailsdevicesmenufooter, LAYOUT_LISTITEMMYHOUSESDETAILSDEVICESMENUFOOTER);
        layoutResourceIds.put(R.layout.listitem_myhousesdetailseditmenu, LAYOUT_LISTITEMMYHOUSESDETAILSEDITMENU);
        layoutResourceIds.put(R.layout.listitem_myhousesdetailsemergencycontacts, LAYOUT_LISTITEMMYHOUSESDETAILSEMERGENCYCONTACTS);
        layoutResourceIds.put(R.layout.listitem_myhousesdetailsmenu, LAYOUT_LISTITEMMYHOUSESDETAILSMENU);
        layoutResourceIds.put(R.layout.listitem_myhousesdetailsmenufooter, LAYOUT_LISTITEMMYHOUSESDETAILSMENUFOOTER);
        layoutResourceIds.put(R.layout.listitem_myhousesdetailsmenuheader, LAYOUT_LISTITEMMYHOUSESDETAILSMENUHEADER);
        layoutResourceIds.put(R.layout.listitem_myhousesmenu, LAYOUT_LISTITEMMYHOUSESMENU);
        layoutResourceIds.put(R.layout.listitem_notificationoverview, LAYOUT_LISTITEMNOTIFICATIONOVERVIEW);
        layoutResourceIds.put(R.layout.listitem_notificationsoverviewfooter, LAYOUT_LISTITEMNOTIFICATIONSOVERVIEWFOOTER);
        layoutResourceIds.put(R.layout.listitem_termsandconditionsoverview, LAYOUT_LISTITEMTERMSANDCONDITIONSOVERVIEW);
        layoutResourceIds.put(R.layout.listitem_userprofileemergencycontactheader, LAYOUT_LISTITEMUSERPROFILEEMERGENCYCONTACTHEADER);
        layoutResourceIds.put(R.layout.listitem_userprofilemyhouses, LAYOUT_LISTITEMUSERPROFILEMYHOUSES);
        layoutResourceIds.put(R.layout.listitem_userprofilemyhousesfooter, LAYOUT_LISTITEMUSERPROFILEMYHOUSESFOOTER);
        layoutResourceIds.put(R.layout.listitem_userprofilemyhousesheader, LAYOUT_LISTITEMUSERPROFILEMYHOUSESHEADER);
        layoutResourceIds.put(R.layout.pressure_test_progress, LAYOUT_PRESSURETESTPROGRESS);
        layoutResourceIds.put(R.layout.snooze_progress, LAYOUT_SNOOZEPROGRESS);
        layoutResourceIds.put(R.layout.snooze_start_button, LAYOUT_SNOOZESTARTBUTTON);
        // Traced through: getDataBinder(component, root, R.layout.toolbar_view) reads 109 here,
        // (109 - 1) / 50 = 2 picks getBinderForLayoutIds101To115, and that method's
        // LAYOUT_TOOLBARVIEW case requires the root's tag to equal layout/toolbar_view_0 before it
        // constructs a ToolbarViewBinding.
        layoutResourceIds.put(R.layout.toolbar_view, LAYOUT_TOOLBARVIEW);
        layoutResourceIds.put(R.layout.viewpageritem_appliancedetailsgraph, LAYOUT_VIEWPAGERITEMAPPLIANCEDETAILSGRAPH);
        layoutResourceIds.put(R.layout.viewpageritem_appliancedetailsgraphconsumption, LAYOUT_VIEWPAGERITEMAPPLIANCEDETAILSGRAPHCONSUMPTION);
        layoutResourceIds.put(R.layout.viewpageritem_applianceinstallation, LAYOUT_VIEWPAGERITEMAPPLIANCEINSTALLATION);
        layoutResourceIds.put(R.layout.viewpageritem_quickstart, LAYOUT_VIEWPAGERITEMQUICKSTART);
        layoutResourceIds.put(R.layout.viewpageritem_slideshow, LAYOUT_VIEWPAGERITEMSLIDESHOW);
        // Final put. After it, each local number from 1 to 115 has exactly one resource id
        // pointing to it, so every case in the three block methods can be reached from
        // getDataBinder.
        layoutResourceIds.put(R.layout.viewpageritem_temperaturebarcahrt, LAYOUT_VIEWPAGERITEMTEMPERATUREBARCAHRT);
  }

  /**
   * Names the mappers this one depends on. Exactly one is returned, the mapper from
   * androidx.databinding.library.baseAdapters. Each call builds a new list and a new mapper
   * instance instead of sharing them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single add below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. The result is a new binding when the
   * layout is known and the tag matches. It is null when layoutId is not in layoutResourceIds. A
   * known layout whose view has no tag throws RuntimeException, and a tag naming a different
   * layout throws IllegalArgumentException from the block method. An unknown layoutId returns null
   * without reading the tag at all. A null view with a known layout fails at getTag with
   * NullPointerException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Translates the resource id into the local number. SparseIntArray.get returns 0 for any id
    // that was never put, so no separate containsKey check is needed.
    int localizedLayoutId = layoutResourceIds.get(layoutId);
    // Only positive numbers are handled. A 0 from the lookup skips the tag check and the dispatch
    // and goes straight to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the block method, which compares it against one exact
      // string. getTag returns an Object, so a tag that is not a String never equals the literal
      // and is rejected there.
      final Object tag = view.getTag();
      // A missing tag is rejected here, before dispatch, with a plain RuntimeException. A caller
      // that invokes a block method directly with a null tag instead reaches that method's equals
      // test, which is false for null, and gets IllegalArgumentException with "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookups are split into blocks of 50 layouts each.
      switch((localizedLayoutId-1)/50) {
        // Integer division buckets the local number: 1 to 50 gives 0, 51 to 100 gives 1, and 101
        // to 115 gives 2. For example fragment_settingsmenu is 73, and (73 - 1) / 50 = 1 selects
        // the second block method. The switch has no default branch, so a quotient outside 0 to 2
        // leaves the switch and returns null.
        case 0: {
          // Numbers 1 to 50 each have a case in this method, and every case either returns a
          // binding or throws, so this branch never returns null for a number that comes from
          // layoutResourceIds.
          return getBinderForLayoutIds1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 100, ending with LAYOUT_LISTITEMNOTIFICATIONSOVERVIEWFOOTER. As in the
          // first block, every number in this range has a case that returns or throws.
          return getBinderForLayoutIds51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // The last 15 numbers, 101 to 115. Any new layout numbered from 116 up to 150 would also
          // arrive here, since (150 - 1) / 50 is still 2, so its case belongs in this method.
          return getBinderForLayoutIds101To115(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0, that is, for a resource id never put into layoutResourceIds.
    // Returning null rather than throwing reports that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout that inflates into several root views. It returns null at once for a null
   * or empty array. For a layout listed in layoutResourceIds it requires the first view to carry a
   * tag and throws RuntimeException otherwise. Resource ids that are not listed skip the tag
   * check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null and empty checks come first so that views[0] below is never read from a null or
    // zero-length array. A null element at index 0 would still throw NullPointerException at
    // getTag.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form: 0 for resource ids never put into
    // layoutResourceIds, and a 0 skips the tag check.
    int localizedLayoutId = layoutResourceIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. It returns 0 when the
   * tag is null or is not one of the 115 keys in sKeys. The result is an R.layout id, not a local
   * number, so it can be passed straight back as the layoutId of getDataBinder. For example,
   * "layout/fragment_success_0" gives R.layout.fragment_success, which layoutResourceIds maps to
   * 75, and (75 - 1) / 50 = 1 sends it to the second block method.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map access means a null tag never triggers initialization of
    // InnerLayoutIdLookup, whose static block fills sKeys on first use.
    if (tag == null) {
      return 0;
    }
    // HashMap matching is exact and case-sensitive, so a tag that differs from a key only in
    // letter case or suffix is not found and falls through to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int. The Integer is unboxed only when it is non-null, so a missing
    // key yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag string and constructs the
   * matching binding from the component and the root view. Any other tag, including null or a
   * non-String object, throws IllegalArgumentException naming the layout and the tag received. The
   * method is public and final, and it does not check on its own that localizedLayoutId falls in
   * its range.
   */
  public final ViewDataBinding getBinderForLayoutIds1To50(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The LAYOUT_ constants are compile-time constants, so two layouts that share a value within
    // this one switch would be rejected as duplicate case labels. A shared value split across two
    // block methods compiles without complaint and must be avoided by hand.
    switch (localizedLayoutId) {
      case  LAYOUT_ACTIVITYBASE: {
        // The literal is the receiver of equals, so a null tag gives false here instead of a
        // NullPointerException. This literal must equal the sKeys key for activity_base, so that a
        // tag resolved by getLayoutId also passes this check.
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBinding(bindingComponent, view);
        }
        // Reached when the number is activity_base's but the view carries some other tag. String
        // concatenation goes through String.valueOf, so a null tag prints as "null" and a
        // non-String tag prints through its toString.
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      // Tags are matched in full, so layouts with similar names stay apart. A view tagged
      // layout/appliancedetails_header_0 that arrives with number 3 is rejected here instead of
      // being bound as the pager.
      case  LAYOUT_APPLIANCEDETAILSPAGER: {
        if ("layout/appliance_details_pager_0".equals(tag)) {
          return new ApplianceDetailsPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appliance_details_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLIANCEDETAILSHEADER: {
        if ("layout/appliancedetails_header_0".equals(tag)) {
          return new ApplianceDetailsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appliancedetails_header is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLIANCEEDITDETAILSHEADER: {
        if ("layout/applianceeditdetails_header_0".equals(tag)) {
          return new ApplianceEditDetailsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for applianceeditdetails_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWMENUFILTER: {
        if ("layout/customview_menufilter_0".equals(tag)) {
          return new CustomviewMenufilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customview_menufilter is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWVERSION: {
        if ("layout/customview_version_0".equals(tag)) {
          return new CustomviewVersionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customview_version is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDOREDITROOM: {
        if ("layout/dialog_addoreditroom_0".equals(tag)) {
          return new DialogAddOrEditRoomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_addoreditroom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTEXT: {
        if ("layout/dialog_edittext_0".equals(tag)) {
          return new DialogEdittextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGREYNOTIFICATION: {
        if ("layout/dialog_greynotification_0".equals(tag)) {
          return new DialogGreyNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_greynotification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOKDARKGREYOUTLINE: {
        if ("layout/dialog_okdarkgreyoutline_0".equals(tag)) {
          return new DialogOkDarkGreyOutlineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_okdarkgreyoutline is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORANGENOTIFICATION: {
        if ("layout/dialog_orange_notification_0".equals(tag)) {
          return new DialogOrangeNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_orange_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBUTTONSCLICKABLETEXT: {
        if ("layout/dialog_two_buttons_clickable_text_0".equals(tag)) {
          return new DialogTwoButtonsClickableTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_buttons_clickable_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBUTTONSTHREETEXTS: {
        if ("layout/dialog_twobuttonsthreetexts_0".equals(tag)) {
          return new DialogTwoButtonsThreeTextsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_twobuttonsthreetexts is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEUSERPASSWORD: {
        if ("layout/dialog_updateuserpassword_0".equals(tag)) {
          return new DialogUpdateUserPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_updateuserpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWIFINETWORK: {
        if ("layout/dialog_wifinetwork_0".equals(tag)) {
          return new DialogWifiNetworkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wifinetwork is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATALOGPRODUCTS: {
        if ("layout/fragment_catalogproducts_0".equals(tag)) {
          return new FragmentCatalogProductsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalogproducts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEAPPLIANCEWIFI: {
        if ("layout/fragment_change_appliance_wifi_0".equals(tag)) {
          return new FragmentChangeApplianceWifiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_appliance_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEEMAIL: {
        if ("layout/fragment_change_email_0".equals(tag)) {
          return new FragmentChangeEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTEDAPPS: {
        if ("layout/fragment_connectedapps_0".equals(tag)) {
          return new FragmentConnectedAppsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connectedapps is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTTOSELECTEDAPP: {
        if ("layout/fragment_connecttoselectedapp_0".equals(tag)) {
          return new FragmentConnectToSelectedAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connecttoselectedapp is invalid. Received: " + tag);
      }
      // fragment_dashboard is number 22. Its binding is built only when the root's tag equals
      // layout/fragment_dashboard_0; any other value ends in the throw below.
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMERGENCYCONTACTSADDCONTACT: {
        if ("layout/fragment_emergencycontactsaddcontact_0".equals(tag)) {
          return new FragmentEmergencyContactsAddContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emergencycontactsaddcontact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDDETAILS: {
        if ("layout/fragment_guarddetails_0".equals(tag)) {
          return new FragmentGuardDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guarddetails is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDEDITDETAILS: {
        if ("layout/fragment_guardeditdetails_0".equals(tag)) {
          return new FragmentGuardEditDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guardeditdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDEDITSPRINKLERMODE: {
        if ("layout/fragment_guardeditsprinklermode_0".equals(tag)) {
          return new FragmentGuardEditSprinklerModeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guardeditsprinklermode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDEDITSPRINKLERMODEREPETITION: {
        if ("layout/fragment_guardeditsprinklermoderepetition_0".equals(tag)) {
          return new FragmentGuardEditSprinklerModeRepetitionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guardeditsprinklermoderepetition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDSTARTUPDATE: {
        if ("layout/fragment_guardstartupdate_0".equals(tag)) {
          return new FragmentGuardStartUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guardstartupdate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDUPDATE: {
        if ("layout/fragment_guardupdate_0".equals(tag)) {
          return new FragmentGuardUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guardupdate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDUPDATEDOWNLOAD: {
        if ("layout/fragment_guardupdatedownload_0".equals(tag)) {
          return new FragmentGuardUpdateDownloadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guardupdatedownload is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDUPDATEINFO: {
        if ("layout/fragment_guardupdateinfo_0".equals(tag)) {
          return new FragmentGuardUpdateInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guardupdateinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDUPDATESUCCESS: {
        if ("layout/fragment_guardupdatesuccess_0".equals(tag)) {
          return new FragmentGuardUpdateSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guardupdatesuccess is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPANDSUPPORT: {
        if ("layout/fragment_helpandsupport_0".equals(tag)) {
          return new FragmentHelpAndSupportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_helpandsupport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEEDITDETAILS: {
        if ("layout/fragment_insuranceeditdetails_0".equals(tag)) {
          return new FragmentInsuranceEditDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insuranceeditdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEINTEGRATION: {
        if ("layout/fragment_insuranceintegration_0".equals(tag)) {
          return new FragmentInsuranceIntegrationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insuranceintegration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEINTEGRATIONDETAILS: {
        if ("layout/fragment_insuranceintegrationdetails_0".equals(tag)) {
          return new FragmentInsuranceIntegrationDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insuranceintegrationdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEINTEGRATIONDETAILSPARTNER: {
        if ("layout/fragment_insuranceintegrationdetailspartner_0".equals(tag)) {
          return new FragmentInsuranceIntegrationDetailsPartnerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insuranceintegrationdetailspartner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEINTRO: {
        if ("layout/fragment_insuranceintro_0".equals(tag)) {
          return new FragmentInsuranceIntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insuranceintro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRATIONCONNECTAPPLIANCETOHOMEWIFI: {
        if ("layout/fragment_integrationconnectappliancetohomewifi_0".equals(tag)) {
          return new FragmentIntegrationConnectApplianceToHomeWifiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrationconnectappliancetohomewifi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRATIONCONNECTTOAPPLIANCE: {
        if ("layout/fragment_integrationconnecttoappliance_0".equals(tag)) {
          return new FragmentIntegrationConnectToApplianceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrationconnecttoappliance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRATIONCONNECTTOAPPLIANCEBLE: {
        if ("layout/fragment_integrationconnecttoapplianceble_0".equals(tag)) {
          return new FragmentIntegrationConnectToApplianceBleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrationconnecttoapplianceble is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRATIONDETAILS: {
        if ("layout/fragment_integrationdetails_0".equals(tag)) {
          return new FragmentIntegrationDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrationdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRATIONGUARDSETTINGS: {
        if ("layout/fragment_integrationguardsettings_0".equals(tag)) {
          return new FragmentIntegrationGuardSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrationguardsettings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRATIONHOWTO: {
        if ("layout/fragment_integrationhowto_0".equals(tag)) {
          return new FragmentIntegrationHowToBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrationhowto is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRATIONRESTARTDEVICE: {
        if ("layout/fragment_integrationrestartdevice_0".equals(tag)) {
          return new FragmentIntegrationRestartDeviceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrationrestartdevice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRATIONSCANQR: {
        if ("layout/fragment_integrationscanqr_0".equals(tag)) {
          return new FragmentIntegrationScanQrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrationscanqr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRATIONSENSORSETTINGS: {
        if ("layout/fragment_integrationsensorsettings_0".equals(tag)) {
          return new FragmentIntegrationSensorSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrationsensorsettings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDINGSCREEN: {
        if ("layout/fragment_landingscreen_0".equals(tag)) {
          return new FragmentLandingScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landingscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTLIBRARIES: {
        if ("layout/fragment_listlibraries_0".equals(tag)) {
          return new FragmentListLibrariesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listlibraries is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONADDCONTACTS: {
        if ("layout/fragment_locationaddcontacts_0".equals(tag)) {
          return new FragmentLocationAddContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locationaddcontacts is invalid. Received: " + tag);
      }
    }
    // Reached only when a direct caller passes a number that has no case in this block, such as
    // 51. getDataBinder sends only 1 to 50 here, all of which have cases, so on that path every
    // call returns or throws above.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 in the same pattern: one exact tag per case, a new binding on
   * a match, and IllegalArgumentException on a mismatch. Its cases run from
   * LAYOUT_FRAGMENTLOCATIONADDDETAILS through LAYOUT_LISTITEMNOTIFICATIONSOVERVIEWFOOTER.
   */
  public final ViewDataBinding getBinderForLayoutIds51To100(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Fifty cases, one for each number from 51 to 100, so any number that getDataBinder buckets
    // into this block finds its case here.
    switch (localizedLayoutId) {
      case  LAYOUT_FRAGMENTLOCATIONADDDETAILS: {
        if ("layout/fragment_locationadddetails_0".equals(tag)) {
          return new FragmentLocationAddDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locationadddetails is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONEDITDETAILS: {
        if ("layout/fragment_locationeditdetails_0".equals(tag)) {
          return new FragmentLocationEditDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locationeditdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUWEBVIEW: {
        if ("layout/fragment_menuwebview_0".equals(tag)) {
          return new FragmentMenuWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menuwebview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOUSESDETAILSDEVICESMENU: {
        if ("layout/fragment_myhousesdetailsdevicesmenu_0".equals(tag)) {
          return new FragmentMyHousesDetailsDevicesMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhousesdetailsdevicesmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOUSESDETAILSEMERGENCYCONTACTS: {
        if ("layout/fragment_myhousesdetailsemergencycontacts_0".equals(tag)) {
          return new FragmentMyHousesDetailsEmergencyContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhousesdetailsemergencycontacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOUSESDETAILSMENU: {
        if ("layout/fragment_myhousesdetailsmenu_0".equals(tag)) {
          return new FragmentMyHousesDetailsMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhousesdetailsmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOUSESDETAILSOVERVIEW: {
        if ("layout/fragment_myhousesdetailsoverview_0".equals(tag)) {
          return new FragmentMyHousesDetailsOverviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhousesdetailsoverview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOUSESMENU: {
        if ("layout/fragment_myhousesmenu_0".equals(tag)) {
          return new FragmentMyHousesMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhousesmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNESTLOCATIONMAPPING: {
        if ("layout/fragment_nestlocationmapping_0".equals(tag)) {
          return new FragmentNestLocationMappingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nestlocationmapping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONDETAILS: {
        if ("layout/fragment_notificationdetails_0".equals(tag)) {
          return new FragmentNotificationDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notificationdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSOVERVIEW: {
        if ("layout/fragment_notificationsoverview_0".equals(tag)) {
          return new FragmentNotificationsOverviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notificationsoverview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESSURETEST: {
        if ("layout/fragment_pressuretest_0".equals(tag)) {
          return new FragmentPressureTestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pressuretest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTADDORBUY: {
        if ("layout/fragment_productaddorbuy_0".equals(tag)) {
          return new FragmentProductAddOrBuyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_productaddorbuy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRSCANNER: {
        if ("layout/fragment_qrscanner_0".equals(tag)) {
          return new FragmentQrScannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qrscanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUICKSTART: {
        if ("layout/fragment_quickstart_0".equals(tag)) {
          return new FragmentQuickStartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quickstart is invalid. Received: " + tag);
      }
      // fragment_registration, number 66: (66 - 1) / 50 = 1 is why this case lives in the second
      // block and not in the first.
      case  LAYOUT_FRAGMENTREGISTRATION: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENSECHECKBROWSER: {
        if ("layout/fragment_sensecheckbrowser_0".equals(tag)) {
          return new FragmentSenseCheckBrowserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sensecheckbrowser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENSEFLEXDETAILS: {
        if ("layout/fragment_senseflexdetails_0".equals(tag)) {
          return new FragmentSenseFlexDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_senseflexdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENSEFLEXPRODUCTINFO: {
        if ("layout/fragment_senseflexproductinfo_0".equals(tag)) {
          return new FragmentSenseFlexProductInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_senseflexproductinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENSORDETAILS: {
        if ("layout/fragment_sensordetails_0".equals(tag)) {
          return new FragmentSensorDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sensordetails is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENSOREDITDETAILS: {
        if ("layout/fragment_sensoreditdetails_0".equals(tag)) {
          return new FragmentSensorEditDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sensoreditdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSEDITMENU: {
        if ("layout/fragment_settingseditmenu_0".equals(tag)) {
          return new FragmentSettingsEditMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settingseditmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSMENU: {
        if ("layout/fragment_settingsmenu_0".equals(tag)) {
          return new FragmentSettingsMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settingsmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSPASSWORDMENU: {
        if ("layout/fragment_settingspasswordmenu_0".equals(tag)) {
          return new FragmentSettingsPasswordMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settingspasswordmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESS: {
        if ("layout/fragment_success_0".equals(tag)) {
          return new FragmentSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSANDCONDITIONSOVERVIEW: {
        if ("layout/fragment_termsandconditionsoverview_0".equals(tag)) {
          return new FragmentTermsAndConditionsOverviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_termsandconditionsoverview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_userprofile_0".equals(tag)) {
          return new FragmentUserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_userprofile is invalid. Received: " + tag);
      }
      // fragment_watermanagement, number 78, is handled here. Its tag literal and its sKeys key
      // must stay identical for the getLayoutId round trip to succeed.
      case  LAYOUT_FRAGMENTWATERMANAGEMENT: {
        if ("layout/fragment_watermanagement_0".equals(tag)) {
          return new FragmentWaterManagementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watermanagement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEWGLOBAL: {
        if ("layout/fragment_webviewglobal_0".equals(tag)) {
          return new FragmentWebViewGlobalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webviewglobal is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEINTEGRATIONPROCESSFOOTER: {
        if ("layout/include_integrationprocessfooter_0".equals(tag)) {
          return new IncludeIntegrationProcessFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_integrationprocessfooter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAPPLIANCEDETAILSSTATUS: {
        if ("layout/listitem_appliancedetailsstatus_0".equals(tag)) {
          return new ListItemApplianceDetailsStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_appliancedetailsstatus is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBOTTOMMENUCONNECTEDAPPS: {
        if ("layout/listitem_bottommenu_connectedapps_0".equals(tag)) {
          return new ListItemBottomMenuConnectedAppsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_bottommenu_connectedapps is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATALOGMENUPRODUCT: {
        if ("layout/listitem_catalogmenuproduct_0".equals(tag)) {
          return new ListItemCatalogMenuProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_catalogmenuproduct is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDASHBOARDLOCATIONAPPLIANCE: {
        if ("layout/listitem_dashboardlocationappliance_0".equals(tag)) {
          return new ListItemDashboardLocationApplianceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_dashboardlocationappliance is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDASHBOARDLOCATIONHEADER: {
        if ("layout/listitem_dashboardlocationheader_0".equals(tag)) {
          return new ListItemDashboardLocationHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_dashboardlocationheader is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHELPANDSUPPORTMENU: {
        if ("layout/listitem_helpandsupportmenu_0".equals(tag)) {
          return new ListItemHelpAndSupportMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_helpandsupportmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINSURANCE: {
        if ("layout/listitem_insurance_0".equals(tag)) {
          return new ListItemInsuranceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINSURANCEHEADER: {
        if ("layout/listitem_insuranceheader_0".equals(tag)) {
          return new ListItemInsuranceHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_insuranceheader is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLISTLIBRARIES: {
        if ("layout/listitem_listlibraries_0".equals(tag)) {
          return new ListItemListLibrariesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_listlibraries is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLOCATIONADDCONTACTS: {
        if ("layout/listitem_locationaddcontacts_0".equals(tag)) {
          return new ListItemLocationAddContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_locationaddcontacts is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYHOUSESDETAILSDEVICESMENU: {
        if ("layout/listitem_myhousesdetailsdevicesmenu_0".equals(tag)) {
          return new ListItemMyHousesDetailsDevicesMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_myhousesdetailsdevicesmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYHOUSESDETAILSDEVICESMENUFOOTER: {
        if ("layout/listitem_myhousesdetailsdevicesmenufooter_0".equals(tag)) {
          return new ListItemMyHousesDetailsDevicesMenuFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_myhousesdetailsdevicesmenufooter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYHOUSESDETAILSEDITMENU: {
        if ("layout/listitem_myhousesdetailseditmenu_0".equals(tag)) {
          return new ListItemMyHousesDetailsEditMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_myhousesdetailseditmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYHOUSESDETAILSEMERGENCYCONTACTS: {
        if ("layout/listitem_myhousesdetailsemergencycontacts_0".equals(tag)) {
          return new ListItemMyHousesDetailsEmergencyContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_myhousesdetailsemergencycontacts is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYHOUSESDETAILSMENU: {
        if ("layout/listitem_myhousesdetailsmenu_0".equals(tag)) {
          return new ListItemMyHousesDetailsMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_myhousesdetailsmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYHOUSESDETAILSMENUFOOTER: {
        if ("layout/listitem_myhousesdetailsmenufooter_0".equals(tag)) {
          return new ListItemMyHousesDetailsMenuFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_myhousesdetailsmenufooter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYHOUSESDETAILSMENUHEADER: {
        if ("layout/listitem_myhousesdetailsmenuheader_0".equals(tag)) {
          return new ListItemMyHousesDetailsMenuHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_myhousesdetailsmenuheader is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYHOUSESMENU: {
        if ("layout/listitem_myhousesmenu_0".equals(tag)) {
          return new ListItemMyHousesMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_myhousesmenu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNOTIFICATIONOVERVIEW: {
        if ("layout/listitem_notificationoverview_0".equals(tag)) {
          return new ListItemNotificationOverviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_notificationoverview is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNOTIFICATIONSOVERVIEWFOOTER: {
        if ("layout/listitem_notificationsoverviewfooter_0".equals(tag)) {
          return new ListItemNotificationsOverviewFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_notificationsoverviewfooter is invalid. Received: " + tag);
      }
    }
    // As in the first block, reached only for a number that has no case here. The method returns
    // null instead of throwing.
    return null;
  }

  /**
   * Handles the final fifteen local numbers, 101 to 115, from
   * LAYOUT_LISTITEMTERMSANDCONDITIONSOVERVIEW to LAYOUT_VIEWPAGERITEMTEMPERATUREBARCAHRT. Each
   * case works the same way: one exact tag, a new binding on a match, and IllegalArgumentException
   * otherwise.
   */
  public final ViewDataBinding getBinderForLayoutIds101To115(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The switch has no default branch. Numbers 116 to 150 would also be routed here by
    // getDataBinder, and each would return null until a case is added for it.
    switch (localizedLayoutId) {
      case  LAYOUT_LISTITEMTERMSANDCONDITIONSOVERVIEW: {
        if ("layout/listitem_termsandconditionsoverview_0".equals(tag)) {
          return new ListItemTermsAndConditionsOverviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_termsandconditionsoverview is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERPROFILEEMERGENCYCONTACTHEADER: {
        if ("layout/listitem_userprofileemergencycontactheader_0".equals(tag)) {
          return new ListItemUserProfileEmergencyContactHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_userprofileemergencycontactheader is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERPROFILEMYHOUSES: {
        if ("layout/listitem_userprofilemyhouses_0".equals(tag)) {
          return new ListItemUserProfileMyHousesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_userprofilemyhouses is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERPROFILEMYHOUSESFOOTER: {
        if ("layout/listitem_userprofilemyhousesfooter_0".equals(tag)) {
          return new ListItemUserProfileMyHousesFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_userprofilemyhousesfooter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERPROFILEMYHOUSESHEADER: {
        if ("layout/listitem_userprofilemyhousesheader_0".equals(tag)) {
          return new ListItemUserProfileMyHousesHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_userprofilemyhousesheader is invalid. Received: " + tag);
      }
      // pressure_test_progress is number 106, and (106 - 1) / 50 = 2 places it here. Its tag
      // literal keeps the underscores of the resource name.
      case  LAYOUT_PRESSURETESTPROGRESS: {
        if ("layout/pressure_test_progress_0".equals(tag)) {
          return new PressureTestProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pressure_test_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_SNOOZEPROGRESS: {
        if ("layout/snooze_progress_0".equals(tag)) {
          return new SnoozeProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snooze_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_SNOOZESTARTBUTTON: {
        if ("layout/snooze_start_button_0".equals(tag)) {
          return new SnoozeStartButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snooze_start_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARVIEW: {
        if ("layout/toolbar_view_0".equals(tag)) {
          return new ToolbarViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERITEMAPPLIANCEDETAILSGRAPH: {
        if ("layout/viewpageritem_appliancedetailsgraph_0".equals(tag)) {
          return new ViewPagerItemApplianceDetailsGraphBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewpageritem_appliancedetailsgraph is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERITEMAPPLIANCEDETAILSGRAPHCONSUMPTION: {
        if ("layout/viewpageritem_appliancedetailsgraphconsumption_0".equals(tag)) {
          return new ViewPagerItemApplianceDetailsGraphConsumptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewpageritem_appliancedetailsgraphconsumption is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERITEMAPPLIANCEINSTALLATION: {
        if ("layout/viewpageritem_applianceinstallation_0".equals(tag)) {
          return new ViewPagerItemApplianceInstallationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewpageritem_applianceinstallation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERITEMQUICKSTART: {
        if ("layout/viewpageritem_quickstart_0".equals(tag)) {
          return new ViewPagerItemQuickStartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewpageritem_quickstart is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERITEMSLIDESHOW: {
        if ("layout/viewpageritem_slideshow_0".equals(tag)) {
          return new ViewPagerItemSlideshowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewpageritem_slideshow is invalid. Received: " + tag);
      }
      // The tag literal, the resource name and the sKeys key share one spelling. The binding class
      // name does not need to follow it, because only the strings are compared.
      case  LAYOUT_VIEWPAGERITEMTEMPERATUREBARCAHRT: {
        if ("layout/viewpageritem_temperaturebarcahrt_0".equals(tag)) {
          return new ViewPagerItemTemperatureBarChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewpageritem_temperaturebarcahrt is invalid. Received: " + tag);
      }
    }
    // Returns null for a number this block has no case for; nothing is thrown on that path.
    return null;
  }

  /**
   * Holds the map from tag string to resource id in its own nested class. Java initializes a class
   * on its first active use, so sKeys and its 115 puts are built the first time getLayoutId reads
   * it with a non-null tag, or when other code first touches InnerLayoutIdLookup.sKeys. Loading
   * DataBinderMapperImpl alone does not build it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The keys are the exact root-tag strings tested in the block methods. The values are R.layout
     * ids, the same ids used as keys in layoutResourceIds, which is what lets getLayoutId's result
     * go straight into getDataBinder. The map is public and static, and the shown code only reads
     * it after its static block has run. HashMap treats the constructor argument as a sizing hint
     * and grows as needed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Each key must match, character for character, the literal in the corresponding case. A put
      // with a repeated key would replace the earlier value, so getLayoutId would report only the
      // later layout. Trace: "layout/activity_base_0" gives R.layout.activity_base, which
      // layoutResourceIds maps back to 1.
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
          sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
          sKeys.put("layout/appliance_details_pager_0", R.layout.appliance_details_pager);
          sKeys.put("layout/appliancedetails_header_0", R.layout.appliancedetails_header);
          sKeys.put("layout/applianceeditdetails_header_0", R.layout.applianceeditdetails_header);
          sKeys.put("layout/customview_menufilter_0", R.layout.customview_menufilter);
          sKeys.put("layout/customview_version_0", R.layout.customview_version);
          sKeys.put("layout/dialog_addoreditroom_0", R.layout.dialog_addoreditroom);
          sKeys.put("layout/dialog_edittext_0", R.layout.dialog_edittext);
          sKeys.put("layout/dialog_greynotification_0", R.layout.dialog_greynotification);
          sKeys.put("layout/dialog_okdarkgreyoutline_0", R.layout.dialog_okdarkgreyoutline);
          sKeys.put("layout/dialog_orange_notification_0", R.layout.dialog_orange_notification);
          sKeys.put("layout/dialog_two_buttons_clickable_text_0", R.layout.dialog_two_buttons_clickable_text);
          sKeys.put("layout/dialog_twobuttonsthreetexts_0", R.layout.dialog_twobuttonsthreetexts);
          sKeys.put("layout/dialog_updateuserpassword_0", R.layout.dialog_updateuserpassword);
          sKeys.put("layout/dialog_wifinetwork_0", R.layout.dialog_wifinetwork);
          sKeys.put("layout/fragment_catalogproducts_0", R.layout.fragment_catalogproducts);
          sKeys.put("layout/fragment_change_appliance_wifi_0", R.layout.fragment_change_appliance_wifi);
          sKeys.put("layout/fragment_change_email_0", R.layout.fragment_change_email);
          sKeys.put("layout/fragment_connectedapps_0", R.layout.fragment_connectedapps);
          sKeys.put("layout/fragment_connecttoselectedapp_0", R.layout.fragment_connecttoselectedapp);
          sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
          sKeys.put("layout/fragment_emergencycontactsaddcontact_0", R.layout.fragment_emergencycontactsaddcontact);
          sKeys.put("layout/fragment_guarddetails_0", R.layout.fragment_guarddetails);
          sKeys.put("layout/fragment_guardeditdetails_0", R.layout.fragment_guardeditdetails);
          sKeys.put("layout/fragment_guardeditsprinklermode_0", R.layout.fragment_guardeditsprinklermode);
          sKeys.put("layout/fragment_guardeditsprinklermoderepetition_0", R.layout.fragment_guardeditsprinklermoderepetition);
          sKeys.put("layout/fragment_guardstartupdate_0", R.layout.fragment_guardstartupdate);
          sKeys.put("layout/fragment_guardupdate_0", R.layout.fragment_guardupdate);
          sKeys.put("layout/fragment_guardupdatedownload_0", R.layout.fragment_guardupdatedownload);
          sKeys.put("layout/fragment_guardupdateinfo_0", R.layout.fragment_guardupdateinfo);
          sKeys.put("layout/fragment_guardupdatesuccess_0", R.layout.fragment_guardupdatesuccess);
          sKeys.put("layout/fragment_helpandsupport_0", R.layout.fragment_helpandsupport);
          sKeys.put("layout/fragment_insuranceeditdetails_0", R.layout.fragment_insuranceeditdetails);
          sKeys.put("layout/fragment_insuranceintegration_0", R.layout.fragment_insuranceintegration);
          sKeys.put("layout/fragment_insuranceintegrationdetails_0", R.layout.fragment_insuranceintegrationdetails);
          sKeys.put("layout/fragment_insuranceintegrationdetailspartner_0", R.layout.fragment_insuranceintegrationdetailspartner);
          sKeys.put("layout/fragment_insuranceintro_0", R.layout.fragment_insuranceintro);
          sKeys.put("layout/fragment_integrationconnectappliancetohomewifi_0", R.layout.fragment_integrationconnectappliancetohomewifi);
          sKeys.put("layout/fragment_integrationconnecttoappliance_0", R.layout.fragment_integrationconnecttoappliance);
          sKeys.put("layout/fragment_integrationconnecttoapplianceble_0", R.layout.fragment_integrationconnecttoapplianceble);
          sKeys.put("layout/fragment_integrationdetails_0", R.layout.fragment_integrationdetails);
          sKeys.put("layout/fragment_integrationguardsettings_0", R.layout.fragment_integrationguardsettings);
          sKeys.put("layout/fragment_integrationhowto_0", R.layout.fragment_integrationhowto);
          sKeys.put("layout/fragment_integrationrestartdevice_0", R.layout.fragment_integrationrestartdevice);
          sKeys.put("layout/fragment_integrationscanqr_0", R.layout.fragment_integrationscanqr);
          sKeys.put("layout/fragment_integrationsensorsettings_0", R.layout.fragment_integrationsensorsettings);
          sKeys.put("layout/fragment_landingscreen_0", R.layout.fragment_landingscreen);
          sKeys.put("layout/fragment_listlibraries_0", R.layout.fragment_listlibraries);
          sKeys.put("layout/fragment_locationaddcontacts_0", R.layout.fragment_locationaddcontacts);
          sKeys.put("layout/fragment_locationadddetails_0", R.layout.fragment_locationadddetails);
          sKeys.put("layout/fragment_locationeditdetails_0", R.layout.fragment_locationeditdetails);
          sKeys.put("layout/fragment_menuwebview_0", R.layout.fragment_menuwebview);
          sKeys.put("layout/fragment_myhousesdetailsdevicesmenu_0", R.layout.fragment_myhousesdetailsdevicesmenu);
          sKeys.put("layout/fragment_myhousesdetailsemergencycontacts_0", R.layout.fragment_myhousesdetailsemergencycontacts);
          sKeys.put("layout/fragment_myhousesdetailsmenu_0", R.layout.fragment_myhousesdetailsmenu);
          sKeys.put("layout/fragment_myhousesdetailsoverview_0", R.layout.fragment_myhousesdetailsoverview);
          sKeys.put("layout/fragment_myhousesmenu_0", R.layout.fragment_myhousesmenu);
          sKeys.put("layout/fragment_nestlocationmapping_0", R.layout.fragment_nestlocationmapping);
          sKeys.put("layout/fragment_notificationdetails_0", R.layout.fragment_notificationdetails);
          sKeys.put("layout/fragment_notificationsoverview_0", R.layout.fragment_notificationsoverview);
          sKeys.put("layout/fragment_pressuretest_0", R.layout.fragment_pressuretest);
          sKeys.put("layout/fragment_productaddorbuy_0", R.layout.fragment_productaddorbuy);
          sKeys.put("layout/fragment_qrscanner_0", R.layout.fragment_qrscanner);
          sKeys.put("layout/fragment_quickstart_0", R.layout.fragment_quickstart);
          sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
          sKeys.put("layout/fragment_sensecheckbrowser_0", R.layout.fragment_sensecheckbrowser);
          sKeys.put("layout/fragment_senseflexdetails_0", R.layout.fragment_senseflexdetails);
          sKeys.put("layout/fragment_senseflexproductinfo_0", R.layout.fragment_senseflexproductinfo);
          sKeys.put("layout/fragment_sensordetails_0", R.layout.fragment_sensordetails);
          sKeys.put("layout/fragment_sensoreditdetails_0", R.layout.fragment_sensoreditdetails);
          sKeys.put("layout/fragment_settingseditmenu_0", R.layout.fragment_settingseditmenu);
          sKeys.put("layout/fragment_settingsmenu_0", R.layout.fragment_settingsmenu);
          sKeys.put("layout/fragment_settingspasswordmenu_0", R.layout.fragment_settingspasswordmenu);
          sKeys.put("layout/fragment_success_0", R.layout.fragment_success);
          sKeys.put("layout/fragment_termsandconditionsoverview_0", R.layout.fragment_termsandconditionsoverview);
          sKeys.put("layout/fragment_userprofile_0", R.layout.fragment_userprofile);
          sKeys.put("layout/fragment_watermanagement_0", R.layout.fragment_watermanagement);
          sKeys.put("layout/fragment_webviewglobal_0", R.layout.fragment_webviewglobal);
          sKeys.put("layout/include_integrationprocessfooter_0", R.layout.include_integrationprocessfooter);
          sKeys.put("layout/listitem_appliancedetailsstatus_0", R.layout.listitem_appliancedetailsstatus);
          sKeys.put("layout/listitem_bottommenu_connectedapps_0", R.layout.listitem_bottommenu_connectedapps);
          sKeys.put("layout/listitem_catalogmenuproduct_0", R.layout.listitem_catalogmenuproduct);
          sKeys.put("layout/listitem_dashboardlocationappliance_0", R.layout.listitem_dashboardlocationappliance);
          sKeys.put("layout/listitem_dashboardlocationheader_0", R.layout.listitem_dashboardlocationheader);
          sKeys.put("layout/listitem_helpandsupportmenu_0", R.layout.listitem_helpandsupportmenu);
          sKeys.put("layout/listitem_insurance_0", R.layout.listitem_insurance);
          sKeys.put("layout/listitem_insuranceheader_0", R.layout.listitem_insuranceheader);
          sKeys.put("layout/listitem_listlibraries_0", R.layout.listitem_listlibraries);
          sKeys.put("layout/listitem_locationaddcontacts_0", R.layout.listitem_locationaddcontacts);
          sKeys.put("layout/listitem_myhousesdetailsdevicesmenu_0", R.layout.listitem_myhousesdetailsdevicesmenu);
          sKeys.put("layout/listitem_myhousesdetailsdevicesmenufooter_0", R.layout.listitem_myhousesdetailsdevicesmenufooter);
          sKeys.put("layout/listitem_myhousesdetailseditmenu_0", R.layout.listitem_myhousesdetailseditmenu);
          sKeys.put("layout/listitem_myhousesdetailsemergencycontacts_0", R.layout.listitem_myhousesdetailsemergencycontacts);
          sKeys.put("layout/listitem_myhousesdetailsmenu_0", R.layout.listitem_myhousesdetailsmenu);
          sKeys.put("layout/listitem_myhousesdetailsmenufooter_0", R.layout.listitem_myhousesdetailsmenufooter);
          sKeys.put("layout/listitem_myhousesdetailsmenuheader_0", R.layout.listitem_myhousesdetailsmenuheader);
          sKeys.put("layout/listitem_myhousesmenu_0", R.layout.listitem_myhousesmenu);
          sKeys.put("layout/listitem_notificationoverview_0", R.layout.listitem_notificationoverview);
          sKeys.put("layout/listitem_notificationsoverviewfooter_0", R.layout.listitem_notificationsoverviewfooter);
          sKeys.put("layout/listitem_termsandconditionsoverview_0", R.layout.listitem_termsandconditionsoverview);
          sKeys.put("layout/listitem_userprofileemergencycontactheader_0", R.layout.listitem_userprofileemergencycontactheader);
          sKeys.put("layout/listitem_userprofilemyhouses_0", R.layout.listitem_userprofilemyhouses);
          sKeys.put("layout/listitem_userprofilemyhousesfooter_0", R.layout.listitem_userprofilemyhousesfooter);
          sKeys.put("layout/listitem_userprofilemyhousesheader_0", R.layout.listitem_userprofilemyhousesheader);
          sKeys.put("layout/pressure_test_progress_0", R.layout.pressure_test_progress);
          sKeys.put("layout/snooze_progress_0", R.layout.snooze_progress);
          sKeys.put("layout/snooze_start_button_0", R.layout.snooze_start_button);
          sKeys.put("layout/toolbar_view_0", R.layout.toolbar_view);
          sKeys.put("layout/viewpageritem_appliancedetailsgraph_0", R.layout.viewpageritem_appliancedetailsgraph);
          sKeys.put("layout/viewpageritem_appliancedetailsgraphconsumption_0", R.layout.viewpageritem_appliancedetailsgraphconsumption);
          sKeys.put("layout/viewpageritem_applianceinstallation_0", R.layout.viewpageritem_applianceinstallation);
          sKeys.put("layout/viewpageritem_quickstart_0", R.layout.viewpageritem_quickstart);
          sKeys.put("layout/viewpageritem_slideshow_0", R.layout.viewpageritem_slideshow);
          // Last of the 115 entries. The count here, the number of puts into layoutResourceIds and
          // the number of cases across the three block methods all come to 115.
          sKeys.put("layout/viewpageritem_temperaturebarcahrt_0", R.layout.viewpageritem_temperaturebarcahrt);
    }
  }
}
