// Stand-in for Documentum DFC's sys object: its content is the one file in its folder.
package com.documentum.fc.client;

import java.io.*;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;

public class IDfSysObject {
	private final File file;
	private byte[] content;
	IDfSysObject(File folder) { file = folder.listFiles()[0]; }
	public String getObjectName() { return URLDecoder.decode(file.getName(), StandardCharsets.UTF_8); }
	public String getFile(String path) throws IOException {
		return Files.copy(file.toPath(), Paths.get(path), StandardCopyOption.REPLACE_EXISTING).toString();
	}
	public ByteArrayInputStream getContent() throws IOException { return new ByteArrayInputStream(Files.readAllBytes(file.toPath())); }
	/**
	 * This ignores the page and touches no file until save, unlike DFC, which removes that page's
	 * content.
	 */
	public void removeContent(int page) { content = new byte[0]; }
	public void setContent(ByteArrayOutputStream output) { content = output.toByteArray(); }
	public void save() throws IOException { Files.write(file.toPath(), content); }
}
