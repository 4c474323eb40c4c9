package com.ralsatec.official.entity;

/**
 * An entry of the help centre list: its title and the text of its button.
 */
public class HelpItem {
    public String title;
    public String buttonText;
}
