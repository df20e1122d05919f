/*
 * Compile-time build settings: a server host and script folder, the package name, an integer key,
 * three item code strings and several boolean feature switches, all read as static constants.
 */
package com.MIVIVIO;

public class SP{
	
	public static final boolean M_CHECKSUM = true;
	
	public static final String SERVER_IP = "game.server.example";
	public static final String PHP_FOLDER = "/galrovio_Samsung/";
	/**
	 * MyFacebook formats this into the cached picture path data/data/<package>/files/<uid>.png, so
	 * changing it moves where pictures are written and read.
	 */
	public static final String M_PAKAGE_NAME = "com.Galrovio.Samsung";
	public static final boolean M_SPECIAL_VERSION = false;

	public static final int ENCODE_KEY	= 846;
	
	public static final String ITEMCODE_0 = "000000017681";
	public static final String ITEMCODE_1 = "000000017683";
	public static final String ITEMCODE_2 = "000000017682";
	
	public static final boolean M_GEM_GIFT = true;
	
	public static final boolean M_GEM_SHOP_OPEN = true;
	
	public static final boolean M_GEM_GIFT_PHONE_NUM = false;
	
	public static final boolean M_COMPANY_NAME_DISPLAY = false;
	
	public static final boolean M_NOTICE_CAT_DISPLAY = true;
	
	public static final boolean M_15AGE_DISPLAY = true;
}
