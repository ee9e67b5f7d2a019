/*
 * Moves asset bytes out of memory into files in a per-session temporary folder under webapp.root,
 * and reads them back. A thread-local identifier names that folder, so setSessionContentIdentifier
 * must be called on the same thread before caching, deleting or checking files; otherwise they all
 * share the folder with a bare underscore suffix. cacheAssetContent writes the file and swaps in a
 * CachedAssetContentsImpl holding its path, which fetchAssetContent or getInputStream later read.
 */
package com.bralatro.common.model.asset;

import com.bralatro.util.file.FileUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AssetContentsCacheHelper
{
    public static final int BUFFER_SIZE = 10240; 
    
    public static final String TEMPORARY_CONTENT_FOLDER = "tempContentFolder";
    
    /**
     * Read once at class load; if the property is unset this is null and the folder resolves
     * against the working directory.
     */
    public static final String ROOT_FOLDER = System.getProperty("webapp.root");
    
    
    private static ThreadLocal SESSION_CONTEXT = new ThreadLocal();  
    
    /**
     * Identifier 42 gives "_42", hence folder tempContentFolder_42; with no identifier set the
     * suffix is just "_".
     */
    static String getSessionContextIdAsString()
    {
    	Object sessionIdentifier = SESSION_CONTEXT.get(); 
    	if(sessionIdentifier != null)   
    	{
    		return "_" + sessionIdentifier.toString(); 
    	}
    	return "_"; 
    }
    
    
    public static void setSessionContentIdentifier(Object sessionIdentifier)
    {
    	SESSION_CONTEXT.set(sessionIdentifier); 
    }
    
    public static Object getSessionContentIdentifier()
    {
    	return SESSION_CONTEXT.get(); 
    }
	
	
	public static Asset cacheAssetContent(Asset asset) throws AssetCachingException
	{
		AssetContents content = asset.getContents(); 
		
		File tempFolder = new File(ROOT_FOLDER,TEMPORARY_CONTENT_FOLDER + getSessionContextIdAsString()); 
		tempFolder.mkdir(); 
		tempFolder.deleteOnExit(); 
		// Named by the asset ID, so caching the same asset twice in one session overwrites the
		// first file.
		File contentTempFile = new File(tempFolder,asset.getID()); 
		contentTempFile.deleteOnExit(); 
		OutputStream out = null; 
		try
		{
			out = new BufferedOutputStream(new FileOutputStream(contentTempFile),BUFFER_SIZE); 
			out.write(content.getBytes()); 
			out.close(); 
		}
		catch(Throwable t)
		{
			throw new AssetCachingException("Cannot properly cache content",t); 
		}
		finally
		{
			FileUtil.closeQuietly(out);
			out = null; 
		}
		
		// Read before the bytes are cleared, since AssetContentsImpl reports size zero once its
		// array is null.
		int contentSize = content.getSize(); 

		content.setBytes(null); 
		CachedAssetContentsImpl cachedContent = new CachedAssetContentsImpl(content); 
		cachedContent.setSize(contentSize); 
		
		cachedContent.setContentFileName(contentTempFile.getAbsolutePath()); 
		cachedContent.setAssetContent(content); 
		content = null; 
		asset.setContents(cachedContent); 
		
		return asset; 
	}
	
	public static byte[] fetchAssetContent(String filename) throws AssetCachingException		
	{
		File contents = new File(filename);
		
		InputStream is = null; 
		try
		{
			is = new FileInputStream(contents); 
			
			long length = contents.length(); 
			
			// This check throws inside the try, so the catch below rewraps it as "Could not load
			// asset".
			if (length > Integer.MAX_VALUE) 
			{
				throw new AssetCachingException("File size too large"); 
			}
			
			byte []bytes = new byte [(int)length]; 

			int offset = 0;
			int numRead = 0;
			// read may return fewer bytes than asked, so the loop continues until the array is
			// full or the stream ends.
			while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length-offset)) >= 0)
		    {
				offset += numRead;
		    }
			
			// A file that shrank after its length was taken ends short here and is reported as
			// incomplete.
			if (offset < bytes.length)
			{
				throw new AssetCachingException("Could not completely fetch asset"); 
			}
			
			return bytes; 
		}
		catch(Throwable t)
		{
			throw new AssetCachingException("Could not load asset",t); 
		}
		finally
		{
			FileUtil.closeQuietly(is);
			is = null; 
		}
	}
	
	public static void deleteTempFiles(List<Asset> assets)
	{
		File tempFolder = new File(ROOT_FOLDER,TEMPORARY_CONTENT_FOLDER + getSessionContextIdAsString()); 
		for(Asset asset : assets)
		{
			File contents = new File(tempFolder,asset.getID());
			// The result of delete is ignored, so files that are already missing are skipped
			// silently.
			contents.delete(); 
		}
	}
	
	public static void deleteTempFile(Asset asset)
	{
		List<Asset> assets = new ArrayList<Asset>(1); 
		assets.add(asset); 
		deleteTempFiles(assets); 
	}
	
	
	public static void deleteTempFilesByName(Collection<String> fileNames)
	{
		File tempFolder = new File(ROOT_FOLDER,TEMPORARY_CONTENT_FOLDER + getSessionContextIdAsString());
		
		if(fileNames != null)
		{
			for(String aFileName : fileNames)
			{
				File contents = new File(tempFolder,aFileName);
				contents.delete(); 
			}
		}
	}

	
	/**
	 * Checks if an underlying asset for a temp file actually exists. 
	 */
	public static boolean existsTemporaryContent(Asset asset)
	{
	    File tempFolder = new File(ROOT_FOLDER,TEMPORARY_CONTENT_FOLDER + getSessionContextIdAsString());
		return new File(tempFolder,asset.getID()).exists(); 
	}
	
	public static void deleteTemporaryContentsInThisSession(Object sessionIdentifier)
	{
		// Uses the argument, not the thread-local, so any thread can clear a given session's
		// folder; a null identifier throws NullPointerException.
		FileUtil.deleteDir(new File(ROOT_FOLDER,TEMPORARY_CONTENT_FOLDER + "_" + sessionIdentifier.toString())); 
	}
	
	/**
	 * Opens a read buffer stream of a file. The caller is responsible for
	 * closing the returned stream.
	 */
	public static InputStream getInputStream(String contentFileName) throws AssetCachingException
	{
		File contents = new File(contentFileName); 
	    try
	    {
			return new BufferedInputStream(new FileInputStream(contents)); 
	    }
	    catch(Throwable t)
	    {
	    	throw new AssetCachingException("Could not load asset",t); 
	    }
	}
}
