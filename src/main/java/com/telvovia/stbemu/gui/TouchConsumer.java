/*
 * Turns touch gestures on a view into remote-control key presses sent to the top input handler of
 * the injected ChannelLoader. onTouch feeds every event to a GestureDetector whose listener resets
 * an accumulated scroll path on each down. The listener sends OK on a double tap and calls the
 * overridable onTap on a confirmed single tap. In swipe mode 0, each full step width of scroll
 * becomes one arrow key. Leftover distance below one step is kept between scroll events, so slow
 * drags still add up.
 */
package com.telvovia.stbemu.gui;

import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.telvovia.stbemu.logging.TagLogger;
import com.telvovia.stbemu.browser.ChannelLoader;
import com.telvovia.stbemu.di.ComponentHolder;

public class TouchConsumer implements View.OnTouchListener {
    private final static TagLogger logger = TagLogger.create(TouchConsumer.class);
    /**
     * Built from the inner listener, so gesture state lives in this object's path fields.
     */
    private final GestureDetector gestureDetector = new GestureDetector(new SwipeGestureListener());
    public static final String TAG = TouchConsumer.class.getName();

    /**
     * Swipe-to-arrow conversion runs only while this is 0, its default.
     */
    private int swipeMode;

    /**
     * Running scroll distance since the last down event, minus what has already been turned into
     * key presses.
     */
    private double pathX = 0f;
    private double pathY = 0f;
    private boolean touchActive;

    protected int stepWidthX = 100;
    protected int stepWidthY = 100;

    protected int stepSize = 100;

    ChannelLoader remoteController;

    /**
     * Injection sets remoteController, which sendKey needs.
     */
    public TouchConsumer() {
        ComponentHolder.getComponent().inject(this);
    }

    private final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Each new gesture starts from zero, so remainders from an earlier swipe don't carry
            // over.
            pathX = 0f;
            pathY = 0f;
            touchActive = true;
            logger.debug("onDown: " + pathX + "x" + pathY);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            touchActive = false;
            logger.debug("onSingleTapUp: " + pathX + "x" + pathY);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only once the detector rules out a double tap, so a double tap sends OK
            // without also calling onTap.
            onTap();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            pressOk();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // GestureDetector reports distance as previous minus current position, so a positive
            // pathX means the finger moved left and a positive pathY means it moved up.
            pathX += distanceX;
            pathY += distanceY;

            if (swipeMode == 0) {
                // Each full step width travelled sends one arrow key press
                int steps = (int) (pathX / stepWidthX);
                int stepRest = 0;
                // The cast truncates toward zero. With width 100, pathX 250 gives 2 steps: two
                // moveLeft calls, stepRest 200, and pathX becomes 50. pathX -250 gives -2, abs 2:
                // two moveRight calls, and pathX becomes -50.
                steps = Math.abs(steps);

                for (int i = 0; i < steps; i++) {
                    if (pathX > 0) {
                        moveLeft();
                    } else {
                        moveRight();
                    }
                }

                stepRest = steps * stepWidthX;

                if (steps > 0) {
                    String format = String.format("[SWIPE %s] steps: %d, path: %f, diff: %d", "X", steps, pathX, stepRest);
                    Log.d(TAG, format);
                }

                // Removing only the consumed steps keeps the sign and the sub-step remainder.
                pathX = (pathX > 0) ? pathX - stepRest : pathX + stepRest;

                steps = (int) (pathY / stepWidthY);
                steps = Math.abs(steps);

                for (int i = 0; i < steps; i++) {
                    if (pathY > 0) {
                        moveUp();
                    } else {
                        moveDown();
                    }
                }

                stepRest = steps * stepWidthY;

                if (steps > 0) {
                    String format = String.format("[SWIPE %s] steps: %d, path: %f, diff: %d", "Y", steps, pathY, stepRest);
                    Log.d(TAG, format);
                }

                pathY = (pathY > 0) ? pathY - stepRest : pathY + stepRest;
            }

            // Returning false reports the scroll as not consumed, although keys may already have
            // been sent.
            return false;
        }
    }

    /**
     * Empty hook for subclasses, called on a confirmed single tap.
     */
    public void onTap() {}

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        return this.gestureDetector.onTouchEvent(e);
    }

    public void sendKey(int key) {
        // If no top input handler is present, the key is dropped without notice.
        remoteController.getTopInputHandler().ifPresent(api -> api.runKeyAction(key));
    }

    public void moveRight() {
        sendKey(KeyEvent.KEYCODE_DPAD_RIGHT);// right
    }

    public void moveLeft() {
        sendKey(KeyEvent.KEYCODE_DPAD_LEFT);// left
    }

    public void moveUp() {
        sendKey(KeyEvent.KEYCODE_DPAD_UP);// up
    }

    public void moveDown() {
        sendKey(KeyEvent.KEYCODE_DPAD_DOWN);// down
    }

    public void pressOk() {
        sendKey(KeyEvent.KEYCODE_DPAD_CENTER);// ok
    }
}
