package com.my.Layer;

import org.cocos2d.layers.CCLayer;

/** Base of every layer: a scene change first calls deallocForce(), after which the layer's procs stop. */
public class MLayerBase extends CCLayer {
	public boolean m_bAfterDeallocForce = false;

	public void deallocForce()
	{
		m_bAfterDeallocForce = true;
	}

	/** The back key; returns true when the layer used it. */
	public boolean onMyHardKeyPressed()
	{
		return false;
	}
}
