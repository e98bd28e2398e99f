/*
 * Builds the tool grid. Each title is paired with the icon at the same index into a ToolsColumn,
 * and the list is passed to ToolsGridAdapter along with the fragment manager. The grid shows three
 * cells per row.
 */
package com.torrovo.media.informationsystemandroid.fragment;

import static com.torrovo.media.informationsystemandroid.R.drawable.*;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.GridView;

import com.torrovo.media.informationsystemandroid.adapter.ToolsGridAdapter;
import com.torrovo.media.informationsystemandroid.model.ToolsColumn;

import java.util.ArrayList;

public class ToolsFragment extends Fragment {

	/**
	 * TITLES and ICONS are read by the same index, so they must stay the same length and in
	 * matching order. The tests tap cells by this position.
	 */
	private static final String[] TITLES = {"Bluetooth", "Wi-Fi", "Mobile data", "Sync", "GPS", "Rotate", "Vibrate",
			"Airplane mode", "Brightness", "Sleep", "Volume", "Ringer", "Uninstall", "Backup", "Battery", "Cache",
			"Clean", "System info"};
	private static final int[] ICONS = {bluetooth_norm, wifi_norm, network_norm_ac, sync_norm, gps_norm,
			rotate_normal, vibrate_norm, airmode_norm, brightness, sleep, volume, ringer, uninstall, backup, battery,
			cache, clean, sysinfo};

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		var tools = new ArrayList<ToolsColumn>();
		for (int i = 0; i < TITLES.length; i++) {
			// Ids start at 1, so "Bluetooth" at index 0 gets id 1 and "System info" at index 17
			// gets id 18.
			tools.add(new ToolsColumn(i + 1, TITLES[i], ICONS[i]));
		}
		var grid = new GridView(getActivity());
		grid.setNumColumns(3);
		grid.setAdapter(new ToolsGridAdapter(getActivity(), tools, getFragmentManager()));
		return grid;
	}
}
