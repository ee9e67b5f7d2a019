package com.bralatro.util;

import java.util.UUID;

/**
 * Generates the keys that the entities take as their ids.
 */
public class UniqueKeyGenerator
{
    /**
     * Returns a new key on every call: a random UUID as 32 hexadecimal characters, which fits the
     * 32-character id columns.
     */
    public static String generateKey()
    {
        // Removing the four hyphens shortens the 36-character UUID text to 32.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
