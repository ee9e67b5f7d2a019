package com.bralatro.util.file;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * File and stream helpers for the asset contents cache.
 */
public class FileUtil
{
    /**
     * Closes the stream, passing over null and any IOException.
     */
    public static void closeQuietly(Closeable stream)
    {
        if (stream == null)
            return;

        try
        {
            stream.close();
        }
        catch (IOException e)
        {
            // nothing to do
        }
    }

    /**
     * Deletes the folder with all it holds.
     */
    public static void deleteDir(File dir)
    {
        // listFiles gives null for a plain file or an unreadable folder, so the recursion stops
        // there.
        File children[] = dir.listFiles();
        if (children != null)
        {
            for (int i = 0; i < children.length; i++)
            {
                deleteDir(children[i]);
            }
        }
        // Runs after the children are gone, since a non-empty folder cannot be deleted.
        dir.delete();
    }
}
