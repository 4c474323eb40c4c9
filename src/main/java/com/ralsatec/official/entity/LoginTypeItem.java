package com.ralsatec.official.entity;

/**
 * A login type (1 phone, 3 tourist, 5 QQ, ...) with its name and icon.
 */
public class LoginTypeItem {
    public final int type;
    public final String name;
    public final int iconRes;

    public LoginTypeItem(int type, String name, int iconRes) {
        this.type = type;
        this.name = name;
        this.iconRes = iconRes;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
