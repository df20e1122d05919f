package com.Galrovio.Samsung;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.MIVIVIO.LoadingScene;
import com.MIVIVIO.SP;
import com.facebook.android.MyFacebook;
import com.my.Char.AniManager;
import com.my.Char.CharInfo;
import com.my.Char.CharManager;
import com.my.Char.FriendInfo;
import com.my.Char.ObjManager;
import com.my.DB.DBManager;
import com.my.DB.DataController;
import com.my.Game.GameManager;
import com.my.Game.ItemManager;
import com.my.Game.SoundManager;
import com.my.Game.StageManager;
import com.my.Game.TileManager;
import com.my.Layer.AchieveLayer;
import com.my.Layer.GameScene;
import com.my.Layer.LoginLayer;
import com.my.Layer.MSceneBase;
import com.my.Layer.MainMenuLayer;
import com.my.Layer.ShopEquipLayer;
import com.my.Layer.StageSelectLayer;
import com.my.Layer.StoryLayer;
import com.my.Struct.GAMEINFO;
import com.my.Struct.GAMESAVEDANDROIDINFO;
import com.my.Struct.GAMESAVEDBATTLEINFO;
import com.my.Struct.GAMESAVEDINFO;
import com.my.Struct.GAMESAVESLOTINFO;
import com.my.UI.UIManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Locale;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

/**
 * The game's hub: global state (g_GI and the saved structs), the managers, scene changes, the save
 * files and the tamper checks. Reached only through sharedAppDelegate().
 */
public class AppDelegate {

	private static AppDelegate s_pSharedAppDelegate = null;

	// save files in the app's private files directory
	private static final String FILE_SAVEINFO		= "galrovio_info.sav";
	private static final String FILE_SAVEANDROID	= "galrovio_android.sav";
	private static final String FILE_SAVEBATTLE		= "galrovio_battle.sav";
	private static final String FILE_LOCALRANK		= "galrovio_rank.sav";

	//==========================================================================
	// Global state
	//==========================================================================
	public GAMEINFO					g_GI;
	public GAMESAVEDINFO			g_GISaved;
	public GAMESAVEDANDROIDINFO		g_GISavedAndroid;
	public GAMESAVEDBATTLEINFO		g_GISavedBattle;

	public boolean					g_bLoad = false;	// data loaded: SaveDataFile may write
	public boolean					g_bBuying = false;	// purchase activity open

	//==========================================================================
	// Managers
	//==========================================================================
	public UIManager				m_pUIManager;
	public SoundManager				m_pSoundManager;
	public AniManager				m_pAniManager;
	public DBManager				m_pDBManager;
	public DataController			m_pDataController;
	public ItemManager				m_pItemManager;
	public StageManager				m_pStageManager;
	public TileManager				m_pTileManager;
	public ObjManager				m_pObjManager;
	public CharManager				m_pCharManager;
	public GameManager				m_pGameManager;

	//==========================================================================
	// Android, scenes
	//==========================================================================
	public Galrovio					m_Galrovio;
	public Context					m_context;
	public Lib						m_lib;
	public MyFacebook				gFacebook;

	public CCLayer					m_pCurLayer;		// layer holding the characters' sprites
	public MSceneBase				m_pLastScene;		// running scene, gets the back key

	/** Survival: the "you" mark of the ranking shows the new-record image (SVVImgYou2NewRecord). */
	public boolean					m_bSVVYou2NewRecord = false;

	private CCScene					m_pDeallocedScene = null;
	private HashSet<Integer>		m_setCalcForHack = new HashSet<Integer>();
	private boolean					m_bHackDetected = false;
	private int						m_iLoadedSlot = -1;		// slot whose game g_GI holds

	public static synchronized AppDelegate sharedAppDelegate()
	{
		if(s_pSharedAppDelegate == null)
			s_pSharedAppDelegate = new AppDelegate();
		return s_pSharedAppDelegate;
	}

	private AppDelegate()
	{
		g_GI				= new GAMEINFO();
		g_GISaved			= new GAMESAVEDINFO();
		g_GISavedAndroid	= new GAMESAVEDANDROIDINFO();
		g_GISavedBattle		= new GAMESAVEDBATTLEINFO();

		ResetSaveCheckCodes();
		DefineMaxValue(false);
	}

	//==========================================================================
	// Start-up
	//==========================================================================
	public void Initialize(Context p_Context, Galrovio p_Galrovio)
	{
		m_context	= p_Context;
		m_Galrovio	= p_Galrovio;

		m_lib		= new Lib();
		if(gFacebook == null)
			gFacebook = new MyFacebook("YOUR_FACEBOOK_APP_ID");
	}

	public void CheckLanguage()
	{
		String lc_strLang = Locale.getDefault().getLanguage();

		if("ko".equals(lc_strLang))			g_GI.iLanguageKind = 1;
		else if("ja".equals(lc_strLang))	g_GI.iLanguageKind = 3;
		else if("zh".equals(lc_strLang))	g_GI.iLanguageKind = 4;
		else								g_GI.iLanguageKind = 2;
	}

	/** The data file is present and whole. */
	public boolean DBInfoCheckSum()
	{
		return DataController.CheckSum(m_context);
	}

	/** Once per start, after the save files are loaded. */
	public void InitJustOne()
	{
		// loading pictures 1..12 in a random order
		for(int lc_i=0;lc_i<12;lc_i++) g_GI.iLoading[lc_i] = lc_i + 1;
		for(int lc_i=11;lc_i>0;lc_i--)
		{
			int lc_j = (int)(Math.random() * (lc_i + 1));
			if(lc_j > lc_i) lc_j = lc_i;
			int lc_iTmp = g_GI.iLoading[lc_i];
			g_GI.iLoading[lc_i] = g_GI.iLoading[lc_j];
			g_GI.iLoading[lc_j] = lc_iTmp;
		}
		g_GI.iLoadingCur = 0;

		// gems given per achievement kind 0..40
		for(int lc_i=0;lc_i<41;lc_i++)
		{
			if(lc_i >= 30)		g_GI.iGemCountForAchieve[lc_i] = 30;
			else if(lc_i >= 20)	g_GI.iGemCountForAchieve[lc_i] = 20;
			else				g_GI.iGemCountForAchieve[lc_i] = 10;
		}

		// survival waves: rows of the data file's wave table
		g_GI.iSVVWavePreCnt = DBManager.SVV_WAVE_PRE_CNT;
		g_GI.iSVVWaveLoopCnt = DBManager.SVV_WAVE_LOOP_CNT;

		g_GI.iSVVLocalRankForShow = -1;
		g_GI.iNeedShowAchieveKind = -1;
		g_GI.fTimeMul = 1.0f;

		DefineMaxValue(g_GI.iLevel2Allow > 0);
		DefineReferValue();
	}

	/** (Re)creates the managers that do not need the data file; the data managers are made once. */
	public void InitBeforeDB()
	{
		m_pUIManager		= new UIManager();
		m_pSoundManager		= new SoundManager();
		m_pAniManager		= new AniManager();

		if(m_pDBManager == null)
			m_pDBManager	= new DBManager();
		if(m_pDataController == null)
			m_pDataController = new DataController();

		m_pItemManager		= new ItemManager();
		m_pStageManager		= new StageManager();
		m_pTileManager		= new TileManager();
		m_pObjManager		= new ObjManager();

		m_pCharManager		= new CharManager();
		m_pCharManager.Initialize();

		// GameManager.Initialize reaches itself through sharedAppDelegate().m_pGameManager
		m_pGameManager		= new GameManager();
		m_pGameManager.Initialize();

		m_pCurLayer = null;
	}

	/** Starts reading the data file; m_pDataController.CheckComplete() tells when it is done. */
	public void InitAfterDB()
	{
		if(m_pSoundManager == null)
			m_pSoundManager = new SoundManager();

		m_pDataController.Initialize();
	}

	/** Tears the managers down before InitBeforeDB builds them again (soft restart). */
	public void EndProc(boolean p_bAll)
	{
		if(m_pCharManager != null)		m_pCharManager.dealloc();
		if(m_pGameManager != null)		m_pGameManager.dealloc();
		if(m_pUIManager != null)		m_pUIManager.ResetAll();
		if(m_pSoundManager != null)
		{
			m_pSoundManager.RemoveBGM();
			m_pSoundManager.ResetAll();
		}
		if(m_pAniManager != null)		m_pAniManager.ResetAll();

		if(p_bAll && gFacebook != null)
			gFacebook.FBDealloc();

		m_pCurLayer = null;
	}

	/** Caps of the hero level and the skill levels: level 200 in story, 999 with level2. */
	public void DefineMaxValue(boolean p_bLevel2)
	{
		if(p_bLevel2)	g_GI.iSkillLevelMax[0] = 999;
		else			g_GI.iSkillLevelMax[0] = 200;

		for(int lc_i=1;lc_i<25;lc_i++)
			g_GI.iSkillLevelMax[lc_i] = 5;
	}

	/** Reference values of the battle field, set again whenever a hero is chosen. */
	public void DefineReferValue()
	{
		g_GI.fScreenW		= 480.0f;
		g_GI.fScreenH		= 320.0f;
		g_GI.fScreenScaleW	= 1.0f;
		g_GI.fScaleAll		= 1.0f;
		g_GI.iScrollMax		= 1440;
		g_GI.iMaceKillPlusY	= 0;
	}

	//==========================================================================
	// Scenes
	//==========================================================================
	/** Frees the running scene's layers; always called just before ReplaceScene. */
	public void ProcBeforeReplace()
	{
		if(m_pLastScene == null || m_pLastScene == m_pDeallocedScene)
			return;

		m_pDeallocedScene = m_pLastScene;

		if(m_pLastScene.m_pLayer != null && m_pLastScene.m_pLayer.m_bAfterDeallocForce == false)
			m_pLastScene.m_pLayer.deallocForce();

		if(m_pLastScene instanceof GameScene)
			((GameScene)m_pLastScene).deallocForce();
	}

	/**
	 * 0 loading, 1 title, 2 battle, 3 stage select, 4 equipment/shop, 5 the same stage again,
	 * 6 opening story, 7 ending hero 0, 8 survival battle, 9 survival ranking, 10 achievements,
	 * 11 ending hero 2.
	 */
	public void ReplaceScene(int p_iScene)
	{
		MSceneBase lc_pScene = null;

		g_GI.iLastLayer = g_GI.iCurLayer;
		if(p_iScene == 5 || p_iScene == 8)	g_GI.iCurLayer = 2;		// battle
		else								g_GI.iCurLayer = p_iScene;

		switch(p_iScene)
		{
		case 0:		lc_pScene = new LoadingScene();								break;
		case 1:		lc_pScene = new MSceneBase(new MainMenuLayer());			break;
		case 2:
		case 5:		lc_pScene = new GameScene();								break;
		case 3:		lc_pScene = new MSceneBase(new StageSelectLayer());			break;
		case 4:		lc_pScene = new MSceneBase(new ShopEquipLayer());			break;
		case 6:		lc_pScene = new MSceneBase(new StoryLayer(0));				break;
		case 7:		lc_pScene = new MSceneBase(new StoryLayer(1));				break;
		case 8:
			g_GI.gkGameKind = 2;
			lc_pScene = new GameScene();
			break;
		case 9:		lc_pScene = new MSceneBase(new LoginLayer());				break;
		case 10:	lc_pScene = new MSceneBase(new AchieveLayer());				break;
		case 11:	lc_pScene = new MSceneBase(new StoryLayer(2));				break;
		default:
			g_GI.iCurLayer = g_GI.iLastLayer;
			return;
		}

		// a GameScene sets m_pCurLayer to its GameLayer itself
		if(!(lc_pScene instanceof GameScene))
			m_pCurLayer = lc_pScene.m_pLayer;

		m_pLastScene = lc_pScene;
		CCDirector.sharedDirector().replaceScene(lc_pScene);
	}

	//==========================================================================
	// Save files
	//==========================================================================
	private void WriteSaveFile(String p_strName, byte[] p_Data)
	{
		if(m_context == null)
			return;

		try(FileOutputStream lc_Out = m_context.openFileOutput(p_strName, Context.MODE_PRIVATE))
		{
			lc_Out.write(p_Data);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	/** The contents of a save file, or null when there is none. */
	private DataInputStream ReadSaveFile(String p_strName)
	{
		if(m_context == null)
			return null;

		try
		{
			return new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(m_context.getFileStreamPath(p_strName).toPath())));
		}
		catch(IOException e)
		{
			return null;
		}
	}

	/** Per-slot code: gold of the slot, keyed with its position 0..3 (MainMenuLayer resets it with 0L). */
	public long EncodeCheckCode(long p_lValue, int p_iSlot)
	{
		long lc_lCode = p_lValue * 2654435761L + (long)SP.ENCODE_KEY * 40503L;
		lc_lCode ^= ((long)(p_iSlot + 1) * 0x9E3779B9L) << 7;
		lc_lCode ^= (lc_lCode >>> 17);
		return lc_lCode & 0xFFFFFFFFFFFFL;
	}

	private long GetSlotCheckCode(int p_iSlot)
	{
		if(p_iSlot < 4)	return g_GISaved.Info.ulCheckCode[p_iSlot];
		return g_GISaved.Info.ulDarkdogCheckCode[p_iSlot - 4];
	}

	private void SetSlotCheckCode(int p_iSlot)
	{
		long lc_lCode = EncodeCheckCode(g_GISaved.SlotInfo[p_iSlot].iCurGold, p_iSlot % 4);
		if(p_iSlot < 4)	g_GISaved.Info.ulCheckCode[p_iSlot] = lc_lCode;
		else			g_GISaved.Info.ulDarkdogCheckCode[p_iSlot - 4] = lc_lCode;
	}

	private void ResetSaveCheckCodes()
	{
		for(int lc_i=0;lc_i<8;lc_i++)
			SetSlotCheckCode(lc_i);
	}

	public synchronized void LoadSavedInfoFromFile()
	{
		boolean lc_bOK = false;
		DataInputStream lc_In = ReadSaveFile(FILE_SAVEINFO);

		if(lc_In != null)
		{
			try
			{
				g_GISaved.Info.Read(lc_In);
				for(int lc_i=0;lc_i<8;lc_i++)
					g_GISaved.SlotInfo[lc_i].Read(lc_In);
				lc_bOK = true;
			}
			catch(IOException e)
			{
			}
		}

		if(!lc_bOK)
		{
			// missing or refused: start from the defaults, nothing to resume
			g_GISaved.ClassInit();
			ResetSaveCheckCodes();
			g_GI.bNeedCheckBattleLoad = false;
		}
		else
		{
			// a slot whose gold does not match its code is emptied
			for(int lc_i=0;lc_i<8;lc_i++)
			{
				if(GetSlotCheckCode(lc_i) != EncodeCheckCode(g_GISaved.SlotInfo[lc_i].iCurGold, lc_i % 4))
				{
					g_GISaved.SlotInfo[lc_i].ClassInit();
					SetSlotCheckCode(lc_i);
				}
			}
			if(g_GISaved.Info.iLastSlot < 0 || g_GISaved.Info.iLastSlot >= 8)
				g_GISaved.Info.iLastSlot = 0;
			if(g_GISaved.Info.iCurGem < 0)		g_GISaved.Info.iCurGem = 0;
			if(g_GISaved.Info.iCurGem > 9999)	g_GISaved.Info.iCurGem = 9999;
		}

		for(int lc_i=0;lc_i<5;lc_i++)
			g_GI.iTutorialState[lc_i] = g_GISaved.Info.iTutorialState[lc_i];
	}

	public synchronized void WriteSaveInfoToFile()
	{
		if(m_bHackDetected)
			return;

		for(int lc_i=0;lc_i<5;lc_i++)
			g_GISaved.Info.iTutorialState[lc_i] = g_GI.iTutorialState[lc_i];

		// outside a battle the game in g_GI (shop, equipment, survival run) goes into its slot
		if(g_GI.iCurLayer != 2 && m_iLoadedSlot >= 0 && m_iLoadedSlot == g_GI.iCurSlot
			&& g_GISaved.SlotInfo[m_iLoadedSlot].iStartSlot != 0)
			SaveSlot(m_iLoadedSlot);

		try
		{
			ByteArrayOutputStream lc_Buf = new ByteArrayOutputStream();
			DataOutputStream lc_Out = new DataOutputStream(lc_Buf);
			g_GISaved.Info.Write(lc_Out);
			for(int lc_i=0;lc_i<8;lc_i++)
				g_GISaved.SlotInfo[lc_i].Write(lc_Out);
			lc_Out.flush();
			WriteSaveFile(FILE_SAVEINFO, lc_Buf.toByteArray());
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}

		// the local ranking, with my best survival kills
		if(g_GI.iSVVLastScoreKill > g_GI.iSVVMyScoreKill)
			g_GI.iSVVMyScoreKill = g_GI.iSVVLastScoreKill;
		WriteLocalRankToFile();
	}

	/** Only the authentication flag is kept; the phone values are set at every start. */
	public synchronized void LoadSavedAndoridInfoFromFile()
	{
		DataInputStream lc_In = ReadSaveFile(FILE_SAVEANDROID);
		if(lc_In == null)
		{
			g_GISavedAndroid.iReal_DownRes = 0;
			return;
		}
		try
		{
			g_GISavedAndroid.iReal_DownRes = lc_In.readInt();
		}
		catch(IOException e)
		{
			g_GISavedAndroid.iReal_DownRes = 0;
		}
	}

	public synchronized void WriteSaveAndroidInfoToFile()
	{
		try
		{
			ByteArrayOutputStream lc_Buf = new ByteArrayOutputStream();
			DataOutputStream lc_Out = new DataOutputStream(lc_Buf);
			lc_Out.writeInt(g_GISavedAndroid.iReal_DownRes);
			lc_Out.flush();
			WriteSaveFile(FILE_SAVEANDROID, lc_Buf.toByteArray());
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	/** Survival ranking values kept on the phone; defaults: no account, no record. */
	public synchronized void LoadLocalRankFromFile()
	{
		g_GI.iSVVUserID = -1;
		g_GI.szSVVMyNick = "";
		g_GI.iSVVMyScoreKill = 0;
		g_GI.iSVVKill1st = 0;
		for(int lc_i=0;lc_i<10;lc_i++) g_GI.iSVVKillTen[lc_i] = 0;

		DataInputStream lc_In = ReadSaveFile(FILE_LOCALRANK);
		if(lc_In == null)
			return;
		try
		{
			int lc_iUserID = lc_In.readInt();
			String lc_strNick = lc_In.readUTF();
			int lc_iMyKill = lc_In.readInt();
			int lc_iKill1st = lc_In.readInt();
			int[] lc_iKillTen = new int[10];
			for(int lc_i=0;lc_i<10;lc_i++) lc_iKillTen[lc_i] = lc_In.readInt();

			g_GI.iSVVUserID = lc_iUserID;
			g_GI.szSVVMyNick = lc_strNick;
			g_GI.iSVVMyScoreKill = lc_iMyKill;
			g_GI.iSVVKill1st = lc_iKill1st;
			for(int lc_i=0;lc_i<10;lc_i++) g_GI.iSVVKillTen[lc_i] = lc_iKillTen[lc_i];
		}
		catch(IOException e)
		{
		}
	}

	/**
	 * Registers the survival ranking account, or logs in to it (the e-mail is known and the
	 * password matches). Returns false, with no account, on a refusal or no answer.
	 */
	public boolean SVVLogin(String p_strNick, String p_strEMail, String p_strPW)
	{
		String lc_pURLRequest = CM.SERVER_ADDRESS_SVVLOGIN + String.format("?nick=%s&email=%s&pw=%s",
				Uri.encode(p_strNick), Uri.encode(p_strEMail), Uri.encode(p_strPW));
		g_GI.iSVVUserID = -1;
		return SVVRecvRank(m_lib.DownloadHtml_Apache(lc_pURLRequest));
	}

	/** Sends the last survival result of the account; the answer gives this result's place (1-10, else -1). */
	public void SVVSendScore()
	{
		if(g_GI.iSVVUserID < 0)
			return;
		String lc_pURLRequest = CM.SERVER_ADDRESS_SVVSCORE + String.format("?uid=%d&kill=%d", g_GI.iSVVUserID, g_GI.iSVVLastScoreKill);
		if(SVVRecvRank(m_lib.DownloadHtml_Apache(lc_pURLRequest)) == false)
			return;
		g_GI.iSVVLocalRankForShow = -1;
		for(int lc_i=9;lc_i>=0;lc_i--)
			if(g_GI.iSVVKillTen[lc_i] > 0 && g_GI.iSVVLastScoreKill >= g_GI.iSVVKillTen[lc_i])
				g_GI.iSVVLocalRankForShow = lc_i + 1;
	}

	/** "uid,my best kills,first place's kills,places 1-10's kills," (a negative uid: refused). */
	private boolean SVVRecvRank(String p_strRecv)
	{
		String[] lc_strVal = p_strRecv == null ? new String[0] : p_strRecv.split(",");
		try
		{
			if(lc_strVal.length < 13 || Integer.parseInt(lc_strVal[0].trim()) < 0)
				return false;
			g_GI.iSVVUserID = Integer.parseInt(lc_strVal[0].trim());
			g_GI.iSVVMyScoreKill = Integer.parseInt(lc_strVal[1].trim());
			g_GI.iSVVKill1st = Integer.parseInt(lc_strVal[2].trim());
			for(int lc_i=0;lc_i<10;lc_i++) g_GI.iSVVKillTen[lc_i] = Integer.parseInt(lc_strVal[3 + lc_i].trim());
		}
		catch(NumberFormatException e)
		{
			return false;
		}
		return true;
	}

	private void WriteLocalRankToFile()
	{
		try
		{
			ByteArrayOutputStream lc_Buf = new ByteArrayOutputStream();
			DataOutputStream lc_Out = new DataOutputStream(lc_Buf);
			lc_Out.writeInt(g_GI.iSVVUserID);
			lc_Out.writeUTF(g_GI.szSVVMyNick == null ? "" : g_GI.szSVVMyNick);
			lc_Out.writeInt(g_GI.iSVVMyScoreKill);
			lc_Out.writeInt(g_GI.iSVVKill1st);
			for(int lc_i=0;lc_i<10;lc_i++) lc_Out.writeInt(g_GI.iSVVKillTen[lc_i]);
			lc_Out.flush();
			WriteSaveFile(FILE_LOCALRANK, lc_Buf.toByteArray());
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	private void SetWaveForCalc(int[] p_iWaveForCalc, int p_iWave)
	{
		for(int lc_i=0;lc_i<10;lc_i++)
			p_iWaveForCalc[lc_i] = CalcTwin(p_iWave * (lc_i + 1) + lc_i);
	}

	private boolean IsBattleStepResumable(int p_iStep)
	{
		return (p_iStep >= 1 && p_iStep <= 5) || p_iStep == 21 || p_iStep == 22 || p_iStep == 23;
	}

	/**
	 * Keeps the battle in progress so the next start can resume it; outside a battle it records
	 * that there is nothing to resume. p_bWaveEnd: a survival wave has just been finished, so the
	 * resume starts at the next wave.
	 */
	public synchronized void WriteSaveBattleInfoToFile(boolean p_bWaveEnd)
	{
		if(m_bHackDetected)
			return;

		GAMESAVEDBATTLEINFO lc_pB = new GAMESAVEDBATTLEINFO();

		boolean lc_bValid = m_pGameManager != null && m_pStageManager != null
						&& g_GI.iCurLayer == 2
						&& g_GI.iCurSlot >= 0 && g_GI.iCurSlot < 8
						&& (p_bWaveEnd || IsBattleStepResumable(m_pGameManager.m_iGameStep));

		if(lc_bValid)
		{
			lc_pB.iValid		= 1;
			lc_pB.iSlot			= g_GI.iCurSlot;
			lc_pB.iGameKind		= g_GI.gkGameKind;
			lc_pB.iCurStage		= m_pStageManager.m_iCurStage + 1;
			lc_pB.iNextStage	= m_pStageManager.m_iNextStage + 1;
			for(int lc_i=0;lc_i<3;lc_i++) lc_pB.iLastSkillUpNum[lc_i] = g_GI.iLastSkillUpNum[lc_i];

			if(p_bWaveEnd)
			{
				lc_pB.iSVVCurWave	= m_pGameManager.m_iSVVCurWave + 1;
				lc_pB.iSVVMode		= 1;
				lc_pB.iDarkdogEvent	= 0;
				lc_pB.iKillCount	= m_pGameManager.m_iKillCount;
			}
			else
			{
				lc_pB.iSVVCurWave	= m_pGameManager.m_iSVVCurWave;
				lc_pB.iSVVMode		= m_pGameManager.m_iSVVMode;
				lc_pB.iDarkdogEvent	= g_GI.bDarkdogEvent ? 1 : 0;
				// a survival wave starts over, with the kills it began with
				if(g_GI.gkGameKind == 2)	lc_pB.iKillCount = g_GISaved.Info.iLastKillForRestore;
				else						lc_pB.iKillCount = m_pGameManager.m_iKillCount;
			}
			if(lc_pB.iSVVCurWave < 1)
				lc_pB.iSVVCurWave = 1;
			SetWaveForCalc(lc_pB.iWaveForCalc, lc_pB.iSVVCurWave);

			lc_pB.iCurGold		= g_GI.iCurGold;
			lc_pB.iCurExp		= g_GI.iCurExp;
			for(int lc_i=0;lc_i<25;lc_i++) lc_pB.iSkillLevelCur[lc_i] = g_GI.iSkillLevelCur[lc_i];
			for(int lc_i=0;lc_i<9;lc_i++) lc_pB.iUnitLevel[lc_i] = g_GI.iUnitLevel[lc_i];
			for(int lc_i=0;lc_i<6;lc_i++) lc_pB.dwEquip[lc_i] = g_GI.dwEquip[lc_i];
			lc_pB.dwPlaySec		= g_GI.dwPlaySec;
			System.arraycopy(g_GI.cNeedSkillUp, 0, lc_pB.cNeedSkillUp, 0, 1000);

			g_GISaved.Info.iLastSlot = g_GI.iCurSlot;
		}

		try
		{
			ByteArrayOutputStream lc_Buf = new ByteArrayOutputStream();
			DataOutputStream lc_Out = new DataOutputStream(lc_Buf);
			lc_pB.Write(lc_Out);
			lc_Out.flush();
			WriteSaveFile(FILE_SAVEBATTLE, lc_Buf.toByteArray());
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	/** Reads the battle file into p_pB; false when there is none or it is refused. */
	private boolean ReadBattleFile(GAMESAVEDBATTLEINFO p_pB)
	{
		DataInputStream lc_In = ReadSaveFile(FILE_SAVEBATTLE);
		if(lc_In == null)
			return false;
		try
		{
			p_pB.Read(lc_In);
		}
		catch(IOException e)
		{
			p_pB.ClassInit();
			return false;
		}

		return p_pB.iValid == 1;
	}

	/** Is there a battle to resume? Also fills g_GISavedBattle for LoadingLayer and GameManager. */
	public synchronized boolean CheckNeedLoadBattle()
	{
		g_GISavedBattle.ClassInit();

		if(!ReadBattleFile(g_GISavedBattle))
		{
			g_GISavedBattle.ClassInit();
			return false;
		}

		// the resume loads Info.iLastSlot
		if(g_GISavedBattle.iSlot != g_GISaved.Info.iLastSlot)
		{
			g_GISavedBattle.ClassInit();
			return false;
		}
		return true;
	}

	/** Puts the kept battle's values back into the game; the kept battle is used up. */
	public synchronized void LoadSavedBattleInfoFromFile()
	{
		GAMESAVEDBATTLEINFO lc_pB = new GAMESAVEDBATTLEINFO();
		if(!ReadBattleFile(lc_pB))
			return;

		g_GISavedBattle.iCurStage		= lc_pB.iCurStage;
		g_GISavedBattle.iNextStage		= lc_pB.iNextStage;
		g_GISavedBattle.iGameKind		= lc_pB.iGameKind;
		g_GISavedBattle.iSVVCurWave		= lc_pB.iSVVCurWave;
		g_GISavedBattle.iSVVMode		= lc_pB.iSVVMode;
		g_GISavedBattle.iDarkdogEvent	= lc_pB.iDarkdogEvent;
		for(int lc_i=0;lc_i<3;lc_i++) g_GISavedBattle.iLastSkillUpNum[lc_i] = lc_pB.iLastSkillUpNum[lc_i];
		for(int lc_i=0;lc_i<10;lc_i++) g_GISavedBattle.iWaveForCalc[lc_i] = lc_pB.iWaveForCalc[lc_i];

		g_GI.iCurGold		= lc_pB.iCurGold;
		g_GI.iCurExp		= lc_pB.iCurExp;
		for(int lc_i=0;lc_i<25;lc_i++) g_GI.iSkillLevelCur[lc_i] = lc_pB.iSkillLevelCur[lc_i];
		for(int lc_i=0;lc_i<9;lc_i++) g_GI.iUnitLevel[lc_i] = lc_pB.iUnitLevel[lc_i];
		for(int lc_i=0;lc_i<6;lc_i++) g_GI.dwEquip[lc_i] = lc_pB.dwEquip[lc_i];
		g_GI.dwPlaySec		= lc_pB.dwPlaySec;
		System.arraycopy(lc_pB.cNeedSkillUp, 0, g_GI.cNeedSkillUp, 0, 1000);
		g_GI.bNeedCheckSkillUp = true;

		if(m_pGameManager != null)
		{
			m_pGameManager.m_iKillCount = lc_pB.iKillCount;
			g_GI.iKillForCalc = CalcTwin(lc_pB.iKillCount);
			if(lc_pB.iGameKind == 2)
			{
				m_pGameManager.m_iSVVCurWave = lc_pB.iSVVCurWave;
				SetWaveForCalc(g_GI.iWaveForCalc, lc_pB.iSVVCurWave);
			}
		}

		// used up: a later start offers it again only if it is written again
		GAMESAVEDBATTLEINFO lc_pNone = new GAMESAVEDBATTLEINFO();
		try
		{
			ByteArrayOutputStream lc_Buf = new ByteArrayOutputStream();
			DataOutputStream lc_Out = new DataOutputStream(lc_Buf);
			lc_pNone.Write(lc_Out);
			lc_Out.flush();
			WriteSaveFile(FILE_SAVEBATTLE, lc_Buf.toByteArray());
		}
		catch(IOException e)
		{
		}
	}

	//==========================================================================
	// Save slots
	//==========================================================================
	/** Copies save slot p_iSlot into the current game (g_GI). */
	public void LoadSlot(int p_iSlot)
	{
		if(p_iSlot < 0 || p_iSlot >= 8)
			return;

		GAMESAVESLOTINFO lc_pSlot = g_GISaved.SlotInfo[p_iSlot];

		m_iLoadedSlot		= p_iSlot;
		g_GI.iCurSlot		= p_iSlot;
		g_GI.iDifficulty	= lc_pSlot.iDifficulty;
		g_GI.iCurGold		= lc_pSlot.iCurGold;
		g_GI.iCurExp		= lc_pSlot.iCurExp;
		for(int lc_i=0;lc_i<25;lc_i++)
		{
			g_GI.iSkillLevelCur[lc_i] = lc_pSlot.iSkillLevelCur[lc_i];
			g_GI.iSkillLevelLast[lc_i] = lc_pSlot.iSkillLevelCur[lc_i];
		}
		if(g_GI.iSkillLevelCur[0] < 1)
			g_GI.iSkillLevelCur[0] = 1;
		for(int lc_i=0;lc_i<120;lc_i++)
		{
			g_GI.iStageStar[lc_i] = lc_pSlot.iStageStar[lc_i];
			g_GI.iStagePlaySec[lc_i] = lc_pSlot.iStagePlaySec[lc_i];
		}
		for(int lc_i=0;lc_i<9;lc_i++)
		{
			g_GI.iUnitLevel[lc_i] = lc_pSlot.iUnitLevel[lc_i];
			g_GI.iUnitLevelBackup[lc_i] = lc_pSlot.iUnitLevel[lc_i];
		}
		for(int lc_i=0;lc_i<6;lc_i++)
		{
			g_GI.dwEquip[lc_i] = lc_pSlot.dwEquip[lc_i];
			g_GI.dwEquipBackup[lc_i] = lc_pSlot.dwEquip[lc_i];
		}
		g_GI.dwPlaySec		= lc_pSlot.dwPlaySec;

		for(int lc_i=0;lc_i<1000;lc_i++) g_GI.cNeedSkillUp[lc_i] = 0;
		for(int lc_i=0;lc_i<3;lc_i++) g_GI.iLastSkillUpNum[lc_i] = 0;
		g_GI.iLevelUpMode	= 0;

		if(m_pItemManager != null)
		{
			int lc_iMax = Math.min(m_pItemManager.m_dwInven.length, lc_pSlot.dwInven.length);
			for(int lc_i=0;lc_i<m_pItemManager.m_dwInven.length;lc_i++)
				m_pItemManager.m_dwInven[lc_i] = (lc_i < lc_iMax) ? lc_pSlot.dwInven[lc_i] : 0;
		}
	}

	/** Copies the current game (g_GI) into save slot p_iSlot; it becomes the last slot. */
	public void SaveSlot(int p_iSlot)
	{
		if(p_iSlot < 0 || p_iSlot >= 8)
			return;

		GAMESAVESLOTINFO lc_pSlot = g_GISaved.SlotInfo[p_iSlot];

		lc_pSlot.iDifficulty	= g_GI.iDifficulty;
		lc_pSlot.iCurGold		= g_GI.iCurGold;
		lc_pSlot.iGoldForCalc	= CalcTwin(g_GI.iCurGold);
		lc_pSlot.iCurExp		= g_GI.iCurExp;
		lc_pSlot.iExpForCalc	= CalcTwin(g_GI.iCurExp);
		for(int lc_i=0;lc_i<25;lc_i++) lc_pSlot.iSkillLevelCur[lc_i] = g_GI.iSkillLevelCur[lc_i];
		for(int lc_i=0;lc_i<120;lc_i++)
		{
			lc_pSlot.iStageStar[lc_i] = g_GI.iStageStar[lc_i];
			lc_pSlot.iStagePlaySec[lc_i] = g_GI.iStagePlaySec[lc_i];
		}
		for(int lc_i=0;lc_i<9;lc_i++) lc_pSlot.iUnitLevel[lc_i] = g_GI.iUnitLevel[lc_i];
		for(int lc_i=0;lc_i<6;lc_i++) lc_pSlot.dwEquip[lc_i] = g_GI.dwEquip[lc_i];
		lc_pSlot.dwPlaySec		= g_GI.dwPlaySec;

		if(m_pItemManager != null)
		{
			int lc_iMax = Math.min(m_pItemManager.m_dwInven.length, lc_pSlot.dwInven.length);
			for(int lc_i=0;lc_i<lc_pSlot.dwInven.length;lc_i++)
				lc_pSlot.dwInven[lc_i] = (lc_i < lc_iMax) ? m_pItemManager.m_dwInven[lc_i] : 0;
		}

		SetSlotCheckCode(p_iSlot);
		g_GISaved.Info.iLastSlot = p_iSlot;
		m_iLoadedSlot = p_iSlot;
	}

	/** A new game in slot g_GI.iCurSlot with difficulty g_GI.iDifficulty: hero level 1, first unit, first stage. */
	public void ResetForNewGame()
	{
		g_GI.iCurGold		= 0;
		g_GI.iCurExp		= 0;
		for(int lc_i=0;lc_i<25;lc_i++)
		{
			g_GI.iSkillLevelCur[lc_i] = 0;
			g_GI.iSkillLevelLast[lc_i] = 0;
		}
		g_GI.iSkillLevelCur[0]	= 1;
		g_GI.iSkillLevelLast[0]	= 1;
		for(int lc_i=0;lc_i<120;lc_i++)
		{
			g_GI.iStageStar[lc_i] = -1;
			g_GI.iStagePlaySec[lc_i] = 0;
		}
		g_GI.iStageStar[0]	= 0;
		for(int lc_i=0;lc_i<9;lc_i++)
		{
			g_GI.iUnitLevel[lc_i] = 0;
			g_GI.iUnitLevelBackup[lc_i] = 0;
		}
		g_GI.iUnitLevel[0]			= 1;
		g_GI.iUnitLevelBackup[0]	= 1;
		for(int lc_i=0;lc_i<6;lc_i++)
		{
			g_GI.dwEquip[lc_i] = 0;
			g_GI.dwEquipBackup[lc_i] = 0;
		}
		// The battle needs maces (hero 0) or swords (hero 2) in slots 0-2: a new game has the first three.
		for(int lc_i=0;lc_i<3;lc_i++)
		{
			g_GI.dwEquip[lc_i] = m_pItemManager.GetItemID(g_GI.hkHeroKind == 0 ? ItemManager.KIND_MACE : ItemManager.KIND_SWORD, 0, lc_i+1);
			g_GI.dwEquipBackup[lc_i] = g_GI.dwEquip[lc_i];
		}
		g_GI.dwPlaySec		= 0;
		for(int lc_i=0;lc_i<1000;lc_i++) g_GI.cNeedSkillUp[lc_i] = 0;
		for(int lc_i=0;lc_i<3;lc_i++) g_GI.iLastSkillUpNum[lc_i] = 0;
		g_GI.iLevelUpMode	= 0;
		g_GI.iClearFirst	= 0;

		if(m_pItemManager != null)
			m_pItemManager.InvenClear();

		if(g_GI.iCurSlot >= 0 && g_GI.iCurSlot < 8)
		{
			g_GISaved.SlotInfo[g_GI.iCurSlot].ClassInit();
			SaveSlot(g_GI.iCurSlot);
		}
	}

	//==========================================================================
	// Play
	//==========================================================================
	public void AddGold(int p_iGold)
	{
		long lc_lGold = (long)g_GI.iCurGold + p_iGold;
		if(lc_lGold < 0)			lc_lGold = 0;
		if(lc_lGold > 999999999L)	lc_lGold = 999999999L;
		g_GI.iCurGold = (int)lc_lGold;
	}

	/** Gems are shared by all slots; at most 9999. */
	public void AddGem(int p_iGem)
	{
		int lc_iGem = g_GISaved.Info.iCurGem + p_iGem;
		if(lc_iGem < 0)		lc_iGem = 0;
		if(lc_iGem > 9999)	lc_iGem = 9999;
		g_GISaved.Info.iCurGem = lc_iGem;
	}

	public void AddStone(int p_iStone)
	{
		g_GISaved.Info.iCurRebirth += p_iStone;
	}

	public void AddKill(int p_iKill)
	{
		m_pGameManager.m_iKillCount += p_iKill;
		g_GI.iKillForCalc = CalcTwin(m_pGameManager.m_iKillCount);
	}

	public void AddWave(int p_iWave)
	{
		m_pGameManager.m_iSVVCurWave += p_iWave;
		SetWaveForCalc(g_GI.iWaveForCalc, m_pGameManager.m_iSVVCurWave);
	}

	private int GetDarkStageHero()
	{
		return (g_GI.hkHeroKind == 2) ? 1 : 0;
	}

	/** Stage-select page 0 is always open; pages 1..4 once bought with gems. */
	public boolean IsAllowDarkStage(int p_iPage)
	{
		if(p_iPage <= 0)	return true;
		if(p_iPage >= 5)	return false;
		return g_GISaved.Info.iAllowDarkStage[GetDarkStageHero()][p_iPage] != 0;
	}

	public void EnableAllowDarkStage(int p_iPage)
	{
		if(p_iPage <= 0 || p_iPage >= 5)
			return;
		g_GISaved.Info.iAllowDarkStage[GetDarkStageHero()][p_iPage] = 1;
		WriteSaveInfoToFile();
	}

	public void SVVImgYou2NewRecord(boolean p_bNewRecord)
	{
		m_bSVVYou2NewRecord = p_bNewRecord;
	}

	//==========================================================================
	// Facebook
	//==========================================================================
	public boolean FacebookHasData()
	{
		return gFacebook.m_pMyInfo.GetUID().length() > 0;
	}

	public FriendInfo GetMyInfo()
	{
		return gFacebook.m_pMyInfo;
	}

	/** p_iID: position in the friend list (the ids GameManager's friend ranking holds). */
	public FriendInfo GetFriendInfo(int p_iID)
	{
		if(p_iID < 0 || p_iID >= gFacebook.m_pFriendList.size())
			return null;
		return gFacebook.m_pFriendList.get(p_iID);
	}

	public int GetFriendInfoCnt()
	{
		return gFacebook.m_pFriendList.size();
	}

	public boolean FacebookIsLogined()
	{
		return gFacebook.FacebookIsLogined();
	}

	public boolean FacebookNeedLoginCancelGet()
	{
		return gFacebook.FacebookNeedLoginCancelGet();
	}

	public void FacebookNeedLoginCancelReset()
	{
		gFacebook.FacebookNeedLoginCancelReset();
	}

	public void FacebookTryLogin0()
	{
		gFacebook.FacebookLogin0();
	}

	public void FacebookTryLogout()
	{
		gFacebook.FacebookLogout();
	}

	//==========================================================================
	// Tamper checks
	//==========================================================================
	private int CalcTwin(int p_iValue)
	{
		int lc_iTwin = p_iValue ^ (SP.ENCODE_KEY * 7919);
		lc_iTwin = (lc_iTwin << 5) | (lc_iTwin >>> 27);
		return lc_iTwin ^ 0x5A5A5A5A;
	}

	/**
	 * Registers the twin of a value that the game has just set legitimately. Java cannot write
	 * the caller's twin field (p_iCalc), so the twins are kept here for CheckHack.
	 */
	public synchronized void CalcForHack(int p_iValue, int p_iCalc)
	{
		m_setCalcForHack.add(Integer.valueOf(CalcTwin(p_iValue)));
	}

	/** The value must have gone through CalcForHack (or carry its twin); otherwise the game is closed. */
	public synchronized void CheckHack(int p_iValue, int p_iCalc, int p_iCode)
	{
		int lc_iTwin = CalcTwin(p_iValue);
		if(p_iCalc == lc_iTwin)
			return;
		if(m_setCalcForHack.contains(Integer.valueOf(lc_iTwin)))
			return;
		HackDetected(p_iCode);
	}

	private static final String[] CHEAT_APP_PACKAGES = {
		"com.cih.gamecih",
		"com.cih.gamecih2",
		"com.cih.game_cih",
		"cn.maocai.gamekiller",
		"cn.mc.sq",
		"org.sbtools.gamehack",
		"com.sbtools.gamehack",
		"com.felixheller.sharedprefseditor",
		"org.cheatengine.cegui",
		"idv.aqua.bulldog",
	};

	/** An installed memory editor or game hacking tool. */
	public boolean checkCheatApp()
	{
		if(m_context == null)
			return false;

		PackageManager lc_pPM = m_context.getPackageManager();
		if(lc_pPM == null)
			return false;

		for(int lc_i=0;lc_i<CHEAT_APP_PACKAGES.length;lc_i++)
		{
			try
			{
				if(lc_pPM.getPackageInfo(CHEAT_APP_PACKAGES[lc_i], 0) != null)
					return true;
			}
			catch(PackageManager.NameNotFoundException e)
			{
			}
			catch(RuntimeException e)
			{
			}
		}
		return false;
	}

	/** Stops saving and shows the closing message (its OK finishes the app). */
	private void HackDetected(int p_iCode)
	{
		m_bHackDetected = true;
		g_GI.bSaveAllow = false;

		String lc_Msg;
		switch(g_GI.iLanguageKind)
		{
		case 1:		lc_Msg = "해킹을 시도하는 어플 사용이 감지되어 Galrovio를 강제 종료합니다.(" + p_iCode + ")"; break;
		case 3:		lc_Msg = "ハッキングのアプリケーションが検知され、Galrovioを強制終了します。(" + p_iCode + ")"; break;
		case 4:		lc_Msg = "【报警提示】检测到有程序视图修改您的游戏数据，客户端即将关闭。(" + p_iCode + ")"; break;
		default:	lc_Msg = "Game modulating attempt detected. Galrovio will be closed.(" + p_iCode + ")"; break;
		}

		if(m_Galrovio == null)
			return;

		final String lc_strMsg = lc_Msg;
		m_Galrovio.runOnUiThread(new Runnable() {
			public void run() {
				m_Galrovio.OpenARM_ErrorMessageBoxActivity(lc_strMsg);
			}
		});
	}

	//==========================================================================
	// Purchase
	//==========================================================================
	/** Opens the purchase screen for p_strPID; g_GI.iIAPKind holds the pack. */
	public void IAP_BuyItem(String p_strPID)
	{
		ShopEquipLayer lc_pShop = null;
		if(m_pLastScene != null && m_pLastScene.m_pLayer instanceof ShopEquipLayer)
			lc_pShop = (ShopEquipLayer)m_pLastScene.m_pLayer;

		g_GI.iIAPMode = 1;
		m_Galrovio.BuyItemActivity(lc_pShop, p_strPID);
	}

	/** The purchase went through: the gems of the pack are added and saved at once. */
	public synchronized void purchaseOk()
	{
		switch(g_GI.iIAPKind)
		{
		case 1:	AddGem(1000);	break;
		case 2:	AddGem(2200);	break;
		case 3:	AddGem(3600);	break;
		}
		g_GI.iIAPKind = 0;

		WriteSaveInfoToFile();

		g_GI.iIAPMode = 3;
	}


	//==========================================================================
	// Characters
	//==========================================================================
	/**
	 * Creates a hero on the field (16842753 Galrovio, 16842755 Darkdog; both allies), or the
	 * Darkdog of the dark event and of the run stages (34078733, an enemy), adds it to CharManager
	 * and returns it. p_fMul is an extra scale (CharInfo.SetMulScale); p_pParam is unused (callers
	 * pass null).
	 */
	public CharInfo CreateHero(int p_iID, long p_dwKind, String p_strPng, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fMul, int p_iLine, Object p_pParam)
	{
		CharInfo lc_pCI = new CharInfo();
		lc_pCI.CreateOnField(p_iID, p_dwKind, p_strPng, p_fX, p_fY, p_fZ, p_fScale, p_iLine);
		lc_pCI.SetMulScale(p_fMul);
		return lc_pCI;
	}

	/**
	 * Creates unit p_iUnit (0..8, the unit buttons 12..20) of the current hero: kind 16908289 +
	 * unit (+ 9 for the second hero). Unless p_bPaid (already paid for by a mace) or in destiny
	 * mode (play kind 1, units from the boxes), pays the food of the unit button's record (rows 87+
	 * / 96+) and starts its cooldown (gauge UI 21 + unit). x: p_fX when above 0, else 40 + p_fX
	 * (the left end, p_fX an offset behind it); lane p_iLine (-1 none).
	 */
	public CharInfo CreateUnit(int p_iUnit, int p_iLine, boolean p_bPaid, float p_fX)
	{
		long lc_dwKind = CharInfo.KIND_UNIT_FIRST + p_iUnit + (g_GI.hkHeroKind == 0 ? 0 : 9);

		if(!p_bPaid && m_pGameManager.m_iGamePlayKind != 1)
		{
			com.my.DB.DBInfo lc_pDBI = m_pDBManager.GetDBInfo(p_iUnit + (g_GI.hkHeroKind == 0 ? 87 : 96));
			m_pGameManager.m_fFoodCur -= lc_pDBI.m_iMana;
			if(m_pGameManager.m_fFoodCur < 0.0f)
				m_pGameManager.m_fFoodCur = 0.0f;

			m_pGameManager.ResetCooltimeAccum(p_iUnit);
			if(m_pUIManager.GetUIInfoByID(21 + p_iUnit) != null)
			{
				m_pUIManager.ChangeStateByID(21 + p_iUnit, 0);
				m_pGameManager.CooltimeAni(21 + p_iUnit, lc_pDBI.m_iCooltime * (g_GI.hkHeroKind == 0 ? m_pGameManager.GetMulVal_Cooltime(p_iUnit) : 1.0f));
			}
			m_pGameManager.BtnEnableCalc();
		}

		// the second hero's ninth unit is its transform (unit 9's level rows hold its values)
		if(g_GI.hkHeroKind != 0 && p_iUnit == 8 && m_pGameManager.m_pPlayer != null)
		{
			m_pGameManager.m_pPlayer.ChangeState(39);
			return m_pGameManager.m_pPlayer;
		}

		float lc_fX = (p_fX > 0.0f) ? p_fX : 40.0f + p_fX;
		float lc_fY = CharInfo.GetLineY(p_iLine, 165.0f);

		CharInfo lc_pCI = new CharInfo();
		lc_pCI.CreateOnField(g_GI.iIDCount++, lc_dwKind, "", lc_fX, lc_fY, -1.0f, g_GI.fScaleAll, p_iLine);
		return lc_pCI;
	}

	/**
	 * Creates the first hero's wagon (an ally, CharInfo.KIND_WAGON) for the escort stages.
	 */
	public CharInfo CreateWagon(int p_iID, String p_strPng, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fMul, int p_iLine)
	{
		CharInfo lc_pCI = new CharInfo();
		lc_pCI.CreateOnField(p_iID, CharInfo.KIND_WAGON, p_strPng, p_fX, p_fY, p_fZ, p_fScale, p_iLine);
		lc_pCI.SetMulScale(p_fMul);
		return lc_pCI;
	}

	/**
	 * Creates an enemy of kind p_dwKind (enemies 33816577+, bosses 34078721+, the castle 34078731,
	 * the wooden horse 34078732), in its lane's row when p_iLine is 1..5 in the lane modes.
	 * p_pParam is unused (callers pass null).
	 */
	public CharInfo CreateZombi(int p_iID, long p_dwKind, String p_strPng, float p_fX, float p_fY, float p_fZ, float p_fScale, float p_fMul, int p_iLine, Object p_pParam)
	{
		CharInfo lc_pCI = new CharInfo();
		lc_pCI.CreateOnField(p_iID, p_dwKind, p_strPng, p_fX, CharInfo.GetLineY(p_iLine, p_fY), p_fZ, p_fScale, p_iLine);
		lc_pCI.SetMulScale(p_fMul);
		return lc_pCI;
	}

	/** Loads the sprite sheet of a character kind (CharInfo.GetPrefixForKind + ".plist"). */
	public void PrecacheForChar(long p_dwKind)
	{
		CharInfo.PrecacheKind(p_dwKind);
	}

	/** Drops the cached animations of a character kind. */
	public void UnloadForChar(long p_dwKind)
	{
		CharInfo.UnloadKind(p_dwKind);
	}

	/** Before a new batch of PrecacheForChar: the characters' animations are rebuilt on use. */
	public void ResetPlist()
	{
		CharInfo.ResetAniCache();
	}

	/**
	 * Caches animation p_iSlot: frames String.format(p_strFmt, n) for n = p_iFirst ..
	 * p_iFirst + p_iCount - 1 (missing frames are skipped), p_fDelay seconds each.
	 */
	public void CacheAni(int p_iSlot, int p_iFirst, int p_iCount, String p_strFmt, String p_strName, float p_fDelay)
	{
		m_pAniManager.AddAni(p_iSlot, p_iFirst, p_iFirst + p_iCount - 1, p_strFmt, p_strName, p_fDelay);
	}
}
