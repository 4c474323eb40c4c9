package com.ralsatec.official.entity;

/**
 * The logged-in account with its sub-accounts: the ids and names of the account and of the sub-
 * account in use, when their deletion takes effect (-1 when none is pending), and how many
 * sub-accounts it has (disabled ones among them).
 */
public class CurrentAccount {
    public String userId;
    public String userName;
    public long deleteTime = -1;
    public String subAccountId;
    public String subUserName;
    public long subDeleteTime = -1;
    public int totalCount;
    public int subCount;
    public int subAccountCount;
    public int disabledSubAccountCount;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /** When the account's deletion takes effect, -1 when none is pending. */
    public long getDeleteTime() {
        return deleteTime;
    }

    public String getSubAccountId() {
        return subAccountId;
    }

    public String getSubUserName() {
        return subUserName;
    }

    /** When the sub-account's deletion takes effect, -1 when none is pending. */
    public long getSubDeleteTime() {
        return subDeleteTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getSubCount() {
        return subCount;
    }

    public int getSubAccountCount() {
        return subAccountCount;
    }

    public int getDisabledSubAccountCount() {
        return disabledSubAccountCount;
    }
}
