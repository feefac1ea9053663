package com.kaopiz.kprogresshud;

/**
 * A runnable that advances the spinner's rotation and reschedules itself while attached
 */
class n_2 implements Runnable {

    final o_2 a;

    n_2(o_2 spinner) {
        this.a = spinner;
    }

    @Override
    public void run() {
        // Each tick turns 30 degrees, so twelve ticks make one full turn.
        a.a = a.a + 30;

        // This wraps the angle back into 0..359, so 330 + 30 = 360 becomes 0.
        a.a = (a.a < 360)
                ? a.a + 0
                : a.a - 360;

        a.invalidate();

        // Rescheduling stops once the view is detached.
        if (a.c) {
            a.postDelayed(this, a.b);
        }
    }
}
