/*
 * Asks the system to kill the background processes of every package in each running app process
 * except this one. It then shows how many processes it went through.
 */
package com.torrovo.media.informationsystemandroid;

import android.app.*;
import android.os.*;
import android.widget.TextView;

public class SystemCleanActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		var am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		int ended = 0;
		for (var proc : am.getRunningAppProcesses()) {
			// Skipping its own pid keeps this app out of the count. The count rises once per
			// process, not once per package killed.
			if (proc.pid != android.os.Process.myPid()) {
				for (var pkg : proc.pkgList) {
					am.killBackgroundProcesses(pkg);
				}
				ended++;
			}
		}
		var txt = new TextView(this);
		txt.setText("Ended " + ended + " processes");
		setContentView(txt);
	}
}
