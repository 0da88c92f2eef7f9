/*
 * Wraps the inherited getSession in a public createSession, so other code can open a docbase
 * session through this module.
 */
package com.obdedex.javaServiceTest;

import com.documentum.fc.client.DfSingleDocbaseModule;
import com.documentum.fc.client.IDfSession;

public class TestSessionDFC extends DfSingleDocbaseModule {
	public IDfSession createSession() { return getSession(); }
}
