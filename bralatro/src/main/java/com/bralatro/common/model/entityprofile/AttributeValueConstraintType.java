package com.bralatro.common.model.entityprofile;

/**
 * Kinds of bound an attribute's configured value must satisfy; only RANGE uses both a lower and an
 * upper bound.
 */
public enum AttributeValueConstraintType {
    /** Configuration's value must be equal to (i.e. ==) */
    EQUAL,

    /** Configuration's value must be greater than or equal to (i.e. >=) */
    MIN,

    /** Configuration's value must be less than or equal to (i.e. <=) */
    MAX,

    /** Configuration's value must be greater than or equal to a lower bound and less than or equal to an upper bound (i.e. >= x AND <= y) */
    RANGE;
}
