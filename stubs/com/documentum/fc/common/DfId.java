// Stand-in for Documentum DFC's object id.
package com.documentum.fc.common;

public class DfId {
	private final String id;
	public DfId(String id) { this.id = id; }
	public String toString() { return id; }
}
