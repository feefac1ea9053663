/*
 * Exposes four view resource ids as int constants, all assigned in the static block when the class
 * initializes.
 */
package com.kaopiz.kprogresshud;

/**
 * View resource ids.
 */
public final class ViewIds {
    public static final int background;
    public static final int container;
    public static final int details_label;
    public static final int label;

    static {
        // These are fixed resource ids and must stay equal to the packaged view ids.
        background = 2131296351;
        container = 2131296443;
        details_label = 2131296461;
        label = 2131296584;
    }
}
