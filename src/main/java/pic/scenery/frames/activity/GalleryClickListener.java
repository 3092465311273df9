package pic.scenery.frames.activity;

import android.content.Intent;
import android.view.View;

import pic.scenery.frames.utils.AppState;

/**
 * Outside selection mode a tap opens ShareActivity for the path at this position in the
 * adapter's paths. Inside selection mode it toggles the item instead.
 */
class GalleryClickListener
        implements View.OnClickListener {
    final GalleryAdapter adapter;
    final GalleryViewHolder holder;

    GalleryClickListener(GalleryAdapter adapter, GalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View view) {
        try {
            if (!this.adapter.activity.isSelectionMode) {
                AppState.savedImagePath = this.adapter.paths.get(this.holder.getAdapterPosition());
                Intent intent = new Intent(this.adapter.activity.getApplicationContext(), ShareActivity.class);
                this.adapter.activity.startActivity(intent);
                this.adapter.activity.showInterstitialAd();
            } else {
                this.adapter.activity.toggleItemSelection(this.adapter.activity.recyclerView.getChildAdapterPosition(view));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
