/*
 * Shows a caller-owned list of login histories, reading it directly by reference, so changes made
 * to that list appear once the view is notified. Each row gets an icon and display name from
 * ChannelHelper, an account ID line, a last-login badge limited to the first row, and, for entries
 * in edit mode, a delete icon whose taps go to HistoryActionListener.onDelete. Row views are
 * reused through a HistoryViewHolder stored as the view tag and reached through its static
 * accessors.
 */
package com.ralsatec.official.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.ResourceUtils;

import java.util.List;

/**
 * 登录界面适配器
 * */
public class LoginHistoryAdapter extends BaseAdapter {

    public final Context context;
    /**
     * Held by reference, not copied; getCount and getItem read it on each call.
     */
    public final List<LoginHistory> histories;
    public HistoryActionListener listener;
    /**
     * When true the badge is hidden on every row; when false row 0 shows it unless that entry is
     * in edit mode.
     */
    public final boolean showLastLogin;

    public LoginHistoryAdapter(Context context, List<LoginHistory> histories, boolean showLastLogin) {
        this.context = context;
        this.histories = histories;
        this.showLastLogin = showLastLogin;
    }

    public interface HistoryActionListener {
        void onDelete(LoginHistory loginHistory);
    }

    /**
     * Accepts null, which leaves delete taps unreported.
     */
    public void setListener(HistoryActionListener historyActionListener) {
        this.listener = historyActionListener;
    }

    @Override
    public int getCount() {
        return this.histories.size();
    }

    @Override
    public LoginHistory getItem(int i) {
        return this.histories.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        HistoryViewHolder holder;
        // A new row inflates the item layout, resolves each child id through
        // ResourceUtils.getResId and stores the views in a holder kept as the tag; a recycled row
        // reuses that holder.
        if (view == null) {
            holder = new HistoryViewHolder();
            view = View.inflate(this.context, ResourceUtils.getResId(this.context, R.layout.zzsdk_dialog_login_history_new_item), null);
            HistoryViewHolder.setIconView(holder, view.findViewById(ResourceUtils.getResId(this.context, R.id.img_login)));
            HistoryViewHolder.setDeleteView(holder, view.findViewById(ResourceUtils.getResId(this.context, R.id.img_delete)));
            HistoryViewHolder.setNameView(holder, view.findViewById(ResourceUtils.getResId(this.context, R.id.txt_name)));
            HistoryViewHolder.setIdView(holder, (TextView) view.findViewById(ResourceUtils.getResId(this.context, R.id.txt_id)));
            HistoryViewHolder.setLastLoginButton(holder, view.findViewById(ResourceUtils.getResId(this.context, R.id.lastLoginBtn)));
            view.setTag(holder);
        } else {
            holder = (HistoryViewHolder) view.getTag();
        }
        // Final so the delete listener below captures the entry shown in this row.
        final LoginHistory item = getItem(i);
        ChannelHelper.getInstance().setAccountIcon(this.context, HistoryViewHolder.getIconView(holder), item);
        HistoryViewHolder.getNameView(holder).setText(ChannelHelper.getInstance().getDisplayName(item));
        // Builds the ID line as the label followed by accountId.
        StringBuilder sb = new StringBuilder();
        sb.append("账号ID：");
        sb.append(item.accountId);
        HistoryViewHolder.getIdView(holder).setText(sb.toString());
        // The last-login badge can show only on row 0 and only when showLastLogin is false; a
        // row in edit mode hides it again below.
        if (this.showLastLogin || i != 0) {
            HistoryViewHolder.getLastLoginButton(holder).setVisibility(View.GONE);
        } else {
            HistoryViewHolder.getLastLoginButton(holder).setVisibility(View.VISIBLE);
        }
        if (item.editMode) {
            HistoryViewHolder.getDeleteView(holder).setVisibility(View.VISIBLE);
            // The listener is replaced on every edit-mode bind so a recycled row reports the entry
            // it now shows, not an earlier one.
            HistoryViewHolder.getDeleteView(holder).setOnClickListener(new SingleClickListener() {
                @Override
                public void onViewClick(View view) {
                    if (LoginHistoryAdapter.this.listener != null) {
                        LoginHistoryAdapter.this.listener.onDelete(item);
                    }
                }
            });
            HistoryViewHolder.getLastLoginButton(holder).setVisibility(View.GONE);
        } else {
            // Any earlier delete listener stays attached, but a gone view receives no taps.
            HistoryViewHolder.getDeleteView(holder).setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Keeps a row's child views so recycled rows skip the lookups; it is filled only in getView's
     * inflation branch.
     */
    public static class HistoryViewHolder {
        /**
         * 图标
         */
        public ImageView iconView;
        /**
         * 名称
         */
        public TextView nameView;
        /**
         * id
         */
        public TextView idView;
        /**
         * 最后登录标识
         */
        public FancyButton lastLoginButton;
        /**
         * 删除按钮
         */
        public ImageView deleteView;

        /**
         * Each static setter stores the view in the holder and returns it unchanged; getView
         * ignores the return value.
         */
        static ImageView setIconView(HistoryViewHolder viewHolder, ImageView imageView) {
            viewHolder.iconView = imageView;
            return imageView;
        }

        static ImageView setDeleteView(HistoryViewHolder viewHolder, ImageView imageView) {
            viewHolder.deleteView = imageView;
            return imageView;
        }

        static TextView setNameView(HistoryViewHolder viewHolder, TextView textView) {
            viewHolder.nameView = textView;
            return textView;
        }

        static TextView setIdView(HistoryViewHolder viewHolder, TextView textView) {
            viewHolder.idView = textView;
            return textView;
        }

        static FancyButton setLastLoginButton(HistoryViewHolder viewHolder, FancyButton fancyButton) {
            viewHolder.lastLoginButton = fancyButton;
            return fancyButton;
        }


        /**
         * The static getters only read the fields, so they return null for any view not set
         * through the setters.
         */
        static ImageView getIconView(HistoryViewHolder viewHolder) {
            return viewHolder.iconView;
        }


        static ImageView getDeleteView(HistoryViewHolder viewHolder) {
            return viewHolder.deleteView;
        }


        static TextView getNameView(HistoryViewHolder viewHolder) {
            return viewHolder.nameView;
        }


        static TextView getIdView(HistoryViewHolder viewHolder) {
            return viewHolder.idView;
        }


        static FancyButton getLastLoginButton(HistoryViewHolder viewHolder) {
            return viewHolder.lastLoginButton;
        }
    }
}
