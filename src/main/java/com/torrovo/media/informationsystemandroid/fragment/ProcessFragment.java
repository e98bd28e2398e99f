/*
 * Lists the process names of the running app processes, read once when the host activity is
 * created.
 */
package com.torrovo.media.informationsystemandroid.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class ProcessFragment extends ListFragment {

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		var names = new ArrayList<String>();
		// Each row is the raw processName, in the order ActivityManager returns the processes.
		for (var proc : ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
			names.add(proc.processName);
		}
		setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
	}
}
