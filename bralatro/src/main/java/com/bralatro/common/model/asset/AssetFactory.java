/*
 * Builds AssetImpl instances with their bytes wrapped in a new AssetContentsImpl, and creates MIME
 * type, category and context objects, so callers depend only on the interfaces. The shorter
 * createAsset overloads fill missing arguments with null, except the type-only forms, which take
 * the format from the type's default.
 */
package com.bralatro.common.model.asset;

import com.bralatro.common.model.entityprofile.EntityProfileComponentMeta;

import java.util.Set;

/**
 * Factory class for producing asset objects. This allows users to produce
 * asstes without any dependencies to implementing classes.
 */
public class AssetFactory
{
    public static Asset createAsset(String name, AssetType type, AssetFormat format, byte[] contents)
    {
        return createAsset(name, type, format, contents, null);
    }

    public static Asset createAsset(String name, AssetType type, AssetFormat format, byte[] contents, String description)
    {
        return createAsset(name, type, format, null, null, contents, description);
    }

    public static Asset createAsset(String name, AssetType type, AssetFormat format, MimeTypeCategory mimeTypeCategory,
            MimeType mimeType, byte[] contents, String description)
    {
        Asset asset = new AssetImpl(type, mimeTypeCategory);
        asset.setName(name);
        asset.setFormat(format);
        asset.setMimeType(mimeType);
        // The new AssetContentsImpl keeps the caller's array itself rather than a copy.
        asset.setContents(new AssetContentsImpl(contents));
        asset.setDescription(description);
        return asset;
    }

    public static Asset createAsset(String name, AssetType type, byte[] contents)
    {
        return createAsset(name, type, contents, null);
    }

    public static Asset createAsset(String name, AssetType type, byte[] contents, String description)
    {
        Asset asset = new AssetImpl(type);
        asset.setName(name);
        // Throws NullPointerException when type is null, unlike the seven-argument form, which
        // passes type straight to the constructor.
        asset.setFormat(type.getDefaultAssetFormat());
        asset.setContents(new AssetContentsImpl(contents));
        asset.setDescription(description);
        return asset;
    }

    public static MimeType createMimeType(String mimeTypeString, Set<String> fileExtensions,
            EntityProfileComponentMeta mimeTypeProfileComponent)
    {
        return new MimeTypeImpl(mimeTypeString, fileExtensions, mimeTypeProfileComponent);
    }

    public static MimeType createMimeType(String mimeTypeString)
    {
        return new MimeTypeImpl(mimeTypeString);
    }

    public static MimeTypeCategory createMimeTypeCategory(String uri)
    {
        return new MimeTypeCategoryImpl(uri);
    }

    public static MimeTypeContext createMimeTypeContext(String name, MimeType mimeType,
            MimeTypeCategory mimeTypeCategory, EntityProfileComponentMeta profileComponent)
    {
        return new MimeTypeContextImpl(name, mimeType, mimeTypeCategory, profileComponent);
    }
}
