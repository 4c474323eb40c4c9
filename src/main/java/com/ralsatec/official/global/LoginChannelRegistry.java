/*
 * Holds three in-memory tables read by ChannelHelper: third-party channels with icon and label,
 * numeric login types with label and icon, and the mapping from a third-party channel to its login
 * type code. Icon ids are resolved through ResourceUtils with the caller's Context. The login type
 * and code tables are filled on the first call and then reused, while the channel table is cleared
 * and rebuilt on every getChannelItems call. All accessors are synchronized on the singleton
 * instance.
 */
package com.ralsatec.official.global;

import android.content.Context;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.ChannelCode;
import com.ralsatec.official.entity.ChannelItem;
import com.ralsatec.official.entity.LoginTypeItem;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录渠道与方式的静态注册处。
 *
 * <p>记录第三方渠道图标、登录方式图标，以及第三方渠道到登录方式编号的映射。
 */
public class LoginChannelRegistry {

    private static volatile LoginChannelRegistry sInstance;

    public static LoginChannelRegistry getInstance() {
        if (sInstance == null) {
            synchronized (LoginChannelRegistry.class) {
                if (sInstance == null) {
                    sInstance = new LoginChannelRegistry();
                }
            }
        }
        return sInstance;
    }

    /**
     * Channel table; stays empty until getChannelItems runs, and each run replaces its contents.
     */
    private final List<ChannelItem> channelItems = new ArrayList<>();
    /**
     * Login type table, filled once by getLoginTypes.
     */
    private final List<LoginTypeItem> loginTypes = new ArrayList<>();
    /**
     * Channel-to-code table, filled once by getChannelCodes.
     */
    private final List<ChannelCode> channelCodes = new ArrayList<>();

    /**
     * Searches the current channel table by identity, so it returns null until getChannelItems has
     * been called at least once.
     */
    public synchronized ChannelItem findChannelItem(ThirdChannel thirdChannel) {
        for (ChannelItem item : channelItems) {
            if (item.getChannel() == thirdChannel) {
                return item;
            }
        }
        return null;
    }

    /**
     * Rebuilds from scratch on every call and returns the registry's own list rather than a copy,
     * so a list obtained earlier is emptied and refilled by the next call.
     */
    public synchronized List<ChannelItem> getChannelItems(Context context) {
        channelItems.clear();
        channelItems.add(new ChannelItem(ThirdChannel.WE_CHAT,
                ResourceUtils.getResId(context, R.drawable.zzsdk_logo_wechat), "微信"));
        channelItems.add(new ChannelItem(ThirdChannel.QQ,
                ResourceUtils.getResId(context, R.drawable.zzsdk_logo_qq), "QQ"));
        channelItems.add(new ChannelItem(ThirdChannel.TAPTAP,
                ResourceUtils.getResId(context, R.drawable.zzsdk_logo_tap), "TapTap"));
        channelItems.add(new ChannelItem(ThirdChannel.ACCOUNT,
                ResourceUtils.getResId(context, R.drawable.zzsdk_logo_platform), "账号密码"));
        channelItems.add(new ChannelItem(ThirdChannel.HYKB,
                ResourceUtils.getResId(context, R.drawable.zzsdk_logo_hykb), "好游快爆"));
        channelItems.add(new ChannelItem(ThirdChannel.WECHAT_QR,
                ResourceUtils.getResId(context, R.drawable.zzsdk_ic_wechat_qr), "微信扫码"));
        channelItems.add(new ChannelItem(ThirdChannel.QQ_QR,
                ResourceUtils.getResId(context, R.drawable.zzsdk_ic_qq_qr), "QQ扫码"));
        channelItems.add(new ChannelItem(ThirdChannel.DOUYIN,
                ResourceUtils.getResId(context, R.drawable.zzsdk_ic_dou_yin), "抖音"));
        channelItems.add(new ChannelItem(ThirdChannel.OPPO,
                ResourceUtils.getResId(context, R.drawable.zzsdk_ic_oppo), "OPPO"));
        return channelItems;
    }

    public synchronized List<LoginTypeItem> getLoginTypes(Context context) {
        // Built only once: icon ids are resolved with the Context of the first call and reused for
        // every later caller.
        if (!loginTypes.isEmpty()) {
            return loginTypes;
        }
        // Codes are the values compared against loginType elsewhere, e.g. 1 is phone and 13 is
        // WeGame; list order is insertion order, not numeric, so 9 follows 13.
        loginTypes.add(new LoginTypeItem(1, "手机号",
                ResourceUtils.getResId(context, R.drawable.zzsdk_logo_phone)));
        loginTypes.add(new LoginTypeItem(3, "游客",
                ResourceUtils.getResId(context, R.drawable.zzsdk_logo_tourist)));
        loginTypes.add(new LoginTypeItem(5, "QQ",
                ResourceUtils.getResId(context, R.drawable.zzsdk_logo_qq)));
        loginTypes.add(new LoginTypeItem(6, "微信",
                ResourceUtils.getResId(context, R.drawable.zzsdk_logo_wechat)));
        loginTypes.add(new LoginTypeItem(10, "TapTap",
                ResourceUtils.getResId(context, R.drawable.zzsdk_logo_tap)));
        loginTypes.add(new LoginTypeItem(11, "好游快爆",
                ResourceUtils.getResId(context, R.drawable.zzsdk_logo_hykb)));
        loginTypes.add(new LoginTypeItem(13, "WeGame",
                ResourceUtils.getResId(context, R.drawable.zzsdk_ic_account_center_wg_small)));
        loginTypes.add(new LoginTypeItem(9, "Apple",
                ResourceUtils.getResId(context, R.drawable.zzsdk_logo_apple)));
        loginTypes.add(new LoginTypeItem(16, "抖音",
                ResourceUtils.getResId(context, R.drawable.zzsdk_ic_dou_yin)));
        loginTypes.add(new LoginTypeItem(17, "Game Center",
                ResourceUtils.getResId(context, R.drawable.zzsdk_ic_gamecenter)));
        loginTypes.add(new LoginTypeItem(18, "OPPO",
                ResourceUtils.getResId(context, R.drawable.zzsdk_ic_oppo)));
        return loginTypes;
    }

    public synchronized List<ChannelCode> getChannelCodes() {
        // Filled once like the login types; only six channels get a code, so ACCOUNT, the QR
        // channels and any other channel have no mapping.
        if (!channelCodes.isEmpty()) {
            return channelCodes;
        }
        // Each code matches the login type entry with the same number, e.g. DOUYIN with 16 pairs
        // with the "抖音" entry in getLoginTypes.
        channelCodes.add(new ChannelCode(ThirdChannel.DOUYIN, 16));
        channelCodes.add(new ChannelCode(ThirdChannel.TAPTAP, 10));
        channelCodes.add(new ChannelCode(ThirdChannel.QQ, 5));
        channelCodes.add(new ChannelCode(ThirdChannel.WE_CHAT, 6));
        channelCodes.add(new ChannelCode(ThirdChannel.HYKB, 11));
        channelCodes.add(new ChannelCode(ThirdChannel.OPPO, 18));
        return channelCodes;
    }
}
