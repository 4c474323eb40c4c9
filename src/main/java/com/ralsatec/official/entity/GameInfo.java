/*
 * Plain data holder for one game's name, texts, icon, page, download and video links.
 */
package com.ralsatec.official.entity;

public class GameInfo {
    public String name;
    public String iconUrl;
    public String description;
    public String introduction;
    public String url;
    public String downloadUrl;
    public String videoUrl;
    public String videoCoverUrl;
}
