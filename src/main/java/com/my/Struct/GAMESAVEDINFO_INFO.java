/*
 * Holds the saved values shared by all slots, resets them to defaults and moves them to and from a
 * stream as one fixed-order record of big-endian fields with no tags or lengths. Read must take
 * each field in exactly the order and width Write gives it, so changing one method without the
 * other shifts every later value. The record is 211 bytes: 11 ints and a short (46), 41
 * achievement bytes (87), 8 longs (151), then 15 ints (211).
 */
package com.my.Struct;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** The saved values shared by all slots (g_GISaved.Info). */
public class GAMESAVEDINFO_INFO {
	public int		iCurGem;
	public int		iCurRebirth;				// the survival stones: each buys one rebirth
	public int		iMusicVol;					// 0..6
	public int		iEffVol;					// 0..6
	public short	iVibrate;					// 0 / 1
	public int		iFBLogin;
	public int		iLastSlot;
	public int		iLastKillForRestore;
	public int		iAllowSurvival;
	public int		iDarkdogAllow;
	public int		iDarkdogAllowSurvival;
	public byte[]	cAchieve			= new byte[41];
	public long[]	ulCheckCode			= new long[4];	// slots 0..3
	public long[]	ulDarkdogCheckCode	= new long[4];	// slots 4..7
	public int[][]	iAllowDarkStage		= new int[2][5];	// [hero 0 / hero 2][stage page]
	public int[]	iTutorialState		= new int[5];

	public GAMESAVEDINFO_INFO()
	{
		// Field initialisers have already allocated the arrays when this runs, so ClassInit can
		// fill them.
		ClassInit();
	}

	public void ClassInit()
	{
		iCurGem = 0;
		iCurRebirth = 0;
		// Only the two volumes and vibration start non-zero.
		iMusicVol = 4;
		iEffVol = 4;
		iVibrate = 1;
		iFBLogin = 0;
		iLastSlot = 0;
		iLastKillForRestore = 0;
		iAllowSurvival = 0;
		iDarkdogAllow = 0;
		iDarkdogAllowSurvival = 0;
		for(int lc_i=0;lc_i<41;lc_i++) cAchieve[lc_i] = 0;
		for(int lc_i=0;lc_i<4;lc_i++)
		{
			ulCheckCode[lc_i] = 0;
			ulDarkdogCheckCode[lc_i] = 0;
		}
		for(int lc_i=0;lc_i<2;lc_i++)
			for(int lc_j=0;lc_j<5;lc_j++)
				iAllowDarkStage[lc_i][lc_j] = 0;
		for(int lc_i=0;lc_i<5;lc_i++) iTutorialState[lc_i] = 0;
	}

	public void Write(DataOutputStream p_Out) throws IOException
	{
		p_Out.writeInt(iCurGem);
		p_Out.writeInt(iCurRebirth);
		p_Out.writeInt(iMusicVol);
		p_Out.writeInt(iEffVol);
		// Only the low 16 bits go out, as two bytes, matching readShort in Read.
		p_Out.writeShort(iVibrate);
		p_Out.writeInt(iFBLogin);
		p_Out.writeInt(iLastSlot);
		p_Out.writeInt(iLastKillForRestore);
		p_Out.writeInt(iAllowSurvival);
		p_Out.writeInt(iDarkdogAllow);
		p_Out.writeInt(iDarkdogAllowSurvival);
		// Exactly 41 raw bytes with no length prefix; Read relies on the same fixed count.
		p_Out.write(cAchieve, 0, 41);
		for(int lc_i=0;lc_i<4;lc_i++) p_Out.writeLong(ulCheckCode[lc_i]);
		for(int lc_i=0;lc_i<4;lc_i++) p_Out.writeLong(ulDarkdogCheckCode[lc_i]);
		for(int lc_i=0;lc_i<2;lc_i++)
			for(int lc_j=0;lc_j<5;lc_j++)
				p_Out.writeInt(iAllowDarkStage[lc_i][lc_j]);
		for(int lc_i=0;lc_i<5;lc_i++) p_Out.writeInt(iTutorialState[lc_i]);
	}

	public void Read(DataInputStream p_In) throws IOException
	{
		iCurGem = p_In.readInt();
		iCurRebirth = p_In.readInt();
		iMusicVol = p_In.readInt();
		iEffVol = p_In.readInt();
		iVibrate = p_In.readShort();
		iFBLogin = p_In.readInt();
		iLastSlot = p_In.readInt();
		iLastKillForRestore = p_In.readInt();
		iAllowSurvival = p_In.readInt();
		iDarkdogAllow = p_In.readInt();
		iDarkdogAllowSurvival = p_In.readInt();
		// readFully blocks until all 41 bytes arrive and throws EOFException on a short stream, as
		// each readInt and readLong here also does.
		p_In.readFully(cAchieve, 0, 41);
		for(int lc_i=0;lc_i<4;lc_i++) ulCheckCode[lc_i] = p_In.readLong();
		for(int lc_i=0;lc_i<4;lc_i++) ulDarkdogCheckCode[lc_i] = p_In.readLong();
		for(int lc_i=0;lc_i<2;lc_i++)
			for(int lc_j=0;lc_j<5;lc_j++)
				iAllowDarkStage[lc_i][lc_j] = p_In.readInt();
		for(int lc_i=0;lc_i<5;lc_i++) iTutorialState[lc_i] = p_In.readInt();
	}
}
