// Stand-in for the publisher plug-in: it logs each call.
package com.sweetplugin;

import android.app.Activity;
import android.util.Log;

public class OpMain {
	static final String TAG = "OpMain";

	public OpMain(Activity activity, String key, String goods) {
		Log.d(TAG, "OpMain " + String.join(" ", goods.split(",")));
	}

	public void googleConnet() {
		Log.d(TAG, "googleConnet");
	}

	public void onStart() {
		Log.d(TAG, "onStart");
	}

	public void onResume() {
		Log.d(TAG, "onResume");
	}

	public void onPause() {
		Log.d(TAG, "onPause");
	}

	public void onStop() {
		Log.d(TAG, "onStop");
	}

	public void onDestroy() {
		Log.d(TAG, "onDestroy");
	}

	public void finish() {
		Log.d(TAG, "finish");
	}

	public static void paySucc(String skuID) {
		Log.d(TAG, "paySucc " + skuID);
	}

	public static void callOnBackPressed() {
		Log.d(TAG, "callOnBackPressed");
	}
}
