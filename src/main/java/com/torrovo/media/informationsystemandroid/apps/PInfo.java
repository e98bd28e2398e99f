/*
 * Holds one installed package's display name, package name, version, icon and a memory figure, all
 * filled through setters. Of these, only the package name has a getter. toString returns the app
 * name, which is what list adapters display.
 */
package com.torrovo.media.informationsystemandroid.apps;

import android.graphics.drawable.Drawable;

public class PInfo {

	private String appName, pName, versionName;
	private int versionCode;
	private Drawable icon;
	private long mem;

	public String toString() {
		return appName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public String getpName() {
		return pName;
	}
	public void setpName(String pName) {
		this.pName = pName;
	}
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
	public void setIcon(Drawable icon) {
		this.icon = icon;
	}
	public void setMem(long mem) {
		this.mem = mem;
	}
}
