/*
 * A button that enables itself from the validity of linked input views and an unsaved-changes
 * flag. setLinkedViews turns view IDs into ItemisValidatable views and registers the button with
 * each, and those views call refresh or setValidState when their state changes. Both calls
 * recompute the state through shouldBeEnabled and updateEnabledState, and refresh also marks
 * unsaved changes and notifies each StateListener. Most setters only store a flag, which takes
 * effect at the next recomputation.
 */
package com.syrivan.smarthome.libraries.itemis;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;

import validation.ItemisLinkedView;
import validation.ItemisValidatable;

import com.syrivan.smarthome.application.Application;

import java.util.ArrayList;
import java.util.List;

public class ItemisButton extends AppCompatButton implements ItemisLinkedView {
    public List<ItemisValidatable> linkedViews;
    public List<StateListener> stateListeners;

    public boolean validateViews = true;
    public boolean disableWithoutUnsavedChanges = false;
    public boolean unsavedChanges = false;
    public boolean hasInternetConnection = false;
    public boolean useTransparencyForDisabledState = false;

    public interface StateListener {
        void onStateChanged(boolean hasUnsavedChanges);
    }

    public ItemisButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLists();
    }

    /**
     * Any change in a linked view counts as unsaved, so the flag is set before the state is
     * recomputed and before listeners read it.
     */
    @Override
    public void refresh() {
        unsavedChanges = true;
        updateEnabledState();
        notifyStateListeners();
    }

    /**
     * The argument is ignored: validity is recomputed over all linked views, so one valid view
     * cannot enable the button while another is invalid.
     */
    @Override
    public void setValidState(boolean isValid) {
        updateEnabledState();
    }

    public void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public final void unlinkViews(List<ItemisValidatable> linkedViews) {
        for (ItemisValidatable linkedView : linkedViews) {
            linkedView.removeLinkedView(this);
        }

        linkedViews.clear();
    }

    /**
     * A null array gives an empty list, and IDs matching no view, or a view that is not
     * ItemisValidatable, are skipped. A match in the current activity's window replaces one found
     * in this button's root view.
     */
    public final List<ItemisValidatable> findLinkedViews(int[] inputLinkedViewIds) {
        List<ItemisValidatable> linkedViews = new ArrayList<>();
        if (inputLinkedViewIds != null) {
            for (int linkedViewId : inputLinkedViewIds) {
                View linkedView = getRootView().findViewById(linkedViewId);

                Application app = Application.getInstance();
                Activity activity = app.getCurrentActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View windowLinkedView = window.getDecorView().getRootView().findViewById(linkedViewId);
                        if (windowLinkedView != null) {
                            linkedView = windowLinkedView;
                        }
                    }
                }

                if (linkedView instanceof ItemisValidatable) {
                    linkedViews.add((ItemisValidatable) linkedView);
                }
            }
        }

        return linkedViews;
    }

    public boolean isUnsavedChanges() {
        return unsavedChanges;
    }

    public final void initLists() {
        linkedViews = new ArrayList<>();
        stateListeners = new ArrayList<>();
    }

    public boolean isUseTransparencyForDisabledState() {
        return useTransparencyForDisabledState;
    }

    public final void notifyStateListeners() {
        for (StateListener listener : stateListeners) {
            listener.onStateChanged(unsavedChanges);
        }
    }

    public final void linkViews(List<ItemisValidatable> linkedViews) {
        for (ItemisValidatable linkedView : linkedViews) {
            linkedView.addLinkedView(this);
        }
    }

    /**
     * When disabled, alpha is 0.2 unless useTransparencyForDisabledState is set, which keeps alpha
     * at 1.0.
     */
    public final void updateEnabledState() {
        if (shouldBeEnabled()) {
            setAlpha(1.0f);
            setEnabled(true);
        } else {
            if (isUseTransparencyForDisabledState()) {
                setAlpha(1.0f);
            } else {
                setAlpha(0.2f);
            }

            setEnabled(false);
        }
    }

    /**
     * With disableWithoutUnsavedChanges and validateViews both false the button is always enabled.
     * Example with both true and all linked views valid: it is enabled only if unsavedChanges or
     * hasInternetConnection is true.
     */
    public final boolean shouldBeEnabled() {
        boolean allViewsValid = allViewsValid();

        if (disableWithoutUnsavedChanges || validateViews) {
            if (unsavedChanges && !validateViews) {
                return true;
            }

            if (!disableWithoutUnsavedChanges && allViewsValid) {
                return true;
            }

            if (unsavedChanges && allViewsValid) {
                return true;
            }

            if (hasInternetConnection && allViewsValid) {
                return true;
            }

            return false;
        }

        return true;
    }

    /**
     * An empty list counts as valid, and &= calls isValid on every view even after one returns
     * false.
     */
    public final boolean allViewsValid() {
        boolean allValid = true;

        for (ItemisValidatable linkedView : linkedViews) {
            allValid &= linkedView.isValid();
        }

        return allValid;
    }

    public void setDisableWithoutUnsavedChanges(boolean disableWithoutUnsavedChanges) {
        this.disableWithoutUnsavedChanges = disableWithoutUnsavedChanges;
    }

    public void setHasInternetConnection(boolean hasInternetConnection) {
        this.hasInternetConnection = hasInternetConnection;
    }

    /**
     * The old views are unlinked and the list emptied before the field is replaced, so they stop
     * calling back into this button.
     */
    public void setLinkedViews(int[] linkedViewIds) {
        unlinkViews(linkedViews);

        linkedViews = findLinkedViews(linkedViewIds);

        linkViews(linkedViews);

        updateEnabledState();
    }

    /**
     * Unlike refresh, this does not notify StateListeners.
     */
    public void setUnsavedChanges(boolean unsavedChanges) {
        this.unsavedChanges = unsavedChanges;

        updateEnabledState();
    }

    public void setUseTransparencyForDisabledState(boolean useTransparencyForDisabledState) {
        this.useTransparencyForDisabledState = useTransparencyForDisabledState;
    }

    public void setValidateViews(boolean validateViews) {
        this.validateViews = validateViews;
    }
}
