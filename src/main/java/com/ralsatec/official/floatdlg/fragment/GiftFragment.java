/*
 * Holds two lists in one view and switches between them with a radio group. refresh loads them
 * independently: the gifts to receive come from a server request and the received gifts come from
 * ConnectionUtil on a TaskExecutor thread. Each list is drawn through show on the main thread when
 * its own data is ready, in either order. refresh is also the GetGiftAdapter callback, so the
 * adapter can reload both lists.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.Gift;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultGiftList;
import com.ralsatec.official.floatdlg.adapter.GetGiftAdapter;
import com.ralsatec.official.floatdlg.adapter.MyGiftAdapter;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.TaskExecutor;
import com.ralsatec.official.util.Utils;

import java.util.List;

/**
 * The float's gifts page: the gifts to receive (GetGiftAdapter) and the account's received gifts
 * with their codes (MyGiftAdapter), one list at a time.
 */
public class GiftFragment extends BaseFloatFragment implements GetGiftAdapter.GiftRefreshCallback, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    public View view;

    public static GiftFragment newInstance(int childPosition) {
        GiftFragment fragment = new GiftFragment();
        Bundle args = new Bundle();
        args.putInt("childPosition", childPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageCode() {
        return "FGL";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.zzsdk_floatview_gift, container, false);
        view.findViewById(R.id.blank).setOnClickListener(this);
        view.findViewById(R.id.gift_close).setOnClickListener(this);
        RadioGroup tabs = view.findViewById(R.id.rg_gift);
        tabs.setOnCheckedChangeListener(this);
        // The change listener is set before check, so the change event from check picks the
        // visible list. A childPosition of 1 opens the received gifts; any other value, such as 2,
        // opens the gifts to receive.
        tabs.check(getArguments().getInt("childPosition") == 1 ? R.id.rb_my_gift : R.id.rb_get_gift);
        refresh();
        return view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        view.findViewById(R.id.ll_get_gift).setVisibility(checkedId == R.id.rb_get_gift ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.ll_my_gift).setVisibility(checkedId == R.id.rb_my_gift ? View.VISIBLE : View.GONE);
    }

    /**
     * Only blank and gift_close are given this listener, so any click here closes the whole float
     * with no exit animation.
     */
    @Override
    public void onClick(View v) {
        getActivity().finish();
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Asks the server for both lists again.
     */
    @Override
    public void refresh() {
        AccountRequests.getInstance().getGiftList(getActivity(), "0", (BaseResult result) -> Utils.runOnMainThread(() -> {
            // A failed reply, or one that arrives after the fragment is detached, leaves the list
            // as it was.
            if (isAdded() && result.isSuccess()) {
                GetGiftAdapter adapter = new GetGiftAdapter(getActivity(), ((ResultGiftList) result).getGifts().toArray(new Gift[0]));
                adapter.setRefreshCallback(this);
                show(R.id.lv_get_gift, R.id.ll_get_gift_no_gift, adapter);
            }
        }));
        // Taken on the calling thread before the task starts, so the background work does not call
        // getActivity.
        final ConnectionUtil connection = ConnectionUtil.getInstance(getActivity());
        TaskExecutor.getInstance().execute(() -> {
            List<Gift> records = connection.getRecords(connection.context);
            // A shared static flag, set on the background thread from the record count.
            Constants.hasRecords = records.size() > 0;
            Utils.runOnMainThread(() -> {
                if (isAdded()) {
                    show(R.id.lv_my_gift, R.id.ll_my_gift_no_gift, new MyGiftAdapter(getActivity(), records.toArray(new Gift[0])));
                }
            });
        });
    }

    /**
     * Used by both lists: it attaches the adapter, then shows that list's empty-state view only
     * when the count is 0.
     */
    public void show(int listId, int emptyId, android.widget.BaseAdapter adapter) {
        ((ListView) view.findViewById(listId)).setAdapter(adapter);
        view.findViewById(emptyId).setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
