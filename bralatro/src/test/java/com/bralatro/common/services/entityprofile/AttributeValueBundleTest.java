/*
 * Checks AttributeValueBundle equality and its default-inferred flag. Equality and hash codes
 * follow the value and its constraint. The flag setter changes only bit 1 of the bitfield, keeps
 * any other bits, and leaves a null bitfield null when clearing.
 */
package com.bralatro.common.services.entityprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bralatro.common.model.entityprofile.AttributeValueConstraintType;

import org.junit.Test;

public class AttributeValueBundleTest {

    @Test
    public void equalityUsesValueAndConstraintOnly() {
        // The two bundles differ only in the boolean argument and the trailing bitfield, yet are
        // equal; changing the last bound from 9 to 8, or dropping the constraint, makes them
        // unequal.
        AttributeValueBundle bundle = new AttributeValueBundle(5, true, AttributeValueConstraintType.RANGE, 1, 9);
        AttributeValueBundle sameButFlags = new AttributeValueBundle(5, false, AttributeValueConstraintType.RANGE, 1, 9,
                null, 1);
        assertEquals(bundle, sameButFlags);
        assertEquals(bundle.hashCode(), sameButFlags.hashCode());
        assertFalse(bundle.equals(new AttributeValueBundle(5, true, AttributeValueConstraintType.RANGE, 1, 8)));
        assertFalse(bundle.equals(new AttributeValueBundle(5, true)));
        assertEquals(AttributeValueConstraintType.RANGE, bundle.getValueConstraint().getValueConstraintType());
    }

    @Test
    public void defaultInferredBitIsSetAndClearedAlone() {
        AttributeValueBundle bundle = new AttributeValueBundle("x", true);
        bundle.setDefaultValueInferredFromSource(false);
        // Clearing the flag on a bundle without a bitfield leaves it null instead of storing 0.
        assertNull(bundle.getBitfield());
        bundle.setDefaultValueInferredFromSource(true);
        assertTrue(bundle.isDefaultValueInferredFromSource());
        assertEquals(Integer.valueOf(1), bundle.getBitfield());

        // Starting from 2, setting the flag ORs in 1 to give 3, and clearing it masks 1 out to
        // give 2 again.
        AttributeValueBundle withOtherBits = new AttributeValueBundle("x", true, null, null, null, null, 2);
        assertFalse(withOtherBits.isDefaultValueInferredFromSource());
        withOtherBits.setDefaultValueInferredFromSource(true);
        assertEquals(Integer.valueOf(3), withOtherBits.getBitfield());
        withOtherBits.setDefaultValueInferredFromSource(false);
        assertEquals(Integer.valueOf(2), withOtherBits.getBitfield());
    }
}
