package com.bralatro.common.model.asset;

import com.bralatro.common.util.Utils;
import com.bralatro.jump.process.view.mime.MimeTypeFormatter;
import com.bralatro.util.file.InvalidFileTypeException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Helper class that implements a default setup for the asset container. Assets
 * are stored in a sorted set in order to be deterministic when reading assets.
 * If there is more than one asset matching a query for a single asset, the
 * first one in set order is returned.
 */
public class AssetContainerSupport implements AssetContainer2, Serializable
{
    static final long serialVersionUID = -247348113704363905L;

    /**
     * Being a TreeSet means the assets must be mutually comparable. The set also drops any asset
     * that compares equal to one already present.
     */
    Set _assets = new TreeSet();

    /**
     * Adds a single new asset to the container.
     * 
     * @param asset
     *            the asset to add.
     */
    public void addAsset(Asset asset)
    {
        _assets.add(asset);
    }

    public void addAssets(Asset assets[])
    {
        for (int i = 0; i < assets.length; i++)
        {
            _assets.add(assets[i]);
        }
    }

    /**
     * Returns all assets in this container, as an array.
     * 
     * @return all assets in this container, as an array.
     */
    public Asset[] getAssets()
    {
        // The array is a copy in set order.
        return (Asset[])_assets.toArray(new Asset[_assets.size()]);
    }

    public Asset getAsset()
    {
        if (_assets == null || !_assets.iterator().hasNext())
        {
            return null;
        }
        else
        {
            return (Asset)_assets.iterator().next();
        }
    }

    /**
     * Returns all assets in this container, as a set.
     * 
     * @return all assets in this container, as a set.
     */
    public Set getAssetsAsSet()
    {
        // Returns the live set, so the caller's changes alter this container.
        return _assets;
    }

    public Asset getAsset(AssetType assetType)
    {
        return (Asset)getAssets(assetType, null, true);
    }

    public Asset getAssetByMimeTypeCategory(MimeTypeCategory mimeTypeCategory)
    {
        return (Asset)getAssets(mimeTypeCategory, null, true);
    }

    public Asset[] getAssetsByMimeTypeCategory(MimeTypeCategory mimeTypeCategory)
    {
        return (Asset[])getAssets(mimeTypeCategory, null, false);
    }

    /**
     * Returns the asset that matches the asset type and format. If there were
     * more than one asset returned by getAssets, only the first is returned.
     * 
     * @param assetType
     *            the <code>AssetType</code> of objects.
     * @param assetFormat
     *            the <code>AssetFormat</code> of objects.
     * @return the asset matching the asset type and format or null if no match
     *         is found.
     */
    public Asset getAsset(AssetType assetType, AssetFormat assetFormat)
    {
        return (Asset)getAssets(assetType, assetFormat, true);
    }

    public Asset[] getAssets(AssetType type)
    {
        return (Asset[])getAssets(type, null, false);
    }

    /**
     * Returns all assets that match the asset type and format. If there is no
     * matching assets, an empty array is returned.
     * 
     * @param assetType
     *            the <code>AssetType</code> of objects.
     * @param assetFormat
     *            the <code>AssetFormat</code> of objects.
     * @return an array of retrieved assets, an empty array if no matching
     *         assets were found.
     */
    public Asset[] getAssets(AssetType assetType, AssetFormat assetFormat)
    {
        return (Asset[])getAssets(assetType, assetFormat, false);
    }

    /**
     * Uses null as a wildcard, but at least one filter is required. With single true it returns
     * the first match in set order, or null. Otherwise it returns an array of the matches in set
     * order.
     */
    private Object getAssets(AssetType assetType, AssetFormat assetFormat, boolean single)
    {
        if (assetType == null && assetFormat == null)
            throw new IllegalArgumentException("At least one type or format parameter must be specified");

        Set returnAssets = new LinkedHashSet();

        Iterator iter = _assets.iterator();
        while (iter.hasNext())
        {
            Asset currentAsset = (Asset)iter.next();
            if ((assetType == null || (currentAsset.getType() != null && currentAsset.getType().equals(assetType)))
            && (assetFormat == null || (currentAsset.getFormat() != null && currentAsset.getFormat().equals(
                    assetFormat))))
            {
                if (single)
                    return currentAsset;
                else
                    returnAssets.add(currentAsset);
            }
        }
        // The caller casts this result to Asset or Asset[] depending on the single flag.
        if (single)
            return null;
        else
            return (Asset[])returnAssets.toArray(new Asset[returnAssets.size()]);
    }

    /**
     * Same contract as the type and format overload, applied to category and MIME type.
     */
    private Object getAssets(MimeTypeCategory mimeTypeCategory, MimeType mimeType, boolean single)
    {
        if (mimeTypeCategory == null && mimeType == null)
            throw new IllegalArgumentException("At least one category or mimeType parameter must be specified");

        Set returnAssets = new LinkedHashSet();

        Iterator iter = _assets.iterator();
        while (iter.hasNext())
        {
            Asset currentAsset = (Asset)iter.next();
            if ((mimeTypeCategory == null || mimeTypeCategory.equals(currentAsset.getMimeTypeCategory()))
            && (mimeType == null || mimeType.equals(currentAsset.getMimeType())))
            {
                if (single)
                    return currentAsset;
                else
                    returnAssets.add(currentAsset);
            }
        }
        if (single)
            return null;
        else
            return (Asset[])returnAssets.toArray(new Asset[returnAssets.size()]);
    }

    /**
     * The MIME category takes precedence. Only when it is null does replacement go by asset type.
     */
    public void setAsset(Asset newAsset)
    {
        if (newAsset.getMimeTypeCategory() != null)
            replaceByMimeTypeCategory(newAsset);
        else
            replaceAsset(newAsset.getType(), newAsset);
    }

    /**
     * Set all assets in this object.
     */
    public void setAssets(Asset newAssets[])
    {
        for (int i = 0; i < newAssets.length; i++)
        {
            setAsset(newAssets[i]);
        }
    }

    /**
     * Set all assets in this object.
     */
    public void setAssetsAsSet(Set newAssets)
    {
        // Replaces the backing set outright instead of copying it. A non-sorted set loses the
        // deterministic order.
        this._assets = newAssets;
    }

    private void replaceByMimeTypeCategory(Asset newAsset)
    {
        Iterator iter = _assets.iterator();
        while (iter.hasNext())
        {
            Asset currentAsset = (Asset)iter.next();
            if (newAsset.getMimeTypeCategory().equals(currentAsset.getMimeTypeCategory()))
            {
                // Returning right after the change avoids continuing an iterator that is no longer
                // valid, since the set was modified outside it.
                _assets.remove(currentAsset);
                _assets.add(newAsset);
                return;
            }
        }
        addAsset(newAsset);
    }

    private void replaceAsset(AssetType type, Asset newAsset)
    {
        Iterator iter = _assets.iterator();
        while (iter.hasNext())
        {
            Asset currentAsset = (Asset)iter.next();
            // An existing asset with a null type throws NullPointerException here.
            if (currentAsset.getType().equals(type))
            {
                _assets.remove(currentAsset);
                _assets.add(newAsset);
                return; // return as soon as we find / remove the first
            }
        }
        addAsset(newAsset);
    }

    public void removeAsset(Asset asset)
    {
        _assets.remove(asset);
    }

    public void clearAssets()
    {
        _assets.clear();
    }

    /**
     * Returns false when there is nothing to validate. Returns true, or throws, once a category or
     * type is present.
     */
    public boolean validateAssetFormat(Asset asset) throws InvalidFileTypeException
    {
        if (asset == null)
            return false;

        if (asset.getMimeTypeCategory() != null)
            return validateByMimeTypeCategory(asset);
        else if (asset.getType() != null)
            return validateByAssetType(asset);
        else
            return false; // cannot validate
    }

    private boolean validateByAssetType(Asset asset) throws InvalidFileTypeException
    {
        if (asset.getType() == null || asset.getFormat() == null)
            return false;

        AssetFormat assetFormats[] = asset.getType().getValidAssetFormats();
        if (assetFormats == null || assetFormats.length <= 0)
        {
            return false;
        }

        if (asset.getFormat() == null)
            return false;

        boolean isLegal = false; // assume asset is illegal
        // The name is compared case-insensitively and must end in a dot followed by the extension.
        // For example "logo.jpg" matches the extension "JPG".
        String fileNameUpperCase = asset.getName().toUpperCase();
        for (int i = 0; i < assetFormats.length; i++)
        {
            String legalExtensions[] = assetFormats[i].getFileExtension();
            for (int j = 0; j < legalExtensions.length; j++)
            {
                if (fileNameUpperCase.endsWith("." + legalExtensions[j].toUpperCase()))
                {
                    isLegal = true; // the asset IS legal - WOOP-WOOP
                }
            }
        }

        if (!isLegal)
        {
            List<String> formattedFormats = new ArrayList<String>();

            for (int i = 0; i < assetFormats.length; i++)
            {
                if (!AssetFormat.UNKNOWN.equals(assetFormats[i]))
                {
                    formattedFormats.add(Utils.renderCollectionAsString(Arrays.asList(assetFormats[i]
                            .getFileExtension())));
                }
            }

            // UNKNOWN is left out of the message. If no other formats remain, the message is
            // empty, nothing is thrown, and the method returns true.
            String assetFormatExtensions = Utils.renderCollectionAsString(formattedFormats, " or ");

            if (assetFormatExtensions.length() != 0)
            {
                throw new InvalidFileTypeException("The uploaded asset is not a valid "
                        + assetFormatExtensions + " file. Ensure that you have uploaded the correct file.");
            }
        }

        return true;
    }

    /**
     * Returns the first MIME type in the category that has an extension matching the filename's
     * suffix, or null. A null filename throws NullPointerException.
     */
    public static MimeType determineMimeType(String filename, MimeTypeCategory cat)
    {
        if (cat == null)
            return null;

        Set<MimeType> mimeTypes = cat.getMimeTypes();

        if (mimeTypes == null || mimeTypes.size() == 0)
            return null;

        String fileNameUpperCase = filename.toUpperCase();

        for (MimeType catMimeType : mimeTypes)
        {
            Set<String> legalExtensions = catMimeType.getFileExtensions();

            if (legalExtensions == null)
                continue;

            for (String legalExtension : legalExtensions)
            {
                if (fileNameUpperCase.endsWith("." + legalExtension.toUpperCase()))
                    return catMimeType;
            }
        }

        return null;
    }

    /**
     * Without a formatter, the message uses only the category name, and the locale is ignored.
     */
    public static String buildInvalidFileMessage(MimeTypeCategory cat, MimeTypeFormatter mimeFormatter, Locale locale)
    {
        StringBuffer msg = new StringBuffer();

        if (mimeFormatter == null)
        {
            msg.append("The uploaded asset is not a valid ");
            msg.append(cat.getName());
            msg.append(" file.");
        }
        else
        {
            // The uploaded asset is not a valid Image file. Allowed file types are: ."
            msg.append("The uploaded asset is not a valid ");
            msg.append(mimeFormatter.formatMimeTypeCategory(cat, locale));
            msg.append(" file. ");
            // instead of manually building a string, let's use the mime formatter
            msg.append(mimeFormatter.formatExtensionsString(cat.getMimeTypes(), locale, false));

        }

        return msg.toString();
    }

    private boolean validateByMimeTypeCategory(Asset asset) throws InvalidFileTypeException
    {
        MimeType mimeType = AssetContainerSupport.determineMimeType(asset.getName(), asset.getMimeTypeCategory());
        if (mimeType == null)
        {
            throw new InvalidFileTypeException(AssetContainerSupport.buildInvalidFileMessage(asset.getMimeTypeCategory(),
                    null, null));
        }
        return true;
    }
    
    /**
     * Renders the asset count only, for example "3".
     */
    public String toString()
    {
    	return _assets.size() +"";
    }
}
