/*
 * Kinds of script passed to getChannelBundleConfigurationXML, covering build packaging, asset
 * bundling by format or by device, and several beanshell scopes.
 */
package com.bralatro.jump.jdm.service.client;

public enum AdaptationScriptType
{
    BUILD_PACKAGING,
    ASSET_BUNDLING_BY_FORMAT,
    ASSET_BUNDLING_BY_DEVICE,
    FILENAME_BEANSHELL,
    CATEGORY_BEANSHELL,
    CHANNEL_BEANSHELL,
    SYSTEM_BEANSHELL,
    APPLICATION_BEANSHELL
}
