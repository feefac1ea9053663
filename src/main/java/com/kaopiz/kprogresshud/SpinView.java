/*
 * Draws the packaged spinner drawable rotated about its centre, stepping the angle through
 * SpinUpdater. Attaching to a window sets needToUpdateView and posts the updater; detaching clears
 * the flag so the updater stops rescheduling. rotateDegrees, frameTime and needToUpdateView are
 * package fields that the updater reads and writes on the UI thread.
 */
package com.kaopiz.kprogresshud;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

/**
 * A spinner for progress dialog
 */
class SpinView extends ImageView implements Indeterminate {

    /**
     * Current angle in degrees, kept in 0..359 by SpinUpdater and applied in onDraw.
     */
    float rotateDegrees;

    int frameTime;

    private Runnable updateViewRunnable;

    /**
     * Cleared on detach; the updater checks it before posting again.
     */
    boolean needToUpdateView;

    public SpinView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setImageResource(DrawableIds.kprogresshud_spinner);

        // 6000 / 72 truncates to 83 ms per 30-degree step, which is about one turn per second.
        frameTime = 6 * 1000 / 72;

        updateViewRunnable = new SpinUpdater(this);
    }

    @Override
    public void setAnimationSpeed(float scale) {
        // A scale of 2 gives 41 ms, and a scale of 0 gives Infinity, which casts to
        // Integer.MAX_VALUE.
        frameTime = (int) (83.0F / scale);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // This is set before posting so that the first run reschedules itself.
        needToUpdateView = true;

        post(updateViewRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A run already queued still fires once and then stops.
        needToUpdateView = false;

        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas turns around the view's centre before the image is drawn.
        canvas.rotate(rotateDegrees, getWidth() / 2, getHeight() / 2);

        super.onDraw(canvas);
    }
}
