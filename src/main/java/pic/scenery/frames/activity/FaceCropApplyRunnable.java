/*
 * Applies face detection results on the thread of the activity's handler, where FaceDetectRunnable
 * posts it. It builds one crop area per detected face, or one centred default area when none was
 * found, then redraws the image view and preselects a lone area.
 */
package pic.scenery.frames.activity;

import android.widget.Toast;

class FaceCropApplyRunnable
        implements Runnable {
    final FaceDetectRunnable task;

    FaceCropApplyRunnable(FaceDetectRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.activity.multipleFaces = (this.task.faceCount > 1);
        if (this.task.faceCount > 0) {
            for (int i = 0; i < this.task.faceCount; i++) {
                this.task.cropToFace(this.task.faces[i]);
            }
        } else {
            this.task.cropToDefault();
        }
        this.task.activity.imageView.invalidate();
        // An area is preselected only when exactly one exists; with several areas none is marked
        // selected.
        if (this.task.activity.imageView.cropAreas.size() == 1) {
            this.task.activity.selectedArea = this.task.activity.imageView.cropAreas.get(0);
            this.task.activity.selectedArea.setSelected(true);
        }
        if (this.task.faceCount > 1)
            Toast.makeText(this.task.activity, "Multi face crop help", Toast.LENGTH_SHORT).show();
    }
}
