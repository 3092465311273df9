package pic.scenery.frames.utils;

import android.widget.AbsListView;

/**
 * A BaseActivity whose screen shows a list or grid of images; FrameActivity sets gridView.
 */
public abstract class AbsListViewBaseActivity extends BaseActivity {

    /**
     * Starts null; a subclass must assign it before it is used.
     */
    protected AbsListView gridView;
}
