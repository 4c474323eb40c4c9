package com.ralsatec.official.entity;

/**
 * A pay method of the web cashier's list.
 */
public class PayType {
    public int typeId;
}
