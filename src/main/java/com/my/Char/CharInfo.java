package com.my.Char;

import com.Galrovio.Samsung.AppDelegate;
import com.my.DB.DBInfo;
import com.my.Game.GameManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

/**
 * A character on the field (hero, unit, enemy, boss, wagon, castle) or on the title (state 44,
 * drawn by parts from .mce/.mae files).
 *
 * Kind bits: 0x01000000 ally side, 0x02000000 enemy side, 0x00010000 hero, 0x00020000 ally unit,
 * 0x00040000 enemy, 0x00080000 boss. Positions: x along the field, y from the top of the screen
 * (feet), z the draw order (negative: use y).
 *
 * States: 0 idle, 1 move, 5 dying/dead, 6 attack, 9/10 knocked down, 11 being removed,
 * 2 3 4 14-20 23 hero maces, 24-34 hero swords, 35 36 39 held, 40 41 running (jump mode),
 * 44 title part animation.
 */
public class CharInfo extends TObjInfo {

	public static final long	KIND_ALLY			= 0x01000000L;
	public static final long	KIND_HERO			= 0x00010000L;
	public static final long	KIND_UNIT			= 0x00020000L;
	public static final long	KIND_ZOMBI			= 0x00040000L;
	public static final long	KIND_BOSS			= 0x00080000L;

	public static final long	KIND_HERO1			= 16842753L;	// Galrovio
	public static final long	KIND_HERO2			= 16842755L;	// Darkdog
	public static final long	KIND_UNIT_FIRST		= 16908289L;	// ally unit n = FIRST + n (0..17)
	public static final long	KIND_ENEMY_FIRST	= 33816577L;	// enemy n = FIRST + n - 1 (1..100)
	public static final long	KIND_BOSS_FIRST		= 34078721L;	// boss n = FIRST + n - 1 (1..10)
	public static final long	KIND_WOODHORSE		= 34078732L;
	public static final long	KIND_DARKDOG		= 34078733L;
	public static final long	KIND_WAGON			= 16777218L;	// 0x01000002: ally, neither hero nor unit
	public static final long	KIND_CASTLE			= 34078731L;	// the enemy castle

	static final float			ACTION_TIME			= 0.5f;			// length of a mace/sword/attack action
	static final float			DIE_TIME			= 1.0f;
	static final float			JUMP_TIME			= 0.6f;
	static final float			JUMP_HEIGHT			= 60.0f;

	public long					m_dwKindCur;

	public CCSprite				m_pSpLeg;
	public CCSprite				m_pSpManto;
	public CCSprite				m_pSpShadow;
	public CCSprite				m_pSpEffAura;

	public int					m_iState;

	public float				m_fHPCur;
	public float				m_fHPMax;
	public float				m_fHPLast;
	public float				m_fMoveSpeed;
	public float				m_fDir;
	public float				m_fKnockDownMul;
	public float				m_fTFPastTick;

	public boolean				m_bTransformed;
	public boolean				m_bPassSync;
	public boolean				m_bMoving;
	public boolean				m_bNeedSlideUpCheck;

	public int					m_iLine;
	public int					m_iDungeonLink;

	public DBInfo				m_pDBI;

	public float				m_fAttackPower;
	public float				m_fAttackDelay;
	public float				m_fAttackDist;

	float						m_fMulScale;
	float						m_fStateTick;
	float						m_fAttackTick;
	boolean						m_bActionDone;
	boolean						m_bKeepCorpse;		// stays on the field when dead (hero, boss, wagon, castle)
	boolean						m_bJump;
	float						m_fJumpTick;
	float						m_fJumpY;
	boolean						m_bSlide;
	float						m_fPoisonTick;		// poison left (s) and its damage a second
	float						m_fPoisonAtk;

	String						m_strPrefix;		// frame names: prefix_action[suffix]_%04d.png
	String						m_strSuffix;

	CCLayer						m_pLayer;			// layer holding the sprites
	ArrayList<Integer>			m_pLinkedObjList;	// ids of the objects made by CreateObj

	// parts (title characters)
	ArrayList<CharPart>			m_pPartList;
	ArrayList<ArrayList<float[]>>	m_pPartAniKeys;	// per animation: keys {part, time, x, y, rotation, scale, opacity}
	ArrayList<Float>			m_pPartAniLen;
	int							m_iPartAni;
	boolean						m_bPartLoop;
	float						m_fPartTick;
	int							m_iPartZ;

	// animation ids by frame pattern, and patterns that have no frame
	static HashMap<String, Integer>	s_pAniID		= new HashMap<String, Integer>();
	static HashSet<String>			s_pNoFrame		= new HashSet<String>();
	static int						s_iNextAniID	= 10000;

	public CharInfo(){
		super();
		m_pLinkedObjList	= new ArrayList<Integer>();
		m_pPartList			= new ArrayList<CharPart>();
		m_pPartAniKeys		= new ArrayList<ArrayList<float[]>>();
		m_pPartAniLen		= new ArrayList<Float>();
		ClassInit();
	}

	void ClassInit(){
		m_dwKindCur			= 0;
		m_pSpLeg			= null;
		m_pSpManto			= null;
		m_pSpShadow			= null;
		m_pSpEffAura		= null;
		m_iState			= 0;
		m_fHPCur			= 0;
		m_fHPMax			= 0;
		m_fHPLast			= 0;
		m_fMoveSpeed		= 0;
		m_fDir				= 1.0f;
		m_fKnockDownMul		= 1.0f;
		m_fTFPastTick		= 0;
		m_bTransformed		= false;
		m_bPassSync			= false;
		m_bMoving			= false;
		m_bNeedSlideUpCheck	= false;
		m_iLine				= -1;
		m_iDungeonLink		= -1;
		m_pDBI				= null;
		m_fAttackPower		= 0;
		m_fAttackDelay		= 1.0f;
		m_fAttackDist		= 30.0f;
		m_fMulScale			= 1.0f;
		m_fStateTick		= 0;
		m_fAttackTick		= 0;
		m_bActionDone		= false;
		m_bKeepCorpse		= false;
		m_bJump				= false;
		m_fJumpTick			= 0;
		m_fJumpY			= 0;
		m_bSlide			= false;
		m_fPoisonTick		= 0;
		m_fPoisonAtk		= 0;
		m_strPrefix			= "";
		m_strSuffix			= "";
		m_pLayer			= null;
		m_pLinkedObjList.clear();
		m_pPartList.clear();
		m_pPartAniKeys.clear();
		m_pPartAniLen.clear();
		m_iPartAni			= -1;
		m_bPartLoop			= false;
		m_fPartTick			= 0;
		m_iPartZ			= 0;
	}

	@Override
	public void Initialize(){
		super.Initialize();
		ClassInit();
	}

	//==========================================================================
	// Kinds
	//==========================================================================
	public boolean IsAlly(){
		return (m_dwKind & KIND_ALLY) != 0;
	}

	boolean IsHero(){
		return CheckKind(KIND_HERO);
	}

	/** Moved by the player's controls or the dark event, not by the fighting rules (Darkdog fights in the wave, mode 4). */
	boolean IsControlled(){
		return IsHero() || (m_dwKind == KIND_DARKDOG && AppDelegate.sharedAppDelegate().m_pGameManager.m_iSVVMode != 4);
	}

	boolean IsCountedKill(){
		if(CheckKind(KIND_ZOMBI))	return true;
		return m_dwKind >= KIND_BOSS_FIRST && m_dwKind < KIND_BOSS_FIRST + 10;
	}

	/** Frame-name prefix of a kind's sheet (the sheet is prefix.plist). */
	public static String GetPrefixForKind(long p_dwKind){
		if(p_dwKind == KIND_HERO1)								return "hero";
		if(p_dwKind == KIND_HERO2 || p_dwKind == KIND_DARKDOG)	return "hero2";
		if(p_dwKind == KIND_WOODHORSE)							return "woodhorse";
		if(p_dwKind == KIND_WAGON)								return "wagon";
		if(p_dwKind == KIND_CASTLE)								return "enemybase";
		if(p_dwKind >= KIND_UNIT_FIRST && p_dwKind < KIND_UNIT_FIRST + 18)
			return String.format("u%02d", (int)(p_dwKind - KIND_UNIT_FIRST) + 1);
		if(p_dwKind >= KIND_ENEMY_FIRST && p_dwKind < KIND_ENEMY_FIRST + 100)
			return String.format("e%02d", (int)(p_dwKind - KIND_ENEMY_FIRST) + 1);
		if(p_dwKind >= KIND_BOSS_FIRST && p_dwKind < KIND_BOSS_FIRST + 13)
			return String.format("b%02d", (int)(p_dwKind - KIND_BOSS_FIRST) + 1);
		return "";
	}

	/**
	 * Feet y of lane p_iLine (1..5) in the lane modes: tower defence (play kind 3) lanes are 34
	 * high from y 54, dungeon (6) rows 80 apart (cells centred at 80, 160, 240); else p_fY.
	 */
	public static float GetLineY(int p_iLine, float p_fY){
		if(p_iLine <= 0)	return p_fY;
		int lc_iKind = AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind;
		if(lc_iKind == 3)	return 54.0f + 34.0f * p_iLine;
		if(lc_iKind == 6)	return (p_iLine - 1) * 80.0f + 94.0f;
		return p_fY;
	}

	//==========================================================================
	// Animations (cached in AniManager by frame pattern)
	//==========================================================================
	static int GetAniID(String p_strFmt){
		Integer lc_pID = s_pAniID.get(p_strFmt);
		if(lc_pID == null){
			lc_pID = s_iNextAniID++;
			s_pAniID.put(p_strFmt, lc_pID);
		}
		return lc_pID;
	}

	/** The animation of frames fmt(1), fmt(2), ... while they exist; null when there is none. */
	static AniInfo GetAni(String p_strFmt, float p_fDelay){
		AniManager lc_pAM = AppDelegate.sharedAppDelegate().m_pAniManager;
		if(lc_pAM == null)							return null;
		int lc_iID = GetAniID(p_strFmt);
		AniInfo lc_pAI = lc_pAM.GetAniInfo(lc_iID);
		if(lc_pAI != null)							return lc_pAI;
		if(s_pNoFrame.contains(p_strFmt))			return null;

		int lc_iCnt = 0;
		while(lc_iCnt < 200 && CCSpriteFrameCache.sharedSpriteFrameCache().spriteFrameByName(String.format(p_strFmt, lc_iCnt + 1)) != null){
			lc_iCnt++;
		}
		if(lc_iCnt == 0){
			s_pNoFrame.add(p_strFmt);
			return null;
		}
		return lc_pAM.AddAni(lc_iID, 1, lc_iCnt, p_strFmt, p_strFmt, p_fDelay);
	}

	/** Forgets the cached character animations (they are rebuilt when next played). */
	public static void ResetAniCache(){
		AniManager lc_pAM = AppDelegate.sharedAppDelegate().m_pAniManager;
		if(lc_pAM != null){
			for(Integer lc_pID : s_pAniID.values()){
				lc_pAM.RemoveAni(lc_pID);
			}
		}
		s_pNoFrame.clear();
	}

	/** Loads the sheet of a kind (prefix.plist); the frame cache keeps a sheet loaded once. */
	public static void PrecacheKind(long p_dwKind){
		String lc_strPrefix = GetPrefixForKind(p_dwKind);
		if(lc_strPrefix.length() == 0)	return;
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(lc_strPrefix + ".plist");
		s_pNoFrame.clear();
		if(p_dwKind == KIND_HERO1 || p_dwKind == KIND_HERO2){
			CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("eff_aura.plist");
		}
	}

	/** Drops the cached animations of a kind. */
	public static void UnloadKind(long p_dwKind){
		String lc_strPrefix = GetPrefixForKind(p_dwKind) + "_";
		AniManager lc_pAM = AppDelegate.sharedAppDelegate().m_pAniManager;
		if(lc_pAM == null || lc_strPrefix.length() == 1)	return;
		for(String lc_strFmt : s_pAniID.keySet()){
			if(lc_strFmt.startsWith(lc_strPrefix)){
				lc_pAM.RemoveAni(s_pAniID.get(lc_strFmt));
			}
		}
	}

	String AniFmt(String p_strAction, String p_strSuffix){
		return m_strPrefix + "_" + p_strAction + p_strSuffix + "_%04d.png";
	}

	void RunAni(CCSprite p_pSprite, String p_strAction, String p_strSuffix, boolean p_bLoop){
		if(p_pSprite == null || m_strPrefix.length() == 0)	return;
		AniInfo lc_pAI = GetAni(AniFmt(p_strAction, p_strSuffix), 0.1f);
		if(lc_pAI == null && !p_strAction.equals("wait")){
			lc_pAI = GetAni(AniFmt("wait", p_strSuffix), 0.1f);
			p_bLoop = true;
		}
		if(lc_pAI == null)	return;
		p_pSprite.stopAllActions();
		if(p_bLoop)	p_pSprite.runAction(CCRepeatForever.action(CCAnimate.action(lc_pAI.m_pAnimation, false)));
		else		p_pSprite.runAction(CCAnimate.action(lc_pAI.m_pAnimation, false));
	}

	void PlayAni(String p_strAction, boolean p_bLoop){
		RunAni(m_pSprite, p_strAction, m_strSuffix, p_bLoop);
		if(m_pSpLeg != null)	RunAni(m_pSpLeg, p_strAction, "_leg", p_bLoop);
		if(m_pSpManto != null)	RunAni(m_pSpManto, p_strAction, "_manto", p_bLoop);
	}

	public void PlayAniIdle(){
		PlayAni("wait", true);
	}

	public void PlayAniMove(){
		PlayAni("walk", true);
	}

	//==========================================================================
	// Creation (AppDelegate.CreateHero/CreateUnit/CreateWagon/CreateZombi)
	//==========================================================================
	/**
	 * Sets the kind, stats and sprites of a new character on the current layer and adds it to
	 * CharManager on its side. p_strPng is the first frame shown (prefix_action[_body]_0001.png).
	 */
	public void CreateOnField(int p_iID, long p_dwKind, String p_strPng, float p_fX, float p_fY, float p_fZ, float p_fScale, int p_iLine){
		AppDelegate	lc_pAD = AppDelegate.sharedAppDelegate();
		GameManager	lc_pGM = lc_pAD.m_pGameManager;

		PrecacheKind(p_dwKind);

		Initialize();
		m_iID			= p_iID;
		m_dwKind		= p_dwKind;
		m_dwKindCur		= p_dwKind;
		m_iLine			= p_iLine;
		m_fDir			= IsAlly() ? 1.0f : -1.0f;
		m_bKeepCorpse	= IsHero() || CheckKind(KIND_BOSS) || p_dwKind == KIND_WAGON || p_dwKind == KIND_CASTLE;

		// frame names from the start frame: "hero_wait_0001.png" -> "hero", "hero2_wait_body_0001.png" -> "hero2" + "_body"
		m_strPrefix		= GetPrefixForKind(p_dwKind);
		m_strSuffix		= "";
		if(p_strPng != null && p_strPng.length() > 0){
			int lc_iPos = p_strPng.indexOf("_wait");
			if(lc_iPos < 0)	lc_iPos = p_strPng.indexOf("_walk");
			if(lc_iPos > 0){
				m_strPrefix = p_strPng.substring(0, lc_iPos);
				if(p_strPng.contains("_body_"))	m_strSuffix = "_body";
			}
		}

		// stats: the kind's record (DBManager.GetDBInfoByKind); the wagon's record is named "wagon"
		if(lc_pAD.m_pDBManager != null){
			m_pDBI = lc_pAD.m_pDBManager.GetDBInfoByKind(p_dwKind);
			if(m_pDBI == null && p_dwKind == KIND_WAGON)	m_pDBI = lc_pAD.m_pDBManager.GetDBInfoByName("wagon");
		}
		if(m_pDBI != null){
			m_fHPMax		= m_pDBI.m_iMaxHP;
			m_fAttackPower	= m_pDBI.m_iAttackPower;
			m_fMoveSpeed	= m_pDBI.m_iMoveSpeed;
			m_fAttackDelay	= m_pDBI.m_fAttackDelay;
			m_fAttackDist	= m_pDBI.m_iAttackDist;
		}
		if(IsHero()){
			m_fHPMax		= lc_pGM.GetMaxHP();
			m_fMoveSpeed	= lc_pGM.GetMoveSpeed();
		}
		if(CheckKind(KIND_UNIT)){
			// HP and attack by the unit's level (units 1..9 of each hero); the level rows of units 2
			// and 9 hold other values, so those two keep their record's
			int lc_iUnitNum = (int)((p_dwKind - KIND_UNIT_FIRST) % 9) + 1;
			if(lc_iUnitNum != 2 && lc_iUnitNum != 9){
				m_fHPMax		= lc_pGM.GetTTMHPMax(lc_iUnitNum, false);
				m_fAttackPower	= lc_pGM.GetTTMAttackPower(lc_iUnitNum, false);
			}
		}
		if(!IsAlly() && p_dwKind != KIND_DARKDOG){
			m_fHPMax		*= lc_pGM.GetMulVal_HP_Dfct();
			if(lc_pAD.g_GI.gkGameKind == 2){
				m_fHPMax		*= lc_pGM.GetMulVal_SVVStat();
				m_fAttackPower	*= lc_pGM.GetMulVal_SVVStat();
			}
		}
		if(p_dwKind == KIND_CASTLE)	m_fMoveSpeed = 0;
		if(m_fHPMax < 1.0f)			m_fHPMax = 1.0f;
		if(m_fAttackDelay <= 0.0f)	m_fAttackDelay = 1.0f;
		if(m_fAttackDist <= 0.0f)	m_fAttackDist = 30.0f;
		m_fHPCur		= m_fHPMax;
		m_fHPLast		= m_fHPMax;

		// sprites
		m_pLayer		= lc_pAD.m_pCurLayer;
		int lc_iZ		= (int)(p_fZ >= 0 ? p_fZ : p_fY);
		m_pSprite		= AddSprite(p_strPng != null && p_strPng.length() > 0 ? p_strPng : AniFmt("wait", "").replace("%04d", "0001"), lc_iZ);
		if(m_strPrefix.equals("hero2")){
			m_pSpLeg	= AddSprite(AniFmt("wait", "_leg").replace("%04d", "0001"), lc_iZ - 1);
			m_pSpManto	= AddSprite(AniFmt("wait", "_manto").replace("%04d", "0001"), lc_iZ - 2);
		}
		if(IsHero()){
			m_pSpEffAura = AddSprite("eff_aura_0001.png", lc_iZ - 3);
			AniInfo lc_pAI = GetAniAura(AniFmt("wait", m_strSuffix));
			if(lc_pAI != null)	m_pSpEffAura.runAction(CCRepeatForever.action(CCAnimate.action(lc_pAI.m_pAnimation, false)));
			GetAniHeroDown();
		}

		Scale(p_fScale);
		SetPos(p_fX, p_fY, p_fZ);

		lc_pAD.m_pCharManager.AddCharInfo(this, IsAlly());

		// Darkdog walks in for the dark event, which stops him
		ChangeState(IsHero() || p_dwKind == KIND_CASTLE ? 0 : 1);
	}

	CCSprite AddSprite(String p_strFrame, int p_iZ){
		CCSprite lc_pSp = CCSprite.sprite(p_strFrame, true);
		lc_pSp.setAnchorPoint(CGPoint.ccp(0.5f, 0.0f));
		if(m_pLayer != null)	m_pLayer.addChild(lc_pSp, p_iZ);
		return lc_pSp;
	}

	/**
	 * Animation 335: the heroes' aura loop, which PlayFast restarts on every hero without a null
	 * test. Made of the frames eff_aura_0001.. or, without them, of the frames p_strFallbackFmt.
	 */
	static AniInfo GetAniAura(String p_strFallbackFmt){
		AniManager lc_pAM = AppDelegate.sharedAppDelegate().m_pAniManager;
		AniInfo lc_pAI = lc_pAM.GetAniInfo(335);
		if(lc_pAI != null)	return lc_pAI;
		AniInfo lc_pSrc = GetAni("eff_aura_%04d.png", 0.1f);
		if(lc_pSrc == null)	lc_pSrc = GetAni(p_strFallbackFmt, 0.1f);
		if(lc_pSrc != null)	lc_pAI = lc_pAM.AddAni(335, 1, lc_pSrc.m_pFrames.size(), lc_pSrc.m_strName, "eff_aura", 0.1f);
		return lc_pAI;
	}

	/** Animation 81: the fallen hero's loop on the game-over screen. */
	AniInfo GetAniHeroDown(){
		AniManager lc_pAM = AppDelegate.sharedAppDelegate().m_pAniManager;
		AniInfo lc_pAI = GetAni(AniFmt("die", m_strSuffix), 0.1f);
		if(lc_pAI != null)	lc_pAM.AddAni(81, 1, lc_pAI.m_pFrames.size(), AniFmt("die", m_strSuffix), "hero_down", 0.1f);
		return lc_pAM.GetAniInfo(81);
	}

	//==========================================================================
	// Position and scale
	//==========================================================================
	@Override
	public void SetPos(float p_fX, float p_fY, float p_fZ){
		super.SetPos(p_fX, p_fY, p_fZ);
		ApplyPos();
	}

	void ApplyPos(){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		float lc_fScreenY = lc_pAD.g_GI.fScreenH - (m_vPos.y - m_fJumpY);
		CGPoint lc_pPos = CGPoint.ccp(m_vPos.x, lc_fScreenY);
		if(m_pSprite != null)		m_pSprite.setPosition(lc_pPos);
		if(m_pSpLeg != null)		m_pSpLeg.setPosition(lc_pPos);
		if(m_pSpManto != null)		m_pSpManto.setPosition(lc_pPos);
		if(m_pSpEffAura != null)	m_pSpEffAura.setPosition(lc_pPos);
		if(m_pSpShadow != null)		m_pSpShadow.setPosition(CGPoint.ccp(m_vPos.x, lc_pAD.g_GI.fScreenH - m_vPos.y));
		if(m_pPartList.size() > 0)	PartAniApply();

		// the player's current mace goes with the player
		GameManager lc_pGM = lc_pAD.m_pGameManager;
		if(lc_pGM != null && lc_pGM.m_pPlayer == this){
			ObjInfo lc_pOI = null;
			switch(lc_pGM.m_iMaceCur){
				case 0: lc_pOI = lc_pGM.m_pMace01; break;
				case 1: lc_pOI = lc_pGM.m_pMace02; break;
				case 2: lc_pOI = lc_pGM.m_pMace03; break;
			}
			if(lc_pOI != null)	lc_pOI.SetPos(m_vPos.x + 15.0f * m_fDir, m_vPos.y - m_fJumpY - 20.0f, lc_pOI.m_vPos.z);
		}
	}

	@Override
	public boolean Scale(float p_fScale){
		m_fScale = p_fScale;
		ApplyScale();
		return true;
	}

	public void SetMulScale(float p_fMul){
		m_fMulScale = p_fMul;
		ApplyScale();
	}

	public float GetMulScale(){
		return m_fMulScale;
	}

	void ApplyScale(){
		float lc_fScaleX = m_fScale * m_fMulScale * (m_fDir < 0 ? -1.0f : 1.0f);
		float lc_fScaleY = m_fScale * m_fMulScale;
		CCSprite[] lc_pSps = { m_pSprite, m_pSpLeg, m_pSpManto };
		for(CCSprite lc_pSp : lc_pSps){
			if(lc_pSp != null){
				lc_pSp.setScaleX(lc_fScaleX);
				lc_pSp.setScaleY(lc_fScaleY);
			}
		}
		if(m_pSpEffAura != null)	m_pSpEffAura.setScale(m_fScale * AppDelegate.sharedAppDelegate().m_pGameManager.GetAuraSpriteScale());
		if(m_pPartList.size() > 0)	PartAniApply();
	}

	//==========================================================================
	// State
	//==========================================================================
	public void ChangeState(int p_iState){
		m_iState		= p_iState;
		m_fStateTick	= 0;
		m_bActionDone	= false;

		switch(p_iState){
			case 0:
			case 35:
			case 36:
			case 39:
				PlayAniIdle();
				break;
			case 1:
			case 40:
			case 41:
				ApplyScale();
				PlayAniMove();
				break;
			case 5:
				PlayAni("die", false);
				break;
			case 6:
				m_fAttackTick = 0;
				PlayAni("attack", false);
				break;
			case 9:
			case 10:
				PlayAni("die", false);
				break;
			case 11:
				break;
			case 44:
				break;
			default:
				// maces (2 3 4 14-20 23) and swords (24-34)
				PlayAni("attack", false);
				break;
		}
	}

	public void Process(float t){
		if(m_iState == 44){
			PartAniProc(t);
			return;
		}
		if(m_iState == 11)	return;

		m_fStateTick += t;
		if(m_bTransformed)	m_fTFPastTick += t;
		if(m_bTransformed && m_fTFPastTick >= AppDelegate.sharedAppDelegate().m_pGameManager.GetVal_TransformedTime()){
			m_bTransformed	= false;
			m_fTFPastTick	= 0;
		}
		if(m_fPoisonTick > 0.0f){
			m_fPoisonTick -= t;
			AddDamage(m_fPoisonAtk * t);
		}
		if(InAura())	Heal(AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_AuraRegen() * t);
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer == this)	CountAura();

		// fallen Darkdog stands up and talks in dark event 10 (GameManager) with his HP still 0
		if(m_fHPCur <= 0.0f && m_iState != 5 && !(m_dwKind == KIND_DARKDOG && IsControlled())){
			m_fHPCur = 0;
			ChangeState(5);
		}

		switch(m_iState){
			case 5:
				// a survival wave ends only on an empty field (GameManager mode 6): there a fallen boss goes too,
				// all but the Darkdog of the dark event, who gets up in mode 10
				if(m_fStateTick >= DIE_TIME && (!m_bKeepCorpse
						|| (AppDelegate.sharedAppDelegate().g_GI.gkGameKind == 2 && !IsAlly() && m_dwKind != KIND_DARKDOG))){
					AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(m_iID, IsAlly());
					ChangeState(11);
				}
				break;
			case 9:
			case 10:
				if(m_fStateTick >= 1.0f * m_fKnockDownMul){
					m_fKnockDownMul = 1.0f;
					ChangeState(IsControlled() ? 0 : 1);
				}
				break;
			case 0:
			case 1:
				if(IsControlled())	ProcHeroMove(t);
				else				ProcAI(t);
				break;
			case 6:
				if(IsControlled()){
					if(m_fStateTick >= ACTION_TIME)	ChangeState(0);
				}
				else	ProcAI(t);
				break;
			case 2: case 3: case 4: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 23:
				if(!m_bActionDone && m_fStateTick >= ACTION_TIME * 0.5f){
					m_bActionDone = true;
					ApplyMace(m_iState);
				}
				if(m_fStateTick >= ACTION_TIME)	ChangeState(m_bMoving ? 1 : 0);
				break;
			case 24: case 25: case 26: case 27: case 28: case 29: case 30: case 31: case 32: case 33: case 34:
				if(m_fStateTick >= ACTION_TIME)	ChangeState(m_bMoving ? 1 : 0);
				break;
			case 39:
				// the second hero transforms once the held pose is over
				if(m_fStateTick >= ACTION_TIME){
					m_bTransformed	= true;
					m_fTFPastTick	= 0;
					ChangeState(m_bMoving ? 1 : 0);
				}
				break;
			case 40:
			case 41:
				ProcRun(t);
				break;
			default:
				break;
		}

		if(m_bJump)	ProcJump(t);
	}

	/** The hero walks while in state 1 (first hero) or while m_bMoving (second hero), the speed ring's speed added. */
	void ProcHeroMove(float t){
		if(m_iState == 1 || m_bMoving){
			MoveBy(m_fDir * (m_fMoveSpeed + RingVal(6)) * (m_bTransformed ? AppDelegate.sharedAppDelegate().m_pGameManager.GetMulVal_TransformedSpeed() : 1.0f) * t);
		}
	}

	void MoveBy(float p_fDX){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		float lc_fMax = lc_pAD.g_GI.iScrollMax - 20.0f;
		float lc_fX = m_vPos.x + p_fDX;
		if(lc_fX < 20.0f)		lc_fX = 20.0f;
		if(lc_fX > lc_fMax)		lc_fX = lc_fMax;
		SetPos(lc_fX, m_vPos.y, m_vPos.z);
	}

	/** Units, enemies, bosses, wagon, castle: attack the nearest foe in reach, else walk on. */
	void ProcAI(float t){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		CharInfo lc_pTarget = FindTarget(m_fAttackDist);

		if(lc_pTarget != null){
			if(m_fAttackPower > 0.0f){
				if(m_iState != 6)	ChangeState(6);
				m_fAttackTick += t;
				if(m_fAttackTick >= m_fAttackDelay){
					m_fAttackTick = 0;
					lc_pTarget.AddDamage(m_fAttackPower * (InAura() ? lc_pAD.m_pGameManager.GetMulVal_AuraWar() : 1.0f));
					if(IsShouter())	Shout();
					PlayAni("attack", false);
				}
			}
			else if(m_iState != 0)	ChangeState(0);
			return;
		}

		// no walking for castles and for units placed on a dungeon cell
		if(m_fMoveSpeed <= 0.0f || m_iDungeonLink >= 0){
			if(m_iState != 0)	ChangeState(0);
			return;
		}
		if(m_iState != 1)	ChangeState(1);

		float lc_fX = m_vPos.x + m_fDir * m_fMoveSpeed * (InAura() ? lc_pAD.m_pGameManager.GetMulVal_AuraMove() : 1.0f) * t;
		float lc_fMax = lc_pAD.g_GI.iScrollMax - 20.0f;
		boolean lc_bEnd = (m_fDir > 0 && lc_fX >= lc_fMax) || (m_fDir < 0 && lc_fX <= 20.0f);
		if(lc_bEnd){
			lc_fX = (m_fDir > 0) ? lc_fMax : 20.0f;
			// tower defence: a unit through the enemy lines scores a point, an enemy through ours loses one
			if(lc_pAD.m_pGameManager.m_iGamePlayKind == 3 && !m_bKeepCorpse){
				lc_pAD.g_GI.iTowerPoint += IsAlly() ? 1 : -1;
				m_fHPCur = 0;
				lc_pAD.m_pCharManager.ReserveRemove(m_iID, IsAlly());
				ChangeState(11);
				return;
			}
		}
		SetPos(lc_fX, m_vPos.y, m_vPos.z);
	}

	/**
	 * Run mode: forward at the move speed of the difficulty; a slide ends once off the hole. Met
	 * not sliding, a hole takes a heart and the run starts again from the restart tile behind it;
	 * the last heart lost, the hero falls.
	 */
	void ProcRun(float t){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		SetPos(m_vPos.x + (m_fMoveSpeed + RingVal(6)) * lc_pAD.m_pGameManager.GetMulVal_JumpMoveSpeed_Dfct() * t, m_vPos.y, m_vPos.z);
		if(m_bSlide && m_bNeedSlideUpCheck && lc_pAD.m_pTileManager != null && !lc_pAD.m_pTileManager.CheckHole(m_vPos.x)){
			SlideEnd();
		}
		if(!m_bSlide && lc_pAD.m_pTileManager.CheckHole(m_vPos.x)){
			lc_pAD.g_GI.iJumpHeart--;
			if(lc_pAD.g_GI.iJumpHeart <= 0)	m_fHPCur = 0;
			else	SetPos(lc_pAD.m_pGameManager.JumpGetRestartPosX(m_vPos.x), m_vPos.y, m_vPos.z);
		}
	}

	/** Nearest living foe within p_fDist in front (same lane when both have one). */
	CharInfo FindTarget(float p_fDist){
		ArrayList<CharInfo> lc_pList = IsAlly() ? AppDelegate.sharedAppDelegate().m_pCharManager.m_pEnemyList : AppDelegate.sharedAppDelegate().m_pCharManager.m_pAllyList;
		CharInfo lc_pBest = null;
		float lc_fBest = 0;
		for(int lc_i = 0; lc_i < lc_pList.size(); lc_i++){
			CharInfo lc_pCI = lc_pList.get(lc_i);
			if(!lc_pCI.IsTargetable())	continue;
			if(m_iLine > 0 && lc_pCI.m_iLine > 0 && m_iLine != lc_pCI.m_iLine)	continue;
			float lc_fD = (lc_pCI.m_vPos.x - m_vPos.x) * m_fDir;
			if(lc_fD < -10.0f || lc_fD > p_fDist)	continue;
			if(lc_pBest == null || lc_fD < lc_fBest){
				lc_pBest = lc_pCI;
				lc_fBest = lc_fD;
			}
		}
		return lc_pBest;
	}

	boolean IsTargetable(){
		return m_fHPCur > 0.0f && m_iState != 5 && m_iState != 11 && m_iState != 44 && m_dwKind != 16777216L;
	}

	/** Takes damage; an enemy killed counts for the kill score and may drop an item. */
	void AddDamage(float p_fAtk){
		if(!IsTargetable())	return;
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		float lc_fDamage = p_fAtk;
		if(IsHero()){
			// the hero dodges (skill 13), and takes less while transformed
			if(Math.random() * 100 < lc_pAD.m_pGameManager.GetAttackMissPercent())	return;
			lc_fDamage *= lc_pAD.m_pGameManager.GetMulVal_Damage();
			if(m_bTransformed)	lc_fDamage *= lc_pAD.m_pGameManager.GetMulVal_TransformedDamage(false);
		}
		if(InAura())			lc_fDamage *= lc_pAD.m_pGameManager.GetMulVal_AuraDefense();
		if(lc_fDamage < 0.0f)	lc_fDamage = 0.0f;

		m_fHPLast	= m_fHPCur;
		m_fHPCur	-= lc_fDamage;
		if(m_fHPCur <= 0.0f){
			m_fHPCur = 0.0f;
			if(!IsAlly() && IsCountedKill()){
				lc_pAD.AddKill(1);
				// achievements: kind 2 counts the kills, kinds 3-12 the fall of bosses 1-10
				lc_pAD.g_GI.iKillCntForAchieve++;
				lc_pAD.g_GI.dwCharKindForAchieve = m_dwKind;
				lc_pAD.m_pGameManager.AchieveCheckAndShow(2);
				if(m_dwKind >= KIND_BOSS_FIRST && m_dwKind < KIND_BOSS_FIRST + 10)
					lc_pAD.m_pGameManager.AchieveCheckAndShow(3 + (int)(m_dwKind - KIND_BOSS_FIRST));
				if(m_pDBI != null){
					lc_pAD.g_GI.iCurExp += (int)(m_pDBI.m_iExp * lc_pAD.m_pGameManager.GetMulVal_Exp_Dfct() * (1.0f + RingVal(1)));
					lc_pAD.AddGold((int)(m_pDBI.m_iGold * lc_pAD.m_pGameManager.GetMulVal_Gold_Dfct() * (1.0f + RingVal(2))));
				}
				lc_pAD.m_pGameManager.ItemDropAndPick(CheckKind(KIND_BOSS));
			}
			ChangeState(5);
		}
	}

	void Heal(float p_fHP){
		if(!IsTargetable())	return;
		m_fHPCur += p_fHP;
		if(m_fHPCur > m_fHPMax)	m_fHPCur = m_fHPMax;
	}

	/** Every living foe from 20 behind to p_fDist in front. */
	ArrayList<CharInfo> FoesInFront(float p_fDist){
		ArrayList<CharInfo> lc_pRet = new ArrayList<CharInfo>();
		ArrayList<CharInfo> lc_pList = IsAlly() ? AppDelegate.sharedAppDelegate().m_pCharManager.m_pEnemyList : AppDelegate.sharedAppDelegate().m_pCharManager.m_pAllyList;
		for(int lc_i = 0; lc_i < lc_pList.size(); lc_i++){
			CharInfo lc_pCI = lc_pList.get(lc_i);
			if(!lc_pCI.IsTargetable())	continue;
			float lc_fD = (lc_pCI.m_vPos.x - m_vPos.x) * m_fDir;
			if(lc_fD >= -20.0f && lc_fD <= p_fDist)	lc_pRet.add(lc_pCI);
		}
		return lc_pRet;
	}

	ArrayList<CharInfo> HitFoes(float p_fAtk, float p_fDist){
		return HitFoes(p_fAtk, p_fDist, 1);
	}

	/** Hits every foe in front p_iHits times; returns them. */
	ArrayList<CharInfo> HitFoes(float p_fAtk, float p_fDist, int p_iHits){
		ArrayList<CharInfo> lc_pList = FoesInFront(p_fDist);
		for(int lc_i = 0; lc_i < lc_pList.size(); lc_i++){
			for(int lc_j = 0; lc_j < p_iHits; lc_j++)	lc_pList.get(lc_i).AddDamage(p_fAtk);
		}
		return lc_pList;
	}

	/** Knocks the foes down (state 9, frozen: 10) for p_fSec seconds, those that GameManager.NeedToSlideBack lets fall. */
	static void KnockDown(ArrayList<CharInfo> p_pList, float p_fSec, int p_iState){
		for(int lc_i = 0; lc_i < p_pList.size(); lc_i++){
			CharInfo lc_pCI = p_pList.get(lc_i);
			if(!GM().NeedToSlideBack(lc_pCI) || !lc_pCI.IsTargetable())	continue;
			lc_pCI.ChangeState(p_iState);
			lc_pCI.m_fKnockDownMul = p_fSec;
		}
	}

	/** The sum of the equipped rings' (amulets') value p_iNum over slots 3-5: 1 exp, 2 rich, 6 speed. */
	static float RingVal(int p_iNum){
		GameManager lc_pGM = AppDelegate.sharedAppDelegate().m_pGameManager;
		float lc_fVal = 0;
		for(int lc_i = 3; lc_i < 6; lc_i++){
			if(!lc_pGM.IsRingItemNum(lc_i, p_iNum))	continue;
			if(p_iNum == 1)			lc_fVal += lc_pGM.GetRingExp(lc_i);
			else if(p_iNum == 2)	lc_fVal += lc_pGM.GetRingRich(lc_i);
			else					lc_fVal += lc_pGM.GetRingSpeed(lc_i);
		}
		return lc_fVal;
	}

	/** An ally (not the hero) within the hero's aura. */
	boolean InAura(){
		GameManager lc_pGM = AppDelegate.sharedAppDelegate().m_pGameManager;
		CharInfo lc_pPlayer = lc_pGM.m_pPlayer;
		if(lc_pPlayer == null || lc_pPlayer == this || !IsAlly() || !IsTargetable())	return false;
		return Math.abs(m_vPos.x - lc_pPlayer.m_vPos.x) <= lc_pGM.GetAuraDistance();
	}

	/** The hero counts the allies within its aura (GameManager.m_iAuraCount). */
	void CountAura(){
		ArrayList<CharInfo> lc_pList = AppDelegate.sharedAppDelegate().m_pCharManager.m_pAllyList;
		int lc_iCnt = 0;
		for(int lc_i = 0; lc_i < lc_pList.size(); lc_i++){
			if(lc_pList.get(lc_i).InAura())	lc_iCnt++;
		}
		AppDelegate.sharedAppDelegate().m_pGameManager.m_iAuraCount = lc_iCnt;
	}

	/** Unit 2 of either hero shouts: its level row holds the knock-down count and time. */
	boolean IsShouter(){
		return m_dwKind == KIND_UNIT_FIRST + 1 || m_dwKind == KIND_UNIT_FIRST + 10;
	}

	void Shout(){
		GameManager lc_pGM = AppDelegate.sharedAppDelegate().m_pGameManager;
		ArrayList<CharInfo> lc_pList = FoesInFront(m_fAttackDist);
		while(lc_pList.size() > lc_pGM.GetShoutKnockdownCnt(false))	lc_pList.remove(lc_pList.size() - 1);
		KnockDown(lc_pList, lc_pGM.GetShoutKnockdownTick(false), 9);
	}

	/** The first hero's mace action, with the mace in the current slot. */
	void ApplyMace(int p_iState){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		GameManager lc_pGM = lc_pAD.m_pGameManager;
		int lc_iIdx = lc_pGM.m_iMaceCur;
		if(lc_iIdx < 0)	lc_iIdx = 0;

		switch(p_iState){
			case 2:		HitFoes(lc_pGM.GetMaceFistAtk(lc_iIdx), m_fAttackDist, lc_pGM.GetMaceFistHP(lc_iIdx));	break;
			case 3:
			{
				// heal: the hero and the allies around
				ArrayList<CharInfo> lc_pList = lc_pAD.m_pCharManager.m_pAllyList;
				for(int lc_i = 0; lc_i < lc_pList.size(); lc_i++){
					CharInfo lc_pCI = lc_pList.get(lc_i);
					if(Math.abs(lc_pCI.m_vPos.x - m_vPos.x) <= 200.0f)	lc_pCI.Heal(lc_pGM.GetMaceHeal(lc_iIdx));
				}
				break;
			}
			case 4:
			{
				// turn undead: each foe hit may fall at once (the percent is in tenths)
				ArrayList<CharInfo> lc_pList = HitFoes(lc_pGM.GetMaceTurnUndeadAtk(lc_iIdx), 200.0f);
				for(int lc_i = 0; lc_i < lc_pList.size(); lc_i++){
					CharInfo lc_pCI = lc_pList.get(lc_i);
					if(!lc_pCI.m_bKeepCorpse && Math.random() * 1000 < lc_pGM.GetMaceTurnUndeadDeadPercent(lc_iIdx))	lc_pCI.AddDamage(lc_pCI.m_fHPCur);
				}
				break;
			}
			case 14:	KnockDown(HitFoes(lc_pGM.GetMaceIceAtk(lc_iIdx), 200.0f), lc_pGM.GetMaceIceSec(lc_iIdx), 10);	break;
			case 15:	HitFoes(lc_pGM.GetMaceLightningAtk(lc_iIdx), 200.0f);	break;
			case 16:	HitFoes(lc_pGM.GetMaceFireAtk(lc_iIdx), 200.0f);		break;
			case 17:	HitFoes(lc_pGM.GetMaceMeteoAtk(lc_iIdx), 240.0f);		break;
			case 18:
			{
				// wind: knocks the foes in front down
				KnockDown(FoesInFront(lc_pGM.GetMaceWindDist(lc_iIdx)), lc_pGM.GetMaceWindKnockdown(lc_iIdx), 9);
				break;
			}
			case 19:
				lc_pGM.m_fFoodCur += lc_pGM.GetMaceFoodVal(lc_iIdx);
				if(lc_pGM.m_fFoodCur > lc_pGM.m_fFoodMax)	lc_pGM.m_fFoodCur = lc_pGM.m_fFoodMax;
				break;
			case 20:	HitFoes(lc_pGM.GetMaceCharmAtk(lc_iIdx), 200.0f);		break;
			case 23:	HitFoes(lc_pGM.GetMaceGoldAtk(lc_iIdx), 200.0f);		break;
			default:	break;
		}
	}

	/**
	 * The second hero's sword strikes (called once right after ChangeState(24..34)) over the
	 * sword's reach: a critical hit (skill 14) multiplies them, so do the aura's count of allies
	 * and the transform. Returns the foes hit.
	 */
	ArrayList<CharInfo> SwordHit(float p_fAtk, int p_iHits){
		GameManager lc_pGM = AppDelegate.sharedAppDelegate().m_pGameManager;
		float lc_fAtk = p_fAtk * lc_pGM.GetMulVal_AuraPlusAtk();
		if(m_bTransformed)	lc_fAtk *= lc_pGM.GetMulVal_TransformedAttack(false);
		if(Math.random() * 100 < lc_pGM.GetCriticalPercent())	lc_fAtk *= lc_pGM.GetMulVal_CriticalPlus();
		int lc_iNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(SwordIdx()));
		return HitFoes(lc_fAtk, lc_pGM.GetSwordAttackDist(lc_iNum), p_iHits);
	}

	ArrayList<CharInfo> SwordHit(float p_fAtk){
		return SwordHit(p_fAtk, 1);
	}

	int SwordIdx(){
		int lc_iIdx = AppDelegate.sharedAppDelegate().m_pGameManager.m_iMaceCur;
		return lc_iIdx < 0 ? 0 : lc_iIdx;
	}

	static GameManager GM(){
		return AppDelegate.sharedAppDelegate().m_pGameManager;
	}

	public void StateProcSwordDark(float t)		{ SwordHit(GM().GetSwordDarkAtk(SwordIdx())); }
	public void StateProcSwordWind(float t)		{ SwordHit(GM().GetSwordWindAtk(SwordIdx()), GM().GetSwordWindHP(SwordIdx())); }
	public void StateProcSwordWarp(float t)		{ SwordHit(GM().GetSwordWarpAtk(SwordIdx())); }
	public void StateProcSwordIce(float t)		{ KnockDown(SwordHit(GM().GetSwordIceAtk(SwordIdx())), GM().GetSwordIceTime(), 10); }
	public void StateProcSwordFire(float t)		{ SwordHit(GM().GetSwordFireAtk(SwordIdx())); }
	public void StateProcSwordThor(float t)		{ SwordHit(GM().GetSwordThorAtk(SwordIdx())); }
	public void StateProcSwordGold(float t)		{ SwordHit(GM().GetSwordGoldAtk(SwordIdx())); }

	/** Poison: the foes hit take the sword's attack again every second of the poison time. */
	public void StateProcSwordPoison(float t){
		float lc_fAtk = GM().GetSwordPoisonAtk(SwordIdx());
		ArrayList<CharInfo> lc_pList = SwordHit(lc_fAtk);
		for(int lc_i = 0; lc_i < lc_pList.size(); lc_i++){
			lc_pList.get(lc_i).m_fPoisonTick	= GM().GetSwordPoisonTime();
			lc_pList.get(lc_i).m_fPoisonAtk		= lc_fAtk;
		}
	}

	/** Giant: each foe hit may be knocked down (percent). */
	public void StateProcSwordGiant(float t){
		ArrayList<CharInfo> lc_pList = SwordHit(GM().GetSwordGiantAtk(SwordIdx()));
		for(int lc_i = lc_pList.size() - 1; lc_i >= 0; lc_i--){
			if(Math.random() * 100 >= GM().GetSwordGiantKnockDownPercent())	lc_pList.remove(lc_i);
		}
		KnockDown(lc_pList, 1.0f, 9);
	}

	/** Soul: the hero draws mana from the damage dealt. */
	public void StateProcSwordSoul(float t){
		float lc_fAtk = GM().GetSwordSoulAtk(SwordIdx());
		GM().m_fManaCur += lc_fAtk * SwordHit(lc_fAtk).size() * GM().GetSwordSoulMulVal();
		if(GM().m_fManaCur > GM().m_fManaMax)	GM().m_fManaCur = GM().m_fManaMax;
	}

	public void StateProcSwordVampire(float t){
		float lc_fAtk = GM().GetSwordVampireAtk(SwordIdx());
		// the hero drinks part of the damage dealt
		Heal(lc_fAtk * SwordHit(lc_fAtk).size() * GM().GetSwordVampireMulVal());
	}

	//==========================================================================
	// Moving, jumping, sliding (hero controls)
	//==========================================================================
	public void MoveStart(float p_fDir){
		m_fDir		= p_fDir;
		m_bMoving	= true;
		if(m_iState == 0 || m_iState == 1)	ChangeState(1);
		else								ApplyScale();
	}

	public void MoveStop(){
		m_bMoving	= false;
		if(m_iState == 1)	ChangeState(0);
	}

	public void JumpStart(){
		if(m_bJump)	return;
		if(m_bSlide)	SlideEnd();
		m_bJump		= true;
		m_fJumpTick	= 0;
		PlayAni("jump", false);
	}

	public boolean IsJump(){
		return m_bJump;
	}

	void ProcJump(float t){
		m_fJumpTick += t;
		if(m_fJumpTick >= JUMP_TIME){
			m_bJump		= false;
			m_fJumpY	= 0;
			if(m_iState == 1 || m_iState == 40 || m_iState == 41)	PlayAniMove();
			// the slide button held through a run's jump (g_GI.bNeedSlide) slides on landing
			if(m_iState == 41 && AppDelegate.sharedAppDelegate().g_GI.bNeedSlide)	SlideStart();
		}
		else{
			float lc_fP = m_fJumpTick / JUMP_TIME;
			m_fJumpY = 4.0f * JUMP_HEIGHT * lc_fP * (1.0f - lc_fP);
		}
		ApplyPos();
	}

	public void SlideStart(){
		if(m_bSlide)	return;
		m_bSlide			= true;
		m_bNeedSlideUpCheck	= false;
		PlayAni("slide", true);
	}

	public void SlideEnd(){
		m_bSlide			= false;
		m_bNeedSlideUpCheck	= false;
		if(m_iState == 1 || m_iState == 40 || m_iState == 41)	PlayAniMove();
	}

	public boolean IsSlide(){
		return m_bSlide;
	}

	//==========================================================================
	// Objects
	//==========================================================================
	/**
	 * Creates an object (effect, mace, dungeon item...) on the current layer, adds it to ObjManager
	 * and links it to this character.
	 */
	public ObjInfo CreateObj(int p_iID, long p_dwKind, String p_strFrame, float p_fX, float p_fY, float p_fZ){
		ObjInfo lc_pOI = new ObjInfo();
		lc_pOI.Create(p_iID, p_dwKind, p_strFrame, p_fX, p_fY, p_fZ);
		AppDelegate.sharedAppDelegate().m_pObjManager.AddObjInfo(lc_pOI);
		m_pLinkedObjList.add(p_iID);
		return lc_pOI;
	}

	/** Removes the effects this character made that are still on the field. */
	public void RemoveForceAllLinkedEffect(){
		ObjManager lc_pOM = AppDelegate.sharedAppDelegate().m_pObjManager;
		for(int lc_i = m_pLinkedObjList.size() - 1; lc_i >= 0; lc_i--){
			ObjInfo lc_pOI = lc_pOM.GetObjInfo(m_pLinkedObjList.get(lc_i));
			if(lc_pOI == null){
				m_pLinkedObjList.remove(lc_i);
			}
			else if(lc_pOI.IsEffect()){
				lc_pOM.ReserveRemove(lc_pOI.m_iID);
				m_pLinkedObjList.remove(lc_i);
			}
		}
	}

	//==========================================================================
	// Removal
	//==========================================================================
	@Override
	public void ProcForRemove(){
		FreeDungeonCell(m_iDungeonLink);
		m_iDungeonLink = -1;

		CCLayer lc_pLayer = m_pLayer != null ? m_pLayer : AppDelegate.sharedAppDelegate().m_pCurLayer;
		if(lc_pLayer != null){
			CCSprite[] lc_pSps = { m_pSprite, m_pSpLeg, m_pSpManto, m_pSpShadow, m_pSpEffAura };
			for(CCSprite lc_pSp : lc_pSps){
				if(lc_pSp != null)	lc_pLayer.removeChild(lc_pSp, true);
			}
			for(int lc_i = 0; lc_i < m_pPartList.size(); lc_i++){
				CharPart lc_pPart = m_pPartList.get(lc_i);
				if(lc_pPart.m_pSpPart != null){
					lc_pLayer.removeChild(lc_pPart.m_pSpPart, true);
					lc_pPart.m_pSpPart = null;
				}
			}
		}
		m_pSprite		= null;
		m_pSpLeg		= null;
		m_pSpManto		= null;
		m_pSpShadow		= null;
		m_pSpEffAura	= null;
	}

	/** A dungeon cell is free again once what stood on it is gone. */
	static void FreeDungeonCell(int p_iCell){
		byte[] lc_pSpace = AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace;
		if(p_iCell >= 0 && p_iCell < lc_pSpace.length)	lc_pSpace[p_iCell] = 0;
	}

	//==========================================================================
	// Parts (title characters)
	//==========================================================================
	static BufferedReader OpenAsset(String p_strFile) throws IOException {
		InputStream lc_pIn = AppDelegate.sharedAppDelegate().m_context.getAssets().open(p_strFile);
		return new BufferedReader(new InputStreamReader(lc_pIn, "UTF-8"));
	}

	/**
	 * Part layout, text: one part a line, "frame.png pivotX pivotY" (pivots as fractions of the
	 * frame, '#' starts a comment). The parts are added to p_pLayer from z-order p_fZ up. A file
	 * that cannot be read leaves no parts.
	 */
	public void LoadMCE(String p_strFile, float p_fZ, CCLayer p_pLayer){
		m_pLayer	= p_pLayer;
		m_iPartZ	= (int)p_fZ;
		m_pPartList.clear();
		try {
			BufferedReader lc_pR = OpenAsset(p_strFile);
			String lc_strLine;
			while((lc_strLine = lc_pR.readLine()) != null){
				String[] lc_pTok = Tokens(lc_strLine);
				if(lc_pTok.length < 1)	continue;
				CharPart lc_pPart = new CharPart();
				lc_pPart.SetPngFrame(lc_pTok[0]);
				if(lc_pTok.length >= 3){
					lc_pPart.m_fPivotX = Float.parseFloat(lc_pTok[1]);
					lc_pPart.m_fPivotY = Float.parseFloat(lc_pTok[2]);
				}
				lc_pPart.m_iIDForSave = m_pPartList.size();
				lc_pPart.CalcSize();
				lc_pPart.m_pSpPart = CCSprite.sprite(lc_pPart.GetPngFrame(), true);
				lc_pPart.m_pSpPart.setAnchorPoint(CGPoint.ccp(lc_pPart.m_v2Anchor.x, lc_pPart.m_v2Anchor.y));
				lc_pPart.m_pSpPart.setVisible(false);
				if(m_pLayer != null)	m_pLayer.addChild(lc_pPart.m_pSpPart, m_iPartZ + m_pPartList.size());
				m_pPartList.add(lc_pPart);
			}
			lc_pR.close();
		} catch(IOException e){
			android.util.Log.w("CharInfo", "cannot read " + p_strFile);
		}
	}

	/**
	 * Part animations, text: "ani LENGTH" starts an animation (numbered from 0), then
	 * "key PART TIME X Y ROTATION SCALE OPACITY" lines; between keys of a part the values are
	 * interpolated, a part without keys is hidden.
	 */
	public void LoadMAE(String p_strFile){
		m_pPartAniKeys.clear();
		m_pPartAniLen.clear();
		try {
			BufferedReader lc_pR = OpenAsset(p_strFile);
			String lc_strLine;
			ArrayList<float[]> lc_pKeys = null;
			while((lc_strLine = lc_pR.readLine()) != null){
				String[] lc_pTok = Tokens(lc_strLine);
				if(lc_pTok.length >= 2 && lc_pTok[0].equals("ani")){
					lc_pKeys = new ArrayList<float[]>();
					m_pPartAniKeys.add(lc_pKeys);
					m_pPartAniLen.add(Float.parseFloat(lc_pTok[1]));
				}
				else if(lc_pTok.length >= 8 && lc_pTok[0].equals("key") && lc_pKeys != null){
					float[] lc_pKey = new float[7];
					for(int lc_i = 0; lc_i < 7; lc_i++)	lc_pKey[lc_i] = Float.parseFloat(lc_pTok[lc_i + 1]);
					lc_pKeys.add(lc_pKey);
				}
			}
			lc_pR.close();
		} catch(IOException e){
			android.util.Log.w("CharInfo", "cannot read " + p_strFile);
		}
	}

	static String[] Tokens(String p_strLine){
		int lc_iPos = p_strLine.indexOf('#');
		if(lc_iPos >= 0)	p_strLine = p_strLine.substring(0, lc_iPos);
		p_strLine = p_strLine.trim();
		if(p_strLine.length() == 0)	return new String[0];
		return p_strLine.split("\\s+");
	}

	/**
	 * Starts part animation p_iAni. A looping one restarts at its end; a single one holds its
	 * last pose.
	 */
	public void PartAniChange(int p_iAni, boolean p_bLoop, int p_iEvent){
		m_iPartAni		= p_iAni;
		m_bPartLoop		= p_bLoop;
		m_fPartTick		= 0;
		PartAniApply();
	}

	public void PartAniProc(float t){
		if(m_iPartAni < 0 || m_iPartAni >= m_pPartAniLen.size())	return;
		float lc_fLen = m_pPartAniLen.get(m_iPartAni);
		m_fPartTick += t;
		if(m_fPartTick > lc_fLen){
			if(m_bPartLoop && lc_fLen > 0)	m_fPartTick = m_fPartTick % lc_fLen;
			else							m_fPartTick = lc_fLen;
		}
		PartAniApply();
	}

	void PartAniApply(){
		if(m_iPartAni < 0 || m_iPartAni >= m_pPartAniKeys.size())	return;
		ArrayList<float[]> lc_pKeys = m_pPartAniKeys.get(m_iPartAni);
		float lc_fScreenH = AppDelegate.sharedAppDelegate().g_GI.fScreenH;

		for(int lc_iPart = 0; lc_iPart < m_pPartList.size(); lc_iPart++){
			CharPart lc_pPart = m_pPartList.get(lc_iPart);
			if(lc_pPart.m_pSpPart == null)	continue;

			// the keys of this part around the current time
			float[] lc_pPrev = null;
			float[] lc_pNext = null;
			for(int lc_i = 0; lc_i < lc_pKeys.size(); lc_i++){
				float[] lc_pKey = lc_pKeys.get(lc_i);
				if((int)lc_pKey[0] != lc_iPart)	continue;
				if(lc_pKey[1] <= m_fPartTick)						lc_pPrev = lc_pKey;
				else if(lc_pNext == null)							lc_pNext = lc_pKey;
			}
			if(lc_pPrev == null)	lc_pPrev = lc_pNext;
			if(lc_pPrev == null){
				lc_pPart.m_iCurVisible = 0;
				lc_pPart.m_pSpPart.setVisible(false);
				continue;
			}
			float lc_fR = 0;
			if(lc_pNext != null && lc_pNext != lc_pPrev && lc_pNext[1] > lc_pPrev[1]){
				lc_fR = (m_fPartTick - lc_pPrev[1]) / (lc_pNext[1] - lc_pPrev[1]);
				if(lc_fR < 0)	lc_fR = 0;
			}
			else	lc_pNext = lc_pPrev;

			float lc_fX		= lc_pPrev[2] + (lc_pNext[2] - lc_pPrev[2]) * lc_fR;
			float lc_fY		= lc_pPrev[3] + (lc_pNext[3] - lc_pPrev[3]) * lc_fR;
			float lc_fRot	= lc_pPrev[4] + (lc_pNext[4] - lc_pPrev[4]) * lc_fR;
			float lc_fScale	= lc_pPrev[5] + (lc_pNext[5] - lc_pPrev[5]) * lc_fR;
			float lc_fAlpha	= lc_pPrev[6] + (lc_pNext[6] - lc_pPrev[6]) * lc_fR;

			lc_pPart.m_iCurVisible	= 1;
			lc_pPart.m_iAlpha		= (int)lc_fAlpha;
			lc_pPart.m_pSpPart.setVisible(true);
			lc_pPart.m_pSpPart.setPosition(CGPoint.ccp(m_vPos.x + lc_fX * m_fScale, lc_fScreenH - (m_vPos.y + lc_fY * m_fScale)));
			lc_pPart.m_pSpPart.setRotation(lc_fRot);
			lc_pPart.m_pSpPart.setScale(lc_fScale * m_fScale);
			lc_pPart.m_pSpPart.setOpacity((int)lc_fAlpha);
		}
	}
}
