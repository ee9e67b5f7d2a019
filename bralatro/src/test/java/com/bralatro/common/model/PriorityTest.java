/*
 * Checks both lookups of Priority: by number, where 20 maps to MEDIUM, and by display name, which
 * must match case exactly. A number or name with no match, or a null name, gives null.
 */
package com.bralatro.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PriorityTest {

    @Test
    public void looksUpByNumberAndByDisplayName() {
        assertEquals(Priority.MEDIUM, Priority.getPriority(20));
        assertEquals(Priority.HIGH, Priority.findByFriendlyName("High"));
    }

    @Test
    public void unknownNumbersAndNamesGiveNull() {
        assertNull(Priority.getPriority(15));
        assertNull(Priority.findByFriendlyName("HIGH"));
        assertNull(Priority.findByFriendlyName(null));
    }
}
