/*
 * Lists linked accounts, each row showing a platform icon, the platform name and a status text
 * whose label, colour and click action follow the account's bound state. Status taps go to a
 * LinkActionListener: an unbind request for bound accounts that allow it, a bind request with the
 * row position for unbound accounts that allow it. The adapter keeps its own list; setLinks copies
 * into it and notifies the view, and updateItem swaps one entry through setLinks.
 */
package com.ralsatec.official.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.entity.LinkedAccount;
import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号链接界面适配器
 */
public class AccountLinkAdapter extends BaseAdapter {

    /**
     * onBind carries the row position, the same index updateItem takes to replace that row's
     * account.
     */
    public interface LinkActionListener {
        void onBind(int index, LinkedAccount link);

        void onUnbind(LinkedAccount link);
    }

    public List<LinkedAccount> links;
    public LinkActionListener listener;
    public Context context;

    public AccountLinkAdapter(Context context) {
        this.context = context;
        links = new ArrayList<>();
    }

    /**
     * Null is ignored, so once set the listener cannot be cleared through this method.
     */
    public void setListener(LinkActionListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * Null or empty input is ignored, so this cannot empty the list; otherwise entries are copied,
     * so later changes to the caller's list do not reach the adapter.
     */
    public void setLinks(List<LinkedAccount> links) {
        if (links != null && !links.isEmpty()) {
            this.links.clear();
            this.links.addAll(links);
            notifyDataSetChanged();
        }
    }

    /**
     * Out-of-range indexes are ignored. For [A, B, C], updateItem(1, D) builds [A, D, C] and
     * passes it to setLinks, which accepts it because it is non-empty.
     */
    public void updateItem(int index, LinkedAccount item) {
        if (index < links.size() && index >= 0) {
            List<LinkedAccount> linkedAccounts = new ArrayList<>();
            for (int i = 0; i < links.size(); i++) {
                if (i == index) {
                    linkedAccounts.add(item);
                } else {
                    linkedAccounts.add(links.get(i));
                }
            }
            setLinks(linkedAccounts);
        }
    }

    @Override
    public int getCount() {
        return links.size();
    }

    @Override
    public Object getItem(int position) {
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ViewHolder
     */
    public static class LinkViewHolder {
        public ImageView icon;
        public TextView nameText;
        public TextView statusText;
    }


    /**
     * Reassigned on every getView call; each row's own holder lives in its view tag, and the click
     * listeners below capture the local account and position rather than this field.
     */
    public LinkViewHolder holder = null;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {

            holder = new LinkViewHolder();
            convertView = LayoutInflater.from(context).inflate(ResourceUtils.getLayoutId(context, "zzsdk_adapter_account_center_link_item"), parent, false);
            holder.icon = convertView.findViewById(ResourceUtils.getId(context, "zzsdk_img_platform"));
            holder.nameText = convertView.findViewById(ResourceUtils.getId(context, "zzsdk_txt_platform"));
            holder.statusText = convertView.findViewById(ResourceUtils.getId(context, "zzsdk_txt_link_type"));
            convertView.setTag(holder);

        } else {
            holder = (LinkViewHolder) convertView.getTag();
        }

        LinkedAccount account = links.get(position);

        holder.icon.setBackgroundResource(ChannelHelper.getInstance().getLoginTypeIcon(context, account.getPlatform()));
        holder.nameText.setText(account.getPlatformName());


        // Four states: bound and unbindable, bound only, unbound and bindable, unbound only; the
        // two actionable states use the unbind colour and get a click listener, the other two use
        // the notbind colour.
        if (account.isBound()) {
            if (account.canUnbind()) {
                holder.statusText.setText("解绑");
                holder.statusText.setTextColor(context.getColor(ResourceUtils.getColorId(context, "zzsdk_link_unbind_txt_color_v2")));
                holder.statusText.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        if (listener != null) {
                            listener.onUnbind(account);
                        }
                    }
                });
            } else {
                holder.statusText.setText("已绑定");
                holder.statusText.setTextColor(context.getColor(ResourceUtils.getColorId(context, "zzsdk_link_notbind_txt_color_v2")));
                // A recycled row may still carry a listener from an actionable account, so the
                // non-actionable states clear it.
                holder.statusText.setOnClickListener(null);
            }

        } else {
            if (account.canBind()) {
                holder.statusText.setText("去绑定");
                holder.statusText.setTextColor(context.getColor(ResourceUtils.getColorId(context, "zzsdk_link_unbind_txt_color_v2")));
                holder.statusText.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        if (listener != null) {
                            // position is the index this row was bound at, reported so the caller
                            // can pass it back to updateItem.
                            listener.onBind(position, account);
                        }
                    }
                });
            } else {
                holder.statusText.setText("未绑定");
                holder.statusText.setTextColor(context.getColor(ResourceUtils.getColorId(context, "zzsdk_link_notbind_txt_color_v2")));
                holder.statusText.setOnClickListener(null);
            }
        }
        return convertView;
    }
}
