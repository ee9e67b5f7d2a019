package com.bralatro.common.model.asset;

import java.io.InputStream;

/**
 * Raw bytes of an asset together with their size.
 */
public interface AssetContents
{
	public String getId();
	
	public byte[] getBytes();
	
	public void setBytes(byte[] inBytes);    
    
    public int getSize();

    public void setSize(int size);

    /**
     * Opens a stream over the contents; the caller closes it.
     */
    public InputStream getInputStream();

    /**
     * Frees what the contents hold outside memory.
     */
    public void releaseResource();
}
