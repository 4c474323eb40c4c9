/*
 * A mutable holder for share content: a type code, title, text, media paths, URLs, an extras map,
 * a tag list and mini-program fields. Apart from addTags, the extras helpers and toString, it has
 * only plain getters and setters. It does not implement Serializable.
 */
package com.ralsatec.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 分享信息
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class ShareInfo {

    // 支持类型

    public static final int TYPE_DEFAULT = 1; // 默认分享
    public static final int TYPE_IMAGE = 2; // 图片
    public static final int TYPE_TEXT = 3; // 文本
    public static final int TYPE_VIDEO = 4; // 视频

    // 分享的信息
    private int type;
    private String title; // 标题
    private String text; // 文本
    private String imagePath; // 图片文件路径
    private String videoPath; // 视频文件路径
    // This starts as an empty HashMap. setExtra replaces the reference, so after setExtra(null)
    // both putExtra and removeExtra throw NullPointerException.
    private Map<String, Object> extra = new HashMap<>(); // 额外参数列表
    private String url; // 网页url
    private String audioUrl; // 音频url
    private String appName;
    // The list reference is final and can never be replaced, only appended to through addTags or
    // through the live list that getTags returns.
    private final ArrayList<String> tags = new ArrayList<>();

    private String miniProgramPath;//小程序路径
    private String miniProgramAppId;//小程序AppId

    public ShareInfo() {
    }

    // This leaves type at 0 and every other field except extra and tags null.
    public ShareInfo(String text, String imagePath) {
        this.text = text;
        this.imagePath = imagePath;
    }

    // A null or empty argument returns without a change. Otherwise the values are appended in
    // order, and duplicates and null elements are kept.
    public void addTags(String... val) {
        if (val == null || val.length == 0)
            return;
        tags.addAll(Arrays.asList(val));
    }

    public String getAppName() {
        return appName;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    // This returns the live map, not a copy, so edits made by the caller change this instance.
    public Map<String, Object> getExtra() {
        return extra;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMiniProgramAppId() {
        return miniProgramAppId;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    // This returns 0 until setType is called, and 0 matches none of the TYPE_ constants. setType
    // accepts any int without checking it.
    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void putExtra(String key, Object val) {
        extra.put(key, val);
    }

    public void removeExtra(String key) {
        extra.remove(key);
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMiniProgramAppId(String miniProgramAppId) {
        this.miniProgramAppId = miniProgramAppId;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    public String toString() {
        // Only type, title, text, both paths and tags are printed. url, audioUrl, appName, extra
        // and the mini-program fields are left out, and a null string field prints as 'null'
        // inside the quotes.
        return "ShareInfo{" +
                "type=" + type +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", tags=" + Arrays.toString(tags.toArray()) +
                '}';
    }
}
