// Stand-in for the game's server (the PHP scripts on SP.SERVER_IP, and the Facebook
// picture host). A small HTTP server on 127.0.0.1 that the app reaches as its HTTP proxy
// (http.proxyHost/http.proxyPort), so the URLs stay as the code builds them; answers by path:
//   .../getNotice.php      notices, "ver;count;title1;content1;...;titleN;contentN" + one trailing character
//                          (read from stubs/gameserver/notices.txt, or -Dgameserver.notices=<file>, or setNotices)
//   .../checkGem.php       "<gems>," for ?gPhoneNo= (0 when there is no gift; -Dgameserver.gift=PHONE:GEMS
//                          or setGift puts one there)
//   .../recvGem.php        "0," and the gift is gone; "1," when there was none
//   .../svvLogin.php       ?nick=&email=&pw=: registers a new e-mail, or logs in when the password matches (and
//                          keeps the nick); answers the survival ranking, "-1," for a wrong password
//   .../svvScore.php       ?uid=&kill=: keeps the account's best kills, answers the survival ranking
//                          (the ranking: "uid,my best kills,first place's kills,kills of places 1-10 (0 for
//                          nobody)," from the best results it has been sent)
//   .../<uid>/picture      a placeholder PNG
//   anything else          "OK" (the start-up pings /app/Samsung001A.php)
// Every request is recorded (requests()).
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class GameServer
{
	private HttpServer m_pServer;
	private String m_strNotices = "1;0;;";
	private final Map<String, Integer> m_pGifts = new HashMap<String, Integer>();
	private final List<String> m_pRequests = new ArrayList<String>();
	private final Map<String, String[]> m_pAccounts = new HashMap<String, String[]>();	// e-mail -> { uid, password, nick }
	private final Map<Integer, Integer> m_pBestKill = new HashMap<Integer, Integer>();		// uid -> best kills

	/** Starts on 127.0.0.1 at a free port and points Java's HTTP proxy settings at it. */
	public static GameServer start() throws IOException
	{
		GameServer lc_pGS = new GameServer();
		Path lc_pFile = Paths.get(System.getProperty("gameserver.notices", "stubs/gameserver/notices.txt"));
		if( Files.exists(lc_pFile) )
			lc_pGS.m_strNotices = new String(Files.readAllBytes(lc_pFile), StandardCharsets.UTF_8).replaceFirst("\r?\n$", "");
		String[] lc_pGift = System.getProperty("gameserver.gift", "").split(":");
		if( lc_pGift.length == 2 )
			lc_pGS.setGift(lc_pGift[0], Integer.parseInt(lc_pGift[1]));
		lc_pGS.m_pServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		lc_pGS.m_pServer.createContext("/", lc_pGS::handle);
		lc_pGS.m_pServer.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(lc_pGS.port()));
		return lc_pGS;
	}

	public int port()
	{
		return m_pServer.getAddress().getPort();
	}

	/** Stops answering; the proxy settings stay, so the app's requests fail as with a server that is down. */
	public void stop()
	{
		m_pServer.stop(0);
	}

	public synchronized void setGift(String phone, int gems)
	{
		m_pGifts.put(phone, gems);
	}

	/** Replaces the notices: title, content, title, content... (contents may hold '\n' line breaks, no ';'). */
	public synchronized void setNotices(String... titleAndContent)
	{
		StringBuilder lc_pSB = new StringBuilder("1;" + (titleAndContent.length / 2));
		for( int i = 0; i + 1 < titleAndContent.length; i += 2 )
			lc_pSB.append(';').append(titleAndContent[i]).append(';').append(titleAndContent[i + 1]);
		m_strNotices = lc_pSB.append(';').toString();
	}

	/** The request URIs received so far, in order. */
	public synchronized List<String> requests()
	{
		return new ArrayList<String>(m_pRequests);
	}

	private void handle(HttpExchange ex) throws IOException
	{
		String lc_strPath = ex.getRequestURI().getPath();
		String lc_strPhone = param(ex.getRequestURI().getRawQuery(), "gPhoneNo");
		byte[] lc_pBody;
		String lc_strType = "text/plain; charset=UTF-8";
		synchronized( this )
		{
			m_pRequests.add(ex.getRequestURI().toString());
			if( lc_strPath.endsWith("/getNotice.php") )
				lc_pBody = m_strNotices.getBytes(StandardCharsets.UTF_8);
			else if( lc_strPath.endsWith("/checkGem.php") )
				lc_pBody = (m_pGifts.getOrDefault(lc_strPhone, 0) + ",").getBytes(StandardCharsets.UTF_8);
			else if( lc_strPath.endsWith("/recvGem.php") )
			{
				Integer lc_pGems = m_pGifts.remove(lc_strPhone);
				lc_pBody = (lc_pGems != null && lc_pGems > 0 ? "0," : "1,").getBytes(StandardCharsets.UTF_8);
			}
			else if( lc_strPath.endsWith("/svvLogin.php") )
				lc_pBody = svvLogin(ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
			else if( lc_strPath.endsWith("/svvScore.php") )
				lc_pBody = svvScore(ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
			else if( lc_strPath.endsWith("/picture") )
			{
				lc_pBody = picture();
				lc_strType = "image/png";
			}
			else
				lc_pBody = "OK".getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", lc_strType);
		ex.sendResponseHeaders(200, lc_pBody.length);
		OutputStream lc_pOut = ex.getResponseBody();
		lc_pOut.write(lc_pBody);
		lc_pOut.close();
	}

	private static String param(String query, String name)
	{
		if( query == null ) return "";
		for( String lc_strPair : query.split("&") )
			if( lc_strPair.startsWith(name + "=") )
				return lc_strPair.substring(name.length() + 1);
		return "";
	}

	private static int intParam(String query, String name)
	{
		try { return Integer.parseInt(param(query, name)); } catch( NumberFormatException e ) { return -1; }
	}

	private String svvLogin(String query)
	{
		String lc_strEMail = URLDecoder.decode(param(query, "email"), StandardCharsets.UTF_8);
		String lc_strPW = URLDecoder.decode(param(query, "pw"), StandardCharsets.UTF_8);
		if( lc_strEMail.isEmpty() || lc_strPW.isEmpty() )
			return "-1,";
		String[] lc_pAcc = m_pAccounts.get(lc_strEMail);
		if( lc_pAcc == null )
			m_pAccounts.put(lc_strEMail, lc_pAcc = new String[] { String.valueOf(m_pAccounts.size()), lc_strPW, "" });
		else if( !lc_pAcc[1].equals(lc_strPW) )
			return "-1,";
		lc_pAcc[2] = URLDecoder.decode(param(query, "nick"), StandardCharsets.UTF_8);
		return ranking(Integer.parseInt(lc_pAcc[0]));
	}

	private String svvScore(String query)
	{
		int lc_iUID = intParam(query, "uid"), lc_iKill = intParam(query, "kill");
		if( lc_iUID < 0 || lc_iUID >= m_pAccounts.size() || lc_iKill < 0 )
			return "-1,";
		m_pBestKill.merge(lc_iUID, lc_iKill, Math::max);
		return ranking(lc_iUID);
	}

	private String ranking(int uid)
	{
		List<Integer> lc_pKills = new ArrayList<Integer>(m_pBestKill.values());
		lc_pKills.sort(Collections.reverseOrder());
		StringBuilder lc_pSB = new StringBuilder(uid + "," + m_pBestKill.getOrDefault(uid, 0) + ",");
		lc_pSB.append(lc_pKills.isEmpty() ? 0 : lc_pKills.get(0)).append(',');
		for( int i = 0; i < 10; i++ )
			lc_pSB.append(i < lc_pKills.size() ? lc_pKills.get(i) : 0).append(',');
		return lc_pSB.toString();
	}

	private static byte[] picture() throws IOException
	{
		BufferedImage lc_pImg = new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB);
		Graphics2D lc_pG = lc_pImg.createGraphics();
		lc_pG.setColor(new Color(59, 89, 152));
		lc_pG.fillRect(0, 0, 50, 50);
		lc_pG.dispose();
		ByteArrayOutputStream lc_pOut = new ByteArrayOutputStream();
		ImageIO.write(lc_pImg, "png", lc_pOut);
		return lc_pOut.toByteArray();
	}
}
