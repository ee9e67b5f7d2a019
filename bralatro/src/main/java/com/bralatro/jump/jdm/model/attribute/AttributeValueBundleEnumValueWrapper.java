package com.bralatro.jump.jdm.model.attribute;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bundles one or more values of the same enum into a single attribute value, keeping the enum id,
 * a bit mask and the values sorted by EnumValueWrapper's ordering. Equality and hashing use only
 * the enum id and bit mask. Equality also accepts a single EnumValueWrapper when the bundle holds
 * just that value. The display text joins the value names and is built once, then cached.
 */
public class AttributeValueBundleEnumValueWrapper implements Serializable {

    /**
     * Stored as given; the constructor does not check it against the masks of the values in the
     * set.
     */
    private int _bitMask;
    private Set<EnumValueWrapper> _enumValues; //sorted
    private String _enumId;
    private String _enumValueAsString;

    /**
     * @param enumValues set, not a bitmask
     */
    public AttributeValueBundleEnumValueWrapper(String enumId, int bitMask, Set<EnumValueWrapper> enumValues) {
        this._enumId = enumId;
        this._bitMask = bitMask;
        // Copies into a TreeSet, which orders and deduplicates by compareTo, so of two values with
        // the same list index only the first is kept; a null set throws NullPointerException.
        this._enumValues = new TreeSet<EnumValueWrapper>(enumValues);
    }

    public AttributeValueBundleEnumValueWrapper(EnumValueWrapper enumValue) {
        this._enumId = enumValue.getEnumId();
        this._bitMask = enumValue.getBitMask();
        this._enumValues = new TreeSet<EnumValueWrapper>();
        this._enumValues.add(enumValue);
    }

    public boolean equals(Object obj) {
        if(obj == this)
            return true;

        if(obj == null)
           return false;

        if(obj instanceof EnumValueWrapper)
            return _enumValues.contains(obj) && _enumValues.size() == 1;

        if(!(obj instanceof AttributeValueBundleEnumValueWrapper))
          return false;

        AttributeValueBundleEnumValueWrapper casted = (AttributeValueBundleEnumValueWrapper)obj;

        // Compares enum id and bit mask only, not the value set; hashCode matches this.
        return getEnumId().equals(casted.getEnumId()) && getBitMask() == casted.getBitMask();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(_enumId).append(_bitMask).toHashCode();
    }

    public String getEnumValuesAsString() {
        // Built on the first call and cached; the cache stays valid because the set is never
        // changed after construction and is only exposed through an unmodifiable view. E.g. values
        // named "Red" (index 0) and "Blue" (index 1) give "Red, Blue".
        if(_enumValueAsString == null) {
            StringBuffer sb = new StringBuffer();
            for(EnumValueWrapper enumValueWrapper : _enumValues) {
                if(sb.length() > 0)
                    sb.append(", ");

                sb.append(enumValueWrapper.getName());
            }
            _enumValueAsString = sb.toString();
        }
        return _enumValueAsString;
    }

    public String toString() {
    	return getEnumValuesAsString();
    }

    public int getBitMask() { return _bitMask; }

    /**
     *
     * @return readonly
     */
    public Set<EnumValueWrapper> getEnumValues() {
        return Collections.unmodifiableSet(_enumValues);
    }

    /**
     *
     * @return the first value or <code>null</code> if <code>enumValues</code> collection is empty
     */
    public EnumValueWrapper getSingleEnumValue() {
        // The first value is the lowest in the ordering, i.e. the smallest list index.
        return _enumValues != null && !_enumValues.isEmpty() ? _enumValues.iterator().next() : null;
    }


    public String getEnumId() { return _enumId; }
}
