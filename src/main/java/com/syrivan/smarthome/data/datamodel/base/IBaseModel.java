/*
 * Common contract for stored models: an int id, synchronized and deletable flags, and a typed
 * copy.
 */
package com.syrivan.smarthome.data.datamodel.base;

public interface IBaseModel<T> {
    int getId();
    void setId(int id);
    boolean isSynchronized();
    void setSynchronized(boolean synchronized_);
    boolean isDeletable();
    void setDeletable(boolean deletable);
    T copy();
}
