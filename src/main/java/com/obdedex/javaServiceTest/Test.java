/*
 * Runs both NoteSheet operations on one object with a session from TestSessionDFC. Because the
 * session is injected, NoteSheet leaves it open, and main releases it only after both calls
 * finish.
 */
package com.obdedex.javaServiceTest;

import com.documentum.fc.client.IDfSession;
import com.obdedex.javaService.NoteSheet;

public class Test {

	public static void main(String[] args) throws Exception {
		System.out.println("Program started..!");
		TestSessionDFC testSessionDFC=new TestSessionDFC();
		IDfSession session = testSessionDFC.createSession();
		runMyCode(session);
		testSessionDFC.releaseSession(session);
		System.out.println("Program end..!");
	}
	private static void runMyCode(IDfSession session) throws Exception {
		NoteSheet noteSheet=new NoteSheet();
		noteSheet.setSession(session);
		noteSheet.addComment("09003039800135c9", " My Sample comment");
		noteSheet.addSignature("09003039800135c9", "0900303980012ba4", "sampleuser");
	}
}
