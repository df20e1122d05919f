/*
 * Holds a snapshot of a battle left in progress and turns it into a fixed-length binary record and
 * back. Write emits the fields in one fixed order, Read consumes them in that same order, and
 * nothing in the stream marks a field, so any field added, removed or reordered must change both
 * methods alike. The constructor runs ClassInit, so a new object is an empty record with iValid 0.
 */
package com.my.Struct;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A battle left while in progress (g_GISavedBattle), written by WriteSaveBattleInfoToFile and read
 * back by CheckNeedLoadBattle so the next start can offer to resume it.
 */
public class GAMESAVEDBATTLEINFO {
	public int		iValid;							// 1 = a battle can be resumed
	public int		iSlot;							// slot the battle was played from
	public int		iGameKind;						// 2 = survival
	public int		iCurStage;						// 1-based
	public int		iNextStage;						// 1-based
	public int[]	iLastSkillUpNum	= new int[3];
	public int		iSVVCurWave;
	public int[]	iWaveForCalc	= new int[10];
	public int		iSVVMode;
	public int		iDarkdogEvent;
	public int		iKillCount;
	public int		iCurGold;
	public int		iCurExp;
	public int[]	iSkillLevelCur	= new int[25];
	public int[]	iUnitLevel		= new int[9];
	public long[]	dwEquip			= new long[6];
	public long		dwPlaySec;
	public byte[]	cNeedSkillUp	= new byte[1000];

	public GAMESAVEDBATTLEINFO()
	{
		ClassInit();
	}

	/**
	 * Resets every field to its starting value; this can also clear a record after it has been
	 * used.
	 */
	public void ClassInit()
	{
		iValid = 0;
		iSlot = 0;
		// Kind, stage, wave and mode start at 1 rather than 0, matching the 1-based values they
		// hold.
		iGameKind = 1;
		iCurStage = 1;
		iNextStage = 1;
		for(int lc_i=0;lc_i<3;lc_i++) iLastSkillUpNum[lc_i] = 0;
		iSVVCurWave = 1;
		for(int lc_i=0;lc_i<10;lc_i++) iWaveForCalc[lc_i] = 0;
		iSVVMode = 1;
		iDarkdogEvent = 0;
		iKillCount = 0;
		iCurGold = 0;
		iCurExp = 0;
		for(int lc_i=0;lc_i<25;lc_i++) iSkillLevelCur[lc_i] = 0;
		for(int lc_i=0;lc_i<9;lc_i++) iUnitLevel[lc_i] = 0;
		for(int lc_i=0;lc_i<6;lc_i++) dwEquip[lc_i] = 0;
		dwPlaySec = 0;
		for(int lc_i=0;lc_i<1000;lc_i++) cNeedSkillUp[lc_i] = 0;
	}

	/**
	 * DataOutputStream writes each int as 4 big-endian bytes and each long as 8, so the record is
	 * always 58 × 4 + 7 × 8 + 1000 = 1288 bytes long.
	 */
	public void Write(DataOutputStream p_Out) throws IOException
	{
		p_Out.writeInt(iValid);
		p_Out.writeInt(iSlot);
		p_Out.writeInt(iGameKind);
		p_Out.writeInt(iCurStage);
		p_Out.writeInt(iNextStage);
		for(int lc_i=0;lc_i<3;lc_i++) p_Out.writeInt(iLastSkillUpNum[lc_i]);
		p_Out.writeInt(iSVVCurWave);
		for(int lc_i=0;lc_i<10;lc_i++) p_Out.writeInt(iWaveForCalc[lc_i]);
		p_Out.writeInt(iSVVMode);
		p_Out.writeInt(iDarkdogEvent);
		p_Out.writeInt(iKillCount);
		p_Out.writeInt(iCurGold);
		p_Out.writeInt(iCurExp);
		for(int lc_i=0;lc_i<25;lc_i++) p_Out.writeInt(iSkillLevelCur[lc_i]);
		for(int lc_i=0;lc_i<9;lc_i++) p_Out.writeInt(iUnitLevel[lc_i]);
		for(int lc_i=0;lc_i<6;lc_i++) p_Out.writeLong(dwEquip[lc_i]);
		p_Out.writeLong(dwPlaySec);
		// The table goes out as 1000 raw bytes with no length prefix, so Read can only work if the
		// array stays exactly 1000 long.
		p_Out.write(cNeedSkillUp, 0, 1000);
	}

	public void Read(DataInputStream p_In) throws IOException
	{
		iValid = p_In.readInt();
		iSlot = p_In.readInt();
		iGameKind = p_In.readInt();
		iCurStage = p_In.readInt();
		iNextStage = p_In.readInt();
		for(int lc_i=0;lc_i<3;lc_i++) iLastSkillUpNum[lc_i] = p_In.readInt();
		iSVVCurWave = p_In.readInt();
		for(int lc_i=0;lc_i<10;lc_i++) iWaveForCalc[lc_i] = p_In.readInt();
		iSVVMode = p_In.readInt();
		iDarkdogEvent = p_In.readInt();
		iKillCount = p_In.readInt();
		iCurGold = p_In.readInt();
		iCurExp = p_In.readInt();
		for(int lc_i=0;lc_i<25;lc_i++) iSkillLevelCur[lc_i] = p_In.readInt();
		for(int lc_i=0;lc_i<9;lc_i++) iUnitLevel[lc_i] = p_In.readInt();
		for(int lc_i=0;lc_i<6;lc_i++) dwEquip[lc_i] = p_In.readLong();
		dwPlaySec = p_In.readLong();
		// readFully waits for all 1000 bytes or throws EOFException; a stream that ends early
		// leaves the fields read before it already overwritten.
		p_In.readFully(cNeedSkillUp, 0, 1000);
	}
}
