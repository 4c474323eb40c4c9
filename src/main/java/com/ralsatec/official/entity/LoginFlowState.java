/*
 * Two states marking whether a login flow has started or ended.
 */
package com.ralsatec.official.entity;

public enum LoginFlowState {
    START, END
}
