/*
 * Shows RechargePlanActivity's static plans list in a vertical RecyclerView, sorted in place by
 * the elements' natural order, or the empty-state layout when that list is empty.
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

public class RechargePlanListFragment extends Fragment {

    RecyclerView recyclerView;
    RechargePlanAdapter adapter;
    RelativeLayout emptyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recharge_plan_list, container, false);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyLayout = rootView.findViewById(R.id.emptyLayout);

        // Each onCreateView sorts the shared static list again, so recreating the view re-sorts it
        // and other readers of plans see the sorted order.
        Collections.sort(RechargePlanActivity.plans);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RechargePlanAdapter(getActivity(), RechargePlanActivity.plans);

        // The adapter is attached only when there is at least one plan; otherwise the RecyclerView
        // has no adapter and only the empty layout shows.
        if (RechargePlanActivity.plans.size() > 0) {
            recyclerView.setAdapter(adapter);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

        return rootView;
    }
}
