/*
 * A seek bar that is always valid and asks its linked views to refresh when its progress moves.
 * setOnSeekBarChangeListener wraps the caller's listener and forwards all three callbacks to it;
 * on progress changes the wrapper then calls refresh on each linked view if the change came from
 * the user or AppSettings.DebugFlags.enabled is true.
 */
package com.syrivan.smarthome.libraries.itemis;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import validation.ItemisLinkedView;
import validation.ItemisValidatable;

import settings.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class ItemisSeekBar extends AppCompatSeekBar implements ItemisValidatable {
	public List<ItemisLinkedView> linkedViews;
	
	public ItemisSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		initialize();
	}

	@Override
	public void addLinkedView(ItemisLinkedView linkedView) {
		if (linkedViews != null) {
			linkedViews.add(linkedView);
		}
	}

	@Override
	public void removeLinkedView(ItemisLinkedView linkedView) {
		if (linkedViews != null) {
			linkedViews.remove(linkedView);
		}
	}

	public void notifyLinkedViews() {
		if (linkedViews != null) {
			for (ItemisLinkedView linkedView : linkedViews) {
				linkedView.refresh();
			}
		}
	}
	
	public final void initialize() {
		linkedViews = new ArrayList<>();
		
		// A no-op delegate installs the wrapper, and with it the linked-view refresh, before any
		// caller sets its own listener.
		setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
	}

	/**
	 * No position is rejected, so linked buttons never see this view as invalid.
	 */
	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void setOnSeekBarChangeListener(final OnSeekBarChangeListener delegate) {
		super.setOnSeekBarChangeListener(
				new OnSeekBarChangeListener() {

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						if (delegate != null) {
							delegate.onProgressChanged(seekBar, progress, fromUser);
						}

						// Progress set from code does not reach linked views unless the flag is
						// on; for an ItemisButton a refresh would mark unsaved changes.
						if (fromUser || AppSettings.DebugFlags.enabled) {
							notifyLinkedViews();
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
						if (delegate != null) {
							delegate.onStartTrackingTouch(seekBar);
						}
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						if (delegate != null) {
							delegate.onStopTrackingTouch(seekBar);
						}
					}
			
		});
	}
}
