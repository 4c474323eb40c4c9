/*
 * Shows a real-name verification prompt whose text and button actions depend on realNameType,
 * which is read from the launch parameters. Type 1 forwards payLayout and payIcValidate and hands
 * a postpone back to payLayout. Type 0 either closes all dialogs or opens the login announcement.
 * setParams must set realNameType before initViews runs, or initViews treats the dialog as type
 * 0. onResume refreshes the remaining online minutes from the server each time the dialog resumes.
 * The dialog size is computed once and cached in static fields that every instance shares.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultAuthUser;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.layout.DialogLayout;
import com.ralsatec.official.layout.PayLayoutDismissCallback;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * 进入游戏前的实名认证弹框
 *
 */

public class PreRealNameDialog extends BaseViewDialog {
    /**
     * These fields are static, so the first computed size is reused by every later instance, even
     * if the display metrics change.
     */
    public static int cachedWidth, cachedHeight;

    public FancyButton goButton, nextTimeButton;
    public TextView tipsText, surplusTimeText;
    public LinearLayout surplusTimeLayout;
    public int payIcValidate;
    public int realNameType;
    /**
     * Callback of the layout that opened this dialog in type 1. It is passed on to
     * NewRealNameDialog, and this dialog uses it to dismiss that layout when the player postpones.
     */
    public DialogLayout.PayLayoutCallback payLayout;


    public PreRealNameDialog(Activity context) {
        this(context, ResourceUtils.getResId(context, R.style.ZZThemeCustomDialog));
    }

    public PreRealNameDialog(Activity context, int themeResID) {
        super(context, themeResID);
    }


    @Override
    public void setParams(Map<String, Object> parameters) {
        super.setParams(parameters);
        // A missing payLayout leaves the field null. A missing realnameType or payIcValidate keeps
        // the int at 0, which makes the dialog behave as type 0.
        payLayout = (DialogLayout.PayLayoutCallback) parameters.get("payLayout");
        Object realnameType = parameters.get("realnameType");
        if (realnameType != null) {
            this.realNameType = (int) realnameType;
        }

        Object payIcValidateObj = parameters.get("payIcValidate");
        if (payIcValidateObj != null) {
            this.payIcValidate = (int) payIcValidateObj;
        }

    }

    @Override
    public void initViews() {
        // Close, back and title are all hidden and the back key is ignored, so the two buttons are
        // the only way out.
        setCloseVisible(false);
        setBackVisible(false);
        setHeaderEnabled(false);

        nextTimeButton = (FancyButton) findViewById(R.id.btn_real_name_next_time);
        nextTimeButton.setOnClickListener(this);
        if(realNameType == 1){
            nextTimeButton.setText(getString(R.string.zzsdk_i_know));
        }
        goButton = (FancyButton) findViewById(R.id.btn_real_name_go);
        goButton.setOnClickListener(this);
        tipsText = (TextView) findViewById(R.id.pre_real_name_tips);
        surplusTimeText = (TextView) findViewById(R.id.pre_real_name_surplus_time);

        // Starts with the locally stored Constants.surplusTime; onResume later overwrites it with
        // the server value.
        surplusTimeText.setText(Constants.surplusTime + "分钟");
        surplusTimeLayout = (LinearLayout) findViewById(R.id.pre_real_name_surplus_ll);
        // Type 1 replaces the tip text and always hides the remaining-time row. For any type, the
        // row is also hidden when surplusTime is zero or negative.
        if(realNameType == 1){
            tipsText.setText("亲爱的玩家，您好：\n" +
                             "根据国家新闻出版署发布的《关于防止未成年人沉迷网络游戏的通知》，您的账号为非正式账号，禁止游戏内充值，请尽快完成实名认证。");
            surplusTimeLayout.setVisibility(View.GONE);
        }
        if (Constants.surplusTime <= 0) {
            surplusTimeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // If realNameType is neither 0 nor 1, both buttons do nothing beyond super.onClick.
        int id = getViewId(view);
        if (id == R.id.btn_real_name_next_time) {
            if(this.realNameType == 1){
                // The instanceof test also rules out null. The postpone is handed back to the
                // payment layout through dismissLayout(true).
                if(payLayout!=null && payLayout instanceof PayLayoutDismissCallback){
                    ((PayLayoutDismissCallback)payLayout).dismissLayout(true);
                }
            }else if(this.realNameType == 0){
                // With no loaded config, or a noticeLoginSwitch other than 1, every dialog is
                // dismissed. Only a switch of exactly 1 opens the login announcement, with close
                // shown and back hidden.
                if(Utils.getResultConf()==null || Utils.getResultConf().getAnnouncementSwitchConf().noticeLoginSwitch != 1){
                    DialogManager.dismissAll(activity);
                }else{
                    DialogManager.showDialogWithParams(activity, LGameAnnouncementDialog.class, DialogManager.newParams()
                            .with("key_show_back", false)
                            .with("key_show_close", true));
                }
            }

        } else if (id == R.id.btn_real_name_go) {
            if(this.realNameType == 1){
                // The type 1 path forwards payIcValidate, payLayout and realnameType 1, so the
                // verification dialog receives the same payment context. The type 0 path opens it
                // with both back and close shown.
                DialogManager.createAndShow(activity, NewRealNameDialog.class, DialogManager.newParams()
                        .with("key_show_close", true)
                        .with("key_show_back", false)
                        .with("payIcValidate",payIcValidate)
                        .with("payLayout",payLayout)
                        .with("realnameType",1)
                , true);
            }else if(this.realNameType == 0){
                DialogManager.showDialogWithParams(activity, NewRealNameDialog.class, DialogManager.newParams()
                        .with("key_show_close", true)
                        .with("key_show_back", true));
            }

        }
    }

    @Override
    public int getDialogWidth() {
        if (cachedWidth > 0) {
            return cachedWidth;
        }
        // The width is 90% of the shorter screen side, scaled down above 720 dpi and then capped
        // at 326 dp and at the shorter side. Example: 1440×2560 at 960 dpi gives a scale of 0.75,
        // so 1440 × 0.75 × 0.9 = 972 px before the caps. At 480 dpi the scale is clamped to 1,
        // giving 1296 px before the caps.
        float scale = 720f / displayMetrics.densityDpi;
        if (scale > 1f) {
            scale = 1f;
        }
        int base = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        cachedWidth = (int) (base * scale * 0.9);
        int max = dp2px(326f);
        cachedWidth = cachedWidth > max ? max : cachedWidth;
        cachedWidth = cachedWidth > base ? base : cachedWidth;
        return cachedWidth;
    }

    @Override
    public int getDialogHeight() {
        if (cachedHeight > 0) {
            return cachedHeight;
        }
        float scale = 720f / displayMetrics.densityDpi;
        if (scale > 1f) {
            scale = 1f;
        }
        int base = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Same scheme at 80% with a 210 dp cap: the 960 dpi example gives 1440 × 0.75 × 0.8 = 864
        // px before the caps.
        cachedHeight = (int) (base * scale * 0.8);
        int max = dp2px(210f);
        cachedHeight = cachedHeight > max ? max : cachedHeight;
        cachedHeight = cachedHeight > base ? base : cachedHeight;
        return cachedHeight;
    }

    @Override
    public String toString() {
        return "PRND";
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_pre_real_name;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, using the current login token; the reply is
        // handled on the main thread.
        AccountRequests.getInstance().getUserDetail(activity, AccountManager.getInstance(activity).getAccessToken(), new IBaseResultListener() {
            @Override
            public void onResult(BaseResult result) {
                final ResultAuthUser authUser = (ResultAuthUser) result;
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null or failed result leaves the previous text. Only the minutes text
                        // changes, so a row hidden in initViews stays hidden.
                        if (authUser != null && authUser.isSuccess()) {
                            // The null check covers a reply that arrives while the view has not
                            // been looked up.
                            if (surplusTimeText != null) {
                                surplusTimeText.setText(authUser.surplusOnlineTime + "分钟");
                            }
                        }
                    }
                });

            }
        });
    }
}
