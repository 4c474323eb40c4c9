/*
 * Plain data holder for one suggested game's id, name, texts, icon, download and video links.
 */
package com.ralsatec.official.entity;

public class YouMayLikeGame {
    public String gid;
    public String gameName;
    public String iconUrl;
    public String descr1;
    public String descr2;
    public String downUrl;
    public String videoUrl;
    public String videoCoverUrl;
}
