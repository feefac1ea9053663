/*
 * Shows the top-up plans from RechargePlanActivity.topupPlanList. It inflates the shared list
 * layout, sorts the static list in place, logs its size at error level, and wraps the same list in
 * a RechargePlanAdapter that is attached only when plans exist. The list must be filled before
 * onCreateView runs, since it is read from the static field there and never reloaded.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.Collections;

/**
 * Shows the shared top-up plan list, sorted by priority, or an empty view when that list has no
 * entries.
 */
public class TopupPlanListFragment extends Fragment {
    RechargePlanAdapter adapter;
    RelativeLayout emptyLayout;
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.activity_recharge_list_fragment, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.lv_simple_plan);
        this.emptyLayout = (RelativeLayout) inflate.findViewById(R.id.ly_empty_simple);
        // A RecyclerView without a layout manager shows no rows, so this is set before any
        // adapter.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Sorted in place on the shared static list, and the size is logged after sorting.
        Collections.sort(RechargePlanActivity.topupPlanList);
        Log.e("Size_Topup--)", " " + RechargePlanActivity.topupPlanList.size());
        // The adapter holds the sorted list itself, not a snapshot of it.
        this.adapter = new RechargePlanAdapter(getActivity(), RechargePlanActivity.topupPlanList);
        // The empty view is hidden once there are plans to show.
        int emptyVisibility = View.VISIBLE;
        // No adapter is attached when the list is empty, so the empty layout stays visible;
        // otherwise it is set to gone.
        if (RechargePlanActivity.topupPlanList.size() > 0) {
            this.recyclerView.setAdapter(this.adapter);
            emptyVisibility = View.GONE;
        }
        // Visibility is set on both paths, so the XML's default never decides what shows.
        this.emptyLayout.setVisibility(emptyVisibility);
        return inflate;
    }
}
