/*
 * Registration result that picks its error text by code from a three-entry table and reports code
 * 2 through isExistent.
 */
package com.ralsatec.official.entity.result;

/**
 * Description: 注册接口 对应实体
 */
public class ResultAuthRegister extends ResultAuthUser{
    public final String[] errorDescs = {
            "成功",
            "失败",
            "用户名已经存在"
    };

    @Override
    public String getErrDesc() {
        return pickErrDesc(errorDescs, 0);
    }

    public boolean isExistent() {
        return getCodeNumber() == 2;
    }

}
