/*
 * A switch that is always valid and asks its linked views to refresh on every touch event. Its
 * checked-change and touch listener setters keep the caller's listener and install wrappers: the
 * checked wrapper only forwards, while the touch wrapper forwards and then calls refresh on each
 * linked view.
 */
package com.syrivan.smarthome.libraries.itemis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import validation.ItemisLinkedView;
import validation.ItemisValidatable;

import java.util.ArrayList;
import java.util.List;

public class ItemisSwitch extends SwitchCompat implements ItemisValidatable  {
	public List<ItemisLinkedView> linkedViews;
	public OnCheckedChangeListener checkedChangeListener;
	public OnTouchListener touchListener;

	@Override
	public void addLinkedView(ItemisLinkedView linkedView) {
		if (linkedViews != null) {
			linkedViews.add(linkedView);
		}
	}

	public static void dispatchCheckedChange(OnCheckedChangeListener delegate, CompoundButton buttonView, boolean isChecked) {
		if (delegate != null) {
			delegate.onCheckedChanged(buttonView, isChecked);
		}
	}

	/**
	 * Runs for every MotionEvent, so one tap can refresh linked views several times. Returning
	 * false, whatever the delegate returned, leaves the touch unconsumed so the switch still
	 * handles it and toggles.
	 */
	private boolean dispatchTouch(final OnTouchListener delegate, final View view, MotionEvent event) {
		if (delegate != null) {
			delegate.onTouch(view, event);
		}

		notifyLinkedViews();

		return false;
	}

	@Override
	public void removeLinkedView(ItemisLinkedView linkedView) {
		if (linkedViews != null) {
			linkedViews.remove(linkedView);
		}
	}

	public ItemisSwitch(Context context,
				      AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public OnCheckedChangeListener getOnCheckedChangeLister() {
		return checkedChangeListener;
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void setOnCheckedChangeListener(OnCheckedChangeListener delegate) {
		checkedChangeListener = delegate;

		super.setOnCheckedChangeListener((buttonView, isChecked) -> ItemisSwitch.dispatchCheckedChange(delegate, buttonView, isChecked));
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void setOnTouchListener(OnTouchListener delegate) {
		touchListener = delegate;

		ItemisSwitch this_ = this;
		super.setOnTouchListener((view, motionEvent) -> this_.dispatchTouch(delegate, view, motionEvent));
	}

	/**
	 * Both listener fields are still null here, so the wrappers start with no delegate and touch
	 * refreshes work before any caller sets a listener.
	 */
	public final void initialize() {
		linkedViews = new ArrayList<>();

		setOnCheckedChangeListener(getOnCheckedChangeLister());
		setOnTouchListener(touchListener);
	}

	public void notifyLinkedViews() {
		if (linkedViews != null) {
			for (ItemisLinkedView linkedView : linkedViews) {
				linkedView.refresh();
			}
		}
	}
}
