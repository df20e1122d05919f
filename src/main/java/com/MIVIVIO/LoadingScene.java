package com.MIVIVIO;

import com.my.Layer.MSceneBase;

/**
 * The loading scene: holds one LoadingLayer, which picks its look from gmGameMode when built.
 * Used at start-up and as the transition scene of every scene change (ReplaceScene(0)).
 */
public class LoadingScene extends MSceneBase
{
	public LoadingScene()
	{
		super(new LoadingLayer());
	}
}
