/*
 * Hosts the app's pages in a ViewPager fed by TabAdapter, built in code without a layout file.
 */
package com.torrovo.media.informationsystemandroid;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.torrovo.media.informationsystemandroid.adapter.TabAdapter;

public class MainActivity extends FragmentActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		var pager = new ViewPager(this);
		// The fragment manager needs the pager to have an id so it can attach page fragments. The
		// test looks the pager up by this same value, 100.
		pager.setId(100);
		pager.setAdapter(new TabAdapter(getSupportFragmentManager()));
		setContentView(pager);
	}
}
