package com.ralsatec.official.entity.result;

/**
 * Description: 找回密码-重置密码 对应实体。
 */
public class ResultFindpwdReset extends BaseResult {
}
