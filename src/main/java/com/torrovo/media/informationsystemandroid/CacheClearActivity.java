/*
 * Measures free bytes on the data partition, asks the package manager through reflection to free
 * storage, then shows free space before and after. If the reflective call fails, the exception is
 * only printed, so both figures are still shown.
 */
package com.torrovo.media.informationsystemandroid;

import static android.text.format.Formatter.formatFileSize;

import android.app.Activity;
import android.os.*;
import android.widget.TextView;

public class CacheClearActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long before = freeBytes();
		try {
			// Long.MAX_VALUE asks for as much space as can be freed. No observer is passed, so the
			// "after" figure is read right away without waiting for the request to finish.
			getPackageManager().getClass().getMethod("freeStorageAndNotify", long.class,
					Class.forName("android.content.pm.IPackageDataObserver")).invoke(getPackageManager(), Long.MAX_VALUE, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		var txt = new TextView(this);
		txt.setText("Free before: " + formatFileSize(this, before)
				+ "\nFree after: " + formatFileSize(this, freeBytes()));
		setContentView(txt);
	}
	private long freeBytes() {
		return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
	}
}
