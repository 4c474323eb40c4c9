/*
 * Renders the gifts from a friend's game record as rows with a title, a description and a claim
 * button. The row count depends on whether the owning FriendRecordFragment reports itself
 * expanded. The button's label, shape and enabled flag come from the gift type, a saved account
 * match, a saved time window and the claim counts. Tapping an enabled button sends a claim through
 * AccountRequests. A success copies the returned code, refreshes the fragment and opens
 * GiftDetailFragment, all on the main thread.
 */
package com.ralsatec.official.floatdlg.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.Gift;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ReceiveGiftResult;
import com.ralsatec.official.floatdlg.fragment.FriendRecordFragment;
import com.ralsatec.official.floatdlg.fragment.GiftDetailFragment;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.GiftStateUtil;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.List;

/**
 * 好友游戏记录中的礼包列表适配器，未展开时最多显示 maxVisibleCount 项。
 */
public class FriendGiftAdapter extends BaseAdapter {
    /**
     * Taken once in the constructor from the fragment's activity. getView, receiveGift and
     * copyGiftCode all use it, for inflating rows, sending the request, using the clipboard and
     * toasts, and running the fragment transaction.
     */
    public Context context;
    public FriendRecordFragment fragment;
    /**
     * Stored as passed, not copied, so getCount and getView read whatever the list holds at the
     * moment they run.
     */
    public List<Gift> gifts;
    /**
     * Row cap while collapsed. getCount reads it on every call, so a new value applies from the
     * next call.
     */
    public int maxVisibleCount = 2;

    /**
     * Caches the row's three views on the row's tag so a recycled row skips findViewById. Each
     * setter stores and returns its argument.
     */
    public class FriendGiftViewHolder{
        public TextView title;
        public TextView content;
        public Button copyButton;

        public TextView getTitle() {
            return title;
        }

        public TextView setTitle(TextView title) {
            this.title = title;
            return title;
        }

        public TextView getContent() {
            return content;
        }

        public TextView setContent(TextView content) {
            this.content = content;
            return content;
        }

        public Button getCopyButton() {
            return copyButton;
        }

        public Button setCopyButton(Button copyButton) {
            this.copyButton = copyButton;
            return copyButton;
        }
    }
    public FriendGiftAdapter(FriendRecordFragment fragment, List<Gift> gifts){
        this.fragment = fragment;
        context = fragment.getActivity();
        this.gifts = gifts;
    }
    @Override
    public int getCount() {
        // The list is capped only while the fragment is collapsed. With 5 gifts collapsed this
        // returns 2; with 1 gift it returns 1 because the size is below the cap; once expanded it
        // returns 5.
        if (gifts.size() >= maxVisibleCount && !fragment.isExpanded()) {
            return maxVisibleCount;
        } else {
            return gifts.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return gifts.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Rows are inflated and resources are looked up through context, so without one no row is
        // built and null is returned.
        if(context == null){
            return null;
        }
        FriendGiftViewHolder holder;
        if(view == null){
            holder = new FriendGiftViewHolder();
            // The holder is stored in the tag right after inflation so that the else branch can
            // take it back out when the view is recycled.
            view = LayoutInflater.from(context).inflate(ResourceUtils.getResId(context,R.layout.zzsdk_floatview_friend_game_record_gift_item),null,true);
            holder.setTitle((TextView) view.findViewById(ResourceUtils.getResId(context,R.id.friend_game_record_gift_item_name)));
            holder.setContent((TextView) view.findViewById(ResourceUtils.getResId(context,R.id.friend_game_record_gift_item_content)));
            holder.setCopyButton((Button) view.findViewById(ResourceUtils.getResId(context,R.id.friend_game_record_item_copy_btn)));
            view.setTag(holder);
        }else{
            holder = (FriendGiftViewHolder) view.getTag();
        }
        final Gift gift = gifts.get(i);
        holder.getTitle().setText(gift.title);
        holder.getContent().setText(gift.description);
        // Type 1 is the only type whose button can be enabled. That needs three things: the saved
        // account matches the current one, the time since the saved time is within the effective
        // duration, and receivedCount is below receiveLimit. Every other branch disables the
        // button.
        if (gift.type == 1) {
            // An account mismatch shows the receive label on the received shape with the button
            // disabled, so it cannot be tapped.
            if (!GiftStateUtil.isAccountMatched(context, AccountManager.getInstance(context).getAccount())) {
                holder.getCopyButton().setText(context.getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_get_gift_item_status_receive)));
                holder.getCopyButton().setBackgroundResource(ResourceUtils.getResId(context, R.drawable.zzsdk_floatview_gift_received_shape));
                holder.getCopyButton().setEnabled(false);
            } else {
                long effectiveDuration = Utils.getEffectiveDuration(context);
                // Example: saved 10 minutes ago with an effective duration of one hour is inside
                // the window. Because the test is <=, a gap exactly equal to the duration still
                // counts as inside.
                if (System.currentTimeMillis() - GiftStateUtil.getSavedTime(context) <= effectiveDuration) {
                    // With receiveLimit 3, receivedCount 2 keeps the button enabled, while
                    // receivedCount 3 switches it to the disabled received label.
                    if (gift.receivedCount < gift.receiveLimit) {
                        holder.getCopyButton().setText(context.getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_get_gift_item_status_receive)));
                        holder.getCopyButton().setBackgroundResource(ResourceUtils.getResId(context, R.drawable.zzsdk_floatview_gift_receive_shape));
                        holder.getCopyButton().setEnabled(true);
                    } else {
                        holder.getCopyButton().setText(context.getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_get_gift_item_status_received)));
                        holder.getCopyButton().setBackgroundResource(ResourceUtils.getResId(context, R.drawable.zzsdk_floatview_gift_received_shape));
                        holder.getCopyButton().setEnabled(false);
                    }
                } else {
                    holder.getCopyButton().setText(context.getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_get_gift_item_status_receive)));
                    holder.getCopyButton().setBackgroundResource(ResourceUtils.getResId(context, R.drawable.zzsdk_floatview_gift_received_shape));
                    holder.getCopyButton().setEnabled(false);
                }
            }
        } else {
            // Other types are never claimable here. The counts only pick between the receive and
            // received labels, and the button is always disabled.
            if (gift.receivedCount < gift.receiveLimit) {
                holder.getCopyButton().setText(context.getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_get_gift_item_status_receive)));
            } else {
                holder.getCopyButton().setText(context.getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_get_gift_item_status_received)));
            }
            holder.getCopyButton().setBackgroundResource(ResourceUtils.getResId(context, R.drawable.zzsdk_floatview_gift_received_shape));
            holder.getCopyButton().setEnabled(false);
        }
        // A new listener is set on every bind, so a recycled row claims the gift at its current
        // position. Android does not deliver clicks to a disabled button.
        holder.getCopyButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View v) {
                receiveGift(gift);
            }
        });
        return view;
    }
    /**
     * Sends the claim for gift.giftId. On success the result is cast to ReceiveGiftResult and its
     * code is handed to copyGiftCode. On failure a toast shows the gift title followed by the
     * server's error description.
     */
    public final void receiveGift(final Gift gift) {
        try {
            AccountRequests apiClientB = AccountRequests.getInstance();
            final String packageId = gift.giftId;
            final Context context2 = this.context;
            apiClientB.receiveGift(context2, packageId, new IBaseResultListener() {
                /**
                 * 网络请求结果回调
                 */
                @Override
                public void onResult(BaseResult baseResult) {
                    if (baseResult.isSuccess()) {
                        final ReceiveGiftResult result = (ReceiveGiftResult) baseResult;
                        FriendGiftAdapter.callCopyGiftCode(FriendGiftAdapter.this, result.getGiftCode(), gift);
                        return;
                    }
                    Utils.showToast(gift.title + "领取失败：" + baseResult.getErrDesc());
                }
            });
        } catch (Exception e2) {
        }
    }

    /**
     * Posts every step to the main thread because they touch the clipboard, a toast, the fragment
     * and the fragment manager. The order is: copy, toast, refresh the record fragment, then
     * replace the tab container with GiftDetailFragment on the back stack. If an earlier step
     * throws, the later steps in the block do not run.
     */
    public final void copyGiftCode(final String giftCode, final Gift gift) {
        Utils.runOnMainThread(new Runnable() {
            public void run() {
                try {
                    ((ClipboardManager) FriendGiftAdapter.getContext(FriendGiftAdapter.this).getSystemService("clipboard")).setText(giftCode);
                    Utils.showToast(FriendGiftAdapter.getContext(FriendGiftAdapter.this).getString(ResourceUtils.getResId(FriendGiftAdapter.getContext(FriendGiftAdapter.this), R.string.zzsdk_floatview_get_gift_and_code_copy_success)));
                    FriendGiftAdapter.getFragment(FriendGiftAdapter.this).refresh();
                    ((FragmentActivity) FriendGiftAdapter.getContext(FriendGiftAdapter.this)).getSupportFragmentManager().beginTransaction().replace(R.id.tabview_fragment_container, GiftDetailFragment.newInstance(gift)).addToBackStack((String) null).commit();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Static accessors and forwarders used from the inner callbacks. Each one only reads a field
     * of the given adapter or calls its instance method.
     */
    public static Context getContext(FriendGiftAdapter friendGiftAdapter) {
        return friendGiftAdapter.context;
    }

    public static FriendRecordFragment getFragment(FriendGiftAdapter friendGiftAdapter) {
        return friendGiftAdapter.fragment;
    }

    public static void callReceiveGift(FriendGiftAdapter friendGiftAdapter, Gift gift) {
        friendGiftAdapter.receiveGift(gift);
    }

    public static void callCopyGiftCode(FriendGiftAdapter friendGiftAdapter, String str, Gift gift) {
        friendGiftAdapter.copyGiftCode(str, gift);
    }
}
