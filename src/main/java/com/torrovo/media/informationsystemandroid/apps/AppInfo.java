/*
 * Lists user-installed apps from the application context's PackageManager as PInfo objects.
 * getInstalledApps walks every installed package, drops those flagged as system apps and one fixed
 * package name, and fills each PInfo with label, package name, version name and code, icon, and
 * APK size.
 */
package com.torrovo.media.informationsystemandroid.apps;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppInfo{	

	private PackageManager pm;

	public AppInfo(Context context) {

		pm=context.getApplicationContext().getPackageManager();
	}

	private  ArrayList<PInfo> getPackages() {
		
		return getInstalledApps(false);
	}

	public  ArrayList<PInfo> getInstalledApps(boolean getSystemPackage) {

		ArrayList<PInfo> res = new ArrayList<PInfo>();
		List<PackageInfo> packs = pm.getInstalledPackages(0);

		for (int i = 0; i < packs.size(); i++) {

			PackageInfo p = packs.get(i);

			if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 ) {
				if(!(p.packageName.equalsIgnoreCase("com.ezzebd.androidassistant"))){
					PInfo info = new PInfo();
					info.setAppName(p.applicationInfo.loadLabel(pm).toString());
					info.setpName(p.packageName);

					info.setVersionName(p.versionName);
					info.setVersionCode(p.versionCode);
					info.setIcon(p.applicationInfo.loadIcon(pm));
					// The size is the byte length of the public APK file; File.length gives 0 if
					// that path does not exist.
					File file = new File(p.applicationInfo.publicSourceDir);
					info.setMem(file.length());

					res.add(info);
				}
			}
		}
		return res; 
	}
}
