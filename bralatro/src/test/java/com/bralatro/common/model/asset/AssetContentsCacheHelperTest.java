/*
 * Tests the cache that moves an asset's bytes from memory into a temporary file, kept in a folder
 * per session under ROOT_FOLDER and named by the asset id, and the ways to delete those files. The
 * session identifier is static state that is set before caching and read by every later lookup, so
 * each test sets it first and the @After step clears it.
 */
package com.bralatro.common.model.asset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;

public class AssetContentsCacheHelperTest {

    private static final byte[] BYTES = {1, 2, 3};

    @After
    public void leaveTheSession() {
        // Clears the static session identifier so no test runs in the session an earlier test left
        // behind.
        AssetContentsCacheHelper.setSessionContentIdentifier(null);
    }

    /**
     * Gives each asset its own copy of BYTES so the shared constant keeps the expected value, and
     * returns the asset that caching hands back.
     */
    private static Asset cachedAsset(String session) throws AssetCachingException {
        AssetContentsCacheHelper.setSessionContentIdentifier(session);
        return AssetContentsCacheHelper.cacheAssetContent(
                AssetFactory.createAsset("a.txt", AssetType.GENERIC_TEXT_FILE, BYTES.clone()));
    }

    /**
     * Reads one byte at a time until read returns -1, then closes the stream.
     */
    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b = in.read(); b >= 0; b = in.read()) {
            out.write(b);
        }
        in.close();
        return out.toByteArray();
    }

    @Test
    public void cachesContentsInATemporaryFileOfTheSession() throws Exception {
        Asset asset = AssetFactory.createAsset("a.txt", AssetType.GENERIC_TEXT_FILE, BYTES.clone());
        AssetContents inMemory = asset.getContents();
        assertArrayEquals(BYTES, read(inMemory.getInputStream()));
        AssetContentsCacheHelper.setSessionContentIdentifier("cache");
        AssetContentsCacheHelper.cacheAssetContent(asset);

        // The folder name is "tempContentFolder_" followed by the session identifier, and the file
        // inside it is named by the asset id.
        File folder = new File(AssetContentsCacheHelper.ROOT_FOLDER, "tempContentFolder_cache");
        assertTrue(new File(folder, asset.getID()).isFile());
        // Caching takes the bytes out of the old in-memory contents and puts cached contents on
        // the asset in their place.
        assertNull(inMemory.getBytes());
        CachedAssetContentsImpl cached = (CachedAssetContentsImpl)asset.getContents();
        assertEquals(3, cached.getSize());
        assertEquals(3, asset.getSize());
        assertArrayEquals(BYTES, cached.getBytes());
        assertArrayEquals(BYTES, read(cached.getInputStream()));
        assertTrue(AssetContentsCacheHelper.existsTemporaryContent(asset));

        // Releasing deletes the file, so the bytes read as null until setBytes gives them back.
        cached.releaseResource();
        assertFalse(AssetContentsCacheHelper.existsTemporaryContent(asset));
        assertNull(cached.getBytes());
        cached.setBytes(BYTES);
        assertArrayEquals(BYTES, cached.getBytes());
    }

    @Test
    public void deletesTemporaryContents() throws Exception {
        Asset first = cachedAsset("delete");
        Asset second = cachedAsset("delete");
        Asset third = cachedAsset("delete");
        // Three routes remove a file: by asset, by a list of assets and by a set of asset ids; a
        // null set of ids is accepted.
        AssetContentsCacheHelper.deleteTempFile(first);
        assertFalse(AssetContentsCacheHelper.existsTemporaryContent(first));
        AssetContentsCacheHelper.deleteTempFiles(Arrays.asList(second));
        assertFalse(AssetContentsCacheHelper.existsTemporaryContent(second));
        AssetContentsCacheHelper.deleteTempFilesByName(Collections.singleton(third.getID()));
        assertFalse(AssetContentsCacheHelper.existsTemporaryContent(third));
        AssetContentsCacheHelper.deleteTempFilesByName(null);
    }

    @Test
    public void sessionsKeepTheirOwnContents() throws Exception {
        Asset asset = cachedAsset("mine");
        // Lookups go to the current session's folder, so from "theirs" the file cached under
        // "mine" is not found, and deleting "theirs" leaves it in place.
        AssetContentsCacheHelper.setSessionContentIdentifier("theirs");
        assertFalse(AssetContentsCacheHelper.existsTemporaryContent(asset));
        AssetContentsCacheHelper.deleteTemporaryContentsInThisSession("theirs");
        AssetContentsCacheHelper.setSessionContentIdentifier("mine");
        assertTrue(AssetContentsCacheHelper.existsTemporaryContent(asset));

        AssetContentsCacheHelper.deleteTemporaryContentsInThisSession("mine");
        // Deleting a session's contents removes its whole folder.
        assertFalse(new File(AssetContentsCacheHelper.ROOT_FOLDER, "tempContentFolder_mine").exists());
    }

    @Test
    public void failuresAreReportedAsCachingErrors() throws Exception {
        // An asset with null contents cannot be cached and fails with AssetCachingException.
        Asset empty = AssetFactory.createAsset("a.txt", AssetType.GENERIC_TEXT_FILE, null);
        try {
            AssetContentsCacheHelper.cacheAssetContent(empty);
            fail();
        } catch (AssetCachingException expected) {
            assertEquals("Cannot properly cache content", expected.getMessage());
        }

        CachedAssetContentsImpl cached = (CachedAssetContentsImpl)cachedAsset("failures").getContents();
        // With the file behind the cached contents deleted, getBytes throws a runtime exception
        // that wraps an AssetCachingException, while getInputStream throws AssetCachingException
        // directly.
        new File(cached.getContentFileName()).delete();
        try {
            cached.getBytes();
            fail();
        } catch (RuntimeException expected) {
            assertTrue(expected.getCause() instanceof AssetCachingException);
        }
        try {
            AssetContentsCacheHelper.getInputStream(cached.getContentFileName());
            fail();
        } catch (AssetCachingException expected) {
            assertEquals("Could not load asset", expected.getMessage());
        }
    }
}
