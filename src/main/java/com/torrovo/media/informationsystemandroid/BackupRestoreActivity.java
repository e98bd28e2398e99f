/*
 * Lists installed apps as "Back up" rows followed by saved APK files as "Restore" rows, and
 * rebuilds that list on every resume. Tapping an app row copies its APK into the app's external
 * "backup" folder and then reloads the list. Tapping a file row asks the system to view that file
 * as an Android package. The apps and backups fields must keep the same order as the rows, because
 * a tapped position is mapped back to them by index.
 */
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

	protected void onResume() {
		super.onResume();
		load();
	}
	private void load() {
		apps = new AppInfo(this).getInstalledApps(false);
		backups = getExternalFilesDir("backup").listFiles();
		var rows = new ArrayList<String>();
		for (var app : apps) {
			rows.add("Back up " + app);
		}
		for (var backup : backups) {
			rows.add("Restore " + backup.getName());
		}
		setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
	}
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Positions below apps.size() are app rows. With 3 apps, position 4 maps to backups[4 -
		// 3], which is backups[1].
		if (position >= apps.size()) {
			startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(backups[position - apps.size()]),
					"application/vnd.android.package-archive"));
			return;
		}
		var pName = apps.get(position).getpName();
		try (var in = new FileInputStream(getPackageManager().getApplicationInfo(pName, 0).publicSourceDir);
				var out = new FileOutputStream(new File(getExternalFilesDir("backup"), pName + ".apk"))) {
			// Copies the whole source file channel-to-channel in one call, from offset 0 up to its
			// size.
			in.getChannel().transferTo(0, in.getChannel().size(), out.getChannel());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reloading puts the new APK into the restore rows straight away.
		load();
	}
}
