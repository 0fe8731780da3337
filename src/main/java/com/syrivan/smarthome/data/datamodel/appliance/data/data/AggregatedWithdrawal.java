/*
 * Holds one dated total of water consumption with water cost, energy cost and hot-water share as
 * doubles, persisted through Realm. Each property is read and written only through a realmGet$ and
 * realmSet$ pair behind the public accessors, and copy() transfers all five into a new instance.
 * Unlike AggregatedMeasurementDataModel it does not override equals or hashCode, so two entries
 * with identical values stay distinct in comparisons and hashed collections.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data.data;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import proxy.RealmInitializable;

import io.realm.RealmObject;
import io.realm.com_syrivan_smarthome_data_datamodel_appliance_data_data_AggregatedWithdrawalRealmProxyInterface;

public class AggregatedWithdrawal extends RealmObject implements IBaseModel, com_syrivan_smarthome_data_datamodel_appliance_data_data_AggregatedWithdrawalRealmProxyInterface
{
    /**
     * No relation between the figures is enforced: each setter stores its double as given, so the
     * costs and the share are not derived from waterconsumption here.
     */
    private double waterconsumption;
    private double water_cost;
    private double energy_cost;
    private double hotwater_share;
    /**
     * The date stays an unparsed string and copy() shares it by reference.
     */
    private String date;

    public AggregatedWithdrawal()
    {
        if (this instanceof RealmInitializable) {
            ((RealmInitializable)this).initializeRealm();
        }
    }

    /**
     * All five properties are carried over. AggregatedDataModel.copy() calls this for each element
     * of its withdrawal list, so a field left out here would be lost there too.
     */
    @Override
    public AggregatedWithdrawal copy()
    {
        AggregatedWithdrawal aggregatedWithdrawal = new AggregatedWithdrawal();
        aggregatedWithdrawal.setWaterconsumption(getWaterconsumption());
        aggregatedWithdrawal.setEnergy_cost(getEnergy_cost());
        aggregatedWithdrawal.setWater_cost(getWater_cost());
        aggregatedWithdrawal.setHotwater_share(getHotwater_share());
        aggregatedWithdrawal.setDate(getDate());
        return aggregatedWithdrawal;
    }

    /**
     * Id is fixed at 0 and both flags at false; the setters ignore their arguments.
     */
    @Override public int getId()
    {
        return 0;
    }

    @Override public void setId(int id)
    {
    }

    @Override public boolean isDeletable()
    {
        return false;
    }

    @Override public void setDeletable(boolean deletable)
    {
    }

    @Override public boolean isSynchronized()
    {
        return false;
    }

    @Override public void setSynchronized(boolean synchronizedFlag)
    {
    }

    public double getWaterconsumption()
    {
        return realmGet$waterconsumption();
    }

    public void setWaterconsumption(double waterconsumption)
    {
        realmSet$waterconsumption(waterconsumption);
    }

    public double getWater_cost()
    {
        return realmGet$water_cost();
    }

    public void setWater_cost(double water_cost)
    {
        realmSet$water_cost(water_cost);
    }

    public double getEnergy_cost()
    {
        return realmGet$energy_cost();
    }

    public void setEnergy_cost(double energy_cost)
    {
        realmSet$energy_cost(energy_cost);
    }

    public double getHotwater_share()
    {
        return realmGet$hotwater_share();
    }

    public void setHotwater_share(double hotwater_share)
    {
        realmSet$hotwater_share(hotwater_share);
    }

    public String getDate()
    {
        return realmGet$date();
    }

    public void setDate(String date)
    {
        realmSet$date(date);
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public double realmGet$energy_cost() {
        return energy_cost;
    }

    @Override
    public double realmGet$hotwater_share() {
        return hotwater_share;
    }

    @Override
    public double realmGet$water_cost() {
        return water_cost;
    }

    @Override
    public double realmGet$waterconsumption() {
        return waterconsumption;
    }

    public void realmSet$date(String value) {
        date = value;
    }

    public void realmSet$energy_cost(double value) {
        energy_cost = value;
    }

    public void realmSet$hotwater_share(double value) {
        hotwater_share = value;
    }

    public void realmSet$water_cost(double value) {
        water_cost = value;
    }

    public void realmSet$waterconsumption(double value) {
        waterconsumption = value;
    }
}
