package com.ralsatec.official.entity;

import com.ralsatec.official.third.ThirdChannel;

/**
 * A third-party login channel as a screen lists it: the channel, its icon and its name.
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
        return channel.getTag();
    }
}
