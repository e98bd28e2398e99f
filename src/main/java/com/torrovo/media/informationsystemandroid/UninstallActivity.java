/*
 * Lists installed apps on each resume. Tapping one sends the system delete request for that
 * package, so the platform's uninstall prompt handles removal. Reloading in onResume refreshes the
 * list when the user returns from that prompt.
 */
package com.torrovo.media.informationsystemandroid;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.*;

import com.torrovo.media.informationsystemandroid.apps.*;

import java.util.ArrayList;

public class UninstallActivity extends ListActivity {

	private ArrayList<PInfo> apps;

	protected void onResume() {
		super.onResume();
		apps = new AppInfo(this).getInstalledApps(false);
		// Each row shows PInfo.toString(), which is the app name.
		setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, apps));
	}
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The position indexes the same apps list that filled the adapter.
		startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + apps.get(position).getpName())));
	}
}
