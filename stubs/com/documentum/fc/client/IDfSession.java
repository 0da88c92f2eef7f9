// Stand-in for Documentum DFC's session on a folder holding each object as TYPE/OBJECT_ID/OBJECT_NAME
// (name URL-encoded).
package com.documentum.fc.client;

import com.documentum.fc.common.DfId;
import java.io.*;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.*;

public class IDfSession {
	private final File root;
	IDfSession(File root) { this.root = root; }
	public IDfSysObject getObject(DfId id) throws IOException {
		for (File type : root.listFiles()) {
			if (new File(type, id.toString()).isDirectory()) return new IDfSysObject(new File(type, id.toString()));
		}
		// DFC throws a DfException here instead.
		throw new IOException("No object " + id);
	}
	public IDfSysObject getObjectByQualification(String qualification) {
		// This understands only this one qualification form, whereas DFC accepts any DQL
		// qualification.
		Matcher m = Pattern.compile("(\\w+) where object_name='(.*)'").matcher(qualification);
		m.matches();
		String name = URLEncoder.encode(m.group(2).replace("''", "'"), StandardCharsets.UTF_8);
		for (File object : new File(root, m.group(1)).listFiles()) {
			if (new File(object, name).isFile()) return new IDfSysObject(object);
		}
		return null;
	}
}
