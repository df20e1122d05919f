package com.my.Game;

import java.io.IOException;
import java.util.ArrayList;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

import com.Galrovio.Samsung.AppDelegate;

/**
 * Background music (one MediaPlayer, tracks 0-5) and sound effects (SoundPool) read from
 * assets/sound. Volumes follow the options g_GISaved.Info.iMusicVol / iEffVol (levels 0-6),
 * vibration follows g_GISaved.Info.iVibrate.
 */
public class SoundManager {
	// BGM 0 menu/stage select, 1 and 2 battle (survival waves alternate), 3 title, 4 stage clear, 5 game over
	static final String[] BGM_FILE = {
		"sound/bgm_menu.wav",
		"sound/bgm_battle_01.wav",
		"sound/bgm_battle_02.wav",
		"sound/bgm_title.wav",
		"sound/bgm_stage_clear.wav",
		"sound/bgm_game_over.wav",
	};
	static final boolean[] BGM_LOOP = { true, true, true, true, false, false };

	// Effect id -> file. Ids not listed use SOUND_ETC.
	static final int[] SOUND_ID = {
		7, 8, 9, 14, 16, 17, 18, 19, 24, 32, 43, 44, 45, 47, 51, 52, 54,
		75, 76, 77, 79, 92, 125,
	};
	static final String[] SOUND_FILE = {
		"sound/se_btn_next.wav",			// 7
		"sound/se_btn_press.wav",			// 8
		"sound/se_btn_msgbox.wav",			// 9
		"sound/se_stage_start.wav",			// 14
		"sound/se_game_over.wav",			// 16
		"sound/se_unit_ready.wav",			// 17
		"sound/se_unit_summon.wav",			// 18
		"sound/se_unit_voice.wav",			// 19
		"sound/se_level_up.wav",			// 24
		"sound/se_heal.wav",				// 32
		"sound/se_dungeon_unit.wav",		// 43
		"sound/se_tower_unit.wav",			// 44
		"sound/se_paper.wav",				// 45
		"sound/se_item_drop.wav",			// 47
		"sound/se_popup.wav",				// 51
		"sound/se_survival_result.wav",		// 52
		"sound/se_cat.wav",					// 54
		"sound/voice_chapter_clear_03.wav",	// 75
		"sound/voice_chapter_clear_02.wav",	// 76
		"sound/voice_chapter_clear_01.wav",	// 77
		"sound/voice_chapter_clear_04.wav",	// 79
		"sound/voice_title_galrovio.wav",	// 92
		"sound/voice_title_darkdog.wav",	// 125
	};
	static final String SOUND_ETC = "sound/se_etc.wav";

	// Common effects preloaded per screen (0 loading, 1 main menu, 2 game, 3 stage select)
	static final int[][] COMMON_FOR_LAYER = {
		{ 8, 9 },
		{ 7, 8, 9, 51, 54 },
		{ 7, 8, 14, 16, 17, 18, 19, 24, 32, 43, 44, 45, 47, 51, 52 },
		{ 7, 8, 9, 45, 51 },
	};

	static final int MAX_STREAMS = 8;
	static final float PENDING_SEC = 1.0f;

	/** One loaded effect. iSample is the SoundPool sample id (0 once unloaded). */
	public static class SoundInfo {
		public int iSoundID;
		public int iSample;
		public boolean bLoaded;
		public boolean bCommon;
	}

	static class PendingPlay {
		int iSample;
		boolean bLoop;
		float fWait;
	}

	public int m_iBGMKind = -1;
	public int m_iSmartStart = 0;

	ArrayList<SoundInfo> m_pSoundList = new ArrayList<SoundInfo>();
	ArrayList<PendingPlay> m_pPending = new ArrayList<PendingPlay>();
	SoundPool m_pSoundPool = null;
	MediaPlayer m_pBGM = null;
	boolean m_bBGMPaused = false;
	boolean m_bBGMLoop = true;

	public SoundManager() {
	}

	Context GetContext(){
		AppDelegate lc_pAD = AppDelegate.sharedAppDelegate();
		if( lc_pAD == null ) return null;
		return lc_pAD.m_context;
	}

	SoundPool GetPool(){
		if( m_pSoundPool == null ){
			m_pSoundPool = new SoundPool( MAX_STREAMS, AudioManager.STREAM_MUSIC, 0 );
			m_pSoundPool.setOnLoadCompleteListener( new SoundPool.OnLoadCompleteListener() {
				public void onLoadComplete( SoundPool p_pPool, int p_iSample, int p_iStatus ){
					OnLoaded( p_iSample, p_iStatus == 0 );
				}
			} );
		}
		return m_pSoundPool;
	}

	synchronized void OnLoaded( int p_iSample, boolean p_bOK ){
		for( int lc_i = 0; lc_i < m_pSoundList.size(); lc_i++ ){
			SoundInfo lc_pSI = m_pSoundList.get( lc_i );
			if( lc_pSI.iSample == p_iSample ) lc_pSI.bLoaded = p_bOK;
		}
	}

	static String GetSoundFile( int p_iSoundID ){
		for( int lc_i = 0; lc_i < SOUND_ID.length; lc_i++ ){
			if( SOUND_ID[lc_i] == p_iSoundID ) return SOUND_FILE[lc_i];
		}
		return SOUND_ETC;
	}

	float GetEffVolume(){
		int lc_iVol = AppDelegate.sharedAppDelegate().g_GISaved.Info.iEffVol;
		if( lc_iVol < 0 ) lc_iVol = 0;
		if( lc_iVol > 6 ) lc_iVol = 6;
		return lc_iVol / 6.0f;
	}

	float GetMusicVolume( int p_iVol ){
		if( p_iVol < 0 ) p_iVol = 0;
		if( p_iVol > 6 ) p_iVol = 6;
		return p_iVol / 6.0f;
	}

	SoundInfo FindSound( int p_iSoundID ){
		for( int lc_i = 0; lc_i < m_pSoundList.size(); lc_i++ ){
			SoundInfo lc_pSI = m_pSoundList.get( lc_i );
			if( lc_pSI.iSoundID == p_iSoundID && lc_pSI.iSample > 0 ) return lc_pSI;
		}
		return null;
	}

	synchronized SoundInfo Load( int p_iSoundID, boolean p_bCommon ){
		SoundInfo lc_pSI = FindSound( p_iSoundID );
		if( lc_pSI != null ){
			if( p_bCommon ) lc_pSI.bCommon = true;
			return lc_pSI;
		}
		Context lc_pContext = GetContext();
		SoundPool lc_pPool = GetPool();
		if( lc_pContext == null || lc_pPool == null ) return null;
		int lc_iSample = 0;
		try {
			AssetFileDescriptor lc_pAFD = lc_pContext.getAssets().openFd( GetSoundFile( p_iSoundID ) );
			lc_iSample = lc_pPool.load( lc_pAFD, 1 );
			lc_pAFD.close();
		} catch( IOException e ) {
			lc_iSample = 0;
		}
		if( lc_iSample <= 0 ) return null;
		lc_pSI = new SoundInfo();
		lc_pSI.iSoundID = p_iSoundID;
		lc_pSI.iSample = lc_iSample;
		lc_pSI.bLoaded = false;
		lc_pSI.bCommon = p_bCommon;
		m_pSoundList.add( lc_pSI );
		return lc_pSI;
	}

	/**
	 * Loads an effect (kept until ResetAll) and returns its handle for PlaySound, -1 on failure.
	 */
	public int LoadSound( int p_iSoundID ){
		SoundInfo lc_pSI = Load( p_iSoundID, false );
		if( lc_pSI == null ) return -1;
		return lc_pSI.iSample;
	}

	/**
	 * Plays a handle returned by LoadSound; -1 is ignored. A sound still loading is played as
	 * soon as it is ready (within a second).
	 */
	public void PlaySound( int p_iHandle, boolean p_bLoop ){
		if( p_iHandle <= 0 ) return;
		SoundInfo lc_pSI = null;
		synchronized( this ) {
			for( int lc_i = 0; lc_i < m_pSoundList.size(); lc_i++ ){
				if( m_pSoundList.get( lc_i ).iSample == p_iHandle ) lc_pSI = m_pSoundList.get( lc_i );
			}
		}
		if( lc_pSI == null ) return;
		if( lc_pSI.bLoaded ) PlaySample( p_iHandle, p_bLoop );
		else {
			PendingPlay lc_pPP = new PendingPlay();
			lc_pPP.iSample = p_iHandle;
			lc_pPP.bLoop = p_bLoop;
			lc_pPP.fWait = 0;
			m_pPending.add( lc_pPP );
		}
	}

	void PlaySample( int p_iSample, boolean p_bLoop ){
		SoundPool lc_pPool = GetPool();
		if( lc_pPool == null ) return;
		float lc_fVol = GetEffVolume();
		if( lc_fVol <= 0 ) return;
		lc_pPool.play( p_iSample, lc_fVol, lc_fVol, 1, p_bLoop ? -1 : 0, 1.0f );
	}

	/**
	 * Plays a common effect by id, loading it first if no screen preloaded it.
	 */
	public void PlayCommon( int p_iSoundID ){
		SoundInfo lc_pSI = Load( p_iSoundID, true );
		if( lc_pSI == null ) return;
		PlaySound( lc_pSI.iSample, false );
	}

	/**
	 * Preloads the common effects a screen uses (0 loading, 1 main menu, 2 game, 3 stage select).
	 */
	public void LoadCommonForLayer( int p_iLayerKind ){
		if( p_iLayerKind < 0 || p_iLayerKind >= COMMON_FOR_LAYER.length ) return;
		for( int lc_i = 0; lc_i < COMMON_FOR_LAYER[p_iLayerKind].length; lc_i++ ){
			Load( COMMON_FOR_LAYER[p_iLayerKind][lc_i], true );
		}
	}

	public int GetCount(){
		return m_pSoundList.size();
	}

	/**
	 * Unloads every effect loaded since m_iSmartStart (the sounds of the last survival wave);
	 * the entries stay in the list, emptied, until ClearEmptySoundInfo.
	 */
	public void BufferClearProcess(){
		SoundPool lc_pPool = GetPool();
		synchronized( this ) {
			for( int lc_i = m_iSmartStart; lc_i < m_pSoundList.size(); lc_i++ ){
				if( lc_i < 0 ) continue;
				SoundInfo lc_pSI = m_pSoundList.get( lc_i );
				if( lc_pSI.bCommon || lc_pSI.iSample <= 0 ) continue;
				if( lc_pPool != null ) lc_pPool.unload( lc_pSI.iSample );
				lc_pSI.iSample = 0;
				lc_pSI.bLoaded = false;
			}
		}
	}

	public void ClearEmptySoundInfo(){
		synchronized( this ) {
			for( int lc_i = m_pSoundList.size() - 1; lc_i >= 0; lc_i-- ){
				if( m_pSoundList.get( lc_i ).iSample <= 0 ) m_pSoundList.remove( lc_i );
			}
		}
		if( m_iSmartStart > m_pSoundList.size() ) m_iSmartStart = m_pSoundList.size();
	}

	/**
	 * Per frame: plays effects that were requested while still loading, dropping requests older
	 * than a second.
	 */
	public void Process( float p_fDT ){
		for( int lc_i = m_pPending.size() - 1; lc_i >= 0; lc_i-- ){
			PendingPlay lc_pPP = m_pPending.get( lc_i );
			boolean lc_bLoaded = false;
			boolean lc_bExists = false;
			synchronized( this ) {
				for( int lc_j = 0; lc_j < m_pSoundList.size(); lc_j++ ){
					SoundInfo lc_pSI = m_pSoundList.get( lc_j );
					if( lc_pSI.iSample == lc_pPP.iSample ){
						lc_bExists = true;
						lc_bLoaded = lc_pSI.bLoaded;
					}
				}
			}
			if( lc_bLoaded ){
				PlaySample( lc_pPP.iSample, lc_pPP.bLoop );
				m_pPending.remove( lc_i );
				continue;
			}
			lc_pPP.fWait += p_fDT;
			if( !lc_bExists || lc_pPP.fWait > PENDING_SEC ) m_pPending.remove( lc_i );
		}
	}

	/**
	 * Releases the effects loaded by the screen being left (common effects stay loaded).
	 */
	public void ResetAll(){
		SoundPool lc_pPool = GetPool();
		synchronized( this ) {
			for( int lc_i = m_pSoundList.size() - 1; lc_i >= 0; lc_i-- ){
				SoundInfo lc_pSI = m_pSoundList.get( lc_i );
				if( lc_pSI.bCommon ) continue;
				if( lc_pPool != null && lc_pSI.iSample > 0 ) lc_pPool.unload( lc_pSI.iSample );
				m_pSoundList.remove( lc_i );
			}
		}
		m_pPending.clear();
		m_iSmartStart = 0;
	}

	public void PlayVibrate(){
		if( AppDelegate.sharedAppDelegate().g_GISaved.Info.iVibrate != 1 ) return;
		Context lc_pContext = GetContext();
		if( lc_pContext == null ) return;
		Vibrator lc_pVib = (Vibrator)lc_pContext.getSystemService( Context.VIBRATOR_SERVICE );
		if( lc_pVib != null ) lc_pVib.vibrate( 200 );
	}

	/**
	 * Loads background music p_iKind and starts it. The same track already loaded keeps playing.
	 */
	public void BGMLoad( int p_iKind ){
		if( p_iKind < 0 || p_iKind >= BGM_FILE.length ) return;
		if( p_iKind == m_iBGMKind && m_pBGM != null ) return;
		RemoveBGM();
		Context lc_pContext = GetContext();
		if( lc_pContext == null ) return;
		m_iBGMKind = p_iKind;
		m_bBGMLoop = BGM_LOOP[p_iKind];
		m_bBGMPaused = false;
		try {
			AssetFileDescriptor lc_pAFD = lc_pContext.getAssets().openFd( BGM_FILE[p_iKind] );
			MediaPlayer lc_pMP = new MediaPlayer();
			m_pBGM = lc_pMP;
			try {
				lc_pMP.setDataSource( lc_pAFD.getFileDescriptor(), lc_pAFD.getStartOffset(), lc_pAFD.getLength() );
			} finally {
				lc_pAFD.close();
			}
			lc_pMP.setAudioStreamType( AudioManager.STREAM_MUSIC );
			lc_pMP.prepare();
			lc_pMP.setLooping( m_bBGMLoop );
			float lc_fVol = GetMusicVolume( AppDelegate.sharedAppDelegate().g_GISaved.Info.iMusicVol );
			lc_pMP.setVolume( lc_fVol, lc_fVol );
			lc_pMP.start();
		} catch( IOException | IllegalArgumentException e ) {
			// a track the player refuses: m_iBGMKind stays set so it counts as loaded, without audio
			if( m_pBGM != null ){
				m_pBGM.release();
				m_pBGM = null;
			}
		}
	}

	/**
	 * (Re)starts the loaded track; p_bLoop sets looping.
	 */
	public void BGMPlay( boolean p_bLoop ){
		m_bBGMLoop = p_bLoop;
		m_bBGMPaused = false;
		if( m_pBGM == null ) return;
		m_pBGM.setLooping( p_bLoop );
		if( !m_pBGM.isPlaying() ) m_pBGM.start();
	}

	public void BGMPause(){
		if( m_pBGM == null ) return;
		if( m_pBGM.isPlaying() ){
			m_pBGM.pause();
			m_bBGMPaused = true;
		}
	}

	public void BGMResume(){
		if( m_pBGM == null || !m_bBGMPaused ) return;
		m_bBGMPaused = false;
		m_pBGM.start();
	}

	/**
	 * Music volume level 0-6.
	 */
	public void BGMVolume( int p_iVol ){
		if( m_pBGM == null ) return;
		float lc_fVol = GetMusicVolume( p_iVol );
		m_pBGM.setVolume( lc_fVol, lc_fVol );
	}

	public void RemoveBGM(){
		if( m_pBGM != null ){
			m_pBGM.stop();
			m_pBGM.release();
		}
		m_pBGM = null;
		m_bBGMPaused = false;
		m_iBGMKind = -1;
	}
}
