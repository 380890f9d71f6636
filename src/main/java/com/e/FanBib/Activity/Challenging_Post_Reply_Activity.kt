/*
 * Lets a user answer a challenge post with a video of their own. onCreate reads the post id and
 * related extras, asks for camera and storage permissions, loads the challenged post's header
 * through ShowData, and wires pickers whose result reaches onActivityResult, which records the
 * video path and starts a background compression. Posting checks the description and a six-minute
 * limit, hands the file to UploadService and shows a blocking dialog that
 * Challenge_Video_Upload_Api later closes. The S3 upload methods each stamp a shared time field
 * before building their object key, and Challenge_Video_Upload_Api rebuilds the media URLs from
 * those same fields and fileUrl. Typing in the description counts characters and turns each #word
 * into a hashtag search that fills a suggestion list.
 */
package com.e.FanBib.Activity

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.e.FanBib.Adapter.Hastag_List_Adapter
import com.e.FanBib.DataBase.UploadService
import com.e.FanBib.R
import com.e.FanBib.Response.AddChallengeVideoResponse
import com.e.FanBib.Response.Challenge_Reply_Response
import com.e.FanBib.Response.HashTagSearchListData
import com.e.FanBib.Response.HashTagSearchResponse
import com.e.FanBib.Utils.AudioExtractor
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.Utils.Utils
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.ApiInterface
import com.google.firebase.analytics.FirebaseAnalytics
import com.iceteck.silicompressorr.SiliCompressor
import com.karan.churi.PermissionManager.PermissionManager
import com.skyhope.showmoretextview.ShowMoreTextView
import com.squareup.picasso.Picasso

import java.io.File
import java.io.IOException
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.regex.Pattern

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Challenging_Post_Reply_Activity : AppCompatActivity() {
    /**
     * Millisecond timestamps that become part of S3 object keys; each upload method sets its own
     * field just before uploading, and Challenge_Video_Upload_Api reads ImageTime, GifTime and
     * SoundTime again to build the matching URLs, so these values must not change between an
     * upload and the API call.
     */
    var MainTime: Long = 0
    var ImageTime: Long = 0
    var ShortTime: Long = 0

    /**
     * Name produced by Utils.getMD5Format from the local video path when posting; it forms the
     * main and short video URLs in Challenge_Video_Upload_Api.
     */
    var fileUrl: String = ""
    var challengeId: String= ""
    var url:String ="";
    var username: String = ""
    var userid: String=""
    /**
     * Kept as a field so that listeners, callbacks and inner tasks can use the activity as a
     * Context without qualifying this.
     */
    internal var context: Context = this@Challenging_Post_Reply_Activity
    /**
     * Filled by ShowData; until that response arrives these hold a single space, and the profile
     * and video click handlers pass on whatever value is present at that moment.
     */
    internal var otheruserid: String = " "
    internal var profileImage: String = " "
    internal var type: String = " "

    var GifTime    :Long =0
    var SoundTime  :Long =0
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Listens for the upload-state broadcast that onPostCreate registers and onDestroy unregisters.
     */
    private val uploadStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Acts only at exactly 100 percent; intermediate progress broadcasts are ignored. The
            // extras must be present, because the !! throws on an intent that has none.
            if (intent.extras!!.getInt("percent") == 100) {

                // All four time fields get the same instant, so any URL built from them afterwards
                // shares one timestamp.
                val cal = Calendar.getInstance()
                MainTime    = cal.timeInMillis
                ImageTime   = cal.timeInMillis
                ShortTime   = cal.timeInMillis
                GifTime     = cal.timeInMillis

                val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                var fileName: String? = null
                var file: File
                // Picks a GIF name in the public Movies folder that does not exist yet: first
                // <timestamp>GifVideo.gif, then <timestamp>GifVideo1.gif, GifVideo2.gif and so on
                // until a free name is found.
                var i = 0
                val timeStamp = Calendar.getInstance().timeInMillis
                fileName = timeStamp.toString() + "GifVideo"
                file = File(path, "$fileName.gif")
                while (file.exists()) {
                    i++
                    file = File(path, fileName + i + ".gif")
                }

                // The output path uses seconds, not milliseconds. At 1234567 ms it becomes
                // Output1234.gif inside the app's "Output" external files folder, and it is later
                // removed by deleteFiles once the post succeeds.
                val mediaStorageDir = File(context.getExternalFilesDir("Output").toString())
                val mediaFile = File(mediaStorageDir.path + File.separator + "Output" +
                        System.currentTimeMillis() / 1000 + ".gif")
                outputGifPath = mediaFile.absolutePath

                // The video is stored: register the reply, whose callback closes the dialog.
                Challenge_Video_Upload_Api()
            }
        }
    }

    /**
     * Created in the post button handler or in DownloadFileFromURL.onPreExecute. Every hide or
     * dismiss call in the upload and API callbacks assumes one of those ran first, because reading
     * a lateinit before assignment throws.
     */
    lateinit var progressBar: ProgressDialog

    lateinit var permissionManager: PermissionManager
    lateinit var tv_previewProfile: TextView
    lateinit var rv_hastagview: RecyclerView
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var gallery_image: ImageView
    lateinit var btn_post_video: Button
    lateinit var camera_image: ImageView
    lateinit var compressionMsg: RelativeLayout
    lateinit var tv_char: TextView
    lateinit var progressbar: ProgressBar
    lateinit var description: EditText
    lateinit var img_close: ImageView;
    lateinit var see_video: Button
    lateinit var mypreriewVideo: TextView
    lateinit var image_profile: ImageView
    lateinit var date: TextView
    lateinit var name: TextView
    lateinit var video_discription: ShowMoreTextView
    lateinit var btn_add_video: Button
    lateinit var btn_change_video: Button
    /**
     * Content URI of the picked or recorded video, set in onActivityResult and read for the
     * duration check, the compression task and the preview screen.
     */
    var SelectedVideo: Uri? = null
    private var radioGroup: RadioGroup? = null
    private var radioButton: RadioButton? = null
    /**
     * A non-null VideoFile is the post button's signal that a video was chosen; it is set only in
     * onActivityResult.
     */
    var VideoFile: File? = null
    var ImageFile: File? = null;
    var Video_thumb: Bitmap? = null
    var filePathShort:String ="";
    var filePathMain:String ="";
    var filePathGIF:String ="";
    var filePathImage:String ="";




    /**
     * One request code serves both camera capture and gallery pick, so onActivityResult treats
     * both sources the same way.
     */
    private var IMAGE_PICKER_SELECT: Int = 100
    /**
     * Length of the most recent #word without the '#', passed to Hastag_List_Adapter with every
     * new suggestion list.
     */
    var lastcout: Int = 0
    var rv_hash_tag_recyclerview: RecyclerView.Adapter<*>? = null

    /**
     * File-system path resolved by Utils.getPath; it is the source for upload, audio extraction
     * and the fileUrl name.
     */
    var yourRealPath: String? = null
    var h: Int = 0
    var w: Int = 0
    /**
     * A single space when no "postId" extra arrives; ShowData and the reply API send this value as
     * post_id.
     */
    var postId:String=" "
    var CompressfilePath:String=" "
    var intValue: Int = 0
    companion object {

        private val TAG = "Challenging_Post_Reply_"
    }
    var text:String=" "
    /**
     * Sent as text in the reply request; string concatenation turns them into the word null while
     * they are unset.
     */
    var height_gif:Float?=null
    var width_gif:Float?=null


    var accessKey = ""
    var secretKey = ""
    /**
     * Paths of generated local files, each deleted after a successful reply post.
     */
    var outputGifPath =""
    var soundPath="";


    /**
     * Reads the extras, requests permissions, binds the views, then calls ShowData to load the
     * header and attaches all click and text listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenging__post__reply_)
        // Each extra overwrites its default only when present, so a missing extra leaves the value
        // set in the field declaration.
        if (intent.getStringExtra("challengeId") != null) {
            challengeId = intent.getStringExtra("challengeId")!!
        }
        if (intent.getStringExtra("postId") != null) {
            postId = intent.getStringExtra("postId")!!
        }
        if (intent.getStringExtra("type") != null) {
            type = intent.getStringExtra("type")!!
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // The key "possition" is spelled as the caller uses it; back() writes the same value back
        // under that key.
        intValue = intent.getIntExtra("possition", 0);

        // The anonymous PermissionManager supplies camera and external storage read and write
        // permissions; checkAndRequestPermissions then asks for whichever of them are not yet
        // granted.
        permissionManager =object : PermissionManager() {

            override fun setPermission(): MutableList<String> {

                var permissions: MutableList<String>
                permissions = ArrayList();
                permissions.add("android.permission.CAMERA")
                permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                return permissions;
            }
        }
        permissionManager.checkAndRequestPermissions(this);

        tv_previewProfile = findViewById(R.id.tv_previewProfile)
        rv_hastagview = findViewById(R.id.rv_hastagview)
        gallery_image = findViewById(R.id.gallery_image)
        btn_post_video = findViewById(R.id.btn_post_video)
        camera_image = findViewById(R.id.camera_image)
        radioGroup = findViewById(R.id.radio)
        compressionMsg = findViewById(R.id.compressionMsg)
        tv_char = findViewById(R.id.tv_char)
        progressbar = findViewById(R.id.progressbar)
        description = findViewById(R.id.description)
        see_video = findViewById(R.id.see_video)
        date = findViewById(R.id.date)
        name = findViewById(R.id.name)
        video_discription = findViewById(R.id.video_discription)
        btn_add_video = findViewById(R.id.btn_add_video)
        mypreriewVideo = findViewById(R.id.mypreriewVideo)
        image_profile = findViewById(R.id.image_profile)
        img_close = findViewById(R.id.img_close);
        mLayoutManager = LinearLayoutManager(context)
        rv_hastagview.layoutManager = mLayoutManager

        mypreriewVideo.visibility = View.GONE

        // Camera capture and gallery pick both use IMAGE_PICKER_SELECT, so onActivityResult cannot
        // tell them apart and needs only RESULT_OK and a data URI.
        camera_image.setOnClickListener {
            val takeGalleryIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            startActivityForResult(takeGalleryIntent, IMAGE_PICKER_SELECT)
        }

        gallery_image.setOnClickListener {
            val takeGalleryIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            )
            takeGalleryIntent.type = "video/*"
            startActivityForResult(takeGalleryIntent, IMAGE_PICKER_SELECT)
        }
        // Shown only while the description is empty; afterTextChanged switches it to a remaining
        // count.
        tv_char.text = "140 limit"
        description.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // Remaining characters equal 140 minus the current length. For example, 10 typed
                // characters show "130 Character left", and 150 characters show "-10 Character
                // left", since nothing here caps the input.
                val cout = 140 - s.length
                tv_char.text = "$cout Character left"
                // Clearing the field restores the "140 limit" label instead of showing "140
                // Character left".
                if (description.text.toString() == "") {
                    tv_char.text = "140 limit"
                }
                // Every edit rescans the whole text for hashtags, so each keystroke inside a #word
                // can fire another search request.
                parseText(s.toString())
                text=   s.toString()

            }
        })

        video_discription.setShowingLine(2)
        video_discription.addShowMoreText("Read More")
        video_discription.addShowLessText("Less")
        video_discription.setShowMoreColor(Color.BLACK);
        video_discription.setShowLessTextColor(Color.BLACK)
        ShowData()


        // Offers camera or gallery in a small dialog; each choice launches the same request as the
        // direct camera and gallery icons, then hides the dialog.
        btn_add_video.setOnClickListener {
            val alertDialog = AlertDialog.Builder(context)
            val factory = layoutInflater
            val my_view = factory.inflate(R.layout.video_uploading_layout, null)
            val ll_camera: LinearLayout = my_view.findViewById(R.id.ll_camera)
            val ll_gallery: LinearLayout = my_view.findViewById(R.id.ll_gallery)
            alertDialog.setView(my_view)
            val dialog = alertDialog.create()
            dialog.show()
            ll_camera.setOnClickListener {
                val takeGalleryIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                startActivityForResult(takeGalleryIntent, IMAGE_PICKER_SELECT)
                dialog.hide()
            }
            ll_gallery.setOnClickListener {
                val takeGalleryIntent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                )
                takeGalleryIntent.type = "video/*"
                startActivityForResult(takeGalleryIntent, IMAGE_PICKER_SELECT)
                dialog.hide()
            }

        }

        // otheruserid comes from ShowData, so this opens the challenger's profile only after that
        // response has loaded.
        image_profile.setOnClickListener {
            val intent =Intent(context,OtherProfileActivity::class.java)
            intent.putExtra("otherUserid",otheruserid)
            intent.putExtra("type", "response")
            startActivity(intent)
        }
        // Forwards the post data that ShowData stored, together with whatever the name and
        // description views show at the moment of the click.
        see_video.setOnClickListener {
            val intent = Intent(context, Video_DetailsScreen::class.java)
            intent.putExtra("url", url)
            intent.putExtra("post_id", postId)
            intent.putExtra("profileImage", profileImage)
            intent.putExtra("name", this.name.text.toString())
            intent.putExtra("description", video_discription.text.toString())
            intent.putExtra("username", username);
            startActivity(intent)

        }

        btn_post_video.setOnClickListener {

            // Checks run in order: an empty description is reported first, then a missing video,
            // and only then is the duration read.
            if(description.text.toString()==""){
                Toast.makeText(context,"Please write a description",Toast.LENGTH_SHORT).show()
            }else if(VideoFile==null){
                Toast.makeText(context,"Please select video",Toast.LENGTH_SHORT).show()
            }else {
                val retriever = MediaMetadataRetriever()
                // Reads the duration in milliseconds from the metadata of SelectedVideo; the !!
                // requires the retriever to return a duration value.
                retriever.setDataSource(context, SelectedVideo)
                val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                val timeInMillisec = time!!.toLong()
                val duration = Math.round((timeInMillisec / 1000).toFloat()).toLong()
                // The limit of 360000 ms is six minutes, inclusive: a clip of 360000 ms is
                // accepted, while one of 360001 ms gets the toast.
                if (timeInMillisec <= 360000) {
                    // fileUrl must be set before Challenge_Video_Upload_Api runs, because the main
                    // and short video URLs are built from it.
                    fileUrl = Utils.getMD5Format(yourRealPath);
                    // UploadService receives the local path and the object name; its progress
                    // comes back through the broadcast that uploadStateReceiver listens for.
                    val uploadIntent = Intent(this@Challenging_Post_Reply_Activity, UploadService::class.java)
                    uploadIntent.putExtra("file_path", yourRealPath)
                    uploadIntent.putExtra("ARG_OBJECT_S3", fileUrl)
                    startService(uploadIntent);
                    // Not cancelable, so the user stays on this screen until a callback hides the
                    // dialog, as Challenge_Video_Upload_Api does in both onResponse and onFailure.
                    progressBar = ProgressDialog(context)
                    progressBar.setMessage("Video uploading... Please wait..")
                    progressBar.isIndeterminate = false
                    progressBar.setCancelable(false)
                    progressBar.show()

                } else {
                    Toast.makeText(
                        context,
                        "You can't upload video greater than 6 minutes",
                        Toast.LENGTH_SHORT
                    ).show();

                }
            }

        }


        mypreriewVideo.setOnClickListener {
            val intent = Intent(context, VideoLessonDetailActivity::class.java)
            intent.putExtra("video_uri", SelectedVideo.toString())
            startActivity(intent)

        }

        img_close.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Background task that sends the picked file through uploadMainVIdeo and shows its own
     * blocking progress dialog first.
     */
    inner class DownloadFileFromURL : AsyncTask<String, String, String>() {
        override fun onPreExecute() {
            super.onPreExecute()
            println("Starting download")
            progressBar = ProgressDialog(context)
            progressBar.setMessage("Video uploading... Please wait..")
            progressBar.isIndeterminate = false
            progressBar.setCancelable(false)
            progressBar.show()
        }
        override fun doInBackground(vararg f_url: String?): String? {

            try {
                val yourFile = File(yourRealPath!!)
                // File size in KB (integer division by 1024) is only logged; for example,
                // 5,000,000 bytes logs 4882.
                val file_size = java.lang.Integer.parseInt(java.lang.String.valueOf(yourFile.length() / 1024))
                Log.e(TAG, "doInBackground: " + file_size)
                // uploadMainVIdeo only starts the transfer and returns, so doInBackground finishes
                // before the upload does; completion is handled by the transfer listener.
                uploadMainVIdeo("MainView/android", ".mp4", yourFile);
            } catch (e: java.lang.Exception) {
                Log.e("Error: ", e.message.toString())
            }

            return null
        }

        override fun onPostExecute(file_url: String?) {
        }
    }

    /**
     * The "false" flag makes VideoCompressAsyncTask use the Uri overload of compressVideo; the
     * destination is the app's private files directory.
     */
    private fun doCompress(selectedVideo: Uri?, f: File) {
        VideoCompressAsyncTask(this).execute("false", selectedVideo.toString(), f.path)
    }
    /**
     * Splits the text on spaces and periods and starts a hashtag search for every token that
     * begins with '#'. For "hi #fun.go" the tokens are "hi", "#fun" and "go": only "fun" is
     * searched (lastcout = 3), and the list visibility ends up as set by the last token, here
     * GONE.
     */
    private fun parseText(text: String) {
        val str = Pattern.compile("[ \\.]").split(text)
        for (i in str.indices) {
            // The isNotEmpty check guards against the empty tokens that two separators in a row
            // produce, such as "a  b" or "a..b".
            if (str[i].isNotEmpty() && str[i][0] == '#') {
                val word = str[i].substring(1)
                lastcout = word.length
                rv_hastagview.visibility = View.VISIBLE
                AccountSearch(word)
            } else {
                rv_hastagview.visibility = View.GONE
            }
        }
    }
    /**
     * Uploads the file to S3 under keyname/<MainTime><s>, for example "MainView/android/1234.mp4"
     * when MainTime is 1234, then posts the reply once the transfer completes.
     */
    fun uploadMainVIdeo(keyname: String, s: String, file: File) {
        MainTime = Calendar.getInstance().timeInMillis;
        // Access and secret keys come from Preferences on every call, so they must already be
        // saved before any upload starts.
        val credentials = BasicAWSCredentials(Preferences.get(context,"key_access_key")
        ,Preferences.get(context,"key_secret_key"))
        val s3Client = AmazonS3Client(credentials)
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        UploadService.pointAtBackend(this@Challenging_Post_Reply_Activity, s3Client)
        val transferUtility  = TransferUtility(s3Client, context)
        val observer=transferUtility.upload("fanbib-videos", keyname+"/"+MainTime+s, file)
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Checks observer.state rather than the state parameter; after COMPLETED it calls
                // the reply API and hides the progress dialog.
                if (TransferState.COMPLETED == observer.state) {
                    Challenge_Video_Upload_Api()
                    progressBar.hide()
                }
            }
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            // On error the user sees the exception message and the dialog closes; the reply is not
            // posted.
            override fun onError(id: Int, ex: Exception) {
                Toast.makeText(context,ex.message,Toast.LENGTH_SHORT).show()
                progressBar.hide()
            }
        })
    }

    /**
     * Same transfer pattern as uploadMainVIdeo, keyed on ImageTime; when it completes it calls the
     * reply API but leaves the dialog to that API's callbacks.
     */
    fun uploadImageVIdeo(keyname: String, s: String, file: File) {
        ImageTime = Calendar.getInstance().timeInMillis;
        val credentials = BasicAWSCredentials(Preferences.get(context,"key_access_key")
            ,Preferences.get(context,"key_secret_key"))
        val s3Client = AmazonS3Client(credentials)
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        UploadService.pointAtBackend(this@Challenging_Post_Reply_Activity, s3Client)
        val transferUtility  = TransferUtility(s3Client, context)
        val observer=transferUtility.upload("fanbib-videos", keyname+"/"+ImageTime+s, file)
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED == observer.state) {
                    Challenge_Video_Upload_Api()
                }
            }
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            override fun onError(id: Int, ex: Exception) {
                Toast.makeText(context,ex.message,Toast.LENGTH_SHORT).show()
                progressBar.hide()
            }
        })
    }
    /**
     * Decodes the file as a bitmap and returns its width when type equals "width", otherwise its
     * height, so any other string yields the height.
     */
    fun getVideoWidthOrHeight(file: File, type:String):Int {
        val bitmap = BitmapFactory.decodeFile(file.getAbsolutePath())

        if (type.equals("width")) {
            return bitmap.width
        } else {
            return bitmap.height
        }


    }


    /**
     * Uploads a GIF keyed on GifTime. When the transfer completes, it extracts the video's audio
     * to a new MP3 in the public Music folder and passes that file to uploadSoundVIdeo, which
     * chains the steps: GIF, then sound.
     */
    fun uploadGifVIdeo(keyname: String, s: String, file: File) {
        GifTime= Calendar.getInstance().timeInMillis;
        val credentials = BasicAWSCredentials(Preferences.get(context,"key_access_key")
            ,Preferences.get(context,"key_secret_key"))
        val s3Client = AmazonS3Client(credentials)
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        UploadService.pointAtBackend(this@Challenging_Post_Reply_Activity, s3Client)
        val transferUtility  = TransferUtility(s3Client, context)
        val observer=transferUtility.upload("fanbib-videos", keyname+"/"+GifTime+s, file)
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED == observer.state) {

                    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                    var fileName: String? = null
                    var file: File
                    var i = 0
                    val timeStamp = Calendar.getInstance().timeInMillis
                    fileName = timeStamp.toString() + "sound"
                    file = File(path, "$fileName.mp3")
                    // The same free-name search as the receiver uses: <timestamp>sound.mp3, then
                    // <timestamp>sound1.mp3 and so on.
                    while (file.exists()) {
                        i++
                        file = File(path, fileName + i + ".mp3")
                    }
                    var filePath: String =file.getAbsolutePath();
                    // Stored so that a successful reply post can delete the extracted MP3
                    // afterwards.
                    soundPath= file.getAbsolutePath();
                    var e1: IOException? = null
                    try {
                        val audioExtractor = AudioExtractor()
                        // Extracts the audio track from yourRealPath into filePath. An IOException
                        // is only printed, and the upload below still runs with whatever file
                        // exists at that path.
                        audioExtractor.genVideoUsingMuxer(yourRealPath, filePath, -1, -1, true, false)
                    } catch (e: IOException) {
                        e1 = e
                        e1!!.printStackTrace()

                    }

                    uploadSoundVIdeo("AudioMP3/android", ".mp3", file)

                }
            }
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            override fun onError(id: Int, ex: Exception) {
                Toast.makeText(context,ex.message,Toast.LENGTH_SHORT).show()
                progressBar.dismiss()
            }
        })
    }


    /**
     * Uploads the MP3 keyed on SoundTime. When it completes, it reserves a free
     * <timestamp>extract_picture.png name in the public Pictures folder and records it in
     * filePathImage for later deletion.
     */
    fun uploadSoundVIdeo(keyname: String, s: String, file: File) {
        SoundTime= Calendar.getInstance().timeInMillis;
        val credentials = BasicAWSCredentials(Preferences.get(context,"key_access_key")
            ,Preferences.get(context,"key_secret_key"))
        val s3Client = AmazonS3Client(credentials)
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        UploadService.pointAtBackend(this@Challenging_Post_Reply_Activity, s3Client)
        val transferUtility  = TransferUtility(s3Client, context)
        val observer=transferUtility.upload("fanbib-videos", keyname+"/"+SoundTime+s, file)
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED == observer.state) {
                    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    var fileName: String? = null
                    var file: File
                    var i = 0
                    val timeStamp = Calendar.getInstance().timeInMillis
                    fileName = timeStamp.toString() + "extract_picture"
                    file = File(path, "$fileName.png")
                    // Adds 1, 2 and so on after the base name until no existing file matches, so
                    // an existing picture is never overwritten.
                    while (file.exists()) {
                        i++
                        file = File(path, fileName + i + ".png")
                    }
                    var filePath: String =file.getAbsolutePath();
                    filePathImage=file.absolutePath
                }
            }
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            override fun onError(id: Int, ex: Exception) {
                Toast.makeText(context,ex.message,Toast.LENGTH_SHORT).show()
                progressBar.dismiss()
            }
        })
    }

    /**
     * Uploads the short video keyed on ShortTime and calls the reply API on completion. Its error
     * toast uses a fixed message instead of the exception text.
     */
    fun uploadShorVIdeo(keyname: String, s: String, file: File) {
        ShortTime= Calendar.getInstance().timeInMillis;
        val credentials = BasicAWSCredentials(Preferences.get(context,"key_access_key")
            ,Preferences.get(context,"key_secret_key"))
        val s3Client = AmazonS3Client(credentials)
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        UploadService.pointAtBackend(this@Challenging_Post_Reply_Activity, s3Client)
        val transferUtility  = TransferUtility(s3Client, context)
        val observer=transferUtility.upload("fanbib-videos", keyname+"/"+ShortTime+s, file)
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED == observer.state) {
                    Challenge_Video_Upload_Api()
                }
            }
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            override fun onError(id: Int, ex: Exception) {
                Toast.makeText(context,"SHort videos Error",Toast.LENGTH_SHORT).show()
                progressBar.hide()
            }
        })
    }


    /**
     * Handles both the camera and the gallery result. Only RESULT_OK is acted on, so a cancelled
     * pick leaves the previous selection unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Resolves the URI to a real path twice: once wrapped as VideoFile, which enables
            // posting, and once kept as yourRealPath for the upload and the MD5-based name.
            SelectedVideo = data!!.data
            VideoFile = File(Utils.getPath(context, SelectedVideo))
            yourRealPath= Utils.getPath(context, SelectedVideo);
            mypreriewVideo.visibility = View.VISIBLE

            val filesDir = filesDir
            // Compression starts right away on selection, and compressionMsg stays visible until
            // the task finishes.
            doCompress(SelectedVideo,  filesDir)
        }
    }

    /**
     * Loads the challenged post by post_id and fills the header views. It also stores url,
     * profileImage, otheruserid, username and userid for the click handlers.
     */
    fun ShowData() {
        val map = HashMap<String, String>()
        map["post_id"] = postId;
        val apiService = ApiClient.getClient()!!.create(ApiInterface::class.java)
        val call = apiService.CallChallenge_Reply_Response(
            map
        )
        call.enqueue(object : Callback<Challenge_Reply_Response> {
            override fun onResponse(
                call: Call<Challenge_Reply_Response>,
                response: Response<Challenge_Reply_Response>
            ) {
                // A response without a body reaches the else branch.
                if (response.body()?.status == true) {
                    // The image is loaded only when the profile image is non-null and non-empty;
                    // otherwise the view keeps its layout default.
                    if (response.body()!!.challangeDetail.getProfileImage() != null && !response.body()!!.challangeDetail.getProfileImage().isEmpty()) {
                        Picasso.get().load(response.body()!!.challangeDetail.getProfileImage()).into(image_profile)
                    }

                    profileImage = response.body()!!.challangeDetail.getProfileImage()
                    otheruserid = response.body()!!.challangeDetail.userId
                    name.text = response.body()!!.challangeDetail.getName()
                    username=  response.body()!!.challangeDetail.getUserName();
                    date.text = response.body()!!.challangeDetail.getChallangeDate()
                    val text = response.body()!!.challangeDetail.getVideoDescribe()
                    video_discription.text = text
                    url = response.body()!!.challangeDetail.getVideo();
                    userid = response.body()!!.challangeDetail.userId;
                } else {
                    Toast.makeText(context, response.body()?.message ?: "Error occured server message", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<Challenge_Reply_Response>, t: Throwable) {
                Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show()
            }
        })
    }


    // Add challenge video post

    private fun Challenge_Video_Upload_Api() {
        // Builds and submits the reply. Every media URL is derived from fileUrl or a time field,
        // so those must hold the values used for the matching S3 keys.
        var audio_permission: String = "";
        // Expects a checked button in the group: a text of exactly "No" gives audio_permission
        // "0", and any other text gives "1".
        radioButton = findViewById<View>(radioGroup!!.checkedRadioButtonId) as RadioButton
        if (radioButton!!.text == "No") {
            audio_permission = "0";
        } else {
            audio_permission = "1";
        }
        val map = HashMap<String, String>()
        // challange_id and group_id are sent as empty strings; the reply is linked to the post
        // through post_id and type "response_post".
        map.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID))
        map.put("challange_id",  "");
        map.put("post_id",  postId);
        map.put("type", "response_post")
        map.put("is_public", "1")
        map.put("video_description", description.text.toString())
        map.put("uploaded_from", "android")
        map.put("group_id", "")
        map.put("height_gif",""+height_gif)
        map.put("width_gif",""+width_gif)
        // The main and short URLs both use fileUrl, while the preview, GIF and audio URLs use
        // ImageTime, GifTime and SoundTime. For example, GifTime 1234 gives
        // .../VideoGif/android/1234.gif. The bucket is served by the backend named in api_base_url.
        val media = getString(R.string.api_base_url) + "fanbib-videos/"
        map.put("video_upload",media+"MainView/android/"+fileUrl+".mp4")
        map.put("video_preview_image",media+"PreviewImage/android/"+ImageTime+".png")
        map.put("gif_video",media+"VideoGif/android/"+GifTime+".gif")
        map.put("audio_url",media+"AudioMP3/android/"+SoundTime+".mp3")
        map.put("short_video",media+"ShortVideo/android/"+fileUrl+".mp4")
        map.put("audio_permission",audio_permission)

        val apiService = ApiClient.getClient()!!.create(ApiInterface::class.java)
        val call = apiService.CallAddChallengeVideoResponse(map)
        call.enqueue(object : Callback<AddChallengeVideoResponse> {
            override fun onResponse(
                call: Call<AddChallengeVideoResponse>,
                response: Response<AddChallengeVideoResponse>
            ) {
                // The dialog is hidden before the status check, so it closes on both success and a
                // refused post.
                progressBar.hide()
                // status is compared as the string "true". Only on success are the generated local
                // files removed and the screen closed.
                if (response.body()?.status == "true") {
                    deleteFiles(filePathShort)
                    deleteFiles(filePathGIF)
                    deleteFiles(filePathImage)
                    deleteFiles(filePathMain)
                    deleteFiles(outputGifPath)
                    deleteFiles(soundPath)
                    Toast.makeText(context, response.body()!!.message, Toast.LENGTH_SHORT).show()
                    back()
                } else {
                    Toast.makeText(context, response.body()?.message ?: "Error occured server message", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<AddChallengeVideoResponse>, t: Throwable) {
                progressBar.hide()
                Toast.makeText(context, "" + t, Toast.LENGTH_SHORT).show()

            }
        })
    }

    /**
     * Deletes one file by path. A file that does not exist simply makes delete() return false, and
     * any exception is only logged.
     */
    private fun deleteFiles(inputPath: String){
        try {
            val fdelete = File(inputPath);
            fdelete.delete()
        } catch (e: Exception) {
            Log.e("tag", e.message.toString());
        }
    }

    /**
     * Puts the list position back on this activity's own intent under "possition" before leaving
     * through onBackPressed.
     */
    fun back() {
        intent.putExtra("possition",intValue)
        onBackPressed()
    }

    //// HasTag
    private fun AccountSearch(value: String) {
        // Searches hashtags by the word without its '#'. Each call is independent, so responses
        // can arrive in any order and the last one to arrive fills the list.
        val map = HashMap<String, String>()
        map.put("text", value)
        val apiService = ApiClient.getClient()!!.create(ApiInterface::class.java)
        val call = apiService.CallHashTagSearchResponse(
            map
        )
        call.enqueue(object : Callback<HashTagSearchResponse> {
            override fun onResponse(
                call: Call<HashTagSearchResponse>,
                response: Response<HashTagSearchResponse>
            ) {
                // A null body, or its data list, which may be null, goes on to setComment as null.
                setComment(response.body()?.data, value)
            }

            override fun onFailure(call: Call<HashTagSearchResponse>, t: Throwable) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Always installs a new Hastag_List_Adapter; a null or empty result gets an empty list, which
     * clears earlier suggestions. The adapter also receives the description field and lastcout.
     */
    private fun setComment(Mlist: List<HashTagSearchListData>?, value: String) {

        if (Mlist != null && Mlist.size > 0) {
            rv_hash_tag_recyclerview = Hastag_List_Adapter(context, Mlist, description, 1, lastcout, rv_hastagview)
            rv_hastagview.adapter = rv_hash_tag_recyclerview
        } else {
            val arrayList = ArrayList<HashTagSearchListData>()
            rv_hash_tag_recyclerview = Hastag_List_Adapter(context, arrayList, description, 1, lastcout, rv_hastagview)
            rv_hastagview.adapter = rv_hash_tag_recyclerview
        }
    }


    override fun onResume() {
        super.onResume()
        // Reports this screen to Firebase Analytics under a fixed screen name each time it
        // resumes.
        mFirebaseAnalytics!!.setCurrentScreen(this, "ChallengeMe Screen", this.javaClass.simpleName)

    }



    /**
     * Compresses the selected video off the main thread and shows compressionMsg while it runs.
     */
    private inner class VideoCompressAsyncTask internal constructor(var mContext: Context) : AsyncTask<String, String, String>() {


        override fun onPreExecute() {
            super.onPreExecute()
            compressionMsg.visibility = View.VISIBLE
        }


        override fun doInBackground(vararg paths: String): String? {
            var filePath: String? = null
            try {

                // paths[0] selects the overload: "true" treats paths[1] as a file path, and
                // anything else parses it as a URI. paths[2] is the destination directory.
                filePath = if (java.lang.Boolean.parseBoolean(paths[0])) {
                    SiliCompressor.with(mContext).compressVideo(paths[1], paths[2])
                } else {
                    SiliCompressor.with(mContext).compressVideo(Uri.parse(paths[1]), paths[2])
                }

            } catch (e: URISyntaxException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return filePath

        }


        /**
         * Hides the compression message and reads the compressed file's size; the returned path is
         * only logged. A failed compression gives null and only hides the message.
         */
        override fun onPostExecute(compressedFilePath: String?) {
            super.onPostExecute(compressedFilePath)
            if (compressedFilePath == null) {
                compressionMsg.visibility = View.GONE
                return
            }
            val imageFile = File(compressedFilePath)
            Log.e(TAG, "onPostExecute: "+Uri.fromFile(imageFile))
            compressionMsg.visibility = View.GONE
            val totalsize = imageFile.length()


        }
    }


    /**
     * Builds an argument list: seek to 1.0 s, take 2.5 s of input, scale to 200 px wide with the
     * height keeping the aspect ratio (-1), and use the ultrafast preset. The output path comes
     * last.
     */
    fun convertVideoToGIF(inputVideo: String, output: String): Array<String> {

        val cmdGIF: MutableList<String> = ArrayList()
        cmdGIF.add("-ss")
        cmdGIF.add("1.0")
        cmdGIF.add("-t")
        cmdGIF.add("2.5")
        cmdGIF.add("-i")
        cmdGIF.add(inputVideo)
        cmdGIF.add("-filter:v")
        cmdGIF.add("scale=200:-1")
        cmdGIF.add("-preset")
        cmdGIF.add("ultrafast")
        cmdGIF.add(output)

        return cmdGIF.toTypedArray()
    }

    /**
     * Registering in onPostCreate and unregistering in onDestroy keeps the two calls balanced;
     * skipping either one makes unregisterReceiver throw or leaks the receiver.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // register upload receiver
        val filter = IntentFilter()
        // The action string must match the one used by the sender of the upload-state broadcasts,
        // or onReceive never fires.
        filter.addAction("com.readystatesoftware.simpl3r.example.UPLOAD_STATE_CHANGED_ACTION")
        ContextCompat.registerReceiver(this, uploadStateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Unregisters before super.onDestroy, so a completion sent while the activity is stopped is
     * still seen.
     */
    override fun onDestroy() {
        unregisterReceiver(uploadStateReceiver)
        super.onDestroy()
    }



}
