package com.my.Layer;

import org.cocos2d.layers.CCScene;

/** A scene that holds one layer and hands the back key to it (AppDelegate.m_pLastScene). */
public class MSceneBase extends CCScene {
	public MLayerBase m_pLayer;

	public MSceneBase()
	{
	}

	public MSceneBase(MLayerBase layer)
	{
		m_pLayer = layer;
		addChild(layer);
	}

	public boolean onMyHardKeyPressed()
	{
		return m_pLayer != null && m_pLayer.onMyHardKeyPressed();
	}
}
