/*
 * Loads each video row the media store query returns into KVideoModel items with a playable
 * content URI, lists them in a RecyclerView, and plays a tapped row in the VideoView. A swipe on
 * the frame calls onBeforeMove, then onMove one or more times, then onAfterMove: the first
 * snapshots playback position and window brightness into the fields, onMove turns the distance
 * into a seek target or a brightness against that snapshot, and onAfterMove applies the seek.
 */
package com.developer.kok.videoplayerclassic;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.kok.videoplayerclassic.EvntKohati.OnSwipeKohatiTouchListener;
import com.developer.kok.videoplayerclassic.KohatiAdapters.KohatiRecyclerAdapter;
import com.developer.kok.videoplayerclassic.KohatiModels.KVideoModel;
import com.developer.kok.videoplayerclassic.Weirdo.UtilsKohati;

import java.util.ArrayList;

/**
 * Lists the device's videos, plays the tapped one, and takes swipes and taps on the frame over
 * the video: a horizontal swipe seeks, a vertical one sets the brightness, a tap pauses or plays
 * and a double tap jumps 10 s back or forward.
 */
public class MainActivity extends Activity {

    VideoView videoView;
    TextView tv_seek;
    FrameLayout click_frame;
    int startPosition, seekTarget;
    float startBrightness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        videoView = findViewById(R.id.video_view);
        tv_seek = findViewById(R.id.tv_seek);
        click_frame = findViewById(R.id.click_frame);

        ArrayList<KVideoModel> videos = new ArrayList<>();
        // The indexes read below follow this projection: 0 is the id, 1 the title, 2 the artist;
        // with no sort order the rows keep the provider's order.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.ARTIST}, null, null, null);
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The row id is appended to the collection URI, so a row with id 7 gets a URI ending
            // in /7.
            videos.add(new KVideoModel(id, cursor.getString(1), cursor.getString(2),
                    ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id).toString()));
        }
        cursor.close();

        KohatiRecyclerAdapter adapter = new KohatiRecyclerAdapter(this, videos);
        adapter.setOnItemClickListener(new KohatiRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(ArrayList<KVideoModel> list, int position) {
                videoView.setVideoURI(Uri.parse(list.get(position).getVideoUri()));
                videoView.start();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        click_frame.setOnTouchListener(new OnSwipeKohatiTouchListener() {
            @Override
            public void onBeforeMove(Direction direction) {
                startPosition = videoView.getCurrentPosition();
                // Reset so that a vertical swipe, which never touches seekTarget, makes
                // onAfterMove seek to where playback already was rather than to an earlier swipe's
                // target.
                seekTarget = startPosition;
                startBrightness = getWindow().getAttributes().screenBrightness;
            }

            @Override
            public void onMove(Direction direction, float dist) {
                if (direction == Direction.LEFT || direction == Direction.RIGHT) {
                    // Each unit of dist is 100 ms: dist 50 gives 5000, shown as 00:05, and from
                    // 60000 a right swipe targets 65000.
                    int offset = (int) (dist * 100);
                    // Only the low end is clamped: from 3000, a left swipe of 50 targets 0.
                    seekTarget = Math.max(0, direction == Direction.RIGHT ? startPosition + offset : startPosition - offset);
                    tv_seek.setText(UtilsKohati.getDurationString(offset, direction == Direction.LEFT));
                    tv_seek.setVisibility(View.VISIBLE);
                } else {
                    // A negative brightness is the system default, taken as the middle.
                    float brightness = (startBrightness < 0 ? 0.5f : startBrightness)
                            + (direction == Direction.UP ? dist : -dist) / click_frame.getHeight();
                    // A full frame height of travel changes brightness by 1: from the default, 120
                    // up on a 400-high frame gives 0.8. Changed params apply only once passed back
                    // through setAttributes.
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.screenBrightness = Math.min(1f, Math.max(0.01f, brightness));
                    getWindow().setAttributes(params);
                }
            }

            @Override
            public void onAfterMove() {
                videoView.seekTo(seekTarget);
                tv_seek.setVisibility(View.GONE);
            }

            @Override
            public void onClick() {
                if (videoView.isPlaying())
                    videoView.pause();
                else
                    videoView.start();
            }

            @Override
            public void onDoubleClick(float x) {
                // The left half steps back 10 s and the right half forward: at 30000 a double tap
                // near the right edge seeks to 40000, and near the start a back step stops at 0.
                int step = x < click_frame.getWidth() / 2f ? -10000 : 10000;
                videoView.seekTo(Math.max(0, videoView.getCurrentPosition() + step));
            }
        });
    }
}
