package com.ralsatec.official.entity;

/**
 * One contact of the appeal page: its text, phone, and the link it opens (jumpTarget non-empty
 * shows the jump icon).
 */
public class AppealContact {
    public String content;
    public String phone;
    public String link;
    public String jumpTarget;
}
