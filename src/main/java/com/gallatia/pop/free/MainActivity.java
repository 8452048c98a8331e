/*
 * Hosts the Cocos2d-x game. The native libraries load with the class, and onCreate builds one
 * shared OpMain from a key and a product list. The start, resume, pause, stop and destroy
 * callbacks then forward to that instance. Billing results go to GooglePlayBillingUtil first, and
 * purchase success reaches OpMain on the GL thread.
 */
package com.gallatia.pop.free;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;

import com.common.utils.GooglePlayBillingUtil;
import com.sweetplugin.OpMain;
import com.umeng.mobclickcpp.MobClickCppHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MainActivity extends Cocos2dxActivity {
	static final String TAG = "CandySwap";

	static {
		// Runs once at class load, so both native libraries are present before onCreate or any
		// engine call.
		MobClickCppHelper.loadLibrary();
		System.loadLibrary("game");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The billing helper sees the result first; only if it returns false does the superclass
		// get it, and OpMain.googleConnet runs unless the user cancelled.
		if (!GooglePlayBillingUtil.getInstance().onActivityResult(requestCode, resultCode, data)) {
			// billing not handled, delegate handling to super
			super.onActivityResult(requestCode, resultCode, data);
			if (resultCode != RESULT_CANCELED) {
				opMain.googleConnet();
			}
		} else {
			Log.d(TAG, "onActivityResult handled by IABUtil.");
		}
	}

	@Override
	public void paySucc(final String skuID) {
		System.out.println("MainActivity  paySucc iD" + skuID);
		// Hands the SKU to the static OpMain.paySucc on the engine's GL thread rather than the
		// calling thread.
		runOnGLThread(new Runnable() {
			public void run() {
				OpMain.paySucc(skuID);
			}
		});
	}

	/**
	 * Assigned only in onCreate; the lifecycle methods below use it unchecked, so they need
	 * onCreate to have run first.
	 */
	public static OpMain opMain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
		String key = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		String goods = "com.gallatia.pop.free.coins1,com.gallatia.pop.free.coins2,com.gallatia.pop.free.coins3,com.gallatia.pop.free.coins4,com.gallatia.pop.free.coins5";
		// goods holds five product IDs separated by commas.
		opMain = new OpMain(this, key, goods);
		// log the SHA key hash of each signing certificate
		try {
			PackageInfo info = getPackageManager().getPackageInfo("com.gallatia.pop.free", PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				String keyHash = Base64.encodeToString(md.digest(signature.toByteArray()), Base64.DEFAULT);
				Log.e("KeyHash1:", keyHash);
				System.out.println("KeyHash1:" + keyHash);
			}
		} catch (PackageManager.NameNotFoundException e) {

		} catch (NoSuchAlgorithmException e) {

		}
		MobClickCppHelper.init(this);

	}


	@Override
	protected void onResume() {
		super.onResume();
		opMain.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		opMain.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		opMain.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("onStop...");
		opMain.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("onDestroy...");
		opMain.onDestroy();
	}

	@Override
	public void finish() {
		// OpMain is notified before the activity actually finishes.
		opMain.finish();
		super.finish();
		System.out.println("finish...");
	}

	@Override
	public void onBackPressed() {
		// super is not called, so Back closes nothing by itself; OpMain decides what happens.
		OpMain.callOnBackPressed();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// RGB565 colour, no alpha, 16-bit depth and 8-bit stencil.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
	/**
	 * Static, so it works without an activity instance; logs at error level.
	 */
	public static void showLog(String data) {
		Log.e("showlog",data);
	}
}
