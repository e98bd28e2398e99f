/*
 * Offers silent, vibrate and normal ringer modes with the current mode preselected, and applies
 * the choice at once before closing.
 */
package com.torrovo.media.informationsystemandroid.dialog;

import android.app.*;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class RingerDialog extends DialogFragment {

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		var audio = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
		return new AlertDialog.Builder(getActivity()).setTitle("Ringer")
				.setSingleChoiceItems(new String[] {"Silent", "Vibrate", "Normal"}, audio.getRingerMode(), (dialog, which) -> {
					audio.setRingerMode(which);
					dialog.dismiss();
				}).create();
	}
}
