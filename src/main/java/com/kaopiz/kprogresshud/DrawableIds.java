/*
 * Holds the spinner drawable resource id, set once in a static initializer.
 */
package com.kaopiz.kprogresshud;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

    // Spinner
    public static final int kprogresshud_spinner;

    static {
        kprogresshud_spinner = 2131165524;
    }
}
