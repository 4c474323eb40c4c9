/*
 * A Serializable bean of configuration values covering login and pay switches, help-center data,
 * URLs, notice and update details, and extra key/value parameters. It has no logic beyond getters
 * and setters, and every field keeps its Java default until a setter runs. Several getters with an
 * "is" prefix return SwitchInfo objects rather than booleans.
 */
package com.ralsatec.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 存储Sdk信息
 */
public class SdkInfo implements Serializable {
    /**
     * Java serialization compares this fixed id. Changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7843339873545101191L;
    private int gid;
    /**
     * All SwitchInfo fields stay null until set, and their getters return them unchanged, so
     * callers must handle null.
     */
    private SwitchInfo forbiddenLogin;
    private SwitchInfo forbiddenPay;
    private String mainLandHelpCenterJson;
    private SwitchInfo switchCustomerService;//帮助中心入口开关
    private SwitchInfo switchLogin;
    private SwitchInfo switchLoginPrompt;
    /**
     * Unlike the other switch fields, this one is a plain boolean that defaults to false, and its
     * getter uses the "get" prefix.
     */
    private boolean switchLoginProtocol;
    private SwitchInfo switchPay;
    private String logoutUrl;
    private String orderListUrl;
    private String noticeTitle;
    private String noticeMsg;
    private int noticeType;
    private String updateMsg;
    private int updateType;
    private String updateUrl;
    private String updateApkMd5;
    private boolean updateByBrowser;//走系统的浏览器下载apk
    private boolean uploadAppInfo;//上传应用信息开关

    private boolean clipboardOpen;//检测粘贴板开关
    /**
     * The explicit false matches the default. The setter is setCheckPay and the getter is
     * isCheckPay.
     */
    private boolean isCheckPay = false;

    /**
     * This is null until set. The setter stores the caller's map reference and the getter returns
     * it, so a change made through either reference shows in both.
     */
    private HashMap<String, String> extendParams;


    public HashMap<String, String> getExtendParams() {
        return extendParams;
    }

    public int getGid() {
        return gid;
    }

    public String getLogoutUrl() {
        return logoutUrl;
    }

    public String getMainLandHelpCenterJson() {
        return mainLandHelpCenterJson;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public String getOrderListUrl() {
        return orderListUrl;
    }

    public boolean getSwitchLoginProtocol() {
        return switchLoginProtocol;
    }

    public String getUpdateApkMd5() {
        return updateApkMd5;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public boolean isCheckPay() {
        return isCheckPay;
    }

    public boolean isClipboardOpen() {
        return clipboardOpen;
    }

    /**
     * Despite the "is" prefix, this returns the SwitchInfo object itself, or null if
     * setForbiddenLogin was never called.
     */
    public SwitchInfo isForbiddenLogin() {
        return forbiddenLogin;
    }

    public SwitchInfo isForbiddenPay() {
        return forbiddenPay;
    }

    public SwitchInfo isSwitchCustomerService() {
        return switchCustomerService;
    }

    public SwitchInfo isSwitchLogin() {
        return switchLogin;
    }

    public SwitchInfo isSwitchLoginPrompt() {
        return switchLoginPrompt;
    }

    public SwitchInfo isSwitchPay() {
        return switchPay;
    }

    public boolean isUpdateByBrowser() {
        return updateByBrowser;
    }

    /**
     * The primitive field is autoboxed here, so this getter never returns null.
     */
    public Boolean isUploadAppInfo() {
        return uploadAppInfo;
    }

    public void setCheckPay(boolean checkPay) {
        isCheckPay = checkPay;
    }

    public void setClipboardOpen(boolean clipboardOpen) {
        this.clipboardOpen = clipboardOpen;
    }

    public void setExtendParams(HashMap<String, String> extendParams) {
        this.extendParams = extendParams;
    }

    public void setForbiddenLogin(SwitchInfo forbiddenLogin) {
        this.forbiddenLogin = forbiddenLogin;
    }

    public void setForbiddenPay(SwitchInfo forbiddenPay) {
        this.forbiddenPay = forbiddenPay;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setLogoutUrl(String logoutUrl) {
        this.logoutUrl = logoutUrl;
    }

    public void setMainLandHelpCenterJson(String mainLandHelpCenterJson) {
        this.mainLandHelpCenterJson = mainLandHelpCenterJson;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setOrderListUrl(String orderListUrl) {
        this.orderListUrl = orderListUrl;
    }

    public void setSwitchCustomerService(SwitchInfo switchCustomerService) {
        this.switchCustomerService = switchCustomerService;
    }

    public void setSwitchLogin(SwitchInfo switchLogin) {
        this.switchLogin = switchLogin;
    }

    public void setSwitchLoginPrompt(SwitchInfo switchLoginPrompt) {
        this.switchLoginPrompt = switchLoginPrompt;
    }

    public void setSwitchLoginProtocol(boolean switchLoginProtocol) {
        this.switchLoginProtocol = switchLoginProtocol;
    }

    public void setSwitchPay(SwitchInfo switchPay) {
        this.switchPay = switchPay;
    }

    public void setUpdateApkMd5(String updateApkMd5) {
        this.updateApkMd5 = updateApkMd5;
    }

    public void setUpdateByBrowser(boolean updateByBrowser) {
        this.updateByBrowser = updateByBrowser;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    /**
     * The Boolean is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setUploadAppInfo(Boolean uploadAppInfo) {
        this.uploadAppInfo = uploadAppInfo;
    }
}
