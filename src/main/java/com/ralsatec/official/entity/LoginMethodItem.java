package com.ralsatec.official.entity;

/**
 * A login method of the login screen's grid: its icon, name and colours.
 */
public class LoginMethodItem {
    public final int iconRes;
    public final String name;
    public final int backgroundColor;
    public final int textColor;

    public LoginMethodItem(int iconRes, String name, int backgroundColor, int textColor) {
        this.iconRes = iconRes;
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public String getName() {
        return name;
    }
}
