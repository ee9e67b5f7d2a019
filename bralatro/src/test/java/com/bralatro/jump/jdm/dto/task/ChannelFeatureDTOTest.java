/*
 * Checks ChannelFeatureDTO equality over its list of target channel feature ids, and the
 * BigInteger sum of those ids. Equality ignores order but not size or content, and a null list
 * equals only another null list. The sum is null when there are no ids and fails on a non-numeric
 * id.
 */
package com.bralatro.jump.jdm.dto.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ChannelFeatureDTOTest {

    private static ChannelFeatureDTO features(String... ids) {
        ChannelFeatureDTO dto = new ChannelFeatureDTO();
        // The (String[]) cast at call sites passes a null array, which becomes a null list here,
        // not a list holding one null element.
        dto.setTargetChannelFeatureIds(ids == null ? null : Arrays.asList(ids));
        return dto;
    }

    @Test
    public void equalityIgnoresOrderAndSumsNumericIds() {
        assertEquals(features("10", "32"), features("32", "10"));
        assertEquals(features("10", "32").hashCode(), features("32", "10").hashCode());
        assertFalse(features("10", "32").equals(features("10")));
        assertFalse(features("10", "32").equals(features("10", "33")));
        assertFalse(features("10").equals(features((String[])null)));
        assertFalse(features((String[])null).equals(features("10")));
        assertEquals(features((String[])null), features((String[])null));
        // The ids are summed as numbers: 10 + 32 gives 42.
        assertEquals(new BigInteger("42"), features("10", "32").getSumOfChannelFeatureIds());
    }

    @Test
    public void sumIsNullWithoutIds() {
        assertNull(features((String[])null).getSumOfChannelFeatureIds());
        ChannelFeatureDTO empty = new ChannelFeatureDTO();
        empty.setTargetChannelFeatureIds(Collections.<String>emptyList());
        assertNull(empty.getSumOfChannelFeatureIds());
    }

    /**
     * A non-numeric id makes the sum throw NumberFormatException rather than being skipped.
     */
    @Test(expected = NumberFormatException.class)
    public void nonNumericIdCannotBeSummed() {
        features("10", "ten").getSumOfChannelFeatureIds();
    }
}
