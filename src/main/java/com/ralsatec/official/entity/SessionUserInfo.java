package com.ralsatec.official.entity;

import java.io.Serializable;

/**
 * The user of the current login session. loginType is the way the account logs in (1 phone,
 * 5 tourist, or a third channel's value); loginChannel the way this login was made.
 */
public class SessionUserInfo implements Serializable {
    public String userName;
    public String password;
    public int status;
    public String tempToken;
    public int loginType;
    public int lastLoginType;
    public int loginChannel;
    public int channelType;
    public String account;
    public String loginName;
    public int quickLoginFlag;
    public Profile profile = new Profile();

    public static class Profile implements Serializable {
        public String nickName;

        public String getNickName() {
            return nickName;
        }
    }

    public Profile getProfile() {
        return profile;
    }
}
