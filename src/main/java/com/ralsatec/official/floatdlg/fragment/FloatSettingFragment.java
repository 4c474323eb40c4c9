/*
 * Builds the settings page of a floating panel. onCreateView stores the activity as context,
 * inflates the layout and calls initViews, which reads the account argument, wires the click
 * targets and two switches, and seeds the switch states from Constants.displayToFriend and the
 * float controller. Toggling the friend switch sends a request on a shared background executor and
 * updates the global flag only on success, while the float switch shows or hides the float. Clicks
 * close the activity, step back, or open a dialog, and every click is then tracked.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.fragment.app.FragmentActivity;

import com.ralsatec.official.R;
import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.compat.CompatHelper;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.ForgetPwdDialog;
import com.ralsatec.official.dialog.PeopleAppealDialog;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.service.FloatController;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

public class FloatSettingFragment extends BaseFloatFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public TextView versionView;
    public String account;
    public TextView titleView;
    public Switch displayToFriendSwitch;
    public Switch hideFloatSwitch;
    public int displayToFriendFlag;
    public ConnectionUtil connectionUtil;
    public Context context;

    /**
     * Static and single-threaded, so requests from every instance of this fragment run one after
     * another in submission order, never at the same time.
     */
    private static final ExecutorService REQUEST_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Stores the account under the "account" key, the same key initViews reads back.
     */
    public static FloatSettingFragment newInstance(String account) {
        FloatSettingFragment fragment = new FloatSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getPageCode() {
        return "FMS";
    }

    /**
     * All steps share one try block, so an exception at any step leaves the later views unwired
     * and their fields unset.
     */
    public final void initViews(View view) {
        try {
            account = getArguments().getString("account");

            versionView = (TextView) view
                    .findViewById(ResourceUtils.getResId(context, R.id.floatview_setting_sdk_version));
            versionView.setText("v5.0.0.26");

            view.findViewById(ResourceUtils.getResId(context, R.id.blank)).setOnClickListener(this);
            view.findViewById(ResourceUtils.getResId(context, R.id.gift_detail_close)).setOnClickListener(this);
            view.findViewById(ResourceUtils.getResId(context, R.id.gift_detail_back)).setOnClickListener(this);
            view.findViewById(ResourceUtils.getResId(context, R.id.floatview_setting_forget_pwd_rl))
                    .setOnClickListener(this);
            CompatHelper.problemPageItemVisible(view.findViewById(ResourceUtils.getResId(context, R.id.floatview_setting_forget_pwd_rl)));
            view.findViewById(ResourceUtils.getResId(context, R.id.floatview_setting_help_center_rl))
                    .setOnClickListener(this);

            displayToFriendSwitch = (Switch) view
                    .findViewById(ResourceUtils.getResId(context, R.id.floatview_setting_display_to_friend_switch));
            // The state is set before the listener is attached, so seeding the switch sends no
            // request.
            if (Constants.displayToFriend) {
                displayToFriendSwitch.setChecked(true);
            }else {
                displayToFriendSwitch.setChecked(false);
            }
            displayToFriendSwitch.setOnCheckedChangeListener(this);

            // Checked means the float view is shown
            hideFloatSwitch = (Switch) view
                    .findViewById(ResourceUtils.getResId(context, R.id.floatview_setting_hide_float_switch));
            // Here the listener is attached before setChecked, so if seeding changes the state,
            // onCheckedChanged runs and calls tryShowFloat or tryHideFloat to match it.
            hideFloatSwitch.setOnCheckedChangeListener(this);
            // When the float is not shown at all, the switch keeps the state it has in the layout.
            if (RalsaTecManager.isShowFloat()) {
                if (FloatController.getInstance(getActivity()).isHidden()) {
                    hideFloatSwitch.setChecked(false);
                } else {
                    hideFloatSwitch.setChecked(true);
                }
            }
            titleView = (TextView) view.findViewById(ResourceUtils.getResId(context, R.id.gift_detail_title));
        } catch (Exception ex) {
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Refetched on every toggle, and the queued runnable reads this field when it runs, not
        // when it is queued.
        connectionUtil = ConnectionUtil.getInstance(getActivity());
        int id = buttonView.getId();
        // Ids are resolved through ResourceUtils exactly as in initViews, so they match the inflated
        // views.
        if (id == ResourceUtils.getResId(context, R.id.floatview_setting_display_to_friend_switch)) {
            // Checked maps to 1 and unchecked to 0, for example turning the switch on sends 1.
            displayToFriendFlag = isChecked ? 1 : 0;
            // The request runs off the main thread, one at a time in toggle order, with the flag
            // captured at toggle time.
            final int flag = displayToFriendFlag;
            REQUEST_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    BaseResult result = connectionUtil.setDisplayToFriend(flag);
                    // Constants.displayToFriend changes only on success; on failure the switch is
                    // not moved back, and the server's error text is logged and shown as a toast.
                    if (result.isSuccess()) {
                        Logger.d("修改成功");
                        Constants.displayToFriend = isChecked;
                    } else {
                        Logger.d("修改失败：" + result.getErrDesc());
                        Utils.showToast(result.getErrDesc());
                    }
                }
            });
        } else if (id == ResourceUtils.getResId(context, R.id.floatview_setting_hide_float_switch)) {
            FragmentActivity activity = getActivity();
            if (isChecked) {
                RalsaTecManager.tryShowFloat(activity, null);
            } else {
                RalsaTecManager.tryHideFloat(activity);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the blank area and the close button finish the activity, and
        // overridePendingTransition(0, 0) removes the exit animation.
        if (id == ResourceUtils.getResId(context, R.id.blank) || id == ResourceUtils.getResId(context, R.id.gift_detail_close)) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        } else if (id == ResourceUtils.getResId(context, R.id.gift_detail_back)) {
            // From the help center, going back only restores the settings title
            String titleStr = titleView.getText().toString();
            // Only this exact title text counts as the help center; any other title pops the
            // fragment back stack.
            if (titleStr.equals("帮助中心")) {
                titleView.setText("设置");
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        } else if (id == ResourceUtils.getResId(context, R.id.floatview_setting_forget_pwd_rl)) {
            DialogManager.createAndShow(getActivity(), ForgetPwdDialog.class, DialogManager.newParams(), false);
        } else if (id == ResourceUtils.getResId(context, R.id.floatview_setting_help_center_rl)) {
            DialogManager.showDialogWithParams(getActivity(), PeopleAppealDialog.class, DialogManager.newParams());
        }
        // Runs after whichever branch handled the click, including after the activity has been
        // asked to finish.
        TrackEvent.trackClick(v, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must be set before inflating, since initViews and both listeners resolve every id
        // through this context.
        context = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(ResourceUtils.getResId(context, R.layout.zzsdk_floatview_mine_setting), container, false);
        initViews(rootView);
        return rootView;
    }
}
