/*
 * Defines four int animation modes, 0 to 3, and an IntDef annotation so lint flags ints outside
 * this set wherever AnimationMode is used; SOURCE retention means nothing is checked at runtime.
 */
package org.brarenor.mt.mobiletickets.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class Animations {

    @IntDef({ANIMATION_MODE_NO_ANIMATION, ANIMATION_MODE_LEFT_RIGHT, ANIMATION_MODE_UP_DOWN, ANIMATION_MODE_DOWN_UP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationMode {}

    public static final int ANIMATION_MODE_NO_ANIMATION = 0;
    public static final int ANIMATION_MODE_LEFT_RIGHT = 1;
    public static final int ANIMATION_MODE_UP_DOWN = 2;
    public static final int ANIMATION_MODE_DOWN_UP = 3;
}
