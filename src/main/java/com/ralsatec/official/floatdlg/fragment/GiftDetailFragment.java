/*
 * Shows one Gift passed in through the fragment arguments. newInstance stores it and onCreateView
 * reads it back to fill the title, value, content and code. The code row is hidden when there is
 * no code, and gifts with type 1 and restrictType 1 offer a link to the friend-records page. Every
 * click is handled and then reported to TrackEvent with this page.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.Gift;
import com.ralsatec.official.util.Utils;

/**
 * One gift of the float's lists: its value, content and, once received, its code to copy.
 */
public class GiftDetailFragment extends BaseFloatFragment implements View.OnClickListener {
    public Gift gift;

    public static GiftDetailFragment newInstance(Gift gift) {
        GiftDetailFragment fragment = new GiftDetailFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle rather than only a field, so the fragment manager gives it
        // back when it recreates the fragment.
        args.putSerializable("gift", gift);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageCode() {
        return "FGD";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gift = (Gift) getArguments().getSerializable("gift");
        View view = inflater.inflate(R.layout.zzsdk_floatview_gift_detail, container, false);
        view.findViewById(R.id.blank).setOnClickListener(this);
        view.findViewById(R.id.gift_detail_close).setOnClickListener(this);
        view.findViewById(R.id.gift_detail_back).setOnClickListener(this);
        view.findViewById(R.id.btn_gift_detail_copy_activation_code).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.gift_detail_title)).setText(gift.title);
        ((TextView) view.findViewById(R.id.txt_gift_detail_gift_value)).setText(gift.value);
        ((TextView) view.findViewById(R.id.txt_gift_detail_gift_content)).setText(gift.description);
        ((TextView) view.findViewById(R.id.txt_gift_detail_activation_code)).setText(gift.code);
        // Both null and "" hide the code row.
        view.findViewById(R.id.ll_gift_detail_activation_code).setVisibility(TextUtils.isEmpty(gift.code) ? View.GONE : View.VISIBLE);
        // A gift restricted to viewing the friend game records offers the way there.
        View condition = view.findViewById(R.id.ll_gift_detail_condition_view_fgr);
        condition.setVisibility(gift.type == 1 && gift.restrictType == 1 ? View.VISIBLE : View.GONE);
        // The listener is set even when the row is hidden, but a view that is GONE receives no
        // clicks.
        view.findViewById(R.id.txt_gift_detail_view_fgr).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Closing finishes the whole float activity with no exit animation, not just this page.
        if (id == R.id.blank || id == R.id.gift_detail_close) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        } else if (id == R.id.gift_detail_back) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (id == R.id.txt_gift_detail_view_fgr) {
            // Added to the back stack, so FriendRecordFragment's back button returns to this gift.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.tabview_fragment_container, new FriendRecordFragment()).addToBackStack(null).commit();
        } else if (id == R.id.btn_gift_detail_copy_activation_code) {
            ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setText(gift.code);
            Utils.showToast(getString(R.string.zzsdk_floatview_gift_code_copy_success));
        }
        // Runs after every branch, the closing ones included, with this fragment as the page.
        TrackEvent.trackClick(v, this);
    }
}
