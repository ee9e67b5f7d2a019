package com.bralatro.common.model.alias;

/**
 * Its names are stored as strings in the SOURCES.TYPE column, so renaming a constant breaks rows
 * that are already stored.
 */
public enum SourceType
{
    /**
     * Internal system.
     */
    INTERNAL,

    /**
     * Web scraping
     */
    SCRAPING,

    /**
     * Auto profiling.
     */
    AUTO_PROFILING;
}
