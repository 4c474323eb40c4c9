package com.ralsatec.official.dialog;

/**
 * A dialog kept across its host activity; ZZActivity clears it when it is destroyed.
 */
public class DialogHolder {
    public static BaseViewDialog instance;
}
