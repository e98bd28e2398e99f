/*
 * Shows a slider for the music stream volume, sized to that stream's maximum and opened at its
 * current level. Each move sets the volume directly.
 */
package com.torrovo.media.informationsystemandroid.dialog;

import android.app.*;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.SeekBar;

public class VolumeDialog extends DialogFragment implements SeekBar.OnSeekBarChangeListener {

	/**
	 * Set in onCreateDialog and used by the listener, so the listener depends on the dialog having
	 * been created first.
	 */
	private AudioManager audio;

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		audio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
		var bar = new SeekBar(getActivity());
		bar.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		bar.setProgress(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		bar.setOnSeekBarChangeListener(this);
		return new AlertDialog.Builder(getActivity()).setTitle("Volume").setView(bar).create();
	}
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		// Flags 0 changes the volume without showing the system volume panel or playing a sound.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
	}
	public void onStartTrackingTouch(SeekBar bar) {
	}
	public void onStopTrackingTouch(SeekBar bar) {
	}
}
