package com.ralsatec.channel.ultra;

/**
 * The ultra channel's constants.
 */
public class Sdk {
    /** Prefix of every SDK log tag. */
    public static final String TAG_PRE = "RalsaTec_";
}
