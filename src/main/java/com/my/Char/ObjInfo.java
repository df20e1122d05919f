package com.my.Char;

import com.Galrovio.Samsung.AppDelegate;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.types.CGPoint;
import org.cocos2d.nodes.CCSprite;

/**
 * An object on the field made by CharInfo.CreateObj: an effect (kind bit 0x00200000, removed
 * once its animation has played), a mace, a dungeon item, the castle rubble... Same coordinates
 * as CharInfo: y from the top of the screen, z the draw order (negative: use y).
 */
public class ObjInfo extends TObjInfo {

	public static final long	KIND_EFFECT		= 0x00200000L;

	public int					m_iDungeonLink;
	public int					m_iLine;

	float						m_fLifeTick;
	float						m_fLife;		// > 0: removed after this many seconds

	public ObjInfo(){
		super();
		m_iDungeonLink	= -1;
		m_iLine			= -1;
		m_fLifeTick		= 0;
		m_fLife			= 0;
	}

	@Override
	public void Initialize(){
		super.Initialize();
		m_iDungeonLink	= -1;
		m_iLine			= -1;
		m_fLifeTick		= 0;
		m_fLife			= 0;
	}

	public boolean IsEffect(){
		return CheckKind(KIND_EFFECT);
	}

	/**
	 * Shows p_strFrame ("name_0001.png") on the current layer and runs the animation of the
	 * frames name_0001, name_0002... when there are more: once for an effect, looped otherwise.
	 */
	void Create(int p_iID, long p_dwKind, String p_strFrame, float p_fX, float p_fY, float p_fZ){
		Initialize();
		m_iID		= p_iID;
		m_dwKind	= p_dwKind;

		m_pSprite	= CCSprite.sprite(p_strFrame, true);
		m_pSprite.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		if(AppDelegate.sharedAppDelegate().m_pCurLayer != null){
			AppDelegate.sharedAppDelegate().m_pCurLayer.addChild(m_pSprite, (int)(p_fZ >= 0 ? p_fZ : p_fY));
		}
		SetPos(p_fX, p_fY, p_fZ);

		int lc_iPos = p_strFrame.lastIndexOf("_0001.png");
		if(lc_iPos > 0){
			AniInfo lc_pAI = CharInfo.GetAni(p_strFrame.substring(0, lc_iPos) + "_%04d.png", 0.1f);
			if(lc_pAI != null && lc_pAI.m_pFrames.size() > 1){
				if(IsEffect()){
					m_pSprite.runAction(CCAnimate.action(lc_pAI.m_pAnimation, false));
					m_fLife = lc_pAI.m_pFrames.size() * 0.1f;
				}
				else{
					m_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(lc_pAI.m_pAnimation, false)));
				}
			}
		}
	}

	@Override
	public void SetPos(float p_fX, float p_fY, float p_fZ){
		super.SetPos(p_fX, p_fY, p_fZ);
		if(m_pSprite != null){
			m_pSprite.setPosition(CGPoint.ccp(p_fX, AppDelegate.sharedAppDelegate().g_GI.fScreenH - p_fY));
		}
	}

	@Override
	public void ProcForRemove(){
		CharInfo.FreeDungeonCell(m_iDungeonLink);
		m_iDungeonLink = -1;
		super.ProcForRemove();
	}

	public void Process(float t){
		if(m_fLife > 0){
			m_fLifeTick += t;
			if(m_fLifeTick >= m_fLife){
				m_fLife = 0;
				AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(m_iID);
			}
		}
	}
}
