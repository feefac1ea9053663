/*
 * Runs the call blocker's main screen: a list of blacklisted numbers read from BlacklistDatabase,
 * a switch whose tasks write the list into or out of the system blocked-numbers provider, and a
 * floating menu for adding numbers by hand or from contacts. onCreate wires each control to a
 * small listener class that calls back into public methods here, opens the database until
 * onDestroy and fills the list. Screens started for a result report back through onActivityResult.
 * The static tasks read the static appContext, prefs and snackbar, which onCreate sets.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.callblocker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

public class CallblockerMainActivity extends AppCompatActivity {

    /**
     * Static so that the static AsyncTasks can reach a Context; it holds the application context,
     * not this activity.
     */
    @SuppressLint("StaticFieldLeak")
    static Context appContext;
    /**
     * Also static for the tasks, whose onPostExecute stores the on/off flag here.
     */
    public static SharedPreferences prefs;
    /**
     * Together with scrollOffset, holds the list position between saveScroll and restoreScroll;
     * both are reset to the top in onCreate.
     */
    private static int scrollPosition;
    private static int scrollOffset;
    public static List<String> blockedNumbers = new ArrayList<>();
    FloatingActionButton mainFab, fabSecondary, fabBlacklistAdd, fabImport, fabExtra;
    View overlay;
    LinearLayout menuItem1, menuItem2, menuItem3, menuItem4;
    /**
     * The cursor behind the adapter currently shown. It is owned here: refreshList closes the old
     * one before querying, and onDestroy closes the last one.
     */
    Cursor currentCursor;
    /**
     * Tracks the floating menu state; FabAnimationListener reads it to decide whether to hide the
     * items once the close animation ends.
     */
    boolean menuOpen = false;
    BlacklistDatabase blacklistDb;
    BlacklistAdapter adapter;
    ListView listView;
    TextView emptyView;
    AbsListView.MultiChoiceModeListener choiceModeListener = new MultiChoiceListener(this);
    SwitchCompat blockSwitch;
    Context activityContext;
    /**
     * One indefinite "updating" bar, built in onCreate, that the blocking tasks show before their
     * work and dismiss afterwards.
     */
    static Snackbar snackbar = null;
    NativeBannerAd bannerAd;
    private NativeAdLayout adLayout;
    private LinearLayout adContainer;
    InterstitialAd fbInterstitial;
    com.google.android.gms.ads.InterstitialAd gmsInterstitial;
    ProgressDialog progressDialog;
    /**
     * Runs the delayed dismissal of the loading dialog; onDestroy removes all of its callbacks.
     */
    Handler handler = new Handler();

    private void loadNativeBanner() {
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_native));
        bannerAd.setAdListener(new MainBannerAdListener(this));
        bannerAd.loadAd();
    }

    void renderNativeAd(NativeBannerAd aBannerAd) {
        aBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, adLayout, false);
        adLayout.addView(adContainer);

        // Add the AdOptionsView
        RelativeLayout bannerContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, aBannerAd, adLayout);
        bannerContainer.removeAllViews();
        bannerContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(aBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(aBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(aBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(aBannerAd.getAdSocialContext());
        sponsoredLabel.setText(aBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        aBannerAd.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);
    }

    /**
     * Fades from transparent to opaque over 500 ms after a 500 ms delay, so the button is fully
     * shown 1000 ms after it starts; fillAfter keeps the final alpha.
     */
    private static Animation createFadeIn() {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        anim.setStartOffset(500);
        anim.setFillAfter(true);
        return anim;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //<editor-fold desc="Interstitial Ad Banner">

        setContentView(R.layout.callblocker_main);
        // Shows the loading dialog and starts the Facebook interstitial load as soon as the layout
        // is set.
        loadInterstitialAd();

        //</editor-fold>

        adLayout = findViewById(R.id.native_banner_ad_container);
        // adLayout must be found before this call, because the banner listener later renders into
        // it.
        loadNativeBanner();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activityContext = this;
        // Set before any task can run, since the tasks have no other way to reach a Context or the
        // preferences.
        appContext = getApplicationContext();
        prefs = getSharedPreferences("com.ekaisar.android.eb.BLACKLIST_SHARED_PREFERENCES", MODE_PRIVATE);
        findViewById(R.id.callblocker_back).setOnClickListener(new MainBackClickListener(this));

        // When another app is the default dialer, the user is asked to switch.
        if (!isDefaultDialer()) {
            showDefaultDialerDialog();
        }
        blockSwitch = (SwitchCompat) findViewById(R.id.callblocker_block_switch);
        blockSwitch.setOnCheckedChangeListener(new BlockSwitchListener(this));
        // LENGTH_INDEFINITE keeps the bar up until a task's onPostExecute dismisses it.
        snackbar = Snackbar.make(findViewById(android.R.id.content), getResources().getString(R.string.callblocker_updating), Snackbar.LENGTH_INDEFINITE);

        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.YELLOW);
        // The spinner goes into the parent of the text view at index 0, so it sits before the
        // message; padding is 4, 8, 4 and 4 dp converted to pixels.
        ViewGroup contentLay = (ViewGroup) snackbar.getView().findViewById(R.id.snackbar_text).getParent();
        ProgressBar item = new ProgressBar(activityContext);
        DpConverter dpConverter = new DpConverter();
        item.setPadding(dpConverter.dpToPx(activityContext, 4), dpConverter.dpToPx(activityContext, 8), dpConverter.dpToPx(activityContext, 4), dpConverter.dpToPx(activityContext, 4));
        contentLay.addView(item, 0);

        menuItem1 = (LinearLayout) findViewById(R.id.callblocker_menu_item1);
        menuItem2 = (LinearLayout) findViewById(R.id.callblocker_menu_item2);
        menuItem3 = (LinearLayout) findViewById(R.id.callblocker_menu_item3);
        menuItem4 = (LinearLayout) findViewById(R.id.callblocker_menu_item4);
        mainFab = (FloatingActionButton) findViewById(R.id.callblocker_fab_main);
        fabSecondary = (FloatingActionButton) findViewById(R.id.callblocker_fab_secondary);
        fabBlacklistAdd = (FloatingActionButton) findViewById(R.id.callblocker_fab_add);
        fabImport = (FloatingActionButton) findViewById(R.id.callblocker_fab_import);
        fabExtra = (FloatingActionButton) findViewById(R.id.callblocker_fab_extra);
        overlay = findViewById(R.id.callblocker_overlay);

        mainFab.startAnimation(createFadeIn());
        mainFab.setOnClickListener(new FabToggleListener(this));
        overlay.setOnClickListener(new OverlayClickListener(this));
        menuItem2.setOnClickListener(new SecondaryFabListener(this));
        fabBlacklistAdd.setOnClickListener(new OpenBlacklistAddListener(this));
        menuItem3.setOnClickListener(new ImportContactsListener(this));
        fabImport.setOnClickListener(new ClearListListener(this));
        blacklistDb = new BlacklistDatabase(this);
        // Opened for the activity's whole life and closed in onDestroy, unlike BlacklistAdd, which
        // opens and closes on resume and pause.
        blacklistDb.open();
        listView = (ListView) findViewById(R.id.callblocker_list);
        emptyView = (TextView) findViewById(R.id.callblocker_empty);
        // In modal multiple choice a long press starts the selection mode handled by
        // choiceModeListener, while a plain tap goes to ListItemClickListener.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(choiceModeListener);
        listView.setOnItemClickListener(new ListItemClickListener(this));
        scrollPosition = 0;
        scrollOffset = 0;
        // The flag defaults to true, so on a first run the switch starts on. The switch listener
        // is already attached, so these setChecked calls reach it whenever they change the
        // switch's state; prepare runs in both branches.
        if (prefs.getBoolean("com.ekaisar.android.eb.KEY_BLACKLIST_ONOFF", true)) {
            blockSwitch.setChecked(true);
            blacklistDb.enableBlocking();
            blacklistDb.prepare();
        } else {
            blacklistDb.prepare();
            blockSwitch.setChecked(false);
        }

        // Needs blacklistDb open, which is why it comes last.
        refreshList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timeout and the dialog go with the screen, so neither outlives it.
        handler.removeCallbacksAndMessages(null);
        // progressDialog is always created in onCreate through loadInterstitialAd, so it can be
        // dismissed here without a check.
        progressDialog.dismiss();

        if (fbInterstitial != null) {

            fbInterstitial.destroy();
            fbInterstitial = null;

        }
        bannerAd.destroy();
        // refreshList in onCreate always assigns currentCursor, so it is non-null here; it is
        // closed before the database it came from.
        currentCursor.close();
        blacklistDb.close();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answer to requestContacts: once the contacts may be read, the picker opens as it would
        // have with the permission already granted.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickContact();
        }
    }

    public void requestContacts() {
        // Request code 2 is used for this permission request. pickContact runs here when permission
        // is already granted, else from onRequestPermissionsResult; the menu closes in both cases.
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 2);
        } else {
            pickContact();
        }
        closeFabMenu();
    }

    private void pickContact() {
        // Picks from phone-number rows rather than whole contacts, so the returned URI names a
        // single number; the result comes back under request code 3.
        Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(pickContactIntent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Codes 1 and 4 only refresh on success, 2 comes from BlacklistAdd and 3 from the contact
        // picker. Request code 2 is also used for the permission request, which arrives through a
        // separate callback.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    refreshList();
                }
                break;
            case 2:
                /*
                 * Comes from BlacklistAdd activity. If a new contact has been added, refresh the ListView.
                 */
                if (resultCode == RESULT_OK) {
                    refreshList();
                }
                break;
            case 3:
                /*
                 * Comes from pickContact(). Adds the picked contact to the blacklist.
                 */
                if (resultCode == RESULT_OK && intent != null) {
                    Cursor cursor = null;
                    try {
                        Uri contactUri = intent.getData();
                        if (contactUri != null) {
                            // The row is looked up by its _ID, taken from the last segment of the
                            // returned URI; for a URI ending in "/phones/42" the selection
                            // argument is "42".
                            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone._ID + "=?", new String[]{contactUri.getLastPathSegment()}, null);
                            if (cursor != null) {
                                if (cursor.moveToFirst()) {
                                    int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                                    int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                                    String phoneNumber = cursor.getString(phoneIndex);
                                    String displayName = cursor.getString(nameIndex);
                                    // Both values are trimmed before storing, and a result above
                                    // zero is treated as a successful insert; anything else
                                    // reports the number as not added.
                                    if (blacklistDb.addNumber(phoneNumber.trim(), displayName.trim()) > 0) {
                                        Toast.makeText(this, displayName.trim() + " " + getString(R.string.callblocker_added), Toast.LENGTH_LONG).show();
                                        refreshList();
                                    } else {
                                        Toast.makeText(this, displayName.trim() + " " + getString(R.string.callblocker_not_added), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // Closed here on the normal path; the catch below closes it when
                                // an exception is thrown first.
                                cursor.close();
                            }
                        }
                    } catch (Exception e) {
                        // A row without a name or number throws before the close above.
                        if (cursor != null) {
                            cursor.close();
                        }
                        Toast.makeText(this, R.string.callblocker_import_error, Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    refreshList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The offset is measured from the list's inner top edge; for example, a first child at top 5
     * in a list with top padding 8 gives an offset of -3, a row partly scrolled off.
     */
    public void saveScroll() {
        scrollPosition = listView.getFirstVisiblePosition();
        View v = listView.getChildAt(0);
        scrollOffset = (v == null) ? 0 : (v.getTop() - listView.getPaddingTop());
    }

    public void restoreScroll() {
        // setSelectionFromTop measures from the same padded edge, so the saved pair returns the
        // first row to where it was.
        listView.setSelectionFromTop(scrollPosition, scrollOffset);
    }

    /**
     * rotationBy is relative, so open and close must alternate for the main button to return to
     * its starting angle; each item rises by its own dimension resource.
     */
    public void openFabMenu() {
        menuOpen = true;
        overlay.setVisibility(View.VISIBLE);
        mainFab.animate().rotationBy(45);
        menuItem2.animate().translationY(-this.getResources().getDimension(R.dimen.callblocker_menu_item2_rise));
        menuItem2.setVisibility(View.VISIBLE);
        menuItem3.animate().translationY(-this.getResources().getDimension(R.dimen.callblocker_menu_item3_rise));
        menuItem3.setVisibility(View.VISIBLE);
    }

    public void closeFabMenu() {
        menuOpen = false;
        overlay.setVisibility(View.GONE);
        mainFab.animate().rotationBy(-45);
        menuItem2.animate().translationY(0);
        // A listener set on a view's animator stays for its later animations too, including those
        // started by openFabMenu; the menuOpen check in the listener keeps an open animation from
        // hiding the items.
        menuItem3.animate().translationY(0).setListener(new FabAnimationListener(this));
    }

    public void openBlacklistAdd() {
        Intent intent = new Intent(this, BlacklistAdd.class);
        // The result comes back under code 2; SaveNumberListener sets RESULT_OK only after a
        // successful insert, which triggers refreshList.
        startActivityForResult(intent, 2);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        closeFabMenu();

        // Shows the AdMob interstitial only if the instance loaded in onResume has finished
        // loading; otherwise nothing appears.
        showGmsInterstitial();
    }

    public void refreshList() {

        // A new adapter is built on every refresh. When the query is empty the list is hidden and
        // its previous adapter is left in place, emptied by the close of its cursor.
        if (currentCursor != null) {
            currentCursor.close();
        }
        currentCursor = blacklistDb.getAllNumbers();
        if (currentCursor.getCount() > 0) {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            adapter = new BlacklistAdapter(activityContext, currentCursor);
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }


    }

    public void showDefaultDialerDialog() {
        TextView input = new TextView(this);
        input.setText(R.string.callblocker_dialer_text);
        input.setTextSize(16);
        input.setTextColor(getColor(R.color.callblocker_dialog_text));
        input.setLinkTextColor(getColor(R.color.callblocker_link));
        input.setHighlightColor(getColor(R.color.callblocker_highlight));
        // LinkMovementMethod makes links in the dialog text tappable.
        input.setMovementMethod(LinkMovementMethod.getInstance());
        input.setPadding(new DpConverter().dpToPx(getApplicationContext(), 25), new DpConverter().dpToPx(getApplicationContext(), 25), new DpConverter().dpToPx(getApplicationContext(), 25), new DpConverter().dpToPx(getApplicationContext(), 12));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(input);

        dialogBuilder.setPositiveButton(R.string.callblocker_dialer_yes, new ConfirmDialogListener(this));
        dialogBuilder.setNegativeButton(R.string.callblocker_dialer_no, new CancelDialogListener(this));
        AlertDialog alert = dialogBuilder.create();
        alert.show();
        // AlertDialog creates its buttons when shown, so their colours are set after show; the
        // null checks cover a dialog without one of them.
        Button negative = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button positive = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        if (negative != null) {
            negative.setTextColor(getColor(R.color.callblocker_dialog_button));
        }
        if (positive != null) {
            positive.setTextColor(getColor(R.color.callblocker_dialog_button));
        }
    }

    /**
     * Returns false when the telecom service or its default package is unavailable, and true only
     * if the default dialer package is this app's.
     */
    private boolean isDefaultDialer() {
        String defDialer;
        TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        defDialer = null;
        if (telecomManager != null) {
            defDialer = telecomManager.getDefaultDialerPackage();
        }
        return defDialer != null && defDialer.equals(getPackageName());
    }

    /**
     * Copies every blacklisted number into the system blocked-numbers provider on a worker thread.
     * As a static class it holds no activity reference and uses only the static fields. Each
     * PhoneNumber column value becomes one insert. doInBackground returns 1 on success and -1 if
     * anything throws, while onPostExecute stores the flag as on either way.
     */
    static class EnableBlockingTask extends AsyncTask<Integer, Integer, Integer> {



        @Override
        public void onPreExecute() {
            snackbar.show();
        }

        @SuppressLint("InlinedApi")
        @Override
        public Integer doInBackground(Integer... progress) {
            BlacklistDatabase db = null;
            Cursor c = null;
            try {
                // A separate database instance is opened here, so this work does not depend on the
                // activity's own blacklistDb.
                db = new BlacklistDatabase(appContext);

                db.open();
                c = db.getAllNumbers();
                if (c != null) {
                    while (c.moveToNext()) {
                        ContentValues cv = new ContentValues();
                        cv.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, c.getString(c.getColumnIndexOrThrow("PhoneNumber")));
                        appContext.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, cv);
                    }
                    c.close();
                }
                db.close();
                return 1;
            } catch (Exception e) {
                // The provider refuses a non-default dialer; what was opened is closed all the same.
                if (c != null) {
                    c.close();
                }
                if (db != null) {
                    db.close();
                }
                return -1;
            }

        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            snackbar.setText(appContext.getResources().getString(R.string.callblocker_updating));
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // The bar is dismissed only if it is still showing.
            if (snackbar != null) {
                if (snackbar.isShown()) {
                    snackbar.dismiss();
                }
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("com.ekaisar.android.eb.KEY_BLACKLIST_ONOFF", true);
            editor.apply();
        }
    }

    /**
     * Removes every blacklisted number from the system blocked-numbers provider on a worker
     * thread. For each PhoneNumber value it inserts the number to obtain a row URI, then deletes
     * that URI; a null URI skips the delete. As in the enable task, the flag is written as off
     * whether the work succeeded or not.
     */
    static class DisableBlockingTask extends AsyncTask<Integer, Integer, Integer> {

        @Override
        public void onPreExecute() {
            snackbar.show();
        }

        @SuppressLint("InlinedApi")
        @Override
        public Integer doInBackground(Integer... progress) {
            BlacklistDatabase db = null;
            Cursor c = null;
            try {
                db = new BlacklistDatabase(appContext);
                db.open();
                c = db.getAllNumbers();
                if (c != null) {
                    while (c.moveToNext()) {
                        ContentValues cv = new ContentValues();
                        cv.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, c.getString(c.getColumnIndexOrThrow("PhoneNumber")));
                        Uri newUri = appContext.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, cv);
                        if (newUri != null)
                            appContext.getContentResolver().delete(newUri, null, null);
                    }
                    c.close();
                }
                db.close();
                return 1;
            } catch (Exception e) {
                // The provider refuses a non-default dialer; what was opened is closed all the same.
                if (c != null) {
                    c.close();
                }
                if (db != null) {
                    db.close();
                }
                return -1;
            }
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            snackbar.setText(appContext.getResources().getString(R.string.callblocker_updating));
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (snackbar != null) {
                if (snackbar.isShown()) {
                    snackbar.dismiss();
                }
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("com.ekaisar.android.eb.KEY_BLACKLIST_ONOFF", false);
            editor.apply();
        }
    }

    /*****************************************************ads**************************************************/
    /**
     * Full Screen Interstitial Ad function
     *
     */
    private void loadInterstitialAd() {

        //<editor-fold desc="Displaying Progress Dialog">
        progressDialog = new ProgressDialog(this, R.style.StyledDialog);
        progressDialog.setMessage("Loading Ads..");
        progressDialog.show();
        handler.postDelayed(new DismissProgressTask(this), 5000);
        progressDialog.setCancelable(false);
        //</editor-fold>

        //<editor-fold desc="Facebook Full Screen 01">
        fbInterstitial = new InterstitialAd(this, getString(R.string.fb_intersitial));
        // Set listeners for the Interstitial Ad
        fbInterstitial.setAdListener(new FbInterstitialListener(this));
        // The listener set above receives the load result; onDestroy destroys the instance and
        // clears the field.
        fbInterstitial.loadAd();

        //</editor-fold>
    }

    /**
     * Google Admob Interstitial ad
     *
     * @param context context used to build the ad.
     */
    private void loadGmsInterstitial(final Context context) {

        // A new instance is created on every call, replacing the previous one, so each resume
        // starts a fresh load.
        gmsInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        gmsInterstitial.setAdUnitId(context.getResources().getString(R.string.admob_ins));
        gmsInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        //Gms adListener
        gmsInterstitial.setAdListener(new GmsAdListener(this));
    }

    private void showGmsInterstitial() {
        if (gmsInterstitial != null) {
            if (gmsInterstitial.isLoaded()) {
                gmsInterstitial.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so showGmsInterstitial always works on the most recent load.
        loadGmsInterstitial(this);
    }
    /*********************************************************END-Ads*****************************************/

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so that this slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

}
