/*
 * Holds a constraint type and up to two operand objects as a mutable, serializable value, the same
 * triple that AttributeValueBundle.getValueConstraint copies out of a bundle.
 */
package com.bralatro.common.services.entityprofile;

import com.bralatro.common.model.entityprofile.AttributeValueConstraintType;

import java.io.Serializable;

/**
 * equals and hashCode are not overridden, so two instances holding the same fields are equal only
 * when they are the same object.
 */
public class AttributeValueConstraint implements Serializable {

    static final long serialVersionUID = -4031451987580980192L;

    /**
     * Any of the three fields may be null; the constructor and setters store them without checks.
     */
    private AttributeValueConstraintType _valueConstraintType;
    private Object _valueConstraint1;
    private Object _valueConstraint2;

    public AttributeValueConstraint(AttributeValueConstraintType valueConstraintType, Object valueConstraint1, Object valueConstraint2) {
        _valueConstraintType = valueConstraintType;
        _valueConstraint1 = valueConstraint1;
        _valueConstraint2 = valueConstraint2;
    }

    public AttributeValueConstraintType getValueConstraintType() {
        return _valueConstraintType;
    }

    public void setValueConstraintType(AttributeValueConstraintType valueConstraintType) {
        _valueConstraintType = valueConstraintType;
    }

    public Object getValueConstraint1() {
        return _valueConstraint1;
    }

    public void setValueConstraint1(Object valueConstraint1) {
        _valueConstraint1 = valueConstraint1;
    }

    public Object getValueConstraint2() {
        return _valueConstraint2;
    }

    public void setValueConstraint2(Object valueConstraint2) {
        _valueConstraint2 = valueConstraint2;
    }
}
