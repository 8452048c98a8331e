// Stand-in for the Cocos2d-x GL view: queued events run on the main looper.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public void queueEvent(Runnable runnable) {
		// Cocos2d-x runs these on the GL thread.
		post(runnable);
	}
}
