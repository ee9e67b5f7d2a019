/*
 * A persistent asset mapped to the ASSETS table with a TYPE discriminator column, using property
 * access through its getters, including private and protected ones. Type and format are stored as
 * enum name strings and turned back into AssetType and AssetFormat constants on read. Contents
 * live in a set that setContents keeps at one element, and attaching contents also copies their
 * size. Identity is the id generated at construction, which equals and hashCode use, while
 * compareTo orders by creation time and then id.
 */
package com.bralatro.common.model.asset;

import com.bralatro.common.util.DateUtils;
import com.bralatro.util.UniqueKeyGenerator;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;

/**
 * Default implementation of Asset.
 */
@Entity
@org.hibernate.annotations.Entity(dynamicUpdate=true)
@Table(name = "ASSETS")
@DiscriminatorColumn(
        name = "TYPE",
        discriminatorType = DiscriminatorType.STRING,
        length = 32
)
@DiscriminatorValue("asset")
public class AssetImpl
        implements Asset, Comparable, Serializable {

	private static final long serialVersionUID = -2245979669959868607L;
	/**
	 * Generated when the object is built, so a new, unsaved asset already has an id that equals,
	 * hashCode and compareTo can use.
	 */
	protected String _id = UniqueKeyGenerator.generateKey();
    protected String _name;
    protected String _description;
    protected String _assetTypeString;
    protected String _format;
    protected Set<AssetContents> _contents = new HashSet<AssetContents>();
    protected Date _created = new Date();
    protected int _size;

    private int _version = -1;
    
    private MimeType _mimeType;
    private MimeTypeCategory _mimeTypeCategory;

    protected AssetImpl() { }

    protected AssetImpl(AssetType type) {
        this(type, null);
    }
    protected AssetImpl(MimeTypeCategory mimeTypeCategory) {
       this(null, mimeTypeCategory);
    }

    
    /**
     * A null type leaves the stored type string null, and getType then returns null.
     */
    protected AssetImpl(AssetType type, MimeTypeCategory mimeTypeCategory) {
    	if (type!=null)
    		_assetTypeString = type.getName();
    	_mimeTypeCategory = mimeTypeCategory;
    }

    @Id
    @Column(length = 32)
    public String getID() {
        return _id;
    }

    public void setID(String id) {
        _id = id;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    @Column(length = 500)
    public String getDescription() {
        return _description;
    }

    public void setDescription(String description) {
        // descriptions longer than 255 characters are cut to 254
        if(description != null && description.length() > 255){
            description = description.substring(0, 254);
        }
        _description = description;
    }


	/**
	 * Requires a set name; takes the text after the last period, so "logo.final.png" gives "png"
	 * and "README" gives "".
	 */
	@Transient
	public String getFileExtension() {
		return getName().lastIndexOf('.') < 0 ? "" : getName().substring(
				getName().lastIndexOf('.') + 1, getName().length());
	}

	/**
	 * Equivalent to removing the file extension from the asset name, without the period.
	 * 
	 * @return The file name, without an ending period or any part of the path.
	 */
	@Transient
	public String getFileName() {
		// With the name "logo.final.png" this gives "logo.final"; a name without a period is
		// returned whole.
		return getName().lastIndexOf('.') < 0 ? getName() : getName().substring(0, getName().lastIndexOf('.'));
	}

    @Transient
    public AssetType getType() {
        // Resolves the stored name through the AssetType registry; a null or unrecognised name
        // gives null.
        return AssetType.getAssetType(_assetTypeString);
    }

    @Column(name = "ASSET_TYPE", nullable = true)
    protected String getTypeAsString() {
        return _assetTypeString;
    }

    protected void setTypeAsString(String type) {
        _assetTypeString = type;
    }

    @Transient
    public AssetFormat getFormat() {
        return AssetFormat.getAssetFormat(_format);
    }

    public void setFormat(AssetFormat format) {
    	// Only the enum name is kept, e.g. "PDF" for PDF_DOCUMENT, and getFormat rebuilds the
    	// constant from it.
    	_format = (format == null ? null : format.getName());
    }

    @Column(name = "FORMAT", nullable = true)
    protected String getFormatAsString() {
        return _format;
    }

    protected void setFormatAsString(String format) {
        _format = format;
    }
    
    @Transient
    public MimeType getMimeType(){
    	return getMimeTypeInternal();
    }
    
    public void setMimeType(MimeType mimeType){
    	setMimeTypeInternal(mimeType);
    }

    /**
     * Returns the MIME type of this asset, or null if one could not be found.
     * 
     * @return A String containing the MIME type of the attached MimeType or, failing that, of the AssetFormat, or null.
     */
    @Transient
    public String getMimeTypeString() {
        // Example: with no MimeType attached and the format set to PDF_DOCUMENT, this returns
        // "application/pdf".
        if (getMimeType() != null)
            return getMimeType().getMimeTypeString();
        AssetFormat format = getFormat();
        return format != null ? format.getMimeType() : null;
    }

    @Transient
	public MimeTypeCategory getMimeTypeCategory() {
		return getMimeTypeCategoryInternal();
	}

    /**
     * Implementation only.
     *
     * @return A Set of AssetContents objects.
     */
    @OneToMany(targetEntity = AssetContentsImpl.class, fetch = FetchType.LAZY)
    @JoinColumn(name = "ASSET_ID")
    @Cascade({CascadeType.ALL, CascadeType.DELETE_ORPHAN})
    @Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
    private Set<AssetContents> getContentsAsSet() {
        // Returns the field itself, so the clear and add in setContents act on the collection
        // Hibernate tracks; with CascadeType.ALL and DELETE_ORPHAN, contents removed from it are
        // deleted on flush.
        return _contents;
    }

    private void setContentsAsSet(Set<AssetContents> contents) {
        _contents = contents;
    }

    /**
     * Indicates whether or not this asset contains any contents.
     *
     * @return If hasValidContents returns true, then getContents() will
     *         return a valid resource.
     */
    @Transient
    public boolean hasValidContents() {
        return getContentsAsSet() != null && !getContentsAsSet().isEmpty();
    }

    /**
     * Fetch the attached resource.  This may only be called if hasValidContents() returns true.
     *
     * @return The attached resource.
     */
    @Transient
    public AssetContents getContents() {
        if (!hasValidContents())
            throw new IllegalStateException("asset does not have any content (id: " 
                    + _id + ", name: " 
                    + _name + ", size: " 
                    + _size + ", created: " 
                    + _created + ")");
        
        // setContents leaves one element, so the first from the iterator is that element.
        return getContentsAsSet().iterator().next();
    }

    /**
     * Attach a resource, replacing any previous one.
     *
     * @param contents The resource to attach to this asset.
     */
    public void setContents(AssetContents contents) {
        // Clearing first keeps the set at a single element; the size is read from the new contents
        // once, so later changes to their size are not reflected here.
        getContentsAsSet().clear();
        getContentsAsSet().add(contents);
        setSize(contents.getSize());
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATED")
    public Date getCreated() {
        return _created;
    }

    public void setCreated(Date created) {
        _created = created;
    }

    /**
     * Implementation only.
     */
    @Version
    private int getVersion() {
        return _version;
    }

    /**
     * Implementation only.
     */
    private void setVersion(int version) {
        _version = version;
    }
    
    /**
     * @return number of bytes in contents.
     */
    @Column(name="CONTENTS_SIZE")
    public int getSize() {
        return _size ;
    }

    public void setSize(int size) {
        _size = size;
    }
    
    /**
     * Return a new asset with non-persistent field copied from an existing
     * Asset object.
     * @return Asset
     */
    public Asset cloneAsset(){
    	// A new object, so it gets a fresh id, the current time as its creation date and version
    	// -1; it throws IllegalStateException through getContents when this asset has no contents.
    	AssetImpl clone = new AssetImpl(this.getType(), this.getMimeTypeCategory());
    	clone.setName(this.getName());
    	clone.setFormat(this.getFormat());
    	// The bytes go into a new AssetContentsImpl, so the clone does not share the contents
    	// object; the MimeType and category are passed as the same references.
    	clone.setContents(new AssetContentsImpl(this.getContents().getBytes()));
    	clone.setDescription(this.getDescription());
    	clone.setMimeType(this.getMimeType());
    	return clone;
    }

    /**
     * Define equality in terms of _id.
     */
    public boolean equals(Object other) {
        if (!(other instanceof AssetImpl)) return false;
        AssetImpl castOther = (AssetImpl) other;
        // Any AssetImpl, including a subclass, with the same id counts as equal; no other field is
        // compared.
        return new EqualsBuilder().append(_id, castOther._id).isEquals();
    }

    public int compareTo(Object other) {
        // Anything that is not an AssetImpl is treated as smaller, so this asset sorts after it.
        if (!(other instanceof AssetImpl)) return 1;
        
        int compareResult = DateUtils.compareTimestampToDate(getCreated(), ((Asset) other).getCreated());
        // Equal timestamps fall back to the id, so two distinct assets created at the same moment
        // still get a fixed order.
        if (compareResult == 0)
        	return getID().compareTo(((Asset) other).getID());
        else
        	return compareResult;
    }

    public int hashCode() {
        return new HashCodeBuilder().append(getID()).toHashCode();
    }
    
    /**
     * No cascade, so saving or deleting the asset does not save or delete the category it points
     * to.
     */
    @ManyToOne(targetEntity = MimeTypeCategoryImpl.class, cascade={})
    @JoinColumn(name = "MIME_TYPE_CATEGORY_ID")
	protected MimeTypeCategory getMimeTypeCategoryInternal() {
		return _mimeTypeCategory;
	}

    protected void setMimeTypeCategoryInternal(
			MimeTypeCategory mimeTypeCategoryInternal) {
		this._mimeTypeCategory = mimeTypeCategoryInternal;
	}

    /**
     * As with the category, no cascade: the MimeType is only referenced through MIME_TYPE_ID.
     */
    @ManyToOne(targetEntity = MimeTypeImpl.class, cascade={})
	@JoinColumn(name = "MIME_TYPE_ID")
    protected MimeType getMimeTypeInternal(){
		return _mimeType;
	}
	
	protected void setMimeTypeInternal(MimeType mimeTypeInternal){
		this._mimeType = mimeTypeInternal;
	}

    
}
