package com.bralatro.common.model.entityprofile;

import java.util.Set;

/**
 * Models meta information about an <code>EntityProfileComponent</code>.
 */
public interface EntityProfileComponentMeta {
    /**
     * Returns the identifier of this component meta; the interface sets no rule about its format
     * or uniqueness.
     */
    public String getId();

    /**
     * Returns the unique URI for this profile component.
     *
     * @return {@link String}
     */
    public String getUri();

    /**
     * Sets the URI for this profile component.
     *
     * @param uri {@link String}
     */
    public void setUri(String uri);

    /**
     * Returns the name of the component -- usually a simple, short, human-readable descriptor.
     *
     * @return {@link String}
     */
    public String getName();
    
    /**
     * Returns the description of the component -- usually a short description of what the component does and/or what it represents.
     *
     * @return {@link String}
     */
    public String getDescription();

    /**
     * Sets the description of the component -- usually a short description of what the component does and/or what it represents.
     *
     * @param description <code>String</code>
     */
    public void setDescription(String description);

    /**
     * Sets the set of attribute meta-data belonging to the profile component.
     *
     * @param attributeMetas {@link Set<EntityProfileAttributeMeta>}
     */
    public void setAttributeMetas(Set<EntityProfileAttributeMeta> attributeMetas);

    /**
     * Returns the (read-only) set of attribute meta-data belonging to the profile component.
     *
     * @return {@link Set<EntityProfileAttributeMeta>}
     */
    public Set<EntityProfileAttributeMeta> getAttributeMetas();
}
