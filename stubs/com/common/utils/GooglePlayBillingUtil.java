// Stand-in for the Google Play billing helper: a purchase answers unpaid.
package com.common.utils;

import android.content.Intent;
import android.util.Log;

public class GooglePlayBillingUtil {
	static final GooglePlayBillingUtil instance = new GooglePlayBillingUtil();

	public static GooglePlayBillingUtil getInstance() {
		return instance;
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != 10001) { // not its purchase request
			return false;
		}
		Log.d("GooglePlayBillingUtil", "purchase unpaid");
		return true;
	}
}
