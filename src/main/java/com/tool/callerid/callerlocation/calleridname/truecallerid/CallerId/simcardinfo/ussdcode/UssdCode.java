/*
 * Activity that shows the supported mobile operators in a grid; tapping one records its index in
 * the static selectedOperator and opens UssdInformation. OperatorAdapter builds each cell from two
 * parallel arrays, names and icons, sharing one index. That index is also what UssdInformation
 * maps to a JSON key, so reordering either array changes which codes a tile opens. Cells reuse
 * inflated views through a holder stored as the view's tag.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.simcardinfo.ussdcode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

public class UssdCode extends AppCompatActivity {
    public static class OperatorAdapter extends BaseAdapter {
        Context context;
        public static String[] names = new String[]{"Airtel", "Aircel", "Idea", "Vodafone", "Telenor", "Tata Docomo", "Bsnl", "Reliance"};
        /**
         * getCount uses this array's length, so names must have at least as many entries or
         * getView indexes past its end.
         */
        public Integer[] icons = new Integer[]{Integer.valueOf(R.drawable.airtel), Integer.valueOf(R.drawable.aircel), Integer.valueOf(R.drawable.idea), Integer.valueOf(R.drawable.vodafone), Integer.valueOf(R.drawable.telenor), Integer.valueOf(R.drawable.tata_docomo), Integer.valueOf(R.drawable.bsnl), Integer.valueOf(R.drawable.reliance)};

        public static class OperatorViewHolder {
            LinearLayout container;
            ImageView icon;
            TextView label;
        }

        public OperatorAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return this.icons.length;
        }

        @Override
        public Object getItem(int position) {
            return this.icons[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            OperatorViewHolder operatorViewHolder;
            // Only a fresh view is inflated and given a holder as its tag; a recycled convertView
            // already carries one, so the lookups happen once per view.
            if (convertView == null) {
                View inflate = ((Activity) this.context).getLayoutInflater().inflate(R.layout.operator_item, parent, false);
                operatorViewHolder = new OperatorViewHolder();
                operatorViewHolder.icon = (ImageView) inflate.findViewById(R.id.operator_icon);
                operatorViewHolder.label = (TextView) inflate.findViewById(R.id.tv_item);
                operatorViewHolder.container = (LinearLayout) inflate.findViewById(R.id.operator_container);
                inflate.setTag(operatorViewHolder);
                convertView = inflate;
            } else {
                operatorViewHolder = (OperatorViewHolder) convertView.getTag();
            }
            operatorViewHolder.icon.setImageResource(this.icons[position].intValue());
            operatorViewHolder.label.setText(names[position]);
            // The listener is replaced on every call so a reused cell reports its current
            // position.
            operatorViewHolder.container.setOnClickListener(new OperatorClickListener(this, position));
            return convertView;
        }
    }

    private ImageView backButton;
    private GridView grid;
    /**
     * Shared across activities and holds the position as a decimal string. It defaults to "0", so
     * UssdInformation shows the first operator if none was chosen.
     */
    public static String selectedOperator = "0";

    @Override
    public void onBackPressed() {
        // finish and the transition override run after the base back handling, so the screen
        // leaves with the custom animations.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.ic_delete_animation, R.anim.ic_add_animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ussd_layout);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar.
        getWindow().setFlags(1024, 1024);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.backButton.setOnClickListener(new UssdBackClickListener(this));
        this.grid = (GridView) findViewById(R.id.operator_gv);
        this.grid.setAdapter(new OperatorAdapter(this));
        // 3 is AbsListView.CHOICE_MODE_MULTIPLE_MODAL.
        this.grid.setChoiceMode(3);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }
}
