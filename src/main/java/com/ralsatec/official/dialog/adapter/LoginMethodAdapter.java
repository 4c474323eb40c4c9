/*
 * Builds the login screen's grid of login-method buttons. getCount and getItem read the shared
 * items list, and getView builds each cell from the item at that position, so the list's order is
 * the grid's order.
 */
package com.ralsatec.official.dialog.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.entity.LoginMethodItem;

import java.util.List;

/**
 * The login methods of the login screen's grid: each cell is a rounded button in the method's
 * colour with its icon and name.
 */
public class LoginMethodAdapter extends BaseAdapter {
    public final Context context;
    public final List<LoginMethodItem> items;

    public LoginMethodAdapter(Context context, List<LoginMethodItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid instead of throwing, but getItem still assumes a
        // non-null list and a position below getCount.
        return items == null ? 0 : items.size();
    }

    @Override
    public LoginMethodItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Sizes below are in dp times the screen density; at density 2.0 the cell is at least 88
        // px high and the icon is 48 by 48 px.
        float density = context.getResources().getDisplayMetrics().density;
        LoginMethodItem item = getItem(position);
        // convertView is never reused, so every call builds a new cell with its own background.
        LinearLayout cell = new LinearLayout(context);
        cell.setGravity(Gravity.CENTER);
        cell.setMinimumHeight((int) (44 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(item.backgroundColor);
        // A radius of half the 44 dp minimum height rounds the short ends into a pill at that
        // height.
        background.setCornerRadius(22 * density);
        cell.setBackground(background);
        ImageView icon = new ImageView(context);
        icon.setImageResource(item.iconRes);
        cell.addView(icon, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        TextView name = new TextView(context);
        name.setText(item.name);
        name.setTextColor(item.textColor);
        // Left padding only, to space the name from the icon added before it.
        name.setPadding((int) (8 * density), 0, 0, 0);
        cell.addView(name);
        return cell;
    }
}
