/*
 * Reads every bank row from the local database into bankList when the view is built, then closes
 * the cursor and database and shows the list in a grid through BankListAdapter. A search field is
 * wired to SearchTextWatcher. filterBanks swaps both shownBanks and the adapter's items, so the
 * grid and GridItemClickListener index the same list. An AdMob interstitial is rebuilt on each
 * onResume(), and showInterstitialIfReady() shows it after a grid tap. The host activity must
 * implement OnFragmentInteractionListener, or onAttach() throws.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.ArrayList;
import java.util.List;

public class BankFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so every instance shares it; GridItemClickListener writes the tapped grid position
     * here.
     */
    public static int selectedPosition;
    /**
     * Full result of the database read, rebuilt on each onCreateView(); filterBanks only reads it.
     */
    List<BankEntry> bankList;
    /**
     * The banks the grid shows now, in grid order: bankList, or the last search's matches.
     */
    List<BankEntry> shownBanks;
    Context context;
    Cursor cursor;
    private GridView gridView;
    BankDatabase dbHelper;
    private BankListAdapter adapter;
    EditText searchEdit;
    InterstitialAd interstitialAd;

    View rootView;
    private String firstParam;
    private String secondParam;

    /**
     * Replaces any earlier ad reference with a new object and starts its load; isLoaded() stays
     * false until that load completes, so an early tap shows nothing.
     */
    private void setupInterstitial(Context context) {
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new InterstitialCallback(this));
    }

    public BankFragment() {
    }

    public static BankFragment newInstance() {
        BankFragment fragment = new BankFragment();
        return fragment;
    }

    /**
     * Shows the ad only when it exists and isLoaded() holds. Once the callback nulls the field,
     * nothing is shown until onResume() builds a new ad.
     */
    final void showInterstitialIfReady() {

        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // When rootView still has a parent, all of that parent's children are removed, not just
        // rootView.
        if (this.rootView != null) {
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            if (parent != null) {
                Log.d("TAG", "destroy on device");
                parent.removeAllViews();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh interstitial is requested every time onResume() runs.
        setupInterstitial(getActivity());
    }

    private OnFragmentInteractionListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // If inflation throws InflateException, rootView keeps the container and the findViewById
        // calls below search the container instead.
        rootView = container;
        // Inflate the layout for this fragment
        try {
            rootView = inflater.inflate(R.layout.fragment_bank, container, false);

        } catch (InflateException e) {
            e.printStackTrace();
        }

        context = getActivity();

        bankList = new ArrayList<BankEntry>();

        dbHelper = new BankDatabase(context);
        // The database is created before it is opened. Open and query failures are only printed,
        // which leaves cursor null and the grid empty.
        dbHelper.createDatabase();

        try {
            dbHelper.openDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            cursor = dbHelper.getBankCursor();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loop counts down the row total instead of testing moveToNext(): with 3 rows it runs
        // three times, reading rows 0, 1 and 2. Columns 0 to 4 go to the constructor in the
        // argument order filterBanks uses for its copies: id, name, enquiry, customer, image.
        if (cursor != null && cursor.getCount() > 0) {
            int size;

            size = cursor.getCount();
            System.out.println("Length " + size);

            cursor.moveToFirst();
            while (size > 0) {

                BankEntry bankEntry = new BankEntry(
                        cursor.getString(0).trim(),
                        cursor.getString(1).trim(),
                        cursor.getString(2).trim(),
                        cursor.getString(3).trim(),
                        cursor.getString(4).trim());

                bankList.add(bankEntry);
                size--;
                cursor.moveToNext();
            }
        }
        // The rows are copied into bankList, so the cursor and the database are done with.
        if (cursor != null) {
            cursor.close();
        }
        dbHelper.close();

        // Same list object the adapter starts with, so grid positions match before any search.
        shownBanks = bankList;
        searchEdit = (EditText) rootView.findViewById(R.id.edit_search_preloaded_bank);
        gridView = (GridView) rootView.findViewById(R.id.gridview_bank);
        adapter = new BankListAdapter(getActivity(), bankList);

        // The watcher is given this fragment, so it can reach filterBanks and the fields.
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GridItemClickListener(this));


        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement the interface fails at attach time with a
        // RuntimeException naming the context.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }


    /**
     * Compares the lower-cased name with the lower-cased query, so case is ignored, and an empty
     * query matches every bank. Matches are copies, and bankList is never changed, so
     * each search starts from the full list.
     */
    void filterBanks(String str) {
        // Example: the query "bank" lower-cases to "bank", and "Example Bank" lower-cases to
        // "example bank", which contains it, so that entry is copied into the result.
        List<BankEntry> filterdNames = new ArrayList<>();

        for (BankEntry bankEntry : bankList) {
            if (bankEntry.getBankName().toLowerCase().contains(str.toLowerCase())) {
                filterdNames.add(new BankEntry(bankEntry.getId(), bankEntry.getBankName(), bankEntry.getEnquiry(), bankEntry.getCustomer(), bankEntry.getImage()));
            }
        }
        // shownBanks is set before the adapter refreshes, so a tap on the new grid indexes the
        // matching list.
        shownBanks = filterdNames;
        adapter.setItems(filterdNames);
    }


    /**
     * Declares no methods; it only marks which hosts onAttach() accepts.
     */
    public interface OnFragmentInteractionListener {
    }
}
