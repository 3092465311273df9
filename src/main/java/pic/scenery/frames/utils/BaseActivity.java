/*
 * Base activity that gives subclasses the shared ImageLoader singleton; its menu handler returns
 * false, reporting every item as not consumed.
 */
package pic.scenery.frames.utils;

import android.app.Activity;
import android.view.MenuItem;

import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class BaseActivity extends Activity {

    public ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }
}
