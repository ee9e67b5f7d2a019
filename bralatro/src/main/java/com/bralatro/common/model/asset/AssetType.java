/*
 * A fixed set of asset kinds on the commons-lang Enum base, each holding the ordered list of
 * AssetFormat constants it accepts. Callers check a MIME type against that list with validFormat,
 * pick the matching format with getFormatByMimeType, or take the first entry as the default.
 * getGenericAssetTypes finds the generic kinds by reflection over the names of this class's static
 * fields, so a field's name, not its enum name, decides membership.
 */
package com.bralatro.common.model.asset;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The Asset class uses an AssetType to enforce limits on which
 * formats are allowed to be attached to an Asset.
 *    
 */
public class AssetType extends org.apache.commons.lang.enums.Enum {
    /**
     * Reading AssetFormat constants here initialises AssetFormat first, so those constants exist
     * before any type is built.
     */
    public static final AssetType JAD = new AssetType("JAD", new AssetFormat[] { AssetFormat.JAD });
    public static final AssetType JAR = new AssetType("JAR", new AssetFormat[] {AssetFormat.JAR});

    public static final AssetType OBFUSCATED_JAD = new AssetType("Obfuscated JAD", new AssetFormat[] { AssetFormat.JAD });
    public static final AssetType OBFUSCATED_JAR = new AssetType("Obfuscated JAR", new AssetFormat[] {AssetFormat.JAR});

    public static final AssetType VERIFICATION_REPORT =
            new AssetType("Verification Report", 
                new AssetFormat[] {AssetFormat.PDF_DOCUMENT, AssetFormat.HTML});
    
    public static final AssetType PORTABILITY_ASSESSMENT_REPORT =
            new AssetType("Portability Assessment Report",
                new AssetFormat[] {
                    AssetFormat.WORD_DOCUMENT, AssetFormat.PDF_DOCUMENT,
                    AssetFormat.EXCEL_WORKSHEET, AssetFormat.TEXT
            });

    public static final AssetType QUALITY_ASSURANCE_REPORT =
            new AssetType("Quality Assurance Report",
                new AssetFormat[] {
                    AssetFormat.WORD_DOCUMENT, AssetFormat.PDF_DOCUMENT,
                    AssetFormat.EXCEL_WORKSHEET, AssetFormat.XML, AssetFormat.HTML, AssetFormat.TEXT
            });

    public static final AssetType LOCALIZATION_RESOURCES =
            new AssetType("Localization Resources",
                    new AssetFormat[] {
                            AssetFormat.XML, AssetFormat.EXCEL_WORKSHEET
                    });

    public static final AssetType ADJUST_SOURCE_CODE =
            new AssetType("Common Jump Adjust Source Code",
                new AssetFormat[] {AssetFormat.JAVA});

    public static final AssetType DUMMY_ASSET =
            new AssetType("DUMMY_ASSET",
                new AssetFormat[] {AssetFormat.UNKNOWN});
    
    public static final AssetType CERTIFICATION_REPORT =
            new AssetType("Certification Report", 
                new AssetFormat[] {AssetFormat.WORD_DOCUMENT, AssetFormat.PDF_DOCUMENT, AssetFormat.EXCEL_WORKSHEET, AssetFormat.XML, AssetFormat.HTML, AssetFormat.TEXT});
            
    /**
     * Its field name starts with "BREW_", not "GENERIC_", so getGenericAssetTypes leaves it out
     * even though its enum name contains "Generic".
     */
    public static final AssetType BREW_GENERIC_ZIP = new AssetType("BREW_Generic ZIP", new AssetFormat[] {AssetFormat.ZIP});

    public static final AssetType GENERIC_JAD = new AssetType("Generic JAD", new AssetFormat[] {AssetFormat.JAD, AssetFormat.TEXT});
    public static final AssetType GENERIC_JAR = new AssetType("Generic JAR", new AssetFormat[] {AssetFormat.JAR, AssetFormat.ZIP});
    public static final AssetType GENERIC_WORD_DOCUMENT = new AssetType("Word Document", new AssetFormat[] {AssetFormat.WORD_DOCUMENT});
    public static final AssetType GENERIC_EXCEL_WORKSHEET = new AssetType("Excel Worksheet", new AssetFormat[] {AssetFormat.EXCEL_WORKSHEET});
    public static final AssetType GENERIC_PDF_DOCUMENT = new AssetType("PDF Document", new AssetFormat[] {AssetFormat.PDF_DOCUMENT});
    public static final AssetType GENERIC_XML_FILE = new AssetType("XML File", new AssetFormat[] {AssetFormat.XML});
    public static final AssetType GENERIC_ZIP_FILE = new AssetType("Compressed File", new AssetFormat[] {AssetFormat.ZIP});
    public static final AssetType GENERIC_TEXT_FILE = new AssetType("Text", new AssetFormat[] {AssetFormat.TEXT});
    public static final AssetType GENERIC_SOURCE_CODE = new AssetType("Java Source", new AssetFormat[] {AssetFormat.JAVA});

    public static final AssetType MISCELLANEOUS = new AssetType("Miscellaneous", new AssetFormat[] { AssetFormat.UNKNOWN });

    /**
     * Included by getGenericAssetTypes because of the field prefix, and accepts only UNKNOWN, i.e.
     * "application/octet-stream".
     */
    public static final AssetType GENERIC_MARKETING = new AssetType("Marketing", new AssetFormat[] { AssetFormat.UNKNOWN });

    public static final AssetType SOUND = 
        new AssetType("Sound",
            new AssetFormat[] {AssetFormat.MIDI, AssetFormat.MP3});

    public static final AssetType IMAGE = 
        new AssetType("Image",
            new AssetFormat[] {AssetFormat.GIF, AssetFormat.PNG, AssetFormat.PHOTOSHOP,
                    AssetFormat.ILLUSTRATOR, AssetFormat.EPS, AssetFormat.JPEG});

	public static final AssetType SUBMISSION_FORM =
			new AssetType("Submission Form", new AssetFormat[] {
					AssetFormat.WORD_DOCUMENT,
					AssetFormat.EXCEL_WORKSHEET,
					AssetFormat.PDF_DOCUMENT,
					AssetFormat.TEXT
				});

    /**
     * Order matters: getDefaultAssetFormat takes the first entry and getFormatByMimeType returns
     * the first match.
     */
    private AssetFormat[] _validAssetFormats;

    protected AssetType(String typeName, AssetFormat[] validAssetFormats) {
        super(typeName);
        _validAssetFormats = validAssetFormats;
    }

    /**
     * Takes the enum name such as "Word Document", not the field name; unknown names give null.
     */
    public static AssetType getAssetType(String typeName) {
        return (AssetType) getEnum(AssetType.class, typeName);
    }

    public AssetFormat[] getValidAssetFormats() {
        return _validAssetFormats;
    }

    /** 
     * Returns the first of the valid formats.
     * @return AssetFormat
     */
    public AssetFormat getDefaultAssetFormat() {
    	// IMAGE gives GIF and VERIFICATION_REPORT gives PDF_DOCUMENT; every constant here lists at
    	// least one format, so index 0 exists for them.
    	return (_validAssetFormats[0]);
    }
    
    /**
     * Return the list of Generic Asset types, optionally restricted to those
     * accepting the given MIME type.
     * @param mimeType the MIME type to match, or null for all
     * @return List
     */
    public static List getGenericAssetTypes(String mimeType) {
    	List list = new ArrayList();
    	
    	// getDeclaredFields returns fields in no particular order, so the order of the list is not
    	// fixed.
    	Field[] fields = AssetType.class.getDeclaredFields();
    	for (int i=0; i<fields.length; i++) {
    		// The private instance field fails this prefix test, so get(null) is only called on
    		// the public static constants.
    		if (fields[i].getName().startsWith("GENERIC_")) {
    			try {
					AssetType atype = (AssetType) fields[i].get(null);
					// Example: "text/plain" collects GENERIC_JAD through TEXT, and
					// GENERIC_TEXT_FILE and GENERIC_SOURCE_CODE through TEXT and JAVA.
					if (mimeType == null || atype.validFormat(mimeType))
						list.add(atype);
				} catch (Throwable t) {
					// A field that cannot be read is printed and skipped rather than failing the
					// whole list.
					t.printStackTrace();
				}
    		}
    	}
    	
    	return list;
    }

    public boolean validFormat(String mimeType) {
        AssetFormat[] formats = getValidAssetFormats();
        // A null array counts as empty, so the result is false.
        int count = formats == null ? 0 : formats.length;
        
        // The comparison ignores case, so IMAGE accepts "IMAGE/PNG"; a null mimeType never
        // matches.
        for (int i=0; i<count; i++)
            if (formats[i].getMimeType().equalsIgnoreCase(mimeType))
                return true;
        return false;
    }

    public AssetFormat getFormatByMimeType(String mimeType) {
        AssetFormat[] formats = getValidAssetFormats();
        int count = formats == null ? 0 : formats.length;

        // First match in array order wins: QUALITY_ASSURANCE_REPORT with "TEXT/PLAIN" returns
        // TEXT; no match gives null.
        for (int i=0; i<count; i++)
            if (formats[i].getMimeType().equalsIgnoreCase(mimeType))
                return formats[i];
        return null;
    }

    
    /**
     * Prints the enum name, e.g. "Word Document" for GENERIC_WORD_DOCUMENT.
     */
    public String toString(){
    	return this.getName();
    }

	
}
