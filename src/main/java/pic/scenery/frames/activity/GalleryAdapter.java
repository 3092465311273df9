/*
 * Backs the library RecyclerView with a list of image file paths and a set of selected positions.
 * ScanImagesTask fills paths through clearPaths and addPath, which notify nothing, and then calls
 * notifyDataSetChanged when the scan ends. Each bind loads the thumbnail with Glide, marks
 * selected rows as activated and attaches fresh click and long-click listeners that drive
 * selection in LibraryActivity.
 */
package pic.scenery.frames.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pic.scenery.frames.R;

public class GalleryAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final LibraryActivity activity;
    /**
     * Only selected positions are kept as keys; getSelectedCount depends on unselected ones being
     * deleted rather than stored as false.
     */
    private SparseBooleanArray selected = new SparseBooleanArray();
    List<String> paths = new ArrayList<String>();

    public GalleryAdapter(LibraryActivity activity) {
        this.activity = activity;
    }

    public GalleryViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.library_grid_item, parent, false);
        return new GalleryViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((GalleryViewHolder) holder, position);
    }

    public void bindHolder(GalleryViewHolder holder, int position) {
        holder.itemView.setActivated(this.selected.get(position, false));
        String imageUrl = new File(paths.get(position)).getAbsolutePath();
        Glide.with(this.activity.getApplicationContext()).load("file://" + imageUrl).centerCrop().crossFade().placeholder(R.drawable.ic_stub).into(holder.thumbnail);
        holder.itemView.setOnClickListener(new GalleryClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new GalleryLongClickListener(this));
    }

    public void clearSelection() {
        this.selected.clear();
        notifyDataSetChanged();
    }

    /**
     * SparseBooleanArray keeps its keys in ascending order, so the returned list is sorted by
     * position.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>(this.selected.size());
        for (int i = 0; i < this.selected.size(); i++) {
            positions.add(this.selected.keyAt(i));
        }
        return positions;
    }

    public void removeAt(int position) {
        this.paths.remove(position);
        // notifyItemRemoved lets the rows after this position move up without rebinding the whole
        // list.
        notifyItemRemoved(position);
    }

    /**
     * Deselecting deletes the key instead of writing false, which keeps the array's size equal to
     * the selected count.
     */
    public void toggleSelection(int position) {
        if (this.selected.get(position, false)) {
            this.selected.delete(position);
        } else {
            this.selected.put(position, true);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    public int getSelectedCount() {
        return this.selected.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createHolder(parent, viewType);
    }

    void addPath(String path) {
        this.paths.add(path);
    }

    void clearPaths() {
        this.paths.clear();
    }
}
