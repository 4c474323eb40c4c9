/*
 * Supplies list rows for benefit activities. Each row shows a title, an activity time range, a
 * subtitle and an obtain rule. Tapping a row opens or closes a detail area holding the use rule
 * and an optional remark. The open/closed flag is stored on the data item (expanded), not on the
 * view. Because of that, a recycled row shows the correct state for whichever item it is rebound
 * to.
 */
package com.ralsatec.official.pay.voucher;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralsatec.official.entity.result.ResultPayListNew;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.ResourceUtils;

import java.util.List;

public class BenefitActivityAdapter extends BaseAdapter {
    /**
     * The list is kept by reference, so its current size and contents drive getCount and getItem
     * directly.
     */
    public final List<ResultPayListNew.BenefitActivity> benefits;
    public Context context;

    public BenefitActivityAdapter(Context context, List<ResultPayListNew.BenefitActivity> benefits) {
        this.context = context;
        this.benefits = benefits;
    }

    public int getCount() {
        return this.benefits.size();
    }

    public Object getItem(int i) {
        return this.benefits.get(i);
    }

    public long getItemId(int i) {
        // The position doubles as the item id, so ids are not stable if the list is reordered.
        return i;
    }

    public View getView(int i, View view, ViewGroup parent) {
        final BenefitActivityAdapter.ViewHolder benefitHolder;

        // A row is inflated only when there is no view to recycle. Its child lookups are cached in
        // a ViewHolder stored as the view's tag, so a reused row skips findViewById.
        if (view == null) {
            view = View.inflate(this.context,
                    ResourceUtils.getLayoutId(this.context, "zzsdk_dialog_pay_voucher_act_item"),
                    null);
            benefitHolder = new BenefitActivityAdapter.ViewHolder();
            benefitHolder.titleView = view.findViewById(ResourceUtils.getId(this.context, "item_title"));
            benefitHolder.dateView = view.findViewById(ResourceUtils.getId(this.context, "item_date"));
            benefitHolder.contentView = view.findViewById(ResourceUtils.getId(this.context, "item_content"));
            benefitHolder.roleView = view.findViewById(ResourceUtils.getId(this.context, "item_role"));
            benefitHolder.detailLayout = view.findViewById(ResourceUtils.getId(this.context, "item_detail_layout"));
            benefitHolder.roleDetailView = view.findViewById(ResourceUtils.getId(this.context, "item_role_detail"));
            benefitHolder.roleTipView = view.findViewById(ResourceUtils.getId(this.context, "item_role_tip"));
            view.setTag(benefitHolder);
        } else {
            benefitHolder = (BenefitActivityAdapter.ViewHolder) view.getTag();
        }

        final ResultPayListNew.BenefitActivity benefitActivity = (ResultPayListNew.BenefitActivity) this.getItem(i);

        // The click listener is rebound on every bind because it captures this position's item and
        // holder. A recycled view would otherwise toggle the previous item.
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View view) {
                // XOR with true flips the flag; the visibility change is applied directly without
                // rebinding the list.
                benefitActivity.expanded = true ^ benefitActivity.expanded;
                benefitHolder.detailLayout.setVisibility(benefitActivity.expanded ? View.VISIBLE : View.GONE);
            }
        });
        // Visibility is reapplied from the item on every bind, so a recycled row does not keep the
        // last row's open state.
        benefitHolder.detailLayout.setVisibility(benefitActivity.expanded ? View.VISIBLE : View.GONE);

        benefitHolder.titleView.setText(benefitActivity.name);
        // The label text reads "activity time: start to end", with both times inserted as given.
        benefitHolder.dateView.setText("活动时间：" + benefitActivity.startTime + "至" + benefitActivity.endTime);
        benefitHolder.contentView.setText(benefitActivity.subTitle);
        benefitHolder.roleView.setText("领取规则：" + benefitActivity.obtainRule);
        benefitHolder.roleDetailView.setText("使用规则：" + benefitActivity.useRule);
        // An empty or null remark hides the tip line and clears its text, so stale text from a
        // recycled row cannot reappear.
        if (TextUtils.isEmpty(benefitActivity.remark)) {
            benefitHolder.roleTipView.setVisibility(View.GONE);
            benefitHolder.roleTipView.setText((CharSequence) null);
        } else {
            benefitHolder.roleTipView.setVisibility(View.VISIBLE);
            benefitHolder.roleTipView.setText(benefitActivity.remark);
        }

        return view;
    }

    /**
     * Caches the row's child views; detailLayout is the container whose visibility the toggle
     * controls.
     */
    public static class ViewHolder {

        public TextView titleView;

        public TextView dateView;

        public TextView contentView;

        public TextView roleView;

        public ViewGroup detailLayout;

        public TextView roleDetailView;

        public TextView roleTipView;
    }
}
