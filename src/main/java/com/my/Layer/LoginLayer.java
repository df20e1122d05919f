/*
 * Shows the survival score screen, a friend ranking and editable account fields on one panel. The
 * constructor registers UI entries with UIManager, makes the labels and fills them through
 * ScoreDisplay, FieldDisplay, RankCalc and RankDisplay. LoginProc runs every frame and is where
 * the requests left by other threads are applied: field text, message boxes and Facebook state
 * changes, along with the scene change held in m_iNeedMove. Touches go to the UI entries that
 * IsTouchable allows, and a tap on a field row that hits no button opens text input. RankCalc
 * stores the order in GameManager, and RankDisplay reads it back, so RankCalc must run first.
 */
package com.my.Layer;

import android.view.MotionEvent;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.FriendInfo;
import com.my.UI.UIInfo;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

/**
 * Survival ranking (scene 9): reached from the title (button 32) and after a survival run
 * (GameManager step 24). Shows the last survival score (the g_GI ...ForShow values), my best and
 * the Facebook friends' ranking (GameManager.FriendRank*, best first, with my place from
 * FriendRankCalcMine), and the account fields NICK, E-MAIL and Password, typed in through
 * Galrovio.OpenInputActivity (kinds 0, 1, 2): the nick in g_GI.szSVVMyNick, e-mail and password in
 * this layer; with an e-mail and a password the account registers or logs in on the ranking server
 * (AppDelegate.SVVLogin, message kind 3 when refused). The Facebook button logs in with kind 17;
 * m_iFBProc is 0 idle, 1 waiting for the login, 2 waiting for the friend list. Ids: 0 background,
 * 1 panel, 2 exit (to the title, 1), 3 Facebook login, 52-57 message box. The back key exits.
 * Galrovio calls textFieldDidBeginEditing and MsgBox from the Android thread, so both only leave
 * a request that LoginProc applies.
 */
public class LoginLayer extends MLayerBase
{
	/**
	 * Number of rank rows, and so of places shown; RankCalc still ranks up to 100 friends.
	 */
	static final int	RANK_ROWS = 5;

	/**
	 * A Facebook login starts only at 0, so tapping the button again while waiting does nothing.
	 */
	public volatile int	m_iFBProc;
	/**
	 * -1 when no move is pending; otherwise the scene LoginProc reserves on its next frame before
	 * resetting it to -1. While it is set, field taps are ignored.
	 */
	public int			m_iNeedMove;

	/**
	 * Written by textFieldDidBeginEditing, which turns null into "", so these are never null and
	 * their length checks in LoginProc hold.
	 */
	volatile String		m_strEMail;
	volatile String		m_strPassword;

	volatile boolean	m_bNeedRefresh;
	/**
	 * MsgBox writes the kind and show values before this volatile flag, so once LoginProc sees it
	 * true it reads both as they were written.
	 */
	volatile boolean	m_bReservedMsgBox;
	volatile boolean	m_bReservedMsgBoxShow;
	volatile int		m_iReservedMsgBoxKind;

	/**
	 * True while the message box is up; IsTouchable then lets only the box buttons through, and
	 * field taps are blocked.
	 */
	boolean				m_bShowMsgBox;
	int					m_iMsgBoxKind;

	CCLabel				m_pLabelLast;
	CCLabel				m_pLabelBest;
	CCLabel []			m_pLabelRank = new CCLabel[RANK_ROWS];
	CCLabel []			m_pLabelField = new CCLabel[3];
	/**
	 * The three text lines of the message box; MsgBoxApply only ever puts words in the middle one.
	 */
	CCLabel []			m_pLabelForMsgBox = new CCLabel[3];

	// Input kinds of the three fields (Galrovio.OpenInputActivity): NICK, E-MAIL, Password.
	static final int [] FIELD_KIND = { 0, 1, 2 };

	public LoginLayer()
	{
		isTouchEnabled_ = true;

		m_iFBProc = 0;
		m_iNeedMove = -1;
		m_strEMail = "";
		m_strPassword = "";
		m_bNeedRefresh = false;
		m_bReservedMsgBox = false;
		m_bShowMsgBox = false;

		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_03.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("opening_ending_04.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_01.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("option_msg_02.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("btn_exit.plist");
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("msg_box_system.plist");

		int lc_iH = (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH;

		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(0, 0, 240, 160, -1, "title_back.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(1, 0, 240, 160, 1, "paper_option.png", "", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(2, 1, 233, 170, 3, "btn_exit_up.png", "btn_exit_down.png", "", this);
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI(3, 1, 240, 160, 3, "btn_facebook_login_up.png",
				"btn_facebook_login_down.png", "", this);

		// Read from the Facebook session each time the layer opens; when logged in, the login
		// button is put in state 2, the same state the hidden message box entries use.
		AppDelegate.sharedAppDelegate().g_GI.bFBLogin = AppDelegate.sharedAppDelegate().FacebookIsLogined();
		if( AppDelegate.sharedAppDelegate().g_GI.bFBLogin )
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);

		m_pLabelLast = CCLabel.makeLabel(" ", "DroidSans", 13);
		addChild(m_pLabelLast, 3);
		m_pLabelLast.setPosition(CGPoint.ccp(240, lc_iH - 55));

		m_pLabelBest = CCLabel.makeLabel(" ", "DroidSans", 13);
		addChild(m_pLabelBest, 3);
		m_pLabelBest.setPosition(CGPoint.ccp(240, lc_iH - 80));

		for( int lc_i = 0; lc_i < RANK_ROWS; lc_i++ )
		{
			m_pLabelRank[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 12);
			addChild(m_pLabelRank[lc_i], 3);
			// Rows are 20 px apart from H-105 down, so row 4 sits at H-185.
			m_pLabelRank[lc_i].setPosition(CGPoint.ccp(240, lc_iH - (105 + lc_i * 20)));
			m_pLabelRank[lc_i].setVisible(false);
		}

		for( int lc_i = 0; lc_i < 3; lc_i++ )
		{
			m_pLabelField[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 13);
			addChild(m_pLabelField[lc_i], 3);
			m_pLabelField[lc_i].setPosition(CGPoint.ccp(240, GetFieldY(lc_i)));
		}

		//메시지 박스 52-57 (스테이지 선택과 같은 배치)
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 52, 0, 240, 160, lc_iH + 15, "back_msgbox_sys.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(52, 7 );
		AppDelegate.sharedAppDelegate().m_pUIManager.SetOpacityUpByID(52, 200 );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 53, 0, 240, 160, lc_iH + 16, "msx_box_system.png", "", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 54, 1, 240, 160, lc_iH + 16, "btn_msxbox_sys_yes_.png", "btn_msxbox_sys_yes_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 55, 1, 240, 160, lc_iH + 16, "btn_msxbox_sys_no_up.png", "btn_msxbox_sys_no_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 56, 1, 240, 160, lc_iH + 16, "btn_msxbox_sys_ok_up.png", "btn_msxbox_sys_ok_down.png", "", this );
		AppDelegate.sharedAppDelegate().m_pUIManager.AddUI( 57, 1, 240, 160, lc_iH + 16, "btn_msxbox_sys_cancel_up.png", "btn_msxbox_sys_cancel_down.png", "", this );
		// Every box entry starts in state 2, the state MsgBoxApply also leaves them in when the
		// box closes.
		for( int lc_i = 52; lc_i <= 57; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}

		for( int lc_i = 0; lc_i < 3; lc_i++ )
		{
			m_pLabelForMsgBox[lc_i] = CCLabel.makeLabel(" ", "DroidSans", 12 );
			// The labels use the same z as the box entries (lc_iH + 16) so they draw over the box
			// background.
			addChild( m_pLabelForMsgBox[lc_i], lc_iH + 16 );
			m_pLabelForMsgBox[lc_i].setPosition( CGPoint.ccp( 240, lc_iH - (125 + lc_i * 20) ));
			m_pLabelForMsgBox[lc_i].setVisible(false);
		}

		ScoreDisplay();
		FieldDisplay();

		// Logged in but no friends yet: ask for the friend list first.
		if( AppDelegate.sharedAppDelegate().g_GI.bFBLogin && AppDelegate.sharedAppDelegate().GetFriendInfoCnt() <= 0 )
		{
			// With state 2, LoginProc ranks and redraws once the request has finished; until then
			// the rank rows stay hidden.
			m_iFBProc = 2;
			AppDelegate.sharedAppDelegate().gFacebook.FacebookGetFriendsList();
		}
		else
		{
			RankCalc();
			RankDisplay();
		}

		AppDelegate.sharedAppDelegate().m_pSoundManager.BGMLoad(0);
		this.schedule("LoginProc");
	}

	@Override
	public void deallocForce()
	{
		super.deallocForce();

		// Drops every entry registered with UIManager, the panel and message box included.
		AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();

		RemoveLabel(m_pLabelLast);
		m_pLabelLast = null;
		RemoveLabel(m_pLabelBest);
		m_pLabelBest = null;
		for( int lc_i = 0; lc_i < RANK_ROWS; lc_i++ )
		{
			RemoveLabel(m_pLabelRank[lc_i]);
			m_pLabelRank[lc_i] = null;
		}
		for( int lc_i = 0; lc_i < 3; lc_i++ )
		{
			RemoveLabel(m_pLabelField[lc_i]);
			m_pLabelField[lc_i] = null;
			RemoveLabel(m_pLabelForMsgBox[lc_i]);
			m_pLabelForMsgBox[lc_i] = null;
		}

		AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();
	}

	/**
	 * Accepts null, and releases the label's texture as well as detaching it.
	 */
	void RemoveLabel(CCLabel p_pLabel)
	{
		if( p_pLabel == null )
			return;
		removeChild(p_pLabel, true);
		if( p_pLabel.getTexture() != null )
			p_pLabel.getTexture().removeLoaderForce();
	}

	@Override
	public boolean onMyHardKeyPressed()
	{
		// The back key goes through the exit button's path, so it also sets only one pending move.
		TouchEndUIProc(2);
		return true;
	}

	int GetFieldY(int p_iField)
	{
		// Used both to place the field labels and to hit-test taps; with fScreenH 320 the rows are
		// at y 100, 75 and 50.
		return (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (220 + p_iField * 25);
	}

	/** Result of InputActivity (Galrovio.onActivityResult, request codes 0-13). */
	public void textFieldDidBeginEditing(int kind, String text)
	{
		if( text == null )
			text = "";

		// Kinds 0-2 are the ones this layer opens; any unlisted kind changes nothing but still
		// asks for a refresh.
		switch( kind )
		{
		case 0:
		case 11:
			AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick = text;
			break;
		case 1:
		case 4:
		case 6:
		case 7:
		case 12:
			m_strEMail = text;
			break;
		case 2:
		case 5:
		case 9:
		case 13:
			m_strPassword = text;
			break;
		default:
			break;
		}

		// Only a flag is set here; the redraw and any login attempt happen on the next LoginProc
		// frame.
		m_bNeedRefresh = true;
	}

	/** Kind 2: the Facebook login was cancelled (Galrovio.onActivityResult, request 17). */
	public void MsgBox(int kind, boolean show)
	{
		// A second call before LoginProc runs overwrites the first, so only the last request is
		// shown.
		m_iReservedMsgBoxKind = kind;
		m_bReservedMsgBoxShow = show;
		m_bReservedMsgBox = true;
	}

	public void LoginProc(float t)
	{
		if( m_bAfterDeallocForce )
			return;

		AppDelegate.sharedAppDelegate().m_pSoundManager.Process( t );

		// The move is handled first and ends the frame, so no other request is applied to a layer
		// that is being replaced.
		if( m_iNeedMove >= 0 )
		{
			AppDelegate.sharedAppDelegate().ProcBeforeReplace();

			AppDelegate.sharedAppDelegate().g_GI.iReservedScene = m_iNeedMove;
			AppDelegate.sharedAppDelegate().g_GI.gmGameMode = 9;
			AppDelegate.sharedAppDelegate().ReplaceScene(0);

			m_iNeedMove = -1;
			return;
		}

		if( m_bReservedMsgBox )
		{
			// The flag is cleared before applying, so a request that arrives during MsgBoxApply is
			// kept for the next frame.
			m_bReservedMsgBox = false;
			MsgBoxApply( m_iReservedMsgBoxKind, m_bReservedMsgBoxShow );
		}

		if( m_bNeedRefresh )
		{
			m_bNeedRefresh = false;
			// A login is tried only once both e-mail and password are non-empty, and again after
			// every later field edit. The nick may be "" because GetFieldText maps null to it. On
			// success a save is requested; on failure message kind 3 is shown.
			if( m_strEMail.length() > 0 && m_strPassword.length() > 0 )
			{
				if( AppDelegate.sharedAppDelegate().SVVLogin( GetFieldText(0), m_strEMail, m_strPassword ) )
					AppDelegate.sharedAppDelegate().g_GI.bNeedSaveToFile = true;
				else
					MsgBoxApply( 3, true );
			}
			FieldDisplay();
			ScoreDisplay();
			RankDisplay();
		}

		// Login state changed (FaceBookActivity result or logout).
		if( AppDelegate.sharedAppDelegate().gFacebook.isStateUpdate() )
		{
			// The flag is cleared first so each change is handled once; button 3 is hidden when
			// logged in and back in state 0 otherwise.
			AppDelegate.sharedAppDelegate().gFacebook.setStateUpdate( false );
			AppDelegate.sharedAppDelegate().g_GI.bFBLogin = AppDelegate.sharedAppDelegate().FacebookIsLogined();

			if( AppDelegate.sharedAppDelegate().g_GI.bFBLogin )
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 2);
			else
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(3, 0);

			// Only a login this layer started moves on: success requests the friend list, failure
			// returns to idle.
			if( m_iFBProc == 1 )
			{
				if( AppDelegate.sharedAppDelegate().g_GI.bFBLogin )
				{
					m_iFBProc = 2;
					AppDelegate.sharedAppDelegate().gFacebook.FacebookGetFriendsList();
				}
				else
				{
					m_iFBProc = 0;
				}
			}
		}

		// The friend list has arrived.
		if( m_iFBProc == 2 && AppDelegate.sharedAppDelegate().gFacebook.FacebookGetRequestKind() == 0 )
		{
			m_iFBProc = 0;
			// These achievement checks run on every friend-list arrival, not only the first.
			for( int lc_i = 31; lc_i <= 40; lc_i++ )		// achievements by the number of friends
				AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckAndShow( lc_i );
			RankCalc();
			ScoreDisplay();
			RankDisplay();
		}
	}

	/**
	 * Fills GameManager's friend ranking best first (more kills, then a higher wave, then fewer
	 * seconds, the order FriendRankCalcMine compares by) and finds my place in it.
	 */
	public void RankCalc()
	{
		AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankReset();

		if( AppDelegate.sharedAppDelegate().FacebookHasData() == false )
			return;

		// At most 100 friends take part; the rest are not ranked.
		int lc_iMax = AppDelegate.sharedAppDelegate().GetFriendInfoCnt();
		if( lc_iMax > 100 )
			lc_iMax = 100;

		int [] lc_iOrder = new int[lc_iMax];
		int lc_iCnt = 0;
		// Insertion sort of friend indices: each friend is shifted past every better-placed one it
		// beats. IsBetter is strict, so on a full tie the lower index stays ahead. For kills 5, 9,
		// 5 with the third at a higher wave, the order becomes 1, 2, 0. Null entries are skipped,
		// so lc_iCnt can end below lc_iMax.
		for( int lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			FriendInfo lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_i);
			if( lc_pFI == null )
				continue;

			int lc_j = lc_iCnt;
			while( lc_j > 0 && IsBetter( lc_pFI, AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iOrder[lc_j - 1]) ) )
			{
				lc_iOrder[lc_j] = lc_iOrder[lc_j - 1];
				lc_j--;
			}
			lc_iOrder[lc_j] = lc_i;
			lc_iCnt++;
		}

		for( int lc_i = 0; lc_i < lc_iCnt; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankSet(lc_i, lc_iOrder[lc_i]);
		}

		AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankCalcMine(false, true);
	}

	/**
	 * More kills wins, then a higher wave, then fewer seconds; A with 10 kills, wave 3 and 300 s
	 * loses to B with 10, 3 and 280 s. A full tie returns false.
	 */
	boolean IsBetter(FriendInfo p_pA, FriendInfo p_pB)
	{
		if( p_pA.m_iKill != p_pB.m_iKill )
			return p_pA.m_iKill > p_pB.m_iKill;
		if( p_pA.m_iWave != p_pB.m_iWave )
			return p_pA.m_iWave > p_pB.m_iWave;
		return p_pA.m_dwPlaySec < p_pB.m_dwPlaySec;
	}

	String GetMyNick()
	{
		String lc_strNick = AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;
		if( lc_strNick == null || lc_strNick.length() == 0 )
			return "noname";
		return lc_strNick;
	}

	/**
	 * Seconds are split into minutes and zero-padded seconds, so 125 becomes "2:05".
	 */
	static String ScoreString(int p_iKill, int p_iWave, long p_dwSec)
	{
		return String.format("KILL %d  WAVE %d  TIME %d:%02d", p_iKill, p_iWave, p_dwSec / 60, p_dwSec % 60);
	}

	/** The last survival run (set at its end) and my best. */
	public void ScoreDisplay()
	{
		// The last run shows only when its wave is above 0. A null nick becomes "noname", but an
		// empty nick is shown empty, unlike GetMyNick. The rank is appended only when it is
		// positive.
		if( AppDelegate.sharedAppDelegate().g_GI.iSVVScoreWaveForShow > 0 )
		{
			String lc_strNick = AppDelegate.sharedAppDelegate().g_GI.szSVVNickForShow;
			if( lc_strNick == null )
				lc_strNick = "noname";
			if( AppDelegate.sharedAppDelegate().g_GI.iSVVLocalRankForShow > 0 )
				lc_strNick += String.format("  RANK %d", AppDelegate.sharedAppDelegate().g_GI.iSVVLocalRankForShow);
			m_pLabelLast.setString( lc_strNick + "  " + ScoreString( AppDelegate.sharedAppDelegate().g_GI.iSVVScoreKillForShow,
					AppDelegate.sharedAppDelegate().g_GI.iSVVScoreWaveForShow, AppDelegate.sharedAppDelegate().g_GI.dwSVVScorePlaySecForShow )
					+ String.format("  GOLD %d", AppDelegate.sharedAppDelegate().g_GI.iSVVScoreGoldForShow) );
			m_pLabelLast.setVisible(true);
		}
		else
		{
			m_pLabelLast.setVisible(false);
		}

		FriendInfo lc_pFI = null;
		// With Facebook data the best line shows my kills, wave and time; otherwise it shows only
		// the kill count kept in g_GI.
		if( AppDelegate.sharedAppDelegate().FacebookHasData() )
			lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();

		String lc_str1st = "";
		if( AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st > 0 )
			lc_str1st = String.format("  1ST  KILL %d", AppDelegate.sharedAppDelegate().g_GI.iSVVKill1st);
		if( lc_pFI != null )
			m_pLabelBest.setString( "BEST  " + ScoreString( lc_pFI.m_iKill, lc_pFI.m_iWave, lc_pFI.m_dwPlaySec ) + lc_str1st );
		else
			m_pLabelBest.setString( String.format("BEST  KILL %d", AppDelegate.sharedAppDelegate().g_GI.iSVVMyScoreKill) + lc_str1st );
	}

	/** The first RANK_ROWS places, with me at my place, as the survival wave result shows them. */
	public void RankDisplay()
	{
		for( int lc_i = 0; lc_i < RANK_ROWS; lc_i++ )
			m_pLabelRank[lc_i].setVisible(false);

		if( AppDelegate.sharedAppDelegate().FacebookHasData() == false )
			return;

		int lc_iCnt = 0;
		// Slot 100 holds my place. Friend rows take ranking slots in turn, and lc_iCnt advances
		// only for them. With my place at 2, rows show friends 0 and 1, then me, then friends 2
		// and 3. If my place is outside 0-4, five friends are shown. A negative id leaves its row
		// hidden.
		int lc_iMyOrder = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(100);
		for( int lc_i = 0; lc_i < RANK_ROWS; lc_i++ )
		{
			FriendInfo lc_pFI = null;
			String lc_strName = "";
			if( lc_i == lc_iMyOrder )
			{
				lc_pFI = AppDelegate.sharedAppDelegate().GetMyInfo();
				lc_strName = GetMyNick() + "  ";
			}
			else
			{
				int lc_iID = AppDelegate.sharedAppDelegate().m_pGameManager.FriendRankGet(lc_iCnt);
				if( lc_iID < 0 )
					continue;
				lc_iCnt++;
				lc_pFI = AppDelegate.sharedAppDelegate().GetFriendInfo(lc_iID);
				if( lc_pFI != null )
					lc_strName = lc_pFI.m_szName + "  ";
			}

			if( lc_pFI != null )
			{
				m_pLabelRank[lc_i].setString( String.format("%d. ", lc_i + 1) + lc_strName + ScoreString( lc_pFI.m_iKill, lc_pFI.m_iWave, lc_pFI.m_dwPlaySec ) );
				m_pLabelRank[lc_i].setVisible(true);
			}
		}
	}

	public void FieldDisplay()
	{
		String lc_strNick = AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;
		if( lc_strNick == null )
			lc_strNick = "";

		// One star per character, so only the password's length is ever shown.
		StringBuilder lc_strMask = new StringBuilder();
		for( int lc_i = 0; lc_i < m_strPassword.length(); lc_i++ )
			lc_strMask.append('*');

		// Captions as InputActivity titles them.
		m_pLabelField[0].setString( "NICK : " + lc_strNick );
		m_pLabelField[1].setString( "E-MAIL : " + m_strEMail );
		m_pLabelField[2].setString( "Password : " + lc_strMask.toString() );
	}

	String GetFieldText(int p_iField)
	{
		switch( p_iField )
		{
		case 0:
			if( AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick == null )
				return "";
			return AppDelegate.sharedAppDelegate().g_GI.szSVVMyNick;
		case 1:
			return m_strEMail;
		default:
			return m_strPassword;
		}
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		// Converts view coordinates to GL ones so they match the UI and field positions.
		CGPoint loc = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY()) );

		int lc_i;
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for( lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
			if( lc_pUI == null || IsTouchable( lc_pUI.GetID() ) == false )
				continue;

			// The first allowed entry in UIManager order that takes the touch handles it, and the
			// rest are skipped.
			if( lc_pUI.CheckTouchBegin( (int)loc.x, (int)loc.y, this ) == true )
			{
				TouchBeginUIProc( lc_pUI.GetID() );
				break;
			}
		}
		return false;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint loc = CCDirector.sharedDirector().convertToGL( CGPoint.make( event.getX(), event.getY()) );
		boolean lc_bProc = false;

		int lc_i;
		int lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		for( lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
			if( lc_pUI == null || IsTouchable( lc_pUI.GetID() ) == false )
				continue;

			if( lc_pUI.CheckTouchEnd( (int)loc.x, (int)loc.y, this ) == true )
			{
				TouchEndUIProc( lc_pUI.GetID() );
				lc_bProc = true;
				break;
			}
		}

		//눌린 버튼을 업 상태로 되돌림
		lc_iMax = AppDelegate.sharedAppDelegate().m_pUIManager.GetCount();
		// Every pressed button (state 1, kind 1) goes back up after each touch end, hit or not.
		for( lc_i = 0; lc_i < lc_iMax; lc_i++ )
		{
			if( AppDelegate.sharedAppDelegate().m_pUIManager.GetCurStateByIndex(lc_i) == 1 )
			{
				UIInfo lc_pUI = AppDelegate.sharedAppDelegate().m_pUIManager.GetUIInfoByIndex(lc_i);
				if( lc_pUI != null && lc_pUI.GetKind() == 1 )
					lc_pUI.ChangeState(0);
			}
		}

		// A tap on a field row opens the text input for it.
		if( lc_bProc == false && m_bShowMsgBox == false && m_iNeedMove < 0 )
		{
			for( lc_i = 0; lc_i < 3; lc_i++ )
			{
				int lc_iY = GetFieldY(lc_i);
				if( loc.x >= 100 && loc.x <= 380 && loc.y >= lc_iY - 11 && loc.y <= lc_iY + 11 )
				{
					AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
					AppDelegate.sharedAppDelegate().m_Galrovio.OpenInputActivity( this, FIELD_KIND[lc_i], GetFieldText(lc_i) );
					break;
				}
			}
		}
		return false;
	}

	boolean IsTouchable(int p_iUIID)
	{
		// While the box is up only 54-57 can be touched; otherwise only exit and the Facebook
		// button can.
		if( m_bShowMsgBox )
			return p_iUIID >= 54 && p_iUIID <= 57;
		return p_iUIID == 2 || p_iUIID == 3;
	}

	public void TouchBeginUIProc(int p_iUIID)
	{
		switch( p_iUIID )
		{
		case 2:
		case 3:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(8);
			break;
		case 56:
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(9);
			break;
		}
	}

	public void TouchEndUIProc(int p_iUIID)
	{
		switch( p_iUIID )
		{
		case 2://나가기
			// Only the first exit request counts until LoginProc takes it.
			if( m_iNeedMove < 0 )
				m_iNeedMove = 1;
			break;
		case 3://페이스북 로그인
			// Starts only when idle and not logged in. This layer is registered with Galrovio so
			// that a cancelled login reaches MsgBox.
			if( m_iFBProc == 0 && AppDelegate.sharedAppDelegate().FacebookIsLogined() == false )
			{
				// Galrovio reports a cancelled login to this layer.
				AppDelegate.sharedAppDelegate().m_Galrovio.m_LoginLayer = this;
				m_iFBProc = 1;
				AppDelegate.sharedAppDelegate().gFacebook.FacebookLogin1();
			}
			break;
		case 56://ok
			MsgBoxApply( 0, false );
			break;
		}
	}

	/**
	 * Every box entry and label is hidden first, so closing is just this step. Showing then
	 * reveals the background, frame and OK button, with OK moved to x 295. Kinds 2 and 3 fill the
	 * middle line in the chosen language, with language 0 and any unknown one in English. Other
	 * kinds show three blank lines.
	 */
	public void MsgBoxApply(int p_iKind, boolean p_bShow)
	{
		m_bShowMsgBox = p_bShow;
		m_iMsgBoxKind = p_iKind;
		int lc_i;

		for( lc_i = 52; lc_i <= 57; lc_i++ )
		{
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( lc_i, 2 );
		}
		for( lc_i = 0; lc_i < 3; lc_i++ )
		{
			m_pLabelForMsgBox[lc_i].setVisible(false);
		}

		if( p_bShow == true )
		{
			AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(51);

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 52, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 53, 0 );
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID( 56, 0 );//OK
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID( 56, 240 + 55, 160 );

			String [] lc_strLine = { " ", " ", " " };
			if( m_iMsgBoxKind == 2 )
			{
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
				case 1://대한민국
					lc_strLine[1] = "페이스북 로그인이 취소되었습니다.";
					break;
				case 3://일본어
					lc_strLine[1] = "Facebookログインがキャンセルされました。";
					break;
				case 4://중국어
					lc_strLine[1] = "Facebook登录已取消";
					break;
				case 0://영어
				default:
					lc_strLine[1] = "Facebook login was cancelled.";
					break;
				}
			}
			else if( m_iMsgBoxKind == 3 )
			{
				switch( AppDelegate.sharedAppDelegate().g_GI.iLanguageKind )
				{
				case 1://대한민국
					lc_strLine[1] = "이메일 또는 비밀번호가 틀렸습니다.";
					break;
				case 3://일본어
					lc_strLine[1] = "メールアドレスまたはパスワードが違います。";
					break;
				case 4://중국어
					lc_strLine[1] = "邮箱或密码错误";
					break;
				case 0://영어
				default:
					lc_strLine[1] = "Wrong e-mail or password.";
					break;
				}
			}

			for( lc_i = 0; lc_i < 3; lc_i++ )
			{
				m_pLabelForMsgBox[lc_i].setString( lc_strLine[lc_i] );
				// Positions are set again on each open: H-125, H-145 and H-165.
				m_pLabelForMsgBox[lc_i].setPosition( CGPoint.ccp( 240, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - (125 + (lc_i * 20)) ) );
				m_pLabelForMsgBox[lc_i].setVisible(true);
			}
		}
	}
}
