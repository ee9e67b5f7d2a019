/*
 * Contract for a named, described asset carrying a type, a format, MIME type information and a
 * separate AssetContents holding its bytes, along with its size, creation time and a copy
 * operation.
 */
package com.bralatro.common.model.asset;

import java.util.Date;

public interface Asset
{
	public String getFileExtension();
	public String getFileName();
	public String getID();
	public String getName();
	public void setName(String name);
	public String getDescription();
	public void setDescription(String description);
	public AssetType getType();
	public AssetFormat getFormat();
	public void setFormat(AssetFormat format);
	
	public MimeType getMimeType();
	public void setMimeType(MimeType mimeType);
	public String getMimeTypeString();
	public MimeTypeCategory getMimeTypeCategory();		
	public boolean hasValidContents();	
	
	public AssetContents getContents();
	public void setContents(AssetContents contents);
	public int getSize();
	public Date getCreated();
	public Asset cloneAsset();
}
