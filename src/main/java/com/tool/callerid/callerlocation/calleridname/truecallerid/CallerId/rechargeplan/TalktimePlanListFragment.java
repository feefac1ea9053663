/*
 * Inflates the shared list layout for talktime plans and fills it from
 * RechargePlanActivity.talktimePlanList, which it sorts in place and passes by reference to a
 * RechargePlanAdapter. The static list is read on every onCreateView, so it must hold its plans
 * before the view is made. Nothing here pushes later changes to the adapter.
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
 * Shows the shared talktime plan list, sorted by priority, or an empty view when that list has no
 * entries.
 */
public class TalktimePlanListFragment extends Fragment {
    RechargePlanAdapter adapter;
    RelativeLayout emptyLayout;
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.activity_recharge_list_fragment, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.lv_simple_plan);
        this.emptyLayout = (RelativeLayout) inflate.findViewById(R.id.ly_empty_simple);
        // The vertical LinearLayoutManager is what lets the RecyclerView place rows at all.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Sorts the shared static list in place, so every other reader of that list also sees the
        // priority order.
        Collections.sort(RechargePlanActivity.talktimePlanList);
        // Sorting happens before the adapter is made, so the first bind already sees the sorted
        // order.
        this.adapter = new RechargePlanAdapter(getActivity(), RechargePlanActivity.talktimePlanList);
        // The empty view is hidden once there are plans to show.
        int emptyVisibility = View.VISIBLE;
        // With no plans the adapter is never attached and the empty layout stays visible;
        // otherwise it is set to gone.
        if (RechargePlanActivity.talktimePlanList.size() > 0) {
            this.recyclerView.setAdapter(this.adapter);
            emptyVisibility = View.GONE;
        }
        // This runs on both paths, so the empty layout's state never depends on what the XML
        // declared.
        this.emptyLayout.setVisibility(emptyVisibility);
        return inflate;
    }
}
