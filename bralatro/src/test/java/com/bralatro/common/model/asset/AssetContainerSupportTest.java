/*
 * Tests AssetContainerSupport, which holds a set of assets, finds them by type, format or MIME
 * category, replaces them by category or type, and checks that an uploaded asset's file extension
 * suits its type or category. The shared IMAGES category holds PNG and JPEG, so image assets are
 * checked against png, jpg and jpeg. Failures come as InvalidFileTypeException, with messages
 * built from the category name or from the allowed extensions.
 */
package com.bralatro.common.model.asset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bralatro.jump.process.view.mime.MimeTypeFormatter;
import com.bralatro.util.file.InvalidFileTypeException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.junit.Test;

public class AssetContainerSupportTest {

    /**
     * Built once for all tests; the static block below fills it with both image types before any
     * test runs, and its name "Image" comes from the URI fragment.
     */
    private static final MimeTypeCategory IMAGES = AssetFactory.createMimeTypeCategory("urn:category#Image");
    private static final MimeType PNG = AssetFactory.createMimeType("image/png", new HashSet<String>(Arrays.asList("png")), null);
    private static final MimeType JPEG = AssetFactory.createMimeType("image/jpeg",
            new HashSet<String>(Arrays.asList("jpg", "jpeg")), null);

    static {
        IMAGES.getMimeTypes().add(PNG);
        IMAGES.getMimeTypes().add(JPEG);
    }

    /**
     * An image asset that carries only a category, with no format or MIME type, so validation has
     * to go by category.
     */
    private static Asset image(String name) {
        return AssetFactory.createAsset(name, AssetType.IMAGE, null, IMAGES, null, new byte[0], null);
    }

    @Test
    public void keepsAssetsByTypeFormatAndCategory() {
        AssetContainerSupport container = new AssetContainerSupport();
        Asset jad = AssetFactory.createAsset("app.jad", AssetType.JAD, new byte[0]);
        Asset jar = AssetFactory.createAsset("app.jar", AssetType.JAR, new byte[0]);
        Asset zippedJar = AssetFactory.createAsset("app.zip", AssetType.GENERIC_JAR, AssetFormat.ZIP, new byte[0]);
        Asset logo = image("logo.png");
        container.addAsset(jad);
        container.addAssets(new Asset[] {jar, zippedJar, logo});

        assertEquals(4, container.getAssets().length);
        assertSame(jar, container.getAsset(AssetType.JAR));
        // A null type leaves the format as the only filter, so the one ZIP asset is found.
        assertArrayEquals(new Asset[] {zippedJar}, container.getAssets(null, AssetFormat.ZIP));
        assertSame(zippedJar, container.getAsset(AssetType.GENERIC_JAR, AssetFormat.ZIP));
        // With both type and format given, both must match: GENERIC_JAR holds only a ZIP asset, so
        // asking for the JAR format gives null.
        assertNull(container.getAsset(AssetType.GENERIC_JAR, AssetFormat.JAR));
        assertEquals(0, container.getAssets(AssetType.SOUND).length);
        assertSame(logo, container.getAssetByMimeTypeCategory(IMAGES));
        assertArrayEquals(new Asset[] {logo}, container.getAssetsByMimeTypeCategory(IMAGES));

        // replaced by category when the asset has one, else by type
        Asset newLogo = image("new-logo.jpg");
        container.setAsset(newLogo);
        Asset newJar = AssetFactory.createAsset("new.jar", AssetType.JAR, new byte[0]);
        container.setAssets(new Asset[] {newJar});
        // newLogo replaced logo through the shared IMAGES category and newJar replaced jar by
        // type, so the count stays at 4.
        assertEquals(4, container.getAssets().length);
        assertSame(newLogo, container.getAssetByMimeTypeCategory(IMAGES));
        assertSame(newJar, container.getAsset(AssetType.JAR));
        Asset sound = AssetFactory.createAsset("tune.mp3", AssetType.SOUND, new byte[0]);
        container.setAsset(sound);
        // No SOUND asset was held, so this one is added rather than swapped in, giving 5.
        assertEquals(5, container.getAssets().length);

        container.removeAsset(jad);
        assertNull(container.getAsset(AssetType.JAD));
        assertEquals("4", container.toString());
        container.clearAssets();
        assertEquals(0, container.getAssets().length);
        // With no filter and no assets, the single lookup gives null rather than throwing.
        assertNull(container.getAsset());
    }

    @Test
    public void lookupWithoutAFilterIsRefused() {
        AssetContainerSupport container = new AssetContainerSupport();
        try {
            container.getAssets(null, null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("At least one type or format parameter must be specified", expected.getMessage());
        }
        try {
            container.getAssetByMimeTypeCategory(null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("At least one category or mimeType parameter must be specified", expected.getMessage());
        }
    }

    @Test
    public void validatesAnUploadByAssetType() throws InvalidFileTypeException {
        AssetContainerSupport container = new AssetContainerSupport();
        // The extension is matched regardless of case, so "PDF" passes for a verification report.
        assertTrue(container.validateAssetFormat(AssetFactory.createAsset("Report.PDF",
                AssetType.VERIFICATION_REPORT, new byte[0])));
        try {
            container.validateAssetFormat(AssetFactory.createAsset("report.txt", AssetType.VERIFICATION_REPORT,
                    new byte[0]));
            fail();
        } catch (InvalidFileTypeException expected) {
            // The message names the allowed extensions of the type's formats: pdf first, then
            // html, htm in the order HTML declares them.
            assertEquals("The uploaded asset is not a valid pdf or html, htm file. Ensure that you have uploaded "
                    + "the correct file.", expected.getMessage());
        }
        // the formats keep their extensions as declared
        assertArrayEquals(new String[] {"html", "htm"}, AssetFormat.HTML.getFileExtension());
    }

    @Test
    public void uploadsThatCannotBeCheckedPass() throws InvalidFileTypeException {
        AssetContainerSupport container = new AssetContainerSupport();
        // Without an asset, a type or a format nothing is checked, and the call returns false
        // instead of throwing.
        assertFalse(container.validateAssetFormat(null));
        assertFalse(container.validateAssetFormat(AssetFactory.createAsset("a.png", null, AssetFormat.PNG, new byte[0])));
        assertFalse(container.validateAssetFormat(AssetFactory.createAsset("a.png", AssetType.IMAGE, null, new byte[0])));
        // only UNKNOWN is allowed, so there is nothing to name in a message
        assertTrue(container.validateAssetFormat(AssetFactory.createAsset("a.png", AssetType.MISCELLANEOUS, new byte[0])));
    }

    @Test
    public void validatesAnUploadByMimeCategory() throws InvalidFileTypeException {
        AssetContainerSupport container = new AssetContainerSupport();
        // "JPEG" matches JPEG's jpeg extension regardless of case, and determineMimeType returns
        // that very instance.
        assertTrue(container.validateAssetFormat(image("photo.JPEG")));
        assertSame(JPEG, AssetContainerSupport.determineMimeType("photo.JPEG", IMAGES));
        // An extension that no type in the category declares, or a category with no types at all,
        // gives null.
        assertNull(AssetContainerSupport.determineMimeType("photo.gif", IMAGES));
        assertNull(AssetContainerSupport.determineMimeType("photo.png", AssetFactory.createMimeTypeCategory("urn:empty")));
        try {
            container.validateAssetFormat(image("photo.gif"));
            fail();
        } catch (InvalidFileTypeException expected) {
            // The message names the category by its name, the URI fragment "Image".
            assertEquals("The uploaded asset is not a valid Image file.", expected.getMessage());
        }
    }

    @Test
    public void invalidFileMessageWithFormatter() {
        // The formatter adds the sorted extensions: png plus jpg and jpeg go into a TreeSet as
        // jpeg, jpg, png, which are joined with ", " after the category message.
        assertEquals("The uploaded asset is not a valid Image file. Allowed file types are: jpeg, jpg, png.",
                AssetContainerSupport.buildInvalidFileMessage(IMAGES, new MimeTypeFormatter(), Locale.ENGLISH));
    }
}
