/*
 * Lets a user write a description for a group video, pick groups to challenge, people to tag and
 * people to share with, then upload the video and post its details. When the user presses the send
 * button, the activity checks the description and the duration, then starts UploadService with the
 * file path and an object key, and shows a blocking dialog. The service reports progress through a
 * broadcast that uploadStateReceiver handles. Each S3 helper sends one file and, once that
 * transfer completes, either calls Video_Upload_Api or starts the next upload. The timestamp and
 * path fields are shared state: uploads write them, and Video_Upload_Api reads them into request
 * parameters and deletes the local files after the server accepts the post.
 */
package com.e.FanBib.Activity

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.e.FanBib.Adapter.Challenge_tag_Adapter
import com.e.FanBib.Adapter.Follow_GroupList_Adapter
import com.e.FanBib.Adapter.Hastag_List_Adapter
import com.e.FanBib.DataBase.UploadService
import com.e.FanBib.R
import com.e.FanBib.Response.FollowGroupsListData
import com.e.FanBib.Response.GetAllUserListData
import com.e.FanBib.Response.HashTagSearchListData
import com.e.FanBib.Response.HashTagSearchResponse
import com.e.FanBib.Response.VideoUploadResponse
import com.e.FanBib.Utils.AudioExtractor
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.Utils.Utils
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.ApiInterface
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the screen state in fields, not locals, because the S3 listeners, the Retrofit callbacks
 * and onActivityResult all run later and must read what earlier steps stored.
 */
class Preview_Group_Video_Add_Activity : AppCompatActivity() {

    /**
     * These companion members are static, so one reference exists for the whole process and other
     * classes can reach them by the class name; onCreate assigns each one before it is used.
     */
    companion object {
        private const val TAG = "Preview_Group_Video_Add"
        lateinit var ed_chalenges: TextView
        lateinit var ed_tags: TextView
        lateinit var linearLayout1: RecyclerView.LayoutManager
        lateinit var linearLayout2: RecyclerView.LayoutManager
        lateinit var linearLayout3: RecyclerView.LayoutManager
        lateinit var linearLayout_hash: RecyclerView.LayoutManager
        /**
         * This field is replaced with a new adapter each time setComment gets a hashtag search
         * result.
         */
        lateinit var rv_hash_tag_recyclerview: RecyclerView.Adapter<*>
        lateinit var rv_hastagview: RecyclerView
        lateinit var tv_friend: TextView
    }

    lateinit var mLayoutManager: LinearLayoutManager
    /**
     * This is assigned during construction, which works here only because every use of context
     * comes after onCreate has started.
     */
    var context: Context = this
    lateinit var img_close: ImageView
    lateinit var tv_hastag: TextView
     lateinit var tv_char: TextView
    lateinit var priv_video: ImageView
    lateinit var rv_challenge: RecyclerView
    lateinit var btn_video_preview: Button
    lateinit var rv_view: RecyclerView
    lateinit var rv_tag: RecyclerView
    lateinit var btn_signup: Button
    lateinit var description: EditText
    lateinit var follow_groupList_adapter: Follow_GroupList_Adapter
    lateinit var rv_Add_image_Adapters: RecyclerView.Adapter<*>
    lateinit var rv_category: RelativeLayout
    lateinit var rv_want_challenge: RelativeLayout
    lateinit var rv_want_tag: RelativeLayout
    lateinit var rv_want_view: RelativeLayout
    lateinit var tv_status: TextView
    lateinit var tv_status_challenge: TextView

    /**
     * Any of these paths that is set is deleted after the server reports success.
     */
    var filePathShort = ""
    var filePathMain = ""
    var filePathGIF = ""
    var filePathImage = ""
    var soundPath = ""

    /**
     * These milliseconds values serve as S3 object names and are also built into the
     * Video_Upload_Api parameters, so each one must be set before that call reads it.
     */
    var ShortTime: Long = 0
    var MainTime: Long = 0
    var ImageTime: Long = 0
    var GifTime: Long = 0
    var SoundTime: Long = 0
    /**
     * When true, the next tap on tv_hastag shows the suggestion list; each tap flips the value.
     */
    var HashStatus = true
    var text = ""
    /**
     * This keeps the last non-empty group id returned by the challenge picker and is sent as
     * opposite_group_id.
     */
    var Challenge_user_id = ""

    var Challenge_status: String? = ""
    var Tag_user_id: String? = ""
    var group_id: String? = ""

    /**
     * These stay null unless something sets them, and in that case both parameters carry the text
     * "null".
     */
    var width_gif: Float? = null
    var height_gif: Float? = null

    private lateinit var radioGroup: RadioGroup
    private var radioButton: RadioButton? = null

    lateinit var imgplay: ImageView
    /**
     * This holds the length of the last hashtag word searched, without its '#', and is passed to
     * Hastag_List_Adapter.
     */
    var lastcout = 0

    var Friends_user_id = ""
     /**
      * This is sent as share_with_option and starts as "public"; the friend picker's friendStatus
      * result replaces it, and that result may be null.
      */
     var Friends_status: String? = "public"

    var w = 0
    var h = 0
    var video :String? = " "
    var username :String? = " "
    var yourRealPath :String? = " "
    /**
     * This is the value Utils.getMD5Format gave for yourRealPath, set on send; it is the object
     * key handed to UploadService and is reused in the main and short video parameters.
     */
    var fileUrl :String = " "
    var CompressfilePath :String = " "


    /**
     * Each list is passed to its picker so the user's earlier choices appear there, and it is
     * replaced by the list the picker returns.
     */
    var selected_challenge_User: ArrayList<FollowGroupsListData> = ArrayList()
    var selected_Tag_User: ArrayList<GetAllUserListData> = ArrayList()
    var selected_Friends_User: ArrayList<GetAllUserListData> = ArrayList()


    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var progressbar: ProgressBar
    /**
     * Each send creates this dialog; an upload error or the API response closes it, and it cannot
     * be cancelled in between.
     */
    lateinit var progressBar: ProgressDialog

    /**
     * The receiver chooses this path once the upload reaches 100 percent, and the cleanup after
     * success deletes it.
     */
    var outputGifPath = ""

    // Once the upload service reports 100 percent, stamps the upload times, picks an output GIF path
    // and registers the post
    private val uploadStateReceiver = object : BroadcastReceiver() {
        override

        fun onReceive(context: Context, intent: Intent) {
            // The broadcast must carry extras, or the !! throws; "percent" reads as 0 when the key
            // is absent.
            val percent = intent.extras!!.getInt("percent")



            // Progress below 100 is ignored; at 100 all four times are set to the same instant.
            if(percent==100){
                val  c = Calendar.getInstance()
                 MainTime= c.timeInMillis
                 ImageTime= c.timeInMillis
                 ShortTime= c.timeInMillis
                 GifTime= c.timeInMillis
                // The loop picks the first free name: if "TGifVideo.gif" exists it tries
                // "TGifVideo1.gif", then "TGifVideo2.gif", and so on, where T is the current
                // milliseconds.
                val mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                val fname =  Calendar.getInstance().getTimeInMillis().toString()+"GifVideo"
                var file = File(mediaStorageDir, "$fname.gif")
                var i=0
                while (file.exists()){
                     i++
                    file = File(mediaStorageDir, fname+i+".gif")
                }

                // This path uses whole seconds, so at 12345678 seconds the file is
                // "Output12345678.gif" in the app's "Output" folder.
                val savedVideoFile = File(context.getExternalFilesDir("Output").toString())
                val outputFile =
                    File(savedVideoFile.path + File.separator + "Output" + System.currentTimeMillis() / 1000 + ".gif")
                outputGifPath = outputFile.absolutePath
                // The video is stored under fileUrl; the post is registered now.
                Video_Upload_Api()


            }
        }
    }
    var accessKey: String = ""
    var secretKey: String = ""
    /**
     * Binds the views, reads the launch extras, wires the listeners and sets up the three
     * selection grids; no upload starts until the send button is pressed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_upload_video)

        rv_want_challenge = findViewById(R.id.rv_want_challenge)
        tv_status_challenge = findViewById(R.id.tv_status_challenge)
        tv_hastag = findViewById(R.id.tv_hastag)
        rv_hastagview = findViewById(R.id.rv_hastagview)
        btn_video_preview = findViewById(R.id.btn_video_preview)
        rv_challenge = findViewById(R.id.rv_challenge)
        rv_want_view = findViewById(R.id.rv_want_view)
        description = findViewById(R.id.description)
        rv_want_tag = findViewById(R.id.rv_want_tag)
        rv_category = findViewById(R.id.rv_category)
        ed_chalenges = findViewById(R.id.ed_chalenges)
        ed_tags = findViewById(R.id.ed_tags)
        tv_friend = findViewById(R.id.tv_friend)
        tv_status = findViewById(R.id.tv_status)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        priv_video = findViewById(R.id.priv_video)


        progressbar = findViewById(R.id.progressbar)
        btn_signup = findViewById(R.id.btn_signup)
        rv_tag= findViewById(R.id.rv_tag)
        rv_view= findViewById(R.id.rv_view)
        imgplay= findViewById(R.id.imgplay)
        tv_char= findViewById(R.id.tv_char)
        img_close= findViewById(R.id.img_close)
        radioGroup = findViewById(R.id.radio)

        rv_category.visibility = View.GONE
        // Only the other form wires this button; here the play icon on the thumbnail opens the preview.
        btn_video_preview.visibility = View.GONE

        // video is a URI string used for playback and for reading the duration, while yourRealPath
        // is the file path sent to UploadService and the audio extractor.
        if(intent!=null){
            video= intent.getStringExtra("video")
        }
        if(intent!=null){
            group_id= intent.getStringExtra("group_id")
        }

        if(intent!=null){
            username= intent.getStringExtra("username")
        }
        if(intent!=null){
            yourRealPath= intent.getStringExtra("yourRealPath")
        }

        mLayoutManager = LinearLayoutManager(context)
        rv_hastagview.layoutManager = mLayoutManager
        tv_status_challenge.visibility=View.GONE

        // The counter starts from whatever text the field already holds, so an empty field shows
        // "140 limit".
        if (!description.text.toString().equals("")) {
            tv_char.text = "${140 - description.text.toString().length} Character left"
        } else {
            tv_char.text = "140 limit"
        }
        img_close.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                onBackPressed()
            }


        })

        // Every edit updates the counter, starts a hashtag search and copies the text into the
        // text field.
        description.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {

                // Typing 25 characters gives 115 and the label "115 Character left"; going past
                // 140 makes the count negative.
                var count: Int = 140 - (s.length)

                tv_char.setText("${count}" + " Character left")

                if (description.text.toString().equals("")) {
                    tv_char.text = "140 limit"
                }

                // This runs on every keystroke, so a word starting with '#' sends one server
                // search per change.
                parseText(s.toString())
                text = s.toString()


            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        // Tapping the label shows or hides the suggestion list; parseText may also change its
        // visibility while the user types.
        tv_hastag.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (HashStatus) {
                    rv_hastagview.visibility = View.VISIBLE
                    HashStatus = false
                } else {
                    rv_hastagview.visibility = View.GONE
                    HashStatus = true
                }

            }

        })


        // Each picker result is shown in its own grid of three columns.
        linearLayout1 = GridLayoutManager(context, 3)
        rv_challenge.layoutManager = linearLayout1
        linearLayout2 = GridLayoutManager(context, 3)
        rv_tag.layoutManager = linearLayout2
        linearLayout3 = GridLayoutManager(context, 3)
        rv_view.layoutManager = linearLayout3


        // The preview shows the bitmap held in Add_Group_Video_Activity.imageThum, so that field
        // must be set before this screen opens.
        priv_video.setImageBitmap(Add_Group_Video_Activity.imageThum)

        // Playback gets the video URI string, not the file path.
        imgplay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, VideoLessonDetailActivity::class.java)
                intent.putExtra("video_uri", video)
                startActivity(intent)
            }
        })

        // Request codes 1, 2 and 3 mark the challenge, tag and share pickers, and onActivityResult
        // uses the same numbers to tell the results apart.
        rv_want_challenge.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                val intent = Intent(context, AllFollowGroupsListActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("SelectedChallengeUser", selected_challenge_User)
                intent.putExtra("extra", bundle)
                startActivityForResult(intent, 1)

            }

        })
        rv_want_tag.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent(context, AllUserListActivityTag::class.java)
                val bundle = Bundle()
                bundle.putSerializable("SelectedTagUser", selected_Tag_User)
                intent.putExtra("extra", bundle)
                startActivityForResult(intent, 2)
            }

        })
        rv_want_view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                val intent = Intent(context, AllUserListActivityFriend::class.java)
                val bundle = Bundle()
                bundle.putSerializable("SelectedFriendUser", selected_Friends_User)
                intent.putExtra("extra", bundle)
                // An empty Challenge_status extra goes to the friend picker with the current
                // selection.
                intent.putExtra("Challenge_status","")

                startActivityForResult(intent, 3)
            }

        })

        // Send flow: a description is required, then the duration is checked, then UploadService
        // gets the file and this screen waits for its broadcast.
        btn_signup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                if (description.text.toString().equals("")) {
                    Toast.makeText(context, "Please write a discription", Toast.LENGTH_SHORT).show()
                } else {

                    var retriever = MediaMetadataRetriever()
                    // The duration is read from the video URI, so that URI must be readable
                    // through this context.
                    retriever.setDataSource(context, Uri.parse(video))
                    val time =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    retriever.release()
                    val timeInMilisecond = java.lang.Long.parseLong(time)
                    // Whole seconds come from integer division before rounding, so 125400 ms gives
                    // 125.
                    val duration = Math.round((timeInMilisecond / 1000).toDouble())

                    // Only videos up to 6 minutes are uploaded
                    if (timeInMilisecond <= 360000){

                    // The key is computed before the service starts, because the same value names
                    // the uploaded object and is later built into the main and short video
                    // parameters.
                    fileUrl = Utils.getMD5Format(yourRealPath)!!

                         // The service gets the local path and the object key, and it reports
                         // progress through the broadcast that uploadStateReceiver listens for.
                         val intent = Intent(this@Preview_Group_Video_Add_Activity, UploadService::class.java)
                        intent.putExtra("file_path",yourRealPath)
                        intent.putExtra("ARG_OBJECT_S3", fileUrl)
                        startService(intent)
                        progressBar = ProgressDialog(context)
                        progressBar.setMessage("Video uploading... Please wait..")
                        progressBar.setIndeterminate(false)
                        progressBar.setCancelable(false)
                        progressBar.show()

                } else {
                        Toast.makeText(context, "You can't upload video greater than 6 minutes", Toast.LENGTH_SHORT).show()
                    }
                }


            }

        })





    }




    // Searches hashtags for every word starting with '#'
    private fun parseText(text: String) {


        // The text is split at spaces and periods, so "go #fun.now" gives "go", "#fun" and "now".
        val matcherl = "[ \\.]".toPattern().split(text)
        for ((i, matched) in matcherl.withIndex()) {

            // Only a token whose first character is '#' starts a search, with the '#' removed;
            // "#fun" searches "fun" and sets lastcout to 3.
            if (matched.isNotEmpty() && matched[0] == '#') {
                val data = matched.substring(1)
                lastcout = data.length
                rv_hastagview.visibility = View.VISIBLE
                AccountSearch(data)

            } else {
                // Every token sets the visibility, so the last token decides it: in "#fun now" the
                // search still runs, but "now" hides the list.
                rv_hastagview.visibility = View.GONE
            }
        }

    }

    /**
     * Uploads the main file under "path/MainTime type", then calls Video_Upload_Api and hides the
     * dialog once the transfer completes.
     */
    fun uploadMainVIdeo(path: String, type: String, dest: File) {
        MainTime= Calendar.getInstance().timeInMillis
        // Each helper builds a new S3 client from the access and secret keys stored in
        // Preferences, in region US_EAST_1.
        val credentials = BasicAWSCredentials(Preferences.get(context,"key_access_key"), Preferences.get(context,"key_secret_key"))
        val s3Client = AmazonS3Client(credentials)
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        UploadService.pointAtBackend(this@Preview_Group_Video_Add_Activity, s3Client)

        val transferUtility = TransferUtility(s3Client, context)
        // With path "MainView/android" and type ".mp4", the key is
        // "MainView/android/<MainTime>.mp4" in bucket "media-bucket".
        val observer = transferUtility.upload(
            "media-bucket", "$path/$MainTime$type", dest
        )

        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // The check reads the observer's own state rather than the state argument, and
                // only COMPLETED triggers the next step.
                if (TransferState.COMPLETED.equals(observer.getState())) {
                    Video_Upload_Api()
                    progressBar.hide()

                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            override fun onError(id: Int, ex: Exception) {
                Toast.makeText(context,ex.message,Toast.LENGTH_SHORT).show()
                progressBar.dismiss()

            }
        }
        )

    }

    /**
     * Same flow as uploadMainVIdeo but keyed by ImageTime; completion calls Video_Upload_Api and
     * leaves the dialog open.
     */
    fun uploadImageVIdeo(path: String, type: String, dest: File) {
        ImageTime=Calendar.getInstance().timeInMillis

        val credentials = BasicAWSCredentials(Preferences.get(context,"key_access_key"), Preferences.get(context,"key_secret_key"))
        val s3Client = AmazonS3Client(credentials)
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        UploadService.pointAtBackend(this@Preview_Group_Video_Add_Activity, s3Client)

        val transferUtility = TransferUtility(s3Client, context)
        val observer = transferUtility.upload(
            "media-bucket", "$path/$ImageTime$type", dest
        )

        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED.equals(observer.getState())) {
                    Video_Upload_Api()

                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            override fun onError(id: Int, ex: Exception) {
                Toast.makeText(context,ex.message,Toast.LENGTH_SHORT).show()
                progressBar.dismiss()

            }
        }
        )

    }

    /**
     * Decodes the file as an image, so it needs a file that BitmapFactory can decode; any argument
     * other than "width" returns the height.
     */
    fun getVideoWidthOrHeight(file: File, widthOrHeight: String): Int {
        var bitmap = BitmapFactory.decodeFile(file.absolutePath)
        return  if (widthOrHeight.equals("width")) bitmap.width else bitmap.height
    }

    /**
     * Uploads the GIF keyed by GifTime; on completion it chains the audio step instead of calling
     * the API.
     */
    fun uploadGifVIdeo(path: String, type: String, dest: File) {

        GifTime=Calendar.getInstance().timeInMillis
        val credentials = BasicAWSCredentials(Preferences.get(context,"key_access_key"), Preferences.get(context,"key_secret_key"))
        val s3Client = AmazonS3Client(credentials)
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        UploadService.pointAtBackend(this@Preview_Group_Video_Add_Activity, s3Client)

        val transferUtility = TransferUtility(s3Client, context)
        val observer = transferUtility.upload(
            "media-bucket", "$path/$GifTime$type", dest
        )

        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // The work chains in order: the GIF upload completes, then the audio is extracted,
                // then the sound is uploaded.
                if (TransferState.COMPLETED.equals(observer.getState())) {
                    // Extracts the audio track to a unique mp3 file and uploads it
                    val  mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                    val fname =  Calendar.getInstance().getTimeInMillis().toString()+"sound"
                    var file = File(mediaStorageDir, "$fname.mp3")
                    var i=0
                    while (file.exists()){
                        i++
                        file = File(mediaStorageDir, fname+i+".mp3")
                    }

                    val inputVideoPath = yourRealPath
                    val outputAudioPath = file.absolutePath
                    soundPath = file.absolutePath

                    // A failed extraction only prints its stack trace, and the upload below still
                    // runs with the chosen file.
                    try {
                        val mExtractor = AudioExtractor()
                        mExtractor.genVideoUsingMuxer(inputVideoPath, outputAudioPath, -1, -1,
                            true, false)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }


                    // The sound goes under "AudioMP3/android/<SoundTime>.mp3", which matches the
                    // audio_url parameter.
                    uploadSoundVIdeo("AudioMP3/android", ".mp3", file)

                }}
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            override fun onError(id: Int, ex: Exception) {
                Toast.makeText(context,ex.message,Toast.LENGTH_SHORT).show()
                progressBar.dismiss()

            }
        }
        )

    }


    /**
     * Uploads the audio keyed by SoundTime; on completion it only picks a picture path and does
     * not call the API.
     */
    fun uploadSoundVIdeo(path: String, type: String, dest: File) {

        SoundTime=Calendar.getInstance().timeInMillis


        val credentials = BasicAWSCredentials(Preferences.get(context,"key_access_key"), Preferences.get(context,"key_secret_key"))

        val s3Client = AmazonS3Client(credentials)
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        UploadService.pointAtBackend(this@Preview_Group_Video_Add_Activity, s3Client)


        val transferUtility = TransferUtility(s3Client, context)
        val observer = transferUtility.upload(
            "media-bucket", "$path/$SoundTime$type", dest
        )


        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED.equals(observer.getState())) {

                    // Picks a unique png path for the extracted picture
                    val  mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    val fname =  Calendar.getInstance().getTimeInMillis().toString()+"extract_picture"
                    var file = File(mediaStorageDir, "$fname.png")
                    var i=0
                    while (file.exists()){
                        i++
                        file = File(mediaStorageDir, fname+i+".png")
                    }

                    val outputPictureUri = file.absolutePath
                    // Storing the path in filePathImage makes the cleanup after success delete
                    // that file.
                    filePathImage=file.absolutePath
                    val inputVideoPath = yourRealPath

                }

            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            override fun onError(id: Int, ex: Exception) {
                Toast.makeText(context,ex.message,Toast.LENGTH_SHORT).show()
                progressBar.dismiss()

            }
        }
        )

    }


    /**
     * Same flow as uploadImageVIdeo but keyed by ShortTime, with its own error toast.
     */
    fun uploadShorVIdeo(path : String , type: String, dest: File) {
        ShortTime=Calendar.getInstance().timeInMillis
        val credentials = BasicAWSCredentials(Preferences.get(context,"key_access_key"), Preferences.get(context,"key_secret_key"))
        val s3Client = AmazonS3Client(credentials)
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        UploadService.pointAtBackend(this@Preview_Group_Video_Add_Activity, s3Client)

        val transferUtility = TransferUtility(s3Client, context)
        val observer = transferUtility.upload(
            "media-bucket", "$path/$ShortTime$type", dest
        )

        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED.equals(observer.getState())) {
                    Video_Upload_Api()

                }
            }



            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            override fun onError(id: Int, ex: Exception) {
                Toast.makeText(context,"SHort videos Error",Toast.LENGTH_SHORT).show()
                progressBar.hide()



            }
        }
        )

    }

    /**
     * Builds the post parameters from the screen state and sends them; on success it deletes the
     * local files and opens the group profile.
     */
    private fun Video_Upload_Api() {
        // A radio button must be checked in radioGroup, or radioButton!! throws.
        radioButton = findViewById(radioGroup.checkedRadioButtonId)

        // The button labelled "No" sends audio_permission "0"; any other label sends "1".
        val soundStatus = if(radioButton!!.text.equals("No")) "0" else "1"
        val observableSource = ApiInterface::class.java
        val params = HashMap<String, String?>()
        params["user_id"] = Preferences.get(context, Preferences.KEY_USER_ID)
        params["video_describe"] = description.text.toString()
        params["share_with_option"] = Friends_status
        params["challange_with_option"] = Challenge_status
        params["share_people_id"] = Friends_user_id
        // challange_people_id is always sent empty, while the chosen group id travels as
        // opposite_group_id.
        params["challange_people_id"] = ""
        params["type"] = "group"
        params["tag_people_id"] = Tag_user_id
        params["opposite_group_id"] = Challenge_user_id
        params["my_group_id"] = group_id
        params["height_gif"] = "" + height_gif
        params["width_gif"] = width_gif.toString()
        // The main and short video entries both embed fileUrl, while the image, GIF and audio
        // entries embed ImageTime, GifTime and SoundTime, so those times must match the uploaded
        // objects.
        val s3 = getString(R.string.api_base_url)
        params["video_upload"] =
            s3 + UploadService.BUCKET + "/MainView/android/" + this.fileUrl + ".mp4"
        params["video_preview_image"] =
            s3 + "media-bucket/PreviewImage/android/$ImageTime.png"
        params["gif_video"] =
            s3 + "media-bucket/VideoGif/android/$GifTime.gif"
        params["audio_url"] =
            s3 + "media-bucket/AudioMP3/android/$SoundTime.mp3"
        params["short_video"] =
            s3 + "media-bucket/ShortVideo/android/" + this.fileUrl + ".mp4"
        params["uploaded_from"] = "android"
        params["audio_permission"] = soundStatus
        ApiClient.getClient().create(observableSource).CallVideoUploadResponse(params)
            .enqueue(object : Callback<VideoUploadResponse?> {
                override fun onResponse(
                    call: Call<VideoUploadResponse?>,
                    response: Response<VideoUploadResponse?>
                ) {

                    // The dialog closes on any response before the body is read.
                    progressBar.dismiss()
                    // Success means the body is present and its status equals the text "true".
                    if(response.body()?.status.equals("true")){
                        // Each local file is deleted on its own, so one failed delete does not
                        // stop the rest.
                        deleteFiles(filePathShort)
                        deleteFiles(filePathGIF)
                        deleteFiles(filePathImage)
                        deleteFiles(filePathMain)
                        deleteFiles(outputGifPath)
                        deleteFiles(soundPath)

                        val intent = Intent(context, Group_Profile_Screen::class.java)
                        intent.putExtra("groupId",group_id)
                        intent.putExtra("groupName",username)
                        intent.putExtra("type","0")
                        startActivity(intent)
                        // The profile screen starts first, then finishAffinity closes this
                        // activity and those below it in the task.
                        finishAffinity()

                        Toast.makeText(context, response.body()!!.getMessage(),Toast.LENGTH_SHORT).show()

                    }
                    else{
                        Toast.makeText(context, response.body()?.getMessage() ?: "",Toast.LENGTH_SHORT).show()
                    }


                }

                override fun onFailure(call: Call<VideoUploadResponse?>, t: Throwable) {
                    progressBar.dismiss()
                    Toast.makeText(context, "Error occurred check your internet connection",Toast.LENGTH_SHORT).show()            }

            })

    }


    /**
     * Deletes one path, ignores the boolean result and logs any exception thrown.
     */
    private fun deleteFiles(inputPath: String) {
        try {
            val file = File(inputPath)
            file.delete();
        } catch (e: java.lang.Exception) {
            Log.e("tag", e.message!!)
        }

    }

    /**
     * Sends the hashtag text without its '#' to the search endpoint and passes the result list to
     * setComment.
     */
    private fun AccountSearch(value: String){
        val observableSource = ApiInterface::class.java
         val params =HashMap<String,String>()
        params["text"] = value

        ApiClient.getClient().create(observableSource).CallHashTagSearchResponse(params).enqueue(
            object : Callback<HashTagSearchResponse?> {
                override fun onResponse(
                    call: Call<HashTagSearchResponse?>,
                    response: Response<HashTagSearchResponse?>
                ) {
                    // A null body clears the suggestions; a failed request only shows a toast and
                    // leaves the old suggestions.
                    setComment(response.body()?.data,value)
                }

                override fun onFailure(call: Call<HashTagSearchResponse?>, t: Throwable) {
                    Toast.makeText(context,"Error occured server message",Toast.LENGTH_SHORT).show()
                }

            }
        )

    }


    /**
     * A null or empty result still installs an adapter over an empty list, which clears the
     * suggestions from the previous search.
     */
    private fun setComment(Mlist: List<HashTagSearchListData>?, value: String) {

        if (Mlist!= null && Mlist!!.isNotEmpty()) {

            // The adapter gets the description field, the list view and lastcout alongside the
            // results.
            rv_hash_tag_recyclerview = Hastag_List_Adapter(context, Mlist,description,1,lastcout, rv_hastagview)
            rv_hastagview.adapter = rv_hash_tag_recyclerview

        } else {
            val Mlist: ArrayList<HashTagSearchListData> = ArrayList()

            rv_hash_tag_recyclerview = Hastag_List_Adapter(context, Mlist,description,1,lastcout, rv_hastagview)
            rv_hastagview.adapter = rv_hash_tag_recyclerview


        }
    }
    /**
     * Applies a picker's result by request code and ignores cancelled results; each branch
     * replaces the stored selection and rebinds its grid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 1) && (resultCode == RESULT_OK)) {
            // The challenge result must carry "Selected_Challenge_user" for the cast to succeed.
            selected_challenge_User = data?.getSerializableExtra("Selected_Challenge_user") as ArrayList<FollowGroupsListData>
            // Challenge_user_id changes only when the returned id is non-empty, so an empty result
            // keeps the previous group.
            if (data?.getStringExtra("Selected_challenge_user_id")!=null && !data?.getStringExtra("Selected_challenge_user_id")!!.isEmpty()) {
                Challenge_user_id = data?.getStringExtra("Selected_challenge_user_id").toString()
            }

            // Challenge_status is replaced even when the extra is null.
            Challenge_status= data!!.getStringExtra("Challengestatus")
            val capTxt_challenge = data!!.getStringExtra("capital")

                tv_status_challenge.text=capTxt_challenge
            follow_groupList_adapter = Follow_GroupList_Adapter(context, selected_challenge_User)
            rv_challenge.adapter = follow_groupList_adapter
            follow_groupList_adapter.notifyDataSetChanged()
        }
        if ((requestCode == 2) && (resultCode == RESULT_OK)) {
            selected_Tag_User = data?.getSerializableExtra("Selected_Tag_user") as ArrayList<GetAllUserListData>
            // Unlike the other ids, Tag_user_id is taken as returned, including null.
            Tag_user_id = data?.getStringExtra("Selected_Tag_user_id")

            rv_Add_image_Adapters = Challenge_tag_Adapter(context, selected_Tag_User)
            rv_tag.adapter = rv_Add_image_Adapters
            rv_Add_image_Adapters.notifyDataSetChanged()
        }
        if ((requestCode == 3) && (resultCode == RESULT_OK)) {
            // A missing friend list keeps the previous selection, and an empty id keeps the
            // previous Friends_user_id.
            if (data!!.getSerializableExtra("Selected_Friends_user")!= null) {
                selected_Friends_User = data!!.getSerializableExtra("Selected_Friends_user") as ArrayList<GetAllUserListData>
            }
            if (data!!.getStringExtra("Selected_Friends_user_id")!=null && !data?.getStringExtra("Selected_Friends_user_id")!!.isEmpty()) {
                Friends_user_id = data!!.getStringExtra("Selected_Friends_user_id").toString()

            }

            Friends_status= data?.getStringExtra("friendStatus")
            val capText_friend = data?.getStringExtra("capFriend")
            tv_status.text=capText_friend
            // The tag and friend grids share the rv_Add_image_Adapters field, so it points to
            // whichever one was set last.
            rv_Add_image_Adapters = Challenge_tag_Adapter(context, selected_Friends_User)
            rv_view.adapter = rv_Add_image_Adapters
        rv_Add_image_Adapters.notifyDataSetChanged()
        }
    }
    override fun onResume() {
        super.onResume()
        // Reports this screen to Firebase Analytics on each resume.
        mFirebaseAnalytics!!.setCurrentScreen(this, "PostGroupVideo Screen", this.javaClass.simpleName)

    }

    // Builds the ffmpeg arguments for a short scaled GIF of the video
    fun convertVideoToGIF(inputVideo: String, output: String): Array<String> {

        // Argument order matters: "-ss 1.0" before "-i" starts reading at 1 second, and "-t 2.5"
        // keeps 2.5 seconds.
        var cmd: MutableList<String> = ArrayList()
        cmd.add("-ss")
        cmd.add("1.0")
        cmd.add("-t")
        cmd.add("2.5")
        cmd.add("-i")
        cmd.add(inputVideo)
        cmd.add("-filter:v")
        // Width 200 with -1 keeps the aspect ratio, so a 1920x1080 video becomes about 200x113.
        cmd.add("scale=200:-1")
        cmd.add("-preset")
        cmd.add("ultrafast")
        cmd.add(output)
        return cmd.toTypedArray()
    }

    /**
     * The receiver listens from creation until onDestroy, so progress broadcasts sent while the
     * screen is stopped are still seen.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val filter = IntentFilter()
        filter.addAction("com.readystatesoftware.simpl3r.example.UPLOAD_STATE_CHANGED_ACTION")
        ContextCompat.registerReceiver(this@Preview_Group_Video_Add_Activity, uploadStateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy pairs with the registration in onPostCreate;
        // unregistering a receiver twice would throw.
        this@Preview_Group_Video_Add_Activity.unregisterReceiver(uploadStateReceiver)
        super.onDestroy()
    }

    /**
     * As an inner class it reads yourRealPath and shares progressBar with the activity.
     */
    inner class DownloadFileFromURL : AsyncTask<String, String, String>() {
        /**
         * This runs on the main thread before the background work, so the dialog is showing before
         * the upload starts.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            println("Starting download")
            progressBar = ProgressDialog(context)
            progressBar.setMessage("Video uploading... Please wait..")
            progressBar.setIndeterminate(false)
            progressBar.setCancelable(false)
            progressBar.show()
        }

        override fun doInBackground(vararg f_url: String): String? {
            try {
                val file = File(yourRealPath)
                // This logs the size in whole kilobytes: 5242880 bytes logs 5120.
                Log.e(TAG, "doInBackground: " + Integer.parseInt((file.length() / 1024).toString()))
                // This call only starts the transfer; the listener inside uploadMainVIdeo handles
                // completion later.
                uploadMainVIdeo("MainView/android", ".mp4", file)
            } catch (e: Exception) {
                Log.e("Error: ", e.message.toString())
            }
            // The URL arguments are not read, and the null result goes to an empty onPostExecute.
            return null
        }

        override fun onPostExecute(file_url: String?) {}
    }

}
