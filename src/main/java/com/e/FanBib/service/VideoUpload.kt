/*
 * Uploads a video post on one background thread. It first uploads the given file under a random
 * remote name, then runs the image, GIF and audio steps one after another, and finally sends every
 * resulting path with the post's metadata in a single API request. Each step is a Callable invoked
 * directly with call() on the worker thread, so no step runs alongside another. Progress goes to
 * onUpdate as a fraction of five steps, and onComplete fires after the request returns. An
 * AtomicBoolean shared across threads is set by setMainVideoUploadComplete and polled by
 * uploadMainVideo.
 */
package com.e.FanBib.service

import android.util.Log
import com.e.FanBib.Utils.AudioExtractor
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.ApiInterface
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The GIF and image outputs use fixed names inside workingDirectory (test.gif, image.png), so each
 * run replaces the files left by the run before it; the audio uses a name unique to each run.
 */
class VideoUpload(private val uploaderFactory: UploaderFactory, private val workingDirectory: File) {
    /**
     * Written from any thread through setMainVideoUploadComplete and read by the polling loop in
     * uploadMainVideo; AtomicBoolean makes each change visible across threads.
     */
    private var isMainVideoUploadComplete = AtomicBoolean(false)

    /**
     * Returns the worker thread after it has been started, so a caller can join() it to wait for
     * onComplete. onUpdate and onComplete run on that worker thread, not on the caller's thread.
     * onComplete gets whether the server took the post.
     */
    fun init(
        fileToUpload: File,
        userId: String,
        description: String,
        shareOptions: String,
        challengeOptions: String,
        sharedPeopleId: String,
        challengeUserId: String,
        tagPeopleId: String,
        categoryId: String,
        isAllow: String,
        onUpdate: (Double)-> Unit, onComplete: (Boolean) -> Unit
    ): Thread {
        Log.d(TAG, "Started")
        return startUpload(
            fileToUpload,
            userId,
            description,
            shareOptions,
            challengeOptions,
            sharedPeopleId,
            challengeUserId,
            tagPeopleId,
            categoryId,
            isAllow,
            onUpdate,
            onComplete
        )
    }

    /**
     * Sets the completion flag after a ten-second delay on its own thread, which ends the polling
     * in uploadMainVideo without an outside signal.
     */
    private fun mockVideoUploadCompleted() {
        Thread {
            Thread.sleep(10000)
            setMainVideoUploadComplete()
        }.start()
    }

    /**
     * The default is true; passing false resets the flag, so a later poll in uploadMainVideo waits
     * again.
     */
    fun setMainVideoUploadComplete(value: Boolean = true) {
        this.isMainVideoUploadComplete.set(value)
    }

    private fun startUpload(fileToUpload: File, userId: String, description: String, shareOptions: String,
                            challengeOptions: String, sharedPeopleId: String, challengeUserId: String, tagPeopleId: String,
                            categoryId: String, isAllow: String, onUpdate: (Double) -> Unit, onComplete: (Boolean) -> Unit): Thread {
        // initialize a thread pool
        // there are 5 steps to run TODO: Make it easier to add / not add tasks.
        Executors.newFixedThreadPool(10)
        // Each of the five steps adds one to count, so onUpdate receives 0.2, 0.4, 0.6, 0.8 and
        // then 1.0 once the post is taken. Only the worker thread touches count.
        var count = 0.0
        var total = 5.0
        val thread = Thread {
            // start the main video upload
            val videoUpload = uploadMainVideoWithoutWaiting(fileToUpload)
            count += 1
            onUpdate(count / total)
            Log.d(TAG, "main worker thread complete. Adding the concurrent tasks. $videoUpload")
            // call() runs the Callable synchronously on this thread before the next step starts.
            val imageUpload = processImage(fileToUpload).call()
            count += 1
            onUpdate(count / total)
            val gifUpload = processGif(fileToUpload).call()
            count += 1
            onUpdate(count / total)
            val audioUpload = processAudio(fileToUpload).call()
            count += 1
            onUpdate(count / total)

            Log.d(TAG, gifUpload)
            Log.d(TAG, audioUpload)
            Log.d(TAG, imageUpload)
            // The literal "1" values are passed as the GIF height and width. An exception here or
            // in an earlier step ends the thread before onComplete runs, because only processAudio
            // and the main video upload catch their own errors. A refused post skips the last step,
            // so progress stays short of 1.0.
            val posted = doApiCall(userId, description, shareOptions, challengeOptions, sharedPeopleId, challengeUserId,
                tagPeopleId, categoryId, "1", "1", videoUpload,
                imageUpload, gifUpload, audioUpload, "", isAllow)

            if (posted) {
                count += 1
                onUpdate(count / total)
            }
            Log.d(TAG, "Completed the process")
            onComplete(posted)
        }
        thread.start()
        return thread
    }

    /**
     * The remote path has the form MainView/android/<uuid>.mp4. The string that uploader.start()
     * returns becomes the video_upload field.
     */
    private fun uploadMainVideoWithoutWaiting(fileToUpload: File): String {
        if (!fileToUpload.exists()) {
            return ""
        }
        Log.d(TAG, "started video upload")
        // unique remote file name
        val name = UUID.randomUUID().toString()
        val remotePath = "MainView/android/" + name + ".mp4"
        val uploader = uploaderFactory.create("fanbib-videos", remotePath, fileToUpload)

        // A transfer that throws, as on a network error, gives "" like one that fails, so the run
        // still reaches the post and onComplete.
        val videoPath = try { uploader.start() } catch (e: Exception) { "" }
        Log.d(TAG, "video uploaded")
        return videoPath
    }

    /**
     * Upload the main video.
     */
    private fun uploadMainVideo(fileToUpload: File): Callable<String> {
        // Uploads first and then checks the flag only after each two-second sleep. Because of
        // that, even a flag that is already true delays the result by at least two seconds.
        return Callable {
            val videoPath = uploadMainVideoWithoutWaiting(fileToUpload)

            var counter = 0
            // poll for the main upload to be complete
            do {
                Thread.sleep(2000L)
                counter += 1
                Log.d(TAG, "Checking for video upload $counter")
            } while (!isMainVideoUploadComplete.get())

            videoPath
        }
    }

    /**
     * Handle the GIF generation and upload.
     */
    private fun processGif(fileToUpload: File): Callable<String> {
        return Callable {
            Log.d(TAG, "Gif conversion started.")
            val fileName = "test.gif"

            // In the arguments below, "-ss 1.0 -t 2.5" selects a 2.5-second clip that starts one
            // second in, and "scale=200:-1" sets the width to 200 and keeps the height in
            // proportion. Deleting the destination first leaves no earlier file in its place.
            val destinationFile = File(workingDirectory, fileName)
            destinationFile.delete()

            // conversion arguments are built but not executed
            val commands = listOf(
                "-ss",
                "1.0",
                "-t",
                "2.5",
                "-i",
                fileToUpload.absolutePath,
                "-filter:v",
                "scale=200:-1",
                "-preset",
                "ultrafast",
                destinationFile.absolutePath
            )

            ""
        }
    }

    /**
     * Handle the audio conversion and upload.
     */
    private fun processAudio(fileToUpload: File): Callable<String> {
        return Callable {
            // Written into workingDirectory under a name unique to this run, removed after upload.
            val fileName = "sound.mp3" // TODO: rename this variable
            val destinationFile = File(workingDirectory, UUID.randomUUID().toString() + "-" + fileName)

            try {
                Log.d(TAG, "Audio conversion started.")
                // The extractor writes its output to destinationFile, and that file is what gets
                // uploaded below.
                val audioExtractor = AudioExtractor()
                // conversion to MP3 takes place here.
                audioExtractor.genVideoUsingMuxer(
                    fileToUpload.absolutePath,
                    destinationFile.absolutePath,
                    -1,
                    -1,
                    true,
                    false
                )

                Log.d(TAG, "Audio conversion end")
                // upload audio
                val name = UUID.randomUUID().toString()
                // A random UUID name keeps one upload's audio from replacing another's under the
                // same prefix.
                val remotePath = "AudioMP3/android/" + name + ".mp3"
                Log.d(TAG, "Audio upload started at: $remotePath")

                val uploader = uploaderFactory.create(
                    "fanbib-videos",
                    remotePath,
                    destinationFile)
                val uploadPath = uploader.start()
                Log.d(TAG, "Audio uploaded at: $remotePath")
                uploadPath
            } catch (e: Exception) {
                Log.d(TAG, "Audio conversion broke.")
                e.printStackTrace()
                ""
            } finally {
                destinationFile.delete()
            }
        }
    }

    /**
     * Only removes image.png from workingDirectory. The empty string it returns is sent as
     * video_preview_image.
     */
    private fun processImage(fileToUpload: File): Callable<String> {
        return Callable {
            val fileName = "image.png"
            val destinationFile = File(workingDirectory, fileName)
            destinationFile.delete()

            ""
        }
    }

    /**
     * Returns fixed text. startUpload passes an empty string as shortVideoUpload and does not use
     * this.
     */
    private fun processShortVideo(): Callable<String> {
        // TODO: Handle main video creation.
        return Callable {
            "Short Video"
        }
    }

    /**
     * The final API call
     */
    private fun doApiCall(
        userId: String,
        description: String,
        shareOptions: String,
        challengeOptions: String,
        sharedPeopleId: String,
        challengeUserId: String,
        tagPeopleId: String,
        categoryId: String,
        gifHeight: String,
        gifWidth: String,
        videoUpload: String,
        previewUpload: String,
        gifUpload: String,
        audioUpload: String,
        shortVideoUpload: String,
        isAllow: String
    ): Boolean {
        // assign the parameters
        val mParam = HashMap<String, String>()
        // The keys are the server's form field names and must keep their exact spelling.
        mParam["user_id"] = userId
        mParam["video_describe"] = description
        mParam["share_with_option"] = shareOptions
        mParam["challange_with_option"] = challengeOptions
        mParam["share_people_id"] = sharedPeopleId
        mParam["challange_people_id"] = challengeUserId
        mParam["type"] = "user"
        mParam["tag_people_id"] = tagPeopleId
        mParam["category"] = categoryId
        mParam["height_gif"] = gifHeight
        mParam["width_gif"] = gifWidth
        mParam["video_upload"] = videoUpload
        mParam["video_preview_image"] = previewUpload
        mParam["gif_video"] = gifUpload
        mParam["audio_url"] = audioUpload
        mParam["short_video"] = shortVideoUpload
        mParam["uploaded_from"] = "android"
        mParam["audio_permission"] = isAllow

        // Builds the Retrofit service each time doApiCall runs.
        val apiInterface = ApiClient.getClient().create(
            ApiInterface::class.java
        )
        // execute() is synchronous and blocks the worker thread. It throws IOException on a
        // network failure instead of returning. The post is taken only on a 2xx status whose
        // body says "true".
        val response = try {
            apiInterface.CallVideoUploadResponse(mParam).execute()
        } catch (e: IOException) {
            Log.d(TAG, "Video upload request failed.")
            return false
        }
        return response.isSuccessful && response.body()?.status == "true"
    }

    companion object {
        /**
         * Tag for every Log call in this class.
         */
        const val TAG = "VideoUploadService"
    }
}
