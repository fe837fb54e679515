package com.bratetra.ultra.call.recorder;

/**
 * Time and progress conversions for the player's labels and seek bar.
 */
public class Utilities {

    /** "mm:ss", or "h:mm:ss" from one hour on. */
    public String milliSecondsToTimer(long milliseconds) {
        long seconds = milliseconds / 1000;
        long hours = seconds / 3600;
        String minSec = String.format("%02d:%02d", seconds % 3600 / 60, seconds % 60);
        return hours > 0 ? hours + ":" + minSec : minSec;
    }

    /** The percentage of totalDuration that currentDuration has reached. */
    public int getProgressPercentage(long currentDuration, long totalDuration) {
        return totalDuration <= 0 ? 0 : (int) (currentDuration * 100 / totalDuration);
    }

    /** The position in milliseconds of a fraction of totalDuration, e.g. 0.25 of 60000 is 15000. */
    public int progressToTimer(float fraction, int totalDuration) {
        return (int) (fraction * totalDuration);
    }
}
