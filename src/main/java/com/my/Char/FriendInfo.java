package com.my.Char;

import com.Galrovio.Samsung.AppDelegate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.cocos2d.nodes.CCSprite;

/**
 * A Facebook user (me or a friend): id, name, survival score and picture. The picture is cached
 * in the app's files directory as UID.png, where MyFacebook also reads it.
 */
public class FriendInfo {

	static final int		TIMEOUT_MS		= 3000;

	public String			m_szUID;
	public String			m_szName;
	public String			m_szPicName;		// cached picture file ("" until saved)
	public Bitmap			m_Images;
	public CCSprite			m_pSprite;

	public int				m_iKill;
	public int				m_iWave;
	public long				m_dwPlaySec;

	public FriendInfo(){
		m_pSprite = null;
		Initialize();
	}

	/** Clears the id, name and score; the sprite is left to RemoveSprite. */
	public void Initialize(){
		m_szUID			= "";
		m_szName		= "";
		m_szPicName		= "";
		m_Images		= null;
		m_iKill			= 0;
		m_iWave			= 0;
		m_dwPlaySec		= 0;
	}

	public void RemoveSprite(){
		if(m_pSprite != null){
			if(m_pSprite.getParent() != null)	m_pSprite.getParent().removeChild(m_pSprite, true);
			m_pSprite = null;
		}
	}

	public void SetUID(String p_szUID){
		m_szUID = (p_szUID == null) ? "" : p_szUID;
	}

	public void SetName(String p_szName){
		m_szName = (p_szName == null) ? "" : p_szName;
	}

	public String GetUID(){
		return m_szUID;
	}

	/**
	 * Downloads the user's picture from its URL into the files directory (UID.png) and keeps the
	 * file name and the image; on a failure the name stays "" and the image null.
	 */
	public void SavePicNameFromURL(){
		if(m_szUID.length() == 0)	return;
		if(AppDelegate.sharedAppDelegate().m_context == null)	return;

		File lc_pFile = new File(AppDelegate.sharedAppDelegate().m_context.getFilesDir(), m_szUID + ".png");
		HttpURLConnection lc_pConn = null;
		try {
			URL lc_pURL = new URL("http://graph.facebook.com/" + m_szUID + "/picture?type=small");
			lc_pConn = (HttpURLConnection)lc_pURL.openConnection();
			lc_pConn.setConnectTimeout(TIMEOUT_MS);
			lc_pConn.setReadTimeout(TIMEOUT_MS);
			if(lc_pConn.getResponseCode() != HttpURLConnection.HTTP_OK)	return;

			InputStream lc_pIn = lc_pConn.getInputStream();
			FileOutputStream lc_pOut = new FileOutputStream(lc_pFile);
			byte[] lc_pBuf = new byte[4096];
			int lc_iRead;
			while((lc_iRead = lc_pIn.read(lc_pBuf)) > 0){
				lc_pOut.write(lc_pBuf, 0, lc_iRead);
			}
			lc_pOut.close();
			lc_pIn.close();

			m_szPicName	= lc_pFile.getAbsolutePath();
			m_Images	= BitmapFactory.decodeFile(m_szPicName);
		} catch(IOException e){
			android.util.Log.w("FriendInfo", "picture of " + m_szUID + " not saved: " + e);
		} finally {
			if(lc_pConn != null)	lc_pConn.disconnect();
		}
	}
}
