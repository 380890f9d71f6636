/*
 * First step of posting a video to a group, opened from the group screens with "group_id" and
 * "username". The user records a video with the camera or picks one from the gallery; the video is
 * copied into the app's files folder, a 600x600 frame from its start is kept in imageThum for the
 * next screen's preview, and Preview_Group_Video_Add_Activity opens with "video" (the picked Uri),
 * "group_id", "username" and "yourRealPath" (the copy's path).
 */
package com.e.FanBib.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.e.FanBib.databinding.ActivityAddGroupVideoBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Both the camera and the gallery report back under the same request code, so onActivityResult
 * handles a recorded video and a picked one the same way.
 */
public class Add_Group_Video_Activity extends AppCompatActivity {

    /**
     * Thumbnail of the last picked video, shown by Preview_Group_Video_Add_Activity.
     */
    public static Bitmap imageThum;

    /**
     * Used for both startActivityForResult calls and checked first in onActivityResult, which
     * ignores every other code.
     */
    private static final int REQUEST_VIDEO = 1;
    /**
     * Matched only in onRequestPermissionsResult, which opens the camera once the user grants
     * access.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 2;

    /**
     * Read once in onCreate and passed on unchanged to the preview screen, so a missing extra
     * travels on as null.
     */
    private String groupId;
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddGroupVideoBinding binding = ActivityAddGroupVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        groupId = getIntent().getStringExtra("group_id");
        username = getIntent().getStringExtra("username");

        // When the permission is already granted the camera opens at once; otherwise the request
        // is made and onRequestPermissionsResult opens the camera after a grant.
        binding.imageCamera.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
        });
        // The gallery result comes back under REQUEST_VIDEO, the same code as the camera's result.
        binding.imageGallery.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            intent.setType("video/*");
            startActivityForResult(intent, REQUEST_VIDEO);
        });
    }

    /**
     * No output Uri is passed, so the camera app returns the recorded video's Uri in the result's
     * data, which onActivityResult reads.
     */
    private void openCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_VIDEO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty grantResults array, which a cancelled request gives, counts as a denial and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                Toast.makeText(this, "Camera permission is needed to record a video", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and results without a Uri leave the screen as it
        // is and start nothing.
        if (requestCode != REQUEST_VIDEO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri videoUri = data.getData();
        // A random UUID name with no extension gives each pick its own file in the private files
        // folder, so an earlier copy is never overwritten.
        File videoFile = new File(getFilesDir(), UUID.randomUUID().toString());
        // Try-with-resources closes both streams whether or not the copy fails; the in != null
        // check makes a null stream copy nothing instead of throwing.
        try (InputStream in = getContentResolver().openInputStream(videoUri);
             OutputStream out = new FileOutputStream(videoFile)) {
            byte[] buf = new byte[8192];
            int len;
            // read returns -1 at the end of the stream, which stops the loop; each pass writes
            // only the len bytes just read, up to 8192.
            while (in != null && (len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (IOException e) {
            // On a read or write error the preview screen is not opened.
            Toast.makeText(this, "The video could not be read", Toast.LENGTH_SHORT).show();
            return;
        }

        // The frame is taken from the local copy, not from the picked Uri.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getAbsolutePath());
            // getFrameAtTime takes microseconds, so 1000 is 1 ms; OPTION_NEXT_SYNC returns the key
            // frame at or after that time, or null if none can be read.
            Bitmap frame = retriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_NEXT_SYNC);
            // Scales to exactly 600x600 without filtering and ignores the aspect ratio, so for
            // example a 1920x1080 frame is stretched into a square.
            imageThum = frame != null ? Bitmap.createScaledBitmap(frame, 600, 600, false) : null;
        } catch (RuntimeException e) {
            imageThum = null;
        } finally {
            // release() is declared to throw IOException on newer API levels, so it has to be
            // caught here.
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing left to free.
            }
        }

        // This screen stays in the back stack, so Back from the preview returns here; imageThum is
        // already set before the preview starts.
        Intent intent = new Intent(this, Preview_Group_Video_Add_Activity.class);
        // "video" carries the original content Uri as a string, and "yourRealPath" carries the
        // private copy that the thumbnail was read from.
        intent.putExtra("video", videoUri.toString());
        intent.putExtra("group_id", groupId);
        intent.putExtra("username", username);
        intent.putExtra("yourRealPath", videoFile.getAbsolutePath());
        startActivity(intent);
    }
}
