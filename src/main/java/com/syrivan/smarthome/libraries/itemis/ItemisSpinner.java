/*
 * A spinner that works out its own validity from the selected position and passes selection events
 * to linked views and to two listeners. Every selection, from the user through the wrapped
 * OnItemSelectedListener or from code through setSelection, goes through updateValidity, which
 * sets valid and calls setValidState on each linked view. The selection callbacks refresh linked
 * views only while focusLost is set, which happens when the window loses focus and ends 100 ms
 * after it returns. The static helpers let the anonymous wrapper reach this spinner's state.
 */
package com.syrivan.smarthome.libraries.itemis;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import validation.ItemisLinkedView;
import validation.ItemisValidatable;

import adapters.PositionAwareAdapter;

import java.util.ArrayList;
import java.util.List;

public class ItemisSpinner extends AppCompatSpinner implements ItemisValidatable {
    public AdapterView.OnItemSelectedListener dataBindingOnItemSelectedListener;
    public List<ItemisLinkedView> linkedViews;
    public boolean positionZeroIsInvalid;
    public boolean valid = false;

    public boolean lastPositionIsInvalid = false;
    /**
     * Set while the window lacks focus, this gates the refresh calls in the selection callbacks.
     */
    public boolean focusLost = false;

    public ItemisSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public static void applySelection(ItemisSpinner spinner, int position) {
        spinner.updateValidity(position);
    }

    public static boolean isFocusLost(ItemisSpinner spinner) {
        return spinner.focusLost;
    }

    public static AdapterView.OnItemSelectedListener getDataBindingListener(ItemisSpinner spinner) {
        return spinner.dataBindingOnItemSelectedListener;
    }

    /**
     * Stores and returns the flag without notifying linked views; onNothingSelected notifies them
     * right after.
     */
    public static boolean setValidStateOf(ItemisSpinner spinner, boolean valid) {
        spinner.valid = valid;
        return valid;
    }

    @Override
    public void addLinkedView(ItemisLinkedView linkedView) {
        if (linkedViews != null) {
            linkedViews.add(linkedView);
        }
    }

    private void clearFocusLost() {
        focusLost = false;
    }

    @Override
    public void removeLinkedView(ItemisLinkedView linkedView) {
        if (linkedViews != null) {
            linkedViews.remove(linkedView);
        }
    }

    public OnItemSelectedListener getDataBindingOnItemSelectedListener() {
        return dataBindingOnItemSelectedListener;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    /**
     * Whatever listener the base class holds at this point becomes the wrapper's delegate, so the
     * wrapper is in place from construction.
     */
    public final void initialize() {
        linkedViews = new ArrayList<>();

        setOnItemSelectedListener(getOnItemSelectedListener());
    }

    public void notifyLinkedViewsValidity() {
        if (linkedViews != null) {
            for (ItemisLinkedView linkedView : linkedViews) {
                linkedView.setValidState(valid);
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

    public void setDataBindingOnItemSelectedListener(OnItemSelectedListener listener) {
        dataBindingOnItemSelectedListener = listener;
    }

    public void setLastPositionIsInvalid(boolean lastPositionIsInvalid) {
        this.lastPositionIsInvalid = lastPositionIsInvalid;
    }

    /**
     * In onItemSelected, validity is updated first so the delegate already sees the new isValid.
     * Then linked views refresh if focus was lost, the data-binding listener runs, and a
     * PositionAwareAdapter is told the position.
     */
    @Override
    public void setOnItemSelectedListener(final OnItemSelectedListener delegate) {
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                applySelection(ItemisSpinner.this, position);

                if (delegate != null) {
                    delegate.onItemSelected(parent, view, position, id);
                }

                if (isFocusLost(ItemisSpinner.this)) {
                    notifyLinkedViewsChanged();
                }

                if (getDataBindingListener(ItemisSpinner.this) != null) {
                    getDataBindingListener(ItemisSpinner.this).onItemSelected(parent, view, position, id);
                }

                if (getAdapter() instanceof PositionAwareAdapter) {
                    ((PositionAwareAdapter)getAdapter()).notifyItemSelected(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // No selection always counts as invalid, whatever the position flags say.
                setValidStateOf(ItemisSpinner.this, false);
                notifyLinkedViewsValidity();

                if (delegate != null) {
                    delegate.onNothingSelected(parent);
                }

                if (isFocusLost(ItemisSpinner.this)) {
                    notifyLinkedViewsChanged();
                }

                if (getDataBindingListener(ItemisSpinner.this) != null) {
                    getDataBindingListener(ItemisSpinner.this).onNothingSelected(parent);
                }
            }
        });
    }

    public void setPositionZeroIsInvalid(boolean positionZeroIsInvalid) {
        this.positionZeroIsInvalid = positionZeroIsInvalid;
    }

    /**
     * Validity is updated right away for selections made in code; the item-selected callback may
     * apply it again for the same position.
     */
    @Override
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);

        updateValidity(position);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);

        updateValidity(position);
    }

    /**
     * Example with 5 items: positionZeroIsInvalid rejects position 0, lastPositionIsInvalid
     * rejects position 4 (getCount() - 1), and with neither flag every position is valid.
     */
    public final void updateValidity(int position) {
        if (positionZeroIsInvalid && position == 0) {
            valid = false;
        } else {
            valid = !lastPositionIsInvalid || position != getCount() - 1;
        }

        notifyLinkedViewsValidity();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (!hasFocus) {
            focusLost = true;
        } else {
            final ItemisSpinner refOfThis = this;
            // new Handler() uses this thread's looper, so selections arriving within 100 ms after
            // focus returns still count as focus lost and refresh linked views.
            new Handler().postDelayed(() ->
                    refOfThis.clearFocusLost(), 100);
        }
    }
}
