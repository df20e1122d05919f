package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

/**
 * Main menu layer. Holds the label, sprite and string fields of the menu, and the
 * deallocForce routine that releases the managers' entries and the menu's child nodes
 * and textures.
 */
public class MainMenuLayer extends MLayerBase {

    public CCLabelAtlas[] m_pLabelLevel = new  CCLabelAtlas[3];
    public CCLabelAtlas[] m_pLabelStar = new  CCLabelAtlas[3];
    public CCLabelAtlas[] m_pLabelGold = new  CCLabelAtlas[3];
    public CCLabelAtlas[] m_pLabelTime = new  CCLabelAtlas[3];
    public CCLabelAtlas[] m_pLabelMin = new  CCLabelAtlas[3];
    public CCLabelAtlas[] m_pLabelSec = new  CCLabelAtlas[3];
    public CCLabel[] m_lbWhatsNew;
    public CCLabel[] m_lbHelpMenu;
    public CCLabel[] m_lbDarkLock;
    public CCLabel[] m_lbMsgboxText;
    CCLabel[] m_pLabelForMainMenuMsgBox;

    public String[] m_strTitle;
    public String[] m_strCont;

    public CCSprite m_sprServiceInfo;
    public CCLabel m_pLabelForAchieve01;
    public CCLabel m_pLabelForAchieve02;
    public CCLabel m_lbVersion;


    /**
     * Left empty; all release work happens in deallocForce.
     */
    public void dealloc() {
    }

    @Override
    public void deallocForce(){
        super.deallocForce();

        // Entries are only reserved for removal inside these three loops. The managers drop them
        // in RemoveProcess below, after each loop has read its count once and walked every index.
        int lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(true);
        int i = 0;
        for(i = 0; i< lc_iMax; ++i){
            CharInfo lc_pCI;
            lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, true);
            AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
        }

        // Second pass over the same manager with the flag false. Together with the pass above,
        // both groups returned by GetCount(true) and GetCount(false) are reserved.
        lc_iMax = AppDelegate.sharedAppDelegate().m_pCharManager.GetCount(false);
        for(i = 0; i< lc_iMax; ++i){
            CharInfo lc_pCI;
            lc_pCI = AppDelegate.sharedAppDelegate().m_pCharManager.GetCharInfoByIndex(i, false);
            AppDelegate.sharedAppDelegate().m_pCharManager.ReserveRemove(lc_pCI.m_iID, lc_pCI.IsAlly());
        }

        lc_iMax = AppDelegate.sharedAppDelegate().m_pObjManager.GetCount();
        for(i = 0; i< lc_iMax; ++i)
        {
            ObjInfo lc_pOI;
            lc_pOI = AppDelegate.sharedAppDelegate().m_pObjManager.GetObjInfoByIndex(i);
            AppDelegate.sharedAppDelegate().m_pObjManager.ReserveRemove(lc_pOI.m_iID);
        }

        AppDelegate.sharedAppDelegate().m_pCharManager.RemoveProcess();
        AppDelegate.sharedAppDelegate().m_pObjManager.RemoveProcess();

        // Only this array and the six atlas arrays check each entry for null. The loops for
        // m_pLabelForMainMenuMsgBox, m_lbHelpMenu, m_lbDarkLock and m_lbWhatsNew expect every slot
        // to be filled.
        for(i = 0; i < 4; ++i){
            if(m_lbMsgboxText[i]!=null){
                removeChild(m_lbMsgboxText[i], true);
                if(m_lbMsgboxText[i].getTexture()!=null)
                    m_lbMsgboxText[i].getTexture().removeLoaderForce();
                m_lbMsgboxText[i] = null;
            }

        }

        // Each array must hold at least as many entries as its loop bound: 4, 3, 10, 4 and 8.
        // Otherwise indexing throws.
        for(i = 0; i < 3; ++i){
            removeChild(m_pLabelForMainMenuMsgBox[i], true);
            if(m_pLabelForMainMenuMsgBox[i].getTexture()!=null)
                m_pLabelForMainMenuMsgBox[i].getTexture().removeLoaderForce();
            m_pLabelForMainMenuMsgBox[i] = null;
        }

        if(m_sprServiceInfo!=null){
            removeChild(m_sprServiceInfo, true);
        }

        AppDelegate.sharedAppDelegate().m_pUIManager.ResetAll();
        AppDelegate.sharedAppDelegate().m_pAniManager.ResetAll();
        AppDelegate.sharedAppDelegate().m_pSoundManager.ResetAll();


        for(i = 0; i < 10; ++i){
            removeChild(m_lbHelpMenu[i], true);
            m_lbHelpMenu[i] = null;
        }

        for(i = 0; i < 4; ++i){
            removeChild(m_lbDarkLock[i], true);
            m_lbDarkLock[i] = null;
        }

        // m_lbVersion and both achievement labels must be set here. Each is dereferenced without a
        // null check.
        removeChild(m_lbVersion, true);
        if(m_lbVersion.getTexture()!=null)
            m_lbVersion.getTexture().removeLoaderForce();
        m_lbVersion = null;

        for(i = 0; i < 8; ++i){
            removeChild(m_lbWhatsNew[i], true);
            if(m_lbWhatsNew[i].getTexture()!=null)
                m_lbWhatsNew[i].getTexture().removeLoaderForce();
            m_lbWhatsNew[i] = null;
        }

        removeChild(m_pLabelForAchieve01, true);
        if(m_pLabelForAchieve01.getTexture()!=null)
            m_pLabelForAchieve01.getTexture().removeLoaderForce();
        m_pLabelForAchieve01 = null;
        removeChild(m_pLabelForAchieve02, true);
        if(m_pLabelForAchieve02.getTexture()!=null)
            m_pLabelForAchieve02.getTexture().removeLoaderForce();
        m_pLabelForAchieve02 = null;
        // The CCLabelAtlas entries are only detached. Unlike the CCLabel fields, their textures
        // get no removeLoaderForce call.
        for(i = 0; i < 3; ++i){
            if(m_pLabelLevel[i]!=null){
                removeChild(m_pLabelLevel[i], true);
                m_pLabelLevel[i] = null;
            }

            if(m_pLabelStar[i]!=null){
                removeChild(m_pLabelStar[i], true);
                m_pLabelStar[i] = null;
            }

            if(m_pLabelGold[i]!=null){
                removeChild(m_pLabelGold[i], true);
                m_pLabelGold[i] = null;
            }

            if(m_pLabelTime[i]!=null){
                removeChild(m_pLabelTime[i], true);
                m_pLabelTime[i] = null;
            }

            if(m_pLabelMin[i]!=null){
                removeChild(m_pLabelMin[i], true);
                m_pLabelMin[i] = null;
            }

            if(m_pLabelSec[i]!=null){
                removeChild(m_pLabelSec[i], true);
                m_pLabelSec[i] = null;
            }
        }


        // m_strTitle and m_strCont must each hold at least three entries.
        for(i = 0; i < 3; ++i){
            m_strTitle[i] = null;
            m_strCont[i] = null;
        }

    }
}
