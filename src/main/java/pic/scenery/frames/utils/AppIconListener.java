package pic.scenery.frames.utils;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.d;

class AppIconListener extends d {

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {

    }
}
