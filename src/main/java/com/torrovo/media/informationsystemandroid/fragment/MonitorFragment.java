package com.torrovo.media.informationsystemandroid.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.app.Fragment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MonitorFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = getActivity();
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mem);
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		TextView txt = new TextView(context);
		txt.setText("RAM: " + Formatter.formatFileSize(context, mem.totalMem - mem.availMem)
				+ " of " + Formatter.formatFileSize(context, mem.totalMem)
				+ "\nStorage: " + Formatter.formatFileSize(context, stat.getTotalBytes() - stat.getAvailableBytes())
				+ " of " + Formatter.formatFileSize(context, stat.getTotalBytes()));
		return txt;
	}
}
