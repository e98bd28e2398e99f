/*
 * Lets the user pick a screen-off timeout from five presets and writes it to the system setting.
 */
package com.torrovo.media.informationsystemandroid.dialog;

import static android.provider.Settings.System.*;

import android.app.*;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class SleepDialog extends DialogFragment {

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The millisecond values match the labels by index, so both arrays must keep the same
		// length and order. For example, "1 min" at index 2 writes 60000.
		int[] timeouts = {15000, 30000, 60000, 120000, 600000};
		return new AlertDialog.Builder(getActivity()).setTitle("Sleep")
				.setItems(new String[] {"15 s", "30 s", "1 min", "2 min", "10 min"}, (dialog, which) ->
						putInt(getActivity().getContentResolver(), SCREEN_OFF_TIMEOUT, timeouts[which])).create();
	}
}
