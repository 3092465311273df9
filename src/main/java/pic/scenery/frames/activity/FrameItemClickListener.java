package pic.scenery.frames.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import pic.scenery.frames.R;

/**
 * A tap is accepted only when the tile's progress bar is GONE, meaning its image has finished
 * loading or failed. Otherwise the user is asked to wait.
 */
class FrameItemClickListener
        implements AdapterView.OnItemClickListener {
    final FrameActivity activity;

    FrameItemClickListener(FrameActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view.findViewById(R.id.progress).getVisibility() == View.GONE) {
            this.activity.selectFrame(position);
            return;
        }
        Toast.makeText(this.activity, this.activity.getString(R.string.msg_pleasewait), Toast.LENGTH_SHORT).show();
    }
}
