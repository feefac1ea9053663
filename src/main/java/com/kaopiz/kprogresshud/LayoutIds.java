package com.kaopiz.kprogresshud;

/**
 * Layout resource ids.
 */
public final class LayoutIds {

    // HUD
    public static final int kprogresshud_hud;

    static {
        // This is a fixed resource id and must match the packaged layout.
        kprogresshud_hud = 2131492970;
    }
}
