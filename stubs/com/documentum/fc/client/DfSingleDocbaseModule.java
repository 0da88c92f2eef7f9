// Stand-in for Documentum DFC's module: its sessions are on the folder that the system property
// docbase names.
package com.documentum.fc.client;

public class DfSingleDocbaseModule {
	public IDfSession getSession() { return new IDfSession(new java.io.File(System.getProperty("docbase", "stubs/docbase"))); }
	/**
	 * This is empty here, whereas DFC releases the session to its manager.
	 */
	public void releaseSession(IDfSession session) {}
}
