package com.bralatro.jump.process.view.mime;

import com.bralatro.common.model.asset.MimeType;
import com.bralatro.common.model.asset.MimeTypeCategory;
import com.bralatro.common.util.Utils;

import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Renders MIME categories and file extensions for messages shown to a user. The project holds
 * no translations, so the locale does not change the text.
 */
public class MimeTypeFormatter
{
    /**
     * Returns the category's name, for example "Image".
     */
    public String formatMimeTypeCategory(MimeTypeCategory category, Locale locale)
    {
        // A null category throws NullPointerException here.
        return category.getName();
    }

    /**
     * Lists the file extensions of the given MIME types in alphabetical order, for example
     * "Allowed file types are: gif, png.". No caller asks for a variant, so the flag does not
     * change the text.
     */
    public String formatExtensionsString(Set<MimeType> mimeTypes, Locale locale, boolean variant)
    {
        // The TreeSet sorts by natural String order and merges extensions shared by several types,
        // so "mid" listed twice appears once.
        Set<String> extensions = new TreeSet<String>();
        for (MimeType mimeType : mimeTypes)
        {
            // Types with a null extension set are skipped, since addAll would throw on null.
            if (mimeType.getFileExtensions() != null)
                extensions.addAll(mimeType.getFileExtensions());
        }
        return "Allowed file types are: " + Utils.renderCollectionAsString(extensions) + ".";
    }
}
