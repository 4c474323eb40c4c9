package com.ralsatec.official.dialog;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.adapter.AnnouncementAdapter;
import com.ralsatec.official.entity.AnnouncementItem;
import com.ralsatec.official.floatdlg.tabview.DensityUtil;
import com.ralsatec.official.lib.widget.UpDownSlideViewPager;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.ResourceUtils;

/**
 * 登录公告
 */
public class LGameAnnouncementDialog extends BaseViewDialog {

    public RadioGroup radioGroup;

    public UpDownSlideViewPager viewPager;

    public AnnouncementAdapter adapter;

    public FancyButton confirmButton;

    /**
     * Despite the name, this is the dp cap for the height. Landscape sets it to 1280 and nothing
     * resets it, so portrait calls after a landscape call also use 1280 rather than 972.
     */
    public static float widthDp = 972;

    /**
     * Only width returns early when cached; height is recomputed on every getDialogHeight call.
     */
    public static int height, width;

    public LGameAnnouncementDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initViews() {
        setTitle("登录公告");
        setTitleTextSize(16);
        confirmButton = findViewById(R.id.lgame_confirm_btn);
        confirmButton.setOnClickListener(this);
        radioGroup = findViewById(R.id.lgame_radio_group);
        viewPager = findViewById(R.id.lgame_view_pager);
        setupAnnouncements();
    }


    /**
     * Closes every dialog held by DialogManager, not only this one.
     */
    @Override
    public void closeDialog() {
        DialogManager.dismissAll(activity);
    }

    /**
     * Left empty so the back key cannot close the announcement; only the confirm button or
     * closeDialog does.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getDialogWidth() {
        if (width > 0) {
            return width;
        }
        // Example: at 960 dpi the scale is 720/960 = 0.75; at or below 720 dpi it is clamped to 1.
        float defaultDpi = 720.0f;
        float scaleDegree = defaultDpi / displayMetrics.densityDpi;

        // Do not scale up on devices whose dpi is below the default value.
        if (scaleDegree > 1.0f) {
            scaleDegree = 1.0f;
        }

        // Get screen width. Take the smaller side of the screen.
        float screenWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        float screenScaledWidth = screenWidth * scaleDegree;

        // Compute dialog width, which should not exceed 80% of scaled screen
        // width.
        width = (int) (screenScaledWidth * 0.8);

        // Maximum dialog width in dp.
        int dialogWidthDp = 864;

        // Dialog width in pixels should not exceed the size in dp. Therefore,
        // pick the smaller one.
        width = Math.min(width, this.dp2px(dialogWidthDp));

        if (width > screenWidth) {
            width = (int) screenWidth;
        }
        return width;
    }

    @Override
    public int getDialogHeight() {

        if (Utils.isLandscapeOrientation(activity)) {
            widthDp = 1280;
        }


        // //////////////////////////////////////////////////////////////////////////
        // The following code is for determining the final dialog height.
        // //////////////////////////////////////////////////////////////////////////
        float defaultDpi = 720.0f;
        float scaleDegree = defaultDpi / displayMetrics.densityDpi;

        // Do not scale up on devices whose dpi is below the default value.
        if (scaleDegree > 1.0f) {
            scaleDegree = 1.0f;
        }

        // Example, landscape 2400x1080 at 480 dpi: scale 1, long side 2400, 65% gives 1560, then
        // capped at dp2px(1280).
        if (Utils.isLandscapeOrientation(activity)) {
            // Get screen height. Take the larger value in landscape orientation.
            float screenHeight = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);

            float screenScaledHeight = screenHeight * scaleDegree;

            // Compute dialog height, which should not exceed 65% of scaled screen
            // height.
            height = (int) (screenScaledHeight * 0.65);

            // Maximum dialog height in dp.
            float dialogHeightDp = widthDp;

            // Dialog height in pixels should not exceed the size in dp. Therefore,
            // pick the smaller one.
            height = Math.min(height, this.dp2px(dialogHeightDp));

            // If dialog height is still greater than screen height, reset to
            // screen height.
            if (height > screenHeight) {
                height = (int) screenHeight;
            }
        } else {
            // Get screen height. Take the smaller value in portrait orientation.
            float screenHeight = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

            float screenScaledHeight = screenHeight * scaleDegree;

            // Compute dialog height, which should not exceed 90% of scaled screen
            // height.
            height = (int) (screenScaledHeight * 0.9);

            // Maximum dialog height in dp.
            float dialogHeightDp = widthDp;

            // Dialog height in pixels should not exceed the size in dp. Therefore,
            // pick the smaller one.
            height = Math.min(height, this.dp2px(dialogHeightDp));

            // If dialog height is still greater than screen height, reset to
            // screen height.
            if (height > screenHeight) {
                height = (int) screenHeight;
            }
        }
        return height;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_lgame_announcement;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = getViewId(v);
        if (id == R.id.lgame_confirm_btn) {
            DialogManager.dismissAll(activity);
        }
    }

    @Override
    public String toString() {
        return "LGAD";
    }

    /**
     * With no "loginNotice" list, or an empty one, this returns before any button or adapter is
     * created, and the pager stays empty.
     */
    public final void setupAnnouncements() {
        if (Constants.resultAnnouncement == null || Constants.resultAnnouncement.announcementsMap.get("loginNotice") == null || Constants.resultAnnouncement.announcementsMap.get("loginNotice").size() == 0) {
            return;
        }
        // Radio button ids start at 10200 so that id - 10200 is the page index.
        int radioButtonId = 10200;
        for (int i = 0; i< Constants.resultAnnouncement.announcementsMap.get("loginNotice").size(); i++) {
            AnnouncementItem item = Constants.resultAnnouncement.announcementsMap.get("loginNotice").get(i);
            // A null entry ends setup right here: buttons already added remain, but no adapter or
            // listeners are attached.
            if (item == null) {
                return;
            }
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setId(radioButtonId);
            // Only the first button starts checked, which matches page 0 shown by default.
            if (radioButtonId == 10200) {
                radioButton.setChecked(true);
            }
            radioButton.setText(item.title);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_main_button_text_color_v2)));
            radioButton.setButtonDrawable(null);
            radioButton.setBackgroundResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_announcement_selector));
            // 添加RadioButton到RadioGroup中
            radioGroup.addView(radioButton);
            // The cast relies on addView having given the child RadioGroup.LayoutParams; before
            // addView, getLayoutParams returns null. The margins are therefore set after adding.
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
            params.setMargins(0, DensityUtil.toPx(activity, 5f), 0, DensityUtil.toPx(activity, 5f));
            radioButton.setLayoutParams(params);
            radioButtonId++;
        }
        // Pages come from the same list in the same order, so page i matches the button with id
        // 10200 + i.
        adapter = new AnnouncementAdapter(activity, Constants.resultAnnouncement.announcementsMap.get("loginNotice"));
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (radioGroup != null && radioGroup.getChildCount() > i) {
                    // Clicking checks the button, which fires onCheckedChanged and calls
                    // setCurrentItem on the page already shown. That makes the round trip
                    // harmless.
                    radioGroup.getChildAt(i).performClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the checked button's id, not an index; subtracting 10200 turns it back into
                // the page index.
                viewPager.setCurrentItem(i - 10200);
            }
        });
    }
}
