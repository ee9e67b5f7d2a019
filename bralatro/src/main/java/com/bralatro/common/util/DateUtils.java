package com.bralatro.common.util;

import java.util.Date;

/**
 * Date helpers.
 */
public class DateUtils
{
    /**
     * Orders two dates by their instant, so that a java.sql.Timestamp and a java.util.Date
     * compare alike whichever side each stands on.
     */
    public static int compareTimestampToDate(Date first, Date second)
    {
        // Throws NullPointerException if either argument is null.
        long firstTime = first.getTime();
        long secondTime = second.getTime();
        // Compares explicitly rather than subtracting, because the long difference could overflow
        // when narrowed to an int.
        return firstTime < secondTime ? -1 : (firstTime == secondTime ? 0 : 1);
    }
}
