package com.bralatro.jump.jdm.model.attribute;

import java.io.Serializable;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents one value of an enum: its enum id, bit mask, display name, internal name and optional
 * list position. Ordering uses the list position, or the bit mask when none was given, and
 * AttributeValueBundleEnumValueWrapper sorts its values by this ordering. Equality compares enum
 * id and bit mask against another value, and tests for shared mask bits against a bundle or an
 * Integer.
 */
public class EnumValueWrapper implements Serializable, Comparable {
    private String _enumId, _name, _internalName;
    private int _bitMask;
    private int _listIndex;

    /**
     * @param listIndex pass -1 to use bitMask
     */
    public EnumValueWrapper(String enumId, int bitMask, String name, String internalName, int listIndex) {
        this._bitMask = bitMask;
        this._name = name;
        this._internalName = internalName;
        this._enumId = enumId;
        this._listIndex = listIndex;
    }

    public int compareTo(Object o) {
        if(o == null)
            return -1;

        if(o == this)
            return 0;

        if(!(o instanceof EnumValueWrapper))
            return -1;

        // Sorts by list index, or by bit mask when no index was given. Inconsistent with equals,
        // which compares enum ids and bit masks.
        return new CompareToBuilder().append(this.getListIndex(), ((EnumValueWrapper) o).getListIndex()).toComparison();
    }

    @Override
    public boolean equals(Object o) {
        if(o == null)
           return false;

        if(o == this)
            return true;

        if(o instanceof EnumValueWrapper)
            return ((EnumValueWrapper)o).getBitMask() == getBitMask() && ObjectUtils.equals(((EnumValueWrapper)o).getEnumId(), _enumId);

        if(o instanceof AttributeValueBundleEnumValueWrapper)
            return ((AttributeValueBundleEnumValueWrapper)o).getEnumId().equals(_enumId) &&
                    (((AttributeValueBundleEnumValueWrapper)o).getBitMask() & _bitMask) != 0;

        if(o instanceof Integer)
            return (((Integer)o) & _bitMask) != 0;

        return false;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(_enumId).append(_bitMask).toHashCode();
    }

    public String toString() {
    	return _name;
    }

    public int getBitMask() { return _bitMask; }

    public String getInternalName() { return _internalName; }

    public String getName() { return _name; }

    public String getEnumId() { return _enumId; }

    public int getListIndex() {
        // Any negative index, not only -1, falls back to the bit mask.
        return _listIndex >= 0 ? _listIndex : _bitMask;
    }
}
