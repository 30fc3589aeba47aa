/*
 * Synthesizes touch input for a View or an Activity: a tap sends a down and an up event at one
 * point, and a swipe sends a down event at once and then steps through the path. For the steps, a
 * handler on the main looper reposts one shared SwipeState to itself every period milliseconds.
 * Each handler message sends one move event at the next interpolated point and then increments the
 * state's step counter. Once the counter reaches totalSteps, it sends an up event at the end
 * point. A View gets events straight through onTouchEvent, while an Activity gets them through
 * dispatchTouchEvent.
 */
package com.yixia.youguo.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public class GestureTouchUtils {

    public final static String TAG = "GestureTouchUtils";

    /**
     * Any object that is neither a View nor an Activity gets no events, but both events are still
     * recycled. A View receives the events in its own onTouchEvent, which skips its children and
     * any touch listener, while an Activity dispatches them down its window's view hierarchy.
     */
    public static void tap(Object object, float x, float y) {
        MotionEvent downEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                x, y, 0);
        MotionEvent upEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                x, y, 0);

        if (object instanceof View) {
            View view = (View) object;
            view.onTouchEvent(downEvent);
            view.onTouchEvent(upEvent);
        } else if (object instanceof Activity) {
            Activity activity = (Activity) object;
            activity.dispatchTouchEvent(downEvent);
            activity.dispatchTouchEvent(upEvent);
        }


        downEvent.recycle();
        upEvent.recycle();
    }


    /**
     * Returns right after the down event is delivered on the calling thread. The move and up
     * events then follow on the main thread, about duration milliseconds later in total. For
     * example, duration 2000 and period 100 give 20 moves, then the up event.
     */
    public static void swipe(Object object, float x1, float y1, float x2, float y2, long duration, int period) {
        final long startDownTime = SystemClock.uptimeMillis();

        if (object instanceof View) {
            View view = (View) object;
            ViewSwipeHandler handler = new ViewSwipeHandler(view);

            MotionEvent downEvent = MotionEvent.obtain(startDownTime, startDownTime, MotionEvent.ACTION_DOWN, x1, y1, 0);
            view.onTouchEvent(downEvent);

            // The first message is sent with no delay, so the first move lands on the start point.
            // Only its obj is read, because handleMessage ignores the message's what code.
            Message startMoveMsg = Message.obtain(handler, 1, new SwipeState(x1, y1, x2, y2, duration, period));
            startMoveMsg.sendToTarget();
        } else if (object instanceof Activity) {
            Activity activity = (Activity) object;
            ActivitySwipeHandler handler = new ActivitySwipeHandler(activity);

            MotionEvent downEvent = MotionEvent.obtain(startDownTime, startDownTime, MotionEvent.ACTION_DOWN, x1, y1, 0);
            activity.dispatchTouchEvent(downEvent);

            Message startMoveMsg = Message.obtain(handler, 1, new SwipeState(x1, y1, x2, y2, duration, period));
            startMoveMsg.sendToTarget();
        }
    }


    public static void tapActivity(Activity activity, float x, float y) {
        tap(activity, x, y);
    }

    public static void tapView(View view, float x, float y) {
        tap(view, x, y);
    }

    public static void swipeActivity(Activity activity, float x1, float y1, float x2, float y2, long duration, int period) {
        swipe(activity, x1, y1, x2, y2, duration, period);
    }


    public static void swipeActivityDefault(Activity activity, int x1, int y1, int x2, int y2) {
        swipeActivityWithDuration(activity, x1, y1, x2, y2, defaultDuration);
    }

    public static void swipeActivityWithDuration(Activity activity, int x1, int y1, int x2, int y2, long duration) {
        swipe(activity, x1, y1, x2, y2, duration, defaultPeriod);
    }

    public static void swipeViewDefault(View view, int x1, int y1, int x2, int y2) {
        swipeViewWithDuration(view, x1, y1, x2, y2, defaultDuration);
    }

    public static void swipeViewWithDuration(View view, int x1, int y1, int x2, int y2, long duration) {
        swipeViewWithPeriod(view, x1, y1, x2, y2, duration, defaultPeriod);
    }

    public static void swipeViewWithPeriod(View view, int x1, int y1, int x2, int y2, long duration, int period) {
        swipe(view, x1, y1, x2, y2, duration, period);
    }


    public static int defaultSteps = 10;
    /**
     * With these defaults a swipe has 2000 / 100 = 20 steps.
     */
    public static int defaultPeriod = 100;
    public static int defaultTimeout = 1000;
    public static long defaultDuration = 2000;

    /**
     * The handler mutates this one instance between messages, so each swipe needs its own
     * SwipeState.
     */
    public static class SwipeState {

        public float startX;
        public float startY;
        public float endX;
        public float endY;

        public float stepX;
        public float stepY;

        public long totalSteps;
        public long currentStep = 0;

        public int period = defaultPeriod;


        public SwipeState(float sX, float sY, float eX, float eY, long duration, int period) {
            this.startX = sX;
            this.startY = sY;
            this.endX = eX;
            this.endY = eY;
            this.period = period;

            // Integer division drops any remainder, so duration 2050 with period 100 still gives
            // 20 steps.
            this.totalSteps = duration / period;

            // A move from x 0 to x 200 over 20 steps gives stepX 10, so step k sits at 0 + 10k.
            this.stepX = (endX - startX) / totalSteps;
            this.stepY = (endY - startY) / totalSteps;
        }


    }


    public static class ViewSwipeHandler extends Handler {

        public WeakReference<View> viewRef;

        public ViewSwipeHandler(View view) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            // The handler holds the view only weakly. If the view has been collected or detached,
            // the chain stops here with no up event, and no further message is posted.
            View view = viewRef.get();
            if (view == null) return;

            if (!view.isAttachedToWindow()) {
                return;
            }

            long currEventTime = SystemClock.uptimeMillis();
            SwipeState state = (SwipeState) msg.obj;
            long currStep = state.currentStep;
            // When currentStep equals totalSteps, the up event goes to the exact end point rather
            // than to an interpolated one. This is the last step, since nothing is reposted after
            // it.
            if (currStep >= state.totalSteps) {
                MotionEvent moveEvent = MotionEvent.obtain(currEventTime, currEventTime, MotionEvent.ACTION_UP, state.endX, state.endY, 0);
                view.onTouchEvent(moveEvent);
            } else {
                // Step 0 lands on the start point, and the last move is one step short of the end.
                float moveX = state.startX + (state.stepX * currStep);
                float moveY = state.startY + (state.stepY * currStep);

                MotionEvent moveEvent = MotionEvent.obtain(currEventTime, currEventTime, MotionEvent.ACTION_MOVE, moveX, moveY, 0);
                view.onTouchEvent(moveEvent);

                state.currentStep++;
                Message nextMoveMsg = new Message();
                nextMoveMsg.obj = state;
                // Each message is delayed from the moment this step is handled, so the total swipe
                // time grows with any lag on the main thread.
                sendMessageDelayed(nextMoveMsg, state.period);
            }

        }

    }


    public static class ActivitySwipeHandler extends Handler {

        public WeakReference<Activity> activityRef;

        public ActivitySwipeHandler(Activity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (activity == null) return;

            // A finishing activity ends the swipe here without an up event.
            if (activity.isFinishing()) {
                return;
            }

            long currEventTime = SystemClock.uptimeMillis();
            SwipeState state = (SwipeState) msg.obj;
            long currStep = state.currentStep;
            // Logs steps 0, 10, 20 and so on.
            if (currStep % 10 == 0) {
                Log.i(TAG, "handleMessage: " + currStep);
            }
            if (currStep >= state.totalSteps) {
                MotionEvent moveEvent = MotionEvent.obtain(currEventTime, currEventTime, MotionEvent.ACTION_UP, state.endX, state.endY, 0);
                activity.dispatchTouchEvent(moveEvent);
            } else {
                float moveX = state.startX + (state.stepX * currStep);
                float moveY = state.startY + (state.stepY * currStep);

                MotionEvent moveEvent = MotionEvent.obtain(currEventTime, currEventTime, MotionEvent.ACTION_MOVE, moveX, moveY, 0);
                activity.dispatchTouchEvent(moveEvent);

                state.currentStep++;
                Message nextMoveMsg = new Message();
                nextMoveMsg.obj = state;
                sendMessageDelayed(nextMoveMsg, state.period);
            }

        }


    }
}
