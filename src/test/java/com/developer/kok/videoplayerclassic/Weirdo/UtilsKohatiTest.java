/*
 * Checks both formats of UtilsKohati.getDurationString: one with an hour field, and one with
 * minutes only and a minus sign.
 */
package com.developer.kok.videoplayerclassic.Weirdo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric, since the class reads Build.VERSION when it loads.
@RunWith(RobolectricTestRunner.class)
public class UtilsKohatiTest {

    @Test
    public void hourAndMinuteBranches() {
        // 3725000 ms is 1 h 2 min 5 s.
        assertEquals("01:02:05", UtilsKohati.getDurationString(3725000, false));
        assertEquals("-01:05", UtilsKohati.getDurationString(65000, true));
    }
}
