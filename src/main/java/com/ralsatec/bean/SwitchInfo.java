package com.ralsatec.bean;

import java.io.Serializable;

/**
 * A feature switch of the SDK's settings (SdkInfo).
 */
public class SwitchInfo implements Serializable {
}
