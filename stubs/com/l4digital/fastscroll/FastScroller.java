// Stand-in for com.l4digital.fastscroll.FastScroller: the draggable scroll handle (with a section bubble) that FastScrollRecyclerView draws at its right edge.
package com.l4digital.fastscroll;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This stub is a plain helper object that draws and tracks its handle itself. The library's
 * FastScroller is a LinearLayout with its own bubble, handle and track views.
 */
public class FastScroller {
    /** Gives the text shown in the bubble for the row at a position. */
    public interface SectionIndexer {
        CharSequence getSectionText(int position);
    }

    private final RecyclerView mList;
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDp;
    SectionIndexer mSectionIndexer;
    private boolean mDragging;

    FastScroller(RecyclerView list) {
        mList = list;
        mDp = list.getResources().getDisplayMetrics().density;
        // Colors and sizes are fixed in this stub. The library lets handle, bubble and bubble-text
        // colors be set through XML attributes or setters.
        mHandlePaint.setColor(0xff757575);
        mBubblePaint.setColor(0xff3f51b5);
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setTextSize(28 * mDp);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private int range() {
        return Math.max(0, mList.computeVerticalScrollRange() - mList.getHeight());
    }

    private float handleHeight() {
        return Math.min(48 * mDp, mList.getHeight());
    }

    private boolean shown() {
        return range() > 0;
    }

    // Top of the handle in view coordinates (not counting the scroll).
    private float handleTop() {
        return (mList.getHeight() - handleHeight()) * mList.getScrollY() / (float) Math.max(1, range());
    }

    void draw(Canvas c) {
        if (!shown()) return;
        float top = mList.getScrollY() + handleTop();
        float right = mList.getWidth();
        c.drawRoundRect(new RectF(right - 8 * mDp, top, right - 2 * mDp, top + handleHeight()), 3 * mDp, 3 * mDp, mHandlePaint);
        if (mDragging && mSectionIndexer != null) {
            int position = firstVisiblePosition();
            CharSequence text = position == RecyclerView.NO_POSITION ? null : mSectionIndexer.getSectionText(position);
            if (text != null && text.length() > 0) {
                float size = 64 * mDp;
                float bubbleTop = Math.max(mList.getScrollY(), top + handleHeight() / 2 - size);
                RectF bubble = new RectF(right - 16 * mDp - size, bubbleTop, right - 16 * mDp, bubbleTop + size);
                c.drawRoundRect(bubble, size / 2, size / 2, mBubblePaint);
                c.drawText(text.toString(), bubble.centerX(), bubble.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
            }
        }
    }

    private int firstVisiblePosition() {
        for (int i = 0; i < mList.getChildCount(); i++) {
            View child = mList.getChildAt(i);
            if (child.getBottom() > mList.getScrollY()) return mList.getChildAdapterPosition(child);
        }
        return RecyclerView.NO_POSITION;
    }

    /** Handles a touch on the handle strip; returns true while it drives the list. */
    boolean onTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!shown() || ev.getX() < mList.getWidth() - 32 * mDp) return false;
                mDragging = true;
                mList.getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) return false;
                float span = Math.max(1, mList.getHeight() - handleHeight());
                float fraction = Math.max(0, Math.min(1, (ev.getY() - handleHeight() / 2) / span));
                mList.scrollTo(0, Math.round(fraction * range()));
                mList.invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) return false;
                mDragging = false;
                mList.invalidate();
                return true;
        }
        return mDragging;
    }
}
