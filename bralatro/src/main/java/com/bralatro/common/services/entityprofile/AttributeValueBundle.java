/*
 * Carries one attribute value together with whether it is inherited, an optional constraint made
 * of a type and two operand objects, an optional Source and a nullable integer of flag bits. The
 * flag helpers treat a null bitfield as having no bits set, and create it, starting from zero,
 * only when a bit is switched on. Equality and hashing use the value and the three constraint
 * fields only, so two bundles that differ in inheritance, source or flags still compare equal and
 * share a hash code.
 */
package com.bralatro.common.services.entityprofile;

import com.bralatro.common.model.alias.Source;
import com.bralatro.common.model.entityprofile.AttributeValueConstraintType;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class AttributeValueBundle implements Serializable {

    static final long serialVersionUID = -4114422148089178225L;

    /**
     * Lowest bit of _bitfield; setting or clearing it leaves every other bit unchanged.
     */
    private static final int BITMASK_IS_DEFAULT_VALUE_INFERRED_FROM_SOURCE = 0x1;

    private Object _value;
    private boolean _inherited = true;

    private AttributeValueConstraintType _valueConstraintType;
    private Object _valueConstraint1;
    private Object _valueConstraint2;

    private Source _source;

    /**
     * Null means no flag has been set yet; it is stored as given by the constructor and returned
     * unchanged by getBitfield.
     */
    private Integer _bitfield;

    public AttributeValueBundle(Object value, boolean inherited) {
        this(value, inherited, null, null, null, null, null);
    }

    public AttributeValueBundle(Object value, boolean inherited, AttributeValueConstraintType valueConstraintType, Object valueConstraint1, Object valueConstraint2) {
        this(value, inherited, valueConstraintType, valueConstraint1, valueConstraint2, null, null);
    }

    public AttributeValueBundle(Object value, boolean inherited, AttributeValueConstraintType valueConstraintType, Object valueConstraint1, Object valueConstraint2, Source source, Integer bitfield) {

        _value = value;
        _inherited = inherited;
        _valueConstraintType = valueConstraintType;
        _valueConstraint1 = valueConstraint1;
        _valueConstraint2 = valueConstraint2;
        _source = source;
        _bitfield = bitfield;
    }

    public boolean isInherited() {
        return _inherited;
    }

    public void setInherited(boolean inherited) {
        this._inherited = inherited;
    }

    public Object getValue() {
        return _value;
    }

    public AttributeValueConstraintType getValueConstraintType() {
        return _valueConstraintType;
    }

    public Object getValueConstraint1() {
        return _valueConstraint1;
    }

    public Object getValueConstraint2() {
        return _valueConstraint2;
    }

    /**
     * Builds a new constraint object on each call, so setters called on the result do not change
     * this bundle.
     */
    public AttributeValueConstraint getValueConstraint() {
        return new AttributeValueConstraint(_valueConstraintType, _valueConstraint1, _valueConstraint2);
    }

    public Source getSource() {
        return _source;
    }

    public Integer getBitfield() {
        return _bitfield;
    }

    public boolean isDefaultValueInferredFromSource() {
        return areBitsSet(BITMASK_IS_DEFAULT_VALUE_INFERRED_FROM_SOURCE);
    }

    public void setDefaultValueInferredFromSource(boolean isSet) {
        setBits(BITMASK_IS_DEFAULT_VALUE_INFERRED_FROM_SOURCE, isSet);
    }

    /**
     * True only when every bit in the mask is set; with bitfield 0x2 and mask 0x1, 0x2 & 0x1 is 0,
     * so the result is false.
     */
    private boolean areBitsSet(int bitmask) {
        if (_bitfield == null) {
            return false;
        }

        return (_bitfield.intValue() & bitmask) == bitmask;
    }

    private void setBits(int bitmask, boolean isSet) {
        if (isSet) {
            setBits(bitmask);
        } else {
            clearBits(bitmask);
        }
    }

    /**
     * Null is first replaced by 0 so the OR has an operand; for example 0x2 with mask 0x1 becomes
     * 0x3.
     */
    private void setBits(int bitmask) {
        if (_bitfield == null) {
            _bitfield = 0;
        }

        _bitfield = _bitfield.intValue() | bitmask;
    }

    /**
     * A null field stays null, which areBitsSet already reads as no bits set; 0x3 cleared with
     * mask 0x1 becomes 0x2.
     */
    private void clearBits(int bitmask) {
        if (_bitfield == null) {
            // do nothing
            return;
        }

        _bitfield = _bitfield.intValue() & ~bitmask;
    }

    /**
     * Falls back to Object's class-name-and-hash form when there is no value.
     */
    public String toString() {
        if (_value != null) {
            return _value.toString();
        } else {
            return super.toString();
        }
    }

    /**
     * EqualsBuilder treats two nulls as equal and compares array values element by element.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof AttributeValueBundle)) return false;

        AttributeValueBundle castOther = (AttributeValueBundle)other;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(_value, castOther._value);
        eb.append(_valueConstraintType, castOther._valueConstraintType);
        eb.append(_valueConstraint1, castOther._valueConstraint1);
        eb.append(_valueConstraint2, castOther._valueConstraint2);
        return eb.isEquals();
    }

    /**
     * Hashes exactly the fields equals compares, so bundles that are equal get the same hash code.
     */
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(_value);
        hb.append(_valueConstraintType);
        hb.append(_valueConstraint1);
        hb.append(_valueConstraint2);
        return hb.toHashCode();
    }
}
