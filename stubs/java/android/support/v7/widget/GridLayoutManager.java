// Stand-in for the support library's GridLayoutManager (android.support.v7.widget): lays the RecyclerView's
// item views out in rows of spanCount equal-width cells, in adapter position order; a row is as tall as
// its tallest item.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        // Unlike the support library, which throws on a span count below 1, this accepts any
        // value.
        this.spanCount = spanCount;
    }

    @Override
    int measureChildren(RecyclerView parent, int width) {
        int cellWidth = (width - parent.getPaddingLeft() - parent.getPaddingRight()) / spanCount;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childHeight = child.getLayoutParams().height;
            int heightSpec = childHeight >= 0
                    ? View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            child.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY), heightSpec);
        }
        return parent.getPaddingTop() + placeRows(parent, false) + parent.getPaddingBottom();
    }

    @Override
    void layoutChildren(RecyclerView parent) {
        placeRows(parent, true);
    }

    // Walks the rows, laying the children out when asked, and returns the rows' total height.
    private int placeRows(RecyclerView parent, boolean layout) {
        int top = parent.getPaddingTop();
        int count = parent.getChildCount();
        for (int rowStart = 0; rowStart < count; rowStart += spanCount) {
            int rowHeight = 0;
            for (int i = rowStart; i < Math.min(rowStart + spanCount, count); i++) {
                rowHeight = Math.max(rowHeight, parent.getChildAt(i).getMeasuredHeight());
            }
            for (int i = rowStart; layout && i < Math.min(rowStart + spanCount, count); i++) {
                View child = parent.getChildAt(i);
                int left = parent.getPaddingLeft() + (i - rowStart) * child.getMeasuredWidth();
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            top += rowHeight;
        }
        return top - parent.getPaddingTop();
    }
}
