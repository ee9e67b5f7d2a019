package com.bralatro.common.model.asset;

/**
 * Raw bytes of an asset together with their size.
 */
public interface AssetContents
{
	public String getId();
	
	public byte[] getBytes();
	
	public void setBytes(byte[] inBytes);    
    
    public int getSize();
}
