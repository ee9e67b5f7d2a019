/*
 * Asset contents held either as a byte array in memory or as a cache file read through
 * AssetContentsCacheHelper, along with an id, a size and a wrapped AssetContents. Bytes set with
 * setBytes take priority over the file, and releaseResource deletes the file and clears both
 * sources.
 */
package com.bralatro.common.model.asset;

import com.bralatro.util.UniqueKeyGenerator;

import java.io.File;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CachedAssetContentsImpl implements AssetContents {

    private String _id = UniqueKeyGenerator.generateKey();
    private String _contentFileName;
    private int _fileSize;
    private byte[] _bytes;
    private Log _log = LogFactory.getLog(getClass());
    /**
     * Only stored and returned by its accessors; the reading methods do not consult it.
     */
    private AssetContents _assetContent;

    public CachedAssetContentsImpl(AssetContents content) {
        _assetContent = content;

    }

    @Override
    public byte[] getBytes() {
        // The file is read on every call when no bytes are held, and the result is not kept in
        // _bytes.
        if (_bytes == null && _contentFileName != null) {
            try {
                return AssetContentsCacheHelper.fetchAssetContent(_contentFileName);
            } catch (AssetCachingException e) {
                _log.error(e);
                // A file that fails to load is deleted before the error is rethrown as an
                // unchecked exception.
                try {
                    (new File(_contentFileName)).delete();
                } catch (Throwable ex) {
                    // do not care
                }
                throw new RuntimeException(e);
            }
        }
        return _bytes;
    }

    @Override
    public InputStream getInputStream() {
        try {
            // Always reads from the file, even when bytes are held in memory.
            return AssetContentsCacheHelper.getInputStream(_contentFileName);
        } catch (AssetCachingException e) {
            _log.error(e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void releaseResource() {
        if (_contentFileName != null) {
            try {
                (new File(_contentFileName)).delete();
            } catch (Throwable ex) {
                // do not care
            }
        }
        // Cleared so that getBytes afterwards returns null instead of reading the deleted file.
        _contentFileName = null;
        _bytes = null;
    }

    @Override
    public String getId() {
        return _id;
    }

    @Override
    public int getSize() {
        return _fileSize;
    }

    @Override
    public void setSize(int size) {
        _fileSize = size;
    }

    @Override
    public void setBytes(byte[] bytes) {
        _bytes = bytes;
    }

    public String getContentFileName() {
        return _contentFileName;
    }

    public void setContentFileName(String fileName) {
        _contentFileName = fileName;
    }

	public AssetContents getAssetContent() {
		return _assetContent;
	}

	public void setAssetContent(AssetContents assetContent) {
		this._assetContent = assetContent;
	}
}
