package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;

public class GameUILayer extends MLayerBase {
	// Advances the tutorial for the current play kind: each step moves the tutorial state on,
	// switches the state of the tutorial UI elements and repositions the player or wagon.
	public void TutorialProc(float dt) {

		int lc_i;

		// Nothing here runs unless the game step is 21; at any other step the tutorial states and
		// UI are left as they are.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGameStep==21)
		{
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==0) {
				// Only even tutorial states do work, and each moves the state to the next odd
				// value. Nothing in this method changes an odd value (15 aside), so each step's UI
				// switches run once rather than on every call.
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==0) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=1;

					// A negative player ID means the player is not touched; only x changes, and y
					// and z are kept.
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0) {
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 0);
					// Element 70 and 82..86 are set to 0 together; the next steps set these ranges
					// to 2 in turn while bringing the next range to 0.
					for(lc_i=82;lc_i<=86;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==2) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=3;

					for(lc_i=84;lc_i<=86;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=87;lc_i<=90;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==4) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=5;

					for(lc_i=87;lc_i<=90;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=91;lc_i<=94;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==6) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=7;

					for(lc_i=91;lc_i<=94;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=95;lc_i<=101;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==8) {

					// The step taken at 8 depends on the hero kind: kind 0 goes to 9, any other
					// kind goes to 14.
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=9;
					}else {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=14;
					}

					for(lc_i=95;lc_i<=101;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=102;lc_i<=107;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
					// Element 105 is rescaled and placed before the hero-kind check, so it keeps
					// that scale and position even while set to 2 for hero kind 2.
					AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(105, 0.38f);
					AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(105, 325.0f, 160.0f);
					// For hero kind 2, elements 104, 105 and 107 are set back to 2 right after the
					// 102..107 loop set them to 0. State 15 later sets them to 0 again.
					if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==2) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(104, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(105, 2);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 2);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==10) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=11;

					// The whole 82..108 block is set to 2 first and then 108 and 82 are set to 0.
					// Swapping this order would leave all of them at 2.
					for(lc_i=82;lc_i<=108;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(108, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(82, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==12) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=13;

					// This is the final step for play kind 0: element 70 and the whole block go to
					// 2, and the player is placed at x=100.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 2);
					for(lc_i=82;lc_i<=108;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0) {
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]==15) {
					// 15 leads back to 9, the state hero kind 0 reaches directly from 8. Elements
					// 104, 105 and 107 are set to 0 again here, and 106 is set to 2.
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[1]=9;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(106, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(107, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(104, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(105, 0);
				}
			}
			// Play kinds 1 and 7 both use iTutorialState[2], so a state reached in one kind
			// carries over to the other.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==1) {
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==0) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=1;

					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0) {
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 0);
					for(lc_i=109;lc_i<=112;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(113, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(114, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116, 0);
					// 111 is set to 0 by the loop above and then to 2 here. It only goes back to 0
					// at the next step, so this line must stay after the loop.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(111, 2);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==2) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=3;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(114, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(115, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(116, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(111, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(117, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(118, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(119, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(120, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==4) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=5;

					// Same pattern as above: the whole 109..121 range goes to 2, then 109 and 121
					// are set back to 0.
					for(lc_i=109;lc_i<=121;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(109, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(121, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==6) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=7;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 2);
					for(lc_i=109;lc_i<=121;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0) {
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(45.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
					}
				}
			}
			// Play kind 7 never changes element 70 and never moves the player.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==7) {
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==0) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=1;

					for(lc_i=109;lc_i<=113;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==2) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=3;

					// The loop covers only 113.
					for(lc_i=113;lc_i<=113;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=117;lc_i<=119;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==4) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=5;

					for(lc_i=117;lc_i<=119;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=121;lc_i<=123;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==6) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=7;

					for(lc_i=121;lc_i<=123;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=124;lc_i<=128;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==8) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=9;

					for(lc_i=124;lc_i<=128;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(129, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]==10) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[2]=11;

					// This loop sets 109..129 to 2, which includes elements this play kind never
					// set to 0.
					for(lc_i=109;lc_i<=129;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
				}
			}
			// Play kind 2 uses iTutorialState[3], and its steps differ by hero kind. Hero kind 0
			// ends after state 5, while any other kind ends after state 9.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==2) {
				if(AppDelegate.sharedAppDelegate().g_GI.hkHeroKind==0) {
					// This runs on every call for hero kind 0, whatever the tutorial state, so the
					// wagon is set to x=-300 each time it runs.
					if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID>=0) {
						AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);
					}
					if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==0) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=1;

						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0) {
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(-300.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 0);
						for(lc_i=130;lc_i<=138;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
					}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==2) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=3;

						for(lc_i=130;lc_i<=138;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						}
						// After the 130..138 range is set to 2, 130 is set back to 0 and 139 is
						// set to 0 for the first time.
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(130, 0);
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(139, 0);
					}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==4) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=5;

						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 2);
						for(lc_i=130;lc_i<=139;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						}
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iPlayerID>=0) {
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.SetPos(100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.m_vPos.z);
						}
						// Wagon moves are guarded by the wagon ID the same way player moves are
						// guarded by the player ID.
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID>=0) {
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(-100.0f, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);
						}
					}
				}else {
					// For hero kinds other than 0, element 70 is never changed and the player is
					// never moved. The steps start with 133, 130..131 and 135..138, so 132 and 134
					// stay out until the closing loop.
					if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==0) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=1;

						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(133, 0);
						for(lc_i=130;lc_i<=131;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
						for(lc_i=135;lc_i<=138;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
					}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==2) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=3;

						for(lc_i=135;lc_i<=138;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						}
						// 130..131 are set to 0 again even though the previous step already set
						// them to 0.
						for(lc_i=130;lc_i<=131;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
						for(lc_i=139;lc_i<=143;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
					}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==4) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=5;

						for(lc_i=139;lc_i<=143;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						}
						for(lc_i=144;lc_i<=148;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
						}
					}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==6) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=7;

						for(lc_i=144;lc_i<=148;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						}
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(149, 0);
					}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]==8) {
						AppDelegate.sharedAppDelegate().g_GI.iTutorialState[3]=9;

						for(lc_i=130;lc_i<=149;lc_i++) {
							AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
						}
						if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iWagonID>=0) {
							// The wagon goes to iScrollMax, which is used as its x position; y and
							// z are kept.
							AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.SetPos(AppDelegate.sharedAppDelegate().g_GI.iScrollMax, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.y, AppDelegate.sharedAppDelegate().m_pGameManager.m_pWagon.m_vPos.z);
						}
					}
				}
			}
			// Play kinds 3 and 6 share iTutorialState[4], so a state reached in one kind carries
			// over to the other.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==3) {
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==0) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=1;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 0);
					for(lc_i=150;lc_i<=158;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==2) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=3;

					// 150..152 stay at 0 through this step. Of those, only 151 is set to 2 before
					// the closing loop.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(153, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(154, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(155, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(156, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(157, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(158, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(159, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(160, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(161, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(162, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==4) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=5;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(159, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(160, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(161, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(162, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 2);
					// 164..168 are skipped here; they are set to 0 only in play kind 6.
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(169, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(170, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(171, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(172, 0);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(173, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==6) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=7;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(151, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(169, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(170, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(171, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(172, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(173, 2);
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(174, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==8) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=9;

					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(70, 2);
					// The closing loop sets the whole 150..174 range to 2, including elements that
					// were never set to 0 in this kind.
					for(lc_i=150;lc_i<=174;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
				}
			}
			// Play kind 6 never changes element 70.
			if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind==6) {
				if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==0) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=1;

					for(lc_i=150;lc_i<=155;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==2) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=3;

					for(lc_i=153;lc_i<=155;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=159;lc_i<=168;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==4) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=5;

					for(lc_i=159;lc_i<=168;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					for(lc_i=169;lc_i<=173;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
					}
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==6) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=7;

					for(lc_i=169;lc_i<=173;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(174, 0);
				}else if(AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]==8) {
					AppDelegate.sharedAppDelegate().g_GI.iTutorialState[4]=9;

					// Only 150..152 and 174 are still at 0 by this point, because every other
					// range was set to 2 at an earlier step.
					for(lc_i=150;lc_i<=152;lc_i++) {
						AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
					}
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(174, 2);
				}
			}
		}
	}
}
