/*
 * Builds a three-entry zip in memory, extracts it into a fresh "res" folder under the JUnit
 * temporary folder, then reads the files back. The temporary root, one level above res, is where
 * an entry that escaped the folder would land, so checking it shows nothing leaked.
 */
package com.raldevan.mzwUnzip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** mzwUnzip.zip extracts every entry of a zip into the folder, and none outside it. */
public class MzwUnzipTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Arguments come in name, text pairs; an odd count throws ArrayIndexOutOfBoundsException on
	 * the last name.
	 */
	private static ZipInputStream zipOf(String... nameAndText) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(b)) {
			for (int i = 0; i < nameAndText.length; i += 2) {
				z.putNextEntry(new ZipEntry(nameAndText[i]));
				z.write(nameAndText[i + 1].getBytes(StandardCharsets.UTF_8));
				z.closeEntry();
			}
		}
		// Reached only after the try block has closed the ZipOutputStream and finished the
		// archive's bytes.
		return new ZipInputStream(new ByteArrayInputStream(b.toByteArray()));
	}

	@Test
	public void zipExtractsEveryEntryButNoneOutsideTheFolder() throws Exception {
		File dest = tmp.newFolder("res");
		// "../out.txt" resolves to the temporary root, not into res.
		mzwUnzip.zip(zipOf("a.txt", "one", "sound/b.wav", "two", "../out.txt", "three"), dest.getPath());
		assertEquals("one", new String(Files.readAllBytes(new File(dest, "a.txt").toPath()), StandardCharsets.UTF_8));
		assertEquals("two", new String(Files.readAllBytes(new File(dest, "sound/b.wav").toPath()), StandardCharsets.UTF_8));
		assertFalse(new File(tmp.getRoot(), "out.txt").exists());
	}
}
