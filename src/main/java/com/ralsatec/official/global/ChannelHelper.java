/*
 * Looks up login channel and login type data held by LoginChannelRegistry and turns it into icons,
 * names, tags and on/off decisions for the login UI. Each lookup walks a registry list in order
 * and falls back to a fixed value when nothing matches: the tourist icon, an empty string,
 * "errorSupport", null or the platform account icon. Whether a third-party channel may be offered
 * combines MixModeManager's current channel, the channel's own support flag and an "enabled" entry
 * read through Utils.getThirdLoginConf.
 */
package com.ralsatec.official.global;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralsatec.official.R;
import com.ralsatec.official.compat.CompatHelper;
import com.ralsatec.official.entity.ChannelCode;
import com.ralsatec.official.entity.ChannelItem;
import com.ralsatec.official.entity.LoginTypeItem;
import com.ralsatec.official.entity.SessionUserInfo;
import com.ralsatec.official.mixmode.MixModeManager;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录渠道 UI 辅助类。
 */
public class ChannelHelper {

    /**
     * Lazily created singleton; volatile lets the double-checked lock in getInstance publish a
     * fully built object.
     */
    private static volatile ChannelHelper sInstance;

    public static ChannelHelper getInstance() {
        if (sInstance == null) {
            synchronized (ChannelHelper.class) {
                if (sInstance == null) {
                    sInstance = new ChannelHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Matches type against the registered login type codes, e.g. 6 gives the WeChat icon, while a
     * code with no entry, such as 2, falls back to the tourist logo.
     */
    public int getLoginTypeIcon(final Context activity, int type) {
        List<LoginTypeItem> loginTypes = LoginChannelRegistry.getInstance().getLoginTypes(activity);
        for (LoginTypeItem item : loginTypes) {
            if (item.getType() == type) {
                return item.getIconRes();
            }
        }
        return ResourceUtils.getResId(activity, R.drawable.zzsdk_logo_tourist);
    }

    /**
     * Phone accounts (channelType or loginType 1) go through Utils.replacePhone, ACCOUNT logins
     * show the raw account, and any other channel shows the profile nickname, falling back to the
     * account when the nickname is empty.
     */
    public String getDisplayName(SessionUserInfo userInfo) {
        if (userInfo == null) {
            return "";
        } else if (userInfo.channelType == 1 || userInfo.loginType == 1) {
            return Utils.replacePhone(userInfo.account);
        } else if (userInfo.channelType == ThirdChannel.ACCOUNT.getValueInt()) {
            return userInfo.account;
        } else {
            String nickName = userInfo.getProfile().getNickName();
            if (TextUtils.isEmpty(nickName)) {
                nickName = userInfo.account;
            }
            return nickName;
        }
    }

    /**
     * Same lookup as getLoginTypeIcon but yields the display name, or an empty string for an
     * unknown type.
     */
    public String getLoginTypeName(final Context activity, int type) {
        List<LoginTypeItem> loginTypes = LoginChannelRegistry.getInstance().getLoginTypes(activity);
        for (LoginTypeItem item : loginTypes) {
            if (item.getType() == type) {
                return item.getName();
            }
        }
        return "";
    }

    /**
     * 获取可用的渠道 Items
     */
    public List<ChannelItem> getAvailableChannels(Context activity, boolean showLocal) {
        List<ChannelItem> list = new ArrayList<>();
        List<ChannelItem> listSource = LoginChannelRegistry.getInstance().getChannelItems(activity);
        for (ChannelItem item : listSource) {
            // ACCOUNT is skipped only when showLocal is false; otherwise it still has to pass the
            // isAvailable check like every other item, and registry order is kept.
            if (item.getChannel() == ThirdChannel.ACCOUNT && !showLocal) {
                continue;
            }
            if (item.isAvailable()) {
                list.add(item);
            }
        }
        return list;
    }


    /**
     * Compares type with each channel's integer value and returns that channel's tag;
     * "errorSupport" is the result when no registered channel has that value.
     */
    public String getChannelTag(final Context activity, int type) {
        List<ChannelItem> list = LoginChannelRegistry.getInstance().getChannelItems(activity);
        for (ChannelItem item : list) {
            if (item.getChannel().getValueInt() == type) {
                return item.getChannel().getTag();
            }
        }
        return "errorSupport";
    }

    /**
     * Maps a login type code back to a ThirdChannel through the registry's code table, e.g. 16
     * yields DOUYIN and 1 yields null because phone login has no channel entry.
     */
    public synchronized ThirdChannel findChannelByCode(int loginType) {
        List<ChannelCode> channelCodes = LoginChannelRegistry.getInstance().getChannelCodes();
        if (channelCodes.isEmpty()) {
            return null;
        }
        for (ChannelCode item : channelCodes) {
            if (item.getCode() == loginType) {
                return item.getChannel();
            }
        }
        return null;
    }

    /**
     * A channel is refused when it is the one MixModeManager reports as current; otherwise it
     * needs both isSupport() and an "enabled" value of exactly "1" for the channel's tag and the
     * given tag.
     */
    public boolean isChannelEnabled(ThirdChannel channel, String tag) {
        ThirdChannel lastChannel = MixModeManager.getInstance().getCurrentChannel();
        if (lastChannel != null && lastChannel == channel) { //第三方互斥
            return false;
        }
        boolean isSupport = channel.isSupport();
        return isSupport && ((Utils.getThirdLoginConf(channel.getTag(), "enabled", tag)).equals("1"));
    }

    /**
     * Same "enabled" equals "1" test as isChannelEnabled, without the current-channel or support
     * checks.
     */
    public boolean isConfigEnabled(String tag, String from) {
        return (Utils.getThirdLoginConf(tag, "enabled", from)).equals("1");
    }

    /**
     * Set account logo
     */
    public void setAccountIcon(Context activity, ImageView imageView, SessionUserInfo info) {
        if (info == null) {
            return;
        }
        // Order matters: channelType 1 wins over loginType 13, and both are decided before the
        // channel list is consulted.
        if (info.channelType == 1) {
            imageView.setImageResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_logo_phone));
        } else if (info.loginType == 13) {
            imageView.setImageResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_ic_account_center_wg_small));
        } else {
            // showLocal is true so ACCOUNT can match, but unavailable channels are filtered out
            // and end at the platform account fallback below.
            List<ChannelItem> itemList = ChannelHelper.getInstance().getAvailableChannels(activity, true);
            for (ChannelItem item : itemList) {
                if (item.getChannel().getValueInt() == info.channelType) {
                    imageView.setImageResource(item.getIconRes());
                    return;
                }
            }
            CompatHelper.set_zzsdk_logo_platform_account(imageView);
        }
    }

}
