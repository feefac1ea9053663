/*
 * Robolectric tests of the home screen. start() finds the launcher activity through the package
 * manager instead of naming a class, runs it until visible with native graphics, and walks its
 * view tree through collect. It then clicks every Button, pairing each click with the intent it
 * started. The second test grants CALL_PHONE before launch and expects no permission request.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.deviceinfo.device_info;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan.RechargeDetailActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.SimSubActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.audiomanager.Audio_manager_activity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank.Bank_service_activity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callinfo.Caller_info_activity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.numberlocator.NumberLocation;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.locationinfo.LocationSubActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.nearbyplace.NearByPlaceActivity;
import com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker.CallblockerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Starts the app as the launcher does: the manifest's launcher intent, then prints the texts on
 * the home screen, writes target/home-screen.png, and checks that it asks for CALL_PHONE and that
 * each button scrolls into view and opens its tool.
 * README: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException, failing the test, if the launcher component is not
        // an Activity.
        Class<? extends Activity> home =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so views get laid out; the bitmap below uses the decor
        // view's width and height, and createBitmap throws on zero.
        Activity activity = Robolectric.buildActivity(home, launch).setup().visible().get();

        View root = activity.getWindow().getDecorView();
        List<TextView> texts = new ArrayList<>();
        // collect walks depth first, so texts are printed and clicked in view-tree order. Button
        // extends TextView, so buttons are gathered too.
        collect(root, texts);
        for (TextView text : texts) {
            System.out.println(text.getText());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing gives real pixels only because the class runs in the NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder is missing.
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
        // Only the last permission request is checked, and it must ask for CALL_PHONE alone; if no
        // request was made the shadow returns null and this line throws.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // A set, so two buttons opening the same screen count once; the final check needs exactly
        // these ten classes.
        Set<Class<?>> opened = new HashSet<>();
        for (TextView text : texts) {
            if (text instanceof Button) {
                // Passing immediate as true scrolls without animation, so the visibility check
                // right after sees the final position.
                text.requestRectangleOnScreen(new Rect(0, 0, text.getWidth(), text.getHeight()), true);
                Rect shown = new Rect();
                // The whole button height must be on screen, not just a part left unclipped by a
                // scrolling parent.
                assertTrue(text.getGlobalVisibleRect(shown) && shown.height() == text.getHeight());
                text.performClick();
                // getNextStartedActivity removes the intent it returns, so each click is matched
                // with its own start; a button that starts nothing gives null and fails the next
                // line.
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertNotNull(app.getPackageManager().resolveActivity(started, 0));
                opened.add(Class.forName(started.getComponent().getClassName()));
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(device_info.class, SimSubActivity.class, RechargeDetailActivity.class,
                Bank_service_activity.class, Audio_manager_activity.class, Caller_info_activity.class,
                NumberLocation.class, LocationSubActivity.class, NearByPlaceActivity.class,
                CallblockerMainActivity.class)), opened);
    }

    @Test
    public void withCallPhoneGrantedNothingIsAsked() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertNull(shadowOf(Robolectric.buildActivity(HomeActivity.class).setup().get()).getLastRequestedPermission());
    }

    private static void collect(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
