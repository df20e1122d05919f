package com.my.Struct;

/** Everything WriteSaveInfoToFile keeps (g_GISaved): the shared Info and the 8 save slots. */
public class GAMESAVEDINFO {
	public GAMESAVEDINFO_INFO	Info;
	public GAMESAVESLOTINFO[]	SlotInfo;

	public GAMESAVEDINFO()
	{
		Info = new GAMESAVEDINFO_INFO();
		SlotInfo = new GAMESAVESLOTINFO[8];
		for(int lc_i=0;lc_i<8;lc_i++) SlotInfo[lc_i] = new GAMESAVESLOTINFO();
	}

	public void ClassInit()
	{
		Info.ClassInit();
		for(int lc_i=0;lc_i<8;lc_i++) SlotInfo[lc_i].ClassInit();
	}
}
