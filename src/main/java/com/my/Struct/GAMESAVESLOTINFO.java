/*
 * Holds one save slot's game values, empties them on construction and in ClassInit, and moves them
 * to and from a stream as a fixed-order record with no tags or lengths, so Write and Read must
 * keep the same field order and widths. The record is 1656 bytes: 280 ints (1120) followed by 67
 * longs (536).
 */
package com.my.Struct;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** One save slot (g_GISaved.SlotInfo[0..7]): the current-game values of g_GI kept by SaveSlot. */
public class GAMESAVESLOTINFO {
	public int		iStartSlot;						// 0 empty, 1 started
	public int		iDifficulty;
	public int[]	iSkillLevelCur	= new int[25];	// [0] hero level, 0 = never played
	public int[]	iStageStar		= new int[120];
	public int[]	iStagePlaySec	= new int[120];
	public int		iCurGold;
	public int		iGoldForCalc;
	public int		iCurExp;
	public int		iExpForCalc;
	public int[]	iUnitLevel		= new int[9];
	public long[]	dwEquip			= new long[6];
	public long[]	dwInven			= new long[60];	// ItemManager.m_dwInven
	public long		dwPlaySec;

	public GAMESAVESLOTINFO()
	{
		// Field initialisers run first, so ClassInit finds every array already allocated.
		ClassInit();
	}

	/** Empties the slot. */
	public void ClassInit()
	{
		iStartSlot = 0;
		iDifficulty = 1;
		for(int lc_i=0;lc_i<25;lc_i++) iSkillLevelCur[lc_i] = 0;
		for(int lc_i=0;lc_i<120;lc_i++)
		{
			// Every stage starts at -1 and then the first is set to 0; the battle tests treat 0 as
			// an opened stage and -1 as one not yet reached, so an empty slot opens only stage 1.
			iStageStar[lc_i] = -1;
			iStagePlaySec[lc_i] = 0;
		}
		// This has to follow the loop, which would otherwise overwrite it with -1.
		iStageStar[0] = 0;
		iCurGold = 0;
		iGoldForCalc = 0;
		iCurExp = 0;
		iExpForCalc = 0;
		for(int lc_i=0;lc_i<9;lc_i++) iUnitLevel[lc_i] = 0;
		for(int lc_i=0;lc_i<6;lc_i++) dwEquip[lc_i] = 0;
		for(int lc_i=0;lc_i<60;lc_i++) dwInven[lc_i] = 0;
		dwPlaySec = 0;
	}

	public void Write(DataOutputStream p_Out) throws IOException
	{
		p_Out.writeInt(iStartSlot);
		p_Out.writeInt(iDifficulty);
		for(int lc_i=0;lc_i<25;lc_i++) p_Out.writeInt(iSkillLevelCur[lc_i]);
		for(int lc_i=0;lc_i<120;lc_i++) p_Out.writeInt(iStageStar[lc_i]);
		for(int lc_i=0;lc_i<120;lc_i++) p_Out.writeInt(iStagePlaySec[lc_i]);
		p_Out.writeInt(iCurGold);
		p_Out.writeInt(iGoldForCalc);
		p_Out.writeInt(iCurExp);
		p_Out.writeInt(iExpForCalc);
		for(int lc_i=0;lc_i<9;lc_i++) p_Out.writeInt(iUnitLevel[lc_i]);
		for(int lc_i=0;lc_i<6;lc_i++) p_Out.writeLong(dwEquip[lc_i]);
		// The 60 inventory longs follow the 6 equipment longs, and Read takes them in the same
		// order, so resizing either array means changing ClassInit, Write and Read together.
		for(int lc_i=0;lc_i<60;lc_i++) p_Out.writeLong(dwInven[lc_i]);
		p_Out.writeLong(dwPlaySec);
	}

	public void Read(DataInputStream p_In) throws IOException
	{
		iStartSlot = p_In.readInt();
		iDifficulty = p_In.readInt();
		for(int lc_i=0;lc_i<25;lc_i++) iSkillLevelCur[lc_i] = p_In.readInt();
		for(int lc_i=0;lc_i<120;lc_i++) iStageStar[lc_i] = p_In.readInt();
		for(int lc_i=0;lc_i<120;lc_i++) iStagePlaySec[lc_i] = p_In.readInt();
		iCurGold = p_In.readInt();
		iGoldForCalc = p_In.readInt();
		iCurExp = p_In.readInt();
		iExpForCalc = p_In.readInt();
		for(int lc_i=0;lc_i<9;lc_i++) iUnitLevel[lc_i] = p_In.readInt();
		for(int lc_i=0;lc_i<6;lc_i++) dwEquip[lc_i] = p_In.readLong();
		for(int lc_i=0;lc_i<60;lc_i++) dwInven[lc_i] = p_In.readLong();
		dwPlaySec = p_In.readLong();
	}
}
