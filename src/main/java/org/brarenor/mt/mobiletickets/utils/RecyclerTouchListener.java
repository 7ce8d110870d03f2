/*
 * Drives swipe-to-reveal from raw touch events as a RecyclerView item touch listener. Intercept
 * and touch both go through handleTouch, which sends down, move, up and cancel to their handlers.
 * One gesture's state lives in the mTouched fields and is reset on every down. The single open row
 * is remembered in mOpenForeground and mOpenPosition across gestures. Rows move only by
 * translating the foreground view, clamped between 0 and minus the background width, and animateTo
 * settles them. Nothing happens until setSwipeable is called, and setSwipeOptionViews decides
 * which taps are reported.
 */
package org.brarenor.mt.mobiletickets.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe-to-reveal for list rows. Each row holds a foreground view over a background view that
 * carries option buttons; dragging the foreground to the left uncovers the options, and a tap on
 * an option is reported with the option's id and the row's adapter position. Only one row is open
 * at a time; any tap outside its options closes it.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnSwipeOptionsClickListener {
        /**
         * viewID is one of the ids given to setSwipeOptionViews, and position is the adapter
         * position the row had when it was opened.
         */
        void onSwipeOptionClicked(int viewID, int position);
    }

    /**
     * Milliseconds for every open, close and snap-back animation.
     */
    private static final long ANIMATION_DURATION = 200;

    private final Activity mActivity;
    private final RecyclerView mRecyclerView;
    /**
     * In pixels, scaled for the display. A finger must move farther than this before a drag or tap
     * is told apart.
     */
    private final int mTouchSlop;
    private final int mMinFlingVelocity;

    private final List<Integer> mOptionViewIds = new ArrayList<>();
    private int mForegroundId;
    private int mBackgroundId;
    private boolean mSwipeable;
    private OnSwipeOptionsClickListener mSwipeOptionsClickListener;

    // The row being touched
    private View mTouchedRow;
    private View mTouchedForeground;
    private int mTouchedPosition = RecyclerView.NO_POSITION;
    /**
     * Measured at each down. It is both the clamp for the drag and the translation of a fully open
     * row.
     */
    private int mBackgroundWidth;
    private float mDownX;
    private float mDownY;
    /**
     * The foreground's translation at the down, so a drag on an already open row continues from
     * minus the width instead of jumping to 0.
     */
    private float mStartTranslation;
    private boolean mSwiping;
    private VelocityTracker mVelocityTracker;

    // The row currently left open
    private View mOpenForeground;
    private int mOpenPosition = RecyclerView.NO_POSITION;

    public RecyclerTouchListener(Activity activity, RecyclerView recyclerView) {
        mActivity = activity;
        mRecyclerView = recyclerView;
        ViewConfiguration configuration = ViewConfiguration.get(recyclerView.getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        // Sixteen times the system minimum, so only a fast flick decides by direction. For
        // example, a system minimum of 50 px/s gives 800 px/s.
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;

        // A scrolling list closes the open row, since its position may be reused for another item.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Only the start of a finger drag closes the row, not settling or fling
                    // states.
                    closeOpenRow();
                }
            }
        });
    }

    /**
     * The ids of the option views inside the background that report taps.
     */
    public RecyclerTouchListener setSwipeOptionViews(Integer... viewIds) {
        // Replaces any ids set before. Later lookups search the touched row for each id in this
        // order.
        mOptionViewIds.clear();
        for (Integer id : viewIds) {
            mOptionViewIds.add(id);
        }
        return this;
    }

    /**
     * Makes rows swipeable: foregroundId is the view that slides, backgroundId the view with the
     * options it uncovers.
     */
    public RecyclerTouchListener setSwipeable(int foregroundId, int backgroundId, OnSwipeOptionsClickListener listener) {
        // Until this runs, handleTouch returns false for every event, and the listener does
        // nothing.
        mSwipeable = true;
        mForegroundId = foregroundId;
        mBackgroundId = backgroundId;
        mSwipeOptionsClickListener = listener;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Returning true here makes RecyclerView send the rest of the gesture to onTouchEvent and
        // cancel the touch for its children.
        return handleTouch(e);
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The return value does not matter once the gesture is owned. This just keeps the state
        // machine fed.
        handleTouch(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            // A child has claimed the gesture, so any drag in progress snaps back to where it
            // started.
            cancelSwipe();
        }
    }

    /**
     * Returns true while this listener owns the gesture (a swipe, or a tap on an open row).
     */
    private boolean handleTouch(MotionEvent e) {
        // Touches on a finishing activity are ignored, so no animation or callback starts while it
        // goes.
        if (!mSwipeable || mActivity == null || mActivity.isFinishing()) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(e);
            case MotionEvent.ACTION_MOVE:
                return onMove(e);
            case MotionEvent.ACTION_UP:
                return onUp(e);
            case MotionEvent.ACTION_CANCEL:
                cancelSwipe();
                return false;
            default:
                return false;
        }
    }

    private boolean onDown(MotionEvent e) {
        mDownX = e.getRawX();
        mDownY = e.getRawY();
        mSwiping = false;
        // The row is found with coordinates local to the list. The deltas below use raw screen
        // coordinates, which do not change as the foreground slides.
        mTouchedRow = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
        mTouchedForeground = null;
        mTouchedPosition = RecyclerView.NO_POSITION;

        if (mTouchedRow != null) {
            mTouchedPosition = mRecyclerView.getChildAdapterPosition(mTouchedRow);
            mTouchedForeground = mTouchedRow.findViewById(mForegroundId);
            View background = mTouchedRow.findViewById(mBackgroundId);
            // A missing or unmeasured background leaves a width of 0, which makes onMove refuse to
            // swipe that row.
            mBackgroundWidth = background != null ? background.getWidth() : 0;
            if (mTouchedForeground != null) {
                mStartTranslation = mTouchedForeground.getTranslationX();
            }
        }

        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
        }
        // A fresh tracker for each gesture. A leftover one from an unfinished gesture is returned
        // to the pool first.
        mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(e);

        // A touch on another row than the open one closes the open row; the touch still goes on
        // to the list.
        if (mOpenForeground != null && mTouchedForeground != mOpenForeground) {
            closeOpenRow();
        }
        // A down is never claimed, so a row's own click still works unless a swipe starts.
        return false;
    }

    private boolean onMove(MotionEvent e) {
        // No foreground, no background width or no adapter position means the row cannot swipe.
        if (mTouchedForeground == null || mBackgroundWidth <= 0 || mTouchedPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(e);
        }
        float deltaX = e.getRawX() - mDownX;
        float deltaY = e.getRawY() - mDownY;

        // A swipe starts once the horizontal move passes the slop and outweighs the vertical one.
        // With a slop of 8, dx -12 and dy 5 start a swipe, while dx -12 and dy 20 leave the list
        // to scroll.
        if (!mSwiping && Math.abs(deltaX) > mTouchSlop && Math.abs(deltaX) > Math.abs(deltaY)) {
            mSwiping = true;
            // Stops the list's parent from taking over the horizontal drag.
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (mSwiping) {
            // The foreground slides between closed (0) and fully open (minus the options' width).
            float translation = Math.max(-mBackgroundWidth, Math.min(0, mStartTranslation + deltaX));
            mTouchedForeground.setTranslationX(translation);
            return true;
        }
        return false;
    }

    private boolean onUp(MotionEvent e) {
        if (mSwiping) {
            mSwiping = false;
            float velocityX = 0;
            if (mVelocityTracker != null) {
                mVelocityTracker.addMovement(e);
                // Velocity is in pixels per second, so it is compared directly with
                // mMinFlingVelocity.
                mVelocityTracker.computeCurrentVelocity(1000);
                velocityX = mVelocityTracker.getXVelocity();
            }
            float translation = mTouchedForeground.getTranslationX();
            // A fling decides by direction; a slow drag by whether more than half is uncovered.
            boolean open = Math.abs(velocityX) > mMinFlingVelocity ? velocityX < 0 : translation < -mBackgroundWidth / 2f;
            if (open) {
                openRow(mTouchedForeground, mTouchedPosition);
            } else {
                animateTo(mTouchedForeground, 0);
                // Dragging the open row shut also clears the record of the open row.
                if (mTouchedForeground == mOpenForeground) {
                    mOpenForeground = null;
                    mOpenPosition = RecyclerView.NO_POSITION;
                }
            }
            recycleVelocityTracker();
            // The swipe is consumed, so the row's click does not fire at its end.
            return true;
        }
        recycleVelocityTracker();

        // A tap on the open row: an option reports its id, anywhere else just closes the row.
        if (mOpenForeground != null && mTouchedForeground == mOpenForeground && mTouchedRow != null
                && Math.abs(e.getRawX() - mDownX) <= mTouchSlop && Math.abs(e.getRawY() - mDownY) <= mTouchSlop) {
            // Compares raw screen coordinates with each option's on-screen rectangle.
            int optionId = findOptionUnder(mTouchedRow, e.getRawX(), e.getRawY());
            // Read before closeOpenRow resets it to NO_POSITION.
            int position = mOpenPosition;
            closeOpenRow();
            if (optionId != View.NO_ID && mSwipeOptionsClickListener != null && position != RecyclerView.NO_POSITION) {
                mSwipeOptionsClickListener.onSwipeOptionClicked(optionId, position);
            }
            // Consumed even when no option was hit, so a tap on an open row only closes it and
            // never clicks the foreground.
            return true;
        }
        // Taps on closed rows, and moves past the slop that never became a swipe, pass through to
        // the list.
        return false;
    }

    private int findOptionUnder(View row, float rawX, float rawY) {
        Rect rect = new Rect();
        int[] location = new int[2];
        for (Integer id : mOptionViewIds) {
            View option = row.findViewById(id);
            // Missing or hidden options are skipped. If options overlap, the first id in the list
            // wins.
            if (option == null || option.getVisibility() != View.VISIBLE) {
                continue;
            }
            option.getLocationOnScreen(location);
            rect.set(location[0], location[1], location[0] + option.getWidth(), location[1] + option.getHeight());
            // Raw coordinates are truncated to whole pixels for the contains test.
            if (rect.contains((int) rawX, (int) rawY)) {
                return id;
            }
        }
        return View.NO_ID;
    }

    private void openRow(View foreground, int position) {
        if (mOpenForeground != null && mOpenForeground != foreground) {
            // Keeps at most one row open: the previous one closes before this one opens.
            closeOpenRow();
        }
        // mBackgroundWidth is the value measured at the latest down, which belongs to the row
        // being opened.
        animateTo(foreground, -mBackgroundWidth);
        mOpenForeground = foreground;
        mOpenPosition = position;
    }

    private void closeOpenRow() {
        if (mOpenForeground != null) {
            animateTo(mOpenForeground, 0);
        }
        mOpenForeground = null;
        // Cleared even when nothing was open, so calling this twice is harmless.
        mOpenPosition = RecyclerView.NO_POSITION;
    }

    private void cancelSwipe() {
        if (mSwiping && mTouchedForeground != null) {
            // An interrupted drag goes back to where it started.
            animateTo(mTouchedForeground, mStartTranslation);
        }
        mSwiping = false;
        // Drops the tracker, so a later up does not read stale motion.
        recycleVelocityTracker();
    }

    private void animateTo(View view, float translationX) {
        view.animate().translationX(translationX).setDuration(ANIMATION_DURATION).start();
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            // Set to null so the next recycle call skips it and onDown makes a new one.
            mVelocityTracker = null;
        }
    }
}
