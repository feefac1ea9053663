/*
 * Shows RechargePlanActivity's static altPlans in a vertical RecyclerView, sorted in place by the
 * elements' natural order, or the empty-state layout when that list is empty. It inflates the same
 * layout as RechargePlanListFragment and differs only in which list it reads.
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

public class RechargePlanAltListFragment extends Fragment {

    RecyclerView recyclerView;
    RechargePlanAdapter adapter;
    RelativeLayout emptyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recharge_plan_list, container, false);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyLayout = rootView.findViewById(R.id.emptyLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Sorting changes the shared static list itself, so any other reader of altPlans sees the
        // sorted order; the elements must be Comparable with each other.
        Collections.sort(RechargePlanActivity.altPlans);
        adapter = new RechargePlanAdapter(getActivity(), RechargePlanActivity.altPlans);

        // With no plans the adapter is built but never attached, so the list stays blank beneath
        // the visible empty layout.
        if (RechargePlanActivity.altPlans.size() > 0) {
            recyclerView.setAdapter(adapter);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

        return rootView;
    }


}
