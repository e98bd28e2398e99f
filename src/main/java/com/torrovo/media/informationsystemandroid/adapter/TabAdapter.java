/*
 * Supplies a three-page pager with its fragments: positions 0, 1 and 2 map to the monitor, process
 * and tools fragments, and the count is fixed at 3.
 */
package com.torrovo.media.informationsystemandroid.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.torrovo.media.informationsystemandroid.fragment.MonitorFragment;
import com.torrovo.media.informationsystemandroid.fragment.ProcessFragment;
import com.torrovo.media.informationsystemandroid.fragment.ToolsFragment;

public class TabAdapter extends FragmentStatePagerAdapter{

	public TabAdapter(FragmentManager fm) {
		super(fm);
	}
	@Override
	public Fragment getItem(int index) {
		
		// Indexes outside 0 to 2 match no branch and return null.
		Fragment frag = null;
		
		if (index == 0){
			frag = new MonitorFragment();
		}
		if (index == 1){
			frag = new ProcessFragment();
		}
		if (index == 2){
			frag = new ToolsFragment();
		}
		return frag;
	}
	@Override
	public int getCount() {
		return 3;
	}
}
