/*
 * Exposes two color resource ids as int constants, set once by the static block below when the
 * class initializes.
 */
package com.kaopiz.kprogresshud;

/**
 * Color resource ids.
 */
public final class ColorIds {

    // For default of KProgressHUD
    public static final int kprogresshud_default_color;

    // Grey color
    public static final int kprogresshud_grey_color;

    static {
        // These are fixed resource ids and must match the packaged color resources.
        kprogresshud_default_color = 2131034220;
        kprogresshud_grey_color = 2131034221;
    }
}
