/*
 * Empty marker interface; ZZActivity implements it and it declares nothing.
 */
package com.ralsatec.official.activity;

public interface ActivityMarker {

}
