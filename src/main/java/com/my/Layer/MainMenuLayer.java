package com.my.Layer;

import com.my.Struct.VEC2;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

public class MainMenuLayer extends MLayerBase {
	int		m_giftGem;

	/**
	 * Each of these length-3 arrays, and the label arrays below, holds one entry per slot, so slot
	 * indices run from 0 to 2 and all of them must keep the same length.
	 */
	public int[]	m_iSlotSlideMode		= new int[3];
	public float[]	m_fSlotTickSlide		= new float[3];
	public float[]	m_fSlotPlusSlide		= new float[3];

	// 슬롯 레이블 변수들.
	public CCLabelAtlas[]	m_pLabelLevel	= new CCLabelAtlas[3];
	public CCLabelAtlas[]	m_pLabelStar	= new CCLabelAtlas[3];
	public CCLabelAtlas[]	m_pLabelGold	= new CCLabelAtlas[3];
	public CCLabelAtlas[]	m_pLabelTime	= new CCLabelAtlas[3];
	public CCLabelAtlas[]	m_pLabelMin		= new CCLabelAtlas[3];
	public CCLabelAtlas[]	m_pLabelSec		= new CCLabelAtlas[3];

	/**
	 * Not allocated here, so it stays null until it is assigned; the same holds for the CCLabel
	 * and String arrays below.
	 */
	public VEC2[][]	m_v2LabelPos;

	// 새로운 기능.
	public CCLabel[]	m_lbWhatsNew;
	public int			m_iWhatsNewPage;
	public int			m_iWhatsNewMaxPage;

	public CCLabel[]	m_lbHelpMenu;
	public CCLabel[]	m_lbDarkLock;

	// 메시지 박스 텍스트 부분.
	public CCLabel[]	m_lbMsgboxText;

	CCLabel[]			m_pLabelForMainMenuMsgBox;
	public String[]		m_strTitle;
	public String[]		m_strCont;
	public boolean		m_bServiceInfo;

	/**
	 * Each slide group keeps its own mode, tick and plus values, so one slide can run without
	 * resetting another.
	 */
	public int		m_iSlideMode;
	public float	m_fTickSlide;
	public float	m_fPlusSlide;

	// 종료할 때.
	public boolean		m_bShowMsgboxExit;

	int		m_iMsgMode;
	boolean	m_bShowMsgBox;

	public int	m_iSelSlot;

	// What's New
	public boolean	m_bShowWhatsNew;

	public int		m_iSlideModeForOption;
	public float	m_fTickSlideForOption;
	public float	m_fPlusSlideForOption;

	int		m_iSlideModeForOT;
	float	m_fTickSlideForOT;
	float	m_fPlusSlideForOT;

	public int		m_iSlideModeForGMode;
	public float	m_fTickSlideForGMode;
	public float	m_fPlusSlideForGMode;

	int		m_iGModeSelect;
	float	m_fGModeSelTick;

	public int	m_iSnd01;
	public int	m_iSnd02;
	public int	m_iSnd03;

	public CCSprite			m_sprServiceInfo;
	public CCLabel			m_pLabelForAchieve01;
	public CCLabel			m_pLabelForAchieve02;

	public float	m_fTickMul;

	public int	m_iNeedMove;

	public int	m_iReservedDelSlot;
	public int	m_iReservedStartSlot;
	public int	m_iReservedDfct;
	public int	m_iReservedHelp;

	public boolean	m_bShowAchieveMsg;

	// 백그라운드 애니메이션 변수들.
	public int		m_iModeGalrovio;
	public float	m_fTickGalrovio;
	public int		m_iModeWind;
	public float	m_fTickWind;
	public float	m_fTickWindNext;
	public int		m_iModeCloud;
	public float	m_fTickCloud;
	public int		m_iModeLightning;
	public float	m_fTickLightning;

	float	m_fTickLogo;
	int		m_iModeLogo;

	public CCLabel	m_lbVersion;

	int	m_iIDBack;
	int	m_iIDGalrovio;
	int	m_iIDDarkdog;
}
