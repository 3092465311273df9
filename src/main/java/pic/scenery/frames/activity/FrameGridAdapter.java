/*
 * Feeds the frame picker grid. Each cell is inflated once and its child views are cached in a
 * FrameViewHolder kept as the view tag. On every bind the frame image is fetched through the
 * activity's image loader, with a FrameLoadingListener and a FrameProgressListener tied to that
 * holder to drive the cell's progress bar.
 */
package pic.scenery.frames.activity;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

import pic.scenery.frames.R;

/**
 * The grid has one cell per entry of FrameActivity.frameArray, and none while it is null. Each
 * cell loads that entry's img_url.
 */
public class FrameGridAdapter
        extends BaseAdapter {
    final FrameActivity activity;
    /**
     * frameJson and imageUrl are fields reused across getView calls rather than locals.
     */
    JSONObject frameJson = null;
    String imageUrl;

    public FrameGridAdapter(FrameActivity activity) {
        this.activity = activity;
    }

    public int getCount() {
        return FrameActivity.frameArray == null ? 0 : FrameActivity.frameArray.length();
    }

    /**
     * No item object is exposed; callers work with positions only.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        FrameViewHolder holder;
        // Recycled cells get their holder back from the tag, so findViewById runs only on first
        // inflation.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.frame_grid_item, parent, false);
            holder = new FrameViewHolder(this);
            assert convertView != null;
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
            holder.frames = (FrameLayout) convertView.findViewById(R.id.fmFrames);
            convertView.setTag(holder);
        }else {
			holder = (FrameViewHolder) convertView.getTag();
        }
        ((WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(new DisplayMetrics());
        try {
            frameJson = FrameActivity.frameArray.getJSONObject(position);
            imageUrl = frameJson.getString("img_url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // New listeners are made on each bind so progress updates reach this cell's current
        // holder.
        activity.imageLoader.displayImage(imageUrl, holder.image, activity.displayOptions, new FrameLoadingListener(this, holder), new FrameProgressListener(this, holder));
        return convertView;
    }
}
