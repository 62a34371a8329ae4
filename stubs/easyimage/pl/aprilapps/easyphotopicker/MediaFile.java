/* Stand-in for EasyImage's MediaFile (see EasyImage.java): a picked file, copied into the app's cache. */
package pl.aprilapps.easyphotopicker;

import android.net.Uri;

import java.io.File;

public class MediaFile {
    private final Uri uri;
    private final File file;

    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public Uri getUri() { return uri; }

    public File getFile() { return file; }
}
