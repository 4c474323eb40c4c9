/*
 * Builds a cancelable dialog that lists the login channels returned by ChannelHelper. initViews
 * sets skipLoginMethods and picks a stub layout by channel count, inflating it before
 * super.initViews(). It then fills login_options_container: up to three options go in a full-width
 * vertical stack in a 355 dp root, and more options go in two-per-row weighted rows in a 511 dp
 * root. Each option view comes from createOptionView, which sends its clicks to onClick. onClick
 * drops throttled taps, records the view in clickedView and passes it to the base class.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.ChannelItem;
import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.ResourceUtils;

import java.util.List;

/**
 * 其他登录方式弹窗
 */
public class LoginOtherDialog extends BaseOtherLoginDialog {

    public LoginOtherDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        // The stub inflated in initViews supplies login_options_container, so this layout must
        // contain content_stub and login_options_root.
        return R.layout.zzsdk_dialog_other_login_new;
    }

    @Override
    public void onClick(View v) {
        // 点击节流
        if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.CLICK))
            return;
        // clickedView is set only after the throttle check passes, so a throttled tap leaves the
        // previous value and never reaches super.onClick.
        clickedView = v;
        super.onClick(v);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void initViews() {

        // Set before any layout work, ahead of super.initViews().
        skipLoginMethods = true;

        RelativeLayout optionsRoot = findViewById(R.id.login_options_root);
        RelativeLayout.LayoutParams rootParams =
                (RelativeLayout.LayoutParams) optionsRoot.getLayoutParams();

        List<ChannelItem> loginMethods = ChannelHelper.getInstance().getAvailableChannels(activity, false);

        int methodCount = loginMethods.size();
        ViewStub contentStub = findViewById(R.id.content_stub);
        // Six or fewer channels pick the _one layout and seven or more pick _two, so four to six
        // channels use the _one stub but still get the two-column grid built below.
        contentStub.setLayoutResource(methodCount <= 6
                ? R.layout.zzsdk_dialog_other_login_one
                : R.layout.zzsdk_dialog_other_login_two);
        // A ViewStub can be inflated only once and is then removed from the hierarchy, so this
        // method must run only once per dialog.
        contentStub.inflate();

        super.initViews();

        LinearLayout container =
                findViewById(R.id.login_options_container);
        // Clears whatever children the inflated layout gives the container, so it holds only the
        // generated options.
        container.removeAllViews();

        // 1~3
        if (methodCount <= 3) {
            // 重新设置窗口宽度：len≤3 固定 355 dp
            rootParams.width = dp2px(355f);
            for (int i = 0; i < methodCount; i++) {
                ChannelItem method = loginMethods.get(i);

                View itemView = createOptionView(container, method);
                LinearLayout.LayoutParams itemParams =
                        (LinearLayout.LayoutParams) itemView.getLayoutParams();
                itemParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // With three channels, items 0 and 1 get a 15 dp bottom gap and item 2 gets none,
                // so there is no trailing space under the list.
                int bottomMargin = (i < methodCount - 1)
                        ? dp2px(15f)
                        : 0;
                itemParams.setMargins(0, 0, 0, bottomMargin);
                itemView.setLayoutParams(itemParams);
                container.addView(itemView);
            }
        } else { // 4 个及以上
            // 重新设置窗口宽度：len≥4 固定 511 dp
            rootParams.width = dp2px(511f);
            // Each pass builds one row from items i and i+1, so five channels give rows starting
            // at 0, 2 and 4.
            for (int i = 0; i < methodCount; i += 2) {
                LinearLayout row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams rowParams =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // With five channels, the row at i=2 checks 4<5 and gets a 15 dp gap, and the row
                // at i=4 checks 6<5 and gets none.
                boolean hasNextRow = (i + 2) < methodCount;
                int bottomMargin = hasNextRow ? dp2px(15f) : 0;
                rowParams.setMargins(0, 0, 0, bottomMargin);
                row.setLayoutParams(rowParams);

                // 左图
                ChannelItem left = loginMethods.get(i);
                View leftView = createOptionView(container, left);
                // The inflated params are replaced by zero width with weight 1 and a fixed 44 dp
                // height, so both cells in a row split the width equally.
                LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(
                        0, dp2px(44f), 1f // 关键：均分权重
                );
                leftView.setLayoutParams(leftParams);
                row.addView(leftView);

                // 右图或占位
                View rightSpace;
                if (i + 1 < methodCount) {
                    ChannelItem right = loginMethods.get(i + 1);
                    rightSpace = createOptionView(container, right);
                    LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(
                            0, dp2px(44f), 1f // 关键：均分权重
                    );
                    rightParams.setMargins(dp2px(19f), 0, 0, 0); // 仅右图左间距
                    rightSpace.setLayoutParams(rightParams);
                } else {
                    // 空白视图与左图宽度相等（权重1f，自动均分）
                    rightSpace = new Space(activity);
                    LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(
                            0, 0, 1f // 关键：权重1f，与左图均分所有空闲宽度
                    );
                    spaceParams.setMargins(dp2px(19f), 0, 0, 0); // 仅右图左间距
                    rightSpace.setLayoutParams(spaceParams);
                }
                row.addView(rightSpace);
                container.addView(row);
            }
        }
        // rootParams was changed in place, and setting it back makes the new width take effect in
        // the next layout pass.
        optionsRoot.setLayoutParams(rootParams);
    }

    public final View createOptionView(LinearLayout lin, ChannelItem method) {
        // The view is inflated against lin without attaching, so it gets
        // LinearLayout.LayoutParams, which the stacked branch casts and edits before calling
        // addView.
        View view = LayoutInflater.from(activity).inflate(ResourceUtils.getResId(activity, R.layout.zzsdk_item_other_login), lin, false);
        ImageView icon = view.findViewById(ResourceUtils.getResId(activity, R.id.zzsdk_other_icon));
        TextView name = view.findViewById(ResourceUtils.getResId(activity, R.id.zzsdk_tv_name));
        // 设置图标和名称
        icon.setImageResource(method.getIconRes());
        name.setText(method.getName());
        // Option clicks go through this dialog's onClick, so they are throttled and recorded in
        // clickedView.
        view.setOnClickListener(this);
        // The tag carries the ChannelItem so a click can tell which option was chosen.
        view.setTag(method);
        return view;
    }

    @Override
    public String toString() {
        return "LD";
    }

    @Override
    public void onLoginClick() {}
}
