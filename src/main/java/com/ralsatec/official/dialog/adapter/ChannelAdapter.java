/*
 * Backs a grid of channels from its own copy of a ChannelItem list. setData replaces the copy and
 * refreshes, and getView builds a fresh vertical cell for each position, with a 44 dp icon over a
 * centred name. getChannelItem returns null for an out-of-range position and getItem goes through
 * it, while getView reads the list directly.
 */
package com.ralsatec.official.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.entity.ChannelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The third-party channels of the authorise screen's grid: each cell shows the channel's icon
 * over its name.
 */
public class ChannelAdapter extends BaseAdapter {
    public final Context context;
    /**
     * The adapter's own list, so later changes to a list passed to setData don't show until
     * setData is called again.
     */
    public final List<ChannelItem> items = new ArrayList<>();

    public ChannelAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ChannelItem> data) {
        items.clear();
        // Items are replaced, not merged: clear runs first, then the new entries are added in
        // order.
        items.addAll(data);
        notifyDataSetChanged();
    }

    public ChannelItem getChannelItem(int position) {
        // Bounds-checked: position -1, or a position equal to size(), gives null instead of an
        // exception.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getChannelItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call builds a new cell and ignores convertView, so nothing carries over from a
        // previous position.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        // Unlike getChannelItem, this read has no bounds check.
        ChannelItem item = items.get(position);
        ImageView icon = new ImageView(context);
        icon.setImageResource(item.iconRes);
        // Sizes are dp times density: at density 3.0 the icon is 132 px square and the padding
        // above and below is 24 px each.
        cell.addView(icon, new LinearLayout.LayoutParams((int) (44 * density), (int) (44 * density)));
        TextView name = new TextView(context);
        name.setText(item.name);
        name.setTextColor(Color.parseColor("#333333"));
        name.setGravity(Gravity.CENTER);
        cell.addView(name);
        return cell;
    }
}
