package pic.scenery.frames.activity;

import android.view.View;

/**
 * Listener class for the close/back buttons in the ShareActivity
 * activity.
 */
class ShareCloseListener implements View.OnClickListener {

    private final ShareActivity activity;

    /**
     * The same listener instance can serve every close or back button, since it ignores which view
     * was clicked.
     */
    ShareCloseListener(ShareActivity shareActivity) {
        activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        // Closes the share screen without setting any result.
        activity.finish();
    }

}
