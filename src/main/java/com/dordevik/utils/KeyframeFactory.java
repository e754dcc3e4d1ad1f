package com.dordevik.utils;

import android.animation.Keyframe;

/**
 * Builds evenly spaced float keyframes for a PropertyValuesHolder.
 */
public final class KeyframeFactory {

    /**
     * Gives the value of one keyframe.
     */
    public interface KeyframeValueProvider {
        /**
         * @param frameIndex the frame, from 0 to count - 1
         * @param value      the value passed to create, e.g. the largest amplitude
         */
        float getValue(int frameIndex, float value);
    }

    private KeyframeFactory() {
    }

    /**
     * Returns count keyframes (count of at least 2), frame i at fraction i / (count - 1), so the
     * first is at 0 and the last at 1.
     */
    public static Keyframe[] create(int count, float value, KeyframeValueProvider provider) {
        Keyframe[] keyframes = new Keyframe[count];
        for (int i = 0; i < count; i++) {
            keyframes[i] = Keyframe.ofFloat(i / (float) (count - 1), provider.getValue(i, value));
        }
        return keyframes;
    }
}
