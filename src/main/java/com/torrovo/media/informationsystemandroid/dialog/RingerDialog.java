package com.torrovo.media.informationsystemandroid.dialog;

import android.app.*;
import android.content.*;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class RingerDialog extends DialogFragment implements DialogInterface.OnClickListener {

	private static final String[] MODES = {"Silent", "Vibrate", "Normal"};
	private AudioManager audio;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		audio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
		return new AlertDialog.Builder(getActivity()).setTitle("Ringer")
				.setSingleChoiceItems(MODES, audio.getRingerMode(), this).create();
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		audio.setRingerMode(which);
		dialog.dismiss();
	}
}
