/*
 * Shows a list of AppealContact entries as rows with a phone number, a copy icon and a jump icon,
 * and reports icon clicks to listeners set from outside as the row position. getView inflates a
 * row only when no recycled view is given, keeps its three child views in an AppealItemHolder
 * stored as the view's tag, and on every call rebinds the text, the jump icon's visibility and
 * both click handlers. The constructor keeps the caller's list itself, so the count and rows
 * follow that list whenever the ListView next asks.
 */
package com.ralsatec.official.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.AppealContact;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.ResourceUtils;

import java.util.List;

public class AppealContactAdapter extends BaseAdapter {
    public Context context;
    public List<AppealContact> contacts;
    /**
     * Both listeners may stay null. The click handlers read these fields at click time, so a
     * listener set after the rows are built still receives clicks.
     */
    public JumpClickListener jumpListener;
    public CopyClickListener copyListener;

    public AppealContactAdapter(Context context, List<AppealContact> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int i) {
        return contacts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is only the position, so it does not follow an item if the list is reordered.
        return i;
    }

    /**
     * Caches the row's child views so that recycled rows skip findViewById.
     */
    public class AppealItemHolder {
        public TextView phoneText;
        public ImageView jumpIcon, copyIcon;

        public TextView getPhoneText() {
            return phoneText;
        }

        public void setPhoneText(TextView phoneText) {
            this.phoneText = phoneText;
        }

        public ImageView getJumpIcon() {
            return jumpIcon;
        }

        public void setJumpIcon(ImageView jumpIcon) {
            this.jumpIcon = jumpIcon;
        }

        public ImageView getCopyIcon() {
            return copyIcon;
        }

        public void setCopyIcon(ImageView copyIcon) {
            this.copyIcon = copyIcon;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AppealItemHolder appealViewHolder;
        if (convertView == null) {
            appealViewHolder = new AppealItemHolder();
            // With a null root, the attachToRoot flag has no effect: the inflated root is
            // returned, and the layout params of its XML root element are not applied.
            convertView = LayoutInflater.from(context).inflate(ResourceUtils.getResId(context, R.layout.zzsdk_dialog_people_appeal_item), null, true);
            appealViewHolder.setPhoneText((TextView) convertView.findViewById(ResourceUtils.getResId(context, R.id.people_appeal_phone_txt)));
            appealViewHolder.setJumpIcon((ImageView) convertView.findViewById(ResourceUtils.getResId(context, R.id.people_appeal_phone_jump)));
            appealViewHolder.setCopyIcon((ImageView) convertView.findViewById(ResourceUtils.getResId(context, R.id.people_appeal_phone_copy)));
            // The tag is what lets the else branch below get the holder back from a recycled
            // convertView.
            convertView.setTag(appealViewHolder);
        } else {
            appealViewHolder = (AppealItemHolder) convertView.getTag();
        }
        final AppealContact contact = contacts.get(position);
        appealViewHolder.getPhoneText().setText(contact.phone);
        // A null or empty jumpTarget hides the jump icon with GONE, so it takes no space. Any
        // other value shows it.
        appealViewHolder.getJumpIcon().setVisibility(TextUtils.isEmpty(contact.jumpTarget) ? View.GONE : View.VISIBLE);
        //复制图标的点击事件
        appealViewHolder.getCopyIcon().setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View view) {
                if (copyListener != null) {
                    copyListener.onCopyClick(position);
                }
            }
        });
        //跳转图标的点击事件
        appealViewHolder.getJumpIcon().setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View view) {
                if (jumpListener != null) {
                    jumpListener.onJumpClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Can be called before or after the list is shown, because each click reads the field again.
     */
    public void setCopyListener(CopyClickListener copyListener) {
        this.copyListener = copyListener;
    }

    public void setJumpListener(JumpClickListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    public interface CopyClickListener {
        public void onCopyClick(int position);
    }

    public interface JumpClickListener {
        public void onJumpClick(int position);
    }
}
