package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CGPoint;

// Chapter clear sequence: sets up the sprites and sounds for each chapter and animates them each frame.
public class GameUILayer extends MLayerBase
{
  /**
   * Prepares slots 56-59 for the chapter clear sequence and plays the chapter's sound. A chapter
   * outside 1..4 sets no sprites, and the sequence draws nothing.
   */
  public void ChapterClearReady(int p_iChapter)
  {
    m_iChapterClear = p_iChapter;
    // The tick is reset here so that ChapterClearProc starts from its first phase.
    m_fChapterClearPastTick = 0.0f;
    // The text frames used below come from this sheet, so it has to be added before them.
    CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames("chapter_clear_txt.plist");
    //1챕터는 성공
    if(m_iChapterClear==1)
    {
      int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(77);
      AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);
      m_SpData[56] = RscToSpriteA2("cutscene_galrovio_01.png",0,0,480,320,240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));
      m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_clear.png",472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));
      m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_txt_01.png",465 ,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));
      m_SpData[56].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
      m_SpData[56].setScale(3.0f);
      m_SpData[56].setRotation(90.0f);
      m_SpData[58].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      m_SpData[59].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      
      m_SpData[58].setScale(3.5f);
      m_SpData[59].setScale(3.5f);
      // The text sprite is created at its final spot and then moved to where its slide begins.
      m_SpData[59].setPosition(CGPoint.ccp(451, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
      // The text stays hidden until its phase in ChapterClearProc shows it.
      m_SpData[58].setVisible(false);
      m_SpData[59].setVisible(false);
      // Slot 57 is created only for hero kind 2. Any code that uses it has to check the same
      // condition.
      if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
      {
        m_SpData[57] = RscToSpriteA2("cutscene_darkdog_01.png",0,0,480,320,240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));
        m_SpData[57].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
        m_SpData[57].setScale(3.0f);
        m_SpData[57].setRotation(90.0f);
      }
    }
    else if(m_iChapterClear==2)
    {
      int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(76);
      AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);
      m_SpData[56] = RscToSpriteA2("cutscene_galrovio_03.png",0,0,480,320,480,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));
      m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_clear.png",472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));      
      m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_txt_02.png",465 ,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));
      m_SpData[56].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));
      m_SpData[56].setScale(1.7f);
      m_SpData[58].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      m_SpData[59].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      m_SpData[58].setScale(3.5f);
      m_SpData[59].setScale(3.5f);
      m_SpData[59].setPosition(CGPoint.ccp(451, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
      m_SpData[58].setVisible(false);
      m_SpData[59].setVisible(false);
      if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
      {
        m_SpData[57] = RscToSpriteA2("cutscene_darkdog_03.png",0,0,480,320,480,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-0,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));
        m_SpData[57].setAnchorPoint(CGPoint.ccp(1.0f, 1.0f));
        m_SpData[57].setScale(1.7f); 
      }
    }
    else if(m_iChapterClear==3)
    {
      int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(75);
      AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);
      m_SpData[56] = RscToSpriteA2("cutscene_galrovio_02.png",0,0,480,320,240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));
      m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_clear.png",472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));
      m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_txt_03.png",465 ,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));
      m_SpData[56].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
      m_SpData[56].setScale(3.0f);
      m_SpData[56].setRotation(45.0f);
      m_SpData[58].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      m_SpData[59].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));

      m_SpData[58].setScale(3.5f);
      m_SpData[59].setScale(3.5f);
      m_SpData[59].setPosition(CGPoint.ccp(451, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
      m_SpData[58].setVisible(false);
      m_SpData[59].setVisible(false);
      if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
      {
        m_SpData[57] = RscToSpriteA2("cutscene_darkdog_02.png",0,0,480,320,240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));
        m_SpData[57].setAnchorPoint(CGPoint.ccp(0.5f, 0.5f));
        m_SpData[57].setScale(3.0f);
        m_SpData[57].setRotation(45.0f);
      }
    }
    else if(m_iChapterClear==4)
    {
      int lc_iSnd = AppDelegate.sharedAppDelegate().m_pSoundManager.LoadSound(79);
      AppDelegate.sharedAppDelegate().m_pSoundManager.PlaySound(lc_iSnd, false);
      if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
      {
        m_SpData[56] = RscToSpriteA2("cutscene_galrovio_04.png",0,0,480,320,480,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-320,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));

      }
      else
      {
        m_SpData[56] = RscToSpriteA2("cutscene_darkdog_04.png",0,0,480,320,480,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-320,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+50));
      }
      // In chapter 4 slot 57 is always created, whatever the hero kind, so it is used without a
      // check.
      m_SpData[57] = RscToSpriteFromFrame2("ui_gameplay.png", "radar_point_animal.png",240,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-160,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+55));
      m_SpData[58] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_clear.png",472,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-312,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));
      m_SpData[59] = RscToSpriteFromFrame2("chapter_clear_txt.png", "chapter_txt_04.png",465 ,(int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-266,(int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH+51));
      m_SpData[56].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      m_SpData[56].setScale(1.7f);
      // It starts very large and hidden. It is shown and faded out only in the fade phase.
      m_SpData[57].setScale(150.0f);
      m_SpData[57].setVisible(false);
      m_SpData[58].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      m_SpData[59].setAnchorPoint(CGPoint.ccp(1.0f, 0.0f));
      m_SpData[58].setScale(3.5f);
      m_SpData[59].setScale(3.5f);
      m_SpData[59].setPosition(CGPoint.ccp(451, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-169));
      m_SpData[58].setVisible(false);
      m_SpData[59].setVisible(false);
    }

  }

  /**
   * Call this every frame with the elapsed time t. It walks the chapter's phases in order, and the
   * last phase is the one that plays the common sound.
   */
  public void ChapterClearProc(float t)
  {
    // Zero turns the sequence off. Values above 4 match no branch, so only the tick moves.
    if(m_iChapterClear>0)
    {
      //사령관
      if(m_iChapterClear==1)
      {
        //주인님이 돌아오는 장면
        float lc_fNeed = 1.5f;
        float lc_fNeed2 = 0.3f;
        if(m_fChapterClearPastTick<lc_fNeed)
        {
          // Over 1.5 s the rotation goes 90 to 0 and the scale 3 to 1. At 0.75 s that is 45
          // degrees and scale 2.
          float lc_fVal = 90*m_fChapterClearPastTick/lc_fNeed;
          m_SpData[56].setRotation(90.0f-lc_fVal);
          // Slot 57 exists in chapters 1-3 only when hkHeroKind is 2, so each use of it needs the
          // same check as in ChapterClearReady.
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setRotation(90.0f-lc_fVal);
          }
          
          lc_fVal = 2*m_fChapterClearPastTick/lc_fNeed;
          m_SpData[56].setScale(3.0f-lc_fVal);
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setScale(3.0f-lc_fVal);
          }
        }
        //텍스트
        else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
        {
          // These are fixed end values, because a frame rarely lands exactly on the phase
          // boundary.
          m_SpData[56].setRotation(0.0f);          
          m_SpData[56].setScale(1.0f);
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setRotation(0.0f);
            m_SpData[57].setScale(1.0f);
          }
          m_SpData[58].setVisible(true);
          m_SpData[59].setVisible(true);
          float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          // Text scale goes from 3.5 to 1.0 over the phase. Halfway it is 2.25.
          m_SpData[58].setScale(3.5f-lc_fVal);
          m_SpData[59].setScale(3.5f-lc_fVal);
          
          lc_fVal = 14*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          float lc_fVal2 = 97*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          // The slide starts at (451, H-169), which is where ChapterClearReady placed this sprite,
          // and ends at (465, H-266). For example, 0.15 s into the 0.3 s phase gives x = 458 and y
          // = H-217.5.
          m_SpData[59].setPosition(CGPoint.ccp(465-(14-lc_fVal), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266-(97-lc_fVal2))));
        }
        //클릭해라
        else if(m_fChapterClearPastTick<1000.0f)
        {
          AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
          // Jumping the tick to 3000 makes this branch run once: from the next frame on the tick
          // stays at or above 1000, so no branch matches and the sound plays only one time. The
          // same holds in every chapter.
          m_fChapterClearPastTick = 3000.0f;
          m_SpData[58].setScale(1.0f);
          m_SpData[59].setScale(1.0f);
          // This snaps the text to its final scale and position in case the last slide frame
          // stopped short.
          m_SpData[59].setPosition(CGPoint.ccp(465, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266));

        }

      }
      else if(m_iChapterClear==2)
      {
        //지진
        float lc_fNeed = 1.0f;
        float lc_fNeed2 = 1.0f;
        //텍스트
        float lc_fNeed3 = 0.3f;
        
        if(m_fChapterClearPastTick<lc_fNeed)
        {
          // The random term is -5..4 and grows by up to 2+1/5.5, about 2.18, so the layer offset
          // stays within about -10..8 points on each axis. This moves the whole layer, not a
          // single sprite.
          int fPlusX = (int)((((int)(Math.random()*10000)%10)-5)*(2.0f+m_fChapterClearPastTick/5.5f));
          int fPlusY = (int)((((int)(Math.random()*10000)%10)-5)*(2.0f+m_fChapterClearPastTick/5.5f));
          setPosition(CGPoint.ccp(fPlusX,fPlusY));
        }
        else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
        {
          // This puts the layer back at the origin after the shake. It runs on every frame of this
          // phase.
          setPosition(CGPoint.ccp(0.0f,0.0f));
          
          // The scale shrinks from 1.7 to 1.0 over one second. At 0.5 s it is 1.35.
          float lc_fVal = 0.7f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          m_SpData[56].setScale(1.7f-lc_fVal);
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setScale(1.7f-lc_fVal);
          }

        }
        //텍스트
        else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2+lc_fNeed3)
        {
          m_SpData[56].setScale(1.0f);
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setScale(1.0f);
          }

          m_SpData[58].setVisible(true);
          m_SpData[59].setVisible(true);
          float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
          m_SpData[58].setScale(3.5f-lc_fVal);
          m_SpData[59].setScale(3.5f-lc_fVal);
          
          lc_fVal = 14*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
          float lc_fVal2 = 97*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
          m_SpData[59].setPosition(CGPoint.ccp(465-(14-lc_fVal), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266-(97-lc_fVal2))));
        }
        //클릭해라
        else if(m_fChapterClearPastTick<1000.0f)
        {
          AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
          m_fChapterClearPastTick = 3000.0f;
          m_SpData[58].setScale(1.0f);
          m_SpData[59].setScale(1.0f);
          m_SpData[59].setPosition(CGPoint.ccp(465, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266));
        }
      }
      else if(m_iChapterClear==3)
      {
        //주인님이 돌아오는 장면
        float lc_fNeed = 1.5f;
        float lc_fNeed2 = 0.3f;
        if(m_fChapterClearPastTick<lc_fNeed)
        {
          // Over 1.5 s the rotation goes 45 to 0. At 0.75 s it is 22.5 degrees and the scale is 2.
          float lc_fVal = 45*m_fChapterClearPastTick/lc_fNeed;
          m_SpData[56].setRotation(45.0f-lc_fVal);
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setRotation(45.0f-lc_fVal);
          }

          lc_fVal = 2*m_fChapterClearPastTick/lc_fNeed;
          m_SpData[56].setScale(3.0f-lc_fVal);
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setScale(3.0f-lc_fVal);
          }
        }
        //텍스트
        else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
        {
          m_SpData[56].setRotation(0.0f);
          m_SpData[56].setScale(1.0f);
          
          if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2)
          {
            m_SpData[57].setRotation(0.0f);
            m_SpData[57].setScale(1.0f);
          }

          m_SpData[58].setVisible(true);
          m_SpData[59].setVisible(true);
          float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          m_SpData[58].setScale(3.5f-lc_fVal);
          m_SpData[59].setScale(3.5f-lc_fVal);
          
          lc_fVal = 14*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          float lc_fVal2 = 97*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          m_SpData[59].setPosition(CGPoint.ccp(465-(14-lc_fVal), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266-(97-lc_fVal2))));
        }
        //클릭해라
        else if(m_fChapterClearPastTick<1000.0f)
        {
          AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
          m_fChapterClearPastTick = 3000.0f;
          m_SpData[58].setScale(1.0f);
          m_SpData[59].setScale(1.0f);
          m_SpData[59].setPosition(CGPoint.ccp(465, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266));
        }

      }
      else if(m_iChapterClear==4)
      {
        float lc_fNeed = 1.0f;
        // With any hero kind but 0 this is 0, so the fade phase below can never match and the
        // divide by it there is never reached. Hero kind 0 gets a 0.1 s fade.
        float lc_fNeed2;
        if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0)
        {
          lc_fNeed2 = 0.1f;
        }
        else
        {
          lc_fNeed2 = 0.0f;
        }
        float lc_fNeed3 = 0.3f;
        
        if(m_fChapterClearPastTick<lc_fNeed)
        {
          float lc_fVal = 0.7f*(m_fChapterClearPastTick)/lc_fNeed;
          m_SpData[56].setScale(1.7f-lc_fVal);
        }
        //돌아가는 연출
        else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2)
        {
          m_SpData[57].setVisible(true);
          // Opacity falls from 255 to 0 over lc_fNeed2. For example, 0.05 s into the 0.1 s phase
          // gives 255-127.5, about 127.
          float lc_fVal = 255*(m_fChapterClearPastTick-lc_fNeed)/lc_fNeed2;
          m_SpData[57].setOpacity((int)(255-lc_fVal));
        }
        //텍스트
        else if(m_fChapterClearPastTick<lc_fNeed+lc_fNeed2+lc_fNeed3)
        {
          m_SpData[56].setScale(1.0f);
          m_SpData[57].setVisible(false);

          m_SpData[58].setVisible(true);
          m_SpData[59].setVisible(true);
          float lc_fVal = 2.5f*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
          m_SpData[58].setScale(3.5f-lc_fVal);
          m_SpData[59].setScale(3.5f-lc_fVal);
          
          lc_fVal = 14*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
          float lc_fVal2 = 97*(m_fChapterClearPastTick-lc_fNeed-lc_fNeed2)/lc_fNeed3;
          m_SpData[59].setPosition(CGPoint.ccp(465-(14-lc_fVal), (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH-(266-(97-lc_fVal2))));
        }
        //클릭해라
        else if(m_fChapterClearPastTick<1000.0f)
        {
          AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(7);
          m_fChapterClearPastTick = 3000.0f;
          m_SpData[58].setScale(1.0f);
          m_SpData[59].setScale(1.0f);
          m_SpData[59].setPosition(CGPoint.ccp(465, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 266));
        }
      }
      // The tick advances after the phase checks, so the first frame draws at tick 0. Once it has
      // been set to 3000 it only keeps growing, and the sequence stays frozen on its final pose.
      m_fChapterClearPastTick += t;
    }
  }

  /**
   * Only slots 56-59 are used by the chapter clear sequence.
   */
  public CCSprite[] m_SpData = new CCSprite[60];
  
  int m_iChapterClear;
  float m_fChapterClearPastTick;

}
