/*
 * Persists a named context that ties one mime type to one mime type category and one entity
 * profile component. All three many-to-one links are mandatory, and the pair of mime type and name
 * must be unique in MIME_TYPE_CONTEXTS. Instances are equal when their generated ids match and
 * sort by name, which is the order the owning mime type's sorted context set relies on.
 */
package com.bralatro.common.model.asset;

import com.bralatro.audit.annotation.DoNotAudit;
import com.bralatro.audit.annotation.PerformAudit;
import com.bralatro.common.model.entityprofile.EntityProfileComponentMeta;
import com.bralatro.common.model.entityprofile.EntityProfileComponentMetaImpl;
import com.bralatro.util.UniqueKeyGenerator;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Proxy;
import org.hibernate.validator.NotNull;

@Entity
@org.hibernate.annotations.Entity(dynamicUpdate = true, selectBeforeUpdate = true)
@Table(
    name = "MIME_TYPE_CONTEXTS",
    uniqueConstraints = @UniqueConstraint(columnNames = {"MIME_TYPE_ID", "NAME"})
)
@Proxy(lazy = false)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@PerformAudit
public class MimeTypeContextImpl implements MimeTypeContext, Serializable, Comparable {
    static final long serialVersionUID = -7640500693760354263L;

    @DoNotAudit
    private String _id = UniqueKeyGenerator.generateKey();
    private MimeType _mimeType;
    private MimeTypeCategory _mimeTypeCategory;
    private EntityProfileComponentMeta _profileComponent;
    private String _name;
    @DoNotAudit
    private int _version = -1;

    // Private, so it can be reached only from inside the class or by reflection; it leaves the
    // name and all three links null.
    private MimeTypeContextImpl() {
    }

    // Stores the references as given without checks; the non-null rules are applied only by the
    // mapping when the row is written.
    protected MimeTypeContextImpl(String name, MimeType mimeType, MimeTypeCategory mimeTypeCategory, EntityProfileComponentMeta profileComponent) {
        _name = name;
        _mimeType = mimeType;
        _mimeTypeCategory = mimeTypeCategory;
        _profileComponent = profileComponent;
    }

    @Id
    @Column(length = 32)
    public String getId() {
        return _id;
    }
    private void setId(String id) {
        _id = id;
    }

    // MIME_TYPE_ID is both the owning column for the mime type's context set and half of the
    // unique key with NAME. Its setter is private, so after construction a context cannot be moved
    // to another mime type except through the persistence layer.
    @ManyToOne(targetEntity= MimeTypeImpl.class, optional = false)
    @JoinColumn(name = "MIME_TYPE_ID")
    public MimeType getMimeType() {
        return _mimeType;
    }
    private void setMimeType(MimeType mimeType) {
        _mimeType = mimeType;
    }

    @ManyToOne(targetEntity= EntityProfileComponentMetaImpl.class, optional = false)
    @JoinColumn(name = "ENTITY_PROFILE_COMPONENT_ID")
    public EntityProfileComponentMeta getProfileComponent() {
        return _profileComponent;
    }
    public void setProfileComponent(EntityProfileComponentMeta profileComponent) {
        _profileComponent = profileComponent;
    }

    @ManyToOne(targetEntity= MimeTypeCategoryImpl.class, optional = false)
    @JoinColumn(name = "MIME_TYPE_CATEGORY_ID")
    public MimeTypeCategory getMimeTypeCategory() {
        return _mimeTypeCategory;
    }
    
    public void setMimeTypeCategory(MimeTypeCategory mimeTypeCategory) {
        _mimeTypeCategory = mimeTypeCategory;
    }

    @NotNull
    public String getName() {
        return _name;
    }
    public void setName(String name) {
        _name = name;
    }

    @Version
    private int getVersion() {
        return _version;
    }

    private void setVersion(int version) {
        this._version = version;
    }

    // Requires the same implementation class, so an instance of another MimeTypeContext
    // implementation is never equal, even with the same id.
    @Override
    public boolean equals(Object other) {
        if ( !(other instanceof MimeTypeContextImpl) ) return false;
        MimeTypeContextImpl castOther = (MimeTypeContextImpl) other;
        return new EqualsBuilder()
            .append(_id, castOther._id)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(_id)
            .toHashCode();
    }

    // Compares names only. Because names are unique per mime type, contexts in one mime type's
    // sorted set never tie, but contexts of different mime types may; CompareToBuilder sorts a
    // null name first.
    public int compareTo(Object other) {
        MimeTypeContextImpl castOther = (MimeTypeContextImpl) other;
        return new CompareToBuilder()
            .append(_name, castOther._name)
            .toComparison();
    }

    @Override
    public String toString() {
        return _name;
    }
}
