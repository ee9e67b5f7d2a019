/*
 * Serializable description of one marketing adaptation task, as returned by the marketing lookups
 * of AdaptationClientService. It holds ids, labels, MIME type details, a completion flag, an
 * attribute map, target devices and the ids of related micro tasks. Each property has a plain
 * getter and setter that stores and returns the reference as given. The attribute map is the only
 * property with a non-null default.
 */
package com.bralatro.jump.jdm.service.client;

import com.bralatro.common.services.entityprofile.AttributeValueBundle;
import com.bralatro.jump.jdm.model.attribute.AttributeMeta;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdaptationMarketingTaskDTO implements Serializable
{
    private static final long serialVersionUID = -4723314271604551562L;

    private String _id;
    private String _friendlyLabel;
    private String _identifier;
    /**
     * Matches the compositeTaskId argument that AdaptationClientService.getMarketingAdaptationTask
     * takes alongside the task id.
     */
    private String _compositeTaskId;

    private String _mimeTypeString;

    private String _mimeTypeCategoryName;

    private String _description;

    private boolean _complete;

    /**
     * Starts as the shared immutable Collections.EMPTY_MAP, so getAttributesMap returns no null
     * before a setter call. Calling put on that result throws UnsupportedOperationException, so
     * install a mutable map with setAttributesMap before adding entries.
     */
    private Map<AttributeMeta, AttributeValueBundle> _attributesMap = Collections.EMPTY_MAP;

    private List<AdaptationTargetDeviceDTO> _targetDevices;
    /**
     * Stays null until setMicroTaskIds is called, unlike the attribute map, so readers must allow
     * for null.
     */
    private Set<String> _microTaskIds;

    public AdaptationMarketingTaskDTO()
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

    public String getCompositeTaskId()
    {
        return _compositeTaskId;
    }

    public void setCompositeTaskId(String compositeTaskId)
    {
        this._compositeTaskId = compositeTaskId;
    }

    public String getMimeTypeCategoryName()
    {
        return _mimeTypeCategoryName;
    }

    public void setMimeTypeCategoryName(String mimeTypeCategoryName)
    {
        this._mimeTypeCategoryName = mimeTypeCategoryName;
    }

    public String getMimeTypeString()
    {
        return _mimeTypeString;
    }

    public void setMimeTypeString(String mimeType)
    {
        this._mimeTypeString = mimeType;
    }

    public Map<AttributeMeta, AttributeValueBundle> getAttributesMap()
    {
        return _attributesMap;
    }

    /**
     * Accepts null, which replaces the empty default, and getAttributesMap then returns null.
     */
    public void setAttributesMap(Map<AttributeMeta, AttributeValueBundle> attributes)
    {
        this._attributesMap = attributes;
    }

    public String getDescription()
    {
        return _description;
    }

    public void setDescription(String description)
    {
        _description = description;
    }

    public boolean isComplete()
    {
        return _complete;
    }

    public void setComplete(boolean complete)
    {
        _complete = complete;
    }

    public String getFriendlyLabel()
    {
        return _friendlyLabel;
    }

    public void setFriendlyLabel(String friendlyLabel)
    {
        this._friendlyLabel = friendlyLabel;
    }

    public String getIdentifier()
    {
        return _identifier;
    }

    public void setIdentifier(String identifier)
    {
        this._identifier = identifier;
    }

    public List<AdaptationTargetDeviceDTO> getTargetDevices()
    {
        return _targetDevices;
    }

    public void setTargetDevices(List<AdaptationTargetDeviceDTO> targetDevices)
    {
        this._targetDevices = targetDevices;
    }

    public Set<String> getMicroTaskIds()
    {
        return _microTaskIds;
    }

    public void setMicroTaskIds(Set<String> microTaskIds)
    {
        this._microTaskIds = microTaskIds;
    }
}
