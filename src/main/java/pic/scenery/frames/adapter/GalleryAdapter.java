/*
 * Backs a Gallery with the given drawable ids: the item at a position is its id, the item id is
 * the position itself, and getView reuses a passed ImageView or builds a new one.
 */
package pic.scenery.frames.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Thumbnails for a Gallery: one square image per drawable id, height pixels on each side.
 */
public class GalleryAdapter extends BaseAdapter {

	private final Context context;
	private final int[] drawableIds;
	private final int height;

	public GalleryAdapter(Context context, int[] drawableIds, int height) {
		this.context = context;
		this.drawableIds = drawableIds;
		this.height = height;
	}

	@Override
	public int getCount() {
		return drawableIds.length;
	}

	@Override
	public Object getItem(int position) {
		return drawableIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view that is not an ImageView is not used. FIT_XY stretches each drawable to
		// fill the square, so a non-square image loses its proportions.
		ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		imageView.setImageResource(drawableIds[position]);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setLayoutParams(new Gallery.LayoutParams(height, height));
		return imageView;
	}
}
