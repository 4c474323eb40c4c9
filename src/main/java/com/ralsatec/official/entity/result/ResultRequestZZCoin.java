package com.ralsatec.official.entity.result;

/**
 * Platform-coin order: paid from the account's coin balance, so a success is the payment itself.
 */
public class ResultRequestZZCoin extends ResultRequest {
}
