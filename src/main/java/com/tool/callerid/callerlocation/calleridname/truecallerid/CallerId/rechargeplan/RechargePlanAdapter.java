/*
 * Turns a list of RechargePlan objects into RecyclerView rows. onCreateViewHolder inflates
 * recharge_plan_item, the holder looks up its three TextViews once, and onBindViewHolder fills
 * them from the plan at the bound position. The adapter keeps a reference to the caller's list
 * rather than a copy, so rows follow whatever order that list has when they are bound.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.rechargeplan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.List;

/**
 * One row a plan: price, validity and description.
 */
public class RechargePlanAdapter extends RecyclerView.Adapter<RechargePlanAdapter.PlanViewHolder> {
    private final LayoutInflater inflater;
    private final List<RechargePlan> planList;

    public RechargePlanAdapter(Activity activity, List<RechargePlan> planList) {
        // The inflater is taken from the activity once and serves every row.
        this.inflater = LayoutInflater.from(activity);
        this.planList = planList;
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the item layout's params but leaves it to
        // the RecyclerView to add the row.
        return new PlanViewHolder(inflater.inflate(R.layout.recharge_plan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        RechargePlan plan = planList.get(position);
        // The price is the format argument of the recharge_price string resource, so the text
        // around the value comes from resources.
        holder.price.setText(holder.itemView.getContext().getString(R.string.recharge_price, plan.getPrice()));
        holder.validity.setText(plan.getValidity());
        holder.description.setText(plan.getDescription());
    }

    @Override
    public int getItemCount() {
        return planList.size();
    }

    static class PlanViewHolder extends RecyclerView.ViewHolder {
        final TextView price;
        final TextView validity;
        final TextView description;

        PlanViewHolder(@NonNull View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.tv_plan_price);
            validity = itemView.findViewById(R.id.tv_plan_validity);
            description = itemView.findViewById(R.id.tv_plan_description);
        }
    }
}
