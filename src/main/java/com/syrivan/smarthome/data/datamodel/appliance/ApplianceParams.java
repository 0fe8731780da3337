/*
 * Holds five appliance settings (variant, filter type, carbon hardness, water hardness and an auto
 * flush reminder flag) as a Realm object. Each public getter and setter calls the matching
 * realmGet$ or realmSet$ accessor, and those accessors here read and write the plain fields. The
 * identity and sync members of IBaseModel have fixed values and their setters do nothing.
 */
package com.syrivan.smarthome.data.datamodel.appliance;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import proxy.RealmObjectProxy;

import io.realm.ApplianceParamsRealmProxyInterface;
import io.realm.RealmObject;

public class ApplianceParams extends RealmObject implements IBaseModel, ApplianceParamsRealmProxyInterface
{
	private int variant;
	private int filter_type;
	private int carbon_hardness;
	private int water_hardness;
	private boolean auto_flush_reminder_notif;

	public ApplianceParams()
	{
		// Lets a managed proxy set up its object context
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Every instance reports id 0, so an id cannot tell two instances apart.
	 */
	@Override
	public int getId()
	{
		return 0;
	}

	public int getCarbon_hardness()
	{
		return realmGet$carbon_hardness();
	}

	public int getFilter_type()
	{
		return realmGet$filter_type();
	}

	public int getVariant()
	{
		return realmGet$variant();
	}

	public int getWater_hardness()
	{
		return realmGet$water_hardness();
	}

	public boolean isAuto_flush_reminder_notif()
	{
		return realmGet$auto_flush_reminder_notif();
	}

	public void setAuto_flush_reminder_notif(boolean auto_flush_reminder_notif)
	{
		realmSet$auto_flush_reminder_notif(auto_flush_reminder_notif);
	}

	public void setCarbon_hardness(int carbon_hardness)
	{
		realmSet$carbon_hardness(carbon_hardness);
	}

	/**
	 * Always false, and setDeletable ignores its argument, so this cannot change.
	 */
	@Override
	public boolean isDeletable()
	{
		return false;
	}

	public void setFilter_type(int filter_type)
	{
		realmSet$filter_type(filter_type);
	}

	@Override
	public boolean isSynchronized()
	{
		return false;
	}

	/**
	 * This setter, setId and setSynchronized discard their arguments, so the fixed getter values
	 * stay in place.
	 */
	@Override
	public void setDeletable(boolean deletable)
	{

	}

	@Override
	public void setId(int id)
	{

	}

	@Override
	public void setSynchronized(boolean synchronized1)
	{

	}

	public void setVariant(int variant)
	{
		realmSet$variant(variant);
	}

	public void setWater_hardness(int water_hardness)
	{
		realmSet$water_hardness(water_hardness);
	}

	/**
	 * The copy comes from the plain constructor, so it is a new standalone object. Values are read
	 * through the getters, so a managed source gives its stored values. A field added to this
	 * class must also be copied here, or the copy keeps its default.
	 */
	@Override
	public ApplianceParams copy()
	{
		final ApplianceParams copy = new ApplianceParams();
		copy.setVariant(getVariant());
		copy.setFilter_type(getFilter_type());
		copy.setCarbon_hardness(getCarbon_hardness());
		copy.setWater_hardness(getWater_hardness());
		copy.setAuto_flush_reminder_notif(isAuto_flush_reminder_notif());
		return copy;
	}

	/**
	 * On an unmanaged instance these fields are the only store for the values.
	 */
	@Override
	public boolean realmGet$auto_flush_reminder_notif()
	{
		return auto_flush_reminder_notif;
	}

	@Override
	public int realmGet$carbon_hardness()
	{
		return carbon_hardness;
	}

	@Override
	public int realmGet$filter_type()
	{
		return filter_type;
	}

	@Override
	public int realmGet$variant()
	{
		return variant;
	}

	@Override
	public int realmGet$water_hardness()
	{
		return water_hardness;
	}

	/**
	 * The field is assigned without any check, so any value is accepted.
	 */
	public void realmSet$auto_flush_reminder_notif(boolean auto_flush_reminder_notif)
	{
		this.auto_flush_reminder_notif = auto_flush_reminder_notif;
	}

	public void realmSet$carbon_hardness(int carbon_hardness)
	{
		this.carbon_hardness = carbon_hardness;
	}

	public void realmSet$filter_type(int filter_type)
	{
		this.filter_type = filter_type;
	}

	public void realmSet$variant(int variant)
	{
		this.variant = variant;
	}

	public void realmSet$water_hardness(int water_hardness)
	{
		this.water_hardness = water_hardness;
	}
}
