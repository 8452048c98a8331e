/*
 * Application class that installs MultiDex as soon as the base context is attached.
 */
package com.gallatia.pop.free;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.sweet.lib.BaseApplication;

public class GameApplication extends BaseApplication {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		MultiDex.install(this);
	}
}
