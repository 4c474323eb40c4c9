/*
 * Shows the detail page for one recommended game inside the floating dialog. The game id arrives
 * in the fragment arguments, a detail request is sent once the views are bound, and the answer is
 * drawn into the icon, texts, an optional video preview and an optional gift section. Clicks are
 * dispatched in onClick by comparing view ids. Claiming a gift spans two steps linked by
 * awaitingGiftPick: the download button reports the receiving condition and opens the game link,
 * then onResume requests the gift and reloads the detail. Network callbacks move to the main
 * thread before touching any view.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.YouMayLikeGame;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultYouMayLikeDetail;
import com.ralsatec.official.floatdlg.VideoActivity;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The fragment registers itself as the listener for every clickable view it binds, so all taps go
 * through the single onClick method.
 */
public class YouMayLikeDetailFragment extends BaseFloatFragment implements View.OnClickListener {
    /**
     * Host activity, captured in onCreateView; resource lookups, loading dialogs and requests
     * below all use it, and the lifecycle sets it before onViewCreated runs.
     */
    public Context context;
    /**
     * Game id from the "gid" argument; sent with the detail request and with the
     * receiving-condition upload.
     */
    public String gameId;
    /**
     * Gift id as text, filled by showDetail from the gift's gpId and sent to receiveGift in
     * onResume.
     */
    public String giftId;
    /**
     * Download link of the game, opened in a browser by the download button, either directly or
     * after the receiving condition is reported.
     */
    public String gameUrl;
    /**
     * An empty link hides the video section; otherwise it is passed to VideoActivity under the
     * "video_url" key.
     */
    public String videoUrl;
    public ImageView gameIcon;
    public TextView gameNameView;
    public TextView gameDescView;
    public TextView giftNameView;
    public TextView giftValueView;
    public TextView giftDeadlineView;
    public TextView giftContentView;
    public TextView giftTipsView;
    public TextView instructionView;
    public TextView giftConditionView;
    public TextView giftCodeView;
    public TextView giftCodeTitleView;
    public TextView videoDurationView;
    public Button downloadButton;
    public FancyButton copyCodeButton;
    public ImageView giftAnchorView;
    public ScrollView scrollView;
    public LinearLayout blankLayout;
    public ImageView closeButton;
    public ImageView backButton;
    public LinearLayout videoLayout;
    public FrameLayout videoPreviewFrame;
    public ImageView videoCoverView;
    public ImageView videoPlayButton;
    public LinearLayout giftLayout;
    /**
     * True only while a gift exists and its code has not yet been received; decides whether the
     * download button starts the claim flow or just opens gameUrl.
     */
    public boolean hasGift = false;
    /**
     * Set when the claim flow starts and read by onResume to request the gift once the user
     * returns; cleared when the condition upload fails or when onResume consumes it.
     */
    public boolean awaitingGiftPick = false;

    @Override
    public String getPageCode() {
        // Fixed code identifying this page, returned through the base fragment's override.
        return "FYML";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        gameId = getArguments().getString("gid");
        // Like every id in this class, the layout id is resolved through ResourceUtils with the
        // host context; the view is not attached to the container here.
        View view = inflater.inflate(ResourceUtils.getResId(context, R.layout.zzsdk_floatview_you_may_like), container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // Every view field is assigned, and clickable views are wired to this fragment, before
            // loadDetail runs, because the detail callback writes into these fields.
            blankLayout = view.findViewById(ResourceUtils.getResId(context, R.id.blank));
            blankLayout.setOnClickListener(this);
            closeButton = (ImageView) view.findViewById(ResourceUtils.getResId(context, R.id.iv_close));
            closeButton.setOnClickListener(this);
            backButton = (ImageView) view.findViewById(ResourceUtils.getResId(context, R.id.iv_back));
            backButton.setOnClickListener(this);
            gameIcon = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_icon));
            gameNameView = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_name));
            gameDescView = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_desc));
            giftAnchorView = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_gift_anchor));
            giftAnchorView.setOnClickListener(this);
            scrollView = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_scrollview));
            instructionView = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_instruction));
            videoLayout = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_video_ll));
            videoPreviewFrame = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_video_preview_fl));
            videoPreviewFrame.setOnClickListener(this);
            videoCoverView = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_video_preview_cover));
            videoPlayButton = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_video_preview_play));
            videoDurationView = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_video_preview_duration));
            giftLayout = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_gift_ll));
            giftNameView = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_gift_name));
            giftValueView = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_gift_value));
            giftDeadlineView = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_gift_deadline));
            giftContentView = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_gift_content));
            giftTipsView = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_gift_tips));
            giftConditionView = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_gift_condition));
            giftCodeView = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_gift_code));
            giftCodeTitleView = view.findViewById(ResourceUtils.getResId(context,R.id.yml_detail_game_gift_code_title));
            copyCodeButton = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_gift_copy_code));
            copyCodeButton.setOnClickListener(this);
            downloadButton = view.findViewById(ResourceUtils.getResId(context, R.id.yml_detail_game_gift_download));
            downloadButton.setOnClickListener(this);

            // If any lookup above throws, the catch below drops the exception and no request is
            // sent.
            loadDetail();
        } catch (Exception e) {

        }
    }

    /**
     * Copies the text to the system clipboard and confirms with a toast; the work is posted to the
     * main thread.
     */
    public final void copyGiftCode(String text) {
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The clipboard service is taken from the activity; any exception here is
                    // caught and dropped.
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(text);
                    Utils.showToast(getString(ResourceUtils.getResId(getAppContext(YouMayLikeDetailFragment.this), R.string.zzsdk_floatview_gift_code_copy_success)));
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Shows a loading dialog and fetches the detail by gameId. On the main thread it dismisses the
     * dialog and passes game and gift to showDetail through bindDetail; a null or failed result
     * only dismisses the dialog.
     */
    public final void loadDetail() {
        CommonUtils.showLoading(context, false);
        AccountRequests.getInstance().youMayLikeGameDetail(context, gameId, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult response) {
                // Casts to the detail result type; a null response stays null and is checked
                // below.
                final ResultYouMayLikeDetail detailResult = (ResultYouMayLikeDetail) response;
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtils.dismissLoading();
                        if (detailResult != null && detailResult.isSuccess()) {
                            bindDetail(YouMayLikeDetailFragment.this, detailResult.game, detailResult.gift);
                        }
                    }
                });
            }
        });
    }

    /**
     * The gift section has three outcomes. No gift hides it. A gift whose code is not yet received
     * shows a placeholder, and the early return keeps the scroll anchor visible. A received gift
     * shows the code with a copy button.
     */
    public final void showDetail(YouMayLikeGame game, ResultYouMayLikeDetail.Gift gift) {
        gameUrl = game.downUrl;
        // Icons are shrunk to fit 128 by 128 keeping their aspect ratio and are never enlarged: a
        // 512 by 256 image becomes 128 by 64, while a 64 by 64 one stays as it is.
        Picasso.with(context)
                .load(game.iconUrl)
                .resize(128, 128)
                .onlyScaleDown()
                .centerInside()
                .placeholder(ResourceUtils.getResId(context, R.drawable.zzsdk_ic_default_game))
                .error(ResourceUtils.getResId(context, R.drawable.zzsdk_ic_default_game))
                .into(gameIcon);
        gameNameView.setText(game.gameName);
        gameDescView.setText(game.descr1);
        // Falls back to a stock introduction string when descr2 is null or empty.
        instructionView.setText(TextUtils.isEmpty(game.descr2) ? context.getString(ResourceUtils.getResId(context,R.string.zzsdk_floatview_yml_detail_null_introduction)) : game.descr2);
        videoUrl = game.videoUrl;
        if (TextUtils.isEmpty(videoUrl)) {
            videoLayout.setVisibility(View.GONE);
        } else {
            videoLayout.setVisibility(View.VISIBLE);
            // The cover loads only when a cover url exists; a plain color shows while it loads and
            // on error.
            if (!TextUtils.isEmpty(game.videoCoverUrl)) {
                Picasso.with(context).load(game.videoCoverUrl).resize(128, 128).onlyScaleDown().centerInside()
                        .placeholder(ResourceUtils.getResId(context, R.color.zzsdk_floatview_fgr_item_portrait_dividing_line))
                        .error(ResourceUtils.getResId(context, R.color.zzsdk_floatview_fgr_item_portrait_dividing_line)).into(videoCoverView);
            }
        }
        if (gift != null) {
            hasGift = true;
            giftLayout.setVisibility(View.VISIBLE);
            giftAnchorView.setVisibility(View.VISIBLE);
            giftId = String.valueOf(gift.gpId);
            giftNameView.setText(gift.giftName);
            giftValueView.setText(gift.worth);
            // Validity times are wrapped in Date, so they are read as epoch milliseconds. They are
            // shown as two year.month.day strings joined by a hyphen, in the device's default time
            // zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            String startStr = sdf.format(new Date(gift.validStartTime));
            String endStr = sdf.format(new Date(gift.validEndTime));
            giftDeadlineView.setText(startStr + "-" + endStr);
            giftContentView.setText(gift.content);
            giftTipsView.setText(gift.instructions);
            // Event type 2 labels the condition and the button as downloading the game; any other
            // value labels them as opening a web page. The button label may be replaced just
            // below.
            if (gift.eventType == 2) {
                giftConditionView.setText(getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_yml_detail_game_gift_download_game)));
                downloadButton.setText(getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_yml_detail_game_gift_download_game))
                        + getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_yml_detail_game_gift_download)));
            } else {
                giftConditionView.setText(getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_yml_detail_game_gift_open_web_page)));
                downloadButton.setText(getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_yml_detail_game_gift_open_web_page))
                        + getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_yml_detail_game_gift_download)));
            }
            // Fewer receptions than the limit means no code yet: count 0 with limit 1 takes this
            // branch, while count 1 with limit 1 shows the code.
            if (gift.uidRecvCount < gift.uidRecvLimit) {
                giftCodeView.setText(context.getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_yml_detail_game_gift_inactivated)));
                giftCodeView.setTextColor(getResources().getColor(ResourceUtils.getResId(context, R.color.zzsdk_floatview_you_may_like_game_desc_color)));
                giftCodeTitleView.setTextColor(getResources().getColor(ResourceUtils.getResId(context, R.color.zzsdk_floatview_you_may_like_game_desc_color)));
                // With no code to copy, the copy button is hidden and the anchor kept so the user
                // can jump to the gift section.
                copyCodeButton.setVisibility(View.GONE);
                giftAnchorView.setVisibility(View.VISIBLE);
                // When the gift can be received now, the button offers to get it; otherwise it
                // keeps the event-type label set above.
                if (gift.receiveAble) {
                    downloadButton.setText(getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_get_gift)));
                }
                // No code yet: the gift anchor stays visible
                return;
            } else {
                // The code was received: it is shown in the selected color with the copy button,
                // and hasGift is cleared so the download button only opens the game link.
                giftCodeView.setText(gift.code);
                giftCodeView.setTextColor(getResources().getColor(ResourceUtils.getResId(context, R.color.zzsdk_floatview_text_color_selected)));
                giftCodeTitleView.setTextColor(getResources().getColor(ResourceUtils.getResId(context, R.color.zzsdk_floatview_text_color_selected)));
                copyCodeButton.setVisibility(View.VISIBLE);
                hasGift = false;
                downloadButton.setText(getString(ResourceUtils.getResId(context, R.string.zzsdk_floatview_yml_detail_game_gift_download_game)));
            }
        } else {
            hasGift = false;
            giftLayout.setVisibility(View.GONE);
        }
        // Reached only for the no-gift and code-received cases, since the not-yet-received branch
        // returns early.
        giftAnchorView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by comparing ids resolved through ResourceUtils, the same way
        // onViewCreated looked them up.
        int viewId = v.getId();
        if (viewId == ResourceUtils.getResId(context, R.id.blank) || viewId == ResourceUtils.getResId(context, R.id.iv_close)) {
            // The blank area and the close icon finish the host activity; the zero transition
            // arguments turn off the exit animation.
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        } else if (viewId == ResourceUtils.getResId(context, R.id.iv_back)) {
            // Pops this fragment off the activity's back stack to return to the previous page.
            getActivity().getSupportFragmentManager().popBackStack();
        } else if(viewId == ResourceUtils.getResId(context, R.id.yml_detail_game_gift_anchor)){
            // Scrolls until the gift section's top edge reaches the top of the scroll view.
            scrollView.smoothScrollTo(0, giftLayout.getTop());
        } else if (viewId == ResourceUtils.getResId(context, R.id.yml_detail_game_gift_copy_code)) {
            // Copies whatever the code view shows, which is the real code only when the copy
            // button is visible.
            copyGiftCode(giftCodeView.getText().toString());
        } else if (viewId == ResourceUtils.getResId(context, R.id.yml_detail_game_gift_download)) {
            // Claim flow: mark the pending pick, report the receiving condition, and open the game
            // link on success. On failure the flag is cleared and the server's error text, if any,
            // is shown.
            if (hasGift) {
                awaitingGiftPick = true;
                CommonUtils.showLoading(context, false);
                AccountRequests.getInstance().uploadIsFinishedReceivingCondition(context, gameId, new IBaseResultListener() {
                    @Override
                    public void onResult(final BaseResult response) {
                        Utils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.dismissLoading();
                                if (response != null && response.isSuccess()) {
                                    Utils.openBroswer(getAppContext(YouMayLikeDetailFragment.this), getGameUrl(YouMayLikeDetailFragment.this));
                                } else {
                                    awaitingGiftPick = false;
                                    if (response != null) {
                                        Utils.showToast(response.getErrDesc());
                                    }
                                }
                            }
                        });
                    }
                });
            } else {
                // Without a claimable gift the link opens directly; the return also skips the
                // click tracking below.
                Utils.openBroswer(context, gameUrl);
                return;
            }
        } else if (viewId == ResourceUtils.getResId(context, R.id.yml_detail_game_video_preview_fl)) {
            // Plays the preview in a separate activity, passing the video link as an extra.
            Intent intent = new Intent(context, VideoActivity.class);
            intent.putExtra("video_url", videoUrl);
            context.startActivity(intent);
        }

        // Records the click with this view and page for every path that does not return early.
        TrackEvent.trackClick(v, this);
    }

    @Override
    public void onResume() {
        // Runs on every resume but acts only when the claim flow left awaitingGiftPick set, such
        // as after returning from the browser.
        super.onResume();
        // Back from the download page: pick up the gift
        if (awaitingGiftPick) {
            // Cleared before the request so a later resume does not send the gift request again.
            awaitingGiftPick = false;
            CommonUtils.showLoading(context, false);
            AccountRequests.getInstance().receiveGift(context, giftId, new IBaseResultListener() {
                @Override
                public void onResult(final BaseResult response) {
                    Utils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.dismissLoading();
                            if (response != null && response.isSuccess()) {
                                Utils.showToast(getString(ResourceUtils.getResId(getAppContext(YouMayLikeDetailFragment.this), R.string.zzsdk_floatview_gift_pick_success)));
                                // On success the detail is fetched again, so the gift section
                                // switches to showing the received code.
                                refreshDetail(YouMayLikeDetailFragment.this);
                            } else if (response != null) {
                                Utils.showToast(response.getErrDesc());
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Stores the game id under "gid", the key onCreateView reads back.
     */
    public static YouMayLikeDetailFragment newInstance(String gid) {
        YouMayLikeDetailFragment youMayLikeDetailFragment = new YouMayLikeDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("gid", gid);
        youMayLikeDetailFragment.setArguments(args);
        return youMayLikeDetailFragment;
    }

    /**
     * Static accessors and forwarders like this one let the anonymous callbacks reach this
     * fragment's fields and methods.
     */
    public static Context getAppContext(YouMayLikeDetailFragment youMayLikeDetailFragment) {
        return youMayLikeDetailFragment.context;
    }

    /**
     * Reads the field at call time, so it returns the link set by the latest showDetail.
     */
    public static String getGameUrl(YouMayLikeDetailFragment youMayLikeDetailFragment) {
        return youMayLikeDetailFragment.gameUrl;
    }

    public static void bindDetail(YouMayLikeDetailFragment youMayLikeDetailFragment, YouMayLikeGame game, ResultYouMayLikeDetail.Gift gift) {
        youMayLikeDetailFragment.showDetail(game, gift);
    }

    /**
     * Repeats the detail request; called after a gift is received.
     */
    public static void refreshDetail(YouMayLikeDetailFragment youMayLikeDetailFragment) {
        youMayLikeDetailFragment.loadDetail();
    }
}
