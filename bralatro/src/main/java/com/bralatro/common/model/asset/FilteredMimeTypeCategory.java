/*
 * A MIME type category that also exposes its underlying category and its own MIME types.
 */
package com.bralatro.common.model.asset;

import java.util.Set;

public interface FilteredMimeTypeCategory extends MimeTypeCategory {

	MimeTypeCategory getRealMimeTypeCategory();
	
	Set<MimeType> getMimeTypes();
}
