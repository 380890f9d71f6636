/*
 * Uploads one picked video to S3 for the reply and group-post screens. It reads the local path from
 * the "file_path" extra and the upload's MD5 name from "ARG_OBJECT_S3", and stores the file in the
 * videos bucket under MainView/android/<name>.mp4, the key the screens then post. Progress goes out
 * as the app-scoped broadcast UPLOAD_STATE_CHANGED_ACTION with an int "percent", 100 once the
 * object is stored. The S3 client uses the AWS keys kept in Preferences and talks to the backend
 * named by the api_base_url setting, with path-style bucket addressing.
 */
package com.e.FanBib.DataBase;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;

import java.io.File;

public class UploadService extends Service {
    private static final String TAG = "UploadService";

    public static final String UPLOAD_STATE_CHANGED_ACTION = "com.readystatesoftware.simpl3r.example.UPLOAD_STATE_CHANGED_ACTION";
    public static final String PERCENT_EXTRA = "percent";
    public static final String ARG_FILE_PATH = "file_path";
    public static final String ARG_OBJECT_S3 = "ARG_OBJECT_S3";

    public static final String BUCKET = "fanbib-videos";
    private static final String KEY_PREFIX = "MainView/android/";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        String filePath = intent == null ? null : intent.getStringExtra(ARG_FILE_PATH);
        String name = intent == null ? null : intent.getStringExtra(ARG_OBJECT_S3);
        if (filePath == null || name == null || !new File(filePath).exists()) {
            Log.e(TAG, "Nothing to upload: " + filePath);
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        TransferUtility transferUtility = TransferUtility.builder()
                .context(getApplicationContext())
                .s3Client(createClient())
                .build();
        final TransferObserver observer = transferUtility.upload(BUCKET, KEY_PREFIX + name + ".mp4", new File(filePath));
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    broadcastPercent(100);
                    stopSelf(startId);
                } else if (state == TransferState.FAILED || state == TransferState.CANCELED) {
                    Log.e(TAG, "Upload of " + observer.getKey() + " ended " + state);
                    stopSelf(startId);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // 100 is sent only on COMPLETED, once the object is stored.
                if (bytesTotal > 0 && bytesCurrent < bytesTotal) {
                    broadcastPercent((int) (bytesCurrent * 100 / bytesTotal));
                }
            }

            @Override
            public void onError(int id, Exception ex) {
                Log.e(TAG, "Upload of " + observer.getKey() + " failed", ex);
            }
        });
        return START_NOT_STICKY;
    }

    private AmazonS3Client createClient() {
        AmazonS3Client s3Client = new AmazonS3Client(new BasicAWSCredentials(
                Preferences.get(this, Preferences.KEY_ACCESSKEY), Preferences.get(this, Preferences.KEY_SECRETKEY)));
        pointAtBackend(this, s3Client);
        return s3Client;
    }

    /** Path-style S3 on the backend that the api_base_url setting names. */
    public static void pointAtBackend(Context context, AmazonS3Client s3Client) {
        String baseUrl = context.getString(R.string.api_base_url);
        s3Client.setEndpoint(baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl);
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
    }

    private void broadcastPercent(int percent) {
        Intent intent = new Intent(UPLOAD_STATE_CHANGED_ACTION);
        intent.setPackage(getPackageName());
        intent.putExtra(PERCENT_EXTRA, percent);
        sendBroadcast(intent);
    }
}
