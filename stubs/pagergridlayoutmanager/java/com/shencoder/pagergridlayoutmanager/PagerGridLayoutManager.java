// Stand-in replacement of the unserved PagerGridLayoutManager library (written from this project's
// callers): lays the items out in pages of rows x columns cells, the pages side by side; a fling
// or drag settles on the nearest page, and the listener hears the page count and page changes.
package com.shencoder.pagergridlayoutmanager;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor rejects a vertical orientation and reversed layout, while the library also lays
 * out vertical and reversed pages. Offset, page count and page index are shared between layout,
 * scrolling and the idle-state snap, which smooth-scrolls to the nearest page boundary and only
 * then reports the selected page.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    public interface PagerChangedListener {
        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }

    private final int rows;
    private final int columns;
    private int offset;
    private int pagerCount = -1;
    private int pagerIndex = -1;
    private RecyclerView recyclerView;
    private PagerChangedListener listener;

    /** Only horizontal pages, left to right, are laid out: orientation HORIZONTAL, reverseLayout false. */
    public PagerGridLayoutManager(int rows, int columns, int orientation, boolean reverseLayout) {
        if (rows < 1 || columns < 1) throw new IllegalArgumentException("rows and columns must be at least 1");
        if (orientation != HORIZONTAL || reverseLayout) {
            throw new IllegalArgumentException("only HORIZONTAL, not reversed, is supported");
        }
        this.rows = rows;
        this.columns = columns;
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int pages() {
        int perPage = rows * columns;
        return (getItemCount() + perPage - 1) / perPage;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
        } else {
            offset = Math.max(0, Math.min(offset, (pages() - 1) * pageWidth()));
            fill(recycler);
        }
        int count = pages();
        if (count != pagerCount) {
            pagerCount = count;
            if (listener != null) listener.onPagerCountChanged(count);
        }
        selectPage(pageWidth() > 0 && count > 0 ? Math.round(offset / (float) pageWidth()) : 0);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, (pages() - 1) * pageWidth());
        int target = Math.max(0, Math.min(max, offset + dx));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || pageWidth() <= 0) return;
        int page = Math.round(offset / (float) pageWidth());
        int dx = page * pageWidth() - offset;
        if (dx != 0 && recyclerView != null) {
            recyclerView.smoothScrollBy(dx, 0);
        } else {
            selectPage(page);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        offset = position / (rows * columns) * pageWidth();
        requestLayout();
    }

    private void selectPage(int page) {
        if (page == pagerIndex || pagerCount <= 0) return;
        int previous = pagerIndex;
        pagerIndex = page;
        if (listener != null) listener.onPagerIndexSelected(previous, page);
    }

    private void measureIntoCell(View child, int cellWidth, int cellHeight) {
        Rect insets = new Rect();
        calculateItemDecorationsForChild(child, insets);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int w = cellWidth - insets.left - insets.right - lp.leftMargin - lp.rightMargin;
        int h = cellHeight - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin;
        child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, w), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(0, h), View.MeasureSpec.EXACTLY));
    }

    /** Lays out the items whose cells are on screen, and recycles the rest. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = pageWidth();
        int cellWidth = width / columns;
        int cellHeight = pageHeight() / rows;
        int perPage = rows * columns;
        Rect screen = new Rect(offset, 0, offset + width, pageHeight());
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / perPage;
            int row = i % perPage / columns;
            int column = i % columns;
            int left = page * width + column * cellWidth;
            int top = row * cellHeight;
            if (!Rect.intersects(screen, new Rect(left, top, left + cellWidth, top + cellHeight))) continue;
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureIntoCell(child, cellWidth, cellHeight);
            int x = getPaddingLeft() + left - offset;
            int y = getPaddingTop() + top;
            layoutDecoratedWithMargins(child, x, y, x + cellWidth, y + cellHeight);
        }
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }
}
