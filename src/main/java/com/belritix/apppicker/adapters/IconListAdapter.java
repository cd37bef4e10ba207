/*
 * Shows a list of icon list items as rows and narrows the list by a text query. The adapter keeps
 * two lists: the full list it was given and the list now shown. getCount, getItem and getView read
 * only the shown list. The filter builds a new shown list from the full list on each query and
 * publishes it, so the shown list starts as the full list and later holds only the matches. Rows
 * are reused when Android hands one back, so every field of a row is set on each call.
 */
package com.belritix.apppicker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.belritix.parts.EFSTools.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of icon list items: the icons on either side of the text and its subtext. Its filter keeps
 * the items whose text holds the query, in any case.
 */
public class IconListAdapter extends BaseAdapter implements Filterable {
	private final Context mContext;
	private final List<IIconListAdapterItem> mItems;
	/**
	 * Starts as the very list passed in and is replaced by each published filter result; it is
	 * never edited in place.
	 */
	private List<IIconListAdapterItem> mShownItems;

	public IconListAdapter(Context context, List<IIconListAdapterItem> items) {
		mContext = context;
		mItems = items;
		// With no filter run yet, every item is shown.
		mShownItems = items;
	}

	@Override
	public int getCount() {
		return mShownItems.size();
	}

	@Override
	public IIconListAdapterItem getItem(int position) {
		return mShownItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already holds the inflated layout, so only the four views' contents are
		// overwritten below.
		View row = convertView != null ? convertView
				: LayoutInflater.from(mContext).inflate(R.layout.icon_list_item, parent, false);
		IIconListAdapterItem item = getItem(position);
		((ImageView) row.findViewById(R.id.icon_left)).setImageDrawable(item.getIconLeft());
		((ImageView) row.findViewById(R.id.icon_right)).setImageDrawable(item.getIconRight());
		((TextView) row.findViewById(R.id.text)).setText(item.getText());
		((TextView) row.findViewById(R.id.subtext)).setText(item.getSubText());
		return row;
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence query) {
				// Lower-casing both sides in the same locale makes the match ignore case: the
				// query "CaM" keeps an item whose text is "Camera". An empty query is contained in
				// every text, so it brings back all items.
				String text = query.toString().toLowerCase(Locale.getDefault());
				List<IIconListAdapterItem> found = new ArrayList<IIconListAdapterItem>();
				// Filters over the full list, not the shown one, so widening a query finds items
				// an earlier, narrower query had hidden.
				for (IIconListAdapterItem item : mItems) {
					if (item.getText().toLowerCase(Locale.getDefault()).contains(text)) {
						found.add(item);
					}
				}
				FilterResults results = new FilterResults();
				results.values = found;
				results.count = found.size();
				return results;
			}

			@Override
			@SuppressWarnings("unchecked")
			protected void publishResults(CharSequence query, FilterResults results) {
				// Swaps in the result from performFiltering and redraws the list from it.
				mShownItems = (List<IIconListAdapterItem>) results.values;
				notifyDataSetChanged();
			}
		};
	}
}
