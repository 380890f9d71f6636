/*
 * Runs one video upload as a background WorkManager job and reports it through a single progress
 * notification that carries a cancel action. doWork reads the upload parameters from inputData and
 * shows the notification. It then hands the video file to the repository; any exception ends in
 * the catch block and the cleanup that returns failure. The getAWS*Path helpers return an S3 key
 * cached in Preferences under a key derived from random_video_id, so a later call for the same id
 * reuses a finished part instead of sending it again. Progress from S3Uploader flows into
 * videoUploadProgress and the notification, and a VideoUploadPauseEvent on the default EventBus
 * stops the worker.
 */
package com.e.FanBib.videoupload

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.amazonaws.ClientConfiguration
import com.amazonaws.Protocol
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.services.s3.AmazonS3Client
import com.e.FanBib.DataBase.S3Uploader
import com.e.FanBib.Response.VideoUpload
import com.e.FanBib.Response.VideoUploadResponse
import com.e.FanBib.Utils.AudioExtractor
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.analytics.AnalyticsRepository
import com.e.FanBib.analytics.UploadChooseProvider
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A CoroutineWorker whose fields all belong to one instance, so progress, jobs and the active
 * uploader live only for one run of doWork.
 */
class VideoUploadWorker(private val appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext,
        params) {

    private val TAG = "VideoUploadWorker"

    /**
     * Set by uploadVideo to the S3 key of the video object, such as "MainView/android/abc.mp4" for
     * id abc; it stays empty until a video upload starts.
     */
    var keyPathName = ""

    /**
     * Every notification call passes this id, so each update replaces the same notification rather
     * than adding a new one.
     */
    private val notificationId = 10001
    /**
     * Built at the start of doWork and attached to every progress and paused notification so the
     * user can cancel from it.
     */
    private var cancelPendingIntent: PendingIntent? = null

    /**
     * The fixed file names under this directory (image.png, test.gif, sound.mp3) are deleted or
     * overwritten on each run, so every run uses the same scratch files.
     */
    private val appFilesDir: File = appContext.filesDir

    /**
     * Cancelled in doWork's cleanup when the network is up; a null job is skipped by the safe
     * call.
     */
    private var videoUploadJob: Deferred<String>? = null
    private var imageUploadJob: Deferred<String>? = null
    private var gifUploadJob: Deferred<Triple<String, Int, Int>>? = null
    private var audioUploadJob: Deferred<String>? = null

    /**
     * Last percentage reported by the S3 progress listener; the paused notification in doWork
     * shows it, so 42 gives "Video uploading paused : 42%".
     */
    private var videoUploadProgress: Int = 0

    /**
     * Credentials are read from Preferences once, when the worker is constructed, so keys saved
     * later take effect only for a new worker.
     */
    private val awsS3Client: AmazonS3Client = AmazonS3Client(
        BasicAWSCredentials(Preferences.get(appContext,
            "key_access_key"),
            Preferences.get(appContext, "key_secret_key")),
        ClientConfiguration().also {
            // The SDK retries a failed request up to three times before the error reaches
            // S3Uploader.
            it.maxErrorRetry = 3
            // ClientConfiguration timeouts are in milliseconds, so 501000 allows about 501 seconds
            // for connecting and for each socket wait.
            it.connectionTimeout = 501000
            it.socketTimeout = 501000
            it.protocol = Protocol.HTTPS
        })

    private val repository = FanBibRepository(ApiClient.getUploadClient().create(NewAPIInterface::class.java))
    /**
     * Holds whichever S3Uploader started last, video or audio, so the cleanup in doWork aborts
     * only that one.
     */
    private var activeS3Uploader: S3Uploader? = null

    /**
     * Runs the whole body on the IO dispatcher; the try returns success, and every exception falls
     * through to the cleanup below, which returns failure.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO){


        // Missing keys yield null, which the later fallbacks replace with defaults; the music flag
        // defaults to false.
        val filePath = inputData.getString("file_uri_path")
        val randomVideoId = inputData.getString("random_video_id")
        val isMusicChecked = inputData.getBoolean("is_music_checked", false)
        val videoDescription = inputData.getString("video_description")
        val friendStatus = inputData.getString("friend_status")
        val challengeStatus = inputData.getString("challenge_status")
        val friendUserId = inputData.getString("friend_user_id")
        val challengeUserId = inputData.getString("challenge_user_id")
        val tagUserId = inputData.getString("tag_user_id")
        val categoryId = inputData.getString("category_id")

        // Preference keys are built from the video id, so id abc gives "VIDEO_AWS_abc"; a null id
        // puts the literal text "null" into every key.
        val videoPrefPath = "VIDEO_AWS_$randomVideoId"
        val imagePrefPath = "IMAGE_AWS_$randomVideoId"
        val imageAWSLocalPrefPath = "IMAGE_$randomVideoId"
        val gifAWSPrefPath = "GIF_AWS_$randomVideoId"
        val gifAWSLocalPrefPath = "GIF_$randomVideoId"
        val audioAWSPPrefPath = "AUDIO_AWS_$randomVideoId"
        val audioAWSLocalPrefPath = "AUDIO_$randomVideoId"
        val widthPrefPath = "WIDTH_$randomVideoId"
        val heightPrefPath = "HEIGHT_$randomVideoId"

        try {
            val eventBus: EventBus = EventBus.getDefault()
            // Registering lets onEvent receive VideoUploadPauseEvent for this worker instance
            // while the upload runs.
            eventBus.register(this@VideoUploadWorker)
            Log.e(TAG, "doWork")



            // The broadcast goes to VideoUploadCancelReceiver with this action, and FLAG_IMMUTABLE
            // keeps the intent fixed once it is handed to the notification. The first notification
            // after it shows a random starting percentage from 0 to 99.
            val i = Intent(appContext, VideoUploadCancelReceiver::class.java).apply {
                action = "CANCEL_UPLOAD_ACTION"
            }
// Send a broadcast when the cancel button is clicked
            cancelPendingIntent = PendingIntent.getBroadcast(appContext, 10101, i, PendingIntent.FLAG_IMMUTABLE)
// Update the notification to show the cancelable upload status

            VideoUploadNotificationUseCase.showProgressNotification(appContext, Random.nextInt(100), "Video is being uploaded", notificationId, cancelPendingIntent)


            // The arguments after userId are positional and must stay in the order of the Request
            // constructor. Absent values become "", except challengeStatus, which becomes "none",
            // and categoryId, which becomes "1"; the music flag becomes "1" or "0".
            val request = VideoUpload.Request(userId = Preferences.get(this@VideoUploadWorker.appContext,Preferences.KEY_USER_ID),tagUserId?:"",challengeStatus?:"none","user",friendUserId?:"",categoryId?:"1",videoDescription?:"",if (isMusicChecked) "1" else "0","android",friendStatus?:"",challengeUserId?:"")
            // The path is read again from inputData, and a missing path gives File("").
            // getGifForVideo returns null here, so the repository receives no GIF; any exception
            // thrown skips the success path.
            repository.uploadVideo(appContext,request, File(inputData.getString("file_uri_path")?:""),getGifForVideo(inputData.getString("file_uri_path")?:"") )


            // Reached only when uploadVideo returned without throwing, so the notification jumps
            // to 100 percent.
            VideoUploadNotificationUseCase.showProgressNotification(appContext, 100, "Video is being uploaded", notificationId, cancelPendingIntent)

            // Returning from withContext here skips the cleanup block below.
            return@withContext Result.success(Data.Builder().build())
        } catch (e: Exception) {
            // Cancellation also arrives here, because CancellationException is an Exception, so it
            // is recorded as well.
            FirebaseCrashlytics.getInstance().recordException(Throwable("Failed to upload video", e))
            e.printStackTrace()
            // When WorkManager stops the worker, this job is cancelled and the notification stays
            // as paused with the last progress. Any other error removes the notification instead.
            val job: Job? = coroutineContext[Job]
            if (job != null && job.isCancelled) {
                VideoUploadNotificationUseCase.showProgressNotification(appContext, videoUploadProgress, "Video uploading paused : $videoUploadProgress%", notificationId, cancelPendingIntent)
                Log.e(TAG, "Task cancelled Exception : $e")
            } else {
                VideoUploadNotificationUseCase.cancelNotification(appContext, notificationId)
                Log.e(TAG, "Task Exception : ${e.message}")
            }
        } finally {
            EventBus.getDefault().unregister(this@VideoUploadWorker)
        }
        // Runs after every exception. When offline, the notification stays as set above and no
        // transfer is aborted, so only an online failure tears down the notification and the
        // pending transfers.
        if (NetworkUtility.isNetworkConnected(appContext)) {
            VideoUploadNotificationUseCase.cancelNotification(appContext, notificationId)
            videoUploadJob?.cancel()
            imageUploadJob?.cancel()
            gifUploadJob?.cancel()
            audioUploadJob?.cancel()
            // Aborts the S3 transfer in progress, if any, so it stops sending once the worker has
            // failed.
            activeS3Uploader?.abortUpload()
        }
        videoUploadJob = null
        imageUploadJob = null
        gifUploadJob = null
        videoUploadJob = null
        // A failure result is final for WorkManager; it is not retried, unlike Result.retry().
        return@withContext Result.failure()
    }

    /**
     * Returns the cached audio key when the preference holds a non-empty value; otherwise it
     * extracts and uploads the sound, which may give null or "".
     */
    private suspend fun getAWSAudioPath(audioAWSPrefPath: String, filePath: String, randomVideoId: String, audioAWSLocalPrefPath:String): String? {
        return if(!Preferences.get(appContext,audioAWSPrefPath).isNullOrEmpty()) {
            Preferences.get(appContext,audioAWSPrefPath)
        } else {

            uploadVideoSound(filePath, randomVideoId, audioAWSLocalPrefPath)
        }
    }

    /**
     * A cached GIF key comes back with width and height read from their own preferences, in the
     * Triple order key, width, height.
     */
    private suspend fun getAWSGIFPath(gifAWSPrefPath: String, filePath: String, randomVideoId: String, heightPrefPath: String, widthPrefPath: String, gifAWSLocalPrefPath: String): Triple<String, Int, Int> {
        return if(!Preferences.get(appContext,gifAWSPrefPath).isNullOrEmpty()) {
           Triple(Preferences.get(appContext,gifAWSPrefPath), Preferences.getInt(appContext,widthPrefPath), Preferences.getInt(
               appContext,heightPrefPath))
        } else {
            // Without a cached key this yields an empty key with width and height both 1.
            uploadGifVideo(filePath, randomVideoId, gifAWSLocalPrefPath)
        }
    }

    /**
     * Returns the cached image key, or else the result of uploadImage, which is always "".
     */
    private suspend fun getAWSImagePath(imageAWSPrefPath: String, filePath: String, randomVideoId: String, imageAWSLocalPrefPath: String): String {
        return if(!Preferences.get(appContext,imageAWSPrefPath).isNullOrEmpty()) {
            Preferences.get(appContext,imageAWSPrefPath)
        } else {
            uploadImage(filePath, randomVideoId, imageAWSLocalPrefPath)
        }
    }

    /**
     * Returns the cached video key, or else starts a fresh upload through the duration check.
     */
    private suspend fun getAWSVideoPath(videoAwsPrefPath: String, fileUriPath: String, randomVideoId: String): String? {
        return if(!Preferences.get(appContext,videoAwsPrefPath).isNullOrEmpty()) {
            Preferences.get(appContext,videoAwsPrefPath)
        } else {
            createVideoUploadTask(fileUriPath, randomVideoId)
        }
    }

    /**
     * Returns "" when the clip is over the length limit; otherwise it returns the result of
     * uploadVideo.
     */
    private suspend fun createVideoUploadTask(fileUriPath: String, randomVideoId: String): String? {

        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(appContext,
            Uri.parse(fileUriPath))
        // setDataSource throws IllegalArgumentException for a Uri it cannot open, and the !!
        // throws NullPointerException when no duration is reported.
        val time =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
        val timeInMilliseconds = time.toLong()
        // 360000 ms is six minutes, matching the toast: a 400000 ms clip is rejected, while
        // exactly 360000 passes.
        if (timeInMilliseconds > 360000) {
            // A Toast must be shown on the main thread, hence the switch away from the IO
            // dispatcher.
            withContext(Dispatchers.Main) {
                AnalyticsRepository.getInstance(
                    appContext).sendEvent(
                    UploadChooseProvider.UploadResultClickedError("Longer video"))
                Toast.makeText(appContext,
                    "You can't upload video greater than 6 minutes",
                    Toast.LENGTH_SHORT).show()
            }

        } else {
            val fileToUpload = File(fileUriPath)
            // File treats the string as a plain filesystem path, whereas the duration check above
            // parsed it as a Uri.
            return uploadVideo(fileToUpload, appContext, randomVideoId)
        }
        return ""
    }

    /**
     * Returns "" without starting anything when the file is absent; otherwise it returns the
     * result of startUploadingFile, with null mapped to "".
     */
    private suspend fun uploadVideo(fileToUpload: File, context: Context, randomVideoId: String): String {
        if (!fileToUpload.exists()) return ""
        Log.d(TAG, "started video upload")

        keyPathName = "MainView/android/$randomVideoId.mp4"
        val uploader = createUploader(keyPathName, fileToUpload, context)
        // Stored before the upload starts so that a failure in doWork can abort it.
        activeS3Uploader = uploader
        val message = "Uploading $keyPathName ..."
        uploader.setProgressListener(object  : S3Uploader.FileUploadProgressListener{
            // Each callback updates both the shared progress field and the notification text
            // "Uploading <key> ...".
            override fun progressChanges(totalBytesToUpload: Long, totalBytesXfered: Long, percentCompleted: Int) {
                videoUploadProgress = percentCompleted
                VideoUploadNotificationUseCase.showProgressNotification(context, percentCompleted, message, notificationId, cancelPendingIntent)
            }
        })
        return uploader.startUploadingFile() ?: ""
    }

    /**
     * A single factory, so video and audio uploads share the same awsS3Client configuration.
     */
    private fun createUploader(s3key: String, fileToUpload: File, context: Context): S3Uploader {
        return S3Uploader(context, s3key, awsS3Client, fileToUpload )
    }

    /**
     * Deletes any old image.png and records its path under the local-image preference, so cleanup
     * after a successful API call can find it; it returns an empty key.
     */
    private suspend fun uploadImage(filePath: String, randomVideoId: String, imageAWSLocalPrefPath: String): String {
        val fileToConvert = File(filePath)
        val outFile = File(appFilesDir, "image.png")
        outFile.delete()
        Preferences.save(appContext, imageAWSLocalPrefPath, outFile.path)
        return ""
    }

    /**
     * Deletes the previous test.gif and returns null, so callers never get a GIF file from it.
     */
    private suspend fun getGifForVideo(fileUriPath: String): File? {

        val fileToConvert = File(fileUriPath)
        val outFile = File(appFilesDir, "test.gif")
        outFile.delete()

        // Arguments for the preview GIF; the list is built but not run
        listOf("-ss", "1.0", "-t", "2.5", "-i", fileToConvert.absolutePath, "-filter:v", "scale=200:-1",
            "-preset", "ultrafast", outFile.absolutePath)
        return null
    }

    /**
     * Deletes test.gif, records its path under the local-GIF preference, and returns an empty key
     * with width and height both 1.
     */
    private suspend fun uploadGifVideo(filePath: String, randomVideoId: String, gifAWSLocalPrefPath: String): Triple<String, Int, Int> {

        val fileToConvert = File(filePath)
        val outFile = File(appFilesDir, "test.gif")
        outFile.delete()

        Preferences.save(appContext, gifAWSLocalPrefPath, outFile.path)

        // Arguments for the preview GIF; the list is built but not run
        listOf("-ss", "1.0", "-t", "2.5", "-i", fileToConvert.absolutePath, "-filter:v", "scale=200:-1",
            "-preset", "ultrafast", outFile.absolutePath)
        val dimensions = Triple("",1, 1)
        return dimensions
    }

    /**
     * Extracts the audio of the video into sound.mp3 with AudioExtractor, saves its local path,
     * and then uploads it under "AudioMP3/android/<id>.mp3".
     */
    private suspend fun uploadVideoSound(filePath: String, randomVideoId: String, audioAWSLocalPrefPath: String): String?  {

        val videoToConvert = File(filePath)
        val outPutAudioFile = File(appFilesDir, "sound.mp3")
        try {
            Log.d("VideoUploadService","Audio conversion started.")
            val extractor = AudioExtractor()
            extractor.genVideoUsingMuxer(videoToConvert.absolutePath, outPutAudioFile.absolutePath, -1, -1, true, false)
            Log.d("VideoUploadService","Audio conversion end")
            // The local path is saved before the upload so the file is known for deletion even if
            // the upload throws.
            Preferences.save(appContext, audioAWSLocalPrefPath, outPutAudioFile.path)
            val keyPath = "AudioMP3/android/$randomVideoId.mp3"
            Log.d(TAG, "Audio upload started at: $keyPath")
            val uploader = createUploader(keyPath, outPutAudioFile, appContext)
            activeS3Uploader = uploader
            // The result may be null, which getAWSAudioPath passes through unchanged.
            return uploader.startUploadingFile()
        }catch (e: Exception) {
            Log.d(TAG, "Audio conversion broke.")
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Sends the uploaded keys and post details as a form map. Only a status of "true" counts as
     * success and triggers removal of the cached preferences and generated files.
     */
    private suspend fun makeVideoAPICall(videoUrl: String, imageUrl: String, gifUrl: String,
                                   audioPath: String,
                                   gifHeight: Int,
                                   gifWidth: Int,
                                   isMusicChecked: Boolean,
                                   videoDescription: String,
                                   friendStatus: String,
                                   challengeStatus: String,
                                   friendUserId:  String,
                                   challengeUserId: String,
                                   tagUserId: String,
                                   categoryId: String,
                                   videoPrefPath: String,
                                   imagePrefPath: String,
                                   gifPrefPath: String,
                                   audioPrefPath: String,
                                   widthPrefPath: String,
                                   heightPrefPath: String,
                                   localImagePath: String,
                                   localGifPath: String,
                                   localAudioPath: String) {

        // The API receives the music choice as the string "1" or "0".
        var isAudioAllowed = ""
        if (isMusicChecked) {
            isAudioAllowed = "1"
        } else {
            isAudioAllowed = "0"
        }

        val uploadMap = HashMap<String, String>()
        uploadMap["user_id"] = Preferences.get(appContext, Preferences.KEY_USER_ID)
        uploadMap["video_describe"] = videoDescription
        uploadMap["share_with_option"] = friendStatus
        uploadMap["challange_with_option"] = challengeStatus
        uploadMap["share_people_id"] = friendUserId
        uploadMap["challange_people_id"] = challengeUserId
        uploadMap["type"] = "user"
        uploadMap["tag_people_id"] = tagUserId
        uploadMap["category"] = categoryId
        // Height and width go as decimal strings, such as "1" and "1" when they come from
        // uploadGifVideo.
        uploadMap["height_gif"] = gifHeight.toString()
        uploadMap["width_gif"] = gifWidth.toString()
        uploadMap["video_upload"] = videoUrl
        uploadMap["video_preview_image"] = imageUrl
        uploadMap["gif_video"] = gifUrl
        uploadMap["audio_url"] = audioPath
        // short_video receives the same value as video_upload.
        uploadMap["short_video"] = videoUrl
        uploadMap["uploaded_from"] = "android"
        uploadMap["audio_permission"] = isAudioAllowed

        try {
            // The cast throws ClassCastException when the repository returns another type, and the
            // catch below logs it.
            val uploadResult = repository.uploadVideo(uploadMap) as VideoUploadResponse
            Log.e(TAG, "uploadResult : $uploadResult")
            // Any other status leaves the preferences in place, so a later call for the same id
            // reuses the stored keys.
            if (uploadResult.status == "true") {
                deleteFilesAndPref(videoPrefPath, imagePrefPath, gifPrefPath, audioPrefPath,
                    widthPrefPath, heightPrefPath, localImagePath, localGifPath, localAudioPath)
                deleteGeneratedFiles(localImagePath, localGifPath, localAudioPath)
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "uploadResult exception : ${e.message}")
        }
    }

    /**
     * Removes every per-video preference key, both the S3 keys and the entries that name local
     * files.
     */
    private fun deleteFilesAndPref(videoPrefPath: String, imagePrefPath: String, gifPrefPath: String,
                                   audioPrefPath: String, widthPrefPath: String, heightPrefPath: String, localImagePrefPath: String,
                                   localGifPath: String, localAudioPath: String
    ) {
        Preferences.remove(appContext, videoPrefPath)
        Preferences.remove(appContext, imagePrefPath)
        Preferences.remove(appContext, gifPrefPath)
        Preferences.remove(appContext, audioPrefPath)
        Preferences.remove(appContext, widthPrefPath)
        Preferences.remove(appContext, heightPrefPath)

        Preferences.remove(appContext, localImagePrefPath)
        Preferences.remove(appContext, localGifPath)
        Preferences.remove(appContext, localAudioPath)
    }

    /**
     * Each path is handled on its own, so a missing file does not stop the others from being
     * deleted.
     */
    private fun deleteGeneratedFiles(localImagePath: String, localGifPath: String, localAudioPath: String) {
        deleteFile(localImagePath)
        deleteFile(localGifPath)
        deleteFile(localAudioPath)
    }

    /**
     * Only logs the outcome; the caller is never told whether the delete failed.
     */
    private fun deleteFile(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            val deleted = file.delete()
            if(deleted) {
                Log.d(TAG,"File deleted successfully")
            } else {
                Log.d(TAG,"Unable to delete the file")
            }
        } else {
            Log.d(TAG,"File does not exist")
        }
    }

    /**
     * The file must be a decodable image: decodeFile returns null otherwise, and assigning null to
     * the non-null Bitmap throws.
     */
    private fun getVideoWidthOrHeight(file: File): Pair<Int, Int> {
        val bmp: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
        return Pair(bmp.width, bmp.height)
    }

    /**
     * Delegates to the worker's onStopped callback.
     */
    private fun cancelWorker() {
        onStopped()
    }

    /**
     * EventBus calls this in its default POSTING mode, on the thread that posted the event; it
     * removes the notification before stopping the worker.
     */
    @Subscribe
    fun onEvent(event: VideoUploadPauseEvent) {

        val message = event.message
        Log.e(TAG, "OnEvent : $message")
        VideoUploadNotificationUseCase.cancelNotification(appContext, notificationId)
        cancelWorker()
    }
}
