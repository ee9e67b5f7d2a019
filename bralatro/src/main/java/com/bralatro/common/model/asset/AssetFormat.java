/*
 * A fixed set of file formats on the commons-lang Enum base, each pairing a MIME type with zero or
 * more file extensions. Each constructor call registers the constant in two static maps, which the
 * MIME type and extension lookups then read, while name lookup goes through the Enum registry.
 * Extension and file-name lookups fall back to UNKNOWN, while name and MIME type lookups can
 * return null.
 */
package com.bralatro.common.model.asset;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

public class AssetFormat extends org.apache.commons.lang.enums.Enum {

    /**
     * Declared before the constants because static fields initialise in textual order and each
     * constructor writes into this map.
     */
    public static HashMap _assetFormatsByFileExtension =
            new HashMap();
    /**
     * When two constants share a MIME type the later one wins, so "text/plain" maps to TEXT, not
     * JAVA, and "application/postscript" maps to EPS.
     */
    public static HashMap _assetFormatsByMimeType =
            new HashMap();

    public static AssetFormat JAR = new AssetFormat("JAR", "application/java-archive", "jar");
    public static AssetFormat JAD = new AssetFormat("JAD", "text/vnd.sun.j2me.app-descriptor", "jad");
    public static AssetFormat JAVA = new AssetFormat("JAVA", "text/plain", "java");
    public static AssetFormat WORD_DOCUMENT = new AssetFormat("WORD", "application/msword", "doc");
    public static AssetFormat EXCEL_WORKSHEET = new AssetFormat("EXCEL", "application/vnd.ms-excel", "xls");
    public static AssetFormat PDF_DOCUMENT = new AssetFormat("PDF", "application/pdf", "pdf");
    public static AssetFormat HTML = new AssetFormat("HTML", "text/html", new String[]{"html", "htm"});
    public static AssetFormat GIF = new AssetFormat("GIF", "image/gif", "gif");
    public static AssetFormat PNG = new AssetFormat("PNG", "image/png", "png");
    public static AssetFormat PHOTOSHOP = new AssetFormat("Photoshop", "image/photoshop", "psd");
    public static AssetFormat ILLUSTRATOR = new AssetFormat("Illustrator", "application/postscript", "ai");
    public static AssetFormat EPS = new AssetFormat("EPS", "application/postscript", "eps");
    public static AssetFormat JPEG = new AssetFormat("JPEG", "image/jpeg", new String[] {"jpg", "jpeg"});
    public static AssetFormat MP3 = new AssetFormat("MP3", "audio/mpeg", "mp3");
    public static AssetFormat MIDI = new AssetFormat("MIDI", "audio/mid", "mid");
    public static AssetFormat ZIP = new AssetFormat("ZIP", "application/x-zip-compressed", "zip");
    public static AssetFormat RAR = new AssetFormat("RAR", "application/x-rar-compressed", "rar");
    public static AssetFormat XML = new AssetFormat("XML", "text/xml", "xml");
    public static AssetFormat TEXT = new AssetFormat("TEXT", "text/plain", "txt");


    public static AssetFormat UNKNOWN = new AssetFormat("UNKNOWN", "application/octet-stream");

    String _mimeType; 
    String[] _fileExtensions = new String[0];

    protected AssetFormat(String name, String mimeType) {
        this(name, mimeType, new String[0]);
    }

    protected AssetFormat(String name, String mimeType, String fileExtension) {
        this(name, mimeType, new String[] {fileExtension});
    }

    protected AssetFormat(String name, String mimeType, String[] fileExtensions) {
        super(name);
        _mimeType = mimeType;
        _assetFormatsByMimeType.put(_mimeType, this);
        _fileExtensions = fileExtensions;

        // Keys are lower-cased here and in the lookup, so "JPG" finds JPEG too.
        for (int i=0; i<_fileExtensions.length; i++)
            _assetFormatsByFileExtension.put(_fileExtensions[i].toLowerCase(), this);
    }

    /**
     * Takes the enum name, not the field name: WORD_DOCUMENT is found with "WORD"; an unknown name
     * yields null.
     */
    public static AssetFormat getAssetFormat(String formatName) {
        return (AssetFormat) getEnum(AssetFormat.class, formatName);
    }

    /**
     * Exact, case-sensitive match with no UNKNOWN fallback.
     */
    public static AssetFormat getAssetFormatByMimeType(String mimeType) {
        return (AssetFormat) _assetFormatsByMimeType.get(mimeType);
    }

    /**
     * A null extension finds no entry and so also gives UNKNOWN.
     */
    public static AssetFormat getAssetFormatByFileExtension(String fileExtension) {
        AssetFormat assetFormat = (AssetFormat) _assetFormatsByFileExtension.get(StringUtils.lowerCase(fileExtension));
        if (assetFormat == null)
            assetFormat = UNKNOWN;
        return assetFormat;
    }

    /**
     * Uses the text after the last period: "scan.final.PDF" gives PDF_DOCUMENT, while "notes." and
     * "README" give UNKNOWN.
     */
    public static AssetFormat getAssetFormatByFilename(String filename) {
        int pos = filename.lastIndexOf('.');
        if (pos<0)
            return UNKNOWN;
        return getAssetFormatByFileExtension(filename.substring(pos+1));
    }
  
    

    public String getMimeType() {
        return _mimeType;
    }

    /**
     * Returns the expected file extensions for this asset format.
     *
     * @return The file extension (does not include the period).
     */
    public String[] getFileExtension() {
        return _fileExtensions;
    }
    
    /**
     * Case-insensitive; UNKNOWN matches nothing because its array is empty.
     */
    public boolean isValidExtension(String extension){
    	for (int i=0; i<_fileExtensions.length; i++){
    		if(_fileExtensions[i].equalsIgnoreCase(extension)){
    			return true;
    		}
    	}
    	return false;
    }

    /**
     * WORD_DOCUMENT prints as "WORD".
     */
    public String toString() {
        return getName();
    }
}
