package com.bralatro.common.model.asset;

import com.bralatro.common.model.entityprofile.EntityProfileComponentMeta;

import java.util.Set;
import java.util.SortedSet;

/**
 * This is a raw Comparable, so compareTo accepts any Object.
 */
public interface MimeType extends Comparable {

    String getId();

    String getMimeTypeString();

    void setMimeTypeString(String mimeTypeString);

    Set<String> getFileExtensions();

    void setFileExtensions(Set<String> fileExtensions);

    /**
	 * @return the mimeTypeProfileComponent
	 */
	EntityProfileComponentMeta getMimeTypeProfileComponent();

	/**
	 * @param mimeTypeProfileComponent the mimeTypeProfileComponent to set
	 */
    void setMimeTypeProfileComponent(EntityProfileComponentMeta mimeTypeProfileComponent);

	/**
	 * Collection of category that this MIME type belongs to
	 */
	Set<MimeTypeCategory> getMimeTypeCategories();

	void setMimeTypeCategories(Set<MimeTypeCategory> mimeTypeCategories);

    /**
     * A SortedSet needs its MimeTypeContext elements to be mutually comparable or to come with a
     * comparator.
     */
    void setMimeTypeContexts(SortedSet<MimeTypeContext> mimeTypeContexts);
}
