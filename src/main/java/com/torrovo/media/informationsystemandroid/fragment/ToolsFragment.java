package com.torrovo.media.informationsystemandroid.fragment;

import static android.provider.Settings.System.*;
import static com.torrovo.media.informationsystemandroid.R.drawable.*;

import android.bluetooth.BluetoothAdapter;
import android.content.*;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.GridView;

import com.torrovo.media.informationsystemandroid.adapter.ToolsGridAdapter;
import com.torrovo.media.informationsystemandroid.model.ToolsColumn;

import java.util.ArrayList;

public class ToolsFragment extends Fragment {

	private static final String[] TITLES = {"Bluetooth", "Wi-Fi", "Mobile data", "Sync", "GPS", "Rotate", "Vibrate",
			"Airplane mode", "Brightness", "Sleep", "Volume", "Ringer", "Uninstall", "Backup", "Battery", "Cache",
			"Clean", "System info"};
	private static final int[] ICONS = {bluetooth_norm, wifi_norm, network_norm_ac, sync_norm, gps_norm,
			rotate_normal, vibrate_norm, airmode_norm, brightness, sleep, volume, ringer, uninstall, backup, battery,
			cache, clean, sysinfo, bluetooth_active, wifi_active, network_norm, sync_active, gps_active, rotate_active,
			vibrate_active, airmode_active};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = getActivity();
		ContentResolver cr = context.getContentResolver();
		boolean[] on = {BluetoothAdapter.getDefaultAdapter().isEnabled(),
				((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled(), false,
				ContentResolver.getMasterSyncAutomatically(), false, getInt(cr, ACCELEROMETER_ROTATION, 0) == 1,
				getInt(cr, HAPTIC_FEEDBACK_ENABLED, 0) == 1, getInt(cr, AIRPLANE_MODE_ON, 0) == 1};
		ArrayList<ToolsColumn> tools = new ArrayList<>();
		for (int i = 0; i < TITLES.length; i++) {
			boolean active = i < on.length && on[i];
			tools.add(new ToolsColumn(i + 1, TITLES[i], ICONS[active ? TITLES.length + i : i], active));
		}
		GridView grid = new GridView(context);
		grid.setNumColumns(3);
		grid.setAdapter(new ToolsGridAdapter(context, tools, getFragmentManager()));
		return grid;
	}
}
