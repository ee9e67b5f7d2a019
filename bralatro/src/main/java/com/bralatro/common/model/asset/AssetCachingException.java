/*
 * Checked exception for failures while writing asset contents to the temporary cache files or
 * reading them back.
 */
package com.bralatro.common.model.asset;

public class AssetCachingException extends Exception
{
	public AssetCachingException()
	{
		super();
	}
	
	public AssetCachingException(String message)
	{
		super(message);
	}
	
	public AssetCachingException(String message, Throwable rootThrowable)
	{
		super(message,rootThrowable);
	}
	
	public AssetCachingException(Throwable rootThrowable)
	{
		super(rootThrowable);
	}
}
