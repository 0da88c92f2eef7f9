// Stand-in for Aspose.Words' document builder: through Apache POI, each line and PNG image (at its
// pixel size) becomes a new paragraph at the end.
package com.aspose.words;

import java.io.*;
import javax.imageio.ImageIO;
import org.apache.poi.util.Units;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public class DocumentBuilder {
	private final XWPFDocument document;
	public DocumentBuilder(Document doc) { document = doc.document; }
	/**
	 * This does nothing, unlike Aspose.Words, which moves its cursor; writes here append anyway.
	 */
	public void moveToDocumentEnd() {}
	public void writeln(String text) { document.createParagraph().createRun().setText(text); }
	public void insertImage(InputStream stream) throws Exception {
		byte[] png = stream.readAllBytes();
		var image = ImageIO.read(new ByteArrayInputStream(png));
		document.createParagraph().createRun().addPicture(new ByteArrayInputStream(png), XWPFDocument.PICTURE_TYPE_PNG,
				"image.png", Units.pixelToEMU(image.getWidth()), Units.pixelToEMU(image.getHeight()));
	}
}
