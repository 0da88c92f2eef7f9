// Stand-in for Aspose.Words' document, handed on to Apache POI: saves .docx whatever format is asked.
package com.aspose.words;

import java.io.*;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public class Document {
	final XWPFDocument document;
	/**
	 * This reads only .docx through POI, whereas Aspose.Words detects and loads many formats.
	 */
	public Document(String fileName) throws IOException {
		try (InputStream input = new FileInputStream(fileName)) { document = new XWPFDocument(input); }
	}
	public void save(OutputStream output, int format) throws IOException { document.write(output); }
}
