package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class GameUILayer extends MLayerBase
{
	/**
	 * Slot i holds text row i. Every mode writes all three slots, so each must hold a label before
	 * DDEventSay is called. The array starts as three nulls, and any call that reaches them before
	 * they are assigned throws NullPointerException.
	 */
	public CCLabel[]		m_lbDDEventSay		= new CCLabel[3];

	/**
	 * Shows one step of the scripted exchange for p_iMode 1 to 10. It places sprite 175 and fills
	 * the three text rows in the language chosen by g_GI.iLanguageKind. Any other mode, including
	 * 0 and negative values, hides the sprite and all rows.
	 */
	public void DDEventSay(int p_iMode)
	{
		switch(p_iMode)
		{
		case 1:
			// Yellow-text speaker: sprite 175 at x 240 with X scale 1.0, and text at x 233. Modes
			// 1, 3, 5, 6, 8 and 10 use this setup.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 240.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, 1.0f);
			// Every mode from 1 to 10 puts 175 in state 0; only the default branch sets state 2.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			// The bound 3 matches the length of m_lbDDEventSay.
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				// Kinds 1, 3 and 4 have their own Korean, Japanese and Chinese text. Every other
				// value, 2 included, falls back to the English lines.
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								// Unused rows are still written, with a single space. All three
								// rows are made visible below, so this keeps text from an earlier
								// mode from staying on screen.
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "크르르... 네 놈이 팔라독이냐...";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						// Three-row layout: 18 * lc_i + 38 gives offsets 38, 56 and 74, 18 apart.
						// Row 1 alone is used when the line is short.
						lc_iY = 18 * lc_i + 38;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "グルルルッ…貴様がパラドッグか…";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "呼呼～你就是Paladog？";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "GRRRR… So you are Galrovio…";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 233;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				// The yellow speaker's text color; the white speaker's modes use 255, 255, 255.
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 90));
				// Y is measured down from the top of the screen. The cast truncates fScreenH to
				// int before lc_iY is subtracted. With fScreenH 320.0, the 18-step rows land at
				// 282, 264 and 246.
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 2:
			// White-text speaker: sprite 175 moves to x 252 with X scale -1.0, the opposite sign
			// of the yellow speaker's 1.0, and the text shifts to x 260. Modes 2, 4, 7 and 9 use
			// this setup.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 252.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, -1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "너에게서 사악한 기운이 느껴지는군.";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "お前から邪悪な力が感じられる。";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "能感觉到你的邪气";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "I can feel evil scent from you.";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 260;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 3:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 240.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, 1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "크르르... 내 머릿속에서 널";
								break;
							case 1:
								lc_pStrWN = "죽이라는 소리가 멈추질 않아.";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						// This is the two-row layout. 20 + 22 * lc_i + 26 gives offsets 46, 68 and
						// 90, which are wider apart than the three-row 38, 56 and 74. The formula
						// is chosen per language inside each mode, so moving text between rows
						// means revisiting it here.
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "グルルルッ…頭の中でお前を";
								break;
							case 1:
								lc_pStrWN = "殺せという声が聞こえ続けているぞ";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "呼呼！我的耳边不停地传来要杀你的声音";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						// Unlike the other languages in this mode, the text here sits on row 1
						// only, so the 18-step layout is used instead of the 22-step one.
						lc_iY = 18 * lc_i + 38;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "GRRRR… I hear unstoppable";
								break;
							case 1:
								lc_pStrWN = "voices telling me to kill you";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
				}
				lc_iX = 233;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 4:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 252.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, -1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "정신차려! 넌 언데드가 아니야!";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "しっかりしろ、";
								break;
							case 1:
								lc_pStrWN = "お前はアンデッドじゃない。";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "醒醒吧！你不是亡灵";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "Wake up. You're not an undead.";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 260;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 5:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 240.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, 1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "그런건 상관없어! 크르르...";
								break;
							case 1:
								lc_pStrWN = "널 죽이고 이 소릴 멈춰야 돼!!";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "そんなことは関係ない！";
								break;
							case 1:
								lc_pStrWN = "グルルルッ…";
								break;
							default:
								// Here the third row carries real text through the default branch.
								// Index 2 always lands in default, because the loop stops before
								// 3.
								lc_pStrWN = "お前を殺してこの声を止めるんだ！！";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "不要紧！呼呼。。";
								break;
							case 1:
								lc_pStrWN = "把你杀了让这个声音停止";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "That doesn't matter!";
								break;
							case 1:
								lc_pStrWN = "GRRR.. I'LL KILL YOU AND";
								break;
							default:
								lc_pStrWN = "STOP THIS VOICE!!";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 233;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 6:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 240.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, 1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "으으... 어서 날 죽여서 이소릴 멈춰줘!!";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "ウゥ…はやくオレを殺して";
								break;
							case 1:
								lc_pStrWN = "この声を止めてくれ！！";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "啊！快杀了我停住这个声音";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "Uhh.. Kill me..";
								break;
							case 1:
								lc_pStrWN = "PLEASE STOP THIS VOICE";
								break;
							default:
								lc_pStrWN = "IN MY HEAD!!";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 233;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 7:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 252.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, -1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "널 죽이지 않아도 니안에 깃든 사악한";
								break;
							case 1:
								lc_pStrWN = "기운만 없애면 그 소릴 멈출 수 있어.";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "お前を殺さなくても邪悪な力を";
								break;
							case 1:
								lc_pStrWN = "消せばその声は止まる";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "不用杀你，消除你心灵的恶气就可以停住声音";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "You don't need to be killed to stop";
								break;
							case 1:
								lc_pStrWN = "that evil voice, if I can get";
								break;
							default:
								lc_pStrWN = "rid of the evil force inside you";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 260;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 8:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 240.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, 1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "으으...";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "ウゥゥ…";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "呜呜";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = " ";
								break;
							case 1:
								lc_pStrWN = "Uhh..";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 233;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 9:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 252.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, -1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "신이여 이 불쌍한 어린 개에게";
								break;
							case 1:
								lc_pStrWN = "밝은 빛을 내리시어 사악한 영혼이";
								break;
							default:
								lc_pStrWN = "물러가게 해주소서. 흐랴아압~";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "神よ。哀れな者に光を照らし、";
								break;
							case 1:
								lc_pStrWN = "悪より救いたまえ…ハァァァッ！";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "神啊，可怜这只小狗请赐";
								break;
							case 1:
								lc_pStrWN = "予光芒让邪恶的恶灵离开";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "Thy in heaven, lid a light to";
								break;
							case 1:
								lc_pStrWN = "this poor dog, and chase away";
								break;
							default:
								lc_pStrWN = "the evil.. Hyah!";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 260;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 255));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		case 10:
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(175, 240.0f, 160.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleXUpByID(175, 1.0f);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 0);
			for(int lc_i=0; lc_i<3; lc_i++)
			{
				int lc_iX, lc_iY;
				String lc_pStrWN;
				
				switch(AppDelegate.sharedAppDelegate().g_GI.iLanguageKind)
				{
					case 1:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "앗.. 소리가 멈췄다! 고맙군 친구!!";
								break;
							case 1:
								lc_pStrWN = "하지만 난 내 마을이 걱정이라";
								break;
							default:
								lc_pStrWN = "이만 가봐야겠어.";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 3:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "なにも聞こえなくなった！";
								break;
							case 1:
								lc_pStrWN = "ありがとう友よ！！";
								break;
							default:
								lc_pStrWN = "オレは故郷に帰らなければならない。";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
					case 4:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "哇！声音停住啦！谢谢你朋友！！";
								break;
							case 1:
								lc_pStrWN = "可我担心我的小镇，我得回去了";
								break;
							default:
								lc_pStrWN = " ";
								break;
						}
						lc_iY = 20 + 22 * lc_i + 26;
						break;
					default:
						switch(lc_i)
						{
							case 0:
								lc_pStrWN = "The voice stopped! Thank you,";
								break;
							case 1:
								lc_pStrWN = "my friend!! But I have to go,";
								break;
							default:
								lc_pStrWN = "I'm worried about my village.";
								break;
						}
						lc_iY = 18 * lc_i + 38;
						break;
				}
				lc_iX = 233;
	
				m_lbDDEventSay[lc_i].setString(lc_pStrWN);
				m_lbDDEventSay[lc_i].setColor(ccColor3B.ccc3(255, 255, 90));
				m_lbDDEventSay[lc_i].setPosition(CGPoint.ccp(lc_iX, (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - lc_iY));
				m_lbDDEventSay[lc_i].setVisible(true);
			}
			break;
		default:
			// hide the speaker sprite and all dialogue lines
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(175, 2);
			// Every label is hidden here, so the same null-slot precondition applies as in the
			// display modes.
			for(int lc_i=0; lc_i<3; lc_i++)
				m_lbDDEventSay[lc_i].setVisible(false);
			break;
		}
	}
}
