/*
 * Robolectric tests of the device-info screen. Each test fakes a sticky battery intent, storage
 * sizes, phone permission, the device id or the cameras, opens the screen, clicks a tab button and
 * reads the shared title, value and row views that the tab fills. Icon checks read the resource
 * each tab icon was inflated from, which shows the selected and plain variants. The runner keeps
 * Build.VERSION_CODES uninstrumented so the OS tab can read it. Most checks trace their fake
 * inputs to the text shown.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * PlainVersionCodesRunner is needed because the OS tab reads every Build.VERSION_CODES field as an
 * int.
 */
@RunWith(PlainVersionCodesRunner.class)
public class DeviceInfoTest {

    /** As from Android 10 on, the device id is for privileged apps only. */
    @Implements(TelephonyManager.class)
    public static class PrivilegedDeviceId extends ShadowTelephonyManager {
        @Implementation
        protected String getDeviceId() {
            throw new SecurityException("not a privileged app");
        }
    }

    /** A camera that cannot be opened: no camera permission, or another app holds it. */
    @Implements(Camera.class)
    public static class CameraInUse extends ShadowCamera {
        /**
         * Every camera id fails to open, so the camera tab has to cope without a Camera object.
         */
        @Implementation
        protected static Camera open(int cameraId) {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Extras traced to the battery tab: voltage 4250 is shown as is; plugged 2 is
        // BATTERY_PLUGGED_USB and shows "USB Charging"; health 2 is BATTERY_HEALTH_GOOD and shows
        // "Good"; temperature 312 is in tenths of a degree and shows "31.2 *C"; technology shows
        // in the IMEI row.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("voltage", 4250).putExtra("plugged", 2).putExtra("health", 2)
                .putExtra("temperature", 312).putExtra("technology", "Li-ion");
        // Sent sticky so the screen reads it as soon as it registers for battery changes on
        // opening, with no live broadcast needed.
        app.sendStickyBroadcast(battery);
    }

    private device_info open() {
        device_info activity = Robolectric.buildActivity(device_info.class).setup().get();
        // Runs the tasks the screen posted while opening, such as ad callbacks and dialog changes,
        // before the views are checked.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(device_info activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the icon's current drawable came from, so a test can tell the
     * selected variant of a tab icon from the plain one.
     */
    private static int selectedIcon(ImageView icon) {
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensOnBatteryTabFromStickyIntentAndHidesUnfilledAds() {
        device_info activity = open();

        assertEquals("Battery Information", text(activity, R.id.titleView));
        assertEquals("4250", text(activity, R.id.thirdValue));
        assertEquals("USB Charging", text(activity, R.id.secondValue));
        assertEquals("Good", text(activity, R.id.extraValue));
        assertEquals("31.2 *C", text(activity, R.id.productValue));
        assertEquals("Li-ion", text(activity, R.id.imeiValue));
        // The battery tab reuses the IMEI row for the technology, so it must be visible here.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imeiRow).getVisibility());
        assertEquals(R.drawable.batteryselected, selectedIcon((ImageView) activity.findViewById(R.id.batteryIcon)));
        // No ad is delivered under Robolectric, so the banner container stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.nativeBannerAdContainer).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachTabShowsItsSectionAndSelectsItsIcon() throws Exception {
        // 1000000 blocks, 500000 free and 250000 available, in the shadow's 4096-byte blocks.
        // Total is 4,096,000,000 bytes, shown as 3.81 GB, and available is 1,024,000,000 bytes,
        // shown as 976.56 MB, in steps of 1024.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 500000, 250000);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Granting the permission and a device id lets the device tab show the id rather than ask
        // for the permission.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        device_info activity = open();

        activity.findViewById(R.id.ramButton).performClick();
        assertEquals("RAM Information", text(activity, R.id.titleView));
        // Total RAM depends on the host, so only its format is checked: a number and one unit.
        assertTrue(text(activity, R.id.thirdValue).matches("[0-9.]+ (KB|MB|GB|TB)"));
        // Free is /proc/meminfo's MemFree (read again here, so within a margin), Used is Total less Free.
        long memFree = 1024 * Long.parseLong(Files.readAllLines(Paths.get("/proc/meminfo")).stream()
                .filter(line -> line.startsWith("MemFree:")).findFirst().get().replaceAll("\\D", ""));
        // The margin is 5% of total RAM, because free memory changes between the screen's read and
        // this one.
        assertEquals(memFree, activity.freeRam, activity.totalRam / 20.0);
        assertEquals(activity.formatBytes(activity.freeRam), text(activity, R.id.extraValue));
        assertEquals(activity.formatBytes(activity.totalRam - activity.freeRam), text(activity, R.id.secondValue));
        assertEquals(R.drawable.ramselected, selectedIcon((ImageView) activity.findViewById(R.id.ramIcon)));
        // Selecting the RAM tab returns the battery icon to its plain drawable.
        assertEquals(R.drawable.battery, selectedIcon((ImageView) activity.findViewById(R.id.batteryIcon)));

        activity.findViewById(R.id.interButton).performClick();
        assertEquals("Internal Storage Information", text(activity, R.id.titleView));
        assertEquals("3.81 GB", text(activity, R.id.thirdValue));
        assertEquals("976.56 MB", text(activity, R.id.secondValue));
        // The storage tabs hide the extra row, because they show only a total and an available
        // size.
        assertEquals(View.GONE, activity.findViewById(R.id.extraRow).getVisibility());

        activity.findViewById(R.id.deviceButton).performClick();
        assertEquals("Device Information", text(activity, R.id.titleView));
        assertEquals(android.os.Build.MODEL, text(activity, R.id.secondValue));
        assertEquals("356938035643809", text(activity, R.id.imeiValue));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imeiRow).getVisibility());

        activity.findViewById(R.id.systemButton).performClick();
        assertEquals("System Information", text(activity, R.id.titleView));
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), text(activity, R.id.thirdValue));

        activity.findViewById(R.id.camera_button).performClick();
        assertEquals("Camera Information", text(activity, R.id.titleView));
        assertTrue(text(activity, R.id.secondValue).endsWith(" MP"));

        // This tab reads Build.VERSION_CODES, which works only because of PlainVersionCodesRunner.
        activity.findViewById(R.id.osButton).performClick();
        assertEquals("OS Information", text(activity, R.id.titleView));
        assertEquals("35", text(activity, R.id.secondValue));
        assertEquals(R.drawable.osselected, selectedIcon((ImageView) activity.findViewById(R.id.osIcon)));
    }

    @Test
    public void unmountedExternalStorageShowsItsMessage() {
        // With external storage unmounted, the tab shows its message in place of the value rows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        device_info activity = open();

        activity.findViewById(R.id.externalStorageButton).performClick();

        assertEquals("External Storage Information", text(activity, R.id.titleView));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noStorageText).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.valueRowOne).getVisibility());
    }

    @Test
    public void deviceTabWithoutPhonePermissionAsksForItAndShowsNoRows() {
        // READ_PHONE_STATE is not granted in this test.
        device_info activity = open();

        activity.findViewById(R.id.deviceButton).performClick();

        // Opening the device tab without the permission asks for it and leaves the IMEI row
        // hidden.
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.GONE, activity.findViewById(R.id.imeiRow).getVisibility());
    }

    @Test
    public void sizesBelowAMegabyteAreShownInKilobytes() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 1000 blocks of 4096 bytes is 4,096,000 bytes, shown as 3.91 MB. 250 available blocks is
        // 1,024,000 bytes, which is below 1,048,576, so it shows as 1000 KB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 500, 250);
        device_info activity = open();

        activity.findViewById(R.id.externalStorageButton).performClick();
        assertEquals("3.91 MB", text(activity, R.id.thirdValue));
        assertEquals("1000 KB", text(activity, R.id.secondValue));
        // 512000 / 1024 = 500, another size below a megabyte.
        assertEquals("500 KB", activity.formatBytes(512000));
    }

    @Test
    @Config(shadows = {PrivilegedDeviceId.class, CameraInUse.class})
    public void aDeviceIdOrCameraTheDeviceRefusesIsLeftUnread() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Registers one back-facing camera, so the camera tab tries to open camera 0 and gets the
        // CameraInUse failure.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        device_info activity = open();

        activity.findViewById(R.id.deviceButton).performClick();
        // The refused id leaves the text empty while the row stays visible.
        assertEquals("", text(activity, R.id.imeiValue));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imeiRow).getVisibility());

        activity.findViewById(R.id.camera_button).performClick();
        assertEquals("Camera Information", text(activity, R.id.titleView));
        // The failed camera open is shown as -1 MP, not as an error.
        assertEquals("-1 MP", text(activity, R.id.secondValue));
    }
}
