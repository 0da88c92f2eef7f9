/*
 * Appends either text or a signature image to the end of a repository document's content and
 * stores the result back as that object's new content. Each public method loads the object by id,
 * exports its content to a local file in the working directory, opens it with Aspose Words,
 * appends at the document end, saves to an in-memory stream and replaces the object's content with
 * it. A session given through setSession is shared by both methods and never released by them.
 */
package com.obdedex.javaService;

import com.aspose.words.Document;
import com.aspose.words.DocumentBuilder;
import com.aspose.words.License;
import com.documentum.fc.client.DfSingleDocbaseModule;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.client.IDfSysObject;
import com.documentum.fc.common.DfId;
import com.emc.xcp.ext.services.AsposeLicense;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class NoteSheet extends DfSingleDocbaseModule {
	/**
	 * Stays null until setSession is called; the caller then owns that session's lifetime.
	 */
	private IDfSession session=null;
	
	public void  addComment(String objectId,String comment) throws Exception {
		// Uses a session given through setSession if there is one, otherwise the module's own
		// session, released at the end.
		IDfSession session=this.session==null?getSession():this.session; try {
		IDfSysObject sysObj=(IDfSysObject) session.getObject(new DfId(objectId));
		// export the content to a local file named after the object
		String templateName = localFileName(sysObj.getObjectName());
		sysObj.getFile(templateName);
		System.out.println(templateName);
		License license = new License();
		license.setLicense(new AsposeLicense().getAsposeLicense());
		Document doc = new Document(templateName);
		DocumentBuilder builder = new DocumentBuilder(doc);
		builder.moveToDocumentEnd();
		builder.writeln(comment);
		IDfSysObject newDoc=null;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		doc.save(output, 10);
		// The object is fetched again by id; removeContent(0) then drops the existing content
		// before setContent stores the new bytes and save commits them.
		newDoc=(IDfSysObject) session.getObject(new DfId(objectId));
		newDoc.removeContent(0);
		newDoc.setContent(output);
		newDoc.save();
		} finally { if (this.session==null) releaseSession(session); }
	}
	public void  addSignature(String objectId,String signPath,String username) throws Exception {
		IDfSession session=this.session==null?getSession():this.session; try {
		IDfSysObject docObj=(IDfSysObject) session.getObject(new DfId(objectId));
		 // getFile returns the exported file's path, which Aspose opens directly.
		 Document doc = new Document(docObj.getFile(localFileName(docObj.getObjectName())));
		 DocumentBuilder builder = new DocumentBuilder(doc);
		 builder.moveToDocumentEnd();
		 // Single quotes in the user name are doubled, so "o'neil" matches the object name
		 // 'o''neil.png'.
		 IDfSysObject signatureContent=(IDfSysObject)
					session.getObjectByQualification(
							"bbc_signature where object_name='" + String.valueOf(username).replace("'", "''") + ".png'");
		 builder.insertImage(signatureContent.getContent());
		IDfSysObject newDoc=null;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		doc.save(output, 10);
		newDoc=(IDfSysObject) session.getObject(new DfId(objectId));
		newDoc.removeContent(0);
		newDoc.setContent(output);
		newDoc.save();
		} finally { if (this.session==null) releaseSession(session); }
	}
	public void setSession(IDfSession session) {
		this.session = session;
	}

	/**
	 * Rejects names resolving to the working directory itself or outside it, such as "../x.doc";
	 * an accepted name is returned unchanged, not canonicalized.
	 */
	private static String localFileName(String name) throws IOException {
		File base = new File(".").getCanonicalFile();
		File target = new File(String.valueOf(name)).getCanonicalFile();
		if (target.equals(base) || !target.toPath().startsWith(base.toPath())) {
			throw new IOException("Invalid object name for local file: " + name);
		}
		return name;
	}
}
