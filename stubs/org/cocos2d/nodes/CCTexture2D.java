// Stand-in for the cocos2d-android engine (org.cocos2d.nodes.CCTexture2D): no pixels, only the image's
// name and size, read from the PNG header in the app's assets (through the attached CCGLSurfaceView).
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.cocos2d.opengl.CCGLSurfaceView;

public class CCTexture2D {
	private static final HashMap<String, CCTexture2D> s_cache = new HashMap<String, CCTexture2D>();

	final String name;
	final int width;
	final int height;

	CCTexture2D(String name, int width, int height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}

	/** Releases what a texture loader holds; nothing is held here. */
	public void removeLoaderForce() {
	}

	/** The texture of an image in assets, sized from its PNG header (0x0 when missing). */
	static CCTexture2D forFile(String file) {
		CCTexture2D t = s_cache.get(file);
		if (t != null)
			return t;
		int w = 0, h = 0;
		InputStream in = openAsset(file);
		if (in != null) {
			try {
				byte[] b = new byte[24];
				int n = 0;
				while (n < 24) {
					int r = in.read(b, n, 24 - n);
					if (r < 0)
						break;
					n += r;
				}
				if (n == 24 && (b[1] & 0xff) == 'P' && (b[2] & 0xff) == 'N' && (b[3] & 0xff) == 'G') {
					w = readInt(b, 16);
					h = readInt(b, 20);
				} else {
					android.util.Log.w("cocos2d", "not a PNG image: " + file);
				}
			} catch (IOException e) {
				android.util.Log.w("cocos2d", "cannot read image: " + file, e);
			} finally {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		t = new CCTexture2D(file, w, h);
		if (CCDirector.sharedDirector().getOpenGLView() != null)
			s_cache.put(file, t);
		return t;
	}

	private static int readInt(byte[] b, int o) {
		return ((b[o] & 0xff) << 24) | ((b[o + 1] & 0xff) << 16) | ((b[o + 2] & 0xff) << 8) | (b[o + 3] & 0xff);
	}

	/** An asset of the app, or null (logged) when it is missing or no view is attached. */
	static InputStream openAsset(String path) {
		CCGLSurfaceView v = CCDirector.sharedDirector().getOpenGLView();
		if (v == null) {
			android.util.Log.w("cocos2d", "no CCGLSurfaceView attached, cannot read asset: " + path);
			return null;
		}
		try {
			return v.getContext().getAssets().open(path);
		} catch (IOException e) {
			android.util.Log.w("cocos2d", "missing asset: " + path);
			return null;
		}
	}
}
