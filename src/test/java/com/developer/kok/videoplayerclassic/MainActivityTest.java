/*
 * Robolectric tests that drive MainActivity through its views: @Before registers MediaStoreStandIn
 * under the media authority and builds the activity, and touch and tap dispatch single
 * MotionEvents to the click frame. Tests idle the main looper for 300 ms where a single tap acts
 * only after that delay.
 */
package com.developer.kok.videoplayerclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity;
    View frame;
    VideoView video;
    TextView seek;

    @Before
    public void start() {
        ProviderInfo info = new ProviderInfo();
        // This is the authority of MediaStore.Video.Media.EXTERNAL_CONTENT_URI, so the activity's
        // query and addVideo's inserts reach this provider.
        info.authority = "media";
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(info);
        activity = Robolectric.setupActivity(MainActivity.class);
        frame = activity.findViewById(R.id.click_frame);
        video = activity.findViewById(R.id.video_view);
        seek = activity.findViewById(R.id.tv_seek);
    }

    /**
     * Returns the collection URI plus the new id, the same string MainActivity builds for that
     * row.
     */
    Uri addVideo(String title, String artist) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("artist", artist);
        return activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    void tap(float x) {
        touch(MotionEvent.ACTION_DOWN, x, 50);
        touch(MotionEvent.ACTION_UP, x, 50);
    }

    @Test
    public void listsVideosAndPlaysTappedRow() {
        addVideo("First", "Ann");
        Uri second = addVideo("Second", "Bob");
        // Rebuilt because the list is read only in onCreate, and the activity from start() saw an
        // empty table.
        activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Measured and laid out by hand so the rows exist as children for the checks below.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Second", ((TextView) row.findViewById(R.id.song_title)).getText().toString());
        assertEquals("Bob", ((TextView) row.findViewById(R.id.song_artist)).getText().toString());
        row.findViewById(R.id.ll_main).performClick();
        video = activity.findViewById(R.id.video_view);
        assertEquals(second.toString(), shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
    }

    @Test
    public void horizontalSwipeSeeksFromWhereTheAxisLocked() {
        video.seekTo(60000);
        touch(MotionEvent.ACTION_DOWN, 100, 50);
        touch(MotionEvent.ACTION_MOVE, 250, 50);
        // Distance counts from x 250, where the axis locked, and the y drift is ignored: 300 - 250
        // = 50, which is 5000 ms.
        touch(MotionEvent.ACTION_MOVE, 300, 200);
        assertEquals("00:05", seek.getText().toString());
        assertEquals(View.VISIBLE, seek.getVisibility());
        touch(MotionEvent.ACTION_MOVE, 170, 200);
        // 170 is 80 left of 250, so the label turns negative: 8000 ms back.
        assertEquals("-00:08", seek.getText().toString());
        touch(MotionEvent.ACTION_UP, 170, 200);
        // This is 60000 - 8000.
        assertEquals(52000, video.getCurrentPosition());
        assertEquals(View.GONE, seek.getVisibility());

        // A swipe lifted within 300 ms of a tap still seeks, and drops that tap.
        tap(50);
        touch(MotionEvent.ACTION_DOWN, 100, 50);
        touch(MotionEvent.ACTION_MOVE, 250, 50);
        touch(MotionEvent.ACTION_MOVE, 300, 50);
        touch(MotionEvent.ACTION_UP, 300, 50);
        // From 52000, dist 50 adds 5000.
        assertEquals(57000, video.getCurrentPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The video was never started here, so a tap that had fired would have set it playing.
        assertFalse(video.isPlaying());
    }

    @Test
    public void tapsToggleAndSeekAndVerticalSwipeSetsBrightness() {
        tap(50);
        // Not yet toggled, because the tap waits out the double-tap window.
        assertFalse(video.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(video.isPlaying());
        tap(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(video.isPlaying());

        video.seekTo(30000);
        tap(frame.getWidth() - 10);
        tap(frame.getWidth() - 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Two quick taps near the right edge make a double tap: 30000 + 10000. The video stays
        // paused, so neither tap toggled it.
        assertEquals(40000, video.getCurrentPosition());
        assertFalse(video.isPlaying());

        touch(MotionEvent.ACTION_DOWN, 50, 200);
        touch(MotionEvent.ACTION_MOVE, 50, 80);
        touch(MotionEvent.ACTION_UP, 50, 80);
        // Dragging up from y 200 to 80 covers 120; the window starts at the default negative
        // brightness, which is read as 0.5.
        assertEquals(0.5f + 120f / frame.getHeight(), activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
