/*
 * Text field that loads a custom font, optionally restricts typed characters, swaps between normal
 * and error backgrounds, and checks password strength. The constructor runs initView, whose order
 * matters: applyFont reads customBackground and allowAnyCharacters from attributes before
 * applyLengthFilter consults allowAnyCharacters. onTextChanged resets the background and, for
 * password fields, sets at most one strength error; setError picks the matching background.
 */
package com.syrivan.smarthome.features.shared.customviews.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatDrawableManager;

import basewidgets.ValidatedEditText;

import com.syrivan.smarthome.application.Application;
import com.syrivan.smarthome.watermanagement.R;

import compat.ColorResources;

import java.util.regex.Pattern;

import styling.Styleables;

public class SyrivanEditText extends ValidatedEditText {

    /**
     * When true, onTextChanged and setError swap between the normal and error drawables; read from
     * attribute index 2.
     */
    public boolean customBackground = false;
    /**
     * When true, no input filters are installed at all, including the 45-character cap; read from
     * attribute index 1.
     */
    public boolean allowAnyCharacters = false;

    public SyrivanEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        applyFont(context, attrs);
        applyLengthFilter();
        setHintTextColor(ColorResources.getColor(context, R.color.steel_two30));
    }

    public final void applyFont(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.SyrivanCustomViewCustomFonts, Typeface.DEFAULT.getStyle(), 0);

        customBackground = typedArray.getBoolean(2, false);
        allowAnyCharacters = typedArray.getBoolean(1, false);

        String fontPath;
        String fontName = typedArray.getString(0);
        switch (fontName != null ? fontName : "") {
            case "LinotypeUnivers-630Bold":
            case "2":
                fontPath = "LinotypeUnivers-630Bold.ttf";
                break;
            case "LinotypeUnivers-330Light":
            case "1":
            default:
                fontPath = "LinotypeUnivers-330Light.ttf";
                break;
        }

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontPath);
        setTypeface(typeface);
        typedArray.recycle();
    }

    /**
     * Password and email fields, matched by exact input-type value, also skip filtering; otherwise
     * setFilters replaces any existing filters with a 45-character cap and a character filter.
     */
    public final void applyLengthFilter() {
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(45);

        if (allowAnyCharacters || getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) || getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
            return;
        }

        setFilters(new InputFilter[]{lengthFilter, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects the whole inserted chunk if any character is not a letter, digit,
                // whitespace or hyphen: returning "" drops it and null keeps the source, e.g.
                // pasting "ab!c" inserts nothing.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.isWhitespace(source.charAt(i)) &&
                            '-' != source.charAt(i)) {
                        return "";
                    }
                }
                return null;
            }
        }});
    }

    @Override
    public void onEditorAction(int actionCode) {
        // On the Done action, hides the keyboard and clears focus, then still lets the superclass
        // handle the action.
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            clearFocus();
        }
        super.onEditorAction(actionCode);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // A released Back key is reported as unhandled without calling the superclass, so the
        // event passes on to the input method.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Resets to the normal background on each change, clearing any error look left by
        // setError.
        if (customBackground) {
            setBackground(AppCompatDrawableManager.get().getDrawable(getContext(), R.drawable.edit_text_style));
        }

        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Checks run in the order uppercase, lowercase, digit, special; the first failing one sets
        // its message and returns, so only one error shows, e.g. "abc1" gets the uppercase
        // message. Each pattern is a lookahead plus .{1,} matched against the whole text.
        if (isPasswordField() && isValid()) {
            if (!Pattern.matches("(?=.*[A-Z]).{1,}", text)) {
                setError(Application.getInstance().getString(R.string.Profile_PasswordValidation_Upercase));
                return;
            }

            if (!Pattern.matches("(?=.*[a-z]).{1,}", text)) {
                setError(Application.getInstance().getString(R.string.Profile_PasswordValidation_Lowercase));
                return;
            }

            if (!Pattern.matches("(?=.*[0-9]).{1,}", text)) {
                setError(Application.getInstance().getString(R.string.Profile_PasswordValidation_Digit));
                return;
            }

            if (!Pattern.matches("(?=.*[!\"#\\$%&‘'\\(\\)*+,-./:;<=>\\?\\@\\[\\]\\^_`{|}~]).{1,}", text)) {
                setError(Application.getInstance().getString(R.string.Profile_PasswordValidation_Special));
            }
        }
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);

        // A null error restores the normal drawable; without customBackground the background is
        // untouched.
        if (customBackground && error != null) {
                setBackground(AppCompatDrawableManager.get().getDrawable(getContext(), R.drawable.edit_text_style_error));
        } else if (customBackground) {
            setBackground(AppCompatDrawableManager.get().getDrawable(getContext(), R.drawable.edit_text_style));
        }
    }
}
