package com.my.Struct;

/**
 * Android-only values (g_GISavedAndroid): phone data set at every start, the licence result and the
 * authentication flag that WriteSaveAndroidInfoToFile keeps.
 */
public class GAMESAVEDANDROIDINFO {
	public String	strPhoneNum			= "";
	public String	strPhoneModel		= "";
	public String	strAppVersion		= "";
	public String	strDispAppVersion	= "";
	public String	strPhoneSKT			= "";
	public int		iARM_Res			= -1;
	public int		iCalcOne			= 0;
	public int		iCalc				= 0;
	public int		iReal_DownRes		= 0;	// 1 once the authentication prompt was accepted (saved)
}
