package com.ralsatec.official.entity;

import android.content.Context;

import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.util.AccountManager;

/**
 * A third-party platform that the logged-in account can link: whether it is linked (with the
 * linked account's nickname), and whether it may be linked or unlinked from the account centre.
 * plat is the platform's tag, platformId its login type (5 QQ, 6 WeChat, 10 TapTap, ...).
 */
public class LinkedAccount {
    public final Context context;
    public final int platformId;
    public String nick;
    public boolean bound;
    public final boolean unbindEnabled;
    public final String plat;
    public final boolean bindEnabled;
    public boolean nickChanged;

    public LinkedAccount(Context context, int platformId, String nick, int bind, int unbindEnable, String plat) {
        this(context, platformId, nick, bind, unbindEnable, plat, 1);
    }

    public LinkedAccount(Context context, int platformId, String nick, int bind, int unbindEnable, String plat, int bindEnable) {
        this.context = context;
        this.platformId = platformId;
        this.nick = nick;
        this.bound = bind == 1;
        this.unbindEnabled = unbindEnable == 1;
        this.plat = plat;
        this.bindEnabled = bindEnable == 1;
    }

    public int getPlatformId() {
        return platformId;
    }

    public int getPlatform() {
        return platformId;
    }

    public int getType() {
        return platformId;
    }

    public String getPlat() {
        return plat;
    }

    public String getPlatformName() {
        return ChannelHelper.getInstance().getLoginTypeName(context, platformId);
    }

    /**
     * The logged-in account's id, whose link this is.
     */
    public String getUserId() {
        return AccountManager.getInstance(context).getUserId();
    }

    public boolean isBound() {
        return bound;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }

    public boolean canBind() {
        return bindEnabled;
    }

    public boolean canUnbind() {
        return unbindEnabled;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNickChanged(boolean nickChanged) {
        this.nickChanged = nickChanged;
    }

    @Override
    public String toString() {
        return plat + "(" + platformId + ") bound=" + bound + " nick=" + nick;
    }
}
