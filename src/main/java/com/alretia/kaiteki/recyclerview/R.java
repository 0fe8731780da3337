package com.alretia.kaiteki.recyclerview;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int autofitLayoutManagerColWidth = 0x7f040055;

        private attr() {
        }
    }
}
