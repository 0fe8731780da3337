package com.syrivan.smarthome.data;

import java.util.List;

/**
 * Callback that receives a list of items of type T on each update.
 */
public interface IDataUpdate<T> {

    /**
     * Is called on update.
     *
     * @param newItems Contains new items.
     */
    void onUpdate(List<T> newItems);
}
