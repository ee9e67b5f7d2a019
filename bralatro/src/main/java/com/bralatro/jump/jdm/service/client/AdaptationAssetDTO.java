/*
 * Serializable holder for one asset: a name, a MIME type string and raw byte content, passed as
 * arrays to the completion methods of AdaptationClientService.
 */
package com.bralatro.jump.jdm.service.client;

import java.io.Serializable;

public class AdaptationAssetDTO implements Serializable
{
    private static final long serialVersionUID = 5188168616577447454L;

    private String _name;
    private String _mimeType;
    private byte[] _content;

    public AdaptationAssetDTO()
    {
    }

    /**
     * Reads the same _content field as getContent, so both return the array last given to
     * setContent, or null before that call.
     */
    public byte[] getAssetContent()
    {
        return _content;
    }

    public void setContent(byte[] assetContent)
    {
        // Stores the caller's array reference without copying it, so later writes into that array
        // show through both getters.
        _content = assetContent;
    }
    
    public byte[] getContent()
    {
        return _content;
    }

    public String getMimeType()
    {
        return _mimeType;
    }

    public void setMimeType(String assetMimeType)
    {
        _mimeType = assetMimeType;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }
}
