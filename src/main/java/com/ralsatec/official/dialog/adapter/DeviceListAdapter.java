/*
 * Keeps its own list of LoginDeviceItem entries and draws each as a row built in code: a check box
 * shown only in edit mode, beside the model (marked for the current device), the OS and location,
 * and the login time. Selection lives in each item's checked flag, which row taps flip while in
 * edit mode. getSelectedItems reads those flags and removeSelected drops the checked entries.
 * Leaving edit mode clears every flag, so a selection lasts only for one edit session.
 */
package com.ralsatec.official.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.entity.result.AccountCenterLoginDevices;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The devices an account has logged in on. In edit mode each row has a check box, and a tap on the
 * row checks or unchecks it.
 */
public class DeviceListAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Holds the same item objects as the list given to setItems, so toggling checked here changes
     * them for the caller too.
     */
    public final List<AccountCenterLoginDevices.LoginDeviceItem> items = new ArrayList<>();
    public boolean editMode;

    public DeviceListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<AccountCenterLoginDevices.LoginDeviceItem> devices) {
        items.clear();
        // Replaces all rows; checked flags already set on the incoming items are kept.
        items.addAll(devices);
        notifyDataSetChanged();
    }

    /**
     * Leaving edit mode unchecks every row.
     */
    public void setEditMode(boolean edit) {
        editMode = edit;
        if (!edit) {
            for (AccountCenterLoginDevices.LoginDeviceItem item : items) {
                item.checked = false;
            }
        }
        // Refreshes whichever way the mode changes, so the check boxes appear or hide at once.
        notifyDataSetChanged();
    }

    public List<AccountCenterLoginDevices.LoginDeviceItem> getSelectedItems() {
        List<AccountCenterLoginDevices.LoginDeviceItem> selected = new ArrayList<>();
        for (AccountCenterLoginDevices.LoginDeviceItem item : items) {
            if (item.checked) {
                selected.add(item);
            }
        }
        return selected;
    }

    public void removeSelected() {
        // The iterator allows removal while walking the list; with 5 rows and rows 2 and 4
        // checked, 3 rows remain.
        for (Iterator<AccountCenterLoginDevices.LoginDeviceItem> it = items.iterator(); it.hasNext(); ) {
            if (it.next().checked) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AccountCenterLoginDevices.LoginDeviceItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AccountCenterLoginDevices.LoginDeviceItem item = getItem(position);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        final CheckBox check = new CheckBox(context);
        check.setChecked(item.checked);
        // The box can't be clicked, so taps reach the row, whose listener flips the item and
        // updates the box together.
        check.setClickable(false);
        // GONE rather than INVISIBLE, so outside edit mode the text moves into the box's space.
        check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        row.addView(check);
        TextView text = new TextView(context);
        text.setTextColor(Color.parseColor("#333333"));
        // timestamp is taken as milliseconds since the epoch, as Date expects, and formatted in
        // the default time zone.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.timestamp));
        text.setText(item.model + (item.isCurLoginDevice ? "（本机）" : "") + "\n" + item.os + "  " + item.location + "\n" + time);
        row.addView(text);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    // The shared item is changed directly, so getSelectedItems sees the change
                    // without a refresh; outside edit mode a tap does nothing.
                    item.checked = !item.checked;
                    check.setChecked(item.checked);
                }
            }
        });
        return row;
    }
}
