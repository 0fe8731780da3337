package com.alretia.kaiteki;

public final class R {

    private R() {
    }

    public static final class id {

        public static int view_attached_scope = 0x7f0a03d6;

        private id() {
        }
    }

    public static final class style {

        public static int ThemeOverlay_Kaiteki_Material3_FullscreenDialog = 0x7f1502fd;

        public static int ThemeOverlay_Kaiteki_MaterialComponents_FullscreenDialog = 0x7f1502fe;

        private style() {
        }
    }
}
