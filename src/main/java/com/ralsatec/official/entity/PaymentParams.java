package com.ralsatec.official.entity;

import java.io.Serializable;

/**
 * The arguments of a payment request (payment list, order): the player's login, the game's role
 * and item, and the amount in yuan ("x.yy").
 */
public class PaymentParams implements Serializable {
    public String userName;
    public String loginName;
    public String gameRole;
    public String gameServerId;
    public String accessToken;
    public String propName;
    public String propId;
    public String projectId;
    public String cpOrder;
    public String amount;
    public String benefitId;
    public String payMode;
    public String appName;
    public String extra;
    public String cardType;
    public String cardNo;
    public String cardPassword;
    public String imsi;
}
