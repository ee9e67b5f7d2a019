/*
 * Persists a named group of mime types as a Hibernate entity keyed by a generated 32-character id,
 * with a unique, non-null URI and an eagerly loaded many-to-many link to mime types through the
 * MIME_TYPE_CATEGORY_LINK table. The mapping annotations sit on the getters, so the persistence
 * layer reads and writes state through them, including the private id and version accessors.
 * Equality and hashing use the id alone, while ordering and display use the name taken from the
 * URI fragment. Custom serialization writes and reads the four fields in one fixed order.
 */
package com.bralatro.common.model.asset;

import com.bralatro.audit.annotation.DoNotAudit;
import com.bralatro.audit.annotation.PerformAudit;
import com.bralatro.common.services.entityprofile.ProfileRegistryException;
import com.bralatro.util.UniqueKeyGenerator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;
import org.hibernate.annotations.Proxy;
import org.hibernate.validator.NotNull;

@Entity
@org.hibernate.annotations.Entity(dynamicUpdate = true, selectBeforeUpdate = true)
@Table(name = "MIME_TYPE_CATEGORIES")
@Proxy(lazy = false)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@PerformAudit
public class MimeTypeCategoryImpl implements MimeTypeCategory, Serializable {
    static final long serialVersionUID = -327704106723921961L;

    /**
     * Set from UniqueKeyGenerator when the object is constructed, so a category has an id before
     * it is ever saved.
     */
    @DoNotAudit
    private String _id = UniqueKeyGenerator.generateKey();
    private String _uri;
    /**
     * Starts as an empty HashSet so a new category never returns null from getMimeTypes;
     * setMimeTypes replaces the set reference with the one it is given.
     */
    private Set<MimeType> _mimeTypes = new HashSet<MimeType>();
    @DoNotAudit
    private int _version = -1;

    protected MimeTypeCategoryImpl() {
    }

    protected MimeTypeCategoryImpl(String uri) {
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

    @Column(nullable = false, unique = true)
    @NotNull
    public String getUri() {
        return _uri;
    }

    public void setUri(String uri) {
        _uri = uri;
    }

    /**
     * This side owns the link table, so changes to this set decide the MIME_TYPE_CATEGORY_LINK
     * rows; persist, merge and save-update cascade to the mime types, but delete does not.
     */
    @ManyToMany(targetEntity= MimeTypeImpl.class, fetch = FetchType.EAGER)
    @JoinTable(
        name = "MIME_TYPE_CATEGORY_LINK",
        joinColumns = {@JoinColumn(name = "MIME_TYPE_CATEGORY_ID")},
        inverseJoinColumns = {@JoinColumn(name = "MIME_TYPE_ID")}
    )
    @Cascade({CascadeType.PERSIST, CascadeType.MERGE, CascadeType.SAVE_UPDATE})
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
    public Set<MimeType> getMimeTypes() {
        return _mimeTypes;
    }
    public void setMimeTypes(Set<MimeType> mimeTypes) {
        _mimeTypes = mimeTypes;
    }

    @Version
    private int getVersion() {
        return _version;
    }

    private void setVersion(int version) {
        this._version = version;
    }

    @Transient
    public String getName() {
        // Returns the URI fragment when there is one, else the whole URI; for example
        // "categories#video" gives "video", and "video" with no "#" comes back unchanged. A URI
        // that fails to parse becomes a ProfileRegistryException naming the id.
        try {
            URI uri = new URI(_uri);
            String fragment = uri.getFragment();
            if(fragment != null) {
                return fragment;
            }
            else {
                return _uri;
            }
        }
        catch(URISyntaxException use) {
            throw new ProfileRegistryException("Mime type category with id: " + _id + " has a malformed URI", use);
        }
    }

    /**
     * Accepts any MimeTypeCategory implementation and compares ids only, so two instances with the
     * same id are equal even if their URIs or mime types differ.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof MimeTypeCategory) ) return false;
        MimeTypeCategory castOther = (MimeTypeCategory) other;
        return new EqualsBuilder()
            .append(_id, castOther.getId())
            .isEquals();
    }

    /**
     * Orders by the derived name rather than by id, so it throws ClassCastException for a
     * non-category and ProfileRegistryException when either URI is malformed.
     */
    public int compareTo(Object other) {
        MimeTypeCategory castOther = (MimeTypeCategory) other;
        return new CompareToBuilder()
            .append(getName(), castOther.getName())
            .toComparison();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(_id)
            .toHashCode();
    }

    @Override
    public String toString() {
        return getName();
    }

    /**
     * readObject must read back in exactly this order: id, URI, mime type set, then the version as
     * an int.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(_id);
        out.writeObject(_uri);
        out.writeObject(_mimeTypes);
        out.writeInt(_version);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        this._id = (String)in.readObject();
        this._uri = (String)in.readObject();
        this._mimeTypes = (Set<MimeType>)in.readObject();
        this._version = in.readInt();
    }
}
