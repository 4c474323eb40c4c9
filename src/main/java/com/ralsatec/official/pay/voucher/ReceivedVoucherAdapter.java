/*
 * Shows each received voucher as one row holding its name, its amount in yuan, its valid period
 * and its remark. A row view is inflated only when none is recycled, and its texts are filled
 * again on every bind.
 */
package com.ralsatec.official.pay.voucher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.result.VoucherResult;

import java.util.List;

/**
 * The vouchers just received (PayGetVoucherDialog): name, amount, valid period and rule, one row
 * each; nothing to select.
 */
public class ReceivedVoucherAdapter extends BaseAdapter {
    public final Context context;
    public final List<VoucherResult.VoucherBean> vouchers;

    public ReceivedVoucherAdapter(Context context, List<VoucherResult.VoucherBean> vouchers) {
        this.context = context;
        this.vouchers = vouchers;
    }

    public int getCount() {
        return vouchers.size();
    }

    public Object getItem(int i) {
        return vouchers.get(i);
    }

    public long getItemId(int i) {
        // Ids are positions, so an id does not follow a voucher if the list changes.
        return i;
    }

    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row keeps its old texts until they are set again, so all four fields below
        // are always set.
        if (view == null) {
            view = View.inflate(context, R.layout.zzsdk_dialog_pay_voucher_get_item, null);
        }
        // The amount is shown as given followed by 元, and the period as its begin and end joined
        // by a dash.
        VoucherResult.VoucherBean voucher = vouchers.get(position);
        ((TextView) view.findViewById(R.id.zzsdk_voucher_title)).setText(voucher.name);
        ((TextView) view.findViewById(R.id.zzsdk_voucher_amount)).setText(voucher.reduceAmount + "元");
        ((TextView) view.findViewById(R.id.zzsdk_voucher_date)).setText(voucher.actBeginAt + " - " + voucher.actExpiredAt);
        ((TextView) view.findViewById(R.id.zzsdk_voucher_desc)).setText(voucher.remark);
        return view;
    }
}
