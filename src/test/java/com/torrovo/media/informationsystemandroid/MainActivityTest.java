package com.torrovo.media.informationsystemandroid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torrovo.media.informationsystemandroid.fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static Object page(MainActivity main, int index) {
		ViewPager pager = (ViewPager) main.findViewById(100);
		pager.setCurrentItem(index);
		shadowOf(Looper.getMainLooper()).idle();
		return pager.getAdapter().instantiateItem(pager, index);
	}
	static MainActivity tap(int cell) {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		page(main, 2);
		main.findViewById(cell).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}
	@Test
	public void startsOnMonitorAndSwipesToProcessAndTools() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertEquals(0, ((ViewPager) main.findViewById(100)).getCurrentItem());
		assertTrue(page(main, 0) instanceof MonitorFragment);
		assertTrue(page(main, 1) instanceof ProcessFragment);
		assertTrue(page(main, 2) instanceof ToolsFragment);
	}
	@Test
	public void monitorShowsMemoryAndStorage() {
		ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
		mem.totalMem = 4000000000L;
		mem.availMem = 1000000000L;
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(mem);
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ViewGroup frame = (ViewGroup) ((MonitorFragment) page(main, 0)).getView();
		String text = ((TextView) frame.getChildAt(0)).getText().toString();
		assertEquals("RAM: 3.00 GB of 4.00 GB\nStorage: 3.07 MB of 4.10 MB", text);
	}
	@Test
	public void processListsRunningApps() {
		ActivityManager.RunningAppProcessInfo proc = new ActivityManager.RunningAppProcessInfo("com.example.mail", 42, null);
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(Arrays.asList(proc));
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ListView list = ((ProcessFragment) page(main, 1)).getListView();
		assertEquals("com.example.mail", list.getAdapter().getItem(0));
	}
}
