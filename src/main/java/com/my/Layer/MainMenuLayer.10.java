package com.my.Layer;

import com.Galrovio.Samsung.AppDelegate;

/**
 * Main-menu layer. The code here runs a tutorial step machine that switches UI elements by ID
 * through the shared UI manager, and an achievement check over saved slots.
 */
public class MainMenuLayer extends MLayerBase{

	/**
	 * Tutorial step. TutorialProc moves each value it handles one step forward, and it never
	 * handles the new value, so a sequence waits until something sets the next value. -1 ends a
	 * sequence and matches no branch. As an int field this starts at 0, so the first call on a new
	 * layer starts the sequence at step 0.
	 */
	public int m_iReservedHelp;
	
	/**
	 * Runs at most one step per call. A handled value N becomes N+1, except the last value of each
	 * sequence: that one becomes -1 and puts the sequence's whole ID range into state 2. dt is not
	 * used.
	 */
	public void TutorialProc(float dt)
	{
		int lc_i;
		
		if( m_iReservedHelp==0 )
		{
			m_iReservedHelp = 1;
			for( lc_i=128; lc_i<=133; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);		
		}
		else if( m_iReservedHelp==2 )
		{
			m_iReservedHelp = 3;
			// Only 131 to 133 go to state 2. 128 to 130 stay in state 0 until step 10.
			for( lc_i=131; lc_i<=133; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=134; lc_i<=137; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);		
		}
		else if( m_iReservedHelp==4 )
		{
			m_iReservedHelp = 5;
			for( lc_i=134; lc_i<=137; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=138; lc_i<=141; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);		
		}
		else if( m_iReservedHelp==6 )
		{
			m_iReservedHelp = 7;
			for( lc_i=138; lc_i<=141; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=142; lc_i<=148; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);		
		}		
		else if( m_iReservedHelp==8 )
		{
			m_iReservedHelp = 9;			
			for( lc_i=142; lc_i<=148; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=149; lc_i<=153; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
			// Applied after the loop above has put 152 into state 0.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(152, 0.38f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(152, 325.0f, 160.0f);
		}		
		else if( m_iReservedHelp==10 )
		{
			m_iReservedHelp = -1;			
			// Covers every ID that steps 0 to 8 touched, so none is left in state 0.
			for( lc_i=128; lc_i<=153; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}		
		else if( m_iReservedHelp==11 )
		{
			m_iReservedHelp = 12;			
			for( lc_i=154; lc_i<=158; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);		
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(159, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(160, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(161, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(162, 0);
			
			// Must follow the loop, which has just set 157 to state 0. Step 13 returns 157 to
			// state 0.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(157, 2);
		}		
		else if( m_iReservedHelp==13 )
		{
			m_iReservedHelp = 14;			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(160, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(161, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(162, 2);		
								
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(157, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(163, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(164, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(165, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(166, 0);
		}
		else if( m_iReservedHelp==15 )
		{
			m_iReservedHelp = -1;			
			for( lc_i=154; lc_i<=166; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}
		else if( m_iReservedHelp==16 )
		{
			m_iReservedHelp = 17;			
			for( lc_i=167; lc_i<=176; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);		
		}		
		else if( m_iReservedHelp==18 )
		{
			m_iReservedHelp = -1;			
			for( lc_i=167; lc_i<=176; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}		
		else if( m_iReservedHelp==19 )
		{
			m_iReservedHelp = 20;			
			for( lc_i=177; lc_i<=185; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);		
		}		
		else if( m_iReservedHelp==21 )
		{
			m_iReservedHelp = 22;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(180, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(181, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(182, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(183, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(184, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(185, 2);			

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(186, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(187, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(188, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(189, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(190, 0);			
		}		
		else if( m_iReservedHelp==23 )
		{
			m_iReservedHelp = 24;			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(186, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(187, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(188, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(189, 2);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(190, 2);			

			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(191, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(192, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(193, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(194, 0);			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(195, 0);			
		}		
		else if( m_iReservedHelp==25 )
		{
			m_iReservedHelp = -1;			
			for( lc_i=177; lc_i<=195; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}		
		else if( m_iReservedHelp==26 )
		{
			m_iReservedHelp = 27;			
			for( lc_i=196; lc_i<=202; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}		
		else if( m_iReservedHelp==28 )
		{
			m_iReservedHelp = 29;			
			for( lc_i=196; lc_i<=202; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);

			for( lc_i=203; lc_i<=208; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}		
		else if( m_iReservedHelp==30 )
		{
			m_iReservedHelp = 31;			
			for( lc_i=203; lc_i<=208; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);

			for( lc_i=209; lc_i<=217; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}		
		else if( m_iReservedHelp==32 )
		{
			m_iReservedHelp = -1;			

			// Only 209 to 217 are reset here. Steps 28 and 30 already put 196 to 208 into state 2.
			for( lc_i=209; lc_i<=217; lc_i++ )	
				AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
		}		
		
		
		
		// This starts a second if chain. The first chain only produces 1 to 31 or -1, and none of
		// those match here, so only one step runs per call. If a step above were changed to
		// produce 33 or higher, a second step would run in the same call.
		if( m_iReservedHelp==33 )
		{
			m_iReservedHelp = 34;
			for( lc_i=218; lc_i<=223; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}		
		else if( m_iReservedHelp==35 )
		{
			m_iReservedHelp = 36;
			// 218 to 220 keep state 0 until step 45.
			for( lc_i=221; lc_i<=223; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=224; lc_i<=227; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}		
		else if( m_iReservedHelp==37 )
		{
			m_iReservedHelp = 38;
			for( lc_i=224; lc_i<=227; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=228; lc_i<=231; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}		
		else if( m_iReservedHelp==39 )
		{
			m_iReservedHelp = 40;
			for( lc_i=228; lc_i<=231; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=232; lc_i<=238; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);
		}		
		else if( m_iReservedHelp==41 )
		{
			m_iReservedHelp = 42;
			for( lc_i=232; lc_i<=238; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);
			for( lc_i=239; lc_i<=244; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);				
			// Same scale and position that step 8 gives 152.
			AppDelegate.sharedAppDelegate().m_pUIManager.SetScaleUpByID(242, 0.38f);
			AppDelegate.sharedAppDelegate().m_pUIManager.SetPosByID(242, 325.0f, 160.0f);			
			
			// These must come after the loop on 239 to 244, or the loop would overwrite them.
			// Afterwards 239, 240 and 243 are in state 0 and 241, 242 and 244 are in state 2. Step
			// 43 swaps 241 to 244 back.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(241, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(242, 2);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(244, 2);
		}	
		else if( m_iReservedHelp==43 )
		{
			m_iReservedHelp = 44;						
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(243, 2);	
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(244, 0);	
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(241, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(242, 0);
 		}
		else if( m_iReservedHelp==45 )
		{
			m_iReservedHelp = -1;			
			for( lc_i=218; lc_i<=244; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
		}		
		else if( m_iReservedHelp==46 )
		{
			m_iReservedHelp = 47;
			for( lc_i=245; lc_i<=250; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==48 )
		{
			m_iReservedHelp = 49;
			// The loop covers only ID 250. 245 to 249 stay in state 0 until step 54.
			for( lc_i=250; lc_i<=250; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=254; lc_i<=256; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==50 )
		{
			m_iReservedHelp = 51;
			for( lc_i=254; lc_i<=256; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=258; lc_i<=260; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==52 )
		{
			m_iReservedHelp = 53;
			for( lc_i=258; lc_i<=260; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=261; lc_i<=265; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==54 )
		{
			m_iReservedHelp = -1;			
			for( lc_i=245; lc_i<=265; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
		}
		else if( m_iReservedHelp==55 )
		{
			m_iReservedHelp = 56;
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(270, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(266, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(268, 0);
			
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(272, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(273, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(274, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(275, 0);
		}		
		else if( m_iReservedHelp==57 )
		{
			m_iReservedHelp = 58;
			for( lc_i=272; lc_i<=275; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			
			// 266 and 268 are already in state 0 from step 55. 270 stays in that state until step
			// 61.
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(266, 0);
			AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(268, 0);

			for( lc_i=276; lc_i<=280; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==59 )
		{
			m_iReservedHelp = 60;
			for( lc_i=276; lc_i<=280; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=281; lc_i<=285; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==61 )
		{
			m_iReservedHelp = -1;			
			for( lc_i=266; lc_i<=285; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
		}	
		else if( m_iReservedHelp==62 )
		{
			m_iReservedHelp = 63;
			for( lc_i=286; lc_i<=291; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==64 )
		{
			m_iReservedHelp = 65;
			// 286 to 288 stay in state 0 until step 68.
			for( lc_i=289; lc_i<=291; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=295; lc_i<=304; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==66 )
		{
			m_iReservedHelp = 67;
			for( lc_i=295; lc_i<=304; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=305; lc_i<=309; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==68 )
		{
			m_iReservedHelp = -1;			
			for( lc_i=286; lc_i<=309; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
		}	
		else if( m_iReservedHelp==69 )
		{
			m_iReservedHelp = 70;
			for( lc_i=310; lc_i<=316; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==71 )
		{
			m_iReservedHelp = 72;
			for( lc_i=310; lc_i<=316; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=317; lc_i<=322; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==73 )
		{
			m_iReservedHelp = 74;
			for( lc_i=317; lc_i<=322; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
			for( lc_i=323; lc_i<=331; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 0);	
		}		
		else if( m_iReservedHelp==75)
		{
			m_iReservedHelp = -1;			
			// Only 323 to 331 are reset here. Steps 71 and 73 already put 310 to 322 into state 2.
			for( lc_i=323; lc_i<=331; lc_i++ )	AppDelegate.sharedAppDelegate().m_pUIManager.ChangeStateByID(lc_i, 2);	
		}		
	}
	/**
	 * Runs the saved-slot achievement check on slots 0, 1 and 2. Shows the achievement message if
	 * any of them returns true.
	 */
	public void AchieveCheckForSavedSlot()
	{
		boolean lc_bCheck = false;
		
		// The loop does not stop at the first true result, so the check runs for all three slots
		// on every call. Breaking early would skip the calls for later slots.
		for( int lc_i=0; lc_i<3; lc_i++ ){			
			if( AppDelegate.sharedAppDelegate().m_pGameManager.AchieveCheckForSavedSlot( lc_i ) )	lc_bCheck = true;			
		}
		// The message is shown at most once per call, however many slots return true.
		if( lc_bCheck )
		{
			ShowAchieveMsg(true);
		}
  	}
}
