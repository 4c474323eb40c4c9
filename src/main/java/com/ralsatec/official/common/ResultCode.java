/*
 * Lists the SDK's error codes with their Chinese texts, grouped by range: 1001–1006 for identity
 * and phone input, 1101–1107 for registration, 1201–1213 for passwords, 1301–1302 for payment and
 * 1401–1405 for other screens, plus 401 for an expired token. Each constant holds one code and one
 * message, and the getters return the message alone or as "message(code)".
 */
package com.ralsatec.official.common;

import android.content.Context;

/**
 * Codes and texts of the errors that the SDK reports itself (input checks, local failures) and of
 * the server errors that it names (TOKEN_EXPIRED).
 */
public enum ResultCode {
    VERIFIED_NAME_ERROR(1001, "请输入2-25位中文姓名"),
    VERIFIED_NUMBER_ERROR(1002, "身份证号码格式错误"),
    VERIFIED_CHILD_ERROR(1003, "未成年人暂不支持此操作"),
    VERIFIED_NUMBER_NULL(1004, "输入不能为空"),
    VERIFIED_CODE_NULL(1005, "请输入验证码"),
    VERIFIED_PHONE_NUMBER_ERROR(1006, "请输入正确的手机号码"),

    REGISTER_LOGIN_NULL(1101, "请输入密码"),
    REGISTER_ACCOUNT_TIP(1102, "账号由6-20位字母或数字组成"),
    REGISTER_ACCOUNT_NULL(1103, "请输入账号"),
    REGISTER_ACCOUNT_LENGTH_NULL(1104, "账号长度为6-20位"),
    REGISTER_LOGIN_FORMAT_ERROR(1105, "密码格式错误"),
    REGISTER_LOGIN_ACCOUNT_FORMAT_ERROR(1106, "密码长度不能少于6位"),
    REGISTER_ACCOUNT_FORMAT_ERROR(1107, "账号格式错误"),

    /**
     * Shares its text with REGISTER_LOGIN_NULL, so a message alone cannot tell the constants
     * apart; the code can.
     */
    PASSWORD_IS_NULL(1201, "请输入密码"),
    PASSWORD_LENGTH(1202, "密码长度为6-20位"),
    PASSWORD_FORMAT(1203, "密码由字母或数字组成"),
    PASSWORD_LOGIN_SET(1204, "请设置登录密码"),
    PASSWORD_LOGIN_SET_ORIGINAL(1205, "请输入原密码"),
    PASSWORD_LOGIN_ORIGINAL_LENGTH(1206, "原密码长度为6-20位"),
    PASSWORD_LOGIN_ORIGINAL_FORMAT_ERROR(1207, "原密码格式错误"),
    PASSWORD_LOGIN_SET_NEW(1208, "请输入新密码"),
    PASSWORD_LOGIN_NEW_LENGTH(1209, "新密码长度为6-20位"),
    PASSWORD_LOGIN_NEW_FORMAT(1210, "新密码由字母或数字组成"),
    PASSWORD_FORMAT_ERROR(1211, "密码长度不能少于6位"),
    PASSWORD_ORIGINAL_FORMAT_ERROR(1212, "原密码错误"),
    PASSWORD_NEW_FORMAT_ERROR(1213, "新密码格式错误"),

    /** The server's answer to a request whose access token has expired. */
    TOKEN_EXPIRED(401, "登录已过期，请重新登录"),
    /**
     * Declaration order is not code order: 401 sits between 1213 and 1301, so ordinal() says
     * nothing about the code.
     */
    PAY_INVALID_METHOD(1301, "请选择支付方式"),
    PAY_LOAD_FAILED(1302, "页面加载失败，点击重试"),
    QUICK_LOGIN_FAILED(1401, "一键登录失败，请使用其他方式登录"),
    BIND_FAILED(1402, "绑定失败"),
    AGREE_PROTOCOL(1403, "请先阅读并同意用户协议和隐私政策"),
    JUMP_ERROR(1404, "跳转失败"),
    ENTER_ACTIVE(1405, "请输入激活码");

    private final int code;
    private final String message;

    ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Same text as getMessage, under a second name.
     */
    public String getTip() {
        return message;
    }

    /**
     * For example, VERIFIED_CODE_NULL gives 请输入验证码(1005).
     */
    public String getCodeAndTip() {
        return message + "(" + code + ")";
    }

    /**
     * The context is not read; the result equals getCodeAndTip().
     */
    public String getCodeAndTip(Context context) {
        return getCodeAndTip();
    }
}
