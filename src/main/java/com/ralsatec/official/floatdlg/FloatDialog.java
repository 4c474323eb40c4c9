/*
 * Hosts the float panel's pages in one container below a tab bar built in code. onCreate adds one
 * equal-width TextView for each TABS entry and tags it with its index. A tab click and the launch
 * extras both go through showPage, which colours the chosen tab, drops any detail pages the pages
 * have stacked and puts the new page in the container. refreshView lets outside code reload the
 * gifts page from any thread.
 */
package com.ralsatec.official.floatdlg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralsatec.official.R;
import com.ralsatec.official.floatdlg.fragment.FloatSettingFragment;
import com.ralsatec.official.floatdlg.fragment.GiftFragment;
import com.ralsatec.official.floatdlg.fragment.RecommendGameFragment;
import com.ralsatec.official.util.AccountManager;

/**
 * The float ball's panel: its pages in tabview_fragment_container, chosen by the tab bar or the
 * extras "position" (0 gifts, 1 settings, 2 recommended games) and "childPosition" (the gifts page's list: 0 to
 * receive, 1 received).
 */
public class FloatDialog extends FragmentActivity implements View.OnClickListener {
    public static final String[] TABS = {"礼包", "设置", "推荐"};
    public LinearLayout tabBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zzsdk_floatview_base_container);
        tabBar = findViewById(R.id.tabview_id);
        // Tab i is tagged with i, and showPage treats that index as the page position, so the
        // order of TABS must match the positions.
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TABS[i]);
            tab.setTag(i);
            tab.setPadding(24, 16, 24, 16);
            tab.setOnClickListener(this);
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // On recreation the fragment manager restores the shown page itself, so a page is chosen
        // here only on a first start.
        if (savedInstanceState == null) {
            showPage(getIntent().getIntExtra("position", 0), getIntent().getIntExtra("childPosition", 0));
        }
    }

    public void showPage(int position, int childPosition) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(getResources().getColor(i == position
                    ? R.color.zzsdk_floatview_text_color_selected : R.color.zzsdk_title_text_color));
        }
        // Any position other than 1 or 2, for example 5, opens the gifts page; childPosition
        // matters only there.
        Fragment page = position == 1
                ? FloatSettingFragment.newInstance(AccountManager.getInstance(this).getAccount())
                : position == 2 ? new RecommendGameFragment() : GiftFragment.newInstance(childPosition);
        // Clears the whole back stack first, so detail pages added with addToBackStack do not
        // survive a tab change.
        getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.tabview_fragment_container, page).commit();
    }

    @Override
    public void onClick(View v) {
        showPage((Integer) v.getTag(), 0);
    }

    /**
     * The account's gifts changed: the gifts page shows them again.
     */
    public void refreshView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Fragment page = getSupportFragmentManager().findFragmentById(R.id.tabview_fragment_container);
                if (page instanceof GiftFragment) {
                    ((GiftFragment) page).refresh();
                }
            }
        });
    }
}
