/*
 * Reads the last sticky battery broadcast once, at creation, and shows the charge percentage and
 * whether the status is charging. The text never updates after that.
 */
package com.torrovo.media.informationsystemandroid;

import static android.os.BatteryManager.*;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.widget.TextView;

public class BatteryUsageActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		var battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// The level is scaled to a percentage: level 40 with scale 50 gives 40 * 100 / 50 = 80. If
		// the scale extra is missing, it falls back to 100, so the level is used as is.
		int level = battery.getIntExtra(EXTRA_LEVEL, 0) * 100 / battery.getIntExtra(EXTRA_SCALE, 100);
		var txt = new TextView(this);
		txt.setText("Battery: " + level + "%\n"
				+ (battery.getIntExtra(EXTRA_STATUS, 0) == BATTERY_STATUS_CHARGING ? "Charging" : "Not charging"));
		setContentView(txt);
	}
}
