/*
 * Server script URLs, each built from the base address (http plus SP's server IP and PHP folder)
 * with a script name appended; callers add the query string shown in each trailing comment.
 */
package com.Galrovio.Samsung;

import com.MIVIVIO.SP;

/** Addresses of the game server's scripts. */
public class CM {
	public static final String SERVER_ADDRESS				= "http://" + SP.SERVER_IP + SP.PHP_FOLDER;

	public static final String SERVER_ADDRESS_GETNOTICE		= SERVER_ADDRESS + "getNotice.php";	// ?pageCount=
	public static final String SERVER_ADDRESS_CHECKGEM		= SERVER_ADDRESS + "checkGem.php";	// ?gPhoneNo=
	public static final String SERVER_ADDRESS_RECVGEM		= SERVER_ADDRESS + "recvGem.php";	// ?gPhoneNo=
	public static final String SERVER_ADDRESS_SVVLOGIN		= SERVER_ADDRESS + "svvLogin.php";	// ?nick=&email=&pw=
	public static final String SERVER_ADDRESS_SVVSCORE		= SERVER_ADDRESS + "svvScore.php";	// ?uid=&kill=
}
