/*
 * Shows where users can appeal. initViews requests help info, and a successful result is posted to
 * the handler and rendered. Outside the business edition, a single WeChat id fills a text view
 * that copies itself on tap. In the business edition, a ListView is filled by
 * AppealContactAdapter, whose copy and jump callbacks copy an entry's content or open its link
 * with an ACTION_VIEW intent. Dialog width and height are derived once from the screen metrics and
 * cached in statics.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.common.ResultCode;
import com.ralsatec.official.compat.CompatHelper;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultHelpInfo;
import com.ralsatec.official.entity.AppealContact;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.dialog.adapter.AppealContactAdapter;
import com.ralsatec.official.util.ChannelUtil;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ResourceUtils;

import java.util.Map;

/**
 * 人群申诉
 */
public class PeopleAppealDialog extends BaseViewDialog {

    public ListView appealListView;

    public TextView wechatPublicText;

    /**
     * Shared by all instances: the size computed on the first call is returned from then on.
     */
    public static int defaultWidth;
    public static int defaultHeight;

    public PeopleAppealDialog(Activity context) {
        this(context, ResourceUtils.getResId(context, R.style.ZZThemeCustomDialog));
    }

    public PeopleAppealDialog(Activity context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Static bridge that the request callback uses to reach notifyHelpInfo on this dialog.
     */
    public static void dispatchHelpInfo(PeopleAppealDialog dialog, ResultHelpInfo info, boolean isForGift) {
        dialog.notifyHelpInfo(info, isForGift);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
    }

    @Override
    public void initViews() {
        setTitle(R.string.zzsdk_people_appeal);
        // 设置页面的布局
        CompatHelper.peoplePageDifferent((LinearLayout) findViewById(R.id.people_appeal_origin_layout),
                (LinearLayout) findViewById(R.id.people_appeal_business_layout));
        wechatPublicText = (TextView) findViewById(R.id.people_appeal_wechat_public);
        wechatPublicText.setOnClickListener(this);
        appealListView = (ListView) findViewById(R.id.people_appeal_listView);
        loadHelpInfo();
    }

    public final void loadHelpInfo() {
        AccountRequests.getInstance().getHelpInfo(activity,
                new IBaseResultListener() {
                    @Override
                    public void onResult(BaseResult result) {
                        // Only successful results go on, cast to ResultHelpInfo; failures leave
                        // the dialog without contact data.
                        if (result.isSuccess()) {
                            dispatchHelpInfo(PeopleAppealDialog.this, (ResultHelpInfo) result, false);
                        }
                    }
                }
        );
    }

    public final void notifyHelpInfo(final ResultHelpInfo info, boolean isForGift) {
        if (info != null && info.isSuccess()) {
            // Posting to handler runs the view updates on the handler's thread rather than on the
            // thread that delivered the callback.
            handler.post(() -> showContactInfo(info));
        }
    }

    private void showContactInfo(final ResultHelpInfo info) {
        AppealContact pubContact = new AppealContact();
        // Platform channels show the pweChat value, and others show the uwechat value.
        pubContact.content = ChannelUtil.isPlatform() ? info.getPweChat()
                : info.getUwechat();
        if (!CompatHelper.is_business) { // 非商务版
            wechatPublicText.setText(pubContact.content);
        } else {
            AppealContactAdapter adapter = new AppealContactAdapter(activity, info.getAppealInfos());
            appealListView.setAdapter(adapter);
            // Each callback gets the tapped row index and looks it up in the same info list the
            // adapter was built from.
            adapter.setCopyListener(index -> copyAppealContact(info, index));
            adapter.setJumpListener(index -> openAppealLink(info, index));
        }
    }

    private void openAppealLink(ResultHelpInfo info, int index) {
        // The entry's content doubles as the tracked title.
        String title = info.getAppealInfos().get(index).content;
        String link = info.getAppealInfos().get(index).link;
        TrackEvent.track("c_click_contact_jump", "title", title, "link", link);
        openLink(activity, link);
    }

    private void copyAppealContact(ResultHelpInfo info, int index) {
        String content = info.getAppealInfos().get(index).content;
        if (!TextUtils.isEmpty(content)) {
            CommonUtils.copyToClipboard(activity, content);
        }
    }

    @Override
    public int getDialogWidth() {
        if (defaultWidth > 0)
            return defaultWidth;

        DisplayMetrics dm = displayMetrics;
        // Scales down on screens denser than 480 dpi and never scales up: 640 dpi gives 0.75,
        // while 320 dpi would give 1.5 and is capped at 1.
        float densityRatio = 480f / dm.densityDpi;
        if (densityRatio > 1)
            densityRatio = 1;
        int rawWidth = Math.min(dm.widthPixels, dm.heightPixels);
        double defaultScaleRatio = 0.8;
        // For example, a 1080x2340 screen at 640 dpi gives 1080 × 0.75 × 0.8 = 648 px, which is
        // then capped by 190 dp and by the shorter screen side.
        defaultWidth = (int) (rawWidth * densityRatio * defaultScaleRatio);

        defaultWidth = Math.min(defaultWidth, dp2px(190f));

        if (defaultWidth > rawWidth)
            defaultWidth = rawWidth;
        return defaultWidth;
    }

    @Override
    public int getDialogHeight() {
        if (defaultHeight > 0)
            return defaultHeight;

        DisplayMetrics dm = displayMetrics;
        float densityRatio = 480f / dm.densityDpi;
        if (densityRatio > 1)
            densityRatio = 1;
        // Height also starts from the shorter side, with a 0.9 scale and a 326 dp cap. At 1080 px
        // and 640 dpi that is 1080 × 0.75 × 0.9 = 729 px before the cap.
        int rawHeight = Math.min(dm.widthPixels, dm.heightPixels);
        double defaultScaleRatio = 0.9;
        defaultHeight = (int) (rawHeight * densityRatio * defaultScaleRatio);

        defaultHeight = Math.min(defaultHeight, dp2px(326f));

        if (defaultHeight > rawHeight)
            defaultHeight = rawHeight;
        return defaultHeight;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.people_appeal_wechat_public) {
            // Copies only when the text view holds non-empty text.
            if (wechatPublicText != null && !TextUtils.isEmpty(wechatPublicText.getText().toString())) {
                CommonUtils.copyToClipboard(activity, wechatPublicText.getText().toString());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_people_appeal;
    }

    @Override
    public String toString() {
        return "PAD";
    }

    /**
     * Any exception while parsing the link or starting the activity, such as no app handling the
     * link, is caught and shown as the JUMP_ERROR toast.
     */
    public final void openLink(Activity context, String link) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri openUrl = Uri.parse(link);
            intent.setData(openUrl);
            context.startActivity(intent);
        } catch (Exception e) {
            showToast(ResultCode.JUMP_ERROR.getMessage());
            e.printStackTrace();
        }
    }
}
