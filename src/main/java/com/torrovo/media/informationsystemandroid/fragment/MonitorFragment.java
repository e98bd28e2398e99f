/*
 * Builds a one-off text view showing RAM and internal storage use, each as used of total, read
 * once when the view is created.
 */
package com.torrovo.media.informationsystemandroid.fragment;

import static android.text.format.Formatter.formatFileSize;

import android.app.ActivityManager;
import android.content.Context;
import android.os.*;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.TextView;

public class MonitorFragment extends Fragment {

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		var context = getActivity();
		var mem = new ActivityManager.MemoryInfo();
		((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(mem);
		var stat = new StatFs(Environment.getDataDirectory().getPath());
		var txt = new TextView(context);
		// For both, used is total minus available. totalMem 4000 and availMem 1000 give 3000 bytes
		// used, which formatFileSize shows in decimal units as "3.00 kB of 4.00 kB".
		txt.setText("RAM: " + formatFileSize(context, mem.totalMem - mem.availMem)
				+ " of " + formatFileSize(context, mem.totalMem)
				+ "\nStorage: " + formatFileSize(context, stat.getTotalBytes() - stat.getAvailableBytes())
				+ " of " + formatFileSize(context, stat.getTotalBytes()));
		return txt;
	}
}
