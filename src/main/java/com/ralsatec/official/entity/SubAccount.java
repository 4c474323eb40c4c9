package com.ralsatec.official.entity;

/**
 * A sub-account (small account) of the logged-in account. uid is its user id; the login type is
 * regFlag.
 */
public class SubAccount {
    public int id;
    public String name;
    public int gid;
    public int mid;
    public String uid;
    public String sdkUserId;
    public String loginName;
    public long createTime;
    public long updateTime;
    public long lastLoginTime;
    public int sub;
    public long logoutCreateTime;
    public long logoutActionTime;
    /** How the account was registered, which is its login type (1 phone, 5 QQ, 6 WeChat). */
    public int regFlag;

    public void setId(int id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    public void setGid(int gid) { this.gid = gid; }
    public void setMid(int mid) { this.mid = mid; }
    public void setUid(String uid) { this.uid = uid; }
    public void setSdkUserId(String sdkUserId) { this.sdkUserId = sdkUserId; }
    public void setLoginName(String loginName) { this.loginName = loginName; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public void setLastLoginTime(long lastLoginTime) { this.lastLoginTime = lastLoginTime; }
    public void setSub(int sub) { this.sub = sub; }
    public void setLogoutCreateTime(long logoutCreateTime) { this.logoutCreateTime = logoutCreateTime; }
    public void setLogoutActionTime(long logoutActionTime) { this.logoutActionTime = logoutActionTime; }
    public void setRegFlag(int regFlag) { this.regFlag = regFlag; }

    public String getName() { return name; }
    public String getUserId() { return uid; }
    public int getLoginType() { return regFlag; }

    /** When the account's deletion was applied for (logoutCreateTime). */
    public long getApplyTime() { return logoutCreateTime; }

    /** When the deletion takes effect (logoutActionTime). */
    public long getExecuteTime() { return logoutActionTime; }
}
