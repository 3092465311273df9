/*
 * A long press enters selection mode: it hides the default toolbar, shows the selection toolbar
 * and toggles the pressed item. Returning true consumes the press, so the click listener does not
 * also fire.
 */
package pic.scenery.frames.activity;

import android.view.View;

class GalleryLongClickListener
        implements View.OnLongClickListener {
    final GalleryAdapter adapter;

    GalleryLongClickListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean onLongClick(View view) {
        this.adapter.activity.isSelectionMode = true;
        this.adapter.activity.defaultToolbar.setVisibility(View.GONE);
        this.adapter.activity.selectionToolbar.setVisibility(View.VISIBLE);
        this.adapter.activity.toggleItemSelection(this.adapter.activity.recyclerView.getChildAdapterPosition(view));
        return true;
    }
}
