package com.ralsatec.official.third.interfaces;

import com.ralsatec.official.third.domain.LoginResult;

/**
 * Callbacks for a QR-code login; onAuthFinish carries an error code and message when it ends with
 * an error.
 */
public interface QRAuthListener {

    /**
     * 0 is success; each error is a distinct negative value from -1 to -6.
     */
    int WechatAuth_Err_OK         = 0;
    int WechatAuth_Err_NormalErr = -1;    // 一般错误提示
    int WechatAuth_Err_NetworkErr = -2;   // 网络连接错误
    int WechatAuth_Err_JsonDecodeErr = -3;
    int WechatAuth_Err_Cancel = -4;       // 取消登录
    int WechatAuth_Err_Timeout = -5;      // 二维码过期
    int WechatAuth_Err_Auth_Stopped = -6;

    /**
     * 获取到二维码url
     * @param qrcodeUrl 二维码请求的URL
     * @param qrcode 二维码图片数据
     */
    void onAuthGotQrcode(String qrcodeUrl, byte[] qrcode);

    /**
     * 二维码被扫描
     */
    void onQrcodeScanned();

    /**
     * 二维码认证结束，若有错误，回调参数返回
     * @param errCode 错误码
     * @param errMsg 错误消息
     */
    void onAuthFinish(int errCode, String errMsg);

    /**
     * 登录成功
     */
    void onAuthSuccess(LoginResult code);

}
