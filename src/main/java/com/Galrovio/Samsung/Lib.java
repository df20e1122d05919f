package com.Galrovio.Samsung;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Small HTTP and device helpers (AppDelegate.m_lib).
 */
public class Lib {
	static final int TIMEOUT_MS = 3000;

	public Lib() {
	}

	/**
	 * HTTP GET; returns the body, or "" on any failure. Honours the http.proxyHost/http.proxyPort
	 * system properties.
	 */
	public String DownloadHtml( String p_strURL ){
		HttpURLConnection lc_pConn = null;
		try {
			URL lc_pURL = new URL( p_strURL );
			lc_pConn = (HttpURLConnection)lc_pURL.openConnection();
			lc_pConn.setConnectTimeout( TIMEOUT_MS );
			lc_pConn.setReadTimeout( TIMEOUT_MS );
			lc_pConn.setRequestMethod( "GET" );
			lc_pConn.setUseCaches( false );
			int lc_iCode = lc_pConn.getResponseCode();
			if( lc_iCode != HttpURLConnection.HTTP_OK ) return "";

			InputStream lc_pIn = lc_pConn.getInputStream();
			ByteArrayOutputStream lc_pOut = new ByteArrayOutputStream();
			byte[] lc_pBuf = new byte[4096];
			int lc_iRead;
			while( ( lc_iRead = lc_pIn.read( lc_pBuf ) ) > 0 ) lc_pOut.write( lc_pBuf, 0, lc_iRead );
			lc_pIn.close();
			return new String( lc_pOut.toByteArray(), "UTF-8" );
		} catch( Throwable e ) {
			return "";
		} finally {
			if( lc_pConn != null ) lc_pConn.disconnect();
		}
	}

	/**
	 * Same GET as DownloadHtml (kept as a separate entry point for its callers).
	 */
	public String DownloadHtml_Apache( String p_strURL ){
		return DownloadHtml( p_strURL );
	}

	/**
	 * True when the device reports a telephony radio (vibration option is offered only then).
	 */
	public boolean IsPhone(){
		try {
			Context lc_pContext = AppDelegate.sharedAppDelegate().m_context;
			if( lc_pContext == null ) return false;
			TelephonyManager lc_pTM = (TelephonyManager)lc_pContext.getSystemService( Context.TELEPHONY_SERVICE );
			if( lc_pTM == null ) return false;
			return lc_pTM.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
		} catch( Throwable e ) {
			return false;
		}
	}
}
