package com.ralsatec.official.entity;

import com.ralsatec.official.third.ThirdChannel;

/**
 * A third channel and the login type code that the server gives its accounts.
 */
public class ChannelCode {
    public final ThirdChannel channel;
    public final int code;

    public ChannelCode(ThirdChannel channel, int code) {
        this.channel = channel;
        this.code = code;
    }

    public ThirdChannel getChannel() {
        return channel;
    }

    public int getCode() {
        return code;
    }
}
