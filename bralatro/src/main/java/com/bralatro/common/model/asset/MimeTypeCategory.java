package com.bralatro.common.model.asset;

import java.util.Set;

/**
 * Ordering is by name, while equality is by id, so two distinct categories with the same name
 * compare as zero.
 */
public interface MimeTypeCategory extends Comparable {

    /**
     * Unique identifier (and primary key) for this bean.
     */
    String getId();

    /**
     * Unique identifying URI of this mime type category.
     */
    String getUri();
    void setUri(String uri);

    /**
     * Human-friendly name of this mime type category as derived from the category's URI.
     */
    String getName();

    /**
     * The mime types linked to this category; this side owns the link table rows.
     */
    Set<MimeType> getMimeTypes();
    void setMimeTypes(Set<MimeType> mimeTypes);
}
