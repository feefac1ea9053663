/*
 * Scales a dp value by the display density and rounds it, so 10 dp at density 2.75 gives 28 px.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.content.Context;

/**
 * Density-independent pixels to pixels for the given context's display.
 */
class DpConverter {

    int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
