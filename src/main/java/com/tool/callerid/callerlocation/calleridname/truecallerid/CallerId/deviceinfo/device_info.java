/*
 * Shows device details on one screen with eight tabs: battery, RAM, internal and external storage,
 * device, CPU, camera and OS. A tab click resets every tab icon and highlights the chosen one. It
 * then hides all info rows and sends a string key through showSection to a show method, which
 * relabels the shared title, label and value views and makes visible only the rows it fills.
 * Values come from the battery broadcast read once in onCreate, /proc/meminfo, StatFs, sysfs CPU
 * files, the legacy Camera API, Build fields and TelephonyManager. onCreate first starts an
 * interstitial load behind a progress dialog and a native banner load, then binds the views and
 * opens the battery tab.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.deviceinfo;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every section writes into the same five label and value rows plus titleView. A section that
 * fills fewer rows relies on hideAllInfoViews having hidden the rest before it runs, so the
 * hide-then-show order in onClick and onCreate must be kept.
 */
public class device_info extends AppCompatActivity implements View.OnClickListener {

    /**
     * Returned by the external storage getters when no card is mounted.
     * updateExternalStorageValues treats that null as the signal to show noStorageText instead of
     * the rows.
     */
    private static final String NO_VALUE = null;
    LinearLayout deviceButton;
    ImageView deviceIcon;
    LinearLayout externalStorageButton;
    TextView imeiLabel;
    LinearLayout imeiContainer;
    TextView imeiValue;
    LinearLayout imeiRow;
    TextView thirdLabel;
    TextView thirdValue;
    TextView productCodeLabel;
    LinearLayout productContainer;
    TextView productValue;
    LinearLayout productRow;
    TextView titleView;
    ImageView interIcon;
    LinearLayout interButton;
    LinearLayout footerRow;
    TextView noStorageText;
    LinearLayout osButton;
    ImageView osIcon;
    LinearLayout ramButton;
    ImageView ramIcon;
    /**
     * Set once in onCreate. All battery getters read this same intent, so the battery tab shows
     * the state from when the screen opened and does not update when the tab is revisited.
     */
    Intent batteryIntent;
    TextView secondLabel;
    LinearLayout valueRowOne;
    TextView secondValue;
    LinearLayout thirdRow;
    LinearLayout systemButton;
    ImageView systemIcon;
    TelephonyManager telephonyManager;
    TextView extraLabel;
    LinearLayout valueRow;
    TextView extraValue;
    LinearLayout extraRow;
    ImageView backIcon;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout nativeAdContainer;
    NativeBannerAd nativeBannerAd;
    /**
     * Created in loadInterstitialAd and used again in onDestroy, which removes the handler's
     * pending task and dismisses the dialog.
     */
    ProgressDialog progressDialog;
    Handler handler;
    InterstitialAd interstitialAd;
    CardView cardView;
    ImageView exterIcon;
    LinearLayout batteryButton;
    ImageView batteryIcon;
    LinearLayout cameraButton;
    ImageView cameraIcon;
    /**
     * Filled by readMemInfo and read right after by updateRamValues. Each call to readMemInfo
     * overwrites them with fresh values.
     */
    public long freeRam = 0;
    public long totalRam = 0;

    /**
     * Compares against the "mounted" state string exactly, so a card mounted read-only counts as
     * not mounted and the external getters return NO_VALUE.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals("mounted");
    }

    /**
     * Free space is available blocks times block size. Both are cast to long before multiplying
     * because the product easily passes the int range: 1,000,000 blocks of 4096 bytes is
     * 4,096,000,000. The result is formatted by SizeFormatFragment.formatSize.
     */
    public static String getExternalStorageAvailable() {
        if (isExternalStorageMounted()) {
            // getAvailableBlocks counts only blocks an ordinary app may use, which can be fewer
            // than the filesystem's free blocks when some are reserved.
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return SizeFormatFragment.formatSize(((long) statFs.getAvailableBlocks()) * ((long) statFs.getBlockSize()));
        }
        return NO_VALUE;
    }

    /**
     * The data directory always exists, so unlike the external getters there is no mount check and
     * no null result.
     */
    public static String getInternalStorageAvailable() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return SizeFormatFragment.formatSize(((long) statFs.getAvailableBlocks()) * ((long) statFs.getBlockSize()));
    }

    /**
     * Total is block count times block size, with the same long casts as the free-space getter. It
     * returns NO_VALUE when not mounted.
     */
    public static String getExternalStorageTotal() {
        if (isExternalStorageMounted()) {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return SizeFormatFragment.formatSize(((long) statFs.getBlockCount()) * ((long) statFs.getBlockSize()));
        }
        return NO_VALUE;
    }

    public static String getInternalStorageTotal() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return SizeFormatFragment.formatSize(((long) statFs.getBlockCount()) * ((long) statFs.getBlockSize()));
    }

    /**
     * The placement id comes from a string resource. The listener is given this activity, and
     * populateNativeAd is the method here that lays out a loaded banner. onCreate binds
     * nativeAdLayout before calling this, because populateNativeAd writes into it.
     */
    private void loadNativeBannerAd() {
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.FACEBOOK_AUDIENCE_NETWORK_id));
        nativeBannerAd.setAdListener(new DeviceNativeAdListener(this));

        nativeBannerAd.loadAd();
    }

    /**
     * The second ABI is appended with no separator. For example, "armeabi-v7a" plus "armeabi"
     * gives "armeabi-v7aarmeabi". The SDK check guards CPU_ABI2, which only exists from API 8, and
     * "unknown" is skipped so it never shows.
     */
    private String getCpuAbi() {
        String abi = Build.CPU_ABI;
        if (Build.VERSION.SDK_INT >= 8 && Build.CPU_ABI2 != null && !Build.CPU_ABI2.equals("unknown")) {
            abi = abi + Build.CPU_ABI2;
        }
        return abi;
    }

    /**
     * Parses /proc/meminfo lines such as "MemTotal: 3823456 kB" into totalRam and freeRam, both in
     * bytes on a normal return. A line whose name has a non-letter just before the colon, like
     * "Active(anon):", does not match and is skipped. freeRam is the MemFree line, not
     * SwapFree. On an IOException, fields already read keep their values and the
     * kB-to-bytes scaling is not applied.
     */
    private void readMemInfo() {
        Pattern pattern = Pattern.compile("([a-zA-Z]+):\\s*(\\d+)");
        try {
            // RandomAccessFile.readLine returns null at end of file. That null is the only way out
            // of the loop other than an IOException.
            RandomAccessFile randomAccessFile = new RandomAccessFile("/proc/meminfo", "r");
            while (true) {
                String readLine = randomAccessFile.readLine();
                if (readLine != null) {
                    Matcher matcher = pattern.matcher(readLine);
                    // Lines without a "name: number" pair, such as headers or blank lines, are
                    // skipped. Only MemTotal and MemFree are kept, matched without regard to case.
                    if (!matcher.find()) {
                        continue;
                    } else {
                        String key = matcher.group(1);
                        String kilobytes = matcher.group(2);
                        if (key.equalsIgnoreCase("MemTotal")) {
                            this.totalRam = Long.parseLong(kilobytes);
                        } else if (key.equalsIgnoreCase("MemFree")) {
                            this.freeRam = Long.parseLong(kilobytes);
                        }
                    }
                } else {
                    // The file is closed and the kB-to-bytes scaling applied only here, after the
                    // last line, so both fields are scaled exactly once per successful read.
                    randomAccessFile.close();
                    // meminfo values are in kB
                    this.totalRam *= 1024;
                    this.freeRam *= 1024;
                    return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the entries under the cpu directory that CpuCoreFilter accepts. Any failure gives 1.
     * If listFiles returns null for an unreadable directory, the .length throws, is caught, and
     * the method also returns 1.
     */
    private int countCpuDirs() {
        try {
            return new File("/sys/devices/system/cpu/").listFiles(new CpuCoreFilter(this)).length;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * From API 17 the runtime's processor count is used. That count is what the VM sees at the
     * moment of the call, so it can differ from call to call. Older versions fall back to counting
     * sysfs entries.
     */
    private int getCoreCount() {
        if (Build.VERSION.SDK_INT >= 17) {
            return Runtime.getRuntime().availableProcessors();
        }
        return countCpuDirs();
    }

    /**
     * Each call first unregisters the ad's previous view binding, then clears the container and
     * inflates a fresh layout. Because of this, repeated calls never stack layouts. The layout is
     * inflated with attachToRoot false and then added explicitly, so nativeAdContainer refers to
     * the inflated LinearLayout itself.
     */
    void populateNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        nativeAdLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdContainer);

        RelativeLayout adChoicesContainer = (RelativeLayout) nativeAdContainer.findViewById(R.id.ad_choices_container);
        // The ad options view goes at index 0 of its container after the container is emptied, so
        // only one copy is ever present.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = (TextView) nativeAdContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = (AdIconView) nativeAdContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) nativeAdContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action, so the title and icon do not shift.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are registered as clickable. The icon is
        // passed separately as the ad's icon view, and the social-context and sponsored texts do
        // not respond to taps.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(nativeAdContainer, nativeAdIcon, clickableViews);
    }

    /**
     * The dialog is shown before the ad load starts and a task is posted to run after 5000 ms on
     * this handler. The handler and dialog are kept in fields because onDestroy removes that task
     * and dismisses the dialog.
     */
    private void loadInterstitialAd() {
        progressDialog = new ProgressDialog(this, R.style.StyledDialog);
        progressDialog.setMessage("Loading Ads..");
        progressDialog.show();

        handler = new Handler();
        handler.postDelayed(new DeviceDismissProgressTask(this), 5000);

        // Set after show(), but it still takes effect for the dialog already on screen, so the
        // back key cannot dismiss it.
        progressDialog.setCancelable(false);

        interstitialAd = new InterstitialAd(this, getString(R.string.installerleadInterstitial));
        interstitialAd.setAdListener(new DeviceInterstitialAdListener(this));

        interstitialAd.loadAd();
    }

    @SuppressLint("WrongConstant")
    public void showCameraInfo() {
        // Each megapixel getter opens and releases every matching camera, so this section does the
        // most device work of all tabs. When no front or back camera can be opened, its row reads
        // "-1 MP".
        this.titleView.setText("Camera Information");
        this.thirdLabel.setText("Front Camera :");
        this.secondLabel.setText("Back Camera :");
        StringBuilder sb = new StringBuilder();
        sb.append(getFrontCameraMegapixels());
        sb.append(" MP");
        this.thirdValue.setText(sb.toString());
        this.secondValue.setText(getBackCameraMegapixels() + " MP");
        this.thirdLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.valueRowOne.setVisibility(View.VISIBLE);
        this.valueRow.setVisibility(View.VISIBLE);
        this.secondValue.setVisibility(View.VISIBLE);
        this.thirdValue.setVisibility(View.VISIBLE);
        this.thirdRow.setVisibility(View.VISIBLE);
        this.thirdValue.setVisibility(View.VISIBLE);
        this.footerRow.setVisibility(View.VISIBLE);
    }

    /**
     * Fills all five rows. When READ_PHONE_STATE is not granted, it requests it with request code
     * 1 and returns early. In that case showAllInfoViews is not reached, so the rows hidden by the
     * tab click stay hidden even though their texts were set.
     */
    public void showDeviceInfo() {
        this.titleView.setText("Device Information");
        this.thirdLabel.setText("Device Name :");
        this.secondLabel.setText("Model Name :");
        this.extraLabel.setText("Brand Name :");
        this.productCodeLabel.setText("Product Code :");
        this.imeiLabel.setText("IMEI No :");
        if (this.thirdValue != null) {
            this.thirdValue.setText(getBluetoothName());
        }
        if (this.secondValue != null) {
            this.secondValue.setText(Build.MODEL);
        }
        if (this.extraValue != null) {
            this.extraValue.setText(Build.BRAND);
        }
        if (this.productValue != null) {
            this.productValue.setText(Build.PRODUCT);
        }
        if (this.imeiValue != null) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED. Any other result leads to the
            // request.
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_PHONE_STATE"}, 1);
                return;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("");
                TelephonyManager telephonyManager = this.telephonyManager;
                // From Android 10 only privileged apps may read the device id; others get a
                // SecurityException, and the IMEI value is left empty.
                try {
                    // StringBuilder.append writes the text "null" when getDeviceId returns null.
                    sb.append(telephonyManager.getDeviceId());
                } catch (SecurityException e) {
                }
                this.imeiValue.setText(sb.toString());
            }
        }
        showAllInfoViews();
    }

    /**
     * The labels are set before the storage check, so when no card is mounted only the title and
     * noStorageText end up visible.
     */
    public void showExternalStorageInfo() {
        this.titleView.setText("External Storage Information");
        this.thirdLabel.setText("Total Space :");
        this.secondLabel.setText("Free Splace :");
        updateExternalStorageValues();
    }


    @SuppressLint("WrongConstant")
    public void updateExternalStorageValues() {
        // A null result means no mounted card. The rows stay as hideAllInfoViews left them and
        // only the message is shown.
        if (getExternalStorageAvailable() == null) {
            this.noStorageText.setVisibility(View.VISIBLE);
            return;
        }
        this.thirdValue.setText(getExternalStorageTotal());
        this.secondValue.setText(getExternalStorageAvailable());
        this.thirdLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.valueRowOne.setVisibility(View.VISIBLE);
        this.valueRow.setVisibility(View.VISIBLE);
        this.secondValue.setVisibility(View.VISIBLE);
        this.thirdValue.setVisibility(View.VISIBLE);
        this.thirdRow.setVisibility(View.VISIBLE);
        this.thirdValue.setVisibility(View.VISIBLE);
        this.footerRow.setVisibility(View.VISIBLE);
    }

    /**
     * Megapixels of the back camera (facing 0). Takes the largest width times height among the
     * supported picture sizes, divides it by 1,024,000 and truncates. For example, 4000 x 3000 =
     * 12,000,000 gives 11.72, so 11. With several back cameras the largest size across all of them
     * counts, and with none that can be opened it returns -1.
     */
    public int getBackCameraMegapixels() {
        int numberOfCameras = Camera.getNumberOfCameras();
        float megapixels = -1.0f;
        long largestPixels = -1;
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                // Each camera is opened only to read its parameters and is released right after. A
                // camera left open cannot be opened again until it is released. One that cannot be
                // opened (no camera permission, or another app holds it) is skipped.
                Camera camera;
                try {
                    camera = Camera.open(i);
                } catch (RuntimeException e) {
                    continue;
                }
                try {
                    Camera.Parameters parameters = camera.getParameters();
                    int sizeIndex = 0;
                    while (sizeIndex < parameters.getSupportedPictureSizes().size()) {
                        long pixels = (long) (parameters.getSupportedPictureSizes().get(sizeIndex).width * parameters.getSupportedPictureSizes().get(sizeIndex).height);
                        // largestPixels starts at -1, so the first size always wins. The strict
                        // comparison keeps the first of two equal sizes, and megapixels is updated
                        // only together with largestPixels, so the two always describe the same
                        // size.
                        if (pixels > largestPixels) {
                            largestPixels = pixels;
                            megapixels = pixels / 1024000.0f;
                        }
                        sizeIndex++;
                    }
                } finally {
                    camera.release();
                }
            }
        }
        // The cast truncates toward zero. For example, 640 x 480 = 307,200 pixels gives 0.3 and
        // returns 0, while the untouched start value -1.0f returns -1.
        return (int) megapixels;
    }

    /**
     * Same rule as getBackCameraMegapixels, but for front cameras (facing 1). Returns -1 when
     * there are none that can be opened.
     */
    public int getFrontCameraMegapixels() {
        int numberOfCameras = Camera.getNumberOfCameras();
        float megapixels = -1.0f;
        long largestPixels = -1;
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                Camera camera;
                try {
                    // Same open, read and release handling as the back camera loop: a camera that
                    // fails to open is skipped, and release runs in finally even when reading its
                    // parameters throws.
                    camera = Camera.open(i);
                } catch (RuntimeException e) {
                    continue;
                }
                try {
                    Camera.Parameters parameters = camera.getParameters();
                    int sizeIndex = 0;
                    while (sizeIndex < parameters.getSupportedPictureSizes().size()) {
                        long pixels = (long) (parameters.getSupportedPictureSizes().get(sizeIndex).width * parameters.getSupportedPictureSizes().get(sizeIndex).height);
                        if (pixels > largestPixels) {
                            largestPixels = pixels;
                            megapixels = pixels / 1024000.0f;
                        }
                        sizeIndex++;
                    }
                } finally {
                    camera.release();
                }
            }
        }
        return (int) megapixels;
    }

    /**
     * The default adapter is null on devices without Bluetooth. In that case the fixed fallback
     * string is returned instead of calling getName.
     */
    public String getBluetoothName() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        return defaultAdapter != null ? defaultAdapter.getName() : "_rootSeparator";
    }

    /**
     * Fills only the first two rows: total and free space of the data partition. It has no
     * unmounted case.
     */
    public void showInternalStorageInfo() {
        this.titleView.setText("Internal Storage Information");
        this.thirdLabel.setText("Total Space :");
        this.secondLabel.setText("Free Splace :");
        updateInternalStorageValues();
    }

    /**
     * Fills only the Android version and API level rows. The version text is the release string
     * followed by the matching VERSION_CODES name in brackets. For example, release "10" with
     * SDK_INT 29 matching field Q gives "10( Q)".
     */
    @SuppressLint("WrongConstant")
    public void showOsInfo() {
        this.titleView.setText("OS Information");
        this.thirdLabel.setText("Android Ver :");
        this.secondLabel.setText("API Level :");
        if (this.thirdValue != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(Build.VERSION.RELEASE);
            Field[] fields = Build.VERSION_CODES.class.getFields();
            String codeName = "UNKNOWN";
            // Every public field of VERSION_CODES is checked and a later match overwrites an
            // earlier one. Because getFields has no fixed order, two codes with the same value
            // would leave either name. With no match, the name stays "UNKNOWN".
            for (Field field : fields) {
                try {
                    // The fields are static, so getInt ignores the object passed and reads the
                    // constant directly.
                    if (field.getInt(Build.VERSION_CODES.class) == Build.VERSION.SDK_INT) {
                        codeName = field.getName();
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            sb.append("( ");
            sb.append(codeName);
            sb.append(")");
            this.thirdValue.setText(sb.toString());
        }
        if (this.secondValue != null) {
            this.secondValue.setText(String.valueOf(Build.VERSION.SDK_INT));
        }
        this.thirdLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.valueRowOne.setVisibility(View.VISIBLE);
        this.valueRow.setVisibility(View.VISIBLE);
        this.secondValue.setVisibility(View.VISIBLE);
        this.thirdValue.setVisibility(View.VISIBLE);
        this.thirdRow.setVisibility(View.VISIBLE);
        this.thirdValue.setVisibility(View.VISIBLE);
        this.footerRow.setVisibility(View.VISIBLE);
    }

    /**
     * Fills three rows: total, used and free memory, recomputed from a fresh read of /proc/meminfo
     * each time the tab is opened.
     */
    public void showRamInfo() {
        this.titleView.setText("RAM Information");
        this.thirdLabel.setText("Total Ram :");
        this.secondLabel.setText("Used Ram :");
        this.extraLabel.setText("Free Ram :");
        updateRamValues();
    }

    /**
     * noStorageText is hidden here too, so the external-storage message does not carry into other
     * sections.
     */
    @SuppressLint("WrongConstant")
    public void hideAllInfoViews() {
        this.valueRowOne.setVisibility(View.GONE);
        this.valueRow.setVisibility(View.GONE);
        this.productContainer.setVisibility(View.GONE);
        this.imeiContainer.setVisibility(View.GONE);
        this.thirdLabel.setVisibility(View.GONE);
        this.secondLabel.setVisibility(View.GONE);
        this.extraLabel.setVisibility(View.GONE);
        this.productCodeLabel.setVisibility(View.GONE);
        this.imeiLabel.setVisibility(View.GONE);
        this.thirdRow.setVisibility(View.GONE);
        this.extraRow.setVisibility(View.GONE);
        this.productRow.setVisibility(View.GONE);
        this.imeiRow.setVisibility(View.GONE);
        this.thirdValue.setVisibility(View.GONE);
        this.secondValue.setVisibility(View.GONE);
        this.extraValue.setVisibility(View.GONE);
        this.productValue.setVisibility(View.GONE);
        this.imeiValue.setVisibility(View.GONE);
        this.noStorageText.setVisibility(View.GONE);
        this.footerRow.setVisibility(View.GONE);
    }

    @SuppressLint("WrongConstant")
    public void showAllInfoViews() {
        this.valueRowOne.setVisibility(View.VISIBLE);
        this.valueRow.setVisibility(View.VISIBLE);
        this.productContainer.setVisibility(View.VISIBLE);
        this.imeiContainer.setVisibility(View.VISIBLE);
        this.thirdLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.extraLabel.setVisibility(View.VISIBLE);
        this.productCodeLabel.setVisibility(View.VISIBLE);
        this.imeiLabel.setVisibility(View.VISIBLE);
        this.thirdRow.setVisibility(View.VISIBLE);
        this.extraRow.setVisibility(View.VISIBLE);
        this.productRow.setVisibility(View.VISIBLE);
        this.imeiRow.setVisibility(View.VISIBLE);
        this.thirdValue.setVisibility(View.VISIBLE);
        this.secondValue.setVisibility(View.VISIBLE);
        this.extraValue.setVisibility(View.VISIBLE);
        this.productValue.setVisibility(View.VISIBLE);
        this.imeiValue.setVisibility(View.VISIBLE);
        this.footerRow.setVisibility(View.VISIBLE);
    }

    /**
     * Used is total minus MemFree. On Linux, MemFree does not count reclaimable cache, so that
     * memory counts as used. For example, MemTotal 3,823,456 kB is 3,915,218,944 bytes and shows
     * "3.65 GB". With 1,073,741,824 bytes free, used is 2,841,477,120 and shows "2.65 GB", while
     * free shows "1024 MB".
     */
    @SuppressLint("WrongConstant")
    public void updateRamValues() {
        readMemInfo();
        // The long fields widen to double for formatBytes, with no loss for any realistic memory
        // size.
        this.thirdValue.setText(formatBytes(this.totalRam));
        this.secondValue.setText(formatBytes(this.totalRam - this.freeRam));
        this.extraValue.setText(formatBytes(this.freeRam));
        this.thirdLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.extraLabel.setVisibility(View.VISIBLE);
        this.valueRowOne.setVisibility(View.VISIBLE);
        this.valueRow.setVisibility(View.VISIBLE);
        this.extraValue.setVisibility(View.VISIBLE);
        this.secondValue.setVisibility(View.VISIBLE);
        this.thirdValue.setVisibility(View.VISIBLE);
        this.extraRow.setVisibility(View.VISIBLE);
        this.thirdRow.setVisibility(View.VISIBLE);
        this.thirdValue.setVisibility(View.VISIBLE);
        this.footerRow.setVisibility(View.VISIBLE);
    }

    /**
     * Reads StatFs for the data partition on every call, so switching back to this tab shows
     * current numbers.
     */
    @SuppressLint("WrongConstant")
    public void updateInternalStorageValues() {
        this.thirdValue.setText(getInternalStorageTotal());
        this.secondValue.setText(getInternalStorageAvailable());
        this.thirdLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.valueRowOne.setVisibility(View.VISIBLE);
        this.valueRow.setVisibility(View.VISIBLE);
        this.secondValue.setVisibility(View.VISIBLE);
        this.thirdValue.setVisibility(View.VISIBLE);
        this.thirdRow.setVisibility(View.VISIBLE);
        this.thirdValue.setVisibility(View.VISIBLE);
        this.footerRow.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the core count, the maximum frequency of core 0 as read from sysfs, and the ABI list.
     * If the frequency file is empty, readLine returns null and the frequency text is set to null,
     * which TextView shows as blank.
     */
    @SuppressLint("WrongConstant")
    public void showSystemInfo() {
        String maxFrequency = "";
        this.titleView.setText("System Information");
        this.thirdLabel.setText("CPU Info :");
        this.secondLabel.setText("Max Frequency :");
        this.extraLabel.setText("Instruction Set :");
        try {
            // cpuinfo_max_freq holds core 0's highest frequency in kHz as one line, shown as read,
            // for example "2016000". If the file cannot be opened, maxFrequency stays empty and the
            // frequency row is blank.
            RandomAccessFile randomAccessFile = new RandomAccessFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", "r");
            // A failure inside readLine itself is an IOException caught by the outer handler,
            // leaving maxFrequency empty.
            maxFrequency = randomAccessFile.readLine();
            try {
                randomAccessFile.close();
            } catch (FileNotFoundException e) {
            } catch (IOException e) {
                e.printStackTrace();
                // Runs only when closing the file fails. It writes the same texts the block at the
                // end of the method writes again.
                this.thirdValue.setText("" + getCoreCount());
                this.secondValue.setText(maxFrequency);
                this.extraValue.setText(getCpuAbi());
                this.thirdLabel.setVisibility(View.VISIBLE);
                this.secondLabel.setVisibility(View.VISIBLE);
                this.valueRowOne.setVisibility(View.VISIBLE);
                this.valueRow.setVisibility(View.VISIBLE);
                this.secondValue.setVisibility(View.VISIBLE);
                this.thirdValue.setVisibility(View.VISIBLE);
                this.thirdRow.setVisibility(View.VISIBLE);
                this.thirdValue.setVisibility(View.VISIBLE);
                this.footerRow.setVisibility(View.VISIBLE);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Reached when the sysfs file cannot be opened, for example on a device without
            // cpufreq. Control then continues to the block after the try, which sets the same
            // values again.
            this.thirdValue.setText("" + getCoreCount());
            this.secondValue.setText(maxFrequency);
            this.extraValue.setText(getCpuAbi());
            this.thirdLabel.setVisibility(View.VISIBLE);
            this.secondLabel.setVisibility(View.VISIBLE);
            this.valueRowOne.setVisibility(View.VISIBLE);
            this.valueRow.setVisibility(View.VISIBLE);
            this.secondValue.setVisibility(View.VISIBLE);
            this.thirdValue.setVisibility(View.VISIBLE);
            this.thirdRow.setVisibility(View.VISIBLE);
            this.thirdValue.setVisibility(View.VISIBLE);
            this.footerRow.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            e.printStackTrace();
            this.thirdValue.setText("" + getCoreCount());
            this.secondValue.setText(maxFrequency);
            this.extraValue.setText(getCpuAbi());
            this.thirdLabel.setVisibility(View.VISIBLE);
            this.secondLabel.setVisibility(View.VISIBLE);
            this.valueRowOne.setVisibility(View.VISIBLE);
            this.valueRow.setVisibility(View.VISIBLE);
            this.secondValue.setVisibility(View.VISIBLE);
            this.thirdValue.setVisibility(View.VISIBLE);
            this.thirdRow.setVisibility(View.VISIBLE);
            this.thirdValue.setVisibility(View.VISIBLE);
            this.footerRow.setVisibility(View.VISIBLE);
        }
        // Runs on every path, whether the read succeeded or any catch above ran. This is where the
        // CPU section's values are set in the normal case.
        this.thirdValue.setText("" + getCoreCount());
        this.secondValue.setText(maxFrequency);
        this.extraValue.setText(getCpuAbi());
        this.thirdLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setVisibility(View.VISIBLE);
        this.valueRowOne.setVisibility(View.VISIBLE);
        this.valueRow.setVisibility(View.VISIBLE);
        this.secondValue.setVisibility(View.VISIBLE);
        this.thirdValue.setVisibility(View.VISIBLE);
        this.thirdRow.setVisibility(View.VISIBLE);
        this.thirdValue.setVisibility(View.VISIBLE);
        this.footerRow.setVisibility(View.VISIBLE);
    }

    /**
     * Every value comes from batteryIntent as captured in onCreate. The label texts come from
     * string resources, unlike the other sections' literal labels.
     */
    public void showBatteryInfo() {
        this.titleView.setText("Battery Information");
        this.thirdLabel.setText(R.string.battery_voltage);
        this.secondLabel.setText(R.string.charging);
        this.extraLabel.setText(R.string.health);
        this.productCodeLabel.setText(R.string.temperature);
        this.imeiLabel.setText(R.string.battery_tech);
        if (this.thirdValue != null) {
            // getBatteryVoltage already returns a String, so the extra String.valueOf leaves it
            // unchanged.
            this.thirdValue.setText(String.valueOf(getBatteryVoltage()));
        }
        if (this.secondValue != null) {
            this.secondValue.setText(getBatteryCharging());
        }
        if (this.extraValue != null) {
            this.extraValue.setText(getBatteryHealth());
        }
        if (this.productValue != null) {
            this.productValue.setText(getBatteryTemperature());
        }
        if (this.imeiValue != null) {
            this.imeiValue.setText(getBatteryTechnology());
        }
        showAllInfoViews();
    }

    /**
     * Uses the largest binary unit whose quotient is strictly above 1, with at most two decimals.
     * For example, 3,221,225,472 bytes gives "3 GB". Exactly 1,073,741,824 bytes is not above 1
     * GB, so it prints "1024 MB". At or below 1,048,576 it is printed in kilobytes.
     */
    public String formatBytes(double bytes) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // The divisors are binary units: 2^20, 2^30 and 2^40 bytes.
        double megabytes = bytes / 1.048576E6d;
        double gigabytes = bytes / 1.073741824E9d;
        double terabytes = bytes / 1.099511627776E12d;
        StringBuilder sb = new StringBuilder();
        String unit = " KB";
        // Units are checked from largest to smallest, so the first quotient above 1 decides. The
        // "#.##" pattern rounds half-even to two decimals and drops trailing zeros, so 2.50 prints
        // "2.5".
        if (terabytes > 1.0d) {
            sb.append(decimalFormat.format(terabytes));
            unit = " TB";
        } else if (gigabytes > 1.0d) {
            sb.append(decimalFormat.format(gigabytes));
            unit = " GB";
        } else if (megabytes > 1.0d) {
            sb.append(decimalFormat.format(megabytes));
            unit = " MB";
        } else {
            // The kilobyte branch also takes zero and negative input. For example, 512,000 bytes
            // gives "500 KB" and 0 gives "0 KB".
            sb.append(decimalFormat.format(bytes / 1024.0d));
        }
        sb.append(unit);
        return sb.toString();
    }

    /**
     * Every one of the eight icons is reset to its unselected drawable first, so only one tab ever
     * appears selected. The chosen icon's drawable is then looked up by name. With a tag of "ram",
     * the lookup name is "ramselected".
     */
    public void selectTab(ImageView imageView) {
        this.batteryIcon.setImageResource(R.drawable.battery);
        this.ramIcon.setImageResource(R.drawable.ram);
        this.interIcon.setImageResource(R.drawable.internal_storage);
        this.exterIcon.setImageResource(R.drawable.external_storage);
        this.deviceIcon.setImageResource(R.drawable.device);
        this.systemIcon.setImageResource(R.drawable.system);
        this.cameraIcon.setImageResource(R.drawable.camera);
        this.osIcon.setImageResource(R.drawable.os);
        // The selected drawable is named after the icon's tag followed by "selected"
        String tag = String.valueOf(imageView.getTag());
        imageView.setImageResource(getResources().getIdentifier(tag + "selected", "drawable", getPackageName()));
    }

    /**
     * Picks the section for a key from onClick or onCreate. The hash switch only narrows the
     * choice, and each branch still checks equals, so a hash collision cannot pick the wrong
     * section. An unknown key leaves section at 65535 and falls to the default, which shows nothing.
     */
    public void showSection(String str) {
        char section = 65535;
        int hashCode = str.hashCode();
        if (hashCode != -1367751899) {
            if (hashCode != -1335157162) {
                if (hashCode != -887328209) {
                    if (hashCode != -331239923) {
                        if (hashCode != 3556) {
                            if (hashCode != 112670) {
                                if (hashCode != 96965262) {
                                    if (hashCode == 100361436 && str.equals("inter")) {
                                        section = 2;
                                    }
                                } else if (str.equals("exter")) {
                                    section = 3;
                                }
                            } else if (str.equals("ram")) {
                                section = 1;
                            }
                        } else if (str.equals("os")) {
                            section = 7;
                        }
                    } else if (str.equals("battery")) {
                        section = 0;
                    }
                } else if (str.equals("system")) {
                    section = 5;
                }
            } else if (str.equals("device")) {
                section = 4;
            }
        } else if (str.equals("camera")) {
            section = 6;
        }
        // The section numbers only link the two switches in this method and mean nothing
        // elsewhere. Changing one needs both switches changed together.
        switch (section) {
            case 0:
                showBatteryInfo();
                return;
            case 1:
                showRamInfo();
                return;
            case 2:
                showInternalStorageInfo();
                return;
            case 3:
                showExternalStorageInfo();
                return;
            case 4:
                showDeviceInfo();
                return;
            case 5:
                showSystemInfo();
                return;
            case 6:
                showCameraInfo();
                return;
            case 7:
                showOsInfo();
                return;
            default:
                return;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, which finishes the activity, so the zoom animations
        // replace the default close transition.
        overridePendingTransition(R.anim.anim_zoomin_center, R.anim.anim_zoomout_center);
    }

    @Override
    public void onClick(View view) {
        String str;
        switch (view.getId()) {
            case R.id.batteryButton:
                selectTab(this.batteryIcon);
                hideAllInfoViews();
                str = "battery";
                break;
            case R.id.camera_button:
                selectTab(this.cameraIcon);
                hideAllInfoViews();
                str = "camera";
                break;
            case R.id.deviceButton:
                selectTab(this.deviceIcon);
                hideAllInfoViews();
                str = "device";
                break;
            case R.id.externalStorageButton:
                selectTab(this.exterIcon);
                hideAllInfoViews();
                str = "exter";
                break;
            case R.id.interButton:
                selectTab(this.interIcon);
                hideAllInfoViews();
                str = "inter";
                break;
            case R.id.osButton:
                selectTab(this.osIcon);
                hideAllInfoViews();
                str = "os";
                break;
            case R.id.ramButton:
                selectTab(this.ramIcon);
                hideAllInfoViews();
                str = "ram";
                break;
            case R.id.systemButton:
                selectTab(this.systemIcon);
                hideAllInfoViews();
                str = "system";
                break;
            default:
                return;
        }
        showSection(str);
    }


    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.device_info_activity);
        getWindow().setFlags(1024, 1024);

        // Initialize Interstitial Ad
        loadInterstitialAd();

        // Find Views
        nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);

        // Load Native Banner Ad
        loadNativeBannerAd();

        this.cardView = (CardView) findViewById(R.id.card);
        // registerReceiver with a null receiver registers nothing. It only returns the last sticky
        // BATTERY_CHANGED intent, so battery values are a one-time snapshot.
        this.batteryIntent = registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        this.batteryButton = (LinearLayout) findViewById(R.id.batteryButton);
        this.ramButton = (LinearLayout) findViewById(R.id.ramButton);
        this.noStorageText = (TextView) findViewById(R.id.noStorageText);
        // "phone" is the TELEPHONY_SERVICE name. This manager is only used by showDeviceInfo to
        // read the device id.
        this.telephonyManager = (TelephonyManager) getSystemService("phone");
        this.footerRow = (LinearLayout) findViewById(R.id.footerRow);
        this.interButton = (LinearLayout) findViewById(R.id.interButton);
        this.externalStorageButton = (LinearLayout) findViewById(R.id.externalStorageButton);
        this.deviceButton = (LinearLayout) findViewById(R.id.deviceButton);
        this.systemButton = (LinearLayout) findViewById(R.id.systemButton);
        this.titleView = (TextView) findViewById(R.id.titleView);
        this.cameraButton = (LinearLayout) findViewById(R.id.camera_button);
        this.osButton = (LinearLayout) findViewById(R.id.osButton);
        this.batteryIcon = (ImageView) findViewById(R.id.batteryIcon);
        this.interIcon = (ImageView) findViewById(R.id.interIcon);
        this.ramIcon = (ImageView) findViewById(R.id.ramIcon);
        this.exterIcon = (ImageView) findViewById(R.id.exterIcon);
        this.deviceIcon = (ImageView) findViewById(R.id.deviceIcon);
        this.systemIcon = (ImageView) findViewById(R.id.systemIcon);
        this.cameraIcon = (ImageView) findViewById(R.id.cameraIcon);
        this.osIcon = (ImageView) findViewById(R.id.osIcon);
        this.valueRowOne = (LinearLayout) findViewById(R.id.valueRowOne);
        this.valueRow = (LinearLayout) findViewById(R.id.valueRow);
        this.productContainer = (LinearLayout) findViewById(R.id.productContainer);
        this.imeiContainer = (LinearLayout) findViewById(R.id.imeiContainer);
        this.thirdLabel = (TextView) findViewById(R.id.thirdLabel);
        this.secondLabel = (TextView) findViewById(R.id.secondLabel);
        this.extraLabel = (TextView) findViewById(R.id.extraLabel);
        this.productCodeLabel = (TextView) findViewById(R.id.productCodeLabel);
        this.imeiLabel = (TextView) findViewById(R.id.imeiLabel);
        this.thirdRow = (LinearLayout) findViewById(R.id.thirdRow);
        this.extraRow = (LinearLayout) findViewById(R.id.extraRow);
        this.productRow = (LinearLayout) findViewById(R.id.productRow);
        this.imeiRow = (LinearLayout) findViewById(R.id.imeiRow);
        this.thirdValue = (TextView) findViewById(R.id.thirdValue);
        this.secondValue = (TextView) findViewById(R.id.secondValue);
        this.extraValue = (TextView) findViewById(R.id.extraValue);
        this.productValue = (TextView) findViewById(R.id.productValue);
        this.imeiValue = (TextView) findViewById(R.id.imeiValue);
        this.backIcon = (ImageView) findViewById(R.id.backIcon);
        this.backIcon.setOnClickListener(new DeviceBackClickListener(this));
        
        // All eight tab buttons share this activity's onClick, which tells them apart by view id.
        // The back icon has its own listener instead.
        this.batteryButton.setOnClickListener(this);
        this.ramButton.setOnClickListener(this);
        this.interButton.setOnClickListener(this);
        this.externalStorageButton.setOnClickListener(this);
        this.deviceButton.setOnClickListener(this);
        this.systemButton.setOnClickListener(this);
        this.cameraButton.setOnClickListener(this);
        this.osButton.setOnClickListener(this);
        // The screen opens exactly as a click on the battery tab would, so every view field must
        // already be bound by this point.
        selectTab(this.batteryIcon);
        hideAllInfoViews();
        showSection("battery");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timeout and the dialog go with the screen, so neither outlives it.
        handler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        // The field is set to null after destroy so the reference to the destroyed interstitial is
        // dropped.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        nativeBannerAd.destroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish is called before the superclass handling, so the activity closes whatever the
        // superclass does with the up action.
        finish();
        return super.onSupportNavigateUp();
    }


    public String getBatteryHealth() {
        // Health codes 2 to 6 map to text. Any other value, including the default 1 used when the
        // extra is absent, shows "none".
        int intExtra = this.batteryIntent.getIntExtra("health", 1);
        if (intExtra == 2) {
            return "Good";
        }
        if (intExtra == 3) {
            return "Over Heat";
        }
        if (intExtra == 4) {
            return "Dead";
        }
        if (intExtra == 5) {
            return "Over Voltage";
        }
        return intExtra == 6 ? "Unspecified Failure" : "none";
    }

    public String getBatteryCharging() {
        // plugged reports the power source, not whether charging is happening: 1 is AC, 2 USB and
        // 4 wireless. A full battery on AC still shows "AC Charging". Unplugged (0) and a missing
        // extra (-1) both show "NOT Charging".
        int intExtra = this.batteryIntent.getIntExtra("plugged", -1);
        if (intExtra == 4) {
            return "WIRELESS Charging";
        }
        if (intExtra != 1) {
            return intExtra != 2 ? "NOT Charging" : "USB Charging";
        }
        return "AC Charging";
    }

    public String getBatteryTechnology() {
        // Returns the technology text carried in the broadcast, such as "Li-ion", or null when the
        // extra is absent.
        return this.batteryIntent.getExtras().getString("technology");
    }

    public String getBatteryTemperature() {
        StringBuilder sb = new StringBuilder();
        // The extra is in tenths of a degree Celsius. For example, 312 becomes 31.2 and shows
        // "31.2 *C". A missing extra gives -1, which shows "-0.1 *C".
        sb.append(this.batteryIntent.getIntExtra("temperature", -1) / 10.0f);
        sb.append(" *C");
        return sb.toString();
    }

    public String getBatteryVoltage() {
        // The voltage extra is an integer in millivolts, shown as is, for example "4123". A
        // missing extra shows "-1".
        return String.valueOf(this.batteryIntent.getIntExtra("voltage", -1));
    }
}
