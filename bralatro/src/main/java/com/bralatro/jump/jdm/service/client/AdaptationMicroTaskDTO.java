/*
 * Serializable description of one micro adaptation task beneath a parent task. It holds format
 * attributes, a MIME type, channel devices, a completion flag and status, channel and format ids,
 * and two flags about format use. Getters and setters read and write single fields with no checks.
 * The one shared state is _formatId, which two getter and setter pairs both read and write.
 */
package com.bralatro.jump.jdm.service.client;

import com.bralatro.common.services.entityprofile.AttributeValueBundle;
import com.bralatro.jump.jdm.model.attribute.AttributeMeta;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdaptationMicroTaskDTO implements Serializable
{
    private static final long serialVersionUID = -4723314271604551562L;

    private String _id;
    private String _parentId;

    /**
     * No default, so getFormat returns null until setFormat is called, unlike the attribute map of
     * AdaptationMarketingTaskDTO.
     */
    private Map<AttributeMeta, AttributeValueBundle> _format;
    private String _mimeType;

    private List<AdaptationTargetDeviceDTO> _channelDevices;

    /**
     * Independent of _status; setting one does not update the other.
     */
    private boolean _complete;
    /**
     * Status as an AdaptationTaskStatusEnum, null until setStatus is called.
     */
    private AdaptationTaskStatusEnum _status;

    private String _channelId;
    private String _formatId;
    /**
     * Both format flags are primitives and read false until their setters run.
     */
    private boolean _isByFormat;
    private boolean _isUsingCustomFormat;

    public AdaptationMicroTaskDTO()
    {
    }

    /**
     * @return Returns the id.
     */
    public String getId()
    {
        return _id;
    }

    /**
     * @param id The id to set.
     */
    public void setId(String id)
    {
        this._id = id;
    }

    public String getParentId()
    {
        return _parentId;
    }

    public void setParentId(String parentId)
    {
        this._parentId = parentId;
    }

    public Map<AttributeMeta, AttributeValueBundle> getFormat()
    {
        return _format;
    }

    public void setFormat(Map<AttributeMeta, AttributeValueBundle> format)
    {
        this._format = format;
    }

    public String getMimeType()
    {
        return _mimeType;
    }

    public void setMimeType(String mimeType)
    {
        this._mimeType = mimeType;
    }

    public List<AdaptationTargetDeviceDTO> getChannelDevices()
    {
        return _channelDevices;
    }

    public void setChannelDevices(List<AdaptationTargetDeviceDTO> devices)
    {
        this._channelDevices = devices;
    }

    public boolean isComplete()
    {
        return _complete;
    }

    public void setComplete(boolean complete)
    {
        _complete = complete;
    }

    public AdaptationTaskStatusEnum getStatus()
    {
        return _status;
    }

    public void setStatus(AdaptationTaskStatusEnum status)
    {
        _status = status;
    }

    public String getChannelId()
    {
        return _channelId;
    }

    public void setChannelId(String channelId)
    {
        this._channelId = channelId;
    }

    /**
     * Reads _formatId, the same field getFormatId returns; for example, after setFormatId("f1")
     * this also returns "f1".
     */
    public String getChannelTargetCategoryId()
    {
        return _formatId;
    }

    /**
     * Writes _formatId, so it overwrites any value set with setFormatId, and setFormatId
     * overwrites it in turn.
     */
    public void setChannelTargetCategoryId(String channelTargetCategoryId)
    {
        this._formatId = channelTargetCategoryId;
    }

    public String getFormatId()
    {
        return _formatId;
    }

    public void setFormatId(String formatId)
    {
        _formatId = formatId;
    }

    public boolean isByFormat()
    {
        return _isByFormat;
    }

    public void setIsByFormat(boolean byFormat)
    {
        _isByFormat = byFormat;
    }

    public boolean isUsingCustomFormat()
    {
        return _isUsingCustomFormat;
    }

    public void setIsUsingCustomFormat(boolean usingCustomFormat)
    {
        _isUsingCustomFormat = usingCustomFormat;
    }
}
