package com.syrivan.smarthome.data;

/**
 * Completion callback that signals only that an operation finished.
 */
public interface IDataOperation {

    /**
     * Is called when data operation has been finished.
     */
    void done();
}
