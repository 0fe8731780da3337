/*
 * Spinner that can show no selected item: setAdapter wraps the given adapter in a dynamic proxy,
 * then uses reflection to set AdapterView's selected and next-selected positions to -1. When a
 * negative position is rendered, the proxy's handler inflates a list item showing the spinner
 * prompt instead of asking the wrapped adapter. Both setSelection overloads re-fire the
 * OnItemSelectedListener when the same position is chosen again, and force the positions back to
 * -1 for negative input.
 */
package com.syrivan.smarthome.features.shared.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.syrivan.smarthome.watermanagement.R;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class NoAutomaticallySelectedSpinner extends AppCompatSpinner {

    public NoAutomaticallySelectedSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The proxy implements only SpinnerAdapter, so it exposes no other interface the wrapped
     * adapter has. The adapter must be non-null because its class loader is read.
     */
    public SpinnerAdapter wrapAdapter(final SpinnerAdapter adapter)
    {
        // use dynamic proxy to intercept getView calls and return
        // a list item layout showing the prompt for negative positions.
        return (SpinnerAdapter)Proxy.newProxyInstance(adapter.getClass().getClassLoader(), new Class[] { SpinnerAdapter.class },
                new SelectionProxyHandler(adapter));
    }

    @SuppressLint("PrivateApi")
    @Override
    public void setSelection(int position, boolean animate)
    {
        // Compared before the super call, since super changes the selected position this test
        // depends on.
        boolean sameSelected = position == this.getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected && this.getOnItemSelectedListener() != null)
        {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            this.getOnItemSelectedListener().onItemSelected(this, this.getSelectedView(), position, this.getSelectedItemId());
        }
        // For a negative position both private position fields are set to -1 by reflection, so the
        // spinner reports no selection. Any reflection failure is rethrown unchecked.
        if (position < 0)
        {
            try {
                Method method = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
                method.setAccessible(true);
                method.invoke(this, -1);

                method = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
                method.setAccessible( true );
                method.invoke(this, -1);

            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }



    @SuppressLint("PrivateApi")
    @Override
    public void setAdapter(SpinnerAdapter adapter)
    {
        // The reset runs after super.setAdapter, which chooses the initial position, so the reset
        // is not overwritten.
        super.setAdapter(wrapAdapter(adapter));
        try {
            Method method = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            method.setAccessible(true);
            method.invoke(this, -1);

            method = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            method.setAccessible( true );
            method.invoke(this, -1);

        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    @SuppressLint("PrivateApi")
    @Override
    public void setSelection(int position)
    {
        // Same flow as the two-argument overload: check before super, re-fire the listener, then
        // reset negative positions by reflection.
        boolean sameSelected = position == this.getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected && this.getOnItemSelectedListener() != null)
        {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            this.getOnItemSelectedListener().onItemSelected(this, this.getSelectedView(), position, this.getSelectedItemId());
        }
        if (position < 0)
        {
            try {
                Method method = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
                method.setAccessible(true);
                method.invoke(this, -1);

                method = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
                method.setAccessible( true );
                method.invoke(this, -1);

            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * Proxy handler that returns a view showing the spinner prompt for negative item positions.
     */
    public class SelectionProxyHandler implements InvocationHandler
    {
        /**
         * Real adapter that every call other than getView for a negative position is forwarded to.
         */
        public SpinnerAdapter adapter;
        /**
         * Looked up once here, so invoke can compare each call against it by Method equality.
         */
        public Method getViewMethod;

        public SelectionProxyHandler(SpinnerAdapter adapter)
        {
            this.adapter = adapter;
            try {
                this.getViewMethod = SpinnerAdapter.class.getMethod("getView", int.class, View.class, ViewGroup.class);
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }

        public View getItemView(int position, View convertView, ViewGroup parent)
        {
            // Example: position -1 gets the prompt view, while position 2 goes to adapter.getView
            // unchanged.
            if (position < 0) {

                LayoutInflater inflater = (LayoutInflater) (NoAutomaticallySelectedSpinner.this.getContext()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                LinearLayout listItem = null;
                // If no inflater is returned, listItem stays null and null is returned.
                if (inflater != null) {
                    listItem = (LinearLayout) inflater.inflate(R.layout.listitem_simple, parent, false);
                    TextView valueView = (TextView) listItem.findViewById(R.id.listitem_simple_textview_listvalue);
                    ImageView imageView = (ImageView) listItem.findViewById(R.id.listitem_simple_imageview_arrow);

                    // The arrow is hidden but still takes its space, so the prompt row keeps the
                    // item layout's size.
                    imageView.setVisibility(View.INVISIBLE);

                    valueView.setText(NoAutomaticallySelectedSpinner.this.getPrompt());
                }
                return listItem;
            }
            return adapter.getView(position, convertView, parent);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
        {
            try
            {
                // Only getView with a negative first argument is intercepted; getView(0, ...),
                // getCount and getDropDownView all reach the wrapped adapter.
                return method.equals(this.getViewMethod) && (Integer)args[0] < 0 ? getItemView((Integer)args[0], (View)args[1], (ViewGroup)args[2]) : method.invoke(adapter, args);
            }
            catch (InvocationTargetException e)
            {
                // Unwraps the reflective wrapper so the adapter's own exception reaches the caller
                // unchanged.
                throw e.getTargetException();
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }
    }
}
