/*
 * Checks AttributeTypeEnum in three ways. It covers which values each type accepts through
 * canUseValue, and which types refuse the check by throwing. It also covers the lookups by name,
 * by type number and by proper type number, including what each gives for unknown input.
 */
package com.bralatro.jump.jdm.model.attribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;

import org.junit.Test;

public class AttributeTypeEnumTest {

    @Test
    public void checksValuesPerType() {
        // String forms count: "yes" passes for BOOLEAN and "42" for INTEGER, while null fails for
        // both and "4.2" fails for INTEGER.
        assertTrue(AttributeTypeEnum.BOOLEAN.canUseValue("yes"));
        assertFalse(AttributeTypeEnum.BOOLEAN.canUseValue(null));
        assertTrue(AttributeTypeEnum.INTEGER.canUseValue("42"));
        assertFalse(AttributeTypeEnum.INTEGER.canUseValue("4.2"));
        assertFalse(AttributeTypeEnum.INTEGER.canUseValue(null));
        assertTrue(AttributeTypeEnum.LONG.canUseValue(Long.valueOf(1)));
        // Twenty digits exceed the range of a long, so this string is refused although it is all
        // digits.
        assertFalse(AttributeTypeEnum.LONG.canUseValue("12345678901234567890"));
        assertTrue(AttributeTypeEnum.DOUBLE.canUseValue("4.2"));
        assertFalse(AttributeTypeEnum.DOUBLE.canUseValue("four"));
        // STRING and DATE accept null, and TEXT accepts a value that is not a string; UNKNOWN
        // refuses the value tried here.
        assertTrue(AttributeTypeEnum.STRING.canUseValue(null));
        assertTrue(AttributeTypeEnum.TEXT.canUseValue(Integer.valueOf(3)));
        assertTrue(AttributeTypeEnum.DATE.canUseValue(new Date()));
        assertTrue(AttributeTypeEnum.DATE.canUseValue(null));
        assertFalse(AttributeTypeEnum.DATE.canUseValue("not a date"));
        assertFalse(AttributeTypeEnum.UNKNOWN.canUseValue("anything"));
    }

    @Test
    public void typesWithoutARuleRefuseTheCheck() {
        // These four types throw UnsupportedOperationException; fail is given the type's name, so
        // a failure shows which type didn't throw.
        for (AttributeTypeEnum type : new AttributeTypeEnum[] {AttributeTypeEnum.PROPERTIES,
                AttributeTypeEnum.STRING_SEQUENCE, AttributeTypeEnum.ENUM, AttributeTypeEnum.ENUM_MULTI}) {
            try {
                type.canUseValue("value");
                fail(type.name());
            } catch (UnsupportedOperationException expected) {
            }
        }
    }

    @Test
    public void searchesByNameAndNumber() {
        // Name lookup ignores case; an empty or null name gives UNKNOWN, while a name matching no
        // constant throws IllegalArgumentException.
        assertEquals(AttributeTypeEnum.ENUM_MULTI, AttributeTypeEnum.searchByName("enum_multi"));
        assertEquals(AttributeTypeEnum.UNKNOWN, AttributeTypeEnum.searchByName(""));
        assertEquals(AttributeTypeEnum.UNKNOWN, AttributeTypeEnum.searchByName(null));
        try {
            AttributeTypeEnum.searchByName("colour");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(AttributeTypeEnum.STRING, AttributeTypeEnum.searchByTypeNumber(5));
        assertEquals(AttributeTypeEnum.DATE, AttributeTypeEnum.searchByTypeNumber(7));
        // The two number lookups differ: 1002 is unknown to searchByTypeNumber yet gives ENUM
        // through searchByProperTypeNumber, 6 is unknown to the latter, and 5 gives STRING through
        // both.
        assertNull(AttributeTypeEnum.searchByTypeNumber(1002));
        assertEquals(AttributeTypeEnum.ENUM, AttributeTypeEnum.searchByProperTypeNumber(1002));
        assertEquals(AttributeTypeEnum.STRING, AttributeTypeEnum.searchByProperTypeNumber(5));
        assertNull(AttributeTypeEnum.searchByProperTypeNumber(6));
    }
}
