/*
 * Persists a single flag that records whether cleaning mode is active, as a Realm object whose
 * public accessor pair goes through realmGet$ and realmSet$ methods, with the IBaseModel id and
 * flags fixed as stubs.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import proxy.RealmInitializable;

import io.realm.RealmObject;
import io.realm.com_syrivan_smarthome_data_datamodel_appliance_data_StateRealmProxyInterface;

public class State extends RealmObject implements IBaseModel, com_syrivan_smarthome_data_datamodel_appliance_data_StateRealmProxyInterface
{
    private boolean cleaning_mode_active;

    public State()
    {
        // Same conditional initializeRealm() call as the other models; for a plain instance the
        // flag starts at its Java default, false.
        if (this instanceof RealmInitializable) {
            ((RealmInitializable)this).initializeRealm();
        }
    }

    /**
     * copy() reads the flag straight through realmGet$ rather than the public getter, which gives
     * the same value because isCleaning_mode_active() only forwards to it.
     */
    @Override
    public State copy()
    {
        State state = new State();
        state.setCleaning_mode_active(realmGet$cleaning_mode_active());
        return state;
    }

    /**
     * Id is always 0 and deletable and synchronized are always false; the setters ignore their
     * arguments.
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

    public boolean isCleaning_mode_active()
    {
        return realmGet$cleaning_mode_active();
    }

    public void setCleaning_mode_active(boolean cleaning_mode_active)
    {
        realmSet$cleaning_mode_active(cleaning_mode_active);
    }

    @Override
    public boolean realmGet$cleaning_mode_active() {
        return cleaning_mode_active;
    }

    public void realmSet$cleaning_mode_active(boolean value) {
        cleaning_mode_active = value;
    }
}
