/*
 * Finishes the close of the floating menu: when the item animation started by closeFabMenu ends,
 * it hides the two menu items, unless the menu has been opened again in the meantime.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.animation.Animator;
import android.view.View;

class FabAnimationListener implements Animator.AnimatorListener {

    final CallblockerMainActivity activity;

    FabAnimationListener(CallblockerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The same listener also receives the end of open animations; this check makes those leave
        // the items visible.
        if (!activity.menuOpen) {
            activity.menuItem2.setVisibility(View.GONE);
            activity.menuItem3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
