package com.bralatro.common.model;

/**
 * Kinds of platform a task is made for; AdaptationTaskPlatformTypeEnum mirrors it.
 */
public enum PlatformType
{
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal and compareTo
     * results.
     */
    J2ME,
    BREW,
    RINGTONE,
    WALLPAPER,
    SCREENSAVER,
    VIDEO,
    MARKETING;

    /**
     * True for the media kinds RINGTONE, WALLPAPER, SCREENSAVER and VIDEO.
     */
    public boolean isBulkMediaType()
    {
        return this == RINGTONE || this == WALLPAPER || this == SCREENSAVER || this == VIDEO;
    }
}
