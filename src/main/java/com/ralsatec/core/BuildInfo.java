/*
 * Compile-time constants for this build: a release build with debugging off, its package name,
 * version code, version name and build timestamp.
 */
package com.ralsatec.core;

public final class BuildInfo {

	public static final boolean DEBUG = false;
	public static final String PACKAGE_NAME = "com.ralsatec.core";
	public static final String BUILD_TYPE = "release";
	public static final int VERSION_CODE = 50013;
	public static final String BUILD_TIME = "20260119_1121";
	public static final String VERSION_NAME = "5.0.0.13";
}
