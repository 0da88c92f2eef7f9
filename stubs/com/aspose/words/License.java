// Stand-in for Aspose.Words' licence check: it holds no key and refuses every licence.
package com.aspose.words;

public class License {
	public void setLicense(java.io.InputStream license) { throw new IllegalStateException("Aspose.Words licence refused: none exists here"); }
}
