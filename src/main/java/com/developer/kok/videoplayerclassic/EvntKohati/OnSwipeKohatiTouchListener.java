/*
 * Turns raw touch events into either a directional swipe or a single or double tap, and hands each
 * outcome to the abstract callbacks a subclass implements. A press records the start point, moves
 * pick an axis once the finger passes the threshold and then report distances, and a lift either
 * ends the swipe or starts a delayed tap decision. Gesture state lives in fields shared between
 * onTouch and the posted tap task, so one instance serves one view's touch stream.
 */
package com.developer.kok.videoplayerclassic.EvntKohati;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public abstract class OnSwipeKohatiTouchListener implements View.OnTouchListener {

    private static final String TAG = "ClickFrame";

    public enum Direction {LEFT, RIGHT, UP, DOWN};

    private static final int SWIPE_THRESHOLD = 100;

    private float decidedX, decidedY;
    /**
     * 0 while no axis is chosen, 1 once locked horizontal, 2 once locked vertical; it stays locked
     * until the lift resets it.
     */
    private int initialGesture;

    protected float initialX, initialY;

    int clickCount = 0;

    /**
     * Determines the time between two taps distinguishing a double
     * tap from 2 single taps
     * */
    private static final long DOUBLE_CLICK_TIME_DELTA = 300;//milliseconds

    //to control the tapHandler tasks
    Handler tapHandler = new Handler();

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                initialGesture = 0;
                initialX = event.getX();
                initialY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float dx, dy;
                // Before an axis is chosen, distance runs from the press point; afterwards it runs
                // from the point where the threshold was crossed, so onMove reports travel since
                // the lock. Example: press at x=50, move to x=160 gives onMove(RIGHT, 110); the
                // next move to x=170 gives onMove(RIGHT, 10).
                if (initialGesture == 0) {
                    dx = event.getX() - initialX;
                    dy = event.getY() - initialY;
                } else {
                    dx = event.getX() - decidedX;
                    dy = event.getY() - decidedY;
                }
                // Horizontal is tested first, so a diagonal move that passes 100 px on both axes
                // in the same event locks horizontal.
                if (initialGesture == 0 && Math.abs(dx) > SWIPE_THRESHOLD) {
                    initialGesture = 1;
                    decidedX = event.getX();
                    decidedY = event.getY();
                    if (dx > 0)
                        onBeforeMove(Direction.RIGHT);
                    else
                        onBeforeMove(Direction.LEFT);
                } else if (initialGesture == 0 && Math.abs(dy) > SWIPE_THRESHOLD) {
                    initialGesture = 2;
                    decidedX = event.getX();
                    decidedY = event.getY();
                    if (dy > 0)
                        onBeforeMove(Direction.DOWN);
                    else
                        onBeforeMove(Direction.UP);
                }

                if (initialGesture == 1) {
                    if (dx > 0)
                        onMove(Direction.RIGHT, dx);
                    else
                        onMove(Direction.LEFT, -dx);
                } else if (initialGesture == 2) {
                    if (dy > 0)
                        onMove(Direction.DOWN, dy);
                    else
                        onMove(Direction.UP, -dy);
                }
                break;
            case MotionEvent.ACTION_UP:

               clickCount++;
                // Only the first lift of a tap series schedules the decision; later lifts within
                // 300 ms only raise the count, and the task reads initialX, which by then holds
                // the latest press point.
                if (clickCount == 1 && initialGesture == 0)
                    tapHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (initialGesture == 0) {
                                if (clickCount >= 2) {
                                    onDoubleClick(initialX);
                                } else {
                                    onClick();
                                }
                            }
                            clickCount = 0;
                        }

                    }, DOUBLE_CLICK_TIME_DELTA);
                // A third lift before the task runs sets the count back to 0.
                if (clickCount >= 3)
                    clickCount = 0;
                // A lift that ends a swipe calls onAfterMove, drops a pending tap and resets state
                // instead of counting as a tap.
                if (initialGesture != 0) {
                    tapHandler.removeCallbacksAndMessages(null);
                    onAfterMove();
                    clickCount = 0;
                    initialGesture = 0;
                }
                break;
        }
        // Returning true for every event, including the press, keeps this listener receiving the
        // rest of each gesture.
        return true;
    }

    public abstract void onBeforeMove(Direction direction);

    public abstract void onMove(Direction direction, float dist);

    public abstract void onAfterMove();


    public abstract void onClick();
    public abstract void onDoubleClick(float x);
}
