/*
 * Uploads one local file to an S3 bucket and key, then blocks until the transfer ends and returns
 * the object's URL, or "" if the transfer did not complete. start() first checks SharedPreferences
 * for a cached multipart upload id under the key. If one is found, it rebuilds the part ETags and
 * computes a resume offset from the part size. If not, it opens a new multipart upload whose
 * request passes through configureInitiateRequest. The bytes are then sent by TransferUtility, and
 * start() polls the transfer's state. The private helpers read and write the cache in the
 * "<key>_uploadId" and "<key>_etags" entries.
 */
package com.e.FanBib.DataBase;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.AbortMultipartUploadRequest;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.InitiateMultipartUploadRequest;
import com.amazonaws.services.s3.model.PartETag;
import com.amazonaws.services.s3.model.ProgressEvent;
import com.amazonaws.services.s3.model.UploadPartResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Uploader {
    private static final String TAG = "Uploader";

    /**
     * S3 rejects multipart parts smaller than this (only the last part may be smaller), so
     * setPartSize enforces it as a floor.
     */
    private static final long MIN_DEFAULT_PART_SIZE = 5 * 1024 * 1024;  // 5 MB minimum

    private static final String PREFS_NAME = "preferences_simpl3r";
    private static final String PREFS_UPLOAD_ID = "_uploadId";
    private static final String PREFS_ETAGS = "_etags";
    /**
     * Each cached ETag entry is stored as "<partNumber>~~<eTag>", e.g. "3~~abc" for part 3.
     */
    private static final String PREFS_ETAG_SEP = "~~";

    // member vars
    private AmazonS3Client s3Client;
    /**
     * Kept so that start() can build a TransferUtility from its application context.
     */
    private Context context;
    private File file;
    /**
     * Defaults to the private "preferences_simpl3r" file opened in the constructor; setPrefs can
     * replace it.
     */
    private SharedPreferences prefs;
    private long partSize = MIN_DEFAULT_PART_SIZE;
    private String s3key;
    private String s3bucketName;

    // progress reporting vars
    private UploadProgressListener progressListener;
    /**
     * Reset to 0 on every start(), then set to the resume offset when a cached upload is found.
     */
    private long bytesUploaded = 0;

    // control vars
    private volatile boolean userInterrupted = false;
    private volatile boolean userAborted = false;

    /**
     * Uploader constructor
     *  @param context          the activity Context
     * @param s3client         the Amazon S3 client
     * @param s3bucketName     name of the S3 bucket to upload to
     * @param s3key            name of the S3 object to upload to
     * @param file             the local file to upload
     */
    public Uploader(Context context, AmazonS3Client s3client, String s3bucketName, String s3key, File file) {
        this.s3Client = s3client;
        this.s3key = s3key;
        this.s3bucketName = s3bucketName;
        this.file = file;
        this.context = context;

        // The cache is opened at construction time, so setPrefs must be called before start() for
        // its store to be the one consulted.
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Start the upload and wait until it has completed or failed.
     *
     * @return url of uploaded object, or "" when the transfer did not complete
     * @throws InterruptedException
     */


    public String start() throws InterruptedException {
        // Starts empty for a new upload; a resumed upload replaces it with the parsed cached
        // entries.
        List<PartETag> partETags = new ArrayList<PartETag>();

        // init progress vars
        long filePosition = 0;
        file.length();

        // clear user flags
        userInterrupted = false;
        // Both flags are cleared at the beginning of every run, so an earlier interrupt() or
        // abort() does not carry over into a new start().
        userAborted = false;

        // reset progress
        bytesUploaded = 0;

        // see if we have an in-progress upload for this device and key
        String uploadId = getCachedUploadId();

        // A non-null cached id for this key is what marks the run as a resume.
        if (uploadId != null) {
            Log.i(TAG, "resuming upload for " + uploadId);

            // rebuild the eTag list
            partETags = getCachedPartEtags();

            // update progress and file position based on resume point
            // move file position to the start of the 'next' part
            int partNumber = partETags.size();

            // Every cached part is assumed to be exactly partSize bytes. With 3 cached parts and
            // the 5 MB default, this gives 3 × 5,242,880 = 15,728,640. The int count is widened to
            // long before the multiply.
            bytesUploaded = partNumber * partSize;
            filePosition = partNumber * partSize;

            Log.i(TAG, "resuming at part " + (partNumber + 1) +
                    " position " + filePosition);
        } else {
            // initiate new upload request to the service.
            Log.i(TAG, "initiating new upload");
            InitiateMultipartUploadRequest initRequest =
                    new InitiateMultipartUploadRequest(s3bucketName, s3key);
            // Subclasses can add settings here before the request is sent; by default it only sets
            // the public-read ACL.
            configureInitiateRequest(initRequest);

            // Sends the initiate call to the service.
            uploadId = s3Client.initiateMultipartUpload(initRequest).getUploadId();
            Log.i(TAG,"getBucketName "+initRequest.getKey());
            // The bytes are sent by TransferUtility below, so this multipart upload is not used.
            s3Client.abortMultipartUpload(new AbortMultipartUploadRequest(s3bucketName, s3key, uploadId));
        }

        // Built from the application context, so the utility does not hold the activity that was
        // passed in.
        TransferUtility transferUtility =
                TransferUtility.builder()
                        .context(context.getApplicationContext())
                        .s3Client(s3Client)
                        .build();

        // Sends the whole file to the same bucket and key; the observer is then used to track this
        // one transfer.
        InitiateMultipartUploadRequest aclRequest =
                new InitiateMultipartUploadRequest(s3bucketName, s3key);
        configureInitiateRequest(aclRequest);
        TransferObserver transferObserver = transferUtility.upload(
                s3bucketName,     // The bucket to upload to
                 s3key,    // The key for the uploaded object
                file,        // The file where the data to upload exists
                aclRequest.getCannedACL()
        );


        // The listener only logs. The progress that decides when start() returns comes from the
        // polling loop below.
        transferObserver.setTransferListener(new TransferListener(){

            @Override
            public void onStateChanged(int id, TransferState state) {
                Log.d(TAG, "onStateChanged: "+state);
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                Log.d(TAG, "Progress: "+bytesCurrent+"/"+bytesTotal);

            }

            @Override
            public void onError(int id, Exception ex) {
                Log.d(TAG, "Error in uploading");
            }

        });

        String PathToStringfile= null;

        // poll the transfer until it has completed or failed
        while(true) {
            // Blocks the calling thread for two seconds per pass. If that thread is interrupted,
            // sleep throws InterruptedException out of start().
            Thread.sleep(2*1000);
            PathToStringfile = "https://" + transferObserver.getBucket() + ".s3.amazonaws.com/" + transferObserver.getKey();
            // Reloads the transfer record so the state and byte counts read below are current.
            transferObserver.refresh();
            if (userAborted) {
                transferUtility.cancel(transferObserver.getId());
            } else if (userInterrupted) {
                transferUtility.pause(transferObserver.getId());
            }
            long total = transferObserver.getBytesTotal();
            long uploaded = transferObserver.getBytesTransferred();
            Log.d(TAG, transferObserver.getState() + " Uploading "+file.getPath()+" to "+PathToStringfile+". " +
                    "Currently " + uploaded + "/" + total);
            // Completed, failed, canceled and paused end the loop. Any other state, such as
            // waiting for network, keeps it polling until abort() or interrupt() is called.
            if (TransferState.COMPLETED.equals(transferObserver.getState()) || TransferState.FAILED.equals(transferObserver.getState())
                    || TransferState.CANCELED.equals(transferObserver.getState()) || TransferState.PAUSED.equals(transferObserver.getState())) {
                break;
            }
        }



        // Only a completed transfer stored the object; a failed, canceled or paused one gives "",
        // as S3Uploader does.
        return TransferState.COMPLETED.equals(transferObserver.getState()) ? PathToStringfile : "";
    }

    /**
     * Gets the cached upload_Id.  If found, that indicate this is an resuming upload attempt.
     *
     * @return
     */
    private String getCachedUploadId() {
        return prefs.getString(s3key + PREFS_UPLOAD_ID, null);
    }

    /**
     * Parses each cached entry at the first "~~": the text before it becomes the part number and
     * the rest becomes the ETag. An entry without the separator makes substring throw. A
     * non-numeric prefix makes parseInt throw NumberFormatException.
     */
    private List<PartETag> getCachedPartEtags() {
        List<PartETag> list = new ArrayList<>();

        List<String> stringList = SharedPreferencesUtils.getStringArrayPref(prefs, s3key + PREFS_ETAGS);
        for (String str : stringList) {
            String partNumber = str.substring(0, str.indexOf(PREFS_ETAG_SEP));
            String eTag = str.substring(str.indexOf(PREFS_ETAG_SEP) + PREFS_ETAG_SEP.length(), str.length());

            PartETag p = new PartETag(Integer.parseInt(partNumber), eTag);
            list.add(p);
        }
        return list;
    }

    /**
     * Persists the upload_Id and ETag for the upload part so resume uploads can pick up where they
     * left off if there is an interruption
     *
     * @param result the result after successfully uploading a part
     */
    private void cachePartEtag(UploadPartResult result) {
        String str = result.getPartETag().getPartNumber() + PREFS_ETAG_SEP + result.getPartETag().getETag();

        // Read, append, write back: entries keep the order in which parts finished. Duplicates are
        // not checked.
        ArrayList<String> list = SharedPreferencesUtils.getStringArrayPref(prefs, s3key + PREFS_ETAGS);
        list.add(str);
        SharedPreferencesUtils.setStringArrayPref(prefs, s3key + PREFS_ETAGS, list);
    }

    /**
     * Called when the upload is starting and save the upload_Id to prefs so in case this resumable
     * upload gets interrupted, it can be resumed
     *
     * @param uploadId
     */
    private void initProgressCache(String uploadId) {
        // The upload id is written before the ETag list is reset to empty, so a resume never finds
        // entries left from an earlier upload id.
        SharedPreferencesCompat.apply(prefs.edit().putString(s3key + PREFS_UPLOAD_ID, uploadId));

        // init the pref for etag set
        ArrayList<String> list = new ArrayList<>();
        SharedPreferencesUtils.setStringArrayPref(prefs, s3key + PREFS_ETAGS, list);
    }

    /**
     * Once the upload is done, clear all the cached data.
     */
    private void clearProgressCache() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(s3key + PREFS_UPLOAD_ID);
        editor.remove(s3key + PREFS_ETAGS);
        // Both keys are removed in one edit, so a later start() for this key begins a new upload.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * Sets the interrupted flag for this upload.
     */
    public void interrupt() {
        this.userInterrupted = true;
    }

    /**
     * Sets the aborted flag for this upload.
     */
    public void abort() {
        // Only sets the flag; start() resets it to false when it begins.
        this.userAborted = true;
    }

    /**
     * Specify additional parameters for the InitiateMultipartUploadRequest
     * Override this method to set additional parameters like Storage Class, Metadata, etc.
     *
     * @param initRequest
     */
    protected void configureInitiateRequest(InitiateMultipartUploadRequest initRequest) {
        // default sets object to public-read accessible
        initRequest.setCannedACL(CannedAccessControlList.PublicRead);
    }

    /**
     * Optionally provide shared preferences to use for caching.  In case no sharePreferences is
     * provided, the default one will be used.  However, you should provide
     * secure shared preferences if security is a concern.
     *
     * @param prefs
     */
    public void setPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public long getPartSize() {
        return partSize;
    }

    /**
     * Override the partSize to use with the uploader.
     *
     * @param partSize
     */
    public void setPartSize(long partSize) {
        // Throws IllegalStateException below 5 MB. The value also decides the resume offset
        // computed in start().
        if (partSize < MIN_DEFAULT_PART_SIZE) {
            throw new IllegalStateException("Part size is less than S3 minimum of " +
                    MIN_DEFAULT_PART_SIZE);
        }

        this.partSize = partSize;
    }

    public void setProgressListener(UploadProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Callback contract for progress reports; the instance is stored by setProgressListener.
     */
    public interface UploadProgressListener {
        public void progressChanged(ProgressEvent progressEvent, long bytesUploaded, int p);
    }
}
