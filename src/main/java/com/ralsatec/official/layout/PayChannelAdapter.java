/*
 * Backs a single-choice list of payment channels: tapping a row stores its position as the
 * selection and redraws, so only that row's checkbox is ticked. setChannels replaces the whole
 * list and clears the selection, and getSelectedChannel reads the entry at the stored position.
 */
package com.ralsatec.official.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.entity.PayChannel;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.ErrorMessages;
import com.ralsatec.official.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class PayChannelAdapter extends BaseAdapter {
	public final List<PayChannel> channels;
	public int type;
	/**
	 * -1 means nothing is selected.
	 */
	public int selectedPosition = -1;
	public Context context;

	public static class PayChannelViewHolder {
		public View itemView;
		public ImageView iconView;
		public CheckBox checkBox;
		public TextView nameText;
	}

	public PayChannelAdapter(Context context, int type) {
		this.context = context;
		// The adapter owns this list, so setChannels copies entries into it instead of keeping the
		// caller's list.
		channels = new ArrayList<>();
		this.type = type;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		// Redrawing every row is what removes the tick from the previously selected row.
		notifyDataSetChanged();
	}

	public PayChannel getChannel(int position) {
		return channels.get(position);
	}

	/**
	 * Expects selectedPosition to be within the current list; setChannels clears it.
	 */
	public PayChannel getSelectedChannel() {
		if (selectedPosition != -1) {
			return channels.get(selectedPosition);
		}
		return null;
	}

	public void setChannels(List<PayChannel> channels) {
		this.channels.clear();
		this.channels.addAll(channels);
		selectedPosition = -1;

		// Reports the old data as invalid rather than changed, since every position now refers to
		// the new list.
		notifyDataSetInvalidated();
	}

	@Override
	public int getCount() {
		return channels.size();
	}

	@Override
	public Object getItem(int position) {
		return channels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PayChannelViewHolder holder;
		if (convertView == null) {
			// Layout and view ids are looked up by name through ResourceUtils.
			convertView = View.inflate(context, ResourceUtils.getLayoutId(context, "zzsdk_item_pay_list"), null);
			holder = new PayChannelViewHolder();
			holder.itemView = convertView;
			holder.iconView = convertView.findViewById(ResourceUtils.getId(context, "zzsdk_iv_pay_icon"));
			holder.checkBox = convertView.findViewById(ResourceUtils.getId(context, "zzsdk_ck_pay_list"));
			holder.nameText = convertView.findViewById(ResourceUtils.getId(context, "zzsdk_tv_pay_name"));
			convertView.setTag(holder);
		} else {
			holder = (PayChannelViewHolder) convertView.getTag();
		}
		// Set on every bind, because a recycled view may now show a different position.
		convertView.setOnClickListener(new SingleClickListener() {
			@Override
			public void onViewClick(View v) {
				setSelectedPosition(position);
			}
		});
		ErrorMessages.LogoType logoType = ErrorMessages.LogoType.getPayChannelIcon(getChannel(position).channelType);
		// With no icon for the channel type, the row's icon is cleared.
		if (logoType != null) {
			holder.iconView.setBackgroundDrawable(logoType.getDrawble(context));
		} else {
			holder.iconView.setBackgroundDrawable(null);
		}
		holder.nameText.setText(getChannel(position).name);
		// Example: after a tap on row 2, selectedPosition is 2, so row 2 is checked and every
		// other row unchecked.
		holder.checkBox.setChecked(position == selectedPosition);
		return convertView;
	}
}
