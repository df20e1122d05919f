/*
 * Loads a native library when the class is first used and passes the static unzip call to its
 * native unzipC. The static zip method does the Java-side work: it extracts each entry of a
 * ZipInputStream into destPath, skipping entries that resolve outside it, creating missing
 * directories and copying file data in 2048-byte chunks. Errors are printed rather than thrown,
 * and the input stream is closed when zip finishes.
 */
package com.raldevan.mzwUnzip;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class mzwUnzip {
	
	static{
		// Runs once at class load, and every native method below depends on it; if loading fails,
		// the class cannot be used.
		System.loadLibrary("mzwKeyCheack");
	}
	
	
	public static int unzip(ZipInputStream zins, String destPath, PackageManager packageManager, String packageName)
	{
		// The native result is returned unchanged.
		return unzipC(zins, destPath, packageManager, packageName);
	}
	
	private String getPackageName()
	{
		return null;
	}
	
	private PackageManager getPackageManager()
	{
		return null;
	}
	
	public void checkSignKey()
	{
		// 期望的签名证书（十六进制）
		String key = "3082022f30820198a00302010202044ed6e79c300d06092a864886f70d0101050500305b310b300906035504061302434e3110300e060355040813076265696a696e673110300e060355040713076265696a696e67310c300a060355040a13036d7a77310c300a060355040b13036d7a77310c300a060355040313036d7a773020170d3131313230313032333430345a180f33303131303430333032333430345a305b310b300906035504061302434e3110300e060355040813076265696a696e673110300e060355040713076265696a696e67310c300a060355040a13036d7a77310c300a060355040b13036d7a77310c300a060355040313036d7a7730819f300d06092a864886f70d010101050003818d003081890281810088f9756024d8743c6d4ad9c942a788ab46c32036e4950d3e970d4f8ab8296faf702ca421d163bd03ef78ee08890be4a3a51e4e2caff80020435bc81e46c7ff5441859012bf48b9f2c31b683034e620e3ddef0ebd1c5c11f47983025bf055c7e75ba7dc6de23b59cd52d4bf8e735d015f8634ec8fd20c10a63547bf54873eb91f0203010001300d06092a864886f70d010105050003818100807ef0b498125c0db1bb4f1fb75a13c95a59f805427ed06aad43a8608718f661cea1e92b5b8987731c340ef8667f7378d962a8e152266614d6aea57ed65bf557379a4a9d27d450b99ba4b3d943dd2d650ed650ba8abb7225abb49261381c9250058225fc138a252187e673f5300f5235929aa91b94b6bd3ea0165d1de8f06c16";
		try {
			PackageManager pm = getPackageManager();
			PackageInfo info = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			Signature[] signs = info.signatures;
			for(Signature sign : signs)
			{
				String s = sign.toCharsString();
				if(!s.equals(key))
				{
					return;
				}
			}
		} catch (Throwable error) {
			error.printStackTrace();
		}	
	}
	
	
	/**
	 * Extracts entries despite its name. A failure on one entry is printed and the loop moves on
	 * to the next, and the finally block closes the stream, so the caller cannot reuse it.
	 */
	public static void zip(ZipInputStream zins, String destPath)
	{
		try {
			// One buffer is shared across all entries.
			byte[] ch = new byte[2048];
			while(true)
			{
				ZipEntry ze = zins.getNextEntry();
				if(ze==null)
					break;
				try {
					File file = new File(destPath+"//"+ze.getName());
					// 跳过解压目标目录之外的条目
					String destDir = new File(String.valueOf(destPath)).getCanonicalPath() + File.separator;
					// The trailing separator stops a sibling from matching; with dest /a/b, an
					// entry resolving to /a/bc/x fails the prefix test against "/a/b/".
					if (!file.getCanonicalPath().startsWith(destDir))
					{
						zins.closeEntry();
						continue;
					}
					// The parent directory is created for file entries so that FileOutputStream
					// can open the file.
					File path = new File(file.getParentFile().getPath());
					if (ze.isDirectory())
					{
						if(!file.exists())
							file.mkdirs();
						zins.closeEntry();
					}
					else
					{						
						if(!path.exists())
							path.mkdirs();
						// An existing file is overwritten, and try-with-resources closes it even
						// if a write throws.
						try (FileOutputStream fouts = new FileOutputStream(file))
						{
							while(true)
							{
								int i = zins.read(ch);
								// A return of -1 marks the end of the current entry, not the whole
								// archive.
								if (i == -1)
								{
									zins.closeEntry();
									break;
								}
								fouts.write(ch, 0, i);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception error) {
			error.printStackTrace();
		} finally {
			if (zins != null) {
				try {
					zins.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Implemented in the library loaded by the static block.
	 */
	public static native int unzipC(ZipInputStream zins, String destPath, PackageManager packageManager, String packageName);
	public static native void testFile(ZipInputStream zins);
}
