/*
 * Persists asset bytes as a LOB in the ASSET_CONTENTS table, with a generated key and a Hibernate
 * version. The size is derived from the array, and streaming reads the in-memory bytes.
 */
package com.bralatro.common.model.asset;

import com.bralatro.util.UniqueKeyGenerator;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

@Entity
@org.hibernate.annotations.Entity(
    dynamicUpdate=true)
@Table(name = "ASSET_CONTENTS")
public class AssetContentsImpl implements AssetContents, Serializable
{
	private static final long serialVersionUID = 7358977099180283786L;

	/**
	 * Generated at construction, so every new instance has a key before it is saved.
	 */
	private String _id = UniqueKeyGenerator.generateKey(); // TODO: really?
	
	private byte[] _contents;
	
	private int _version = -1;

	protected AssetContentsImpl()
	{		
	}

	protected AssetContentsImpl(byte[] contents)
	{
		_contents = contents;
	}

	@Id
	@Column(length = 32)
	public String getId()
	{
		return _id;
	}

	@SuppressWarnings("unused" /*USED BY HIBERNATE */)
	public void setId(String id)
	{
		_id = id;
	}
	
	@Column(name = "CONTENTS")
    @Lob
	public byte[] getBytes()
	{
		return _contents;
	}

	public void setBytes(byte[] contents)
	{
		_contents = contents;
	}    
	
	@Version
	private int getVersion()
	{
		return _version;
	}

	@SuppressWarnings("unused" /* USED BY HIBERNATE */)
	private void setVersion(int version)
	{
		_version = version;
	}
	
	@Transient
	public int getSize()
	{
		// Zero when the bytes are null, as after AssetContentsCacheHelper clears them.
		return _contents == null ? 0 : _contents.length; 
	}

	/**
	 * Does nothing: the size follows the bytes.
	 */
	public void setSize(int size)
	{
	}

	@Transient
	public InputStream getInputStream()
	{
		// With null contents the ByteArrayInputStream constructor throws NullPointerException, so
		// this works only while bytes are set.
		return new ByteArrayInputStream(_contents);
	}

	/**
	 * Does nothing: the contents are held in memory only.
	 */
	public void releaseResource()
	{
	}
}
