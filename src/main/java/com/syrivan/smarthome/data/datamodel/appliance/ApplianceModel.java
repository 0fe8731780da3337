package com.syrivan.smarthome.data.datamodel.appliance;

import com.syrivan.smarthome.data.datamodel.ApplianceStatusModel;
import com.syrivan.smarthome.data.datamodel.appliance.data.Command;
import com.syrivan.smarthome.data.datamodel.appliance.data.Installer;
import com.syrivan.smarthome.data.datamodel.appliance.data.LatestData;
import com.syrivan.smarthome.data.datamodel.appliance.data.State;
import com.syrivan.smarthome.data.datamodel.base.IBaseModel;
import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationCategories;
import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationModel;
import com.syrivan.smarthome.data.dataobjects.appliance.ApplianceUpdateModel;

import proxy.RealmObjectProxy;

import io.realm.ApplianceModelRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

/**
 * Appliance record kept in Realm. Each getter and setter goes through the realmGet$ and realmSet$
 * methods instead of the field, so a proxy subclass that overrides them can supply the stored
 * value.
 */
public class ApplianceModel extends RealmObject implements IBaseModel, ApplianceModelRealmProxyInterface
{
	private int id;
	private String name;
	private int type;
	private String timezone;
	private long createdAt;
	private int roomId;
	private boolean isDeletable;
	private boolean isSynchronized;
	private String serial_number;
	private String installation_date;
	private String version;
	private int locationId;
	private String appliance_id;
	private String installation_id;
	private String tess;
	private boolean registration_complete;
	private String presharedkey;
	private String calculate_average_since;
	private RealmList<ApplianceStatusModel> status;
	private boolean isFrostEnabled;
	private Config config;
	private ApplianceUpdateModel updateModel;
	private LatestData data_latest;
	private State state;
	private CloudApplianceNotificationModel firstNotification;
	private CloudApplianceNotificationModel secondNotification;
	private boolean pressure_notification;
	private RealmList<CloudApplianceNotificationModel> notifications;
	private ApplianceParams params;
	private Command command;
	private String snoozed_from;
	private String snoozed_until;
	private String snooze_status;

	private Installer installer;

	public ApplianceModel()
	{
		// Lets a managed proxy set up its object context
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Defaults are written through realmSet$ so a proxy records them too. The name starts as
		// an empty string, not null, and isDeletable starts true. Config, params, command and
		// state each start as a new instance, so their getters are non-null until a setter stores
		// null.
		realmSet$createdAt(0);
		realmSet$name("");
		realmSet$type(0);
		realmSet$isSynchronized(false);
		realmSet$isDeletable(true);
		realmSet$isFrostEnabled(false);
		realmSet$config(new Config());
		realmSet$params(new ApplianceParams());
		realmSet$command(new Command());
		realmSet$state(new State());
	}

	public String getAppliance_id()
	{
		return realmGet$appliance_id();
	}

	public String getCalculateAverageSince()
	{
		return realmGet$calculate_average_since();
	}

	public Command getCommand()
	{
		return realmGet$command();
	}

	public Config getConfig()
	{
		return realmGet$config();
	}

	public long getCreatedAt()
	{
		return realmGet$createdAt();
	}

	public LatestData getData_latest()
	{
		return realmGet$data_latest();
	}

	public CloudApplianceNotificationModel getFirstNotification()
	{
		return realmGet$firstNotification();
	}

	@Override
	public int getId()
	{
		return realmGet$id();
	}

	public String getInstallation_date()
	{
		return realmGet$installation_date();
	}

	public String getInstallation_id()
	{
		return realmGet$installation_id();
	}

	public Installer getInstaller()
	{
		return realmGet$installer();
	}

	public int getLocationId()
	{
		return realmGet$locationId();
	}

	public String getName()
	{
		return realmGet$name();
	}

	public RealmList<CloudApplianceNotificationModel> getNotifications()
	{
		return realmGet$notifications();
	}

	public ApplianceParams getParams()
	{
		return realmGet$params();
	}

	public String getPresharedkey()
	{
		return realmGet$presharedkey();
	}

	public int getRoomId()
	{
		return realmGet$roomId();
	}

	public CloudApplianceNotificationModel getSecondNotification()
	{
		return realmGet$secondNotification();
	}

	public String getSerial_number()
	{
		return realmGet$serial_number();
	}

	public String getSnooze_status()
	{
		return realmGet$snooze_status();
	}

	public String getSnoozed_from()
	{
		return realmGet$snoozed_from();
	}

	public String getSnoozed_until()
	{
		return realmGet$snoozed_until();
	}

	public State getState()
	{
		return realmGet$state();
	}

	public RealmList<ApplianceStatusModel> getStatus()
	{
		return realmGet$status();
	}

	public String getTess()
	{
		return realmGet$tess();
	}

	public String getTimezone()
	{
		return realmGet$timezone();
	}

	public int getType()
	{
		return realmGet$type();
	}

	public ApplianceUpdateModel getUpdateModel()
	{
		return realmGet$updateModel();
	}

	public String getVersion()
	{
		return realmGet$version();
	}

	@Override
	public boolean isDeletable()
	{
		return realmGet$isDeletable();
	}

	public boolean isFrostEnabled()
	{
		return realmGet$isFrostEnabled();
	}

	public boolean isPressure_notification()
	{
		return realmGet$pressure_notification();
	}

	public boolean isRegistration_complete()
	{
		return realmGet$registration_complete();
	}

	@Override
	public boolean isSynchronized()
	{
		return realmGet$isSynchronized();
	}

	/**
	 * A null command reads as a closed valve, not an exception.
	 */
	public boolean isValveOpen()
	{
		return getCommand() != null && getCommand().isValve_open();
	}

	/**
	 * Stamps every status entry with this appliance's appliance_id as it is at the time of the
	 * call. Call it after setting the id or replacing the status list, because a later
	 * setAppliance_id does not reach entries already stamped. A null status list is skipped.
	 */
	public void setApplianceIdsStatus()
	{
		if (realmGet$status() != null)
		{
			for (ApplianceStatusModel statusModel : realmGet$status())
			{
				statusModel.setApplianceId(getAppliance_id());
			}
		}
	}

	public void setAppliance_id(String appliance_id)
	{
		realmSet$appliance_id(appliance_id);
	}

	public void setCalculateAverageSinceString(String calculateAverageSince)
	{
		realmSet$calculate_average_since(calculateAverageSince);
	}

	public void setCommand(Command command)
	{
		realmSet$command(command);
	}

	public void setConfig(Config config)
	{
		realmSet$config(config);
	}

	public void setCreatedAt(long createdAt)
	{
		realmSet$createdAt(createdAt);
	}

	public void setData_latest(LatestData data_latest)
	{
		realmSet$data_latest(data_latest);
	}

	@Override
	public void setDeletable(boolean deletable)
	{
		realmSet$isDeletable(deletable);
	}

	public void setFirstNotification(CloudApplianceNotificationModel firstNotification)
	{
		realmSet$firstNotification(firstNotification);
	}

	public void setFrostEnabled(boolean frostEnabled)
	{
		realmSet$isFrostEnabled(frostEnabled);
	}

	@Override
	public void setId(int id)
	{
		realmSet$id(id);
	}

	public void setInstallation_date(String installation_date)
	{
		realmSet$installation_date(installation_date);
	}

	public void setInstallation_id(String installation_id)
	{
		realmSet$installation_id(installation_id);
	}

	public void setInstaller(Installer installer)
	{
		realmSet$installer(installer);
	}

	public void setLocationId(int locationId)
	{
		realmSet$locationId(locationId);
	}

	public void setName(String name)
	{
		realmSet$name(name);
	}

	public void setNotifications(RealmList<CloudApplianceNotificationModel> notifications)
	{
		realmSet$notifications(notifications);
	}

	/**
	 * Stores the given list and picks up to two unread notifications to show. Priority is ALARM
	 * over WARNING over INFORMATION. Within one category the newest timestamp wins, and categories
	 * outside these three are never picked. The list must not be null, because the for-each loop
	 * would throw. Example: [WARNING t=5 unread, ALARM t=3 unread, ALARM t=7 read] gives ALARM t=3
	 * as first. The read t=7 is skipped, and an older alarm still outranks a newer warning.
	 */
	public void setNotificationsAndCalculateFirstAndSecondNotifications(
			List<CloudApplianceNotificationModel> notifications)
	{
		CloudApplianceNotificationModel firstNotification = null;
		CloudApplianceNotificationModel secondNotification = null;

		// First pass over unread notifications only. Read ones are never chosen but are still
		// stored below.
		for (CloudApplianceNotificationModel cloudApplianceNotification : notifications)
		{
			if (!cloudApplianceNotification.is_read())
			{
				if (cloudApplianceNotification.getCategory() == CloudApplianceNotificationCategories.ALARM.getValue())
				{
					// An alarm replaces any non-alarm, or an older alarm. Timestamps are compared
					// with compareTo and must be strictly greater, so on a tie the one earlier in
					// the list stays.
					if (firstNotification == null || (firstNotification != null
							&& firstNotification.getCategory() != CloudApplianceNotificationCategories.ALARM.getValue())
							|| (firstNotification != null && firstNotification.getCategory() == CloudApplianceNotificationCategories.ALARM.getValue()
							&& cloudApplianceNotification.getTimestamp().compareTo(firstNotification.getTimestamp()) > 0))
					{
						firstNotification = cloudApplianceNotification;
					}
				}
				else if (cloudApplianceNotification.getCategory() == CloudApplianceNotificationCategories.WARNING.getValue())
				{
					// A warning replaces only an information entry or an older warning. It never
					// replaces an alarm.
					if (firstNotification == null || (firstNotification != null
							&& !(firstNotification.getCategory() == CloudApplianceNotificationCategories.ALARM.getValue()
							|| firstNotification.getCategory() == CloudApplianceNotificationCategories.WARNING.getValue()))
							|| (firstNotification != null && firstNotification.getCategory() == CloudApplianceNotificationCategories.WARNING.getValue()
							&& cloudApplianceNotification.getTimestamp().compareTo(firstNotification.getTimestamp()) > 0))
					{
						firstNotification = cloudApplianceNotification;
					}
				}
				else if (cloudApplianceNotification.getCategory() == CloudApplianceNotificationCategories.INFORMATION.getValue())
				{
					// An information entry is taken only when nothing is chosen yet, or when it is
					// newer than a chosen information entry.
					if (firstNotification == null || (firstNotification != null
							&& !(firstNotification.getCategory() == CloudApplianceNotificationCategories.ALARM.getValue()
							|| firstNotification.getCategory() == CloudApplianceNotificationCategories.WARNING.getValue())
							&& firstNotification.getCategory() == CloudApplianceNotificationCategories.INFORMATION.getValue()
							&& cloudApplianceNotification.getTimestamp().compareTo(firstNotification.getTimestamp()) > 0))
					{
						firstNotification = cloudApplianceNotification;
					}
				}
			}
		}

		// Without a first notification the second stays null, so the second can only exist
		// alongside a first.
		if(firstNotification != null)
		{
			for (CloudApplianceNotificationModel cloudApplianceNotification : notifications)
			{
				// Skipping entries with the same type as the first also skips the first itself and
				// any other of its type. The same category priority and newest-wins rule then
				// apply.
				if (!cloudApplianceNotification.is_read() && cloudApplianceNotification.getType() != firstNotification.getType())
				{
					// Second Notification should be of a different notification type
					if (cloudApplianceNotification.getCategory() == CloudApplianceNotificationCategories.ALARM.getValue())
					{
						if (secondNotification == null || (secondNotification != null
								&& secondNotification.getCategory() != CloudApplianceNotificationCategories.ALARM.getValue())
								|| (secondNotification != null
								&& secondNotification.getCategory() == CloudApplianceNotificationCategories.ALARM.getValue()
								&& cloudApplianceNotification.getTimestamp()
								.compareTo(secondNotification.getTimestamp()) > 0))
						{
							secondNotification = cloudApplianceNotification;
						}
					}
					else if (cloudApplianceNotification.getCategory() == CloudApplianceNotificationCategories.WARNING.getValue())
					{
						if (secondNotification == null || (secondNotification != null
								&& !(secondNotification.getCategory() == CloudApplianceNotificationCategories.ALARM.getValue()
								|| secondNotification.getCategory() == CloudApplianceNotificationCategories.WARNING.getValue()))
								|| (secondNotification != null
								&& secondNotification.getCategory() == CloudApplianceNotificationCategories.WARNING.getValue()
								&& cloudApplianceNotification.getTimestamp()
								.compareTo(secondNotification.getTimestamp()) > 0))
						{
							secondNotification = cloudApplianceNotification;
						}
					}
					else if (cloudApplianceNotification.getCategory() == CloudApplianceNotificationCategories.INFORMATION.getValue())
					{
						if (secondNotification == null || (secondNotification != null
								&& !(secondNotification.getCategory() == CloudApplianceNotificationCategories.ALARM.getValue()
								|| secondNotification.getCategory() == CloudApplianceNotificationCategories.WARNING.getValue())
								&& secondNotification.getCategory() == CloudApplianceNotificationCategories.INFORMATION.getValue()
								&& cloudApplianceNotification.getTimestamp()
								.compareTo(secondNotification.getTimestamp()) > 0))
						{
							secondNotification = cloudApplianceNotification;
						}
					}
				}
			}
		}

		// The whole input, read entries included, is copied in order into a new RealmList. First
		// and second are then set, and either may be null when nothing qualifies.
		RealmList<CloudApplianceNotificationModel> notificationModels = new RealmList<>();
		notificationModels.addAll(notifications);
		setNotifications(notificationModels);
		setFirstNotification(firstNotification);
		setSecondNotification(secondNotification);
	}

	public void setParams(ApplianceParams params)
	{
		realmSet$params(params);
	}

	public void setPresharedkey(String presharedkey)
	{
		realmSet$presharedkey(presharedkey);
	}

	public void setPressure_notification(boolean pressure_notification)
	{
		realmSet$pressure_notification(pressure_notification);
	}

	public void setRegistration_complete(boolean registration_complete)
	{
		realmSet$registration_complete(registration_complete);
	}

	public void setRoomId(int roomId)
	{
		realmSet$roomId(roomId);
	}

	public void setSecondNotification(CloudApplianceNotificationModel secondNotification)
	{
		realmSet$secondNotification(secondNotification);
	}

	public void setSerial_number(String serial_number)
	{
		realmSet$serial_number(serial_number);
	}

	public void setSnooze_status(String snooze_status)
	{
		realmSet$snooze_status(snooze_status);
	}

	public void setSnoozed_from(String snoozed_from)
	{
		realmSet$snoozed_from(snoozed_from);
	}

	public void setSnoozed_until(String snoozed_until)
	{
		realmSet$snoozed_until(snoozed_until);
	}

	public void setState(State state)
	{
		realmSet$state(state);
	}

	public void setStatus(RealmList<ApplianceStatusModel> status)
	{
		realmSet$status(status);
	}

	@Override
	public void setSynchronized(boolean synchronized1)
	{
		realmSet$isSynchronized(synchronized1);
	}

	public void setTess(String tess)
	{
		realmSet$tess(tess);
	}

	public void setTimezone(String timezone)
	{
		realmSet$timezone(timezone);
	}

	public void setType(int type)
	{
		realmSet$type(type);
	}

	public void setUpdateModel(ApplianceUpdateModel updateModel)
	{
		realmSet$updateModel(updateModel);
	}

	public void setVersion(String version)
	{
		realmSet$version(version);
	}

	/**
	 * Builds a new ApplianceModel from this one. Nested objects and list elements are replaced by
	 * their own copy() results, and strings and primitives are assigned directly.
	 */
	@Override
	public ApplianceModel copy()
	{
		final ApplianceModel copy = new ApplianceModel();
		copy.setId(getId());
		copy.setName(getName());
		copy.setType(getType());
		copy.setCreatedAt(getCreatedAt());
		copy.setRoomId(getRoomId());
		copy.setDeletable(isDeletable());
		copy.setSynchronized(isSynchronized());
		copy.setSerial_number(getSerial_number());
		copy.setInstallation_date(getInstallation_date());
		copy.setVersion(getVersion());
		// Config is set to null when the source has none, replacing the constructor's default
		// instance.
		copy.setConfig(getConfig() != null ? getConfig().copy() : null);
		copy.setAppliance_id(getAppliance_id());
		copy.setTimezone(getTimezone());
		copy.setRegistration_complete(isRegistration_complete());
		copy.setLocationId(getLocationId());
		copy.setPresharedkey(getPresharedkey());
		copy.setInstallation_id(getInstallation_id());
		copy.setCalculateAverageSinceString(getCalculateAverageSince());
		// A null update model leaves the copy's field at its initial null.
		if (getUpdateModel() != null)
		{
			copy.setUpdateModel(getUpdateModel().copy());
		}

		if (getStatus() != null)
		{
			// A new list holding each element's copy(), so the copy and the source share no list.
			RealmList<ApplianceStatusModel> appliances = new RealmList<>();
			for (ApplianceStatusModel status : getStatus())
			{
				appliances.add(status.copy());
			}
			copy.setStatus(appliances);
		}

		if(getData_latest() != null)
		{
			copy.setData_latest(getData_latest().copy());
		}
		if(getState() != null)
		{
			copy.setState(getState().copy());
		}
		if(getFirstNotification() != null)
		{
			copy.setFirstNotification(getFirstNotification().copy());
		}
		if(getSecondNotification() != null)
		{
			copy.setSecondNotification(getSecondNotification().copy());
		}
		// Notifications get a new list of per-element copies. First and second above are copied
		// separately, so they are not the same objects as entries in this new list.
		if(getNotifications() != null)
		{
			RealmList<CloudApplianceNotificationModel> notifications = new RealmList<>();
			for (CloudApplianceNotificationModel notification : getNotifications())
			{
				notifications.add(notification.copy());
			}
			copy.setNotifications(notifications);
		}

		// Params, command and state are only set when the source has them. A null in the source
		// leaves the constructor's fresh default instance in the copy, not null.
		if(getParams() != null)
		{
			copy.setParams(getParams().copy());
		}

		if(getCommand() != null)
		{
			copy.setCommand(getCommand().copy());
		}

		if(getInstaller() != null)
		{
			copy.setInstaller(getInstaller().copy());
		}

		copy.setSnoozed_until(getSnoozed_until());
		copy.setSnooze_status(getSnooze_status());
		copy.setSnoozed_from(getSnoozed_from());
		copy.setPressure_notification(isPressure_notification());
		return copy;
	}

	@Override
	public String realmGet$appliance_id()
	{
		return appliance_id;
	}

	@Override
	public String realmGet$calculate_average_since()
	{
		return calculate_average_since;
	}

	@Override
	public Command realmGet$command()
	{
		return command;
	}

	@Override
	public Config realmGet$config()
	{
		return config;
	}

	@Override
	public long realmGet$createdAt()
	{
		return createdAt;
	}

	@Override
	public LatestData realmGet$data_latest()
	{
		return data_latest;
	}

	@Override
	public CloudApplianceNotificationModel realmGet$firstNotification()
	{
		return firstNotification;
	}

	@Override
	public int realmGet$id()
	{
		return id;
	}

	@Override
	public String realmGet$installation_date()
	{
		return installation_date;
	}

	@Override
	public String realmGet$installation_id()
	{
		return installation_id;
	}

	@Override
	public Installer realmGet$installer()
	{
		return installer;
	}

	@Override
	public boolean realmGet$isDeletable()
	{
		return isDeletable;
	}

	@Override
	public boolean realmGet$isFrostEnabled()
	{
		return isFrostEnabled;
	}

	@Override
	public boolean realmGet$isSynchronized()
	{
		return isSynchronized;
	}

	@Override
	public int realmGet$locationId()
	{
		return locationId;
	}

	@Override
	public String realmGet$name()
	{
		return name;
	}

	@Override
	public RealmList<CloudApplianceNotificationModel> realmGet$notifications()
	{
		return notifications;
	}

	@Override
	public ApplianceParams realmGet$params()
	{
		return params;
	}

	@Override
	public String realmGet$presharedkey()
	{
		return presharedkey;
	}

	@Override
	public boolean realmGet$pressure_notification()
	{
		return pressure_notification;
	}

	@Override
	public boolean realmGet$registration_complete()
	{
		return registration_complete;
	}

	@Override
	public int realmGet$roomId()
	{
		return roomId;
	}

	@Override
	public CloudApplianceNotificationModel realmGet$secondNotification()
	{
		return secondNotification;
	}

	@Override
	public String realmGet$serial_number()
	{
		return serial_number;
	}

	@Override
	public String realmGet$snooze_status()
	{
		return snooze_status;
	}

	@Override
	public String realmGet$snoozed_from()
	{
		return snoozed_from;
	}

	@Override
	public String realmGet$snoozed_until()
	{
		return snoozed_until;
	}

	@Override
	public State realmGet$state()
	{
		return state;
	}

	@Override
	public RealmList<ApplianceStatusModel> realmGet$status()
	{
		return status;
	}

	@Override
	public String realmGet$tess()
	{
		return tess;
	}

	@Override
	public String realmGet$timezone()
	{
		return timezone;
	}

	@Override
	public int realmGet$type()
	{
		return type;
	}

	@Override
	public ApplianceUpdateModel realmGet$updateModel()
	{
		return updateModel;
	}

	@Override
	public String realmGet$version()
	{
		return version;
	}

	public void realmSet$appliance_id(String appliance_id)
	{
		this.appliance_id = appliance_id;
	}

	public void realmSet$calculate_average_since(String calculate_average_since)
	{
		this.calculate_average_since = calculate_average_since;
	}

	public void realmSet$command(Command command)
	{
		this.command = command;
	}

	public void realmSet$config(Config config)
	{
		this.config = config;
	}

	public void realmSet$createdAt(long createdAt)
	{
		this.createdAt = createdAt;
	}

	public void realmSet$data_latest(LatestData data_latest)
	{
		this.data_latest = data_latest;
	}

	public void realmSet$firstNotification(CloudApplianceNotificationModel firstNotification)
	{
		this.firstNotification = firstNotification;
	}

	public void realmSet$id(int id)
	{
		this.id = id;
	}

	public void realmSet$installation_date(String installation_date)
	{
		this.installation_date = installation_date;
	}

	public void realmSet$installation_id(String installation_id)
	{
		this.installation_id = installation_id;
	}

	public void realmSet$installer(Installer installer)
	{
		this.installer = installer;
	}

	public void realmSet$isDeletable(boolean isDeletable)
	{
		this.isDeletable = isDeletable;
	}

	public void realmSet$isFrostEnabled(boolean isFrostEnabled)
	{
		this.isFrostEnabled = isFrostEnabled;
	}

	public void realmSet$isSynchronized(boolean isSynchronized)
	{
		this.isSynchronized = isSynchronized;
	}

	public void realmSet$locationId(int locationId)
	{
		this.locationId = locationId;
	}

	public void realmSet$name(String name)
	{
		this.name = name;
	}

	public void realmSet$notifications(RealmList<CloudApplianceNotificationModel> notifications)
	{
		this.notifications = notifications;
	}

	public void realmSet$params(ApplianceParams params)
	{
		this.params = params;
	}

	public void realmSet$presharedkey(String presharedkey)
	{
		this.presharedkey = presharedkey;
	}

	public void realmSet$pressure_notification(boolean pressure_notification)
	{
		this.pressure_notification = pressure_notification;
	}

	public void realmSet$registration_complete(boolean registration_complete)
	{
		this.registration_complete = registration_complete;
	}

	public void realmSet$roomId(int roomId)
	{
		this.roomId = roomId;
	}

	public void realmSet$secondNotification(CloudApplianceNotificationModel secondNotification)
	{
		this.secondNotification = secondNotification;
	}

	public void realmSet$serial_number(String serial_number)
	{
		this.serial_number = serial_number;
	}

	public void realmSet$snooze_status(String snooze_status)
	{
		this.snooze_status = snooze_status;
	}

	public void realmSet$snoozed_from(String snoozed_from)
	{
		this.snoozed_from = snoozed_from;
	}

	public void realmSet$snoozed_until(String snoozed_until)
	{
		this.snoozed_until = snoozed_until;
	}

	public void realmSet$state(State state)
	{
		this.state = state;
	}

	public void realmSet$status(RealmList<ApplianceStatusModel> status)
	{
		this.status = status;
	}

	public void realmSet$tess(String tess)
	{
		this.tess = tess;
	}

	public void realmSet$timezone(String timezone)
	{
		this.timezone = timezone;
	}

	public void realmSet$type(int type)
	{
		this.type = type;
	}

	public void realmSet$updateModel(ApplianceUpdateModel updateModel)
	{
		this.updateModel = updateModel;
	}

	public void realmSet$version(String version)
	{
		this.version = version;
	}
}
