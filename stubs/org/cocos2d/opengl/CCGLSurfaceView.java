// Stand-in for the cocos2d-android engine (org.cocos2d.opengl.CCGLSurfaceView): a plain Android View
// (no GL) that CCDirector attaches to; it passes its touch events to CCDirector.
package org.cocos2d.opengl;

import org.cocos2d.nodes.CCDirector;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CCDirector.sharedDirector().onTouchEvent(event);
		return true;
	}
}
