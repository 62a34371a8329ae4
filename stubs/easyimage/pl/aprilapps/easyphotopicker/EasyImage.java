/*
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker), which is not served here: with just the
 * members the app calls, it opens the system's camera-or-gallery chooser and hands the picked
 * file to the callback.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {
    static final int REQUEST_CODE = 34961;

    private final Context context;
    private final ChooserType chooserType;
    private final boolean allowMultiple;
    private File cameraFile;

    private EasyImage(Context context, ChooserType chooserType, boolean allowMultiple) {
        this.context = context.getApplicationContext();
        this.chooserType = chooserType;
        this.allowMultiple = allowMultiple;
    }

    /** Opens the chooser: the gallery, plus the camera when the chooser type asks for it. */
    public void openChooser(Fragment fragment) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        Intent chooser = Intent.createChooser(gallery, null);
        if (chooserType == ChooserType.CAMERA_AND_GALLERY) {
            cameraFile = new File(context.getCacheDir(), "easyimage_" + System.currentTimeMillis() + ".jpg");
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        fragment.startActivityForResult(chooser, REQUEST_CODE);
    }

    /** Hands the picked (or photographed) file to the callback; other results are not ours. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        if (requestCode != REQUEST_CODE) return;
        if (resultCode != Activity.RESULT_OK) {
            callback.onCanceled(MediaSource.GALLERY);
            return;
        }
        try {
            // Only getData() is read, so a multiple pick that comes back as clip data gives no
            // file here (it ends as onCanceled), unlike EasyImage, which returns every picked
            // file.
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                File copy = new File(context.getCacheDir(), "easyimage_" + System.currentTimeMillis() + extension(uri));
                try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                    in.transferTo(out);
                }
                callback.onMediaFilesPicked(new MediaFile[]{new MediaFile(uri, copy)}, MediaSource.GALLERY);
            } else if (cameraFile != null && cameraFile.length() > 0) {
                callback.onMediaFilesPicked(new MediaFile[]{new MediaFile(Uri.fromFile(cameraFile), cameraFile)}, MediaSource.CAMERA_IMAGE);
            } else {
                callback.onCanceled(MediaSource.CAMERA_IMAGE);
            }
        } catch (IOException | RuntimeException e) {
            callback.onImagePickerError(e, MediaSource.GALLERY);
        }
    }

    private static String extension(Uri uri) {
        String path = uri.getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot >= 0 ? path.substring(dot) : ".jpg";
    }

    public static class Builder {
        private final Context context;
        private ChooserType chooserType = ChooserType.CAMERA_AND_GALLERY;
        private boolean allowMultiple;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The flag is ignored in this stub, while EasyImage itself copies camera photos into a
         * public gallery folder when it is true.
         */
        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            return this;
        }

        public Builder setChooserType(ChooserType chooserType) {
            this.chooserType = chooserType;
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(context, chooserType, allowMultiple);
        }
    }
}
