/*
 * Observable data-binding model for a toolbar menu that tracks whether a save button exists,
 * whether there are unsaved changes, and an int array linked to the button. Both
 * setHasUnsavedChanges and setLinkedViewsForButton notify bindings with a generated field id.
 * setHasSaveButton notifies nothing, so bound views only see its new value on a later refresh.
 */
package com.syrivan.smarthome.data.bindingmodels.fragments.menu;

public class ToolbarViewMenuBindingModel extends androidx.databinding.BaseObservable {

    private boolean hasUnsavedChanges;
    private boolean hasSaveButton;
    /**
     * Null until set. The getter returns the same array the setter stored, so changes to it are
     * shared.
     */
    private int[] linkedViewsForButton;

    public ToolbarViewMenuBindingModel() {
        hasUnsavedChanges = false;
        hasSaveButton = false;
    }

    public int[] getLinkedViewsForButton() {
        return linkedViewsForButton;
    }

    public boolean isHasSaveButton() {
        return hasSaveButton;
    }

    public boolean isHasUnsavedChanges() {
        return hasUnsavedChanges;
    }

    public void setHasSaveButton(boolean hasSaveButton) {
        this.hasSaveButton = hasSaveButton;
    }

    public void setHasUnsavedChanges(boolean hasUnsavedChanges) {
        this.hasUnsavedChanges = hasUnsavedChanges;
        notifyPropertyChanged(93);
    }

    public void setLinkedViewsForButton(int[] linkedViewsForButton) {
        this.linkedViewsForButton = linkedViewsForButton;
        notifyPropertyChanged(127);
    }
}
