package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.Samsung.AppDelegate;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

/**
 * Story pages: kind 0 is the opening (scene 6, first new game), kind 1 the ending of hero 0
 * (scene 7) and kind 2 the ending of hero 2 (scene 11), both after stage 120 is cleared. Each page
 * fades in; a tap after the fade or PAGE_TIME seconds turns the page. After the last page the
 * opening goes on to stage select (3) and the endings to the between-battle screen (4), where
 * every other cleared stage goes (GameManager step 18). The back key skips to the end.
 * The endings keep the music LoadingLayer leaves playing for 7 and 11.
 */
public class StoryLayer extends MLayerBase
{
	static final float	PAGE_TIME = 3.0f;
	static final float	FADE_TIME = 1.0f;

	public int			m_iKind;
	public int			m_iPageMax;
	public int			m_iPageCur;
	public float		m_fPageTime;
	public int			m_iNeedMove;

	// Ending pages: the hero's chapter cut-scenes in chapter order (GameUILayer.ChapterClearReady).
	CCSprite []			m_SpPage = new CCSprite[4];
	CCSprite []			m_SpPageOver = new CCSprite[4];

	// Title scenery ids (as MainMenuLayer builds them) and the page of the scenery each belongs to:
	// 0 sky and volcano, 1 mountains, clouds and hero, 2 logo.
	static final int [] SCENE_ID	= { 0, 4, 5, 7, 9, 10, 11, 1, 2, 3, 23, 24, 25, 26, 12, 14 };
	static final int [] SCENE_STEP	= { 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 2, 2 };
	// First page index that shows the scenery.
	int					m_iScenePage;

	public StoryLayer(int p_iKind)
	{
		isTouchEnabled_ = true;

		m_iKind = p_iKind;
		m_iNeedMove = -1;

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_04.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("manto_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("manto_02.plist");

		// Title scenery, same frames, places and depths as the title screen.
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240, 160, -1, "title_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 240, 160, 102, "title_mountain_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 0, 240, 160, 98, "title_mountain_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 0, 240, 160, 102, "title_manto_stand_0001.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(4, 0, 240, 160, 95, "title_sky_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(5, 0, 240, 160, 95, "title_sky_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(7, 0, 240, 160, 95, "title_volcano_cloud.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(9, 0, 240, 160, 95, "title_volcano.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(10, 0, 240, 160, 95, "title_dark_cloud_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(11, 0, 240, 160, 95, "title_dark_cloud2_00.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(12, 0, 240 + 66, 160 - 96, 104, "title_logo.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(14, 0, 186, -27, 105, "title_logo_crown.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(23, 0, 240, 160, 103, "title_cloud_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(24, 0, 240, 160, 97, "title_cloud_02.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(25, 0, 240, 160, 103, "title_cloud_bottom_01.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(26, 0, 240, 160, 97, "title_cloud_bottom_02.png", "", "", this);

		for( int lc_i = 0; lc_i < SCENE_ID.length; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(SCENE_ID[lc_i], 2);
		}

		for( int lc_i = 0; lc_i < 4; lc_i++ )
		{
			m_SpPage[lc_i] = null;
			m_SpPageOver[lc_i] = null;
		}

		if( m_iKind == 0 )
		{
			// Opening: the scenery builds up over three pages.
			m_iScenePage = 0;
			m_iPageMax = 3;
		}
		else
		{
			// Ending: four chapter cut-scenes, then the whole scenery with the logo.
			String [] lc_strGalrovio = { "cutscene_galrovio_01.png", "cutscene_galrovio_03.png", "cutscene_galrovio_02.png", "cutscene_galrovio_04.png" };
			String [] lc_strDarkdog = { "cutscene_darkdog_01.png", "cutscene_darkdog_03.png", "cutscene_darkdog_02.png", "cutscene_darkdog_04.png" };
			int lc_iZ = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH + 50;

			for( int lc_i = 0; lc_i < 4; lc_i++ )
			{
				// Hero 2's chapters 1-3 lay its picture over hero 0's; chapter 4 has its own.
				if( m_iKind == 2 && lc_i == 3 )
					m_SpPage[lc_i] = RscToSpriteA2(lc_strDarkdog[lc_i], 0, 0, 480, 320, 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160, lc_iZ);
				else
					m_SpPage[lc_i] = RscToSpriteA2(lc_strGalrovio[lc_i], 0, 0, 480, 320, 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160, lc_iZ);
				m_SpPage[lc_i].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
				m_SpPage[lc_i].setVisible(false);

				if( m_iKind == 2 && lc_i < 3 )
				{
					m_SpPageOver[lc_i] = RscToSpriteA2(lc_strDarkdog[lc_i], 0, 0, 480, 320, 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 160, lc_iZ + 1);
					m_SpPageOver[lc_i].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
					m_SpPageOver[lc_i].setVisible(false);
				}
			}

			m_iScenePage = 4;
			m_iPageMax = 5;
		}

		m_iPageCur = -1;
		PageShow(0);

		this.schedule("StoryProc");
	}

	@Override
	public void deallocForce()
	{
		super.deallocForce();

		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();

		for( int lc_i = 0; lc_i < 4; lc_i++ )
		{
			if( m_SpPage[lc_i] != null )
			{
				removeChild(m_SpPage[lc_i], true);
				m_SpPage[lc_i] = null;
			}
			if( m_SpPageOver[lc_i] != null )
			{
				removeChild(m_SpPageOver[lc_i], true);
				m_SpPageOver[lc_i] = null;
			}
		}

		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
	}

	@Override
	public boolean onMyHardKeyPressed()
	{
		// Skips the rest of the story.
		if( m_iNeedMove < 0 )
			m_iNeedMove = GetNextScene();
		return true;
	}

	public int GetNextScene()
	{
		if( m_iKind == 0 )
			return 3;
		return 4;
	}

	public void StoryProc(float t)
	{
		if( m_bAfterDeallocForce )
			return;

		AppDelegate.sharedAppDelegate().m_pSoundManager.Process( t );

		if( m_iNeedMove >= 0 )
		{
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();

			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);

			m_iNeedMove = -1;
			return;
		}

		m_fPageTime += t;

		// Fade in the elements the current page added.
		float lc_fVal = 255;
		if( m_fPageTime < FADE_TIME )
			lc_fVal = 255 * m_fPageTime / FADE_TIME;
		PageOpacity(lc_fVal);

		if( m_fPageTime >= PAGE_TIME )
			NextPage();
	}

	public void NextPage()
	{
		if( m_iPageCur + 1 >= m_iPageMax )
		{
			if( m_iNeedMove < 0 )
				m_iNeedMove = GetNextScene();
		}
		else
		{
			PageShow(m_iPageCur + 1);
		}
	}

	public void PageShow(int p_iPage)
	{
		m_iPageCur = p_iPage;
		m_fPageTime = 0;

		for( int lc_i = 0; lc_i < 4; lc_i++ )
		{
			if( m_SpPage[lc_i] != null )
				m_SpPage[lc_i].setVisible( lc_i == m_iPageCur );
			if( m_SpPageOver[lc_i] != null )
				m_SpPageOver[lc_i].setVisible( lc_i == m_iPageCur );
		}

		// The scenery pages are cumulative; an ending shows all of it on its last page.
		int lc_iStep = m_iPageCur - m_iScenePage;
		for( int lc_i = 0; lc_i < SCENE_ID.length; lc_i++ )
		{
			if( lc_iStep >= 0 && ( SCENE_STEP[lc_i] <= lc_iStep || m_iKind != 0 ) )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(SCENE_ID[lc_i], 0);
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(SCENE_ID[lc_i], 2);
		}

		PageOpacity(0);
	}

	public void PageOpacity(float p_fVal)
	{
		if( m_iPageCur < 4 && m_SpPage[m_iPageCur] != null )
		{
			m_SpPage[m_iPageCur].setOpacity((int)p_fVal);
			if( m_SpPageOver[m_iPageCur] != null )
				m_SpPageOver[m_iPageCur].setOpacity((int)p_fVal);
		}

		int lc_iStep = m_iPageCur - m_iScenePage;
		if( lc_iStep < 0 )
			return;

		for( int lc_i = 0; lc_i < SCENE_ID.length; lc_i++ )
		{
			// Only what this page added fades; the background stays as it is.
			if( SCENE_ID[lc_i] == 0 && lc_iStep > 0 )
				continue;
			if( SCENE_STEP[lc_i] == lc_iStep || ( m_iKind != 0 ) )
				AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(SCENE_ID[lc_i], p_fVal);
		}
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		return false;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		// A tap turns the page once it has faded in.
		if( m_iNeedMove < 0 && m_fPageTime >= FADE_TIME )
		{
			NextPage();
		}
		return false;
	}

	//왼쪽 위 기준(anchor 0, 1)으로 배치
	public CCSprite RscToSpriteA2(String p_Filename, int p_iRx, int p_iRy, int p_iRw, int p_iRh, int p_iPx, int p_iPy, int p_iZ)
	{
		CCSprite lc_sSp = CCSprite.sprite(p_Filename, CGRect.make(p_iRx, p_iRy, p_iRw, p_iRh));
		lc_sSp.setAnchorPoint(CGPoint.ccp(0.0f, 1.0f));
		lc_sSp.setPosition(CGPoint.ccp(p_iPx, p_iPy));
		addChild(lc_sSp, p_iZ);
		return lc_sSp;
	}
}
