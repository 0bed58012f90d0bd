// Stand-in for the dhaval2404 ImagePicker library (not served by any registry here): asks the system for an
// image (ACTION_GET_CONTENT, image/*) and lets the activity receive the picked Uri in onActivityResult
// under the request code the caller gives to start().
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {

        private final Activity activity;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** There is no camera here: the picture comes from the content picker like a gallery one. */
        public Builder cameraOnly() {
            return this;
        }

        public Builder galleryOnly() {
            return this;
        }

        /** No crop screen: the picked image is returned whole. */
        public Builder crop() {
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
