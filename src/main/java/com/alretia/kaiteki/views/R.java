package com.alretia.kaiteki.views;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int deleteActionText = 0x7f0401b4;

        public static int dotColorActive = 0x7f0401cd;

        public static int dotColorInactive = 0x7f0401ce;

        public static int dotGap = 0x7f0401cf;

        public static int dotSize = 0x7f0401d0;

        public static int drawStrokeColor = 0x7f0401d5;

        public static int drawStrokeWidth = 0x7f0401d6;

        public static int horizontalCropBias = 0x7f04028a;

        public static int iconEmptyText = 0x7f040290;

        public static int iconFilledText = 0x7f040292;

        public static int labelTextColor = 0x7f0402dd;

        public static int swipeThumbBackground = 0x7f040514;

        public static int swipeThumbIcon = 0x7f040515;

        public static int swipeThumbIconTint = 0x7f040516;

        public static int swipeToDeleteText = 0x7f040517;

        public static int verticalCropBias = 0x7f0405ea;

        private attr() {
        }
    }

    public static final class drawable {

        public static int ic_chevron_right = 0x7f080111;

        public static int ic_clear = 0x7f080112;

        private drawable() {
        }
    }

    public static final class id {

        public static int btnSwipe = 0x7f0a00d7;

        public static int swipeDeleteEnd = 0x7f0a034c;

        public static int swipeDeleteStart = 0x7f0a034d;

        public static int swipeToDelete = 0x7f0a034e;

        public static int touchRegion = 0x7f0a0396;

        public static int transitionSwipeDelete = 0x7f0a0398;

        public static int tvDeleteAction = 0x7f0a03a8;

        public static int tvSwipeToDelete = 0x7f0a03c5;

        private id() {
        }
    }

    public static final class layout {

        public static int view_swipe_delete = 0x7f0d00e1;

        private layout() {
        }
    }

    public static final class styleable {

        public static int BiasCropImageView_horizontalCropBias = 0x00000000;

        public static int BiasCropImageView_verticalCropBias = 0x00000001;

        public static int DrawView_drawStrokeColor = 0x00000000;

        public static int DrawView_drawStrokeWidth = 0x00000001;

        public static int ReadonlyTextInputView_android_text = 0x00000000;

        public static int ReadonlyTextInputView_iconEmptyText = 0x00000001;

        public static int ReadonlyTextInputView_iconFilledText = 0x00000002;

        public static int SwipeToDeleteView_deleteActionText = 0x00000000;

        public static int SwipeToDeleteView_labelTextColor = 0x00000001;

        public static int SwipeToDeleteView_swipeThumbBackground = 0x00000002;

        public static int SwipeToDeleteView_swipeThumbIcon = 0x00000003;

        public static int SwipeToDeleteView_swipeThumbIconTint = 0x00000004;

        public static int SwipeToDeleteView_swipeToDeleteText = 0x00000005;

        public static int ViewPagerDotView_dotColorActive = 0x00000000;

        public static int ViewPagerDotView_dotColorInactive = 0x00000001;

        public static int ViewPagerDotView_dotGap = 0x00000002;

        public static int ViewPagerDotView_dotSize = 0x00000003;

        public static int[] BiasCropImageView = { 0x7f04028a, 0x7f0405ea };

        public static int[] DrawView = { 0x7f0401d5, 0x7f0401d6 };

        public static int[] ReadonlyTextInputView = { 0x0101014f, 0x7f040290, 0x7f040292 };

        public static int[] SwipeToDeleteView = { 0x7f0401b4, 0x7f0402dd, 0x7f040514, 0x7f040515, 0x7f040516, 0x7f040517 };

        public static int[] ViewPagerDotView = { 0x7f0401cd, 0x7f0401ce, 0x7f0401cf, 0x7f0401d0 };

        private styleable() {
        }
    }

    public static final class xml {

        public static int swipe_delete_scene = 0x7f170003;

        private xml() {
        }
    }
}
