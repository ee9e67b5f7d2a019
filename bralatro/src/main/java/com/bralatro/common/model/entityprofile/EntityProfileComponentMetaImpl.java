package com.bralatro.common.model.entityprofile;

import com.bralatro.common.services.entityprofile.ProfileRegistryException;
import com.bralatro.util.UniqueKeyGenerator;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Proxy;
import org.hibernate.validator.NotNull;

/**
 * Persisted entity profile component meta, the target of the MIME type and MIME type context
 * profile component associations. Its id is assigned on construction.
 */
@Entity
@Table(name = "ENTITY_PROFILE_COMPONENTS")
@Proxy(lazy = false)
public class EntityProfileComponentMetaImpl implements EntityProfileComponentMeta, Serializable {
    static final long serialVersionUID = 6151392725837710341L;

    /**
     * Generated for every instance. Hibernate overwrites it through setId when it loads a row.
     */
    private String _id = UniqueKeyGenerator.generateKey();
    private String _uri;
    private String _description;
    /**
     * Held in memory only, as attribute metas have no mapping of their own.
     */
    private Set<EntityProfileAttributeMeta> _attributeMetas = new HashSet<EntityProfileAttributeMeta>();

    /**
     * No-argument constructor required by Hibernate for loading.
     */
    protected EntityProfileComponentMetaImpl() {
    }

    public EntityProfileComponentMetaImpl(String uri) {
        _uri = uri;
    }

    @Id
    @Column(length = 32)
    public String getId() {
        return _id;
    }

    private void setId(String id) {
        _id = id;
    }

    /**
     * The table column is not null and unique, so two components cannot share a URI.
     */
    @Column(nullable = false, unique = true)
    @NotNull
    public String getUri() {
        return _uri;
    }

    public void setUri(String uri) {
        _uri = uri;
    }

    /**
     * The URI's fragment, or the whole URI when it has none.
     */
    @Transient
    public String getName() {
        try {
            // For example, "urn:profile#color" gives "color". A null URI makes the URI constructor
            // throw NullPointerException.
            String fragment = new URI(_uri).getFragment();
            return fragment != null ? fragment : _uri;
        }
        catch(URISyntaxException use) {
            throw new ProfileRegistryException("Entity profile component with id: " + _id + " has a malformed URI", use);
        }
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        _description = description;
    }

    /**
     * Returns the live set, so changes made through it show on this object. Nothing in it is
     * persisted.
     */
    @Transient
    public Set<EntityProfileAttributeMeta> getAttributeMetas() {
        return _attributeMetas;
    }

    public void setAttributeMetas(Set<EntityProfileAttributeMeta> attributeMetas) {
        _attributeMetas = attributeMetas;
    }
}
