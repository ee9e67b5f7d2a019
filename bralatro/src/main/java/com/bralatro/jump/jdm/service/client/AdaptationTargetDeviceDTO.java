/*
 * Serializable device reference used in the target and channel device lists of the task DTOs,
 * holding an id, a manufacturer name and a device name.
 */
package com.bralatro.jump.jdm.service.client;

import java.io.Serializable;

public class AdaptationTargetDeviceDTO implements Serializable
{
    private static final long serialVersionUID = -4948749528468769508L;

    private String _id;
    private String _manufacturerName;
    private String _deviceName;

    public AdaptationTargetDeviceDTO()
    {
    }

    public String getDeviceName()
    {
        return _deviceName;
    }

    /**
     * Stores only the device name; the manufacturer is kept apart in _manufacturerName and set by
     * its own setter.
     */
    public void setDeviceName(String name)
    {
        _deviceName = name;
    }

    public String getId()
    {
        return _id;
    }

    public void setId(String id)
    {
        _id = id;
    }

    public String getManufacturerName()
    {
        return _manufacturerName;
    }

    public void setManufacturerName(String manufacturerName)
    {
        _manufacturerName = manufacturerName;
    }
}
