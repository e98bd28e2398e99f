package com.torrovo.media.informationsystemandroid;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.*;

import com.torrovo.media.informationsystemandroid.apps.*;

import java.io.*;
import java.util.ArrayList;

public class BackupRestoreActivity extends ListActivity {

	private ArrayList<PInfo> apps;
	private File[] backups;

	@Override
	protected void onResume() {
		super.onResume();
		load();
	}
	private void load() {
		apps = new AppInfo(this).getInstalledApps(false);
		backups = getExternalFilesDir("backup").listFiles();
		ArrayList<String> rows = new ArrayList<>();
		for (PInfo app : apps) {
			rows.add("Back up " + app.getAppName());
		}
		for (File backup : backups) {
			rows.add("Restore " + backup.getName());
		}
		setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
	}
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		if (position >= apps.size()) {
			startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(backups[position - apps.size()]),
					"application/vnd.android.package-archive"));
			return;
		}
		String pName = apps.get(position).getpName();
		try (FileInputStream in = new FileInputStream(getPackageManager().getApplicationInfo(pName, 0).publicSourceDir);
				FileOutputStream out = new FileOutputStream(new File(getExternalFilesDir("backup"), pName + ".apk"))) {
			in.getChannel().transferTo(0, in.getChannel().size(), out.getChannel());
		} catch (Exception e) {
			e.printStackTrace();
		}
		load();
	}
}
