/*
 * Supplies voucher rows with single selection tracked by position in selectedIndex, where -1 means
 * none. The constructor preselects the given default if it is eligible. It then builds a
 * BenefitTimer over vouchers that are locked or not yet expired; each countdown tick passes that
 * map to the caller's callback. Tapping an eligible row toggles selection and rebinds every row,
 * and selected-versus-unselected drives the checkbox and enabled styling. release() should be
 * called when the list goes away so the countdown is cancelled.
 */
package com.ralsatec.official.pay.voucher;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.entity.result.ResultPayListNew;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.CountdownTimer;
import com.ralsatec.official.util.ErrorMessages;
import com.ralsatec.official.util.ResourceUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoucherAdapter extends BaseAdapter {
    public final List<ResultPayListNew.Benefit> benefits;
    public Context context;
    /**
     * Only one voucher can be selected; -1 means none, and getSelectedBenefit returns null in that
     * case.
     */
    public int selectedIndex = -1;
    public BenefitTimer manager;
    /**
     * Built from the CC_PRICE_FORMAT pattern and used only for the reduction amount shown in each
     * row.
     */
    public DecimalFormat priceFormat;

    public int getCount() {
        return this.benefits.size();
    }

    public Object getItem(int i) {
        return this.benefits.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public VoucherAdapter(Context context, List<ResultPayListNew.Benefit> benefits, ResultPayListNew.Benefit defaultSelected, BenefitsCallback callback) {
        this.context = context;
        this.benefits = benefits;
        this.priceFormat = new DecimalFormat(ErrorMessages.ErrorMessage.CC_PRICE_FORMAT.str());

        // Picks the first entry whose id matches the default, with unlockTime <= 0 and an expiry
        // still in the future. For example, a matching id with unlockTime 30 is skipped, and
        // selectedIndex stays -1 if no entry qualifies.
        if (defaultSelected != null) {
            for (int i = 0; i < benefits.size(); i++) {
                ResultPayListNew.Benefit benefit = (ResultPayListNew.Benefit) benefits.get(i);
                if (TextUtils.equals(benefit.id, defaultSelected.id)
                    && benefit.unlockTime <= 0
                    && benefit.actExpiredAtMill(benefit.actExpiredAt) - System.currentTimeMillis() > 0) {
                    this.selectedIndex = i;
                    break;
                }
            }
        }
        // Runs last because it walks the already-assigned benefits list to decide what the timer
        // tracks.
        initManager(callback);
    }

    /**
     * Typed form of getItem, used while binding rows.
     */
    public ResultPayListNew.Benefit getBenefit(int i) {
        return this.benefits.get(i);
    }

    public View getView(final int position, View view, ViewGroup parent) {
        final VoucherAdapter.VoucherViewHolder viewHolder;
        // Same holder pattern as the other adapter: inflate once, then reuse cached child views
        // from the tag.
        if (view == null) {
            view = View.inflate(this.context,
                    ResourceUtils.getLayoutId(this.context, "zzsdk_dialog_pay_voucher_item"),
                    null);
            viewHolder = new VoucherAdapter.VoucherViewHolder();
            viewHolder.checkBox = view.findViewById(ResourceUtils.getId(this.context, "zzsdk_ck_vourcher"));
            viewHolder.titleView = view.findViewById(ResourceUtils.getId(this.context, "item_title"));
            viewHolder.dateView = view.findViewById(ResourceUtils.getId(this.context, "item_date"));

            viewHolder.tipView = view.findViewById(ResourceUtils.getId(this.context, "item_tip"));
            viewHolder.tipArrow = view.findViewById(ResourceUtils.getId(this.context, "item_tip_arrow"));
            viewHolder.tipLayout = view.findViewById(ResourceUtils.getId(this.context, "zzsdk_vourcher_ll_tips"));

            viewHolder.amountView = view.findViewById(ResourceUtils.getId(this.context, "item_amount"));
            viewHolder.amountUnitView = view.findViewById(ResourceUtils.getId(this.context, "item_amount_unit"));

            viewHolder.detailView = view.findViewById(ResourceUtils.getId(this.context, "item_detail"));
            viewHolder.stateView = view.findViewById(ResourceUtils.getId(this.context, "item_state"));
            view.setTag(viewHolder);
        } else {
            viewHolder = (VoucherViewHolder) view.getTag();
        }

        final ResultPayListNew.Benefit item = getBenefit(position);
        viewHolder.titleView.setText(item.name);
        viewHolder.dateView.setText(formatExpiry(item.actExpiredAt));

        // Rebound on every bind so the captured item and position match this row. It flips the
        // remark's expanded flag and redraws the arrow, using the enabled drawable only when this
        // row is the selected one.
        viewHolder.tipLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View view) {
                item.expanded = true ^ item.expanded;
                updateExpandIcon(item.expanded, viewHolder.tipView, viewHolder.tipArrow, position == selectedIndex);
            }
        });
        // Reapplies the stored expanded state so a recycled view shows this item's tip correctly.
        updateExpandIcon(item.expanded, viewHolder.tipView, viewHolder.tipArrow, position == selectedIndex);

        // With no remark, the whole tip layout is hidden rather than just the text.
        if (TextUtils.isEmpty(item.remark)) {
            viewHolder.tipView.setText("");
            viewHolder.tipLayout.setVisibility(View.GONE);
        } else {
            viewHolder.tipView.setText("温馨提示：" + item.remark);
            viewHolder.tipLayout.setVisibility(View.VISIBLE);
        }

        // Only reduceAmount goes through priceFormat; maxAmount in the threshold text below is
        // concatenated as-is.
        viewHolder.amountView.setText(this.priceFormat.format(item.reduceAmount));
        viewHolder.detailView.setText("满" + item.maxAmount + "可用");

        // A finalAmount of exactly 0.0 marks the voucher unusable. Otherwise a nonzero unlockTime
        // shows a countdown; for example, 75 becomes "待解冻：1分15秒". Zero shows the ready-to-use
        // label.
        if (this.benefits.get(position).finalAmount != 0.0) {
            if (this.benefits.get(position).unlockTime != 0) {
                viewHolder.stateView.setText(formatUnlockCountdown(item.unlockTime));
            } else {
                viewHolder.stateView.setText("待使用");
            }
        } else {
            viewHolder.stateView.setText("不可用");
        }
        // A tap selects or deselects only when finalAmount is nonzero, unlockTime is exactly 0 and
        // the expiry is still ahead. Taps on other rows do nothing.
        view.setOnClickListener(new SingleClickListener() {
           @Override
           public void onViewClick(View view) {
               ResultPayListNew.Benefit benefit = (ResultPayListNew.Benefit) benefits.get(position);
               if (benefit.finalAmount != 0.0 && benefit.unlockTime == 0 && benefit.actExpiredAtMill(benefit.actExpiredAt) - System.currentTimeMillis() > 0) {
                   toggleSelection(position);
               }
           }
       });

        // The selected row is checked with all texts enabled. Every other row is unchecked and
        // disabled, including eligible ones, so disabled styling also marks "not chosen".
        if (position == this.selectedIndex) {
            viewHolder.checkBox.setChecked(true);
            viewHolder.checkBox.setEnabled(true);
            viewHolder.titleView.setEnabled(true);
            viewHolder.dateView.setEnabled(true);

            viewHolder.tipView.setEnabled(true);

            viewHolder.amountView.setEnabled(true);
            viewHolder.amountUnitView.setEnabled(true);

            viewHolder.detailView.setEnabled(true);
            viewHolder.stateView.setEnabled(true);
        } else {
            viewHolder.checkBox.setChecked(false);
            viewHolder.checkBox.setEnabled(false);
            viewHolder.titleView.setEnabled(false);
            viewHolder.dateView.setEnabled(false);

            viewHolder.tipView.setEnabled(false);

            viewHolder.amountView.setEnabled(false);
            viewHolder.amountUnitView.setEnabled(false);

            viewHolder.detailView.setEnabled(false);
            viewHolder.stateView.setEnabled(false);
        }

        return view;
    }

    /**
     * Expanded shows the tip over several lines with the expand icon; collapsed forces one line
     * with the collapse icon. The enabled flag picks the normal or "_disable" drawable.
     */
    public final void updateExpandIcon(boolean expanded, TextView textView, ImageView imageView, boolean enabled)
    {
        if (expanded) {
            textView.setSingleLine(false);
            imageView.setImageResource(ResourceUtils.getDrawableId(context, enabled ? "zzsdk_pay_voucher_expand" : "zzsdk_pay_voucher_expand_disable"));
        } else {
            textView.setSingleLine();
            imageView.setImageResource(ResourceUtils.getDrawableId(context, enabled ? "zzsdk_pay_voucher_collapse" : "zzsdk_pay_voucher_collapse_disable"));
        }
    }

    /**
     * Tapping the selected position clears the selection, and tapping another moves it there.
     * notifyDataSetChanged then rebinds every row so checkboxes and enabled states follow.
     */
    public void toggleSelection(int position) {
        this.selectedIndex = this.selectedIndex == position ? -1 : position;
        notifyDataSetChanged();
    }

    public ResultPayListNew.Benefit getSelectedBenefit() {
        if (this.selectedIndex != -1) {
            return (ResultPayListNew.Benefit) this.benefits.get(this.selectedIndex);
        }
        return null;
    }

    /**
     * Tracks a voucher if it is still locked (unlockTime > 0) or its expiry, from
     * actExpiredAtMill, is later than now. Keys are list positions. The timer starts only when at
     * least one voucher qualifies.
     */
    public final void initManager(BenefitsCallback callback) {
        this.manager = new BenefitTimer(callback);

        for (int i = 0; i < this.benefits.size(); i++) {
            ResultPayListNew.Benefit benefit = (ResultPayListNew.Benefit) this.benefits.get(i);
            if (benefit.unlockTime > 0 || benefit.actExpiredAtMill(benefit.actExpiredAt) > System.currentTimeMillis()) {
                this.manager.addBenefit(i, benefit);
            }
        }

        if (!this.manager.hasNoBenefits()) {
            this.manager.startTimer();
        }
    }

    /**
     * Clears the tracked map and cancels the countdown; the callback is called only from onTick.
     */
    public void release() {
        this.manager.clear();
    }

    /**
     * Keeps position-to-voucher entries and, on each countdown tick, hands that same map to the
     * callback. It does not change the vouchers itself.
     */
    public static class BenefitTimer {
        public BenefitsCallback callback;
        public CountdownTimer countdown;
        public Map<Integer, ResultPayListNew.Benefit> benefitMap;
        public final CountdownTimer.CountdownListener countdownListener = new CountdownTimer.CountdownListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onTick(int seconds) {
                // A null callback is allowed; ticks are then ignored.
                if (callback != null) {
                    callback.onBenefitsChanged(benefitMap);
                }
            }

            @Override
            public void onFinish() {
            }
        };

        public BenefitTimer(BenefitsCallback callback) {
            this.benefitMap = new HashMap<>();
            this.callback = callback;
            this.countdown = new CountdownTimer();
        }

        /**
         * The first voucher added for a position is kept; later adds for that key are ignored.
         */
        public void addBenefit(int index, ResultPayListNew.Benefit voucherInfo) {
            if (!this.benefitMap.containsKey(index)) {
                this.benefitMap.put(index, voucherInfo);
            }
        }

        public void clear() {
            this.benefitMap.clear();
            if (this.countdown != null) {
                this.countdown.cancel();
            }
        }

        /**
         * Does nothing when the map is empty. Otherwise it cancels the countdown and starts it
         * again with the shared listener.
         */
        public void startTimer() {
            if (!this.benefitMap.isEmpty()) {
                this.countdown.cancel();
                this.countdown.start(this.countdownListener);
            }
        }

        public boolean hasNoBenefits() {
            return this.benefitMap.isEmpty();
        }
    }

    public static class VoucherViewHolder {
        public TextView amountView;
        public TextView amountUnitView;
        public CheckBox checkBox;
        public TextView dateView;
        public TextView detailView;
        public ImageView tipArrow;
        public View tipLayout;
        public TextView tipView;
        public TextView stateView;
        public TextView titleView;
    }

    /**
     * Receives the timer's live map keyed by list position, once per countdown tick.
     */
    public static interface BenefitsCallback {
        void onBenefitsChanged(Map<Integer, ResultPayListNew.Benefit> map);
    }

    /**
     * Parses the expiry as "yyyy-MM-dd HH:mm:ss" and compares it with now. A past or equal time
     * gives the expired text; otherwise it shows at most the two largest units, omitting the
     * second when it is zero. For example, 90061000 ms left gives day 1, hour 1, so "有效期：还剩1天1小时".
     * A parse failure, such as a null or malformed string, returns "".
     */
    public static String formatExpiry(String actExpiredAt) {
        try {
            long diffSecond;
            String res = "";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date();
            Date expiryDate = sdf.parse(actExpiredAt);
            long diff = expiryDate.getTime() - curDate.getTime();
            if (diff <= 0) {
                res = "已过期";
            } else {
                long day;
                long hour;
                long min;
                long sec = diff / 1000;
                long min2 = sec / 60;
                long hour2 = min2 / 60;
                // diffSecond holds 24 here and serves as hours per day for the split below.
                diffSecond = 24;
                day = hour2 / diffSecond;
                hour = hour2 % diffSecond;
                min = min2 % 60;
                long sec2 = sec % 60;
                // Once a whole day remains, minutes and seconds are dropped from the text.
                if (day > 0) {
                    if (hour == 0) {
                        res = "有效期：还剩" + day + "天";
                    } else {
                        res = "有效期：还剩" + day + "天" + hour + "小时";
                    }
                } else if (hour > 0) {
                    if (min == 0) {
                        res = "有效期：还剩" + hour + "小时";
                    } else {
                        res = "有效期：还剩" + hour + "小时" + min + "分钟";
                    }
                } else if (min > 0) {
                    if (sec2 == 0) {
                        res = "有效期：还剩" + min + "分钟";
                    } else {
                        res = "有效期：还剩" + min + "分钟" + sec2 + "秒";
                    }
                } else {
                    res = "有效期：还剩" + sec2 + "秒";
                }
            }
            return res;
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Splits the seconds into minutes and remaining seconds. For example, 125 gives "待解冻：2分5秒",
     * while anything under 60 shows seconds only.
     */
    public static String formatUnlockCountdown(int second) {
        int minutes = second / 60;
        int seconds = second % 60;

        if (minutes > 0) {
            return "待解冻：" + minutes + "分" + seconds + "秒";
        } else {
            return "待解冻：" + seconds + "秒";
        }
    }
}
