/*
 * Gives a ViewPager one page per AnnouncementItem, built in code each time: a padded grey TextView
 * inside a ScrollView, with the content parsed as legacy-mode HTML and links made tappable. The
 * page view itself is the key object, so isViewFromObject compares identities and destroyItem
 * removes that same view.
 */
package com.ralsatec.official.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ralsatec.official.entity.AnnouncementItem;

import java.util.List;

/**
 * One page per announcement: its content, which may hold HTML links, in a scrolling text.
 */
public class AnnouncementAdapter extends PagerAdapter {
    public final Context context;
    public final List<AnnouncementItem> announcements;

    public AnnouncementAdapter(Context context, List<AnnouncementItem> announcements) {
        this.context = context;
        this.announcements = announcements;
    }

    @Override
    public int getCount() {
        return announcements.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 12 dp converted to pixels; at density 2.0 the padding is 24 px on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView content = new TextView(context);
        content.setTextColor(Color.parseColor("#333333"));
        content.setPadding(padding, padding, padding, padding);
        String text = announcements.get(position).content;
        // A null content gives an empty page and is never passed to Html.fromHtml.
        content.setText(text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        // LinkMovementMethod makes link spans in the text respond to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        ScrollView page = new ScrollView(context);
        page.addView(content);
        // The page is added to the container before it is returned, as PagerAdapter expects of
        // instantiateItem.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
