/*
 * Starts the app's shared dialogs: nested ViewHolder classes hold the views of each dialog layout,
 * bound through ButterKnife annotations, and three listener interfaces describe callbacks for
 * results, value changes and confirmed input. Every show method that returns a handle follows one
 * path: it creates a DialogHandle, records it in currentDialog, wraps its arguments and the handle
 * in a matching Show…DialogTask, and passes the task to Application.instance.post rather than
 * building the dialog itself. The caller gets the handle back at once, so after such a call
 * currentDialog holds the handle that call returned.
 */
package com.syrivan.smarthome.features.shared.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.core.main.data.factory.DialogFactory;
import app.core.main.ui.features.dialogs.DialogHandle;
import app.core.main.ui.features.dialogs.SessionTimeoutClickListener;
import app.core.main.ui.features.dialogs.ShowConfirmDialogTask;
import app.core.main.ui.features.dialogs.ShowContextDialogTask;
import app.core.main.ui.features.dialogs.ShowEditTextDialogTask;
import app.core.main.ui.features.dialogs.ShowIconDialogTask;
import app.core.main.ui.features.dialogs.ShowInputDialogTask;
import app.core.main.ui.features.dialogs.ShowMessageDialogTask;
import app.core.main.ui.features.dialogs.ShowOkDialogTask;
import app.core.main.ui.features.dialogs.ShowTwoButtonDialogTask;
import app.core.main.ui.features.dialogs.ShowYesNoDialogTask;
import app.core.main.ui.features.state.store.StateStore;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.watermanagement.R;

import javax.inject.Inject;

import platform.compat.widget.DrawableManager;

public class DialogManager {

    /**
     * Callback that reports a dialog together with a result string.
     */
    public interface DialogResultListener {
        void onDialogResult(DialogInterface dialog, String result);
    }

    /**
     * Callback carrying a value before and after a change, typed by T.
     */
    public interface ValueChangeListener<T> {
        void onValuesChanged(T previousValue, T newValue);
    }

    /**
     * Callback for dialogs with a text field; it gets the dialog, its EditText and an extra int.
     * showEditTextDialog and showInputDialog each take one for confirmation and one for the
     * negative action.
     */
    public interface InputConfirmListener {
        void onInputConfirmed(Dialog dialog, EditText etView, int additionalValue);
    }

    /**
     * Declares no binding constructor, so title stays null until an instance is passed to
     * ButterKnife.bind.
     */
    public static class ViewHolderEditTextDialog {
        @BindView(R.id.dialog_edittext_textview_title)
        public TextView title;
    }

    public static class ViewHolderNumberPickerDialog {
        @BindView(R.id.dialog_numberpicker_button_save)
        public Button save;
    }

    /**
     * Holds two number pickers, a unit label for each, a title and a save button, all bound from
     * the view given to the constructor.
     */
    public static class ViewHolderDualNumberPickerDialog {
        @BindView(R.id.dialog_numberpicker_button_save)
        public Button save;
        @BindView(R.id.dialog_numberpicker_numberpicker_value1)
        public NumberPicker numberPicker1;
        @BindView(R.id.dialog_numberpicker_textview_unit1)
        public TextView unit1;
        @BindView(R.id.dialog_numberpicker_numberpicker_value2)
        public NumberPicker numberPicker2;
        @BindView(R.id.dialog_numberpicker_textview_unit2)
        public TextView unit2;
        @BindView(R.id.dialog_numberpicker_textview_title)
        public TextView title;

        /**
         * ButterKnife.bind finds the binding class from this class's name and runs its (target,
         * View) constructor, which assigns the annotated fields.
         */
        public ViewHolderDualNumberPickerDialog(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the OK dialog; the icon, title, both cancel buttons and the buttons layout are
     * fetched with plain findViewById when bound, while the message, ok and the cancel image are
     * required lookups.
     */
    public static class ViewHolderOKDialog {
        @BindView(R.id.dialog_ok_imageview_icon)
        public ImageView imageView;
        @BindView(R.id.dialog_ok_textview_title)
        public TextView title;
        @BindView(R.id.dialog_ok_textview_message)
        public TextView message;
        @BindView(R.id.dialog_ok_button_ok)
        public Button ok;
        @BindView(R.id.dialog_ok_button_cancel)
        public Button cancel;

        @BindView(R.id.dialog_ok_button_cancel2)
        public Button cancel2;

        @BindView(R.id.layout_ok_buttons)
        public LinearLayout buttonsLayout;
        @BindView(R.id.dialog_ok_cancel_imageview_icon)
        public ImageView cancleImageView;

        public ViewHolderOKDialog(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the yes/no dialog, with two extra buttons besides yes and no; message, icon and
     * viewLine are the ones fetched with plain findViewById.
     */
    public static class ViewHolderYesNoDialog {
        @BindView(R.id.dialog_yesno_textview_title)
        public TextView title;
        @BindView(R.id.dialog_yesno_button_yes)
        public Button yes;
        @BindView(R.id.dialog_yesno_button_no)
        public Button no;
        @BindView(R.id.dialog_yesno_button_button1)
        public Button button1;
        @BindView(R.id.dialog_yesno_button_button2)
        public Button button2;
        @BindView(R.id.dialog_yesno_layout_yesnobuttons)
        public ViewGroup layoutYesNoButtons;
        @BindView(R.id.dialog_yesno_textview_message)
        public TextView message;
        @BindView(R.id.dialog_yesno_imageview_icon)
        public ImageView imageViewIcone;
        @BindView(R.id.dialog_yesno_view_line)
        public View viewLine;
        public ViewHolderYesNoDialog(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only the icon is declared here, and no constructor binds it.
     */
    public static class ViewHoldershowDialogWhithThreeButtons {
        @BindView(R.id.dialog_reset_imageview_icon)
        public ImageView icon;
    }
    /**
     * Views of a dialog with three buttons, a title and a message, all bound by the constructor.
     */
    public static class ViewHoldershowDialogThreeButtons {
        @BindView(R.id.dialog_threebutton_button_first)
        public Button button1;
        @BindView(R.id.dialog_threebutton_button_second)
        public Button button2;
        @BindView(R.id.dialog_threebutton_button_third)
        public Button button3;
        @BindView(R.id.dialog_threebutton_textview_title)
        public TextView title;
        @BindView(R.id.dialog_threebutton_textview_message)
        public TextView message;
        public ViewHoldershowDialogThreeButtons(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Views of the terms dialog: a check box, two legal text views and next and cancel buttons,
     * bound by the constructor.
     */
    public static class ViewHolderTermsAndConditions {
        @BindView(R.id.dialog_termsandconditions_checkbox_legalterms)
        public CheckBox checkBoxLegalTerms;
        @BindView(R.id.dialog_termsandconditions_textview_legalterms)
        public TextView textViewLegalTerms;
        @BindView(R.id.dialog_termsandconditions_textview_legalprivacy)
        public TextView textViewLegalPrivacy;
        @BindView(R.id.dialog_termsandconditions_button_next)
        public Button next;
        @BindView(R.id.dialog_termsandconditions_button_cancel)
        public Button cancel;

        public ViewHolderTermsAndConditions(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the environment radio group; nothing in this class binds it.
     */
    public static class ViewHolderDebugEnvironmentDialog {
        @BindView(R.id.dialog_debugenvironment_radiogroup_environments)
        public RadioGroup radioGroup;
    }

    /**
     * Holds the calendar view and also lacks a binding constructor.
     */
    public static class ViewHolderDatePickerDialog {
        @BindView(R.id.dialog_datepicker_calendarview)
        public CalendarView calendarView;
    }

    /**
     * Each show call replaces this with its new handle, so earlier handles are reachable only
     * through what callers kept.
     */
    public DialogHandle currentDialog;

    public int requestCode;

    /**
     * stateStore and dialogFactory are filled by the inject call in the constructor and are not
     * set anywhere else in this class.
     */
    @Inject
    public StateStore stateStore;

    @Inject
    public DialogFactory dialogFactory;

    /**
     * Requires Application.instance and its component provider to exist already, since the
     * constructor dereferences both to inject this instance.
     */
    public DialogManager() {
        Application.instance.getComponentProvider().getComponent().inject(this);
    }

    /**
     * Passes this manager to the task with all arguments in a different order from this parameter
     * list (hint before the listeners, inputType near the end), so any change here must match the
     * task's constructor.
     */
    public DialogHandle showEditTextDialog(String title, String message, int inputType, String hint, String okText, String cancelText, InputConfirmListener inputConfirmListener, final InputConfirmListener negativeListener, final Activity activity, final int additionalValue) {
        DialogHandle handle = new DialogHandle();
        currentDialog = handle;
        ShowEditTextDialogTask dialog = new ShowEditTextDialogTask(this, activity, title, message, hint, inputConfirmListener, negativeListener, okText, cancelText, inputType, additionalValue, handle);

        // The task is handed to Application.instance.post instead of running here; the handle
        // returned below is the same object the task received.
        Application.instance.post(dialog);

        return handle;
    }

    /**
     * Only the texts, one click listener and the activity go to the task; unlike the input
     * dialogs, this manager is not passed along.
     */
    public DialogHandle showMessageDialog(String title, String message, final DialogInterface.OnClickListener onClickListener, final Activity activity) {
        DialogHandle handle = new DialogHandle();
        currentDialog = handle;
        ShowMessageDialogTask dialog = new ShowMessageDialogTask(activity, title, message, onClickListener, handle);

        Application.instance.post(dialog);

        return handle;
    }

    /**
     * Like showEditTextDialog but with only an OK text and no input type or extra value; the task
     * also gets this manager.
     */
    public DialogHandle showInputDialog(String title, String hint, String message, String okText, InputConfirmListener inputConfirmListener, final InputConfirmListener negativeListener, final Activity activity) {
        DialogHandle handle = new DialogHandle();
        currentDialog = handle;
        ShowInputDialogTask dialog = new ShowInputDialogTask(this, activity, title, hint, message, inputConfirmListener, negativeListener, okText, handle);

        Application.instance.post(dialog);

        return handle;
    }

    /**
     * The task takes message, okText, negativeText, positiveListener and icon in that order, so
     * negativeText, last here, comes before the listener there.
     */
    public DialogHandle showOkDialog(Drawable icon, String message, String okText, final DialogInterface.OnClickListener positiveListener, final Activity activity, String negativeText) {
        DialogHandle handle = new DialogHandle();
        currentDialog = handle;
        ShowOkDialogTask dialog = new ShowOkDialogTask(activity, message, okText, negativeText, positiveListener, icon, handle);

        Application.instance.post(dialog);

        return handle;
    }

    /**
     * Does nothing when no activity is current, leaving currentDialog unchanged; otherwise shows
     * the system_error drawable and the session-timeout text through showOkDialog, with null
     * button texts and a SessionTimeoutClickListener holding this manager.
     */
    public void showSessionTimeoutDialog() {
        final Activity currentActivity = Application.instance.getCurrentActivity();

        if (currentActivity != null) {
            Drawable drawable = DrawableManager.get().getDrawable(currentActivity, R.drawable.system_error);
            String message = currentActivity.getString(R.string.Dialog_SessionTimeout);
            showOkDialog(drawable, message, null, new SessionTimeoutClickListener(this), currentActivity, null);
        }
    }

    /**
     * style and icon are plain ints handed unchanged to the task together with both listeners.
     */
    public DialogHandle showConfirmDialog(final String message, final DialogInterface.OnClickListener positiveListener,
                                                   final DialogInterface.OnClickListener negativeListener, final Activity activity,
                                                   final int style, final int icon) {
        DialogHandle handle = new DialogHandle();
        currentDialog = handle;
        ShowConfirmDialogTask dialog = new ShowConfirmDialogTask(activity, message, positiveListener, negativeListener, style, icon, handle);

        Application.instance.post(dialog);

        return handle;
    }

    /**
     * The task constructor takes positiveListener and cancelable before additionalValue and
     * cancelText, unlike this parameter list, so check both orders when adding an argument.
     */
    public DialogHandle showIconDialog(final Drawable drawable, final String title, final String message, final String okText, final String cancelText, final int additionalValue, final boolean cancelable, final DialogInterface.OnClickListener positiveListener,final DialogInterface.OnClickListener negativeListener, final Activity activity) {
        DialogHandle handle = new DialogHandle();
        currentDialog = handle;
        ShowIconDialogTask dialog = new ShowIconDialogTask(activity, drawable, title, message, okText, positiveListener, cancelable, additionalValue, cancelText, negativeListener, handle);

        Application.instance.post(dialog);

        return handle;
    }

    /**
     * The task gets the drawable after title and message, and value before the listeners, while
     * additionalValue comes after them.
     */
    public DialogHandle showTwoButtonDialog(Drawable drawable, String title, String message, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, final int value, final int additionalValue, Activity activity) {
        DialogHandle handle = new DialogHandle();
        currentDialog = handle;
        ShowTwoButtonDialogTask dialog = new ShowTwoButtonDialogTask(activity, title, message, drawable, value, positiveListener, negativeListener, additionalValue, handle);

        Application.instance.post(dialog);

        return handle;
    }

    public DialogHandle showYesNoDialog(String message, final DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener, final Activity activity) {
        DialogHandle handle = new DialogHandle();
        currentDialog = handle;
        ShowYesNoDialogTask dialog = new ShowYesNoDialogTask(activity, message, positiveListener, negativeListener, handle);

        Application.instance.post(dialog);

        return handle;
    }

    /**
     * Takes any Context rather than an Activity; okText and drawable follow the two listeners in
     * the task's arguments.
     */
    public DialogHandle showContextDialog(String message, String okText, final DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener, final Drawable drawable, final Context context) {
        DialogHandle handle = new DialogHandle();
        currentDialog = handle;
        ShowContextDialogTask dialog = new ShowContextDialogTask(context, message, positiveListener, negativeListener, okText, drawable, handle);

        Application.instance.post(dialog);

        return handle;
    }

    /**
     * Shortcut to showIconDialog with additionalValue 0 and cancelable false; the new handle and
     * the currentDialog update come from that method.
     */
    public DialogHandle showSimpleIconDialog(Drawable drawable, String title, String message, String okText, final String cancelText, final DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener, final Activity activity) {
        return showIconDialog(drawable, title, message, okText, cancelText, 0, false, positiveListener, negativeListener, activity);
    }
}
