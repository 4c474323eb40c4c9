/*
 * Each time its view is created, the page records the viewing for the current account through
 * GiftStateUtil and then requests the gift list. The reply is handled on the main thread: it is
 * filtered to the restricted gifts and given to a new FriendGiftAdapter built with this fragment.
 * expanded is read through isExpanded and is set only by the look-more button, which also hides
 * its row.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.Gift;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultGiftList;
import com.ralsatec.official.floatdlg.adapter.FriendGiftAdapter;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.GiftStateUtil;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend game records page. Viewing it is the condition of the gifts restricted to it (type 1,
 * restrictType 1): it records the account and the time, and lists those gifts to receive, two
 * until "look more".
 */
public class FriendRecordFragment extends BaseFloatFragment implements View.OnClickListener {
    public View view;
    public boolean expanded;
    public FriendGiftAdapter adapter;

    @Override
    public String getPageCode() {
        return "FFGR";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.zzsdk_floatview_friend_game_record, container, false);
        view.findViewById(R.id.blank).setOnClickListener(this);
        view.findViewById(R.id.friend_game_record_back).setOnClickListener(this);
        view.findViewById(R.id.friend_game_record_close).setOnClickListener(this);
        view.findViewById(R.id.friend_game_record_look_more).setOnClickListener(this);
        // Recorded before the gift request is sent, on every creation of the view, including a
        // return through the back stack.
        GiftStateUtil.saveViewed(getActivity(), AccountManager.getInstance(getActivity()).getAccount());
        refresh();
        return view;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Asks the server for the gifts again.
     */
    public void refresh() {
        AccountRequests.getInstance().getGiftList(getActivity(), "0", (BaseResult result) -> Utils.runOnMainThread(() -> {
            // The reply can arrive after the fragment is detached, when the view and activity may
            // be gone, so then nothing is drawn; a failed reply also leaves the list as it was.
            if (!isAdded() || !result.isSuccess()) {
                return;
            }
            List<Gift> gifts = new ArrayList<>();
            for (Gift gift : ((ResultGiftList) result).getGifts()) {
                if (gift.type == 1 && gift.restrictType == 1) {
                    gifts.add(gift);
                }
            }
            adapter = new FriendGiftAdapter(this, gifts);
            ((ListView) view.findViewById(R.id.friend_game_record_gift_list)).setAdapter(adapter);
            // expanded is never reset, so after look-more the row stays hidden. With a
            // maxVisibleCount of 2, three gifts show the row and two gifts hide it.
            view.findViewById(R.id.friend_game_record_look_more_ll).setVisibility(!expanded && gifts.size() > adapter.maxVisibleCount ? View.VISIBLE : View.GONE);
        }));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both close the whole float activity with no exit animation, not just this page.
        if (id == R.id.blank || id == R.id.friend_game_record_close) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        } else if (id == R.id.friend_game_record_back) {
            // Pops one entry, going back to the page that added this one.
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (id == R.id.friend_game_record_look_more) {
            expanded = true;
            view.findViewById(R.id.friend_game_record_look_more_ll).setVisibility(View.GONE);
            if (adapter != null) {
                // adapter is null until the first successful reply arrives.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
