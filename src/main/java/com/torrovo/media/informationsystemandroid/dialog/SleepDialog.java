package com.torrovo.media.informationsystemandroid.dialog;

import static android.provider.Settings.System.*;

import android.app.*;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class SleepDialog extends DialogFragment {

	private static final String[] LABELS = {"15 seconds", "30 seconds", "1 minute", "2 minutes", "10 minutes"};
	private static final int[] TIMEOUTS = {15000, 30000, 60000, 120000, 600000};

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity()).setTitle("Sleep").setItems(LABELS, (dialog, which) ->
				putInt(getActivity().getContentResolver(), SCREEN_OFF_TIMEOUT, TIMEOUTS[which])).create();
	}
}
