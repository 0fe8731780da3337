/*
 * Builds a BulletSpan from gap width, color and size in one static call; noop does nothing.
 */
package com.syrivan.smarthome.ui.bottomsheets;

import android.text.style.BulletSpan;

public final class ExternalSyntheticApiModelOutline0 {
    public static BulletSpan newBulletSpan(int gapWidth, int color, int width) {
        return new BulletSpan(gapWidth, color, width);
    }

    public static void noop() {
    }
}
