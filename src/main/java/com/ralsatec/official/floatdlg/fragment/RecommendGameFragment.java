/*
 * Requests the recommended games each time its view is created. On a successful reply, while still
 * attached, it fills the list through an ArrayAdapter that draws each row itself. A tap on a row
 * replaces this page with the game's detail page and adds it to the back stack.
 */
package com.ralsatec.official.floatdlg.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.ralsatec.official.R;
import com.ralsatec.official.entity.RecommendGame;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultRecommendGame;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.util.Utils;

/**
 * The float's recommended games (the server's recommendGame list); a tap opens the game's detail
 * (YouMayLikeDetailFragment), whose back button comes back here.
 */
public class RecommendGameFragment extends BaseFloatFragment implements AdapterView.OnItemClickListener {
    public ListView gameList;

    @Override
    public String getPageCode() {
        return "FRG";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zzsdk_floatview_recommend_game, container, false);
        gameList = view.findViewById(R.id.recommend_game_lv);
        gameList.setOnItemClickListener(this);
        // The request runs on every view creation, so coming back from the detail page loads the
        // list again.
        AccountRequests.getInstance().getRecommendGameData(getActivity(), (BaseResult result) -> Utils.runOnMainThread(() -> {
            if (isAdded() && result.isSuccess()) {
                // The layout id is 0 because getView is overridden and inflates its own row
                // layout.
                gameList.setAdapter(new ArrayAdapter<RecommendGame>(getActivity(), 0, ((ResultRecommendGame) result).recommendGames) {
                    @Override
                    public View getView(int position, View item, ViewGroup parent) {
                        // A recycled row is reused as it is; only a null row is inflated.
                        item = item != null ? item : getLayoutInflater().inflate(R.layout.zzsdk_floatview_recommend_game_item, parent, false);
                        RecommendGame game = getItem(position);
                        ((TextView) item.findViewById(R.id.recommend_game_name)).setText(game.gameName);
                        ((TextView) item.findViewById(R.id.recommend_game_desc)).setText(game.descr1);
                        ImageView cover = item.findViewById(R.id.recommend_game_cover);
                        // Picasso refuses an empty path, so an empty cover URL gets the default
                        // image directly; this also replaces any image left from a recycled row.
                        if (TextUtils.isEmpty(game.coverUrl)) {
                            cover.setImageResource(R.drawable.zzsdk_ic_default_game);
                        } else {
                            Picasso.with(getContext()).load(game.coverUrl).placeholder(R.drawable.zzsdk_ic_default_game).into(cover);
                        }
                        return item;
                    }
                });
            }
        }));
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RecommendGame game = (RecommendGame) parent.getItemAtPosition(position);
        // Added to the back stack, so the detail page's back button returns here;
        // FloatDialog.showPage clears this stack on a tab change.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.tabview_fragment_container,
                YouMayLikeDetailFragment.newInstance(game.id)).addToBackStack(null).commit();
    }
}
