/*
 * Shows a slider bound to the system screen brightness setting. It opens at the current value and
 * writes each new position straight back to Settings.System.
 */
package com.torrovo.media.informationsystemandroid.dialog;

import static android.provider.Settings.System.*;

import android.app.*;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.SeekBar;

public class BrightnessDialog extends DialogFragment implements SeekBar.OnSeekBarChangeListener {

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		var bar = new SeekBar(getActivity());
		// 255 is the top of the brightness setting's 0–255 range. If the setting is missing, the
		// bar starts at 0.
		bar.setMax(255);
		bar.setProgress(getInt(getActivity().getContentResolver(), SCREEN_BRIGHTNESS, 0));
		bar.setOnSeekBarChangeListener(this);
		return new AlertDialog.Builder(getActivity()).setTitle("Brightness").setView(bar).create();
	}
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		// Writes on every change, including programmatic ones, because fromUser is not checked.
		putInt(getActivity().getContentResolver(), SCREEN_BRIGHTNESS, progress);
	}
	public void onStartTrackingTouch(SeekBar bar) {
	}
	public void onStopTrackingTouch(SeekBar bar) {
	}
}
