package com.torrovo.media.informationsystemandroid;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.widget.TextView;

import java.lang.reflect.Method;

public class CacheClearActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long before = freeBytes();
		try {
			// hidden API, reached through reflection
			Method freeMtd = PackageManager.class.getMethod("freeStorageAndNotify",
					long.class, Class.forName("android.content.pm.IPackageDataObserver"));
			freeMtd.invoke(getPackageManager(), Long.MAX_VALUE, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		TextView txt = new TextView(this);
		txt.setText("Free before: " + Formatter.formatFileSize(this, before)
				+ "\nFree after: " + Formatter.formatFileSize(this, freeBytes()));
		setContentView(txt);
	}
	private long freeBytes() {
		return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
	}
}
