/*
 * Checks the static lookups of asset types and formats by display name, format name, MIME type,
 * file extension and file name, along with the checks that tie a format to an asset type. A second
 * test pins which lookups fall back to UNKNOWN and which give null. A third checks that generic
 * asset types are filtered by MIME type, or all returned when the MIME type is null.
 */
package com.bralatro.common.model.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class AssetTypeFormatTest {

    @Test
    public void looksUpTypesAndFormats() {
        assertSame(AssetType.VERIFICATION_REPORT, AssetType.getAssetType("Verification Report"));
        assertSame(AssetFormat.PNG, AssetFormat.getAssetFormat("PNG"));
        assertSame(AssetFormat.PDF_DOCUMENT, AssetFormat.getAssetFormatByMimeType("application/pdf"));
        assertSame(AssetFormat.JPEG, AssetFormat.getAssetFormatByFileExtension("jpeg"));
        // A name with two dots resolves by its final extension, and upper-case names and MIME
        // types match as well as lower-case ones, as the following lines expect.
        assertSame(AssetFormat.HTML, AssetFormat.getAssetFormatByFilename("index.page.htm"));
        assertSame(AssetFormat.JPEG, AssetFormat.getAssetFormatByFilename("PHOTO.JPG"));
        assertSame(AssetFormat.PDF_DOCUMENT, AssetType.VERIFICATION_REPORT.getDefaultAssetFormat());
        assertTrue(AssetType.IMAGE.validFormat("IMAGE/PNG"));
        assertFalse(AssetType.IMAGE.validFormat("application/pdf"));
        assertSame(AssetFormat.GIF, AssetType.IMAGE.getFormatByMimeType("image/gif"));
        assertTrue(AssetFormat.JPEG.isValidExtension("JPG"));
        assertFalse(AssetFormat.JPEG.isValidExtension("png"));
    }

    @Test
    public void unknownLookupsFallBackOrGiveNull() {
        // Extension and file name lookups fall back to UNKNOWN, while MIME type and type name
        // lookups give null, so the two kinds of lookup can't be handled alike.
        assertSame(AssetFormat.UNKNOWN, AssetFormat.getAssetFormatByFileExtension("xyz"));
        assertSame(AssetFormat.UNKNOWN, AssetFormat.getAssetFormatByFilename("README"));
        assertNull(AssetFormat.getAssetFormatByMimeType("video/unknown"));
        assertNull(AssetType.getAssetType("No Such Type"));
        assertNull(AssetType.IMAGE.getFormatByMimeType("application/pdf"));
    }

    @Test
    public void genericTypesAreFilteredByMimeType() {
        // Both sides become sets so the order of the returned list doesn't matter, only which
        // types are in it.
        assertEquals(new HashSet(Arrays.asList(AssetType.GENERIC_JAR, AssetType.GENERIC_ZIP_FILE)),
                new HashSet(AssetType.getGenericAssetTypes("application/x-zip-compressed")));
        // A null MIME type applies no filter and returns every generic type, ten of them here,
        // with no non-generic type such as IMAGE among them.
        List all = AssetType.getGenericAssetTypes(null);
        assertEquals(10, all.size());
        assertTrue(all.contains(AssetType.GENERIC_MARKETING));
        assertFalse(all.contains(AssetType.IMAGE));
    }
}
