// Stand-in for the cocos2d-android engine (org.cocos2d.layers.CCScene): the root node CCDirector runs.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCScene extends CCNode {
	public CCScene() {
		setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
		setContentSize(org.cocos2d.nodes.CCDirector.sharedDirector().winSize());
	}
}
