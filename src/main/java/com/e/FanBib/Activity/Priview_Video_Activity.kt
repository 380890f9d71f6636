/*
 * Runs the screen where a user finishes posting a recorded video. On creation it reads the video
 * path, real file path and size from intent extras, starts a background compression and shows a
 * thumbnail. The user writes a description, which drives a delayed hashtag search. Four child
 * screens, started for result with request codes 1 to 4, return the challenge users, tagged users,
 * audience and category; onActivityResult stores these in fields. Publishing checks the
 * description, category, download/challenge conflict and media permissions, and optionally the
 * payout profile over Retrofit. It then hands the upload to a background worker and finishes; a
 * separate set of S3 helpers and a direct upload API call is also defined here.
 */
package com.e.FanBib.Activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.e.FanBib.R
import com.e.FanBib.Activity.bottom_ui.Add.AddFragment
import com.e.FanBib.Adapter.Challenge_tag_Adapter
import com.e.FanBib.Adapter.Hastag_List_Adapter
import com.e.FanBib.Fragment.AskOptionDialogUtils
import com.e.FanBib.Response.GetAllUserListData
import com.e.FanBib.Response.HashTagSearchListData
import com.e.FanBib.Response.HashTagSearchResponse
import com.e.FanBib.Response.ProfileResponse
import com.e.FanBib.Response.VideoUploadResponse
import com.e.FanBib.Utils.AudioExtractor
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.analytics.AnalyticsRepository
import com.e.FanBib.analytics.UploadChooseProvider
import com.e.FanBib.analytics.UploadVideo2
import com.e.FanBib.countryphonecodepicker.CountryCodeDetectorUtils
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.ApiInterface
import com.e.FanBib.videoupload.VideoUploadWorkerUtility
import com.google.firebase.analytics.FirebaseAnalytics
import com.iceteck.silicompressorr.SiliCompressor

import java.io.File
import java.io.IOException
import java.net.SocketException
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Calendar
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern

import pub.devrel.easypermissions.EasyPermissions

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Priview_Video_Activity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Millisecond timestamps taken when an upload begins. Each one becomes part of that upload's
     * object key and, in Video_Upload_Api, part of the URL sent to the server, so it must be set
     * before that request is built.
     */
    var GifTime: Long = 0
    var ImageTime: Long = 0
    var ShortTime: Long = 0
    var SoundTime: Long = 0
    var NewTimeVideo: Long = 0
    var MainTime: Long = 0
    /**
     * Sent with toString() in Video_Upload_Api; if it is never assigned, the server receives the
     * text "null".
     */
    var height_gif: Float? = null
    var width_gif: Float? = null
    /**
     * Passed unchanged to every Hastag_List_Adapter built in setComment; nothing in this class
     * changes it from 0.
     */
    var lastcout: Int = 0
    var mLayoutManager: LinearLayoutManager? = null
    /**
     * The current picks from each picker. Each list is sent to its picker as a Serializable extra
     * and replaced by the list the picker returns in onActivityResult.
     */
    var selected_challenge_User: ArrayList<GetAllUserListData> = ArrayList()
    var selected_Tag_User: ArrayList<GetAllUserListData> = ArrayList()
    var selected_Friends_User: ArrayList<GetAllUserListData> = ArrayList()
    /**
     * Visibility toggle for the hashtag list. True means the list is hidden and the next tap on
     * tv_hastag shows it.
     */
    var HashStatus = true
    /**
     * Comma-style id strings returned by the pickers. They are forwarded as-is to the upload
     * worker and to Video_Upload_Api.
     */
    var Challenge_user_id = ""
    var h:Int = 0
    var w:Int = 0
    /**
     * Local temp file paths filled by the S3 completion callbacks and deleted after a successful
     * Video_Upload_Api response.
     */
    internal var filePathShort = ""
    internal var filePathMain = ""
    internal var filePathGIF = ""
    internal var filePathImage = ""
    internal var soundPath = ""
    /**
     * Challenge mode from picker 1. Any value other than "none" blocks enabling downloads.
     * "public" clears the audience list, and "friends" changes which list seeds the audience
     * picker.
     */
    var Challenge_status = "none"
    var Tag_user_id = ""
    var resolution: String = " "
    var Friends_user_id = ""
    /**
     * Audience mode returned by picker 3; it stays "public" until that picker returns.
     */
    var Friends_status = "public"
    lateinit var btn_login_hide: Button
    lateinit var musiccheck: CheckBox
    /**
     * Shown only when the chosen category is "Music" or "Hip Hop/Rap" (request 4 in
     * onActivityResult).
     */
    lateinit var sadasdsa: CardView
    /**
     * Value of the required "video" extra. It is given to the preview screen and used as the
     * source URI string for compression.
     */
    var video:String = " "
    var CompressfilePath: String = ""
    var widht:Int = 0
    var hight:Int = 0
    var origWidth:Int = 0
    var origHeight:Int = 0
    var image_uri:String = " "
    /**
     * Required "yourRealPath" extra. Its size is reported to analytics, the worker uploads it, and
     * uploadGifVIdeo extracts audio from it.
     */
    var yourRealPath:String = " "
    var variables = ""
    /**
     * The activity itself, kept as a property so listeners and callbacks can pass it where a
     * Context is needed.
     */
    val context: Context = this
    lateinit var description: EditText
    lateinit var tv_char: TextView
    lateinit var tv_hastag: TextView
    var text = ""
    /**
     * Becomes true once the audience picker has returned a result. While Challenge_status is
     * "friends", it decides whether the audience picker is seeded with the challenge picks or with
     * its own earlier picks.
     */
    var isChallengeSelected = false
    lateinit var  img_close : ImageView
    lateinit var  rv_challenge:RecyclerView
    lateinit var  rv_tag:RecyclerView
    lateinit var  rv_view:RecyclerView
    lateinit var priv_video:ImageView
    lateinit var imgplay:ImageView
    lateinit var  rv_want_challenge:RelativeLayout
    lateinit var   rv_want_tag:RelativeLayout
    lateinit var  rv_want_view:RelativeLayout
    lateinit var rv_Add_image_Adapters: RecyclerView.Adapter<*>
    lateinit var btn_signup : Button
    lateinit var tv_status_challenge : TextView
    lateinit var tv_status:TextView
    lateinit var btn_video_preview: Button
    lateinit var progressBar : ProgressDialog
    var accessKey  = ""
    var secretKey = ""
    /**
     * A fresh UUID is generated on each startUpload call and handed to the worker as the video id.
     */
    var randomVideoId = ""
    lateinit var progressbar:ProgressBar
    var previewFilePath = ""
    var fileUrl = ""
    var category_id = ""
    var category_name = ""
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var rv_category: RelativeLayout
    lateinit var  tv_status_category: TextView
    lateinit var tv_cha_tag: TextView
    private lateinit var termsAndConditionTV: TextView
    private lateinit var downloadInfoIB: ImageButton
    /**
     * Debounce handler for the hashtag search. parseText posts a message whose obj is the tag
     * text, and this callback runs AccountSearch with it. The handler is bound to the looper of
     * the thread that builds the activity, and the callback returns true to mark the message as
     * handled.
     */
    private val searchHashTagHandler = Handler(Looper.myLooper()!!, Handler.Callback {
        AccountSearch(it.obj as String)
        true
    })
    /**
     * The in-flight search call, kept so a new keystroke or a new search can cancel the previous
     * request.
     */
    private var hashTagSearchResponseCall: Call<HashTagSearchResponse>? = null


    /**
     * Wires every view and listener. Missing "video" or "yourRealPath" extras throw through the !!
     * operators, so the caller must always supply both; the height and width extras default to 0.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_upload_video)
        rv_want_challenge = findViewById(R.id.rv_want_challenge)
        tv_status_challenge = findViewById(R.id.tv_status_challenge)
        img_close = findViewById(R.id.img_close)
        tv_hastag = findViewById(R.id.tv_hastag)
        rv_hastagview = findViewById(R.id.rv_hastagview)
        rv_challenge = findViewById(R.id.rv_challenge)
        rv_want_view = findViewById(R.id.rv_want_view)
        btn_login_hide = findViewById(R.id.btn_login_hide)
        description = findViewById(R.id.description)
        rv_want_tag = findViewById(R.id.rv_want_tag)
        ed_chalenges = findViewById(R.id.ed_chalenges)
        ed_tags = findViewById(R.id.ed_tags)
        tv_char = findViewById(R.id.tv_char)
        tv_friend = findViewById(R.id.tv_friend)
        tv_status = findViewById(R.id.tv_status)
        priv_video = findViewById(R.id.priv_video)
        progressbar = findViewById(R.id.progressbar)
        btn_signup = findViewById(R.id.btn_signup)
        rv_tag = findViewById(R.id.rv_tag)
        btn_video_preview= findViewById(R.id.btn_video_preview)
        rv_view = findViewById(R.id.rv_view)
        imgplay = findViewById(R.id.imgplay)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        rv_category = findViewById(R.id.rv_category)
        tv_status_category = findViewById(R.id.tv_status_category)
        tv_cha_tag = findViewById(R.id.tv_cha_tag)
        musiccheck = findViewById(R.id.musiccheck)
        sadasdsa = findViewById(R.id.sadasdsa)
        termsAndConditionTV = findViewById(R.id.terms_and_condition)
        downloadInfoIB = findViewById(R.id.downloadInfoIB)
        rv_category.visibility = View.VISIBLE
        // The Yes/No sound choice is the group form's; this form asks with musiccheck.
        findViewById<View>(R.id.radio).visibility = View.GONE
        if (intent != null)
        {
            // Compression starts before the other extras are read. The task is started with
            // "false", so this string is parsed as a Uri, and the output goes into the app's
            // private files directory.
            video = intent.getStringExtra("video")!!
            val yourUri = intent.getStringExtra("yourUri")
            doCompressTheVideo(video, yourUri, this.filesDir.path)
        }

        if (intent != null) {
            yourRealPath = intent.getStringExtra("yourRealPath")!!
        }
        if (intent != null) {
             hight = intent.getIntExtra("hight",0)
        }
        if (intent != null) {
            widht = intent.getIntExtra("widht",0)
        }
        mLayoutManager = LinearLayoutManager(context)
        rv_hastagview.layoutManager = mLayoutManager
        val desc_limit = description.text.toString()
        // Character counter based on a 140 limit. For example, 25 typed characters give "115
        // Character left", and an empty field gives "140 limit" instead of a count.
        if (description.text.toString() != "") {
            val desc = 140 - description.text.toString().length
            tv_char.text = desc.toString() + " Character left"

        } else {
            tv_char.text = "140 limit"

        }


        description.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // On every edit the counter is refreshed first, then parseText restarts the hashtag
            // search, and the latest text is cached in text.
            override fun afterTextChanged(s: Editable) {
                val desc = 140 - s.length
                tv_char.text = desc.toString() + " Character left"
                if (description.text.toString() == "") {
                    tv_char.text = "140 limit"
                }
                parseText(s.toString())
                text = s.toString()

            }
        })


        tv_hastag.setOnClickListener {
            if (HashStatus) {
                rv_hastagview.visibility = View.VISIBLE
                HashStatus = false
            } else {
                rv_hastagview.visibility = View.GONE
                HashStatus = true
            }
        }
        // Horizontal managers with reverseLayout set, so the first item of each picked-user strip
        // sits at the end edge instead of the start.
        linearLayout1 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        rv_challenge.layoutManager = linearLayout1
        linearLayout2 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        rv_tag.layoutManager = linearLayout2
        linearLayout3 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        rv_view.layoutManager = linearLayout3

        // The preview image is a bitmap held statically by AddFragment; whatever that field holds
        // when this screen is created is shown.
        priv_video.setImageBitmap(AddFragment.thumb)

        // The button and the play icon both open the same preview screen with the uncompressed
        // video value.
        btn_video_preview.setOnClickListener {
            val intent = Intent(context, VideoLessonDetailActivity::class.java)
            intent.putExtra("video_uri", video)
            startActivity(intent)
        }

        rv_hastagview.setHasFixedSize(true)

        imgplay.setOnClickListener {
            val intent =
                    Intent(context, VideoLessonDetailActivity::class.java)
            intent.putExtra("video_uri", video)
            startActivity(intent)
        }

        // Request 4 sends the current category id and name so the picker gets the existing choice;
        // the answer arrives in onActivityResult.
        rv_category.setOnClickListener {
            AnalyticsRepository.getInstance(this@Priview_Video_Activity).sendEvent(UploadChooseProvider.ChooseCategory)
            val intent = Intent(context, SelectVideoCategory::class.java)
            intent.putExtra("category_id", category_id)
            intent.putExtra("category_name", category_name)
            startActivityForResult(intent, 4)
        }

        img_close.setOnClickListener {
            onBackPressed()
        }

        // Request 1. The current challenge picks travel inside a Bundle under "extra", which the
        // picker reads back.
        rv_want_challenge.setOnClickListener {
            val intent = Intent(context, AllUserListActivityChallenge::class.java)
            val vv = Bundle()
            vv.putSerializable("SelectedChallengeUser", selected_challenge_User)
            intent.putExtra("extra", vv)
            startActivityForResult(intent, 1)

        }

        rv_want_tag.setOnClickListener {
            val intent = Intent(context, AllUserListActivityTag::class.java)
            val vv = Bundle()
            vv.putSerializable("SelectedTagUser", selected_Tag_User)
            intent.putExtra("extra", vv)
            startActivityForResult(intent, 2)

        }

        // Request 3. In "friends" challenge mode, before any audience result has come back, the
        // challenge picks are sent as the starting audience. After the first audience result, the
        // audience's own list is sent. The challenge mode is passed along as well.
        rv_want_view.setOnClickListener {
            val intent = Intent(context, AllUserListActivityFriend::class.java)
            val vv = Bundle()
            if (Challenge_status == "friends") {
                if (!isChallengeSelected) {
                    vv.putSerializable("SelectedFriendUser", selected_challenge_User)
                } else {
                    vv.putSerializable("SelectedFriendUser", selected_Friends_User)
                }
            } else {
                vv.putSerializable("SelectedFriendUser", selected_Friends_User)
            }
            intent.putExtra("extra", vv)
            intent.putExtra("Challenge_status", Challenge_status)
            startActivityForResult(intent, 3)

        }

        // Publish flow: the checks run in a fixed order and the first failure stops it with a
        // toast. For example, a filled description, a chosen category, the download box ticked and
        // Challenge_status "friends" stop at the third check, and no upload starts.
        btn_signup.setOnClickListener {
            // From API 33 the storage permission is split into per-media permissions, so the set
            // requested depends on the SDK level.
            val neededPermissionForUpload = if (Build.VERSION.SDK_INT >= 33) {
                arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
            AnalyticsRepository.getInstance(this@Priview_Video_Activity).sendEvent(UploadChooseProvider.UploadResultPublishClicked)
            if (description.text.toString() == "") {
                AnalyticsRepository.getInstance(this@Priview_Video_Activity).sendEvent(UploadChooseProvider.UploadResultClickedError("Missing description"))
                Toast.makeText(context, "Please write a description", Toast.LENGTH_SHORT).show()
            } else if (category_id == "") {
                AnalyticsRepository.getInstance(this@Priview_Video_Activity).sendEvent(UploadChooseProvider.UploadResultClickedError("Missing Category"))
                Toast.makeText(context, "Please select video category", Toast.LENGTH_SHORT).show()
            } else if (musiccheck.isChecked && Challenge_status != "none") {
                // Challenge videos can't be allowed for downloads.
                Toast.makeText(context, "Challenge and download not allowed together", Toast.LENGTH_SHORT).show()
            } else {
                // All permissions in the set must be granted; otherwise the request path below
                // runs and publishing needs another tap after granting.
                if (EasyPermissions.hasPermissions(this@Priview_Video_Activity, *neededPermissionForUpload)) {

                    // The profile is fetched only when downloads are being enabled and the cached
                    // flag is still false. Once the server shows payout details the flag is saved,
                    // so later uploads skip this call.
                    if (musiccheck.isChecked && !Preferences.getBool(this, Preferences.KEY_IS_PAYOUT_PROFILE_SETUP)) {
                        // Check profile if payout is setup, only if the download is to be enabled.

                        val body = mutableMapOf<String, String>().apply {
                            put("user_id", Preferences.get(context, Preferences.KEY_USER_ID))
                            put("my_user_id", Preferences.get(context, Preferences.KEY_USER_ID))
                            put("should_include_payout_details", "true")
                        }

                        // Asks the profile endpoint for the user's own profile including payout
                        // details; the user id fills both id fields.
                        ApiClient.getClient().create(ApiInterface::class.java).CallProfileResponse(body)
                                .enqueue(object : Callback<ProfileResponse> {

                                    // A network failure only shows a toast, and the upload is not
                                    // started.
                                    override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
                                        Toast.makeText(this@Priview_Video_Activity, "Unable to determine payout profile", Toast.LENGTH_LONG).show()
                                    }

                                    override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
                                        if (response.isSuccessful) {
                                            // With no payout detail, the dialog only offers to
                                            // open the profile screen. The upload is not started
                                            // on either button, so the user must publish again
                                            // after setup.
                                            if (response.body()!!.userDetail.payoutDetail == null) {
                                                AlertDialog.Builder(this@Priview_Video_Activity)
                                                        .setMessage("Payout needs to be setup. Do you want to do it now from Profile?")
                                                        .setPositiveButton("Yes") { dialog, _ ->
                                                            dialog.dismiss()
                                                            startActivity(Intent(this@Priview_Video_Activity, My_Profile_Activity::class.java))
                                                        }
                                                        .setNegativeButton("No") { dialog, _ ->
                                                            dialog.dismiss()
                                                        }
                                                        .show()
                                            } else {
                                                Preferences.saveBool(this@Priview_Video_Activity, Preferences.KEY_IS_PAYOUT_PROFILE_SETUP, true)
                                                startUpload()
                                            }
                                        }
                                    }
                                })
                    } else {
                        startUpload()
                    }

                }  else {
                    // A permanently denied permission cannot be granted from the system prompt, so
                    // the settings dialog is shown first; the request is still made for the
                    // others.
                    triggerIfPermissionPermanentlyDisabled(neededPermissionForUpload)
                    requestPermissions(neededPermissionForUpload)
                }
            }
        }

        // Opens the web page in an external viewer; if no app can handle ACTION_VIEW, a toast is
        // shown instead of crashing.
        termsAndConditionTV.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.videoapp.example/Terms_and_condition_Controller")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Could not open", Toast.LENGTH_SHORT).show()
            }
        }

        downloadInfoIB.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://vod.videoapp.example/static/allow-download-info.html")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Could not open", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Reports the real file size in KB using integer division, so 2,560,000 bytes becomes 2500. It
     * saves the upload time, then queues the background worker with every chosen field. It opens
     * the main screen's post-upload intent and finishes, so back navigation does not return to
     * this form while the worker runs.
     */
    private fun startUpload() {
        val videoSizeInKB = File(yourRealPath).length()/1024
        AnalyticsRepository.getInstance(this).sendEvent(UploadVideo2.VideoUploadStart(videoSizeInKB.toString().toInt()))
        Preferences.save(this, Preferences.KEY_LAST_UPLOAD_TIME, System.currentTimeMillis().toString())
        // Generate Unique Video Id.
        randomVideoId = UUID.randomUUID().toString()
        VideoUploadWorkerUtility.startVideoWorker(applicationContext,
                yourRealPath,
                randomVideoId,
                musiccheck.isChecked,
                description.text.toString(), Friends_status, Challenge_status, Friends_user_id, Challenge_user_id, Tag_user_id, category_id)
        /**
         * video upload execution will progress in the background while the upload worker runs.
         */
        startActivity(NavigationMainActivity.getIntentPostVideoUpload(context))
        AnalyticsRepository.getInstance(this).sendEvent(UploadChooseProvider.UploadResultDone)
        finish()
    }

    /**
     * Uses STORAGE_PERMISSIONS_REQUEST as the request code, and EasyPermissions shows the message
     * as the rationale. The outcome arrives in onPermissionsGranted or onPermissionsDenied.
     */
    private fun requestPermissions(neededPermissionForUpload: Array<String>) {
        EasyPermissions.requestPermissions(
                this,
                "You need to allow these permission to upload video",
                STORAGE_PERMISSIONS_REQUEST, *neededPermissionForUpload
        )
    }

    /**
     * Starts VideoCompressAsyncTask with "false", so comingUri is treated as a Uri string, and
     * path is the output directory.
     */
    private fun doCompressTheVideo(comingUri :String, video: String?, path :String){

        VideoCompressAsyncTask(this).execute("false", comingUri, path)
    }

    /**
     * Each call first drops any pending search and in-flight request and empties the suggestion
     * list. It schedules a new search only when the text ends with a hashtag. "nice day #fun"
     * schedules "fun" after 500 ms. "nice #fun day" and a lone trailing "#" schedule nothing,
     * because the pattern is anchored at the end and needs at least one ASCII letter or digit.
     */
    private fun parseText(text: String?) {
        searchHashTagHandler.removeCallbacksAndMessages(null)
        hashTagSearchResponseCall?.cancel()
        setComment(ArrayList(), null)
        if (text != null && !TextUtils.isEmpty(text.trim())) {
            val matcher: Matcher = LAST_TAG_PATTERN.matcher(text)
            if (matcher.find()) {
                // Search for the hashtag being typed at the end, after a short delay.
                val tag = matcher.group().substring(1)
                searchHashTagHandler.sendMessageDelayed(searchHashTagHandler.obtainMessage(0, tag), 500L)
            }
        }
    }

    /**
     * Compresses on a background thread. paths[0] chooses between the String-path and the Uri
     * overload of compressVideo, paths[1] is the source, and paths[2] the destination directory.
     * Any exception is logged and the result is null.
     */
    private inner class VideoCompressAsyncTask(context: Context) : AsyncTask<String, String, String>() {

        var mContext : Context = context

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg paths: String?): String? {
            var filePath : String? = null
            try {

                if (paths[0].toBoolean()){
                    filePath = SiliCompressor.with(mContext).compressVideo(paths[1], paths[2])
                }else{
                    val videoUri = Uri.parse(paths[1])
                    filePath = SiliCompressor.with(mContext).compressVideo(videoUri, paths[2])
                }

            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }catch (e:Exception){
                e.printStackTrace()
            }

            return filePath

        }

        /**
         * Runs on the main thread with the compressed file path and makes the preview thumbnail
         * visible.
         */
        override fun onPostExecute(compressedFilePath: String?) {
            super.onPostExecute(compressedFilePath)
            val imageFile = File(compressedFilePath ?: return)

            Log.e("Priview_Video_Activity", "onPostExecute: " + Uri.fromFile(imageFile))
            val myFileName = imageFile.name
            priv_video.visibility = View.VISIBLE
            val file_size_ = imageFile.length()
        }
    }

    /**
     * Direct server call that registers an upload by URL. audio_permission is "1" only when the
     * download box is ticked. Each media URL is built from the matching timestamp field, so those
     * fields must hold the values used for the S3 keys.
     */
    private fun Video_Upload_Api() {
        var audioPrivilege = "0"

        if (musiccheck.isChecked) {
            audioPrivilege = "1"
        }
        val Video_Upload = mutableMapOf<String, String>().apply {
            put("user_id", Preferences.get(context, Preferences.KEY_USER_ID))
            put("video_describe", description.text.toString())
            put("share_with_option", Friends_status)
            put("challange_with_option", Challenge_status)
            put("share_people_id", Friends_user_id)
            put("challange_people_id", Challenge_user_id)
            put("type", "user")
            put("tag_people_id", Tag_user_id)
            put("category", category_id)
            put("height_gif", height_gif.toString())
            put("width_gif", width_gif.toString())
            put("video_upload", "https://videoapp-videos.storage.example/MainView/android/" + NewTimeVideo + ".mp4")
            put("video_preview_image", "https://videoapp-videos.storage.example/PreviewImage/android/" + ImageTime + ".png")
            put("gif_video", "https://videoapp-videos.storage.example/VideoGif/android/" + GifTime + ".gif")
            put("audio_url", "https://videoapp-videos.storage.example/AudioMP3/android/" + SoundTime + ".mp3")
            put("short_video", "https://videoapp-videos.storage.example/ShortVideo/android/" + NewTimeVideo + ".mp4")
            put("uploaded_from", "android")
            put("audio_permission", audioPrivilege)
        }
        ApiClient.getClient().create(ApiInterface::class.java).CallVideoUploadResponse(Video_Upload)
                .enqueue(object : Callback<VideoUploadResponse> {
                    override fun onFailure(call: Call<VideoUploadResponse>, t: Throwable) {
                        progressBar.dismiss()
                        Toast.makeText(context, "Error occurred check your internet connection", Toast.LENGTH_SHORT).show()
                    }

                    override fun onResponse(call: Call<VideoUploadResponse>, response: Response<VideoUploadResponse>) {
                        progressBar.dismiss()
                        // Only a body status of the string "true" counts as success. Then the temp
                        // files are deleted, the main screen opens and this one finishes; any
                        // other status only dismisses the progress dialog.
                        if (response.body()!!.status == "true") {
                            deleteFiles(filePathShort)
                            deleteFiles(filePathGIF)
                            deleteFiles(filePathImage)
                            deleteFiles(filePathImage)
                            deleteFiles(previewFilePath)

                            deleteFiles(soundPath)
                            val intent =
                                    Intent(context, NavigationMainActivity::class.java)
                            startActivity(intent)
                            finish()
                            Toast.makeText(context, response.body()!!.message, Toast.LENGTH_SHORT).show()
                        }

                    }
                })
    }

    /**
     * File.delete() returns false rather than throwing when the file is missing, so the catch only
     * covers errors such as a denied delete.
     */
    private fun deleteFiles(inputPath: String) {
        try {
            File(inputPath).delete()
        } catch (e: Exception) {

            Log.e("tag", e.message.toString())

        }

    }

    /**
     * The name is relative to the app's private files directory, and the file is removed only if
     * it exists there.
     */
    fun deleteImage(deleteImage: String) {
        if (File(filesDir, deleteImage).exists()) {
            deleteFile(deleteImage)
        }
    }


    override fun onResume() {
        super.onResume()
        // Tags the analytics screen name each time the activity comes to the foreground.
        mFirebaseAnalytics.setCurrentScreen(this, "PostVideo Screen", javaClass.simpleName)
    }

    /**
     * Receives results from the four pickers by request code: 1 challenge, 2 tag, 3 audience, 4
     * category. Cancelled results are ignored, and a fresh Challenge_tag_Adapter replaces the
     * adapter of the affected strip each time.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == RESULT_OK) {
            // For request 1, the list is replaced only if the extra is present, and the id only if
            // it is non-empty, so a blank id keeps the previous one. The status extra is required.
            if (data!!.getSerializableExtra("Selected_Challenge_user") != null) {
                selected_challenge_User = data.getSerializableExtra("Selected_Challenge_user") as ArrayList<GetAllUserListData>
            }

            if (data.getStringExtra("Selected_challenge_user_id") != null && !data.getStringExtra("Selected_challenge_user_id")!!.isEmpty()) {
                Challenge_user_id = data.getStringExtra("Selected_challenge_user_id")!!
            }

            Challenge_status = data.getStringExtra("Challengestatus")!!
            val capital = data.getStringExtra("capital")
            tv_status_challenge.text = capital
            // Choosing a public challenge clears any audience picks, hides their strip and resets
            // the audience label to "Public".
            if (Challenge_status == "public") {
                selected_Friends_User.clear()
                Friends_user_id = ""
                Friends_status = "public"
                rv_view.visibility = View.GONE
                tv_status.text = "Public"
            }
            rv_Add_image_Adapters = Challenge_tag_Adapter(context, selected_challenge_User)
            rv_challenge.adapter = rv_Add_image_Adapters
            rv_Add_image_Adapters.notifyDataSetChanged()
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // For request 2, both the list and the id string are required; a missing one throws.
            selected_Tag_User = data!!.getSerializableExtra("Selected_Tag_user") as ArrayList<GetAllUserListData>
            Tag_user_id = data.getStringExtra("Selected_Tag_user_id")!!

            rv_Add_image_Adapters = Challenge_tag_Adapter(context, selected_Tag_User)
            rv_tag.adapter = rv_Add_image_Adapters
            rv_Add_image_Adapters.notifyDataSetChanged()
        }

        if (requestCode == 3 && resultCode == RESULT_OK) {

            if (data!!.getSerializableExtra("Selected_Friends_user") != null) {
                selected_Friends_User = data.getSerializableExtra("Selected_Friends_user") as ArrayList<GetAllUserListData>
            }

            if (data.getStringExtra("Selected_Friends_user_id") != null && !data.getStringExtra("Selected_Friends_user_id")!!.isEmpty()) {
                Friends_user_id = data.getStringExtra("Selected_Friends_user_id")!!
            }

            // Marks that the audience picker has answered, so the next audience pick is seeded
            // from selected_Friends_User instead of the challenge picks.
            isChallengeSelected = true
            Friends_status = data.getStringExtra("friendStatus")!!
            val capFriend = data.getStringExtra("capFriend")
            tv_status.text = capFriend
            rv_view.visibility = View.VISIBLE
            rv_Add_image_Adapters = Challenge_tag_Adapter(context, selected_Friends_User)
            rv_view.adapter = rv_Add_image_Adapters
            rv_Add_image_Adapters.notifyDataSetChanged()
        }
        if (requestCode == 4 && resultCode == RESULT_OK) {
            category_id = data!!.getStringExtra("category_id")!!
            category_name = data.getStringExtra("category_name")!!
            tv_cha_tag.visibility = View.VISIBLE
            tv_cha_tag.text = category_name
            // The card is shown only for an exact match with one of these two category names; any
            // other name hides it.
            if (listOf<String>("Music", "Hip Hop/Rap").contains(category_name)){
                sadasdsa.visibility = View.VISIBLE
            }else{
                sadasdsa.visibility = View.GONE
            }
        }
    }


    /**
     * Only builds the argument list, in ffmpeg option syntax, and runs nothing. It starts at 1.0
     * s, takes 2.5 s, and scales to 200 px wide with the height kept in proportion. For example, a
     * 720x1280 input gives about 200x356.
     */
    fun convertVideoToGIF(inputVideo: String, output: String): Array<String> {
        val cmdList = ArrayList<String>()
        cmdList.add("-ss")
        cmdList.add(1.0.toString())
        cmdList.add("-t")
        cmdList.add(2.5.toString())
        cmdList.add("-i")
        cmdList.add(inputVideo)
        cmdList.add("-filter:v")
        cmdList.add("scale=" + 200 + ":-1")
        cmdList.add("-preset")
        cmdList.add("ultrafast")
        cmdList.add(output)

        return cmdList.toTypedArray()
    }

    /**
     * Uploads with credentials read from preferences to us-east-1. The key is path + "/" +
     * ImageTime + type, e.g. "PreviewImage/android/<ImageTime>.png". On completion it reserves an
     * unused file name in the public Movies folder and stores that path in filePathShort.
     */
    fun uploadImageVIdeo(path: String, type: String, file: File) {
        ImageTime = Calendar.getInstance().timeInMillis
        val credentials = BasicAWSCredentials(Preferences.get(context, "key_access_key"), Preferences.get(context, "key_secret_key"))
        val s3Client = AmazonS3Client(credentials)
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        val transferUtility = TransferUtility(s3Client, context)
        val observer = transferUtility.upload("videoapp-videos", "$path/$ImageTime$type", file)
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, stateVal: TransferState) {
                // State callbacks can arrive several times, so work is done only when the observer
                // reports COMPLETED.
                if (TransferState.COMPLETED == observer.state) {
                    val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                    var fileName = Calendar.getInstance().timeInMillis.toString() + "ShortVideo"
                    var file = File(dir, "$fileName.mp4")
                    var fileNameCounter = 0
                    // Adds a counter until the name is free. For example, if
                    // "<millis>ShortVideo.mp4" exists, it tries "<millis>ShortVideo1.mp4", then
                    // "<millis>ShortVideo2.mp4", and so on.
                    while (file.exists()) {
                        fileNameCounter++
                        file = java.io.File(dir, "$fileName$fileNameCounter.mp4")
                    }
                    fileName = file.absolutePath
                    filePathShort = file.absolutePath
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            }

            override fun onError(id: Int, ex: Exception?) {
                Toast.makeText(this@Priview_Video_Activity.context, ex!!.message, Toast.LENGTH_SHORT).show()
                progressBar.dismiss()
            }
        })
    }

    /**
     * Same transfer setup as the other uploads, keyed by ShortTime. Its completion callback starts
     * no further step.
     */
    fun uploadShorVIdeo(path: String, type: String, file: File) {
        ShortTime = Calendar.getInstance().timeInMillis
        val credentials = BasicAWSCredentials(Preferences.get(context, "key_access_key"), Preferences.get(context, "key_secret_key"))
        val s3Client = AmazonS3Client(credentials)
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        val transferUtility = TransferUtility(s3Client, context)
        val observer = transferUtility.upload("videoapp-videos", "$path/$ShortTime$type", file)
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, stateVal: TransferState) {
                TransferState.COMPLETED == observer.state
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            }

            override fun onError(id: Int, ex: Exception?) {
                Toast.makeText(this@Priview_Video_Activity.context, "SHort videos Error", Toast.LENGTH_SHORT).show()
                progressBar.hide()
            }
        })
    }

     /**
      * The file must be an image BitmapFactory can decode, since decodeFile returns null
      * otherwise. Any string other than "width" returns the height.
      */
     fun getVideoWidthOrHeight(file: File, widthOrHeight: String): Int {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        return if (widthOrHeight == "width") {
            bitmap.width
        } else {
            bitmap.height
        }
    }

    /**
     * A null or empty list gives an adapter over an empty list, which clears the suggestions;
     * parseText relies on this to wipe stale results.
     */
    private fun setComment(Mlist: List<HashTagSearchListData>?, value: String?) {
        if (Mlist != null && Mlist.isNotEmpty()) {
            rv_hash_tag_recyclerview = Hastag_List_Adapter(
                    context, Mlist, description, 1, lastcout, rv_hastagview)
            rv_hastagview.adapter = rv_hash_tag_recyclerview
        } else {

            val array = ArrayList<HashTagSearchListData>()
            rv_hash_tag_recyclerview = Hastag_List_Adapter(
                    context, array, description, 1, lastcout, rv_hastagview)
            rv_hastagview.adapter = rv_hash_tag_recyclerview
        }
    }

    /**
     * First step of a chain. When the GIF upload completes, audio is extracted from yourRealPath
     * into an unused "<millis>sound.mp3" name in the public Music folder and then uploaded through
     * uploadSoundVIdeo. An extraction IOException is only logged, and the upload is still
     * attempted.
     */
    fun uploadGifVIdeo(path: String, type: String, file: File) {
        GifTime = Calendar.getInstance().timeInMillis
        val credentials = BasicAWSCredentials(Preferences.get(context, "key_access_key"), Preferences.get(context, "key_secret_key"))
        val s3Client = AmazonS3Client(credentials)
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        val transferUtility = TransferUtility(s3Client, context)
        val observer = transferUtility.upload("videoapp-videos", "$path/$GifTime$type", file)
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, stateVal: TransferState) {
                if (TransferState.COMPLETED == observer.state) {
                    val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                    var fileName = Calendar.getInstance().timeInMillis.toString() + "sound"
                    var file = File(dir, "$fileName.mp3")
                    var fileNameCounter = 0
                    while (file.exists()) {
                        fileNameCounter++
                        file = File(dir, "$fileName$fileNameCounter.mp3")
                    }
                    fileName = file.absolutePath
                    soundPath = file.absolutePath
                    try {
                        AudioExtractor().genVideoUsingMuxer(yourRealPath,fileName, -1, -1, true, false)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    uploadSoundVIdeo("AudioMP3/android", ".mp3", file)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            }

            override fun onError(id: Int, ex: Exception?) {
                Toast.makeText(this@Priview_Video_Activity.context, ex!!.message, Toast.LENGTH_SHORT).show()
                progressBar.dismiss()
            }
        })
    }


    /**
     * Last step of the GIF chain, keyed by SoundTime. On completion it only reserves an unused
     * "<millis>extract_picture.png" name in the public Pictures folder and stores it in
     * filePathImage.
     */
    fun uploadSoundVIdeo(path: String, type: String, file: File) {
        SoundTime = Calendar.getInstance().timeInMillis
        val credentials = BasicAWSCredentials(Preferences.get(context, "key_access_key"), Preferences.get(context, "key_secret_key"))
        val s3Client = AmazonS3Client(credentials)
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
        val transferUtility = TransferUtility(s3Client, context)
        val observer = transferUtility.upload("videoapp-videos", "$path/$SoundTime$type", file)
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, stateVal: TransferState) {
                if (TransferState.COMPLETED == observer.state) {
                    val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    var fileName = Calendar.getInstance().timeInMillis.toString() + "extract_picture"
                    var file = File(dir, "$fileName.png")
                    var fileNameCounter = 0
                    while (file.exists()) {
                        fileNameCounter++
                        file = File(dir, "$fileName$fileNameCounter.png")
                    }
                    fileName = file.absolutePath
                    filePathImage = file.absolutePath
                    val filePath = yourRealPath
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            }

            override fun onError(id: Int, ex: Exception?) {
                Toast.makeText(this@Priview_Video_Activity.context, ex!!.message, Toast.LENGTH_SHORT).show()
                progressBar.dismiss()
            }
        })
    }

    private fun getDropboxIMGSize(uri: String) {
    }

    /**
     * Sends the tag as "text" to the hashtag search endpoint. It cancels any earlier call and
     * keeps the new one so parseText can cancel it. The response's data list replaces the
     * suggestions.
     */
    private fun AccountSearch(value: String) {
        val save_search_response = mutableMapOf<String, String>().apply {
            put("text", value)
        }

        val ai = ApiClient.getClient().create(ApiInterface::class.java)
        hashTagSearchResponseCall?.cancel()
        hashTagSearchResponseCall = ai.CallHashTagSearchResponse(save_search_response).apply {
            enqueue(object : Callback<HashTagSearchResponse?> {
                override fun onFailure(call: Call<HashTagSearchResponse?>, t: Throwable) {
                    // A SocketException failure is dropped silently; every other failure shows a
                    // toast.
                    if (t is SocketException || call.isCanceled) return;
                    Toast.makeText(this@Priview_Video_Activity.context, "Error occured server message", Toast.LENGTH_SHORT).show()
                }
                override fun onResponse(call: Call<HashTagSearchResponse?>, response: Response<HashTagSearchResponse?>) {
                    setComment(response.body()?.data, value)
                }
            })
        }

    }

    /**
     * Stops at the first permanently denied permission, so at most one settings dialog opens per
     * tap.
     */
    private fun triggerIfPermissionPermanentlyDisabled(neededPermissionForUpload: Array<String>) {
        for (p in neededPermissionForUpload) {
            if (EasyPermissions.permissionPermanentlyDenied(this, p)) {
                AskOptionDialogUtils.askOptionForPermission(
                        this,
                        "This app may not work correctly without the requested permissions. Open the app settings screen to modify app storage permissions"
                ).show()
                break
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Only a granted fine-location permission triggers work here. Granting the media or storage
     * permissions starts nothing, so publishing needs another tap.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        for (p in perms) {
            if (p == Manifest.permission.ACCESS_FINE_LOCATION) {
                CountryCodeDetectorUtils.getCountryCodeFromContext(this)
            }
        }
    }

    /**
     * Shows the same settings dialog once if any denied permission can no longer be requested
     * through the system prompt.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        for (p in perms) {
            if (EasyPermissions.permissionPermanentlyDenied(this, p)) {
                AskOptionDialogUtils.askOptionForPermission(
                        this,
                        "This app may not work correctly without the requested permissions. Open the app settings screen to modify app storage permissions"
                ).show()
                break
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * These members are held at class level, so every onCreate overwrites them, and any code
     * reading them sees the views of the most recent instance.
     */
    companion object {
        private val TAG = Priview_Video_Activity::class.java.simpleName
        /**
         * Request code passed to EasyPermissions.requestPermissions and reported back to the
         * permission callbacks.
         */
        const val STORAGE_PERMISSIONS_REQUEST = 1001
        lateinit var rv_hastagview:RecyclerView
        @JvmField
        val LAST_TAG_PATTERN: Pattern = Pattern.compile("#([a-z0-9]+)$", Pattern.CASE_INSENSITIVE)
        lateinit var tv_friend : TextView
        lateinit  var  ed_chalenges:TextView
        lateinit var  rv_hash_tag_recyclerview: RecyclerView.Adapter<*>
        lateinit var  ed_tags:TextView
        lateinit var  linearLayout1: RecyclerView.LayoutManager
        lateinit  var linearLayout2: RecyclerView.LayoutManager
        lateinit  var linearLayout3: RecyclerView.LayoutManager
        lateinit  var linearLayout_hash: RecyclerView.LayoutManager
    }
}
