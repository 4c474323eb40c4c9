package com.ralsatec.official.entity;

import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.third.ThirdChannel;

/**
 * A login channel as the login screens show it: the channel, its icon and its name.
 */
public class ChannelItem {
    public final ThirdChannel channel;
    public final int iconRes;
    public final String name;

    public ChannelItem(ThirdChannel channel, int iconRes, String name) {
        this.channel = channel;
        this.iconRes = iconRes;
        this.name = name;
    }

    /**
     * The channel whose tag is tag.
     */
    public ChannelItem(int iconRes, String name, String tag) {
        this(channelOf(tag), iconRes, name);
    }

    public static ThirdChannel channelOf(String tag) {
        for (ThirdChannel channel : ThirdChannel.values()) {
            if (channel.getTag().equals(tag)) {
                return channel;
            }
        }
        return null;
    }

    public ThirdChannel getChannel() {
        return channel;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return channel == null ? null : channel.getTag();
    }

    /**
     * Shown when the channel's SDK is present and the login config enables it.
     */
    public boolean isAvailable() {
        return channel != null && ChannelHelper.getInstance().isChannelEnabled(channel, "0");
    }
}
