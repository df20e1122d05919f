// Stand-in for the cocos2d-android engine (org.cocos2d.types.ccBlendFunc): source/destination GL blend factors, kept only.
package org.cocos2d.types;

public class ccBlendFunc {
	public int src;
	public int dst;

	public ccBlendFunc(int src, int dst) {
		this.src = src;
		this.dst = dst;
	}
}
