/*
 * Lists the benefit activities passed in under PaymentVoucherActList through a
 * BenefitActivityAdapter. A header row is added only when the dialog is opened from
 * PaymentListDialog. setParams must read the source and list before initViews uses them.
 */
package com.ralsatec.official.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.result.ResultPayListNew;
import com.ralsatec.official.pay.voucher.BenefitActivityAdapter;
import com.ralsatec.official.util.ResourceUtils;

import java.util.List;
import java.util.Map;

public class PaymentVoucherActDialog extends BasePayDialog {

    public String fromSource;
    public List<ResultPayListNew.BenefitActivity> activityList;

    public ListView listView;
    public LinearLayout headerView;

    public PaymentVoucherActDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> arguments) {
        super.setParams(arguments);
        fromSource = getParam("PaymentFromSource");
        // The list arrives as an Object from the parameter map and is cast without a check. A null
        // list leaves the ListView with no adapter, so it shows no rows.
        activityList = (List) getParam("PaymentVoucherActList");
        fullHeight = getParam("key_full_height", Boolean.FALSE).booleanValue();
    }

    @Override
    public void initViews() {
        listView = (ListView) findViewById(R.id.zzsdk_pay_voucher_act_list);
        headerView = (LinearLayout) View.inflate(activity, ResourceUtils.getLayoutId(activity, "zzsdk_dialog_pay_voucher_header"), null);
        // addHeaderView comes before setAdapter, which older ListView versions require. When the
        // dialog is opened from PaymentVoucherDialog, the inflated header is not added.
        if (!TextUtils.isEmpty(fromSource) && fromSource.equals("PaymentListDialog")) {
            listView.addHeaderView(headerView);
        }
        if (activityList != null) {
            BenefitActivityAdapter adapter = new BenefitActivityAdapter(activity, activityList);
            listView.setAdapter(adapter);
        }
    }

    @Override
    public boolean isFullHeight() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_pay_voucher_act;
    }

    public String toString() {
        return "PaymentVoucherActDialog";
    }
}
