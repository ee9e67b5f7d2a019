package com.bralatro.common.util;

import java.util.Collection;
import java.util.Iterator;

/**
 * Text helpers.
 */
public class Utils
{
    /**
     * Joins the elements' text with ", ", for example [doc, pdf] gives "doc, pdf".
     */
    public static String renderCollectionAsString(Collection collection)
    {
        return renderCollectionAsString(collection, ", ");
    }

    /**
     * Joins the elements' text with the separator; an empty collection gives "".
     */
    public static String renderCollectionAsString(Collection collection, String separator)
    {
        // A null collection throws NullPointerException. A null element is appended as "null".
        StringBuffer sb = new StringBuffer();
        for (Iterator iter = collection.iterator(); iter.hasNext();)
        {
            sb.append(iter.next());
            // The separator goes only between elements, for example [a, b, c] with "-" gives
            // "a-b-c".
            if (iter.hasNext())
                sb.append(separator);
        }
        return sb.toString();
    }
}
