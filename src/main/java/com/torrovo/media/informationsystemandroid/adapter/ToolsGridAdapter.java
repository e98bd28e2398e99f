/*
 * Binds a list of ToolsColumn entries to grid cells and turns each cell tap into a device action
 * chosen by the entry's numeric id. getView inflates or recycles a cell, fills its icon and title,
 * and stores the cell's list position as its view id so onClick can find the entry again. Ids 1 to
 * 8 toggle a system setting and update the entry's icon, and for 3 to 8 its active flag, then call
 * notifyDataSetChanged so the grid redraws. Ids 9 to 12 show dialogs through the held
 * FragmentManager, and 13 to 18 start activities. The list reference is kept as given, so icon and
 * flag changes land in the caller's ToolsColumn objects.
 */
package com.torrovo.media.informationsystemandroid.adapter;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrovo.media.informationsystemandroid.BackupRestoreActivity;
import com.torrovo.media.informationsystemandroid.BatteryUsageActivity;
import com.torrovo.media.informationsystemandroid.CacheClearActivity;
import com.torrovo.media.informationsystemandroid.R;
import com.torrovo.media.informationsystemandroid.SystemCleanActivity;
import com.torrovo.media.informationsystemandroid.SystemInfoActivity;
import com.torrovo.media.informationsystemandroid.UninstallActivity;
import com.torrovo.media.informationsystemandroid.dialog.BrightnessDialog;
import com.torrovo.media.informationsystemandroid.dialog.RingerDialog;
import com.torrovo.media.informationsystemandroid.dialog.SleepDialog;
import com.torrovo.media.informationsystemandroid.dialog.VolumeDialog;
import com.torrovo.media.informationsystemandroid.model.ToolsColumn;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ToolsGridAdapter extends BaseAdapter implements View.OnClickListener{

	private Context context;
	private ArrayList<ToolsColumn> tools;
	/**
	 * Null on devices without Bluetooth; the Bluetooth case checks this before use.
	 */
	private BluetoothAdapter bAdapter;
	private WifiManager wifiManager;
	/**
	 * Used only to host the dialogs for ids 9 to 12.
	 */
	private FragmentManager fm;

	public ToolsGridAdapter(Context context, ArrayList<ToolsColumn> tools, FragmentManager fm) {
		this.context = context;
		this.tools = tools;
		this.fm = fm;
		// Both system handles are fetched once here and reused on every click.
		bAdapter = BluetoothAdapter.getDefaultAdapter();
		wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
	}
	@Override
	public int getCount() {
		return tools.size();
	}
	@Override
	public ToolsColumn getItem(int pos) {
		return tools.get(pos);
	}
	@Override
	public long getItemId(int pos) {
		// The id is just the position, so it does not stay with an entry if the list changes.
		return pos;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup root) {
		ViewHolder holder;
	    // A null convertView means no recycled cell is available, so a new one is inflated and its
	    // child views are cached in a ViewHolder tag; otherwise the cached holder is reused and
	    // findViewById is skipped.
	    if(convertView==null){
	        LayoutInflater inflater=LayoutInflater.from(context);
	        convertView = inflater.inflate(R.layout.tools_grid_row,root,false);
	        holder=new ViewHolder();
	        holder.img=convertView.findViewById(R.id.imgTools);
	        holder.txt=convertView.findViewById(R.id.txtToolsTitle);
	        convertView.setTag(holder);
	    }
	    else{
	        holder=(ViewHolder)convertView.getTag();
	    }
		// Binding runs for new and recycled cells alike, so a reused cell gets this position's
		// icon, title and id rather than keeping those of its earlier position.
		ToolsColumn cl  = tools.get(position);
		holder.img.setImageResource(cl.getIcon());
		holder.txt.setText(cl.getTitle());
		// the view id carries the list position for onClick
		convertView.setId(position);
		convertView.setOnClickListener(this);
		return convertView;
	}
	@Override
	public void onClick(View v) {
		
		// getId here is the list index stored by getView, not the entry's tool id, which is read
		// next to pick the action.
		int pos = v.getId();
		ToolsColumn ccl = tools.get(pos);
		
		switch (ccl.getId()) {
		case 1:
			// With no adapter the tap does nothing and the grid is not refreshed.
			if (bAdapter == null) break;
			// Bluetooth is toggled from the adapter's live state rather than the stored active
			// flag; enable and disable only start the change, so the icon shows the requested
			// state before the radio finishes switching.
			if (bAdapter.isEnabled()) {
				bAdapter.disable();
				tools.get(pos).setIcon(R.drawable.bluetooth_norm);
			} else {
				bAdapter.enable();
				tools.get(pos).setIcon(R.drawable.bluetooth_active);
			}
			this.notifyDataSetChanged();
			break;

		case 2:
			// Like Bluetooth, Wi-Fi is toggled from the manager's current state, and the active
			// flag is left untouched.
			if (wifiManager.isWifiEnabled()) {
				wifiManager.setWifiEnabled(false);
				tools.get(pos).setIcon(R.drawable.wifi_norm);
			} else {
				wifiManager.setWifiEnabled(true);
				tools.get(pos).setIcon(R.drawable.wifi_active);
			}
			this.notifyDataSetChanged();
			break;
			
		case 3:
			
			if (tools.get(pos).isActive()){
				// If the reflective call fails, break skips the flag, the icon and the refresh, so
				// the tile keeps its old look.
				if (!setMobileDataEnabled(context, false)) break;
				tools.get(pos).setActive(false);
				tools.get(pos).setIcon(R.drawable.network_norm_ac);
			}else {
				if (!setMobileDataEnabled(context, true)) break;
				tools.get(pos).setActive(true);
				tools.get(pos).setIcon(R.drawable.network_norm);
			}
			this.notifyDataSetChanged();
			
			break;
			
		case 4:
			
			if (tools.get(pos).isActive()){
				// Master sync is toggled from the stored active flag, not from the current sync
				// setting.
				ContentResolver.setMasterSyncAutomatically(false);
				tools.get(pos).setActive(false);
				tools.get(pos).setIcon(R.drawable.sync_norm);
			}else {
				ContentResolver.setMasterSyncAutomatically(true);
				tools.get(pos).setActive(true);
				tools.get(pos).setIcon(R.drawable.sync_active);
			}
			this.notifyDataSetChanged();
			
			break;
			
		case 5:
			
			// Both branches open the same location settings screen; the flag and icon flip when
			// the screen is launched, whatever the user then chooses there.
			if (tools.get(pos).isActive()){
				ShowDisableAlert();
				tools.get(pos).setActive(false);
				tools.get(pos).setIcon(R.drawable.gps_norm);
			}else {
				ShowGPSAlert();
				tools.get(pos).setActive(true);
				tools.get(pos).setIcon(R.drawable.gps_active);
			}
			this.notifyDataSetChanged();
			
			break;
			
		case 6:
			
			if (tools.get(pos).isActive()){
				// Settings.System writes need the write-settings permission; 1 turns auto-rotation
				// on and 0 turns it off.
				Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
				tools.get(pos).setActive(false);
				tools.get(pos).setIcon(R.drawable.rotate_normal);
			}else {
				Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
				tools.get(pos).setActive(true);
				tools.get(pos).setIcon(R.drawable.rotate_active);
			}
			this.notifyDataSetChanged();
			
			break;
			
		case 7:
			
			if (tools.get(pos).isActive()){
				// Same pattern as rotation: 1 turns haptic feedback on, 0 off, driven by the
				// stored flag.
				Settings.System.putInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
				tools.get(pos).setActive(false);
				tools.get(pos).setIcon(R.drawable.vibrate_norm);
			}else {
				Settings.System.putInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 1);
				tools.get(pos).setActive(true);
				tools.get(pos).setIcon(R.drawable.vibrate_active);
			}
			this.notifyDataSetChanged();
			
			break;
			
		case 8:
			
			if (tools.get(pos).isActive()){
				// The airplane helpers write the setting and broadcast the change, falling back to
				// the settings screen on any exception; either way the flag and icon here still
				// flip.
				DisableAurplaneMode();
				tools.get(pos).setActive(false);
				tools.get(pos).setIcon(R.drawable.airmode_norm);
			}else {
				EnableAurplaneMode();
				tools.get(pos).setActive(true);
				tools.get(pos).setIcon(R.drawable.airmode_active);
			}
			this.notifyDataSetChanged();
			
			break;
			
		case 9:
			
			// Each dialog is shown with its own fixed tag, by which the FragmentManager can find
			// it.
			BrightnessDialog bDialog = new BrightnessDialog();
			bDialog.show(fm, "brt");
			
			break;
			
		case 10:
			
			SleepDialog slDialog = new SleepDialog();
			slDialog.show(fm, "sleep");
			break;
			
		case 11:
			
			VolumeDialog vDialog = new VolumeDialog();
			vDialog.show(fm, "volume");
			break;
			
		case 12:
			
			RingerDialog rDialog = new RingerDialog();
			rDialog.show(fm, "ringer");
			
			break;
			
		case 13:
			
			// Ids 13 to 18 only start an activity and change no tile state, so no refresh is
			// needed.
			Intent unis = new Intent(context, UninstallActivity.class);
			context.startActivity(unis);
			
			break;
			
		case 14:
			
			Intent backup = new Intent(context, BackupRestoreActivity.class);
			context.startActivity(backup);
			
			break;
			
		case 15:
			
			Intent battery = new Intent(context, BatteryUsageActivity.class);
			context.startActivity(battery);
			
			break;
			
		case 16:
			
			Intent cache = new Intent(context, CacheClearActivity.class);
			context.startActivity(cache);
			
			break;
			
		case 17:
			
			Intent sysClean = new Intent(context, SystemCleanActivity.class);
			context.startActivity(sysClean);
			
			break;
			
		case 18:
			
			Intent sys = new Intent(context, SystemInfoActivity.class);
			context.startActivity(sys);
			
			break;

		// Ids outside 1 to 18 do nothing.
		default:
			break;
		}
		
	}
	/**
	 * Writes airplane mode on, then broadcasts ACTION_AIRPLANE_MODE_CHANGED with state true; if
	 * either step throws, the stack trace is printed and the system airplane settings screen is
	 * opened instead.
	 */
	private void EnableAurplaneMode() {
		try{
			Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 1);
			Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
			intent.putExtra("state", true);
			context.sendBroadcast(intent);
		}catch(Exception e){
			e.printStackTrace();
			Intent intent=new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
			context.startActivity(intent);
		}
	}
	/**
	 * Mirror of EnableAurplaneMode, with the setting written as 0 and state false.
	 */
	private void DisableAurplaneMode() {
		try{
			Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0);
			Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
			intent.putExtra("state", false);
			context.sendBroadcast(intent);
		}catch(Exception e){
			e.printStackTrace();
			Intent intent=new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
			context.startActivity(intent);
		}
	}
	private void ShowGPSAlert() {
		Intent gps = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	    context.startActivity(gps);
	}
	/**
	 * Identical to ShowGPSAlert: the location settings screen is where both enabling and disabling
	 * are done.
	 */
	private void ShowDisableAlert() {
		Intent gps = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	    context.startActivity(gps);
	}
	/**
	 * Returns true only when the reflective invoke completes; a missing method, denied access or a
	 * throwing call is logged under tag NTT and yields false, which onClick uses to leave the tile
	 * unchanged. The context parameter shadows the field of the same name.
	 */
	private boolean setMobileDataEnabled(Context context, boolean enabled) {    
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // hidden API, reached through reflection
            Method dataMtd = ConnectivityManager.class
                    .getDeclaredMethod("setMobileDataEnabled", boolean.class);
            // setAccessible lifts Java access checks so invoke works even if the declared method
            // is not public.
            dataMtd.setAccessible(true);
            dataMtd.invoke(cm, enabled);
            return true;
        } catch (Exception e) {
            Log.d("NTT", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
        return false;
    }
	/**
	 * Caches a cell's image and title views in its tag so recycled cells are bound without
	 * repeated lookups.
	 */
	private class ViewHolder{
		
		ImageView img;
		TextView txt;
	}
}
