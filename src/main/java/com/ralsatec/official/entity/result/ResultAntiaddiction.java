/*
 * Password-change result whose error text is picked by code from a fixed four-entry table, and
 * which also counts code 3 as success.
 */
package com.ralsatec.official.entity.result;

/**
 * Description: 防沉迷修改密码接口 对应实体
 */
public class ResultAntiaddiction extends ResultAuthLogin {
    public static final String[] ERROR_DESCS = {
            "更改成功",
            "用户不存在",
            "密码错误",
            "之前验证过"
    };

    @Override
    public String getErrDesc() {
        return pickErrDesc(ERROR_DESCS, 0);
    }
    @Override
    public boolean isSuccess() {
        return super.isSuccess() || getCodeNumber() == 3;
    }
}
