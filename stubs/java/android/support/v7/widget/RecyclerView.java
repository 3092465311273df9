// Stand-in for the support library's RecyclerView (android.support.v7.widget): a ViewGroup that makes one
// item view per adapter position through its Adapter and ViewHolder, keeps them in step with the notify
// calls and lets its LayoutManager (GridLayoutManager) measure and place them. A vertical drag scrolls the
// items, clamped between the first row and the last; a tap or long press on an item still reaches it. No
// recycling.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {

    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    // Holders of the item views in adapter position order, the same order as the children.
    private final List<ViewHolder> holders = new ArrayList<ViewHolder>();
    // Height of all rows with the padding, and the drag state: the last finger y, and whether it has moved
    // past the touch slop.
    private int contentHeight;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        // A null adapter throws here, unlike the support library, which accepts null.
        adapter.recyclerView = this;
        dataSetChanged();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layoutManager = layout;
        requestLayout();
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return NO_POSITION;
    }

    @SuppressWarnings("unchecked")
    void dataSetChanged() {
        for (ViewHolder holder : holders) {
            holder.position = NO_POSITION;
        }
        holders.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    @SuppressWarnings("unchecked")
    void itemChanged(int position) {
        adapter.onBindViewHolder(holders.get(position), position);
    }

    void itemRemoved(int position) {
        ViewHolder holder = holders.remove(position);
        holder.position = NO_POSITION;
        removeView(holder.itemView);
        for (int i = position; i < holders.size(); i++) {
            holders.get(i).position = i;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        contentHeight = layoutManager == null ? 0 : layoutManager.measureChildren(this, width);
        setMeasuredDimension(width, resolveSize(contentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) {
            layoutManager.layoutChildren(this);
        }
        // Clamps the scroll again, as the items may have shrunk.
        scrollBy(0, 0);
    }

    // Keeps the scroll between the first row (0) and the last row's bottom at the view's bottom.
    @Override
    public void scrollTo(int x, int y) {
        // The support library's RecyclerView ignores scrollTo; this one moves the content, and
        // scrollBy relies on that.
        super.scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    // Once the finger has moved past the touch slop, the items follow it; the touched item then gets a cancel.
    private boolean drag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = lastY - event.getY();
            dragging |= Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dragging) {
                scrollBy(0, (int) dy);
                lastY = event.getY();
            }
        }
        return dragging;
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.dataSetChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                recyclerView.itemChanged(position);
            }
        }

        public final void notifyItemRemoved(int position) {
            if (recyclerView != null) {
                recyclerView.itemRemoved(position);
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {

        // Measures the item views for the given width and returns the height they need.
        abstract int measureChildren(RecyclerView parent, int width);

        abstract void layoutChildren(RecyclerView parent);
    }
}
