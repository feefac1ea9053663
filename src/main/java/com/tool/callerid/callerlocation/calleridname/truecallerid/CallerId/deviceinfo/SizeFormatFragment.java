/*
 * Turns a byte count into a short readable size using binary units, picking the largest unit whose
 * value exceeds one, with at most two decimals.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.deviceinfo;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;

public class SizeFormatFragment extends Fragment {
    public static String formatSize(double bytes) {
        DecimalFormat format = new DecimalFormat("#.##");

        double mb = bytes / 1048576L;
        double gb = bytes / 1073741824L;
        double tb = bytes / 1099511627776L;

        // The test is strictly greater than one: exactly 1073741824 bytes gives gb = 1, falls
        // through and prints "1024 MB", while 1610612736 bytes prints "1.5 GB".
        if (tb > 1) {
            return format.format(tb) + " TB";
        } else if (gb > 1) {
            return format.format(gb) + " GB";
        } else if (mb > 1) {
            return format.format(mb) + " MB";
        } else {
            return format.format(bytes / 1024) + " KB";
        }
    }
}
