/*
 * Keeps a numeric text field in the locale's decimal format by rewriting the text after every
 * edit. The three-argument constructor picks the decimal and grouping separators from the default
 * locale and attaches the inner watcher; the two-argument one also loads the font. The watcher
 * saves the old text in previousText, runs the new text through normalizeInput, and writes the
 * result back with itself detached.
 */
package com.syrivan.smarthome.features.shared.customviews.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import basewidgets.ValidatedEditText;

import com.syrivan.smarthome.watermanagement.R;

import java.text.DecimalFormat;

import styling.Styleables;

public class DecimalEditText extends ValidatedEditText {

    /**
     * Text just before the current edit; returned instead of input that would hold two decimal
     * separators.
     */
    public String previousText;
    /**
     * Both separators are one-character strings; the watcher reads charAt(0) of them and puts them
     * inside regex character classes.
     */
    public String decimalSeparator;
    public String groupingSeparator;

    public DecimalEditText(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor, then loads the font, which that constructor
        // does not do.
        this(context, attrs, R.attr.editTextStyle);
        applyFont(context, attrs);
    }

    public DecimalEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.previousText = "";
        setHint("");

        addTextChangedListener(new DecimalTextWatcher(this));

        // Formats 1.1 with the default locale; output containing a comma, such as "1,1", means
        // comma is the decimal separator and dot the grouping one.
        String separator = new DecimalFormat().format(1.1);

        if (separator.contains(",")) {
            decimalSeparator = ",";
            groupingSeparator = ".";
        } else {
            decimalSeparator = ".";
            groupingSeparator = ",";
        }
    }


    public final void applyFont(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.SyrivanCustomViewCustomFonts, Typeface.DEFAULT.getStyle(), 0);

        String fontPath;
        String fontName = typedArray.getString(0);
        // Font attribute at index 0: "LinotypeUnivers-630Bold" or "2" selects bold; any other
        // value, or none, falls to the light asset.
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
     * Non-static inner class, so it reads and writes the outer view's separators and previousText.
     */
    public class DecimalTextWatcher implements TextWatcher {
        public final EditText editText;

        public DecimalTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = s.toString();
            String normalized = normalizeInput(input);

            // An empty field is left as it is, so the user can clear it completely.
            if (normalized.isEmpty() && input.isEmpty()) return;

            // Detached first because setText fires this watcher again and would recurse.
            editText.removeTextChangedListener(this);

            // Captured before setText moves the cursor.
            int cursorPosition = editText.getSelectionStart();
            editText.setText(normalized);

            // A lone separator becomes two characters such as "0,", so the caret steps past the
            // old spot: typing "," leaves it at 2, after the comma.
            if (input.equals(decimalSeparator) || input.equals(groupingSeparator)) {
                editText.setSelection(cursorPosition + 1);
            } else {
                // Otherwise the old position is clamped to the new length, as normalization may
                // shorten the text.
                editText.setSelection(cursorPosition >= normalized.length() ? normalized.length() : cursorPosition);
            }

            editText.addTextChangedListener(this);
        }

        public final String normalizeInput(String input) {
            String cleanedInput;
            if (!input.contains(decimalSeparator)) {
                // Without a decimal separator yet, grouping keys act as decimal: with decimal ",",
                // "12." becomes "12,".
                cleanedInput = input.replaceAll("[" + groupingSeparator + "]", decimalSeparator);
            } else {
                cleanedInput = removeGroupingSeparators(input);
            }
            // Order matters: separators are unified before zero stripping and the length caps look
            // for the decimal separator.
            cleanedInput = stripLeadingZeros(cleanedInput);
            cleanedInput = replaceLeadingSeparator(cleanedInput);

            cleanedInput = limitIntegerPlaces(cleanedInput);
            cleanedInput = limitDecimalPlaces(cleanedInput);

            return cleanedInput;
        }

        /**
         * Drops at most one character per call, relying on running after each keystroke: "05"
         * gives "5", "00,5" gives "0,5", while "0" and "0,5" stay.
         */
        public final String stripLeadingZeros(String text) {
            // Ensure no leading zeros unless they are needed
            if (text.length() == 2 && text.charAt(0) == '0' && text.charAt(1) == '0') {
                // Keep the first zero if the text is exactly "00"
                return text.substring(0, text.length() - 1);
            } else if (text.contains(decimalSeparator) && text.length() >= 2 && text.charAt(0) == '0' && text.charAt(1) == '0') {
                // Handle leading zeros before decimal separator
                return text.substring(1);
            } else if (!text.contains(decimalSeparator) && text.length() > 1 && text.charAt(0) == '0') {
                // Remove leading zero if there is no decimal separator
                return text.substring(1);
            }
            // Example: "05,3" becomes "5,3".
            if (text.contains(decimalSeparator) && text.length() >= 3 && text.charAt(0) == '0' && text.charAt(1) != decimalSeparator.charAt(0)) {
                // Drop a leading zero that is not directly followed by the decimal separator
                return text.substring(1);
            }
            return text;
        }

        /**
         * Turns text that is only a separator into "0" plus the decimal separator, e.g. ","
         * becomes "0,"; other text passes unchanged.
         */
        public final String replaceLeadingSeparator(String input) {
            if (input.equals(groupingSeparator)) {
                return input.replaceAll("[" + groupingSeparator + "]", "0" + decimalSeparator);
            }
            if (input.equals(decimalSeparator)) {
                return input.replaceAll("[" + decimalSeparator + "]", "0" + decimalSeparator);
            }
            return input;
        }


        public final String removeGroupingSeparators(String input) {
            input = input.replaceAll("[" + groupingSeparator + "]", ""); // Remove all grouping separators
            // A second decimal separator rejects the edit; the returned previousText still goes
            // through the later normalization steps.
            if (countDecimalSeparators(input) > 1) {
                return previousText; // Revert to the previous state if more than one decimal separator is found
            }
            return input;
        }

        /**
         * Counts only decimalSeparator's first character, matching its one-character form.
         */
        public final int countDecimalSeparators(String input) {
            char decimalChar = decimalSeparator.charAt(0);
            int count = 0;
            for (int i = 0; i < input.length(); i++) {
                if (decimalChar == input.charAt(i)) {
                    count++;
                }
            }

            return count;
        }

        /**
         * Cuts one trailing character from an integer part longer than six: "1234567,5" becomes
         * "123456,5" and "1234567" becomes "123456"; the decimal part keeps its separator.
         */
        public final String limitIntegerPlaces(String input) {
            if (input.contains(decimalSeparator)) {
                String integerPart = input.substring(0, input.indexOf(decimalSeparator));
                String decimalPart = input.substring(input.indexOf(decimalSeparator));

                if (integerPart.length() > 6) {
                    integerPart = integerPart.substring(0, integerPart.length() - 1);
                }
                return integerPart + decimalPart;
            } else if (input.length() > 6) {
                input = input.substring(0, input.length() - 1);
            }
            return input;
        }

        /**
         * Same one-character trim for the digits after the separator, which stays on the integer
         * side here: "0,1234567" becomes "0,123456".
         */
        public final String limitDecimalPlaces(String input) {
            if (input.contains(decimalSeparator)) {
                String integerPart = input.substring(0, input.indexOf(decimalSeparator) + 1);
                String fractionalPart = input.substring(input.indexOf(decimalSeparator) + 1);

                if (fractionalPart.length() > 6) {
                    fractionalPart = fractionalPart.substring(0, fractionalPart.length() - 1);
                }
                return integerPart + fractionalPart;
            }
            return input;
        }
    }
}
