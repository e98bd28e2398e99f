package com.torrovo.media.informationsystemandroid.dialog;

import android.app.*;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class RingerDialog extends DialogFragment {

	private static final String[] MODES = {"Silent", "Vibrate", "Normal"};

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AudioManager audio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
		return new AlertDialog.Builder(getActivity()).setTitle("Ringer")
				.setSingleChoiceItems(MODES, audio.getRingerMode(), (dialog, which) -> {
					audio.setRingerMode(which);
					dialog.dismiss();
				}).create();
	}
}
