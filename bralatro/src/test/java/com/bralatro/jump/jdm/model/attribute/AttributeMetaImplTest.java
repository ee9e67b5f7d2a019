/*
 * Checks AttributeMetaImpl equality and ordering. Metas are equal when their meta ids match, or by
 * name when one of them has no meta id. Hash codes follow the name, and ordering follows the
 * friendly name.
 */
package com.bralatro.jump.jdm.model.attribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AttributeMetaImplTest {

    private static AttributeMetaImpl meta(String name, String friendlyName, String metaId) {
        // The name is passed twice and the type is STRING in every meta built here, so only name,
        // friendly name and meta id vary between them.
        return new AttributeMetaImpl(name, name, friendlyName, AttributeTypeEnum.STRING, null, metaId);
    }

    @Test
    public void equalByMetaIdOrElseByName() {
        assertEquals(meta("colour", "Colour", "m1"), meta("color", "Color", "m1"));
        // With a null meta id the names decide, so the differing friendly names and meta id m2
        // don't matter.
        assertEquals(meta("colour", "Colour", null), meta("colour", "Other", "m2"));
        assertFalse(meta("colour", "Colour", "m1").equals(meta("size", "Size", "m2")));
        assertFalse(meta("colour", "Colour", null).equals("colour"));
        assertEquals(meta("colour", "A", null).hashCode(), meta("colour", "B", "m3").hashCode());
    }

    @Test
    public void ordersByFriendlyName() {
        assertTrue(meta("z", "Alpha", null).compareTo(meta("a", "Beta", null)) < 0);
        // Comparing against an object that is not a meta returns -1 rather than throwing.
        assertEquals(-1, meta("z", "Alpha", null).compareTo("not a meta"));
    }
}
