/*
 * Holds the Facebook session object and its async runner, the player's own FriendInfo and a friend
 * list. Login, logout, own-info and friend-list requests are handed to AppDelegate's
 * OpenFacebookActivity with distinct codes, and m_iRequestKind records which request was last
 * started. Profile pictures are downloaded from the Graph picture URL, scaled to 50x50, and saved
 * as PNG under the app's files folder, where setSDCARDImage can reload them later.
 */
package com.facebook.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.Galrovio.Samsung.AppDelegate;
import com.MIVIVIO.SP;
import com.my.Char.FriendInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class MyFacebook {

	/**
	 * Makes skip advance fully. The wrapped stream's skip may return 0 before end of stream, so
	 * one byte is read to make progress. For example, with n=10, skips of 4, then 0 (one byte
	 * read), then 5 total 10. Fewer than n bytes are skipped only at end of stream.
	 */
	static class FlushedInputStream extends FilterInputStream {
	    public FlushedInputStream(InputStream inputStream) {
	        super(inputStream);
	    }
	    
	    @Override
	    public long skip(long n) throws IOException {
	        long totalBytesSkipped = 0L;
	        while (totalBytesSkipped < n) {
	            long bytesSkipped = in.skip(n - totalBytesSkipped);
	            if (bytesSkipped == 0L) {
	                  int myInt = read();
	                  if (myInt < 0) {
	                      break;  // we reached EOF
	                  } else {
	                      bytesSkipped = 1; // we read one byte
	                  }
	            }
	            totalBytesSkipped += bytesSkipped;
	        }
	        return totalBytesSkipped;
	    }
	  }
	
	/**
	 * Reset to false by the constructor and by FacebookNeedLoginCancelReset, and read through
	 * FacebookNeedLoginCancelGet.
	 */
	private boolean m_bFBNeedLoginCancel = false;
	private boolean	m_bStateUpdate = false;

	private Facebook mFacebook  = new Facebook("YOUR_FACEBOOK_APP_ID");
    private AsyncFacebookRunner mAsyncRunner = new AsyncFacebookRunner(mFacebook);
    
    
    public ArrayList<FriendInfo>	m_pFriendList;
    public FriendInfo				m_pMyInfo;
    
    public int				m_iRequestKind;
    
    /**
     * Starts with an empty friend list, no pending request, and an initialized own-info record.
     */
    public MyFacebook(String pFacebook){
    	
    	FacebookNeedLoginCancelReset();
    	
    	m_pFriendList = new ArrayList<FriendInfo>();
    	m_iRequestKind	= 0;	// 0: none, 1: own info request, 2: friend list request
    	
    	m_pMyInfo = new FriendInfo();
    	m_pMyInfo.Initialize();
    	
	}
	
    public void FBDealloc(){
    	RemoveFriendList();
    }
    
    /**
     * Releases each entry's sprite before clearing the list, so no sprite is left behind by
     * dropped entries. Null entries are skipped.
     */
    public void RemoveFriendList(){
    	
    	int	lc_iMax=m_pFriendList.size();
    	int lc_i;
    	FriendInfo lc_pFI;
    	
    	for(lc_i=0;lc_i<lc_iMax;lc_i++){
    		lc_pFI = m_pFriendList.get(lc_i);
    		if(lc_pFI!=null){
    			lc_pFI.RemoveSprite();
    		}
    	}
    	
    	m_pFriendList.clear();
    }
	
    public Facebook getFaceBook(){
    	
		return mFacebook;
	}
	
	
	/**
	 * The picture is fetched before the record is stored, so m_pMyInfo already carries its image
	 * once set.
	 */
	public void setMyInfo(FriendInfo fi)
	{
		setURLImage(fi);
		m_pMyInfo = fi;
	}
	
	
	
	public void addFriend(FriendInfo fi)
	{
		m_pFriendList.add(fi);
	}

	/**
	 * Returns false only for an empty UID. Any other UID returns true, whether or not the download
	 * and save work, because failures are only printed.
	 */
	public boolean	setURLImage(FriendInfo fi)
	{
		boolean bRet = true;
		if("".equals(fi.m_szUID))return false;
		
		// build the cached image file name
		String fname = String.format("data/data/%s/files/%s.png", SP.M_PAKAGE_NAME,fi.m_szUID);
		
		// delete the previously cached image
		try{
			// The old file is deleted first, so a failed download leaves no stale picture for
			// setSDCARDImage to load.
			File	loadFile 		= new File(fname);
			if(loadFile.exists()){
				loadFile.delete();
			}
		}catch(Exception ex){

		}
		
		try 
		{
			URL img_value = null;
			
			img_value = new URL("http://graph.facebook.com/" + fi.m_szUID + "/picture?type=small");
			
			URLConnection conn = img_value.openConnection();
			
			try (InputStream instream = conn.getInputStream())
			{
				// A null bitmap means the data could not be decoded; then nothing is scaled or
				// saved.
				Bitmap resized 	   = BitmapFactory.decodeStream(new FlushedInputStream(instream));
				if(resized != null)
				{   
					int resized_w = 50;
					int resized_h = 50;
					fi.m_Images = Bitmap.createScaledBitmap(resized, resized_w, resized_h, true);
					
					// save the scaled image
					try (FileOutputStream out = new FileOutputStream(fname))
					{
						// PNG is lossless, so the quality argument of 0 is ignored.
						fi.m_Images.compress(Bitmap.CompressFormat.PNG, 0, out);
					}
				} 
			}
		} catch (MalformedURLException e)
		{
			e.printStackTrace();
		} catch (IOException e)
		{
			e.printStackTrace();
		} catch (NullPointerException e)
		{
			e.printStackTrace();
		}
		
		return bRet;
	}
	
	/**
	 * Returns true whenever the cached file exists, even if decoding it gives a null bitmap.
	 */
	public boolean setSDCARDImage(FriendInfo fi)
	{
		boolean bRet = false;
		if("".equals(fi.m_szUID))return false;

		// build the cached image file name
		String fname = String.format("data/data/%s/files/%s.png", SP.M_PAKAGE_NAME,fi.m_szUID);
		File loadFile = new File(fname);
		 
		if(loadFile.exists()){
	        fi.m_Images = BitmapFactory.decodeFile(fname);
	        bRet = true;
		}
		
		return bRet;
	}
	
	public AsyncFacebookRunner getFaceBookRunner()
	{
		return mAsyncRunner;
	}


	public boolean FacebookIsLogined(){
		return mFacebook.isSessionValid();
	}
	
	public int FacebookGetRequestKind(){
		return m_iRequestKind;
	}
	
	public void FacebookResetRequestKind(){
		m_iRequestKind = 0;
	}
	
	public boolean isStateUpdate(){
		return m_bStateUpdate;
	}
	
	public void setStateUpdate(boolean nFlag){
		m_bStateUpdate = nFlag;
	}
	
	public boolean FacebookNeedLoginCancelGet(){
		return m_bFBNeedLoginCancel;
	}
	
	public void FacebookNeedLoginCancelReset(){
		m_bFBNeedLoginCancel = false;
	}
	
	/**
	 * FacebookLogin0 and FacebookLogin1 differ only in the code passed to the activity.
	 */
	public void	FacebookLogin0(){
    	AppDelegate.sharedAppDelegate().m_Galrovio.OpenFacebookActivity(16);
	}
	
	public void	FacebookLogin1(){
    	AppDelegate.sharedAppDelegate().m_Galrovio.OpenFacebookActivity(17);
	}
	
	/**
	 * Records the current hero kind as the last login kind, then requests the player's own info.
	 */
	public void FacebookLogined(){
		AppDelegate.sharedAppDelegate().g_GI.hkLastFBLoginKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind;
		FacebookGetMyInfo();
	}
	
	/**
	 * Clears only the player's own record; the friend list stays until FacebookLogouted runs.
	 */
	public void	FacebookLogout(){
  		AppDelegate.sharedAppDelegate().m_Galrovio.OpenFacebookActivity(18);
   		m_pMyInfo.RemoveSprite();
    	m_pMyInfo.Initialize();
	}
	
	public void FacebookLogouted(){
	  	RemoveFriendList();
	}
	
	/**
	 * The kind is 1 only while the activity call runs and is 0 again on return, so
	 * FacebookGetRequestKind sees 1 only if read during that call.
	 */
	public void FacebookGetMyInfo(){
		
        m_iRequestKind = 1;
    	AppDelegate.sharedAppDelegate().m_Galrovio.OpenFacebookActivity(19);
    	AppDelegate.sharedAppDelegate().g_GI.hkLastFBLoginKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind;
    	m_iRequestKind = 0;
   	}
	
	/**
	 * Unlike FacebookGetMyInfo, the kind stays 2 until FacebookResetRequestKind is called.
	 */
	public void FacebookGetFriendsList(){
		
		m_iRequestKind = 2;
		AppDelegate.sharedAppDelegate().m_Galrovio.OpenFacebookActivity(20);
		AppDelegate.sharedAppDelegate().g_GI.hkLastFBLoginKind = AppDelegate.sharedAppDelegate().g_GI.hkHeroKind;
	}
	
	/**
	 * The index must be non-negative; an index at or past the list size is ignored. The download
	 * runs on the calling thread.
	 */
	public void FacebookGetFriendPicOne(int p_iIndex){
		
		int	lc_iMax=m_pFriendList.size();
		FriendInfo lc_pFI;
		
		if(p_iIndex < lc_iMax){
			lc_pFI = m_pFriendList.get(p_iIndex);
			if(lc_pFI != null){
				setURLImage(lc_pFI);
			}
		}
	}
	
}
