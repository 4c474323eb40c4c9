/*
 * Shows GameInfo entries as rows with an icon, a name and a download button. getView reuses row
 * views through a GameItemHolder kept in the view's tag. It loads the icon from iconUrl with
 * Picasso, or uses the default game drawable when there is no URL or the request throws, and binds
 * the button to pass the game's downloadUrl to Utils.openBroswer.
 */
package com.ralsatec.official.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.ralsatec.official.R;
import com.ralsatec.official.entity.GameInfo;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;

/**
 * 游戏推荐Adapter
 */
public class GameRecommendAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<GameInfo> games;

    public GameRecommendAdapter(Context context, ArrayList<GameInfo> list) {
        this.context = context;
        this.games = list;
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public Object getItem(int index) {
        return games.get(index);
    }

    @Override
    public long getItemId(int pos) {
        // The id is the position, with no link to any field of the game.
        return pos;
    }

    public class GameItemHolder {
        public ImageView icon;
        public TextView name;
        public FancyButton downloadButton;

        public ImageView getIcon() {
            return icon;
        }

        public void setIcon(ImageView icon) {
            this.icon = icon;
        }

        public TextView getName() {
            return name;
        }

        public void setName(TextView name) {
            this.name = name;
        }

        public FancyButton getDownloadButton() {
            return downloadButton;
        }

        public void setDownloadButton(FancyButton downloadButton) {
            this.downloadButton = downloadButton;
        }
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        final GameItemHolder gameItemViewHolder;
        if (view == null) {
            gameItemViewHolder = new GameItemHolder();
            // The null root means the layout params of the item's XML root element are not
            // applied, and the attach flag is ignored.
            view = LayoutInflater.from(context).inflate(ResourceUtils.getResId(context, R.layout.zzsdk_exit_game_recommendation_item), null, true);
            gameItemViewHolder.setIcon((ImageView) view.findViewById(ResourceUtils.getResId(context, R.id.exit_game_recommendation_item_icon)));
            gameItemViewHolder.setName((TextView) view.findViewById(ResourceUtils.getResId(context, R.id.exit_game_recommendation_item_game_name)));
            gameItemViewHolder.setDownloadButton((FancyButton) view.findViewById(ResourceUtils.getResId(context, R.id.exit_game_recommendation_item_download)));

            view.setTag(gameItemViewHolder);
        } else {
            gameItemViewHolder = (GameItemHolder) view.getTag();
        }

        final GameInfo game = games.get(pos);
        // A null or empty iconUrl shows the default drawable directly and starts no network
        // request.
        if (TextUtils.isEmpty(game.iconUrl)) {
            gameItemViewHolder.getIcon().setImageResource(ResourceUtils.getResId(context, R.drawable.zzsdk_ic_default_game));

        } else {
            try {
                Picasso p = Picasso.with(context);
                // onlyScaleDown with centerInside shrinks only images larger than 128x128 and
                // keeps their aspect ratio: 512x256 becomes 128x64, while 64x64 stays as it is.
                // The placeholder shows while loading and the error drawable shows if the load
                // fails.
                p.load(game.iconUrl)
                        .resize(128, 128)
                        .onlyScaleDown()
                        .centerInside()
                        .placeholder(ResourceUtils.getResId(context, R.drawable.zzsdk_ic_default_game))
                        .error(ResourceUtils.getResId(context, R.drawable.zzsdk_ic_default_game))
                        .into(gameItemViewHolder.getIcon());
            } catch (Throwable e) {
                // 加载失败时使用默认图标
                gameItemViewHolder.getIcon().setImageResource(ResourceUtils.getResId(context, R.drawable.zzsdk_ic_default_game));
            }
        }
        gameItemViewHolder.getName().setText(game.name);

        // The handler captures this call's game and is replaced on every bind, so a recycled row's
        // button opens the URL of the game it now shows.
        gameItemViewHolder.getDownloadButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View view) {
                Utils.openBroswer(context, game.downloadUrl);
            }
        });
        return view;
    }
}
