/*
 * Runs the Test program and NoteSheet against a fresh copy of the sample docbase. The program must
 * halt at the licence check and leave the sheet unchanged. Signing must append the user's image
 * and release one session. A stored name leading outside the folder must fail with IOException.
 */
package com.obdedex.javaService;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.apache.commons.io.FileUtils;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class NoteSheetTest {
	@Rule public TemporaryFolder docbase = new TemporaryFolder();
	private Path sheet;
	private int released;

	@Before public void copySample() throws IOException {
		FileUtils.copyDirectory(new File("stubs/docbase"), docbase.getRoot());
		// The stub module reads this property on every getSession, so it must be set before any
		// session is opened.
		System.setProperty("docbase", docbase.getRoot().getPath());
		sheet = docbase.getRoot().toPath().resolve("dm_document/09003039800135c9/NoteSheet.docx");
	}

	@Test public void programStopsAtLicenceCheck() throws Exception {
		byte[] before = Files.readAllBytes(sheet);
		assertThrows(IllegalStateException.class, () -> com.obdedex.javaServiceTest.Test.main(new String[0]));
		assertArrayEquals(before, Files.readAllBytes(sheet));
	}

	@Test public void addSignatureAppendsUsersImage() throws Exception {
		Path png = docbase.getRoot().toPath().resolve("bbc_signature/0900303980012ba4/sampleuser.png");
		// The stub looks up users' images by URL-encoded file name, so o'neil's image must be
		// stored as o%27neil.png.
		Files.move(png, png.resolveSibling("o%27neil.png"));
		new NoteSheet() { public void releaseSession(com.documentum.fc.client.IDfSession s) { released++; } }.addSignature("09003039800135c9", null, "o'neil");
		assertEquals(1, released);
		XWPFDocument doc = new XWPFDocument(Files.newInputStream(sheet));
		assertEquals("Note sheet: request for approval.", doc.getParagraphs().get(0).getText());
		assertEquals(1, doc.getParagraphs().get(1).getRuns().get(0).getEmbeddedPictures().size());
	}

	@Test public void refusesNamesOutsideWorkingFolder() throws Exception {
		new File("/tmp/escape.docx").delete();
		// Once the stub URL-decodes it, this stored name becomes /tmp/escape.docx.
		Files.move(sheet, sheet.resolveSibling("%2Ftmp%2Fescape.docx"));
		assertThrows(IOException.class, () -> new NoteSheet().addSignature("09003039800135c9", null, "sampleuser"));
		assertFalse(new File("/tmp/escape.docx").exists());
	}
}
