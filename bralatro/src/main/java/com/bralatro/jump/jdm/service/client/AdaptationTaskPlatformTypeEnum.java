/*
 * Lists seven platform kinds with no behavior; reordering them changes each ordinal().
 */
package com.bralatro.jump.jdm.service.client;

public enum AdaptationTaskPlatformTypeEnum {
    J2ME, BREW, RINGTONE, WALLPAPER, SCREENSAVER, VIDEO, MARKETING;

}
