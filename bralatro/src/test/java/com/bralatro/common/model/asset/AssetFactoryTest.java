/*
 * Tests AssetFactory and AssetImpl: how a name splits into file name and extension, how type,
 * format and MIME type give the MIME string, how descriptions are cut, how clones are made, and
 * that assets are equal by id and order by creation time, then by id.
 */
package com.bralatro.common.model.asset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bralatro.common.model.entityprofile.EntityProfileComponentMetaImpl;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

public class AssetFactoryTest {

    @Test
    public void createsAssetsAndMimeData() {
        // The name splits at its last dot, so "report.final.pdf" gives "report.final" and "pdf",
        // while a name with no dot stays whole as the file name with an empty extension. The
        // verification report type alone yields the PDF format.
        Asset report = AssetFactory.createAsset("report.final.pdf", AssetType.VERIFICATION_REPORT, new byte[] {1, 2});
        assertEquals(AssetFormat.PDF_DOCUMENT, report.getFormat());
        assertEquals("report.final", report.getFileName());
        assertEquals("pdf", report.getFileExtension());
        Asset readme = AssetFactory.createAsset("README", AssetType.GENERIC_TEXT_FILE, new byte[0]);
        assertEquals("README", readme.getFileName());
        assertEquals("", readme.getFileExtension());
        assertEquals(2, report.getSize());
        // With no MIME type set, the string comes from the format, and no category is set.
        assertEquals("application/pdf", report.getMimeTypeString());
        assertNull(report.getMimeTypeCategory());

        EntityProfileComponentMetaImpl component = new EntityProfileComponentMetaImpl("urn:profile#Image");
        MimeType png = AssetFactory.createMimeType("image/x-png", Collections.singleton("png"), component);
        MimeTypeCategory images = AssetFactory.createMimeTypeCategory("urn:category#Image");
        MimeTypeContext context = AssetFactory.createMimeTypeContext("thumbnail", png, images, component);
        assertEquals("Image", images.getName());
        assertSame(png, context.getMimeType());
        assertSame(images, context.getMimeTypeCategory());
        assertSame(component, png.getMimeTypeProfileComponent());

        Asset logo = AssetFactory.createAsset("logo.png", AssetType.IMAGE, AssetFormat.PNG, images, png, new byte[0], "logo");
        // An explicit MIME type wins over the format, so an asset in PNG format still reports
        // "image/x-png".
        assertEquals("image/x-png", logo.getMimeTypeString());
        assertSame(images, logo.getMimeTypeCategory());
        assertEquals("image/gif", AssetFactory.createAsset("a.gif", AssetType.IMAGE, AssetFormat.GIF, new byte[0])
                .getMimeTypeString());
        assertEquals("text/plain", AssetFactory.createMimeType("text/plain").getMimeTypeString());
    }

    @Test
    public void mimeTypeStringIsNullWithoutMimeTypeOrFormat() {
        Asset asset = AssetFactory.createAsset("a.bin", AssetType.MISCELLANEOUS, null, new byte[0]);
        // With neither a MIME type nor a format there is nothing to derive the string from.
        assertNull(asset.getMimeTypeString());
    }

    @Test
    public void longDescriptionIsCut() {
        StringBuffer description = new StringBuffer();
        for (int i = 0; i < 300; i++) {
            description.append('d');
        }
        Asset asset = AssetFactory.createAsset("a.txt", AssetType.GENERIC_TEXT_FILE, new byte[0], description.toString());
        // A 300-character description is stored as 254 characters, while one of 255 characters is
        // kept whole.
        assertEquals(254, asset.getDescription().length());
        assertEquals(255, AssetFactory.createAsset("a.txt", AssetType.GENERIC_TEXT_FILE, new byte[0],
                description.substring(0, 255)).getDescription().length());
    }

    @Test
    public void cloneIsANewAssetWithTheSameData() {
        MimeTypeCategory category = AssetFactory.createMimeTypeCategory("urn:category#Text");
        Asset original = AssetFactory.createAsset("notes.txt", AssetType.GENERIC_TEXT_FILE, AssetFormat.TEXT, category,
                null, new byte[] {7}, "notes");
        Asset clone = original.cloneAsset();
        // The clone gets a new id, so it is not equal to the original, yet it keeps the name,
        // type, format, description, the same category instance and the bytes.
        assertFalse(original.equals(clone));
        assertEquals("notes.txt", clone.getName());
        assertEquals(AssetType.GENERIC_TEXT_FILE, clone.getType());
        assertEquals(AssetFormat.TEXT, clone.getFormat());
        assertEquals("notes", clone.getDescription());
        assertSame(category, clone.getMimeTypeCategory());
        assertArrayEquals(new byte[] {7}, clone.getContents().getBytes());
    }

    @Test
    public void equalByIdAndOrderedByCreationThenId() {
        AssetImpl first = (AssetImpl)AssetFactory.createAsset("a.txt", AssetType.GENERIC_TEXT_FILE, new byte[0]);
        AssetImpl second = (AssetImpl)AssetFactory.createAsset("a.txt", AssetType.GENERIC_TEXT_FILE, new byte[0]);
        assertFalse(first.equals(second));
        // Different ids make two otherwise identical assets unequal; once they share an id they
        // are equal and have the same hash code.
        second.setID(first.getID());
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());

        // a Timestamp as Hibernate loads it against a plain Date
        first.setCreated(new Timestamp(1000));
        second.setCreated(new Date(2000));
        // Creation time decides first, even when one side is a Timestamp and the other a plain
        // Date: 1000 comes before 2000, whichever side each is on.
        assertTrue(first.compareTo(second) < 0);
        assertTrue(second.compareTo(first) > 0);

        second.setCreated(new Date(1000));
        second.setID("zzzz");
        // With equal creation times the ids decide, and first's id is expected to sort before
        // "zzzz".
        assertTrue(first.compareTo(second) < 0);
        // Comparing against an object that is not an asset gives 1.
        assertEquals(1, first.compareTo("not an asset"));
    }

    @Test(expected = IllegalStateException.class)
    public void assetWithoutContentsRefusesGetContents() {
        // An asset built from a type alone has no contents, and asking for them throws
        // IllegalStateException.
        new AssetImpl(AssetType.IMAGE).getContents();
    }
}
