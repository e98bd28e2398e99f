/*
 * Drives MainActivity under Robolectric. Helpers open a pager page, tap a tool grid cell, start
 * the activity the tap launched, or fetch the latest alert dialog. Each test then checks the
 * system state or screen text that results. The tests treat page 0 as the monitor, page 1 as
 * processes and page 2 as tools, and grid cells follow the tools' title order.
 */
package com.torrovo.media.informationsystemandroid;

import static android.os.BatteryManager.*;
import static android.provider.Settings.System.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.bluetooth.BluetoothAdapter;
import android.content.*;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.*;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.*;

import com.torrovo.media.informationsystemandroid.fragment.*;
import com.torrovo.media.informationsystemandroid.model.ToolsColumn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final ActivityManager am = app.getSystemService(ActivityManager.class);

	/**
	 * Each call sets up a fresh MainActivity, moves the pager to the requested page and idles the
	 * main looper so that page's fragment and view exist before it is returned.
	 */
	private Fragment page(int index) {
		var pager = (ViewPager) Robolectric.setupActivity(MainActivity.class).findViewById(100);
		pager.setCurrentItem(index);
		ShadowLooper.idleMainLooper();
		return (Fragment) pager.getAdapter().instantiateItem(pager, index);
	}
	private ToolsColumn tap(int cell) {
		var grid = (GridView) page(2).getView().findViewById(0).getParent();
		// Idling after the click lets any work posted by the cell's handler finish, so the
		// returned tool model and any dialog or started activity are in place.
		grid.getChildAt(cell).performClick();
		ShadowLooper.idleMainLooper();
		return (ToolsColumn) grid.getAdapter().getItem(cell);
	}
	/**
	 * The tap records a started intent. Building the target activity from that intent runs its
	 * full setup, so its content view can be read.
	 */
	private <T extends Activity> T open(int cell, Class<T> screen) {
		tap(cell);
		return Robolectric.buildActivity(screen, shadowOf(app).getNextStartedActivity()).setup().get();
	}
	/**
	 * Assumes the frame's first child is the single TextView that the screen set as its content.
	 */
	private String text(View frame) {
		return ((TextView) ((ViewGroup) frame).getChildAt(0)).getText().toString();
	}
	private String shown(int cell, Class<? extends Activity> screen) {
		// android.R.id.content is the frame that setContentView fills.
		return text(open(cell, screen).findViewById(android.R.id.content));
	}
	private ShadowAlertDialog dialog(int cell) {
		tap(cell);
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
	}
	/**
	 * A missing setting reads as 0, so a value of 1 proves the tap wrote it.
	 */
	private int setting(String name) {
		return getInt(app.getContentResolver(), name, 0);
	}
	/**
	 * Returns the intent the row click started, or null if it started none.
	 */
	private Intent click(ListActivity list, int row) {
		shadowOf(list.getListView()).performItemClick(row);
		return shadowOf(list).getNextStartedActivity();
	}
	@Test
	public void startsOnMonitorShowingRamAndStorageFigures() {
		var mem = new ActivityManager.MemoryInfo();
		mem.totalMem = 4000;
		mem.availMem = 1000;
		shadowOf(am).setMemoryInfo(mem);
		// Registers 1000 blocks with 250 free and 250 available. At Robolectric's 4096-byte block
		// size, total is 4,096,000 bytes (4.10 MB) and used is 750 blocks, 3,072,000 bytes (3.07
		// MB).
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
		assertEquals("RAM: 3.00 kB of 4.00 kB\nStorage: 3.07 MB of 4.10 MB", text(page(0).getView()));
	}
	@Test
	public void processListsRunningApps() {
		// One process named "mail", pid 42, with no package list; its name becomes row 0.
		shadowOf(am).setProcesses(List.of(new ActivityManager.RunningAppProcessInfo("mail", 42, null)));
		assertEquals("mail", ((ProcessFragment) page(1)).getListAdapter().getItem(0));
	}
	@Test
	public void bluetooth() {
		tap(0);
		assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
		// After Bluetooth is reported as unsupported, the second tap passes only if it throws
		// nothing.
		ShadowBluetoothAdapter.setIsBluetoothSupported(false);
		tap(0);
	}
	@Test
	public void wifi() {
		tap(1);
		assertFalse(app.getSystemService(WifiManager.class).isWifiEnabled());
	}
	@Test
	public void mobileData() {
		assertFalse(tap(2).isActive());
	}
	@Test
	public void sync() {
		tap(3);
		assertTrue(ContentResolver.getMasterSyncAutomatically());
	}
	@Test
	public void gpsOpensLocationSettings() {
		tap(4);
		// The GPS cell opens the location settings screen instead of toggling anything itself.
		assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
	}
	@Test
	public void rotate() {
		tap(5);
		assertEquals(1, setting(ACCELEROMETER_ROTATION));
	}
	@Test
	public void vibrate() {
		tap(6);
		assertEquals(1, setting(HAPTIC_FEEDBACK_ENABLED));
	}
	@Test
	public void airplaneMode() {
		tap(7);
		assertEquals(1, setting(AIRPLANE_MODE_ON));
		// Airplane mode must both write the setting and send the change broadcast.
		assertEquals(Intent.ACTION_AIRPLANE_MODE_CHANGED, shadowOf(app).getBroadcastIntents().get(0).getAction());
	}
	@Test
	public void brightnessDialog() {
		((SeekBar) dialog(8).getView()).setProgress(200);
		assertEquals(200, setting(SCREEN_BRIGHTNESS));
	}
	@Test
	public void sleepDialog() {
		// Item 2 is "1 min", which maps to 60000 ms.
		dialog(9).clickOnItem(2);
		assertEquals(60000, setting(SCREEN_OFF_TIMEOUT));
	}
	@Test
	public void volumeDialog() {
		((SeekBar) dialog(10).getView()).setProgress(3);
		assertEquals(3, app.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
	}
	@Test
	public void ringerDialog() {
		// Item 0 is "Silent", which is RINGER_MODE_SILENT.
		dialog(11).clickOnItem(0);
		assertEquals(AudioManager.RINGER_MODE_SILENT, app.getSystemService(AudioManager.class).getRingerMode());
	}
	@Test
	public void uninstallDeletesTappedApp() {
		// The test expects row 0 of the uninstall list to be this application itself.
		assertEquals("package:" + app.getPackageName(), click(open(12, UninstallActivity.class), 0).getDataString());
	}
	@Test
	public void backupCopiesApkAndRestoreInstallsIt() {
		var list = open(13, BackupRestoreActivity.class);
		// Row 0 backs up the first listed app. The reload then adds its APK as a restore row,
		// expected at position 1.
		click(list, 0);
		assertEquals("application/vnd.android.package-archive", click(list, 1).getType());
	}
	@Test
	public void batteryShowsLevelAndCharging() {
		// No scale extra is sent, so the level 80 is divided by the default 100: 80 * 100 / 100 =
		// 80.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(EXTRA_LEVEL, 80).putExtra(EXTRA_STATUS, BATTERY_STATUS_CHARGING));
		assertEquals("Battery: 80%\nCharging", shown(14, BatteryUsageActivity.class));
	}
	@Test
	public void cacheClearShowsFreeStorage() {
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
		// 250 available blocks of 4096 bytes is 1,024,000 bytes, shown as 1.02 MB, and the test
		// expects the same figure after the free-storage request.
		assertEquals("Free before: 1.02 MB\nFree after: 1.02 MB", shown(15, CacheClearActivity.class));
	}
	@Test
	public void systemCleanEndsOtherProcesses() {
		// The entry with this app's own pid is skipped, so only "mail" is counted and its single
		// package is killed.
		shadowOf(am).setProcesses(List.of(new ActivityManager.RunningAppProcessInfo("self", android.os.Process.myPid(), null),
				new ActivityManager.RunningAppProcessInfo("mail", 42, new String[] {"mail"})));
		assertEquals("Ended 1 processes", shown(16, SystemCleanActivity.class));
		// The shadow records the package last passed to killBackgroundProcesses.
		assertEquals("mail", shadowOf(am).getBackgroundPackage());
	}
	@Test
	public void systemInfoShowsBuild() {
		ShadowBuild.setModel("T1");
		// Only the model is overridden. The manufacturer, release and API level expected here are
		// the ones the Robolectric runtime reports.
		assertEquals("Manufacturer: robolectric\nModel: T1\nAndroid: 15 (API 35)", shown(17, SystemInfoActivity.class));
	}
}
