/*
 * A RadioGroup that is valid once any check change has been reported and that passes each change
 * on to its linked views. setOnCheckedChangeListener keeps the caller's listener as the delegate
 * of a wrapper, so every change runs that listener, sets checked, and then calls refresh and
 * setValidState on each linked view.
 */
package com.syrivan.smarthome.libraries.itemis;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import validation.ItemisLinkedView;
import validation.ItemisValidatable;

import java.util.ArrayList;
import java.util.List;

public class ItemisRadioGroup extends RadioGroup implements ItemisValidatable {
    public List<ItemisLinkedView> linkedViews;
    public OnCheckedChangeListener checkedChangeListener;
    public boolean checked = false;

    public ItemisRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    @Override
    public void addLinkedView(ItemisLinkedView linkedView) {
        if (linkedViews != null) {
            linkedViews.add(linkedView);
        }
    }

    /**
     * Nothing in this class resets checked, so the group stays valid after its first change.
     */
    private void dispatchCheckedChange(OnCheckedChangeListener delegate, RadioGroup group, int checkedId) {
        if (delegate != null) {
            delegate.onCheckedChanged(group, checkedId);
        }

        checked = true;

        notifyLinkedViewsChanged();
        notifyLinkedViewsValidity();
    }

    @Override
    public void removeLinkedView(ItemisLinkedView linkedView) {
        if (linkedViews != null) {
            linkedViews.remove(linkedView);
        }
    }

    /**
     * The listener field is still null here, so the wrapper starts without a delegate and linked
     * views are notified even if no caller ever sets a listener.
     */
    public final void initialize() {
        linkedViews = new ArrayList<>();
        setOnCheckedChangeListener(getOnCheckedChangeLister());
    }

    public void notifyLinkedViewsValidity() {
        if (linkedViews != null) {
            for (ItemisLinkedView linkedView : linkedViews) {
                linkedView.setValidState(checked);
            }
        }
    }

    public void notifyLinkedViewsChanged() {
        if (linkedViews != null) {
            for (ItemisLinkedView linkedView : linkedViews) {
                linkedView.refresh();
            }
        }
    }

    public OnCheckedChangeListener getOnCheckedChangeLister() {
        return checkedChangeListener;
    }

    @Override
    public boolean isValid() {
        return checked;
    }

    /**
     * An outside listener never replaces the wrapper; it only becomes its delegate.
     */
    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener delegate) {
        checkedChangeListener = delegate;

        ItemisRadioGroup this_ = this;
        super.setOnCheckedChangeListener((group, checkedId) ->
            this_.dispatchCheckedChange(delegate, group, checkedId));
    }
}
