package com.ralsatec.official.third.interfaces;

/**
 * The outcome of a share through a third-party channel (no channel here shares yet).
 */
public interface OnShareListener {
}
