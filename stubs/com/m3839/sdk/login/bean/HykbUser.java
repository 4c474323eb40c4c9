// Stand-in for the HYKB (好游快爆) SDK's signed-in user (com.m3839.sdk, not served): called members only.
package com.m3839.sdk.login.bean;

public class HykbUser {
    private final String userId;
    private final String nick;
    private final String accessToken;
    private final String token;

    public HykbUser(String userId, String nick, String accessToken, String token) {
        this.userId = userId;
        this.nick = nick;
        this.accessToken = accessToken;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "HykbUser{userId='" + userId + "', nick='" + nick + "'}";
    }
}
