/*
 * Keeps only entries whose whole name is "cpu" followed by one or more digits, so cpu0 and cpu12
 * pass while cpufreq and cpuidle do not.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.deviceinfo;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts the per-core folders cpu0, cpu1, ... under /sys/devices/system/cpu/.
 */
class CpuCoreFilter implements FileFilter {
    final device_info activity;
    CpuCoreFilter(device_info deviceInfo) {
        this.activity=deviceInfo;
    }

    @Override
    public boolean accept(File file) {
        return Pattern.matches("cpu[0-9]+", file.getName());
    }
}
