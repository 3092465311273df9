/*
 * Image-load listener whose completion callback does nothing; FrameDownloadTask passes it when
 * requesting app icons, so no result is used here.
 */
package pic.scenery.frames.utils;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AppIconListener extends SimpleImageLoadingListener {

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

    }
}
