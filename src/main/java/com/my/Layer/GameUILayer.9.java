package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;
import com.my.Char.CharInfo;
import com.my.Char.ObjInfo;
import com.my.DB.DBInfo;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

public class GameUILayer extends MLayerBase {

	/**
	 * 변수 공간
	 */
	//mace	
	public CCLabelAtlas m_pLabelMaceMana01;
	public CCLabelAtlas m_pLabelMaceMana02;
	public CCLabelAtlas m_pLabelMaceMana03;

	//SVV wave display
	public CCLabelAtlas m_pLabelSVVWave;

	//achievement
	public float m_fTimeForAchieveDisp;

	//dungeon	
	public int m_iDungeonReadyUnitNum;
	public int m_iDungeonSel;

	public CCSprite[] m_SpData = new CCSprite[60];

	//mace
	public void DispManaForMaces(){
		// In play kinds 1, 3, 6 and 7 all three mace labels are hidden.
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 1 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 3 
				|| AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6 || AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 7){
			//이 경우는 디스플레이하지 않음
			m_pLabelMaceMana01.setVisible(false);
			m_pLabelMaceMana02.setVisible(false);
			m_pLabelMaceMana03.setVisible(false);

			return;
		}

		//여기에 디스플레이 추가
		String lc_pStrLabel;
		int lc_iNeedMP;		
		long lc_dwItemID;
		int lc_iItemNum;

		//0. Mace 1개
		lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(0);
		// A non-positive cost hides the label. Nothing in this method makes a label visible again.
		if(lc_iNeedMP <= 0){
			//디스플레이하지 않음
			m_pLabelMaceMana01.setVisible(false);
		}else{
			//아이템 검사...
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(0);	//게임용 0
			lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			// Item number 11 gets a "/" prefix before the cost.
			if(lc_iItemNum == 11){
				//11번 아이템 특별처리
				lc_pStrLabel = String.format("/%d", lc_iNeedMP);
			}else{
				lc_pStrLabel = String.format("%d", lc_iNeedMP);
			}

			m_pLabelMaceMana01.setString(lc_pStrLabel);
		}
	
		//1. Mace 2개
		lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(1);
		if(lc_iNeedMP <= 0){
			//디스플레이하지 않음
			m_pLabelMaceMana02.setVisible(false);
		}else{
			//아이템 검사...
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(1);	//게임용 1
			lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			if(lc_iItemNum == 11){
				//11번 아이템 특별처리
				lc_pStrLabel = String.format("/%d", lc_iNeedMP);
			}else{
				lc_pStrLabel = String.format("%d", lc_iNeedMP);
			}

			m_pLabelMaceMana02.setString(lc_pStrLabel);
		}
	
		//2. Mace 3개
		lc_iNeedMP = AppDelegate.sharedAppDelegate().m_pGameManager.GetNeedMPForMace(2);
		if(lc_iNeedMP <= 0){
			//디스플레이하지 않음
			m_pLabelMaceMana03.setVisible(false);
		}else{
			//아이템 검사...
			lc_dwItemID = AppDelegate.sharedAppDelegate().m_pItemManager.EquipGetItem(2);	//게임용 2
			lc_iItemNum = AppDelegate.sharedAppDelegate().m_pItemManager.GetItemNum(lc_dwItemID);
			if(lc_iItemNum == 11){
				//11번 아이템 특별처리
				lc_pStrLabel = String.format("/%d", lc_iNeedMP);
			}else{
				lc_pStrLabel = String.format("%d", lc_iNeedMP);
			}

			m_pLabelMaceMana03.setString(lc_pStrLabel);
		}
	
	}

	public void UnitCreateEnable(){
		//모드 6에서는 1, 4, 8번 유닛을 항상 활성화
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind == 6){
			// Unit slots 0..8 map to UI IDs 30..38. Mode 6 enables slots 1, 4 and 8 even at level
			// 0.
			for(int lc_i=0; lc_i<9; lc_i++ ){
				if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0 ||
						lc_i == 1 || lc_i == 4 || lc_i == 8){
					AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+30, 2);
				}
			}

			return;
		}	

		for(int lc_i=0; lc_i<9; lc_i++ ){
			if(AppDelegate.sharedAppDelegate().g_GI.iUnitLevel[lc_i] > 0){
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i+30, 2);
			}
		}
	}

	public void ShowSVVWave(boolean p_bShow, int p_iNum){

		if(m_pLabelSVVWave != null){
			m_pLabelSVVWave.setVisible(p_bShow);

			// The text changes only while shown. Hiding keeps the last number.
			if(p_bShow == true){
				String lc_pStrLabel = String.format("%d", p_iNum);
				m_pLabelSVVWave.setString(lc_pStrLabel);
			}
		}
	
	}

	public void OpacitySVVWave(int p_byOpacity){

		if(m_pLabelSVVWave != null){
			m_pLabelSVVWave.setOpacity(p_byOpacity);	
		}
	
	}

	//achievement
	public void ShowAchieveDisp(boolean p_bShow, int p_iIconNum){

		if(m_SpData[52] == null) return;

		if(p_bShow == false){
			// Slots 52..55 are shown and hidden together. Slot 54 holds the icon and is rebuilt
			// per request.
			for(int lc_i=52; lc_i <=55; lc_i++){
				m_SpData[lc_i].setVisible(false);
			}
		}else{
			// Valid icon numbers are 0..40, matching the %03d file names.
			if(p_iIconNum >= 0 && p_iIconNum < 41){
				//이전 것을 삭제..
				removeChild(m_SpData[54], true); 

				//새로운 것..
				String lc_pStrFN = String.format("ingame_achieve_icon_%03d.png", p_iIconNum);

				m_SpData[54] = RscToSpriteFromFrame2("ingame_archievements.png", lc_pStrFN,
				  428 ,
				  (int)AppDelegate.sharedAppDelegate().g_GI.fScreenH - 56 ,
				  (int)(AppDelegate.sharedAppDelegate().g_GI.fScreenH + 12));

				for(int lc_i=52; lc_i <=55; lc_i++){
					m_SpData[lc_i].setVisible(true);
				}	
			}
		}

	}

	public void AchieveDispProc(float t){
		
		if(m_SpData[52] == null) return;

		// Kinds of 41 or more have no icon file, so they clear the display instead.
		if( AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 1 && AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 41){
			//모두 리셋..
			ShowAchieveDisp(false, 0);

			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
			return;
		}


		int lc_iMax = AppDelegate.sharedAppDelegate().m_pGameManager.m_pAchieveDispList.size();

		// An empty display list stops both new icons and rotation.
		if(lc_iMax <= 0) return;

		if( (AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveLayer == 1) 
				&& (AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind >= 0) ) {
			ShowAchieveDisp(true, AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind);

			// Resetting to -1 builds the icon only once per request.
			AppDelegate.sharedAppDelegate().g_GI.iNeedShowAchieveKind = -1;
		}


		//항상 회전한다.
		float lc_fNeedT = 5;

		// The angle cycles every 5 s. For example, 2.5 s gives 180°.
		m_fTimeForAchieveDisp += t;
		if(m_fTimeForAchieveDisp >= lc_fNeedT){
			m_fTimeForAchieveDisp -= lc_fNeedT;
		}	

		float lc_fAng = m_fTimeForAchieveDisp*360.0f/lc_fNeedT;
		lc_fAng += 360.0f;
		if(lc_fAng >= 360.0f){
			lc_fAng -= 360.0f;
		}

		m_SpData[52].setRotation(lc_fAng);
		// Sprite 53 turns opposite to sprite 52.
		m_SpData[53].setRotation(360.0f - lc_fAng);

	}

	//dungeon
	public void DungeonInit(){
		for( int i=0; i<24; i++ )
		{
			AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[i] = 0;		
		}
		// Cell 0 starts occupied, so it can never be chosen by touch.
		AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[0] = 1;	//0번에 1개 놓여있음.
		DungeonSelInit();
	}

	public void DungeonSelInit()
	{
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 0;	//no select
		m_iDungeonReadyUnitNum = 0;
		m_iDungeonSel = 0;
	}

	public void DungeonProc(float delta)
	{
		if(AppDelegate.sharedAppDelegate().m_pGameManager.m_iGamePlayKind != 6){
			return;
		}

		// Mode 2 is advanced to 3 here, which is the only mode DungeonTouchCheck accepts.
		if( AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 2 )
		{
			//임시 상태. mode = 3으로 넘긴다.
			AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 3;		
			
		}

		int lc_iMode = AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode;

		if( AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode == 5 )
		{
			//이 때, 지정위치에 유닛 생성 및 iDungeonCreateUnitMode를 0으로 리셋
			if(m_iDungeonReadyUnitNum >= 0){
				//유닛타입 및 위치결정
				int lc_iUnitNum = m_iDungeonReadyUnitNum;

				//iLine 결정
				int lc_iLine = m_iDungeonSel/8 + 1;

				//x좌표는 셀 중앙..
				int lc_iX = m_iDungeonSel%8 * 60 + 30;

				// The grid has 3 rows of 8 cells. For cell 11, line = 11/8+1 = 2 and x = 3*60+30 =
				// 210, the cell centre.
				AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[m_iDungeonSel] = 1;

				boolean lc_bNeedCreate;
				int lc_iRow;
				DBInfo lc_pDBI;
				ObjInfo lc_pOI;
				CharInfo lc_pCI;
				// Units 1, 4 and 8 become mana-costing objects read from DB rows 170, 171 and 172.
				// All other numbers go to CreateUnit as characters.
				if(lc_iUnitNum == 1 || lc_iUnitNum == 4 || lc_iUnitNum == 8){
					//오브젝트
					lc_bNeedCreate = true;
				
					if(lc_iUnitNum == 1)
						lc_iRow = 170;
					else if(lc_iUnitNum == 4)
						lc_iRow = 171;
					else
						lc_iRow = 172;

					lc_pDBI = AppDelegate.sharedAppDelegate().m_pDBManager.GetDBInfo(lc_iRow);
					// Current mana is truncated before comparing. A cost of 5 against 4.9 mana
					// skips creation.
					if(lc_pDBI.m_iMana > (int)AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur){
						lc_bNeedCreate = false;
					}

					if(lc_bNeedCreate == true){
						AppDelegate.sharedAppDelegate().m_pGameManager.m_fManaCur -= lc_pDBI.m_iMana;

						//y좌표는 그 줄에서의 적절한 위로.					
						int lc_iY;
						int lc_iZ;

						lc_iY = (lc_iLine - 1)*80 + 80 - 12;

						lc_iZ = lc_iY;

						if(lc_iUnitNum == 1){
							lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(
								AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								17825825L,
								"dungeon_item_01.png",
								lc_iX, lc_iY, lc_iZ);
						}else if(lc_iUnitNum == 4){
							lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(
								AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								17825826L,
								"dungeon_item_02.png",
								lc_iX, lc_iY, lc_iZ);
						}else{	//lc_iUnitNum == 8
							lc_pOI = AppDelegate.sharedAppDelegate().m_pGameManager.m_pPlayer.CreateObj(
								AppDelegate.sharedAppDelegate().g_GI.iIDCount++,
								17825827L,
								"eff_burn_0001.png",
								lc_iX, lc_iY, lc_iZ);
						}
					
						if(lc_pOI != null){
							// The link records which grid cell the object came from.
							lc_pOI.m_iDungeonLink = m_iDungeonSel;

							//layer 재배치 						
							lc_pOI.m_iLine = lc_iLine;

							//스케일
							if(lc_iUnitNum == 8)
								lc_pOI.Scale(1.4f);
							else
								lc_pOI.Scale(1.0f);
						}
					
					}

				}else{
					//캐릭터
					lc_pCI = AppDelegate.sharedAppDelegate().CreateUnit(lc_iUnitNum, lc_iLine, false, lc_iX);

					if( lc_pCI != null )
					{
						lc_pCI.m_iDungeonLink = m_iDungeonSel;

					}

				}

				//유닛 만들어지는 소리
				AppDelegate.sharedAppDelegate().m_pSoundManager.PlayCommon(43);
			}

			
			//normal mode로..
			DungeonSelInit();
			
		}
		
	}

	//외부에서 요청됨.
	public boolean DungeonReadyCreateUnit(int p_iNum)
	{
		m_iDungeonReadyUnitNum = p_iNum;
		// Mode 1 is the ready state. The selected cell is cleared until a touch picks one.
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 1;	//ready mode
		m_iDungeonSel = 0;
		
		return true;	
	}

	public boolean DungeonTouchCheck(int tx, int ty)
	{


		// Touches count only in mode 3. A hit moves the mode to 4 and keeps the cell in
		// m_iDungeonSel for mode 5 in DungeonProc.
		if( AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode != 3 )
		{
			//안전상...
			return false;
		}
		
		//셀의 사이 길이는 60
		int i;
		int lc_iSel = -1;
		// Only empty cells are tested. Each hit box is 60x60 with inclusive edges, e.g. cell 9
		// covers x 60..120 and y 114..174. On a shared edge the lower index wins because of the
		// break.
		for( i=0; i<24; i++ )
		{
			//비어 있는 공간만 검사
			if( AppDelegate.sharedAppDelegate().g_GI.cDungeonSpace[ i ] <= 0 )
			{
				//여기가 이 공간. 이 셀의 중앙이 (셀 번호 % 8)*60+30, (셀 번호 / 8)*80 + 80
				int lc_iX = (i%8)*60 + 30 - 30;
				//y축 보정하자.
				int lc_iY = (i/8)*80 + 80 + 14 - 60;
				
				if(tx >= lc_iX && tx <= lc_iX + 60){
					if(ty >= lc_iY && ty <= lc_iY + 60){
						lc_iSel = i;
						break;
					}
				}
			}
		}
				
		if(lc_iSel < 0) return false;	//터치된 위치가 유효한 위치가 아님

		m_iDungeonSel = lc_iSel;

		//놓을 수 있게 상태 바꾸기
		AppDelegate.sharedAppDelegate().g_GI.iDungeonCreateUnitMode = 4;

		return true;
	}

	public void DungeonCreateUnitModeReset()
	{
		DungeonSelInit();
	}

}
