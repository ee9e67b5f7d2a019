package com.bralatro.common.model.asset;

import com.bralatro.util.file.InvalidFileTypeException;

/**
 * Classes that implement this interface can maintain a set of assets i.e. other
 * entities that are uniquely associated with a entity. All classes that
 * implement this interface must override and implement the appropriate scenarios
 * for the combination of types and formats i.e. there can be at most one asset
 * that is of type 'LOGO' and of format 'JPG' per entity i.e. adding anothet
 * asset with the same configuration should replace the existing asset.
 */
public interface AssetContainer
{
    /**
     * Returns all assets in this container.
     * 
     * @return all assets in this container.
     */
    public Asset[] getAssets();

    /**
     * Adds a single new asset to the container.
     * 
     * @param asset
     *            the asset to add.
     */
    public void addAsset(Asset asset);

    /**
     * Adds assets in the array to this container.
     * 
     * @param assets
     *            the assets to add.
     */
    public void addAssets(Asset[] assets);

    /**
     * Returns all assets from this container whose type corresponds to the
     * argument specified.
     * 
     * @param type
     *            the <code>AssetType</code> of objects
     * @return all assets from this container whose type corresponds to the
     *         argument specified or an empty array if there are no matching
     *         assets.
     */
    public Asset[] getAssets(AssetType type);

    /**
     * Returns the first asset that is returned by a getAssets(assetType). Since
     * assets are returned in order and that order is dependant on the underlying
     * implementation, it is advisable to know the subtype of AssetContainer so
     * that you can determine ordering.
     * 
     * @param type
     *            the type of asset to return.
     * @return the first asset that is associated with <code>assetType</code>
     *         that is returned by a getAssets(assetType).
     */
    public Asset getAsset(AssetType type);

    /**
     * Either adds the asset passed in or replaces the existing asset with the
     * new asset passed in.
     * 
     * @param asset
     *            the asset to replace.
     */
    public void setAsset(Asset asset);

    /**
     * Replaces all assets in this container or adds all assets passed in to the
     * container.
     * 
     * @param assets
     *            a set of assets to replace.
     */
    public void setAssets(Asset[] assets);

    /**
     * Removes the specified asset from the container.
     * 
     * @param asset
     *            the asset to remove from the container.
     */
    public void removeAsset(Asset asset);

    /**
     * Removes all assets from this container.
     */
    public void clearAssets();

    /**
     * For those implementations of <code>AssetContainer</code> that can
     * restrict assets to certain types and formats, this method will validate
     * the type/format combination.
     * 
     * @param asset
     *            the asset to validate.
     * @return <code>true</code> if the asset is persistable by this container,
     *         <code>false</code> otherwise.
     * @throws InvalidFileTypeException
     *             indicates that the user has uploaded the wrong file
     *             type/format for the specified operation.
     */
    public boolean validateAssetFormat(Asset asset) throws InvalidFileTypeException;
}
