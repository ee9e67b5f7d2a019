/*
 * Checks EnumValueWrapper and AttributeValueBundleEnumValueWrapper. Wrappers are equal by enum
 * name and mask, and sort by list index. A bundle holds several wrappers under one combined mask,
 * lists them in list-index order, and compares with single wrappers in one direction only.
 */
package com.bralatro.jump.jdm.model.attribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class EnumValueWrapperTest {

    private static final EnumValueWrapper RED = new EnumValueWrapper("colours", 1, "Red", "red", 2);
    private static final EnumValueWrapper GREEN = new EnumValueWrapper("colours", 2, "Green", "green", 1);
    /**
     * BLUE is given list index -1, yet the test expects getListIndex to report 4, its mask, which
     * sorts it after RED.
     */
    private static final EnumValueWrapper BLUE = new EnumValueWrapper("colours", 4, "Blue", "blue", -1);

    @Test
    public void valuesCompareByMaskAndOrderByListIndex() {
        // Label, value and list index take no part in equality or the hash code; the enum name and
        // mask do.
        assertEquals(RED, new EnumValueWrapper("colours", 1, "Rot", "rot", 9));
        assertEquals(RED.hashCode(), new EnumValueWrapper("colours", 1, "Rot", "rot", 9).hashCode());
        assertFalse(RED.equals(new EnumValueWrapper("other", 1, "Red", "red", 2)));
        assertFalse(RED.equals(GREEN));
        // An Integer is compared against the mask: mask 6 matches 4, the two sharing bit 4, while
        // mask 1 doesn't match 6, sharing no bit.
        assertTrue(new EnumValueWrapper("colours", 6, "Teal", "teal", 0).equals(Integer.valueOf(4)));
        assertFalse(RED.equals(Integer.valueOf(6)));
        assertTrue(GREEN.compareTo(RED) < 0);
        assertEquals(4, BLUE.getListIndex());
        assertTrue(RED.compareTo(BLUE) < 0);
    }

    @Test
    public void bundleHoldsValuesInListOrder() {
        AttributeValueBundleEnumValueWrapper bundle = new AttributeValueBundleEnumValueWrapper("colours", 7,
                new HashSet<EnumValueWrapper>(Arrays.asList(BLUE, RED, GREEN)));
        // The set has no order, yet the string follows list index, GREEN 1, RED 2, BLUE 4, and the
        // single value is the first of these.
        assertEquals("Green, Red, Blue", bundle.getEnumValuesAsString());
        assertEquals(GREEN, bundle.getSingleEnumValue());
        // A wrapper of the same enum whose mask 1 lies within the bundle's mask 7 equals the
        // bundle, but the bundle does not equal the wrapper.
        assertTrue(RED.equals(bundle));
        assertFalse(new EnumValueWrapper("sizes", 1, "Small", "small", 0).equals(bundle));
        assertFalse(bundle.equals(RED));
        assertNull(new AttributeValueBundleEnumValueWrapper("colours", 0,
                Collections.<EnumValueWrapper>emptySet()).getSingleEnumValue());
    }

    @Test
    public void bundlesCompareByEnumAndMask() {
        AttributeValueBundleEnumValueWrapper single = new AttributeValueBundleEnumValueWrapper(RED);
        assertEquals("Red", single.toString());
        assertTrue(single.equals(RED));
        // Bundles compare by enum name and mask only: a mask-1 bundle holding GREEN equals the one
        // built from RED, whose mask is 1, while a bundle built from GREEN, mask 2, does not.
        assertEquals(single, new AttributeValueBundleEnumValueWrapper("colours", 1,
                Collections.singleton(GREEN)));
        assertEquals(single.hashCode(), new AttributeValueBundleEnumValueWrapper("colours", 1,
                Collections.singleton(GREEN)).hashCode());
        assertFalse(single.equals(new AttributeValueBundleEnumValueWrapper("sizes", 1, Collections.singleton(RED))));
        assertFalse(single.equals(new AttributeValueBundleEnumValueWrapper(GREEN)));
    }
}
