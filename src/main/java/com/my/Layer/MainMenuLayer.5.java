package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import com.Galrovio.Samsung.CM;

public class MainMenuLayer extends MLayerBase {

	int			m_giftGem;

	public String		m_strTitle[];
	public String		m_strCont[];
	public int			m_iWhatsNewMaxPage;

	
	
	public void		recvNotice()
	{
		String lc_pURLRequest = "";
		String lc_str;
		lc_str=CM.SERVER_ADDRESS_GETNOTICE;
		lc_pURLRequest += lc_str;
		lc_str=String.format("?pageCount=%d",3);
		lc_pURLRequest += lc_str;

		String lc_strRecv=AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		if(lc_strRecv==null || lc_strRecv.length()==0)
		{
			m_iWhatsNewMaxPage=0;
			return;
		}
		int sPos=0;
		int ePos=0;
		
		// first field is parsed but not used
		ePos = lc_strRecv.indexOf(";",sPos);
		if(ePos==-1)
		{
			m_iWhatsNewMaxPage=0;
			return;
		}
		int lc_iVer=Integer.valueOf(lc_strRecv.substring(sPos, ePos));
		
		sPos = ePos + 1;
		ePos = lc_strRecv.indexOf(";",sPos);
		if(ePos==-1)
		{
			m_iWhatsNewMaxPage=0;
			return;
		}
		m_iWhatsNewMaxPage = Integer.valueOf(lc_strRecv.substring(sPos, ePos));
		
		int lc_iCapacity = (m_strTitle==null || m_strCont==null) ? 0 : Math.min(m_strTitle.length, m_strCont.length);
		if(m_iWhatsNewMaxPage<0)
			m_iWhatsNewMaxPage=0;
		if(m_iWhatsNewMaxPage>lc_iCapacity)
			m_iWhatsNewMaxPage=lc_iCapacity;
		
		sPos = ePos + 1;	
		
		for(int i=0;i<m_iWhatsNewMaxPage;i++)
		{
			ePos = lc_strRecv.indexOf(";",sPos);	
			if(ePos<sPos)
			{
				m_iWhatsNewMaxPage=i;
				break;
			}
			
			m_strTitle[i]=lc_strRecv.substring(sPos, ePos);
			
			sPos = ePos + 1;		

			if(i<m_iWhatsNewMaxPage-1)
				ePos = lc_strRecv.indexOf(";",sPos);	
			else
				ePos = lc_strRecv.length()-1;	
			if(ePos<sPos)
			{
				m_iWhatsNewMaxPage=i;
				break;
			}
			
			m_strCont[i]=lc_strRecv.substring(sPos, ePos);
			
			sPos = ePos + 1;						
		}
	}
	
	

	public int		checkGemGift()
	{
		String lc_pURLRequest = "";
		String lc_str;
		lc_str=CM.SERVER_ADDRESS_CHECKGEM;
		lc_pURLRequest += lc_str;
		lc_str=String.format("?gPhoneNo=%s",AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		lc_pURLRequest += lc_str;

		m_giftGem=0;
		
		String lc_strRecv=AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		if(lc_strRecv==null || lc_strRecv.length()==0)
			return -1;
		int sPos=0;
		int ePos=0;
		
		ePos = lc_strRecv.indexOf(",",sPos);
		if(ePos==-1)	ePos=lc_strRecv.length()-1;
		
		m_giftGem=Integer.valueOf(lc_strRecv.substring(sPos, ePos));
	
		if(m_giftGem>0)
			return 1;
	
		return 0;
	}

	
	
	public int		recvGiftGem()
	{
		String lc_pURLRequest = "";
		String lc_str;
		lc_str=CM.SERVER_ADDRESS_RECVGEM;
		lc_pURLRequest += lc_str;
		lc_str=String.format("?gPhoneNo=%s",AppDelegate.sharedAppDelegate().g_GISavedAndroid.strPhoneNum);
		lc_pURLRequest += lc_str;

		String lc_strRecv=AppDelegate.sharedAppDelegate().m_lib.DownloadHtml_Apache(lc_pURLRequest);
		if(lc_strRecv==null || lc_strRecv.length()==0)
			return -1;

		int sPos=0;
		int ePos=0;	
		ePos = lc_strRecv.indexOf(",",sPos);
		if(ePos==-1)	ePos=lc_strRecv.length()-1;		
		int lc_iVer=Integer.valueOf(lc_strRecv.substring(sPos, ePos));

		if(lc_iVer==0)//Success!!!
		{
			AppDelegate.sharedAppDelegate().AddGem(m_giftGem);
			AppDelegate.sharedAppDelegate().WriteSaveBattleInfoToFile(false);
			AppDelegate.sharedAppDelegate().WriteSaveInfoToFile();
			m_giftGem=0;
		}
		else
		{
			return 0;
		}
	
		return 1;
	}

}
