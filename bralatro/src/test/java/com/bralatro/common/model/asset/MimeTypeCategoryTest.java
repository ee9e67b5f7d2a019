/*
 * Exercises MIME type categories, MIME types and contexts built through AssetFactory. It checks
 * how a category's name comes from its URI, how ordering and equality differ, how a cross-linked
 * graph survives Java serialization, and how the filtered category view keeps its own set of MIME
 * types apart from the category it wraps. The copy helper does the serialization round trip, and
 * TransferObjectTest reuses it for its own.
 */
package com.bralatro.common.model.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bralatro.common.model.entityprofile.EntityProfileComponentMetaImpl;
import com.bralatro.common.services.entityprofile.ProfileRegistryException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class MimeTypeCategoryTest {

    /**
     * Deep-copies a Serializable object graph by writing it to a byte array and reading it back;
     * references shared within the graph, cycles included, come back shared within the copy.
     */
    public static Object copy(Object object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(object);
        // Closing flushes the stream's buffered block data, so the bytes taken next hold the whole
        // object.
        out.close();
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void namesOrdersAndComparesCategories() {
        MimeTypeCategory image = AssetFactory.createMimeTypeCategory("urn:category#Image");
        // Without a '#' the whole URI serves as the name, whereas "urn:category#Image" gives just
        // "Image".
        MimeTypeCategory audio = AssetFactory.createMimeTypeCategory("urn:category:Audio");
        assertEquals("Image", image.getName());
        assertEquals("urn:category:Audio", audio.getName());
        assertTrue(audio.compareTo(image) > 0);

        // A second category from the same URI orders level with the first but is not equal to it,
        // while a filtered view wrapping the first is equal, so equality rests on more than the
        // URI.
        MimeTypeCategory sameUri = AssetFactory.createMimeTypeCategory("urn:category#Image");
        assertEquals(0, image.compareTo(sameUri));
        assertFalse(image.equals(sameUri));
        assertEquals(image, new FilteredMimeTypeCategoryImpl(image));
    }

    @Test
    public void malformedUriIsAProfileRegistryError() {
        // Creating a category from a URI with a space in it doesn't fail; the
        // ProfileRegistryException only surfaces when the name is asked for, and its message
        // carries the category id.
        MimeTypeCategory category = AssetFactory.createMimeTypeCategory("urn:bad name#Image");
        try {
            category.getName();
            fail();
        } catch (ProfileRegistryException expected) {
            assertTrue(expected.getMessage().contains(category.getId()));
        }
    }

    @Test
    public void categoriesAndMimeTypesSerializeWhole() throws Exception {
        EntityProfileComponentMetaImpl component = new EntityProfileComponentMetaImpl("urn:profile#Photo");
        MimeTypeImpl png = (MimeTypeImpl)AssetFactory.createMimeType("image/png", new HashSet<String>(Arrays.asList("png")),
                component);
        MimeTypeCategory category = AssetFactory.createMimeTypeCategory("urn:category#Image");
        // Links run both ways, category to type and type to category, plus a context pointing at
        // both, so the copy has to rebuild a cycle.
        category.getMimeTypes().add(png);
        png.getMimeTypeCategories().add(category);
        png.getMimeTypeContexts().add(AssetFactory.createMimeTypeContext("thumbnail", png, category, component));

        MimeTypeCategory categoryCopy = (MimeTypeCategory)copy(category);
        assertNotSame(category, categoryCopy);
        assertEquals(category, categoryCopy);
        assertEquals("Image", categoryCopy.getName());
        MimeTypeImpl pngCopy = (MimeTypeImpl)categoryCopy.getMimeTypes().iterator().next();
        assertEquals(png, pngCopy);
        assertEquals("image/png", pngCopy.getMimeTypeString());
        assertEquals(Collections.singleton("png"), pngCopy.getFileExtensions());
        assertEquals("Photo", pngCopy.getMimeTypeProfileComponent().getName());
        // The copied type's category set holds the copied category itself, not the one that was
        // serialized, which shows the cycle was rebuilt inside the copy.
        assertEquals(Collections.singleton(categoryCopy), pngCopy.getMimeTypeCategories());
        // Calling first() relies on the contexts being held in a sorted set.
        assertEquals("thumbnail", pngCopy.getMimeTypeContexts().first().getName());
    }

    @Test
    public void mimeTypesAndContextsOrderByTheirText() {
        MimeType gif = AssetFactory.createMimeType("image/gif");
        MimeType png = AssetFactory.createMimeType("image/png");
        assertTrue(gif.compareTo(png) < 0);
        // MIME types, like categories, sort by their text, yet two made separately from the same
        // text are unequal; the same holds for the contexts below.
        assertFalse(gif.equals(AssetFactory.createMimeType("image/gif")));

        MimeTypeCategory category = AssetFactory.createMimeTypeCategory("urn:category#Image");
        MimeTypeContextImpl preview = (MimeTypeContextImpl)AssetFactory.createMimeTypeContext("preview", gif, category, null);
        MimeTypeContextImpl master = (MimeTypeContextImpl)AssetFactory.createMimeTypeContext("master", gif, category, null);
        assertTrue(master.compareTo(preview) < 0);
        assertFalse(master.equals(AssetFactory.createMimeTypeContext("master", gif, category, null)));
    }

    @Test
    public void filteredViewHoldsItsOwnMimeTypes() {
        MimeType png = AssetFactory.createMimeType("image/png");
        MimeType gif = AssetFactory.createMimeType("image/gif");
        MimeTypeCategory real = AssetFactory.createMimeTypeCategory("urn:category#Image");
        real.getMimeTypes().add(png);
        real.getMimeTypes().add(gif);

        FilteredMimeTypeCategoryImpl filtered = new FilteredMimeTypeCategoryImpl(real);
        assertEquals("Image", filtered.getName());
        assertEquals(real.getUri(), filtered.getUri());
        // A filtered view starts with no MIME types, whatever the wrapped category holds.
        assertTrue(filtered.getMimeTypes().isEmpty());
        // setMimeTypes takes the elements into the view's own set, so removing gif from the view
        // afterwards leaves the real category with both types.
        filtered.setMimeTypes(real.getMimeTypes());
        filtered.getMimeTypes().remove(gif);
        assertEquals(2, real.getMimeTypes().size());
        // setMimeType replaces the view's set with that single type, and a null argument leaves
        // the set as it was.
        filtered.setMimeType(gif);
        assertEquals(Collections.singleton(gif), filtered.getMimeTypes());
        filtered.setMimeType(null);
        assertEquals(Collections.singleton(gif), filtered.getMimeTypes());
        // The view's URI can't be changed; setUri throws IllegalAccessError and the wrapped
        // category keeps its URI.
        try {
            filtered.setUri("urn:other");
            fail();
        } catch (IllegalAccessError expected) {
        }
        assertEquals("urn:category#Image", real.getUri());
    }
}
