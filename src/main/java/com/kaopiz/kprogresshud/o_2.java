package com.kaopiz.kprogresshud;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

/**
 * A spinner for progress dialog
 */
class o_2 extends ImageView implements e_2 {

    float a;

    int b;

    private Runnable d;

    boolean c;

    public o_2(Context context) {
        super(context);
        a();
    }

    private void a() {
        setImageResource(k_2.kprogresshud_spinner);

        // 6000 / 72 truncates to 83 ms per 30-degree step, which is about one turn per second.
        b = 6 * 1000 / 72;

        d = new n_2(this);
    }

    @Override
    public void a(float scale) {
        // A scale of 2 gives 41 ms, and a scale of 0 gives Infinity, which casts to
        // Integer.MAX_VALUE.
        b = (int) (83.0F / scale);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // This is set before posting so that the first run reschedules itself.
        c = true;

        post(d);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A run already queued still fires once and then stops.
        c = false;

        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas turns around the view's centre before the image is drawn.
        canvas.rotate(a, getWidth() / 2, getHeight() / 2);

        super.onDraw(canvas);
    }
}
