/*
 * Plain data holder for one recommended game: its identifiers, display texts, media links, package
 * name, download link, sort number, played flag and status.
 */
package com.ralsatec.official.entity;

public class RecommendGame {
    public String id;
    public long createTime;
    public String productId;
    public String gameName;
    public String iconUrl;
    public String descr1;
    public String descr2;
    public String coverUrl;
    public String videoUrl;
    public String videoCoverUrl;
    public String images;
    public String pkgName;
    public String downUrl;
    public int sortNo;
    public boolean played;
    public int status;
}
