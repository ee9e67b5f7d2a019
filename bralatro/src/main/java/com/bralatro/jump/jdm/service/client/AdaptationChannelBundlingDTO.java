/*
 * Serializable record returned by AdaptationClientService.getChannelBundleConfigurationXML,
 * pairing a channel and organization with a platform type and an XML configuration string. Each
 * field is set through its own setter, with no validation and no value derived from another.
 */
package com.bralatro.jump.jdm.service.client;

import java.io.Serializable;

public class AdaptationChannelBundlingDTO implements Serializable
{
    private static final long serialVersionUID = 2249508555938296932L;

    private String _id;

    private String _channelId;
    private String _organizationId;
    private AdaptationTaskPlatformTypeEnum _platformType;
    /**
     * XML is kept as an unparsed string; nothing here parses or checks it.
     */
    private String _xml;
    /**
     * As a primitive boolean it cannot be null and reads false until setGenericChannel is called.
     */
    private boolean _genericChannel;

    public String getChannelId()
    {
        return _channelId;
    }

    public void setChannelId(String channelId)
    {
        _channelId = channelId;
    }

    public boolean isGenericChannel()
    {
        return _genericChannel;
    }

    public void setGenericChannel(boolean genericChannel)
    {
        _genericChannel = genericChannel;
    }

    public String getId()
    {
        return _id;
    }

    public void setId(String id)
    {
        _id = id;
    }

    public String getOrganizationId()
    {
        return _organizationId;
    }

    public void setOrganizationId(String organizationId)
    {
        _organizationId = organizationId;
    }

    public AdaptationTaskPlatformTypeEnum getPlatformType()
    {
        return _platformType;
    }

    public void setPlatformType(AdaptationTaskPlatformTypeEnum platformType)
    {
        _platformType = platformType;
    }

    public String getXml()
    {
        return _xml;
    }

    public void setXml(String xml)
    {
        _xml = xml;
    }
}
