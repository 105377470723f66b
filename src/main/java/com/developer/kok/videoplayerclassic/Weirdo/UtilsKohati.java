/*
 * Formats a millisecond duration as MM:SS, or as HH:MM:SS once it reaches an hour, with a leading
 * minus added when negative is true.
 */
package com.developer.kok.videoplayerclassic.Weirdo;

import android.os.Build;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class UtilsKohati {

    public static int SDK_INT = Build.VERSION.SDK_INT;

    public static String getDurationString(long durationMs, boolean negative) {
        long hours = TimeUnit.MILLISECONDS.toHours(durationMs);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs);
        // Each unit is a running total, so the lower fields subtract the larger units: 3,725,000
        // ms gives 1 h, 62 min and 3725 s, printed as 01:02:05.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs);
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%s%02d:%02d:%02d", negative ? "-" : "", hours, minutes - TimeUnit.HOURS.toMinutes(hours), seconds - TimeUnit.MINUTES.toSeconds(minutes));
        } else {
            return String.format(Locale.getDefault(), "%s%02d:%02d", negative ? "-" : "", minutes, seconds - TimeUnit.MINUTES.toSeconds(minutes));
        }
    }

}
