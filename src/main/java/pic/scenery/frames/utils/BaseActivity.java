package pic.scenery.frames.utils;

import android.app.Activity;
import android.view.MenuItem;

import com.a.a.b.g_2;

public abstract class BaseActivity extends Activity {

    public g_2 imageLoader = g_2.a();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns false, so no menu item is consumed here.
        item.getItemId();

        return false;
    }
}
