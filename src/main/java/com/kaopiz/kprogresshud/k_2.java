package com.kaopiz.kprogresshud;

/**
 * Drawable resource ids.
 */
public final class k_2 {

    // Spinner
    public static final int kprogresshud_spinner;

    static {
        // This is a fixed resource id and must match the packaged drawable.
        kprogresshud_spinner = 2131165524;
    }
}
