/*
 * Builds the view for the SMS plan list. It inflates the shared list layout, sorts
 * RechargePlanActivity.smsPlanList in place, and hands that same list to a RechargePlanAdapter.
 * The list is read from the static field each time onCreateView runs, so it has to be filled
 * before the view is created; nothing here loads or refreshes it.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

import android.os.Bundle;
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
 * Shows the shared SMS plan list, sorted by priority, or an empty view when that list has no
 * entries.
 */
public class SmsPlanListFragment extends Fragment {
    RechargePlanAdapter adapter;
    RelativeLayout emptyLayout;
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.activity_recharge_list_fragment, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.lv_simple_plan);
        this.emptyLayout = (RelativeLayout) inflate.findViewById(R.id.ly_empty_simple);
        // Without a layout manager the RecyclerView lays out no rows; LinearLayoutManager gives a
        // single vertical column.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The sort reorders the static list itself, not a copy, so the new order is visible
        // wherever the list is used.
        Collections.sort(RechargePlanActivity.smsPlanList);
        // The adapter is built even when the list is empty, but it is only attached below.
        this.adapter = new RechargePlanAdapter(getActivity(), RechargePlanActivity.smsPlanList);
        // The empty view is hidden once there are plans to show.
        int emptyVisibility = View.VISIBLE;
        // An empty list leaves the recycler without an adapter and the empty layout visible;
        // any plan switches it to gone.
        if (RechargePlanActivity.smsPlanList.size() > 0) {
            this.recyclerView.setAdapter(this.adapter);
            emptyVisibility = View.GONE;
        }
        this.emptyLayout.setVisibility(emptyVisibility);
        return inflate;
    }
}
