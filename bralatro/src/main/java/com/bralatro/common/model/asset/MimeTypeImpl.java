/*
 * Persists a mime type string together with its file extensions, an optional profile component,
 * the categories that list it, and its named contexts. The string is unique and non-null, and the
 * extensions live in their own element table. Extensions, the profile component and categories
 * load eagerly, while contexts load lazily. Categories and contexts are both the inverse side of
 * their associations, so the category's link table and each context's MIME_TYPE_ID column decide
 * what is stored. Equality and hashing use the generated id, ordering uses the mime type string,
 * and custom serialization writes all seven fields in a fixed order.
 */
package com.bralatro.common.model.asset;

import com.bralatro.audit.annotation.DoNotAudit;
import com.bralatro.audit.annotation.PerformAudit;
import com.bralatro.common.model.entityprofile.EntityProfileComponentMeta;
import com.bralatro.common.model.entityprofile.EntityProfileComponentMetaImpl;
import com.bralatro.util.UniqueKeyGenerator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;
import org.hibernate.annotations.CollectionOfElements;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Sort;
import org.hibernate.annotations.SortType;
import org.hibernate.validator.NotNull;

@Entity
@org.hibernate.annotations.Entity(dynamicUpdate = true, selectBeforeUpdate = true)
@Table(name = "MIME_TYPES")
@Proxy(lazy = false)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@PerformAudit
public class MimeTypeImpl implements Serializable, MimeType {
    static final long serialVersionUID = -5280919097782179636L;

    @DoNotAudit
    private String _id = UniqueKeyGenerator.generateKey();
    private String _mimeTypeString;
    /**
     * Starts empty so instances from the first two constructors never hold a null set; the
     * three-argument constructor replaces it with the caller's set as is.
     */
    private Set<String> _fileExtensions = new HashSet<String>();
    private EntityProfileComponentMeta _mimeTypeProfileComponent;
    private Set<MimeTypeCategory> _mimeTypeCategories = new HashSet<MimeTypeCategory>();
    /**
     * The TreeSet orders contexts through MimeTypeContextImpl.compareTo, that is by name; adding a
     * context of another MimeTypeContext implementation would fail the cast there.
     */
    private SortedSet<MimeTypeContext> _mimeTypeContexts = new TreeSet<MimeTypeContext>();
    @DoNotAudit
    private int _version = -1;

    protected MimeTypeImpl() {        
    }

    protected MimeTypeImpl(String mimeTypeString) {
        _mimeTypeString = mimeTypeString;
    }
    
    /**
     * Keeps the caller's extension set itself, so later changes the caller makes to it show up
     * here; passing null makes getFileExtensions return null.
     */
    protected MimeTypeImpl(String mimeTypeString, Set<String> fileExtensions, EntityProfileComponentMeta mimeTypeProfileComponent) {
        _mimeTypeString = mimeTypeString;
        _fileExtensions = fileExtensions;
        _mimeTypeProfileComponent = mimeTypeProfileComponent;
    }

    @Id
    @Column(length = 32)
    public String getId() {
        return _id;
    }
    private void setId(String id) {
        _id = id;
    }

    @Column(name="MIME_TYPE_STRING", nullable = false, unique = true)
    @NotNull
    public String getMimeTypeString() {
        return _mimeTypeString;
    }

    public void setMimeTypeString(String mimeTypeString) {
        _mimeTypeString = mimeTypeString;
    }

    /**
     * Each extension is one row in MIME_TYPE_FILE_EXTENSIONS, keyed by MIME_TYPE_ID and limited to
     * 32 characters; duplicates collapse because the field is a Set.
     */
    @CollectionOfElements(fetch=FetchType.EAGER)
    @JoinTable(name = "MIME_TYPE_FILE_EXTENSIONS", joinColumns = @JoinColumn(name = "MIME_TYPE_ID"))
    @Column(name = "EXTENSION", length = 32)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
    public Set<String> getFileExtensions() {
        return _fileExtensions;
    }
    public void setFileExtensions(Set<String> fileExtensions) {
        _fileExtensions = fileExtensions;
    }

    @ManyToOne(targetEntity= EntityProfileComponentMetaImpl.class, fetch = FetchType.EAGER)
    @JoinColumn(name = "ENTITY_PROFILE_COMPONENT_ID")
    public EntityProfileComponentMeta getMimeTypeProfileComponent() {
        return _mimeTypeProfileComponent;
    }
    public void setMimeTypeProfileComponent(EntityProfileComponentMeta mimeTypeProfileComponent) {
        _mimeTypeProfileComponent = mimeTypeProfileComponent;
    }

    /**
     * mappedBy makes this the inverse side, so Hibernate writes link rows only from
     * MimeTypeCategoryImpl.getMimeTypes; a change made only here is not stored.
     */
    @ManyToMany(targetEntity= MimeTypeCategoryImpl.class, mappedBy = "mimeTypes", fetch = FetchType.EAGER)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
    public Set<MimeTypeCategory> getMimeTypeCategories() {
        return _mimeTypeCategories;
    }

    public void setMimeTypeCategories(Set<MimeTypeCategory> mimeTypeCategories) {
        _mimeTypeCategories = mimeTypeCategories;
    }

    /**
     * Cascade ALL saves, updates and deletes contexts together with this mime type, and
     * DELETE_ORPHAN deletes a context row once it is removed from this set. NATURAL sort keeps the
     * loaded collection ordered by context name.
     */
    @OneToMany(targetEntity= MimeTypeContextImpl.class, mappedBy = "mimeType", fetch = FetchType.LAZY)
    @JoinColumn(name = "MIME_TYPE_ID")
    @Cascade({CascadeType.ALL, CascadeType.DELETE_ORPHAN})
    @Sort(type = SortType.NATURAL)
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
    public SortedSet<MimeTypeContext> getMimeTypeContexts() {
        return _mimeTypeContexts;
    }

    public void setMimeTypeContexts(SortedSet<MimeTypeContext> mimeTypeContexts) {
        _mimeTypeContexts = mimeTypeContexts;
    }
    
    @Version
    private int getVersion() {
        return _version;
    }

    private void setVersion(int version) {
        this._version = version;
    }

    /**
     * Compares only objects of the same class and only their ids, so a reloaded copy with the same
     * id is equal whatever its other fields hold.
     */
    @Override
    public boolean equals(Object other) {
        if ( !(other instanceof MimeTypeImpl) ) return false;
        MimeTypeImpl castOther = (MimeTypeImpl) other;
        return new EqualsBuilder()
            .append(_id, castOther._id)
            .isEquals();
    }

    /**
     * Orders by mime type string, for instance "image/png" before "text/plain"; a null string
     * sorts first, and an argument that is not a MimeTypeImpl throws ClassCastException.
     */
    public int compareTo(Object other) {
        MimeTypeImpl castOther = (MimeTypeImpl) other;
        return new CompareToBuilder()
            .append(_mimeTypeString, castOther.getMimeTypeString())
            .toComparison();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(_id)
            .toHashCode();
    }

    @Override
    public String toString() {
        return _mimeTypeString;
    }

    /**
     * readObject relies on this exact order of the seven fields, with the version last as an int,
     * so adding a field means changing both methods together.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(_id);
        out.writeObject(_mimeTypeString);
        out.writeObject(_fileExtensions);
        out.writeObject(_mimeTypeProfileComponent);
        out.writeObject(_mimeTypeCategories);
        out.writeObject(_mimeTypeContexts);
        out.writeInt(_version);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        this._id = (String)in.readObject();
        this._mimeTypeString = (String)in.readObject();
        this._fileExtensions = (Set<String>)in.readObject();
        this._mimeTypeProfileComponent = (EntityProfileComponentMeta)in.readObject();
        this._mimeTypeCategories = (Set<MimeTypeCategory>)in.readObject();
        this._mimeTypeContexts = (SortedSet<MimeTypeContext>)in.readObject();
        this._version = in.readInt();
    }
}
