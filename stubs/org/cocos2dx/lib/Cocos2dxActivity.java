// Stand-in for the Cocos2d-x engine's activity; the engine is not rebuilt.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	private Cocos2dxGLSurfaceView glSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		glSurfaceView = onCreateView();
		// Unlike Cocos2d-x, no FrameLayout wraps the view.
		setContentView(glSurfaceView);
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();

	public void runOnGLThread(Runnable runnable) {
		glSurfaceView.queueEvent(runnable);
	}

	public void paySucc(String skuID) {
	}
}
