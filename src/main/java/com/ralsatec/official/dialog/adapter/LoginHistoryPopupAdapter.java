/*
 * Adapts a copy of the saved LoginHistory list for a popup, with an extra null entry at the end
 * that stands for an add/delete-account footer row. getView shows either a history row, with its
 * name and icon from ChannelHelper, a common-account tag, the last login time and a delete icon,
 * or the footer. The footer switches a delete mode on and off. Turning it on shows every
 * registered delete icon and changes the footer label to "完成". Tapping "完成" hides the icons again
 * and restores the add-account label. deleteButtons holds the delete icon of each inflated row;
 * this shared list lets the footer change rows it did not bind. Delete-icon and add-account clicks
 * go to the listeners set through setItemListener and setAddAccountListener.
 */
package com.ralsatec.official.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LoginHistoryPopupAdapter extends BaseAdapter {
    public Context context;
    public List<LoginHistory> history;
    public HistoryItemListener getItemListener;
    public AddAccountListener addAccountListener;//添加账号的点击事件
    /**
     * One entry is added for each row view inflated, including the footer's own, since the footer
     * uses the same layout. Nothing in this class removes entries.
     */
    public List<ImageView> deleteButtons = new ArrayList<ImageView>();

    public LoginHistoryPopupAdapter(Context context, ArrayList<LoginHistory> list) {
        this.context = context;
        // The caller's entries are copied, so later changes to that list are not seen. The
        // trailing null makes the count one larger than the list: 3 histories give a count of 4
        // with the footer at position 3, and an empty list gives just the footer.
        this.history = new ArrayList<LoginHistory>();
        this.history.addAll(list);
        //默认添加一个空对象
        this.history.add(null);
    }

    @Override
    public int getCount() {
        return history.size();
    }

    @Override
    public LoginHistory getItem(int position) {
        // Returns null for the footer position.
        return history.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class LoginHistoryHolder {
        public ImageView icon;
        public TextView name;
        public TextView time;
        public TextView commonTag;
        public ImageView deleteIcon;
        public LinearLayout contentLayout, addAccountLayout, addAccountContainer, deleteAccountContainer;
        public ImageView addAccountIcon;
        public TextView addAccountText;
        public View divider;

        public ImageView getIcon() {
            return icon;
        }

        public void setIcon(ImageView icon) {
            this.icon = icon;
        }

        public TextView getName() {
            return name;
        }

        public TextView getAddAccountText() {
            return addAccountText;
        }

        public void setAddAccountText(TextView addAccountText) {
            this.addAccountText = addAccountText;
        }

        public void setName(TextView name) {
            this.name = name;
        }

        public View getDivider() {
            return divider;
        }

        public void setDivider(View divider) {
            this.divider = divider;
        }

        public TextView getTime() {
            return time;
        }

        public void setTime(TextView time) {
            this.time = time;
        }

        public TextView getCommonTag() {
            return commonTag;
        }

        public void setCommonTag(TextView commonTag) {
            this.commonTag = commonTag;
        }

        public ImageView getDeleteIcon() {
            return deleteIcon;
        }

        public void setDeleteIcon(ImageView deleteIcon) {
            this.deleteIcon = deleteIcon;
        }

        public LinearLayout getContentLayout() {
            return contentLayout;
        }

        public void setContentLayout(LinearLayout contentLayout) {
            this.contentLayout = contentLayout;
        }

        public LinearLayout getAddAccountLayout() {
            return addAccountLayout;
        }

        public void setAddAccountLayout(LinearLayout addAccountLayout) {
            this.addAccountLayout = addAccountLayout;
        }

        public LinearLayout getAddAccountContainer() {
            return addAccountContainer;
        }

        public void setAddAccountContainer(LinearLayout addAccountContainer) {
            this.addAccountContainer = addAccountContainer;
        }

        public LinearLayout getDeleteAccountContainer() {
            return deleteAccountContainer;
        }

        public void setDeleteAccountContainer(LinearLayout deleteAccountContainer) {
            this.deleteAccountContainer = deleteAccountContainer;
        }

        public ImageView getAddAccountIcon() {
            return addAccountIcon;
        }

        public void setAddAccountIcon(ImageView addAccountIcon) {
            this.addAccountIcon = addAccountIcon;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LoginHistoryHolder holder;
        if (convertView == null) {
            holder = new LoginHistoryHolder();
            // Inflated with no parent, so the layout params of the item's root element are not
            // applied.
            convertView = View.inflate(context, ResourceUtils.getResId(context, R.layout.zzsdk_item_login_history_popwindow), null);
            holder.setIcon((ImageView) convertView.findViewById(ResourceUtils.getResId(context, R.id.imgAcIcon)));
            holder.setName((TextView) convertView.findViewById(ResourceUtils.getResId(context, R.id.txtName)));
            holder.setTime((TextView) convertView.findViewById(ResourceUtils.getResId(context, R.id.txtTime)));
            holder.setCommonTag((TextView) convertView.findViewById(ResourceUtils.getResId(context, R.id.txtCommon)));
            holder.setDeleteIcon((ImageView) convertView.findViewById(ResourceUtils.getResId(context, R.id.imgDel)));
            // Registered only when a view is inflated. A recycled row keeps the same icon, so each
            // row view appears once in the list.
            deleteButtons.add(holder.getDeleteIcon());
            holder.setContentLayout((LinearLayout) convertView.findViewById(ResourceUtils.getResId(context, R.id.item_content)));
            holder.setAddAccountLayout((LinearLayout) convertView.findViewById(ResourceUtils.getResId(context, R.id.item_add_accout)));
            holder.setAddAccountContainer((LinearLayout) convertView.findViewById(ResourceUtils.getResId(context, R.id.ll_add_account)));
            holder.setDeleteAccountContainer((LinearLayout) convertView.findViewById(ResourceUtils.getResId(context, R.id.ll_delete_account)));
            holder.setAddAccountIcon((ImageView) convertView.findViewById(ResourceUtils.getResId(context, R.id.img_add_account)));
            holder.setAddAccountText((TextView) convertView.findViewById(ResourceUtils.getResId(context, R.id.txt_add_account)));
            holder.setDivider(convertView.findViewById(ResourceUtils.getResId(context, R.id.divider_line)));
            convertView.setTag(holder);
        } else {
            holder = (LoginHistoryHolder) convertView.getTag();
        }

        LoginHistory item = history.get(position);
        if (item == null) { //第一种情况：末尾的空对象，显示添加新账号和删除账号的切换视图
            //显示添加账号布局
            holder.getContentLayout().setVisibility(View.INVISIBLE);
            holder.getAddAccountLayout().setVisibility(View.VISIBLE);
            //添加账号区域的点击事件
            holder.getAddAccountContainer().setOnClickListener(new SingleClickListener() {
                @Override
                public void onViewClick(View view) {
                    // Delete mode is read from the label text itself. "完成" means the mode is on.
                    // The label for the off state comes from a string resource, so anything other
                    // than "完成" counts as add-account.
                    if (holder.getAddAccountText().getText().toString().equals("完成")) { //点击完成：隐藏删除图标，完成变成添加新账号
                        // Goes through every registered icon, including those of rows now scrolled
                        // off screen, so recycled rows come back with the mode already applied.
                        for (ImageView deleteButton : deleteButtons) {
                            deleteButton.setVisibility(View.INVISIBLE);
                        }
                        holder.getDeleteAccountContainer().setVisibility(View.VISIBLE);
                        holder.getAddAccountIcon().setVisibility(View.VISIBLE);
                        holder.getDivider().setVisibility(View.VISIBLE);
                        holder.getAddAccountText().setText(context.getString(ResourceUtils.getResId(context, R.string.zzsdk_add_new_account)));
                    } else { //点击添加新账号
                        if (addAccountListener != null) {
                            addAccountListener.onAddAccountClick();
                        }
                    }
                }
            });

            //点击删除账号：显示删除图标，添加新账号变成完成
            holder.getDeleteAccountContainer().setOnClickListener(new SingleClickListener() {
                @Override
                public void onViewClick(View view) {
                    for (ImageView deleteButton : deleteButtons) {
                        deleteButton.setVisibility(View.VISIBLE);
                    }
                    holder.getDeleteAccountContainer().setVisibility(View.GONE);
                    holder.getAddAccountIcon().setVisibility(View.GONE);
                    holder.getDivider().setVisibility(View.GONE);
                    holder.getAddAccountText().setText("完成");
                }
            });

            //删除图标可见时保持删除模式的显示
            if (holder.getDeleteIcon().getVisibility() == View.VISIBLE) {
                holder.getDeleteAccountContainer().setVisibility(View.GONE);
                holder.getAddAccountIcon().setVisibility(View.GONE);
                holder.getDivider().setVisibility(View.GONE);
                holder.getAddAccountText().setText("完成");
            }

        } else { //第二种情况：显示历史记录
            //显示历史记录
            holder.getContentLayout().setVisibility(View.VISIBLE);
            // Mirrors the footer case: the add-account area is hidden but keeps its space.
            holder.getAddAccountLayout().setVisibility(View.INVISIBLE);

            holder.getName().setText(ChannelHelper.getInstance().getDisplayName(item));
            ChannelHelper.getInstance().setAccountIcon(context, holder.getIcon(), item);

            // isCommonAccount shows the tag. Otherwise GONE removes it from the layout, so a
            // recycled row does not keep the tag from another account.
            if (item.isCommonAccount) {
                holder.getCommonTag().setVisibility(View.VISIBLE);
            } else {
                holder.getCommonTag().setVisibility(View.GONE);
            }
            // The zzsdk_last_login string is filled with the relative time that Utils.getDatePoor
            // computes from lastLoginTime.
            holder.getTime().setText(context.getString(ResourceUtils.getResId(context, R.string.zzsdk_last_login), Utils.getDatePoor(item.lastLoginTime)));
            // This row's entry is looked up in the copied list at click time and passed on, and
            // the listener decides what to do with it. The icon's visibility is not set here, so
            // it keeps whatever the delete-mode loops last set.
            holder.getDeleteIcon().setOnClickListener(new SingleClickListener() {
                @Override
                public void onViewClick(View view) {
                    if (getItemListener != null) {
                        getItemListener.onItemClick(history.get(position));
                    }
                }
            });
        }

        return convertView;
    }

    public void setAddAccountListener(AddAccountListener addAccountListener) {
        this.addAccountListener = addAccountListener;
    }

    /**
     * Stored in the field named getItemListener, which the delete-icon handlers read.
     */
    public void setItemListener(HistoryItemListener itemListener) {
        this.getItemListener = itemListener;
    }

    /**
     * 历史记录回调
     */
    public interface HistoryItemListener {
        public void onItemClick(LoginHistory history);
    }

    /**
     * 添加新账号回调
     */
    public interface AddAccountListener {
        public void onAddAccountClick();
    }
}
