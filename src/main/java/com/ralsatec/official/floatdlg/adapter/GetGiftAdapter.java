/*
 * Shows an array of gifts as rows with a title, a remaining-percentage progress bar, a description
 * and one button. The button is put in one of three states: receivable, received, or view. A tap
 * re-checks the same type, restriction, account and time-window rules to decide between claiming,
 * doing nothing, or opening GiftDetailFragment. A successful claim runs on the main thread in this
 * order: store the code on the gift, push the detail page, copy the code, toast, start a
 * background records check, call the refresh callback, and finally mark the row's button as
 * received.
 */
package com.ralsatec.official.floatdlg.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.Gift;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ReceiveGiftResult;
import com.ralsatec.official.floatdlg.FloatDialog;
import com.ralsatec.official.floatdlg.fragment.GiftDetailFragment;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.service.ServiceManager;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.GiftStateUtil;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

/**
 * GetGiftAdapter 是礼包列表的适配器，负责将礼包数据绑定到列表项视图上。
 * 该类实现了 BaseAdapter，作为 ListView 或 GridView 的数据适配器使用。
 * <p>
 * GetGiftAdapter 是一个礼包列表的适配器，负责将礼包数据绑定到列表项视图，并处理礼包点击和领取逻辑。
 * 它通过继承 BaseAdapter 类来与 ListView 或 GridView 配合使用，提供灵活的视图展示方式。
 * </p>
 */
public class GetGiftAdapter extends BaseAdapter {
    /**
     * 定义礼包列表项的视图组件，包含标题、进度条、剩余量、详情和按钮。
     */
    public class GetGiftViewHolder {
        public Button button;
        public TextView detail;
        public ProgressBar progress;
        public TextView rest;
        public TextView title;

        /**
         * Each setter stores and returns its argument. getView fills all five views once per
         * inflated row and then reuses them through the tag.
         */
        public TextView getTitle() {
            return title;
        }

        public TextView setTitle(TextView title) {
            this.title = title;
            return title;
        }

        public ProgressBar getProgress() {
            return progress;
        }

        public ProgressBar setProgress(ProgressBar progress) {
            this.progress = progress;
            return progress;
        }

        public TextView getRest() {
            return rest;
        }

        public TextView setRest(TextView rest) {
            this.rest = rest;
            return rest;
        }

        public TextView getDetail() {
            return detail;
        }

        public TextView setDetail(TextView detail) {
            this.detail = detail;
            return detail;
        }

        public Button getButton() {
            return button;
        }

        public Button setButton(Button button) {
            this.button = button;
            return button;
        }
    }

    /**
     * Has to be a FragmentActivity for the detail page to open. handleClick checks for this before
     * navigating, while updateAfterReceive casts directly. checkConnectionAndRefresh also redraws
     * it when it is a FloatDialog.
     */
    public Context context;
    /**
     * Set through setRefreshCallback. updateAfterReceive calls it with no null check, so it must
     * be set before any claim can succeed. Otherwise the exception caught there stops the update
     * before the button is marked received.
     */
    public GiftRefreshCallback refreshCallback;
    /**
     * Stored as passed. getCount, getItem and getView index it directly, so a list position equals
     * the array index.
     */
    public Gift[] gifts;
    public interface GiftRefreshCallback {
        void refresh();
    }

    public GetGiftAdapter(Context context, Gift[] gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    /**
     * 获取列表项的数量。
     *
     * @return 礼包列表项的总数
     * <p>
     * getCount方法返回礼包列表项的总数。它调用gifts数组的长度来确定列表的大小。
     * 该方法通常由ListView或GridView调用，以确定数据集的大小。gifts数组中的每一项对应一个列表项。
     * </p>
     */
    public int getCount() {
        return gifts.length;
    }

    /**
     * 根据位置获取对应的礼包项。
     *
     * @param i 列表项的位置
     * @return 礼包对象
     * <p>
     * getItem方法根据指定的位置返回对应的礼包对象。它通过索引访问gifts数组中的相应元素。
     * 该方法通常用于列表项的点击事件或其他需要获取列表项数据的操作。
     * </p>
     */
    public Object getItem(int i) {
        return gifts[i];
    }

    /**
     * 获取列表项的唯一标识符。
     *
     * @param i 列表项的位置
     * @return 列表项的唯一标识符
     * <p>
     * getItemId方法返回列表项的唯一标识符。在这里，返回值是列表项的位置索引，即i。
     * 这个标识符通常用于Adapter的内部处理，如识别项的变化或执行特定的操作。
     * </p>
     */
    public long getItemId(int i) {
        return i;
    }

    /**
     * 获取指定位置的视图（列表项的视图）。
     *
     * @param i           列表项的位置
     * @param convertView 可复用的视图（如果为null，则新建）
     * @param viewGroup   父容器
     * @return 视图对象
     * <p>
     * getView方法返回指定位置的视图。如果视图为null，则新建一个视图并设置相应的数据。
     * 它通过inflate布局文件来创建视图，并使用ViewHolder模式优化视图的创建和回收。
     * 该方法还根据礼包的状态设置按钮的显示状态（如“查看”“领取”或“已领取”）。
     * </p>
     */
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        GetGiftViewHolder holder;
        if (convertView == null) {
            holder = new GetGiftViewHolder();
            convertView = LayoutInflater.from(context).inflate(ResourceUtils.getResId(context, R.layout.zzsdk_floatview_get_gift_item), null, true);
            holder.setTitle((TextView) convertView.findViewById(ResourceUtils.getResId(context, R.id.get_gift_item_title)));
            holder.setProgress((ProgressBar) convertView.findViewById(ResourceUtils.getResId(context, R.id.get_gift_item_progress)));
            holder.setRest((TextView) convertView.findViewById(ResourceUtils.getResId(context, R.id.get_gift_item_rest)));
            holder.setDetail((TextView) convertView.findViewById(ResourceUtils.getResId(context, R.id.get_gift_item_detail)));
            holder.setButton((Button) convertView.findViewById(ResourceUtils.getResId(context, R.id.get_gift_item_btn)));
            convertView.setTag(holder);
        } else {
            holder = (GetGiftViewHolder) convertView.getTag();
        }
        final Gift gift = gifts[i];
        holder.getTitle().setText(gift.title);
        // Remaining share as a whole percentage using integer division, which truncates. For
        // example, remainCount 37 of totalCount 150 gives 3700 / 150 = 24, shown as 24% and used
        // as the progress value. totalCount must be non-zero here.
        int i2 = (gift.remainCount * 100) / gift.totalCount;
        holder.getProgress().setProgress(i2);
        holder.getRest().setText("剩余" + i2 + "%");
        holder.getDetail().setText(gift.description);
        // The listener captures this row's gift and holder. handleClick re-evaluates the gift's
        // state when it is tapped instead of reading the button's label.
        holder.getButton().setOnClickListener(new SingleClickListener() {
            /**
             * 处理单击事件。
             *
             */
            public void onViewClick(View view) {
                handleClick(gift, holder);
            }
        });
        // Type 0 shows received when receivedCount >= receiveLimit and view otherwise. Type 1 with
        // a restrictType other than 1 is always receivable. Type 1 with restrictType 1 is
        // receivable or received, by counts, only inside the account and time window, and view
        // outside it. Any other type returns without touching the button.
        switch (gift.type) {
            case 0:
                if (gift.receivedCount >= gift.receiveLimit) {
                    showReceivedState(holder);
                    return convertView;
                }
                break;
            case 1:
                if (gift.restrictType != 1) {
                    showReceivableState(holder);
                    return convertView;
                } else {
                    // Example: account matched, saved 30 minutes ago, duration one hour, 0 of a
                    // limit of 1 claimed gives receivable. After one claim the same gift gives
                    // received. Two hours later it falls through to view.
                    if (GiftStateUtil.isAccountMatched(context, AccountManager.getInstance(context).getAccount()) && System.currentTimeMillis() - GiftStateUtil.getSavedTime(context) <= Utils.getEffectiveDuration(context)) {
                        if (gift.receivedCount < gift.receiveLimit) {
                            showReceivableState(holder);
                            return convertView;
                        }
                        showReceivedState(holder);
                        return convertView;
                    }
                }
                break;
            default:
                return convertView;
        }
        showViewState(holder);
        return convertView;
    }

    /**
     * 处理礼包的单击事件。
     *
     * @param gift    礼包对象
     * @param holder  视图保持器
     * <p>
     * handleClick方法处理礼包的单击事件。根据礼包的类型和状态，决定是领取礼包还是查看礼包详情。
     * 如果礼包状态为可领取，则调用receiveGift方法进行领取；
     * 如果礼包在有效期内已领完则不做处理，其他情况跳转到礼包详情页面。
     * </p>
     */
    public final void handleClick(Gift gift, GetGiftViewHolder holder) {
        // withinPeriod is cleared only for restricted type 1 gifts, when the account differs or
        // the elapsed time exceeds the duration. Here the test uses >, while getView uses <=, so
        // both agree at the exact boundary.
        boolean withinPeriod = true;
        switch (gift.type) {
            // A type 0 tap arrives only from the enabled view state, because the received state
            // disables the button. It goes straight to the detail page.
            case 0:
                break;
            case 1:
                if (gift.restrictType == 1) {
                    if (!GiftStateUtil.isAccountMatched(context, AccountManager.getInstance(context).getAccount()) || System.currentTimeMillis() - GiftStateUtil.getSavedTime(context) > Utils.getEffectiveDuration(context)) {
                        withinPeriod = false;
                    }
                    if (withinPeriod) {
                        if (gift.receivedCount >= gift.receiveLimit) {
                            return;
                        }
                        receiveGift(gift, holder);
                        return;
                    }
                } else {
                    receiveGift(gift, holder);
                    return;
                }
                break;
            default:
                return;
        }
        Context context2 = this.context;
        // The detail page opens only when the context is a FragmentActivity; otherwise the tap
        // does nothing more.
        if (context2 instanceof FragmentActivity) {
            ((FragmentActivity) context2).getSupportFragmentManager().beginTransaction().replace(R.id.tabview_fragment_container, GiftDetailFragment.newInstance(gift)).addToBackStack((String) null).commit();
        }
    }

    // 请求领取礼包，成功后跳转详情页并复制礼包码
    public final void receiveGift(final Gift gift, final GetGiftViewHolder holder) {
        // The result is posted to the main thread, and a success posts the update once more. As a
        // result, all UI work runs on the main thread whichever thread delivers the result.
        AccountRequests.getInstance().receiveGift(context, gift.giftId, new IBaseResultListener() {
            public void onResult(BaseResult baseResult) {
                runOnMainThread(() -> handleReceiveResult(baseResult, gift, holder));
            }

            private void handleReceiveResult(BaseResult result, final Gift gift, final GetGiftViewHolder holder) {
                if (result.isSuccess()) {
                    runOnMainThread(() -> updateAfterReceive(result, gift, holder));
                } else {
                    try {
                        // The failure toast joins the pick-failed string and the server's error
                        // description with a full-width colon.
                        Utils.showToast(GetGiftAdapter.getContext(GetGiftAdapter.this).getString(ResourceUtils.getResId(GetGiftAdapter.getContext(GetGiftAdapter.this), R.string.zzsdk_floatview_gift_pick_failed)) + "：" + result.getErrDesc());
                    } catch (Exception e) {
                    }
                }
            }

            private void updateAfterReceive(BaseResult result, Gift gift, GetGiftViewHolder holder) {
                final ReceiveGiftResult receiveGiftResult = (ReceiveGiftResult) result;
                try {
                    // The code is stored on the gift before GiftDetailFragment is built from it,
                    // so the gift handed over already carries the claimed code.
                    gift.code = receiveGiftResult.getGiftCode();
                    ((FragmentActivity) GetGiftAdapter.getContext(GetGiftAdapter.this)).getSupportFragmentManager().beginTransaction().replace(R.id.tabview_fragment_container, GiftDetailFragment.newInstance(gift)).addToBackStack((String) null).commit();
                    ((ClipboardManager) GetGiftAdapter.getContext(GetGiftAdapter.this).getSystemService("clipboard")).setText(receiveGiftResult.getGiftCode());
                    Utils.showToast(GetGiftAdapter.getContext(GetGiftAdapter.this).getString(ResourceUtils.getResId(GetGiftAdapter.getContext(GetGiftAdapter.this), R.string.zzsdk_floatview_get_gift_and_code_copy_success)));
                    // Starts the background records check and then notifies refreshCallback. The
                    // button change is posted after both return.
                    checkConnectionAndRefresh();
                    refreshCallback.refresh();
                    final GetGiftViewHolder giftViewHolder = holder;
                    // Marks this row's button as received without waiting for a rebind. Unlike
                    // showReceivedState, it leaves the text colour unchanged.
                    runOnMainThread(new Runnable() {
                        public void run() {
                            giftViewHolder.getButton().setText(ResourceUtils.getResId(GetGiftAdapter.getContext(GetGiftAdapter.this), R.string.zzsdk_floatview_get_gift_item_status_received));
                            giftViewHolder.getButton().setBackgroundResource(ResourceUtils.getResId(GetGiftAdapter.getContext(GetGiftAdapter.this), R.drawable.zzsdk_floatview_gift_received_shape));
                            giftViewHolder.getButton().setEnabled(false);
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    public final void runOnMainThread(Runnable r) {
        Utils.runOnMainThread(r);
    }

    /**
     * 设置刷新回调接口。
     *
     * @param callback 回调接口
     */
    public void setRefreshCallback(GiftRefreshCallback callback) {
        refreshCallback = callback;
    }

    /**
     * 在新线程中查询记录列表并更新标志位，随后刷新浮窗和悬浮图标。
     */
    public final void checkConnectionAndRefresh() {
        // getRecords runs on a new thread. Constants.hasRecords is shared state, set to true only
        // when the returned list has at least one entry. After that, the dialog is redrawn (when
        // the context is a FloatDialog) and then the floating icon is updated.
        new Thread(new Runnable() {
            public void run() {
                Constants.hasRecords = ConnectionUtil.getInstance(GetGiftAdapter.this.context).getRecords(GetGiftAdapter.this.context).size()  > 0;
                if (GetGiftAdapter.this.context instanceof FloatDialog) {
                    ((FloatDialog) GetGiftAdapter.this.context).refreshView();
                }
                ServiceManager.peekInstance().updateIconDrawable();
            }
        }).start();
    }

    public final void showReceivableState(GetGiftViewHolder holder) {
        // Receivable state: receive label and receive shape, enabled. It uses the same text colour
        // as the received state.
        holder.getButton().setText(ResourceUtils.getResId(context, R.string.zzsdk_floatview_get_gift_item_status_receive));
        holder.getButton().setTextColor(context.getResources().getColor(ResourceUtils.getResId(context, R.color.zzsdk_login_no_pwd_bg)));
        holder.getButton().setBackgroundResource(ResourceUtils.getResId(context, R.drawable.zzsdk_floatview_gift_receive_shape));
        holder.getButton().setEnabled(true);
    }

    public final void showReceivedState(GetGiftViewHolder holder) {
        // Received state: received label and received shape, disabled so that handleClick cannot
        // run from this row.
        holder.getButton().setText(ResourceUtils.getResId(context, R.string.zzsdk_floatview_get_gift_item_status_received));
        holder.getButton().setTextColor(context.getResources().getColor(ResourceUtils.getResId(context, R.color.zzsdk_login_no_pwd_bg)));
        holder.getButton().setBackgroundResource(ResourceUtils.getResId(context, R.drawable.zzsdk_floatview_gift_received_shape));
        holder.getButton().setEnabled(false);
    }

    public final void showViewState(GetGiftViewHolder holder) {
        // View state: its own label, colour and shape, and left enabled so a tap reaches
        // handleClick and opens the detail page.
        holder.getButton().setText(ResourceUtils.getResId(context, R.string.zzsdk_floatview_get_gift_item_status_view));
        holder.getButton().setTextColor(context.getResources().getColor(ResourceUtils.getResId(context, R.color.zzsdk_floatview_gift_item_view)));
        holder.getButton().setBackgroundResource(ResourceUtils.getResId(context, R.drawable.zzsdk_floatview_gift_view_shape));
        holder.getButton().setEnabled(true);
    }

    /**
     * Static forwarders and accessors. Each one calls the matching instance method or returns the
     * field of the given adapter.
     */
    public static void callHandleClick(GetGiftAdapter getGiftAdapter, Gift gift, GetGiftViewHolder getGiftViewHolder) {
        getGiftAdapter.handleClick(gift, getGiftViewHolder);
    }

    public static void callRunOnMainThread(GetGiftAdapter getGiftAdapter, Runnable runnable) {
        getGiftAdapter.runOnMainThread(runnable);
    }

    public static Context getContext(GetGiftAdapter getGiftAdapter) {
        return getGiftAdapter.context;
    }

    public static void callCheckConnection(GetGiftAdapter getGiftAdapter) {
        getGiftAdapter.checkConnectionAndRefresh();
    }

    public static GiftRefreshCallback getRefreshCallback(GetGiftAdapter getGiftAdapter) {
        return getGiftAdapter.refreshCallback;
    }
}
