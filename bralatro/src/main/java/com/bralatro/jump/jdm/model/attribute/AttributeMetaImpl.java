/*
 * Stores one attribute's metadata: general, real and friendly names, value type, and an optional
 * meta URI and meta id. Instances come only from the protected constructors, so only subclasses or
 * classes in this package create them; the meta URI, meta id and ordered-enum flag can be changed
 * afterwards. Equality first checks for a shared non-null meta id and otherwise compares the
 * general name. Hashing uses the general name and sorting the friendly name, which governs lookups
 * when these objects key a map such as the attributes map of a task.
 */
package com.bralatro.jump.jdm.model.attribute;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class AttributeMetaImpl implements AttributeMeta, Comparable {
    private static final long serialVersionUID = -4334016186276452056L;
    private String _name, _realName, _friendlyName;
    private AttributeTypeEnum _type;
    private String _metaId;
    private String _metaUri;
    /**
     * Defaults to false; only setOrderedEnum changes it.
     */
    private boolean _isOrderedEnum;


    protected AttributeMetaImpl(String generalName, String realName, String friendlyName, AttributeTypeEnum enumType) {
        // Leaves meta URI and meta id null, so equality for such instances rests on the general
        // name alone.
        this(generalName, realName, friendlyName, enumType, null, null);
    }

    /**
     * @param metaUri may be null
     * @param metaId may be null
     */
    protected AttributeMetaImpl(String generalName, String realName, String friendlyName, AttributeTypeEnum enumType,
            String metaUri, String metaId) {
        this._name = generalName;
        this._realName = realName;
        this._friendlyName = friendlyName;
        this._type = enumType;
        _metaUri = metaUri;
        _metaId = metaId;
    }

    public String getName() {
        return _name;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();

        // Only the general name feeds the hash, matching the name comparison at the end of equals.
        hb.append(_name);

        return hb.toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AttributeMeta) || other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }

        AttributeMeta castOther = (AttributeMeta) other;

        // A shared non-null meta id decides equality before names are looked at; e.g. meta id "m1"
        // on both sides with names "a" and "b" returns true.
        if (getMetaId() != null && castOther.getMetaId() != null &&
                getMetaId().equals(castOther.getMetaId()))
            return true;

        EqualsBuilder eb = new EqualsBuilder();

        // Otherwise the names decide, compared null-safe by EqualsBuilder, even when the two meta
        // ids differ.
        eb.append(_name, castOther.getName());

        return eb.isEquals();
    }

    public AttributeTypeEnum getType() {
        return _type;
    }

    @Override
    public String toString() {
        return _name + " (" + _type + ")";
    }

    public String getFriendlyName() {
        return _friendlyName;
    }

    public String getRealName() {
        return _realName;
    }

    public String getMetaUri() {
        return _metaUri;
    }

    public void setMetaUri(String metaUri) {
        _metaUri = metaUri;
    }

    public String getMetaId() {
        return _metaId;
    }

    public void setMetaId(String metaId) {
        this._metaId = metaId;
    }

    /**
     * Orders by friendly name; anything that is not an AttributeMeta sorts first.
     */
	public int compareTo(Object o) {
		if(!(o instanceof AttributeMeta)) return -1;

		if(o == this) return 0;

		// Requires a non-null friendly name on this object; the order is the case-sensitive String
		// order.
		return getFriendlyName().compareTo(((AttributeMeta) o).getFriendlyName());
	}

	public boolean isOrderedEnum() {
		return _isOrderedEnum;
	}

	public void setOrderedEnum(boolean isOrderedEnum) {
		this._isOrderedEnum = isOrderedEnum;
	}
}
