/*
 * Feeds the bank grid: the count comes from the current list, and each cell is inflated from
 * bank_name_row once, then reused through the ViewHolder stored in its tag. setItems() swaps the
 * backing list and asks the grid to redraw.
 */
package com.tool.callerid.callerlocation.calleridname.truecallerid.CallerId.bank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tool.callerid.callerlocation.calleridname.truecallerid.R;

import java.util.List;

public class BankListAdapter extends BaseAdapter {
	private final Activity activity;
	private List<BankEntry> items;
	/**
	 * Static and shared by every adapter instance; each constructor overwrites it with its own
	 * activity's inflater.
	 */
	private static LayoutInflater inflater = null;

	static class ViewHolder {
		public ImageView icon;
		public TextView title;
	}

	@SuppressLint("WrongConstant")
	public BankListAdapter(Activity activity, List<BankEntry> items) {
		
		this.activity = activity;
		this.items = items;
		
		// The string literal is the layout inflater service name, which is why the lint warning is
		// suppressed.
		inflater = (LayoutInflater)activity.getSystemService("layout_inflater");
	}
	
	

	public void setItems(List<BankEntry> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int location) {
		// Returns the boxed position, not the entry; GridItemClickListener reads entries from the
		// fragment's list instead.
		return location;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View singleRow = convertView;
		ViewHolder holder = null;
		
		// A row is inflated only when the grid offers no recycled view to reuse.
		if(convertView==null){
			singleRow = (View) inflater.inflate(R.layout.bank_name_row, null);
			
			holder= new ViewHolder();
			
			holder.title = (TextView) singleRow.findViewById(R.id.gird_txt);
			holder.icon = (ImageView) singleRow.findViewById(R.id.gridview_image);
			singleRow.setTag(holder);
			
		}else{
			holder = (ViewHolder) singleRow.getTag();
		}
		
		String iconName = items.get(position).getBankName();
        String title = items.get(position).getBankName();
		
        // Both strings come from getBankName(); every cell shows the same drawable, and only the
        // text differs.
        if(holder != null && iconName != null && title !=null){
        	holder.title.setText(title);
        	holder.icon.setImageResource(R.drawable.ic_bank_logo);
        }
		
		return singleRow;
	}
}
