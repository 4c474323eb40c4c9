/*
 * Holds uid, username and token, set once in the constructor and only read afterwards through the
 * getters. Serializable lets it be put into a Bundle or an Intent.
 */
package com.ralsatec.bean;

import java.io.Serializable;

/**
 * The logged-in player as the game sees it.
 */
public class UserInfo implements Serializable {
    private String uid;
    private String username;
    private String token;

    public UserInfo(String uid, String username, String token) {
        this.uid = uid;
        this.username = username;
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }
}
