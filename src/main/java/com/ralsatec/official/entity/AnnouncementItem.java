/*
 * Holds one announcement's title, link and text content as plain fields.
 */
package com.ralsatec.official.entity;

public class AnnouncementItem {
    public String title;
    public String url;
    public String content;
}
