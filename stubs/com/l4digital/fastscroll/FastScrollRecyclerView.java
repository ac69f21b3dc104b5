// Stand-in for com.l4digital.fastscroll.FastScrollRecyclerView: a RecyclerView with a draggable fast-scroll handle and section bubble.
package com.l4digital.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The handle is painted onto the list's own canvas in this stub, whereas the library's
 * FastScrollRecyclerView adds its FastScroller to the parent layout as a separate view beside the
 * list.
 */
public class FastScrollRecyclerView extends RecyclerView {
    private final FastScroller mFastScroller = new FastScroller(this);

    public FastScrollRecyclerView(Context context) {
        super(context);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** An adapter that is a FastScroller.SectionIndexer supplies the bubble text. */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        mFastScroller.mSectionIndexer = adapter instanceof FastScroller.SectionIndexer ? (FastScroller.SectionIndexer) adapter : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mFastScroller.onTouch(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mFastScroller.onTouch(ev) || super.onTouchEvent(ev);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        mFastScroller.draw(c);
    }
}
