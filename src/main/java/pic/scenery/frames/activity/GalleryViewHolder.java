/*
 * Holds one library grid cell and looks up its thumbnail view once at creation, so
 * GalleryAdapter.bindHolder can load into it on each bind.
 */
package pic.scenery.frames.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import pic.scenery.frames.R;

public class GalleryViewHolder
        extends RecyclerView.ViewHolder {
    final GalleryAdapter adapter;
    public ImageView thumbnail;

    public GalleryViewHolder(GalleryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.thumbnail = (ImageView) view.findViewById(R.id.img_rowgallery);
    }
}
