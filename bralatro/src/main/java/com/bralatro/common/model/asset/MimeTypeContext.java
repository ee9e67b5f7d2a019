package com.bralatro.common.model.asset;

import com.bralatro.common.model.entityprofile.EntityProfileComponentMeta;

/**
 * A mime type context represents the relationship between mime types and mime type categories
 * as well as mime types and context-level entity profile components that allows modelling entity
 * attributes that are of different mime types within different categories.
 * @see EntityProfileComponentMeta
 */
public interface MimeTypeContext {
    /**
     * Identifier of this context.
     */
    String getId();
    MimeType getMimeType();
    MimeTypeCategory getMimeTypeCategory();
    void setMimeTypeCategory(MimeTypeCategory category);
    /**
     * The context-level entity profile component this context links its mime type to.
     */
    EntityProfileComponentMeta getProfileComponent();
    void setProfileComponent(EntityProfileComponentMeta component);

    /**
     * The name of this mime-type context.  Must be unique within all mime-type contexts that are associated
     * with a particular mime-type.
     */
    String getName();
    void setName(String name);
}
