/*
 * Stand-in for the SiliCompressor video compression library (com.iceteck.silicompressorr, which no
 * registry serves). It does not re-encode: compressVideo copies the video unchanged into the
 * destination folder and returns the copy's path.
 */
package com.iceteck.silicompressorr;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SiliCompressor {

    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    public String compressVideo(String videoFilePath, String destinationDir) throws IOException {
        File source = new File(videoFilePath);
        try (InputStream in = new FileInputStream(source)) {
            return copy(in, target(source.getName(), destinationDir));
        }
    }

    public String compressVideo(Uri videoUri, String destinationDir) throws IOException {
        String name = videoUri.getLastPathSegment();
        try (InputStream in = context.getContentResolver().openInputStream(videoUri)) {
            if (in == null) throw new IOException("cannot open " + videoUri);
            return copy(in, target(name, destinationDir));
        }
    }

    /** The file in destinationDir for a video of this name, never one that is already there. */
    private static File target(String name, String destinationDir) throws IOException {
        File dir = new File(destinationDir);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        if (name == null || name.isEmpty() || name.indexOf('/') >= 0) name = "video.mp4";
        if (name.indexOf('.') < 0) name += ".mp4";
        File target = new File(dir, name);
        if (target.exists()) target = new File(dir, "VIDEO_" + System.currentTimeMillis() + "_" + name);
        return target;
    }

    private static String copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return target.getAbsolutePath();
    }
}
