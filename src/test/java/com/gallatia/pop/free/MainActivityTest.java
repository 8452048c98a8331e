/*
 * Launches MainActivity under Robolectric with stubbed billing, publisher and engine classes, and
 * checks its behaviour mostly through log output. The logs helper turns the messages logged under
 * one tag into a single ordered string, so each assertion compares a whole call history from the
 * OpMain stub. The first test installs a signed package and captures stdout before launch, then
 * checks the key hash and walks the lifecycle to finish. The second shows that paySucc calls are
 * deferred until the main looper runs. The third covers request-code routing, the back key and
 * showLog.
 */
package com.gallatia.pop.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static String logs(String tag) {
		// Keeps only the message text, formatted like "[a, b]", so assertions check both content
		// and order.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList().toString();
	}

	@Test
	public void launchAndLifecycle() {
		var info = new PackageInfo();
		info.packageName = "com.gallatia.pop.free";
		info.signatures = new Signature[] {new Signature("cafe")};
		// Installed before launch so that the activity can find this package's signature and log
		// its hash.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		var stdout = System.out;
		var out = new ByteArrayOutputStream();
		// Stdout is redirected only while setup runs, then restored and echoed, so the hash
		// printed during launch can be checked below.
		System.setOut(new PrintStream(out));
		var controller = Robolectric.buildActivity(MainActivity.class).setup();
		System.setOut(stdout);
		stdout.print(out);
		var activity = controller.get();
		assertTrue(activity.getApplication() instanceof GameApplication && activity.isResumed());
		assertTrue(shadowOf(activity.getWindow()).getFlag(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN));
		assertTrue(shadowOf(activity).getContentView() instanceof org.cocos2dx.lib.Cocos2dxGLSurfaceView);
		String hash = "rDw03TtNHFIkXY5crUKYe1Anyj0=\n"; // SHA-1 of 0xcafe
		assertEquals("[" + hash + "]", logs("KeyHash1:"));
		assertTrue(out.toString().contains("KeyHash1:" + hash));
		controller.pause().stop().destroy();
		activity.finish();
		// The stub splits its goods string on commas into coins1 to coins5, and the package prefix
		// is stripped before comparing.
		assertEquals("[OpMain coins1 coins2 coins3 coins4 coins5, onStart, onResume, onPause, onStop, onDestroy, finish]",
				logs("OpMain").replace("com.gallatia.pop.free.", ""));
	}

	@Test
	public void purchase() {
		var activity = Robolectric.setupActivity(MainActivity.class);
		activity.paySucc("coins1");
		activity.paySucc("coins2");
		// Neither purchase is logged yet; both appear, in call order, once idle() drains the main
		// looper.
		assertTrue(logs("OpMain").endsWith("onResume]"));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(logs("OpMain").endsWith("onResume, paySucc coins1, paySucc coins2]"));
	}

	@Test
	public void activityResultsAndBackKey() {
		var activity = Robolectric.setupActivity(MainActivity.class);
		// 10001 is the one request code the billing stub accepts, so only this call is logged
		// under TAG.
		activity.onActivityResult(10001, MainActivity.RESULT_OK, null);
		// A cancelled result adds nothing, while the RESULT_OK call below leads to the single
		// googleConnet entry.
		activity.onActivityResult(1, MainActivity.RESULT_CANCELED, null);
		activity.onActivityResult(1, MainActivity.RESULT_OK, null);
		activity.onBackPressed();
		assertEquals("[onActivityResult handled by IABUtil.]", logs(MainActivity.TAG));
		// The back key goes to OpMain and leaves the activity running.
		assertTrue(logs("OpMain").endsWith("onResume, googleConnet, callOnBackPressed]") && !activity.isFinishing());
		MainActivity.showLog("data");
		assertEquals("[data]", logs("showlog"));
	}
}
