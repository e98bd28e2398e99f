package com.torrovo.media.informationsystemandroid.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.torrovo.media.informationsystemandroid.R;
import com.torrovo.media.informationsystemandroid.adapter.ToolsGridAdapter;
import com.torrovo.media.informationsystemandroid.model.ToolsColumn;

import java.util.ArrayList;

public class ToolsFragment extends Fragment {

	// tool i has the id i + 1, as ToolsGridAdapter.onClick expects
	private static final String[] TITLES = {"Bluetooth", "Wi-Fi", "Mobile data", "Sync", "GPS", "Rotate",
			"Vibrate", "Airplane mode", "Brightness", "Sleep", "Volume", "Ringer", "Uninstall", "Backup",
			"Battery", "Cache", "Clean", "System info"};
	private static final int[] ICONS = {R.drawable.bluetooth_norm, R.drawable.wifi_norm, R.drawable.network_norm_ac,
			R.drawable.sync_norm, R.drawable.gps_norm, R.drawable.rotate_normal, R.drawable.vibrate_norm,
			R.drawable.airmode_norm, R.drawable.brightness, R.drawable.sleep, R.drawable.volume, R.drawable.ringer,
			R.drawable.uninstall, R.drawable.backup, R.drawable.battery, R.drawable.cache, R.drawable.clean,
			R.drawable.sysinfo};
	private static final int[] ACTIVE_ICONS = {R.drawable.bluetooth_active, R.drawable.wifi_active,
			R.drawable.network_norm, R.drawable.sync_active, R.drawable.gps_active, R.drawable.rotate_active,
			R.drawable.vibrate_active, R.drawable.airmode_active};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = getActivity();
		ContentResolver cr = context.getContentResolver();
		boolean[] on = {BluetoothAdapter.getDefaultAdapter().isEnabled(),
				((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled(), false,
				ContentResolver.getMasterSyncAutomatically(), false,
				Settings.System.getInt(cr, Settings.System.ACCELEROMETER_ROTATION, 0) == 1,
				Settings.System.getInt(cr, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1,
				Settings.System.getInt(cr, Settings.System.AIRPLANE_MODE_ON, 0) == 1};
		ArrayList<ToolsColumn> tools = new ArrayList<ToolsColumn>();
		for (int i = 0; i < TITLES.length; i++) {
			boolean active = i < on.length && on[i];
			tools.add(new ToolsColumn(i + 1, TITLES[i], active ? ACTIVE_ICONS[i] : ICONS[i], active));
		}
		GridView grid = new GridView(context);
		grid.setNumColumns(3);
		grid.setAdapter(new ToolsGridAdapter(context, tools, getFragmentManager()));
		return grid;
	}
}
