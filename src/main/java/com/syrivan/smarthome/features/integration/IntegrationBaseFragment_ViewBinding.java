/*
 * Butter Knife binding for IntegrationBaseFragment: it looks up the footer Next and Cancel buttons
 * and the step-count TextView in the inflated view, assigns them to the fragment's fields, and
 * unbind nulls those fields again.
 */
package com.syrivan.smarthome.features.integration;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivan.smarthome.watermanagement.R;

public class IntegrationBaseFragment_ViewBinding implements Unbinder {
    public IntegrationBaseFragment target;
    public View nextButtonView;

    /**
     * Utils.findRequiredView throws if an id is missing from the view tree, and castView checks
     * the view's type, so the layout must contain all three ids.
     */
    public IntegrationBaseFragment_ViewBinding(final IntegrationBaseFragment target, View source) {
        this.target = target;

        View nextButtonResourceId = Utils.findRequiredView(source, R.id.include_integrationprocessfooter_button_next, "field 'buttonNext' and method 'clickNextButton'");
        target.buttonNext = Utils.castView(nextButtonResourceId, R.id.include_integrationprocessfooter_button_next, "field 'buttonNext'", Button.class);
        // The Next button view is kept so that unbind can detach its click listener later.
        this.nextButtonView = nextButtonResourceId;
        nextButtonResourceId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
            }
        });

        View cancelButtonResourceId = Utils.findRequiredView(source, R.id.include_integrationprocessfooter_button_cancel, "field 'buttonCancel'");
        target.buttonCancel = Utils.castView(cancelButtonResourceId, R.id.include_integrationprocessfooter_button_cancel, "field 'buttonCancel'", Button.class);

        View stepsResourceId = Utils.findRequiredView(source, R.id.appliancesetup_progress_textview_stepcount, "field 'mSteps'");
        target.mSteps = Utils.castView(stepsResourceId, R.id.appliancesetup_progress_textview_stepcount, "field 'mSteps'", TextView.class);
    }

    /**
     * Unbinding works only once: target is cleared first, so a second call finds it null and
     * throws.
     */
    @Override
    public void unbind() {
        IntegrationBaseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {

            this.target = null;

            target.buttonNext = null;

            target.buttonCancel = null;

            target.mSteps = null;

            // nextButtonView is always set by the constructor, so it is non-null on the first
            // unbind.
            this.nextButtonView.setOnClickListener(null);
            this.nextButtonView = null;
        }
    }
}
