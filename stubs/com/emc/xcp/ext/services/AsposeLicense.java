// Stand-in for the platform's Aspose licence: none ships here.
package com.emc.xcp.ext.services;

public class AsposeLicense {
	public java.io.InputStream getAsposeLicense() { return null; }
}
