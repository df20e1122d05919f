// Stand-in for the cocos2d-android engine (org.cocos2d.nodes.CCSpriteFrameCache): frames read from
// "x.plist" sheets in the app's assets (texture "x.png"). Compact format, one frame per entry:
//   <key>NAME.png</key><string>{{x,y},{w,h}},{ox,oy}</string>
package org.cocos2d.nodes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCSpriteFrameCache {
	private static final String NUM = "\\s*(-?[0-9.]+)\\s*";
	private static final Pattern ENTRY = Pattern.compile("<key>([^<]+)</key>\\s*<string>\\s*\\{\\{" + NUM + "," + NUM
		+ "\\}\\s*,\\s*\\{" + NUM + "," + NUM + "\\}\\}\\s*,\\s*\\{" + NUM + "," + NUM + "\\}");

	private static CCSpriteFrameCache s_cache;

	private final HashMap<String, CCSpriteFrame> frames = new HashMap<String, CCSpriteFrame>();
	private final HashSet<String> loaded = new HashSet<String>();

	public static CCSpriteFrameCache sharedSpriteFrameCache() {
		if (s_cache == null)
			s_cache = new CCSpriteFrameCache();
		return s_cache;
	}

	/** Loads every frame of the sheet once; loading it again does nothing. */
	public void addSpriteFrames(String plist) {
		if (loaded.contains(plist))
			return;
		InputStream in = CCTexture2D.openAsset(plist);
		if (in == null)
			return;
		String text;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			text = out.toString("UTF-8");
		} catch (IOException e) {
			android.util.Log.w("cocos2d", "cannot read " + plist, e);
			return;
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
		loaded.add(plist);
		String png = (plist.endsWith(".plist") ? plist.substring(0, plist.length() - 6) : plist) + ".png";
		CCTexture2D tex = CCTexture2D.forFile(png);
		Matcher m = ENTRY.matcher(text);
		while (m.find()) {
			float w = Float.parseFloat(m.group(4)), h = Float.parseFloat(m.group(5));
			float ox = Float.parseFloat(m.group(6)), oy = Float.parseFloat(m.group(7));
			CGRect rect = CGRect.make(Float.parseFloat(m.group(2)), Float.parseFloat(m.group(3)), w, h);
			// untrimmed size: the smallest one the offset allows
			CGSize orig = CGSize.make(w + 2 * Math.abs(ox), h + 2 * Math.abs(oy));
			frames.put(m.group(1).trim(), new CCSpriteFrame(tex, rect, CGPoint.make(ox, oy), orig));
		}
	}

	/** The frame, or null (logged) when no loaded sheet has it. */
	public CCSpriteFrame spriteFrameByName(String name) {
		CCSpriteFrame f = frames.get(name);
		if (f == null)
			android.util.Log.w("cocos2d", "no sprite frame: " + name);
		return f;
	}
}
