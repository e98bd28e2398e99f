package com.torrovo.media.informationsystemandroid;

import android.app.*;
import android.os.Bundle;
import android.os.Process;
import android.widget.TextView;

public class SystemCleanActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		int ended = 0;
		for (ActivityManager.RunningAppProcessInfo proc : am.getRunningAppProcesses()) {
			if (proc.pid != Process.myPid()) {
				for (String pkg : proc.pkgList) {
					am.killBackgroundProcesses(pkg);
				}
				ended++;
			}
		}
		TextView txt = new TextView(this);
		txt.setText("Ended " + ended + " processes");
		setContentView(txt);
	}
}
