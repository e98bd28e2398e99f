/*
 * Shows the device manufacturer, model, Android release and API level from Build in a single text
 * view.
 */
package com.torrovo.media.informationsystemandroid;

import android.app.Activity;
import android.os.*;
import android.widget.TextView;

public class SystemInfoActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		var txt = new TextView(this);
		txt.setText("Manufacturer: " + Build.MANUFACTURER + "\nModel: " + Build.MODEL
				+ "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
		setContentView(txt);
	}
}
