package com.bralatro.common.model.asset;

/**
 * For use instead of AssetContainer for reading assets using MimeTypes. This
 * allows us to check by mime type and mime type category as well as by asset
 * type.
 * 
 * Users should still read by asset type, but when there is a need to check by
 * mime type, mime type category can be used. The asset format is deprecated.
 * It's easy to setup a new asset so that the asset type reference is the same
 * as for other assets, while only adding the mime type category.
 * 
 * This assures we don't need to refactor users of AssetContainer/Asset when we
 * have updated our system with MimeType info for all assets.
 * 
 */
public interface AssetContainer2 extends AssetContainer
{
    /**
     * Like getAsset by type, but selects by MIME type category. Returns a single asset or an
     * array.
     */
    public Asset getAssetByMimeTypeCategory(MimeTypeCategory mimeTypeCategory);

    public Asset[] getAssetsByMimeTypeCategory(MimeTypeCategory mimeTypeCategory);
}
