package com.solvefen.adpps;

/**
 * The library's resource names under the nested classes that its screens import; aapt cannot
 * write these names, so each field is taken from the app's generated R.
 */
public final class R {

    private R() {
    }

    public static final class Id {
        public static final int pbLoading = com.velrania.photo.recovery.R.id.pbLoading;
    }

    public static final class Layout {
        public static final int activity_promote = com.velrania.photo.recovery.R.layout.activity_promote;
    }

    public static final class StringRes {
        public static final int dialogTitle = com.velrania.photo.recovery.R.string.dialogTitle;
        public static final int dialogText = com.velrania.photo.recovery.R.string.dialogText;
    }
}
