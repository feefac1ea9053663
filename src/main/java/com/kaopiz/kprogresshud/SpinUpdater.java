/*
 * Drives SpinView's rotation: each run moves the view's angle one step, asks for a redraw, and
 * posts itself again after frameTime while the view stays attached.
 */
package com.kaopiz.kprogresshud;

/**
 * A runnable that advances the spinner's rotation and reschedules itself while attached
 */
class SpinUpdater implements Runnable {

    final SpinView spinView;

    SpinUpdater(SpinView spinView) {
        this.spinView = spinView;
    }

    @Override
    public void run() {
        // Each tick turns 30 degrees, so twelve ticks make one full turn.
        spinView.rotateDegrees = spinView.rotateDegrees + 30;

        // This wraps the angle back into 0..359, so 330 + 30 = 360 becomes 0.
        spinView.rotateDegrees = (spinView.rotateDegrees < 360)
                ? spinView.rotateDegrees
                : spinView.rotateDegrees - 360;

        spinView.invalidate();

        // Rescheduling stops once the view is detached.
        if (spinView.needToUpdateView) {
            // frameTime is read on every run, so a setAnimationSpeed call takes effect from the
            // next tick.
            spinView.postDelayed(this, spinView.frameTime);
        }
    }
}
