/*
 * Uploads one file to an S3 bucket as a multipart upload in 5 MiB parts. It keeps the upload id
 * and each finished part's number and ETag in private SharedPreferences, keyed by the object key,
 * so a later instance for the same key can carry on. startUploadingFile resumes when an upload id
 * is cached and starts fresh otherwise; both paths run on Dispatchers.IO, push cumulative progress
 * to the listener, complete the upload, clear the cache and return the URL-decoded object
 * location, or "" on any exception. fileOffset, uploadedBytes and uploadId are mutable state that
 * the upload paths and abortUpload share.
 */
package com.e.FanBib.DataBase

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.amazonaws.event.ProgressListener
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.AbortMultipartUploadRequest
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.CompleteMultipartUploadRequest
import com.amazonaws.services.s3.model.InitiateMultipartUploadRequest
import com.amazonaws.services.s3.model.PartETag
import com.amazonaws.services.s3.model.UploadPartRequest
import com.amazonaws.services.s3.model.UploadPartResult
import com.e.FanBib.R

import java.io.File
import java.net.URLDecoder

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * s3Key is both the object key and the suffix of the preference keys, so each key has its own
 * resume cache.
 */
class S3Uploader(private val context: Context, private val s3Key: String, private val s3Client: AmazonS3Client, private val file: File) {

    private val bucketName: String = context.getString(R.string.s3_bucket)
    /**
     * Byte position in the file where the next part starts; it moves forward by each part's size
     * once that part is uploaded.
     */
    var fileOffset: Long = 0
    /**
     * Running total of bytes reported by SDK progress events, used to work out the percentage.
     */
    var uploadedBytes: Long = 0
    /**
     * Stays empty until an upload is initiated or read from the cache; abortUpload sends whatever
     * value it holds at that moment.
     */
    private var uploadId: String = ""
    private val uploadPrefKey = "upload_id_$s3Key"
    private val eTagPrefKey = "upload_etag_$s3Key"
    private val prefs: SharedPreferences =  context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    var fileUploadProgressListener: FileUploadProgressListener? = null
    var uploadPartETags: List<PartETag> = emptyList<PartETag>().toMutableList()

    interface FileUploadProgressListener {
        fun progressChanges(totalBytes: Long, bytesUploaded: Long, percentUploaded: Int)
    }

    fun setProgressListener(progressListener: FileUploadProgressListener) {
        this.fileUploadProgressListener = progressListener
    }

    /**
     * The cached id is read twice, once to test that it is non-null and non-empty and once to
     * assign it before resumeUploadFile runs.
     */
    suspend fun startUploadingFile(): String {
        return if (getCachedUploadId()?.isNotEmpty() == true) {
            uploadId = getCachedUploadId() ?: ""
            resumeUploadFile(file)
        } else {
            uploadFile(file)
        }
    }

    /**
     * This Method prepare a [UploadPartRequest] dynamically, subscribes for [ProgressEvent]
     * calculates uploaded percentage and notifies to [FileUploadProgressListener],
     * uploads to amazon-s3 after submitting the [CompleteMultipartUploadRequest].
     * @return Effective downloadUrl.
     */
    private suspend fun uploadFile(file: File): String {

        return withContext(Dispatchers.IO) {
            try {
                val initRequest = InitiateMultipartUploadRequest(bucketName, s3Key)
                // Every object completed through this path is created with the public-read canned
                // ACL.
                initRequest.cannedACL = CannedAccessControlList.PublicRead

                val initResult = s3Client.initiateMultipartUpload(initRequest)
                uploadId = initResult.uploadId

                val contentLength = file.length()
                // 5242880 is 5 × 1024 × 1024 bytes, which is the S3 minimum size for every part
                // except the last.
                val partSize: Long = 5242880

                // Worked example: a 12 MiB file gives 12/5 = 2.4, rounded up to 3 parts of 5, 5
                // and 2 MiB. An empty file gives 0 parts, so the loop is skipped and the
                // completion request gets an empty list.
                val partCount: Int = Math.ceil(contentLength / partSize.toDouble()).toInt()
                val uploadPartETags: MutableList<PartETag> = emptyList<PartETag>().toMutableList()

                for (i in 0 until partCount) {
                    // The cache is written only once the upload id exists. This also resets any
                    // ETag list left over from earlier runs.
                    if (i == 0) initProgressCache(uploadId)

                    val partRemaining = contentLength - (i * partSize)
                    val partSizeToUse = Math.min(partSize, partRemaining)

                    val uploadRequest: UploadPartRequest =
                        UploadPartRequest()
                            .withBucketName(bucketName)
                            .withKey(s3Key)
                            .withUploadId(uploadId)
                            .withFileOffset(fileOffset)
                            .withFile(file)
                            .withPartNumber(i + 1)
                            .withPartSize(partSizeToUse)

                    // Integer division gives the percentage. For a 12 MiB file, 6 MiB transferred
                    // gives 50.
                    uploadRequest.generalProgressListener = ProgressListener {
                        uploadedBytes += it.bytesTransferred
                        val uploadPercentage = (uploadedBytes * 100 / contentLength).toInt()
                        fileUploadProgressListener?.progressChanges(contentLength, uploadedBytes, uploadPercentage)
                    }

                    // The call blocks until the part is stored. The ETag is recorded in memory and
                    // in the cache only after it succeeds, so a part that fails is not cached and
                    // a resume starts again from it.
                    val uploadResult: UploadPartResult = s3Client.uploadPart(uploadRequest)
                    uploadPartETags.add(uploadResult.partETag)

                    addETagsToCache(uploadResult)

                    fileOffset += partSizeToUse
                }

                val compRequest =
                    CompleteMultipartUploadRequest(bucketName, s3Key, uploadId, uploadPartETags)


                // The parts are assembled in the order of the ETag list.
                val completionResult = s3Client.completeMultipartUpload(compRequest)

                // The cache is cleared only after completion succeeds. If an exception happens
                // first, the cached id survives and the next startUploadingFile call takes the
                // resume path.
                clearProgressCache()


                Log.d(TAG, "Upload completed. ETag: " + completionResult.location)
                // The location is decoded as UTF-8. If decoding throws, the raw location is
                // returned instead.
                try {
                    URLDecoder.decode(completionResult.location, "UTF-8")
                } catch (e: Exception) {
                    completionResult.location
                }
            } catch (e: Exception) {
                // Any failure in initiating, uploading or completing ends here and makes the
                // method return an empty string.
                Log.d(TAG, "Upload error. ETag: " + e.message)
                e.printStackTrace()
                ""
            }
        }
    }

    private suspend fun resumeUploadFile(file: File): String {
        return withContext(Dispatchers.IO) {
            try {
                val contentLength = file.length()
                val partSize: Long = 5242880

                val partCount = Math.ceil(contentLength / partSize.toDouble()).toInt()
                val partETags = getCachedPartETags()
                // The cached ETags are taken to be parts 1..n in order. Example: 2 cached parts
                // put the offset at 10485760, and progress starts from that byte count as well.
                fileOffset = (partETags.size * partSize)
                uploadedBytes = fileOffset

                // Part numbers continue from n+1, so they line up with the numbers of the parts
                // already cached.
                for (i in partETags.size until partCount) {
                    val partRemaining = contentLength - i * partSize
                    val partSizeToUse = min(partSize, partRemaining)

                    val uploadRequest: UploadPartRequest = UploadPartRequest()
                        .withBucketName(bucketName)
                        .withKey(s3Key)
                        .withUploadId(uploadId)
                        .withFileOffset(fileOffset)
                        .withFile(file)
                        .withPartNumber(i + 1)
                        .withPartSize(partSizeToUse)

                    uploadRequest.generalProgressListener = ProgressListener { progressEvent ->
                        uploadedBytes += progressEvent.bytesTransferred
                        val uploadPercentage = (uploadedBytes * 100 / contentLength).toInt()
                        fileUploadProgressListener?.progressChanges(contentLength, uploadedBytes, uploadPercentage)
                    }

                    val uploadResult: UploadPartResult = s3Client.uploadPart(uploadRequest)

                    partETags.add(uploadResult.partETag)
                    addETagsToCache(uploadResult)

                    fileOffset += partSizeToUse
                }

                // complete the upload task
                val compRequest = CompleteMultipartUploadRequest(bucketName, s3Key, uploadId, partETags)


                val completionResult = s3Client.completeMultipartUpload(compRequest)

                Log.d(TAG, "Resume upload completed. ETag: " + completionResult.location)

                clearProgressCache()

                try {
                    URLDecoder.decode(completionResult.location, "UTF-8")
                } catch (e: Exception) {
                    completionResult.location
                }

            } catch (e: Exception) {
                Log.d(TAG, "Resume Upload error. ETag: " + e.message)
                e.printStackTrace()
                ""
            }
        }
    }

    /**
     * The abort uses the current uploadId and then shuts down s3Client, so that client instance
     * cannot send further requests. The preference cache for this key is cleared after the abort.
     */
    suspend fun abortUpload() {
        withContext(Dispatchers.IO) {
            val abortRequest = AbortMultipartUploadRequest(bucketName, s3Key, uploadId)
            s3Client.abortMultipartUpload(abortRequest)
            clearProgressCache()

            s3Client.shutdown()

            Log.d(TAG, "S3 Request Aborted")
        }
    }

    /**
     * Clears the preference file that is being used to cache multi-part,
     * upload-id and part tags.
     */
    private fun clearProgressCache() {
        val editor = prefs.edit()
        editor.remove(uploadPrefKey)
        editor.remove(eTagPrefKey)
        SharedPreferencesCompat.apply(editor)
    }

    /**
     * Gets the uploadID from preference cache.
     * @return uploadId
     */
    private fun getCachedUploadId(): String? {
        // Returns null when nothing is cached for this key.
        return prefs.getString(uploadPrefKey, null)
    }

    /**
     * Returns the previously cached progress an eTag information
     * in [PartETag] list.
     * @return ETags list
     */
    private fun getCachedPartETags(): MutableList<PartETag> {
        val eTags: MutableList<PartETag> = ArrayList<PartETag>()
        val rawETags =
            SharedPreferencesUtils.getStringArrayPref(prefs, eTagPrefKey)
        for (str in rawETags) {
            // Each entry has the form "partNumber~eTag", so "3~abc" becomes PartETag(3, "abc"). If
            // the number does not parse or the separator is missing, the method throws, and
            // resumeUploadFile turns that into "".
            val eTag = str.split(ETAG_SEPARATOR).toTypedArray()
            eTags.add(PartETag(eTag[0].toInt(), eTag[1]))
        }

        return eTags
    }

    /**
     * Inits and creates the Etag and uploadId cache.
     * @param uploadId
     */
    private fun initProgressCache(uploadId: String) {
        // The upload id is stored before the empty ETag list that replaces any previous one.
        val editor = prefs.edit().putString(uploadPrefKey, uploadId)
        SharedPreferencesCompat.apply(editor)

        val rawETags =
            ArrayList<String>()
        SharedPreferencesUtils.setStringArrayPref(prefs, eTagPrefKey, rawETags)
    }

    /**
     * eTag information, required during upload-completion,
     * are being temporarily stored in the preference, These information get
     * reloaded when upload gets resumed later.
     * @param uploadPartResult
     */
    private fun addETagsToCache(uploadPartResult: UploadPartResult) {
        // Builds the same "partNumber~eTag" format that getCachedPartETags parses.
        val serializedETags =
            uploadPartResult.partETag.partNumber.toString() + ETAG_SEPARATOR + uploadPartResult.eTag
        Log.d(TAG, "addETagsToCache Serial tag: $serializedETags")
        // The whole list is read, extended by one entry and written back, so one part costs one
        // full rewrite of the stored array.
        val rawETags =
            SharedPreferencesUtils.getStringArrayPref(prefs, eTagPrefKey)
        rawETags.add(serializedETags)
        SharedPreferencesUtils.setStringArrayPref(prefs, eTagPrefKey, rawETags)
    }



    companion object {
        const val TAG = "S3Uploader"

        private const val PREFS_NAME = "preferences_file_upload"
        /**
         * This separator joins a part number to its ETag, and only the first two pieces are read
         * after the split.
         */
        private const val ETAG_SEPARATOR = "~"

        const val PREF_KEY_UPLOAD_ID = "upload_id"
        const val PREF_KEY_UPLOAD_ETAG = "upload_etag"
    }
}
