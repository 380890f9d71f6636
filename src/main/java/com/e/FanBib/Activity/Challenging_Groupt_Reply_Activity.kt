/*
 * Lets a user answer a group challenge with a video. It loads the opposing group's details for
 * display and lets the user record or pick a video. It also takes a description of up to 140
 * characters, with hashtag suggestions. Picking a video fills SelectedVideo, VideoFile and
 * yourRealPath. The confirm button checks the description, the selection and a six-minute limit,
 * then passes the path to UploadService and shows a blocking progress dialog. A broadcast
 * receiver, registered from creation until onDestroy, reacts when an upload-state broadcast
 * reports 100 percent. The upload methods store single files in S3 under keys built from a prefix
 * and a timestamp field. Challenge_Video_Upload_Api later builds the posted media URLs from those
 * same timestamps and fileUrl. A successful post deletes the local temporary files and closes the
 * screen.
 */
package com.e.FanBib.Activity

import android.Manifest
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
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
import com.e.FanBib.Response.Group_Details_Response
import com.e.FanBib.Response.HashTagSearchListData
import com.e.FanBib.Response.HashTagSearchResponse
import com.e.FanBib.Utils.AudioExtractor
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.Utils.Utils
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.ApiInterface
import com.karan.churi.PermissionManager.PermissionManager
import com.skyhope.showmoretextview.ShowMoreTextView
import com.squareup.picasso.Picasso

import java.io.File
import java.io.IOException
import java.util.Calendar

import retrofit2.Response

/**
 * Screen state lives in mutable fields shared by the click handlers, the S3 transfer listeners,
 * the Retrofit callbacks and the broadcast receiver, so the order in which those callbacks fire
 * decides what each one reads.
 */
class Challenging_Groupt_Reply_Activity : AppCompatActivity() {
    lateinit var img_right: TextView
    lateinit var tv_char: TextView
    lateinit var description: EditText
    lateinit var image_profile: ImageView
    lateinit var tv_previewProfile: TextView
    lateinit var gallery_image: ImageView
    lateinit var camera_image: ImageView
    lateinit var see_video: Button
    lateinit var img_close: ImageView
    lateinit var btn_add_video: Button
    lateinit var btn_change_video: Button
    lateinit var permissionManager: PermissionManager
    lateinit var rv_hastagview: RecyclerView
    lateinit var progressbar: ProgressBar
    /**
     * Ids read from the launching Intent stay at their defaults when the extra is absent: an empty
     * string for challengeId and a single space for the fields declared with " ".
     */
    var challengeId = ""
    var username = ""
    lateinit var rv_hash_tag_recyclerview: RecyclerView.Adapter<*>
    /**
     * Set only in onActivityResult after a successful pick. The confirm handler reads its duration
     * from it, and the preview button passes it on as a string.
     */
    var SelectedVideo: Uri? = null
    /**
     * Non-null only after a video was picked; the confirm handler uses it as the sign that a
     * selection exists.
     */
    var VideoFile: File? = null
    var ImageFile: File? = null
    lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Holds the activity itself, so every toast, dialog, adapter and S3 TransferUtility built here
     * is tied to this activity.
     */
    var context: Context = this
    lateinit var date: TextView
    lateinit var name: TextView
    lateinit var video_discription: ShowMoreTextView
    lateinit var mypreriewVideo: TextView
    var otheruserid = " "
    var profileImage = " "
    var postId = " "
    var group_id = " "
    var oposite_group_id = " "
    /**
     * Never assigned in the shown code, so Challenge_Video_Upload_Api sends the text "null" for
     * both GIF dimensions.
     */
    var height_gif: Float? = null
    var width_gif: Float? = null
    var text = " "
    /**
     * Length of the most recent hashtag found by parseText, without the '#'. Typing "#goal" sets
     * it to 4, and setComment hands it to the suggestion adapter.
     */
    var lastcout = 0
    var my_Groupid = " "
    var video_description = " "
    var video = " "
    var CompressfilePath = " "
    var h = 0
    var w = 0
    private lateinit var radioGroup: RadioGroup
    private lateinit var radioButton: RadioButton
    lateinit var progressBar: ProgressDialog
    /**
     * File-system path of the picked video. It is the input for the UploadService, the MD5 key,
     * audio extraction, GIF conversion and the background upload task.
     */
    var yourRealPath = ""
    var accessKey = ""
    var secretKey = ""
    /**
     * Set from Utils.getMD5Format(yourRealPath) on confirm. It forms the file name of both the
     * main and short video URLs, so the same picked path always yields the same name.
     */
    var fileUrl = ""
    /**
     * Each timestamp is written when its upload starts and later read when the post URLs are
     * built. A URL matches its uploaded object only if the upload ran before the post.
     */
    var MainTime: Long = 0
    var ShortTime: Long = 0
    var ImageTime: Long = 0
    var GifTime: Long = 0
    var SoundTime: Long = 0
    /**
     * Path of the extracted MP3. It is set in the GIF upload listener and deleted after a
     * successful post.
     */
    var soundPath = ""
    /**
     * Reads the launch extras, asks for camera and storage permissions, binds views, starts the
     * group-details request and wires every click and text listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenging__group__reply_)

        // Each extra is copied only when present, so a missing extra keeps the field's default
        // instead of storing null.
        if (intent.getStringExtra("challengeId") != null) {
            challengeId = intent.getStringExtra("challengeId")!!
        }
        if (intent.getStringExtra("group_id") != null) {
            group_id = intent.getStringExtra("group_id")!!
        }
        if (intent.getStringExtra("video_description") != null) {
            video_description = intent.getStringExtra("video_description")!!
        }
        if (intent.getStringExtra("oposite_group_id") != null) {
            oposite_group_id = intent.getStringExtra("oposite_group_id")!!
        }
        if (intent.getStringExtra("my_Groupid") != null) {
            my_Groupid = intent.getStringExtra("my_Groupid")!!
        }
        if (intent.getStringExtra("postId") != null) {
            postId = intent.getStringExtra("postId")!!
        }
        if (intent.getStringExtra("video") != null) {
            video = intent.getStringExtra("video")!!
        }


        // The anonymous PermissionManager supplies the list to request: camera, read storage and
        // write storage. It is checked right after creation, before any picker can run.
        permissionManager = object : PermissionManager() {
            override fun setPermission(): List<String> {
                val permissions: MutableList<String> = ArrayList()
                permissions.add(Manifest.permission.CAMERA)
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                return permissions
            }
        }
        (permissionManager as PermissionManager).checkAndRequestPermissions(this)

        btn_change_video = findViewById(R.id.btn_change_video);
        rv_hastagview = findViewById(R.id.rv_hastagview);

        gallery_image = findViewById(R.id.gallery_image);
        camera_image = findViewById(R.id.camera_image);
        tv_previewProfile = findViewById(R.id.tv_previewProfile);
        img_right = findViewById(R.id.img_right);
        progressbar = findViewById(R.id.progressbar);
        radioGroup = findViewById(R.id.radio)
        description = findViewById(R.id.description);
        see_video = findViewById(R.id.see_video);
        date = findViewById(R.id.date);
        name = findViewById(R.id.name);
        tv_char = findViewById(R.id.tv_char);
        video_discription = findViewById(R.id.video_discription);
        btn_add_video = findViewById(R.id.btn_add_video);
        mypreriewVideo = findViewById(R.id.mypreriewVideo);
        image_profile = findViewById(R.id.image_profile);
        img_close = findViewById(R.id.img_close);
        // Collapses the challenge description to two lines, with black "Read More" and "Less"
        // toggles.
        video_discription.setShowingLine(2);
        video_discription.addShowMoreText("Read More");
        video_discription.addShowLessText("Less");
        video_discription.setShowMoreColor(Color.BLACK);
        video_discription.setShowLessTextColor(Color.BLACK);
        mLayoutManager = LinearLayoutManager(context)

        rv_hastagview.layoutManager = mLayoutManager
        // Runs asynchronously; name, date, image and the description text fill in only when the
        // response arrives.
        GroupDitails();

        // Recording, the gallery button and the add-video button all use request code 100, the
        // same value as IMAGE_PICKER_SELECT. onActivityResult handles them alike.
        camera_image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                startActivityForResult(intent, 100)

            }
        });


        gallery_image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                )
                intent.type = "video/*"
                startActivityForResult(intent, 100)
            }
        })
        // Opens the profile of the opposite group's admin, whom GroupDitails stores in otheruserid.
        tv_previewProfile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, OtherProfileActivity::class.java)
                intent.putExtra("otherUserid", otheruserid)
                intent.putExtra("type", "response")
                startActivity(intent)
            }

        })


        // Passes the challenge video, post id, group image, name and the description as currently
        // shown to the detail screen.
        see_video.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, Video_DetailsScreen::class.java)
                intent.putExtra("url", video)
                intent.putExtra("post_id", postId)
                intent.putExtra("profileImage", profileImage)
                intent.putExtra("name", name.text.toString());
                intent.putExtra("description", video_discription.text.toString())
                intent.putExtra("username", username)

                startActivity(intent)
            }

        })
        // Confirm action. Checks run in order: an empty description is rejected first, then a
        // missing video, then the duration limit. Only one toast appears per tap.
        img_right.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (description.text.toString().equals("")) {
                    Toast.makeText(context, "Please write a description", Toast.LENGTH_SHORT).show();
                } else if (VideoFile == null) {
                    Toast.makeText(context, "Please select video", Toast.LENGTH_SHORT).show()
                } else {
                    // Reads the duration from SelectedVideo, not from yourRealPath.
                    // METADATA_KEY_DURATION is in milliseconds, so a 5-minute clip gives 300000
                    // and passes, while 6 min 1 s gives 361000 and is refused.
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(context, SelectedVideo)
                    val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    retriever.release()
                    val durationMillis = java.lang.Long.parseLong(duration)
                    Math.round((durationMillis / 1000).toFloat())
                    // Videos longer than 6 minutes are rejected
                    if (durationMillis <= 360000) {

                        // The MD5-derived name is computed before the service starts, so fileUrl
                        // is ready when the post URLs are later built from it.
                        fileUrl = Utils.getMD5Format(yourRealPath)
                        // Hands the actual transfer to UploadService through the file_path and
                        // ARG_OBJECT_S3 extras. Progress comes back only through the broadcast
                        // registered in onPostCreate.
                        val intent = Intent(this@Challenging_Groupt_Reply_Activity, UploadService::class.java)
                        intent.putExtra("file_path", yourRealPath)
                        intent.putExtra("ARG_OBJECT_S3", fileUrl)

                        startService(intent)
                        // The dialog is not cancelable, so it stays until a transfer listener or
                        // the post callback hides or dismisses it.
                        progressBar = ProgressDialog(context)
                        progressBar.setMessage("Video uploading... Please wait..")
                        progressBar.setIndeterminate(false)
                        progressBar.setCancelable(false)
                        progressBar.show()
                    } else {
                        Toast.makeText(
                            context,
                            "You can't upload video greater than 6 minutes",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        })

        // Runs after every edit. It updates the remaining-character counter, rescans for hashtags
        // and mirrors the text into the text field.
        description.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Counts down from 140: 12 typed characters show "128 Character left". An empty
                // box then overrides this with "140 limit".
                tv_char.setText((140 - s.length).toString() + " Character left");
                if (description.text.toString().equals("")) {
                    tv_char.setText("140 limit")
                }
                parseText(s.toString())
                text = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Same picker as the gallery button but without an explicit MIME type.
        btn_add_video.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(intent, 100)
            }
        })
        // Opens the profile of group_id, not oposite_group_id, with the name stored by
        // GroupDitails. Before that response arrives, nameGroup is still a single space.
        image_profile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, Group_Profile_Screen::class.java)
                intent.putExtra("groupId", group_id);
                intent.putExtra("groupName", nameGroup);
                intent.putExtra("type", "0")
                startActivity(intent)
            }

        })

        // SelectedVideo.toString() yields "null" if no video was picked yet. The button is only
        // made visible after a pick.
        mypreriewVideo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, VideoLessonDetailActivity::class.java)
                intent.putExtra("video_uri", SelectedVideo.toString());
                startActivity(intent)
            }

        })
        // Closing behaves exactly like the system back action.
        img_close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }

        })

    }

    /**
     * Splits the description on spaces and dots. Every word starting with '#' triggers a search
     * for the tag. Each word also sets the list's visibility, so the last word decides it. For "hi
     * #goal" the list ends visible after searching "goal". For "#goal today" it searches "goal"
     * and then hides the list.
     */
    private fun parseText(text: String) {
        val words: Array<String> = text.split("[ \\.]".toRegex()).toTypedArray()
        for (i in words.indices) {
            // The emptiness check guards the index: consecutive separators produce empty words,
            // and reading their first character would throw.
            if (words[i].isNotEmpty() && words[i][0] == '#') { // this is a hashtag
                var tagname = words[i].substring(1);
                lastcout = tagname.length
                rv_hastagview.visibility = View.VISIBLE
                AccountSearch(tagname)
            } else {
                rv_hastagview.visibility = View.GONE
            }
        }
    }

    /**
     * Uploads one file to the media-uploads bucket under "<s3fileUrl>/<MainTime><ext>". On
     * completion it posts the response and hides the dialog.
     */
    fun uploadMainVIdeo(s3fileUrl: String, ext: String, dest: File) {
        // The timestamp is taken before the upload starts, so the object key and any URL later
        // built from MainTime share the same value.
        MainTime = Calendar.getInstance().timeInMillis;
        val AccessKey =
            Preferences.get(context, "key_access_key")
        val SecreteKey =
            Preferences.get(context, "key_secret_key")

        // Credentials come from Preferences on every call; the same setup is repeated in each
        // upload method.
        var s3: AmazonS3Client =
            AmazonS3Client(BasicAWSCredentials(AccessKey, SecreteKey));
        s3.setRegion(Region.getRegion(Regions.US_EAST_1));
        UploadService.pointAtBackend(this@Challenging_Groupt_Reply_Activity, s3)
        var transferUtility: TransferUtility =
            TransferUtility(s3, context);
        // transferUtility.upload starts the transfer at once and returns an observer. The listener
        // attached next reports its state changes.
        val observer =
            transferUtility.upload(
                "media-uploads",
                "$s3fileUrl/$MainTime${ext}",
                dest
            );
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Compares observer.state rather than the state argument; only COMPLETED triggers
                // the next step.
                if (TransferState.COMPLETED.equals(observer.state)) {
                    // Handle a completed upload.
                    Challenge_Video_Upload_Api()
                    progressBar.hide()
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            // Any transfer error shows the exception message and hides the dialog. No further step
            // of the chain runs.
            override fun onError(id: Int, ex: java.lang.Exception) {
                Toast.makeText(context, ex.message, Toast.LENGTH_SHORT).show();
                progressBar.hide()
            }
        });
    }

    /**
     * Same upload pattern, keyed by ImageTime. Completion posts the response but leaves the dialog
     * for the post callback to hide.
     */
    fun uploadImageVIdeo(s3fileUrl: String, ext: String, dest: File) {
        ImageTime = Calendar.getInstance().timeInMillis;
        val AccessKey =
            Preferences.get(context, "key_access_key")
        val SecreteKey =
            Preferences.get(context, "key_secret_key")

        var s3: AmazonS3Client =
            AmazonS3Client(BasicAWSCredentials(AccessKey, SecreteKey));
        s3.setRegion(Region.getRegion(Regions.US_EAST_1));
        UploadService.pointAtBackend(this@Challenging_Groupt_Reply_Activity, s3)
        var transferUtility: TransferUtility =
            TransferUtility(s3, context);
        val observer =
            transferUtility.upload(
                "media-uploads",
                "$s3fileUrl/$ImageTime${ext}",
                dest
            );
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED.equals(observer.state)) {
                    Challenge_Video_Upload_Api()
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            override fun onError(id: Int, ex: java.lang.Exception) {
                Toast.makeText(context, ex.message, Toast.LENGTH_SHORT).show();
                progressBar.hide()
            }
        });
    }

    /**
     * Decodes the file as a bitmap and returns its width when wh is "width". Any other value,
     * including null, returns the height.
     */
    fun getVideoWidthOrHeight(file: File, wh: String?): Int {
        val bmp = BitmapFactory.decodeFile(file.absolutePath)
        var wh1 = 0
        wh1 = if (wh.equals("width")) {
            bmp.width
        } else {
            bmp.height
        }
        return wh1
    }

    /**
     * Uploads the GIF under GifTime. On completion it extracts the picked video's audio to an MP3
     * and then starts the sound upload, chaining GIF to sound.
     */
    fun uploadGifVIdeo(s3fileUrl: String, ext: String, dest: File) {
        GifTime = Calendar.getInstance().timeInMillis;
        val AccessKey =
            Preferences.get(context, "key_access_key")
        val SecreteKey =
            Preferences.get(context, "key_secret_key")

        var s3: AmazonS3Client =
            AmazonS3Client(BasicAWSCredentials(AccessKey, SecreteKey));
        s3.setRegion(Region.getRegion(Regions.US_EAST_1));
        UploadService.pointAtBackend(this@Challenging_Groupt_Reply_Activity, s3)
        var transferUtility: TransferUtility =
            TransferUtility(s3, context);
        val observer =
            transferUtility.upload(
                "media-uploads",
                "$s3fileUrl/$GifTime${ext}",
                dest
            );
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED.equals(observer.state)) {
                    val audioDirectory =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                    val ts = Calendar.getInstance().timeInMillis
                    val imgFile = "${ts}sound"
                    // Picks the first free name in the public Music folder. If "123sound.mp3"
                    // exists it tries "123sound1.mp3", then "123sound2.mp3", and so on.
                    var file = File(audioDirectory, imgFile + ".mp3")
                    var index = 0
                    while (file.exists()) {
                        ++index
                        file = File(audioDirectory, imgFile + index + ".mp3")
                    }
                    val output: String = file.absoluteFile.toString()
                    soundPath = file.absoluteFile.toString()
                    val videoConverter = AudioExtractor();
                    try {
                        // An IOException from extraction is only printed. The sound upload below
                        // still runs with whatever file is at that path.
                        videoConverter.genVideoUsingMuxer(this@Challenging_Groupt_Reply_Activity.yourRealPath, output, -1, -1, true,false);
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    uploadSoundVIdeo("AudioMP3/android", ".mp3", file)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            override fun onError(id: Int, ex: java.lang.Exception) {
                Toast.makeText(context, ex.message, Toast.LENGTH_SHORT).show();
                progressBar.dismiss()
            }
        });
    }

    /**
     * Local paths of intermediate files. Each is deleted after a successful post. Only
     * gifOutputPath, filePathImage and soundPath are assigned here.
     */
    var filePathShort = ""
    var gifOutputPath = ""
    var filePathMain = ""
    var filePathGIF = ""
    var filePathImage = ""

    /**
     * Uploads the extracted audio under SoundTime. On completion it reserves a unique PNG path in
     * the public Pictures folder and stores it in filePathImage.
     */
    fun uploadSoundVIdeo(s3fileUrl: String, ext: String, dest: File) {
        SoundTime = Calendar.getInstance().timeInMillis;
        val AccessKey =
            Preferences.get(context, "key_access_key")
        val SecreteKey =
            Preferences.get(context, "key_secret_key")

        var s3: AmazonS3Client =
            AmazonS3Client(BasicAWSCredentials(AccessKey, SecreteKey));
        s3.setRegion(Region.getRegion(Regions.US_EAST_1));
        UploadService.pointAtBackend(this@Challenging_Groupt_Reply_Activity, s3)
        var transferUtility: TransferUtility =
            TransferUtility(s3, context);
        val observer =
            transferUtility.upload(
                "media-uploads",
                "$s3fileUrl/$SoundTime${ext}",
                dest
            );
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED.equals(observer.state)) {
                    val pictureDirectory =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    val ts = Calendar.getInstance().timeInMillis
                    val imgFile = "${ts}extract_picture"
                    // Same numbering scheme as the MP3 name: "<ts>extract_picture.png", then
                    // "<ts>extract_picture1.png" while a file exists. Only the path is computed;
                    // no image is written here.
                    var file = File(pictureDirectory, imgFile + ".png")
                    var index = 0
                    while (file.exists()) {
                        ++index
                        file = File(pictureDirectory, imgFile + index + ".png")
                    }
                    val output: String = file.absoluteFile.toString()
                    filePathImage = file.absoluteFile.toString()
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            override fun onError(id: Int, ex: java.lang.Exception) {
                Toast.makeText(context, ex.message, Toast.LENGTH_SHORT).show();
                progressBar.dismiss()

            }
        });
    }


    /**
     * Same upload pattern, keyed by ShortTime, posting the response on completion.
     */
    fun uploadShorVIdeo(s3fileUrl: String, ext: String, dest: File) {
        ShortTime = Calendar.getInstance().timeInMillis;
        val AccessKey =
            Preferences.get(context, "key_access_key")
        val SecreteKey =
            Preferences.get(context, "key_secret_key")

        var s3: AmazonS3Client =
            AmazonS3Client(BasicAWSCredentials(AccessKey, SecreteKey));
        s3.setRegion(Region.getRegion(Regions.US_EAST_1));
        UploadService.pointAtBackend(this@Challenging_Groupt_Reply_Activity, s3)
        var transferUtility: TransferUtility =
            TransferUtility(s3, context);
        val observer =
            transferUtility.upload(
                "media-uploads",
                "$s3fileUrl/$ShortTime${ext}",
                dest
            );
        observer.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED.equals(observer.state)) {
                    Challenge_Video_Upload_Api()
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            override fun onError(id: Int, ex: java.lang.Exception) {
                // Unlike the other listeners, this shows a fixed message instead of the exception
                // text.
                Toast.makeText(context, "SHort videos Error", Toast.LENGTH_SHORT).show();
                progressBar.hide()
            }
        });
    }

    /**
     * Handles all three pickers. The request code is not checked, and anything other than
     * RESULT_OK leaves the earlier selection unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val tempUri: Uri?
        if (resultCode == RESULT_OK) {
            // data!! assumes a successful result always carries an Intent.
            SelectedVideo = data!!.data;
            tempUri = data.data;
            // VideoFile and yourRealPath come from the same Utils.getPath call on the picked Uri.
            VideoFile = File(Utils.getPath(context, SelectedVideo))
            yourRealPath = Utils.getPath(context, SelectedVideo);
            mypreriewVideo.visibility = View.VISIBLE
        }
    }


    /**
     * Fetches the opposing group's details and fills the header views. The challenge description
     * from the Intent is shown only once a successful response arrives.
     */
    private fun GroupDitails() {

        val params = HashMap<String, String>()
        // Sends oposite_group_id, so the header shows the other group, not the user's own.
        params["group_id"] = oposite_group_id

        val api: ApiInterface = ApiClient.client!!.create(ApiInterface::class.java)
        val call = api.CallGroup_Details_Response(params)
        call.enqueue(object : retrofit2.Callback<Group_Details_Response> {
            override fun onResponse(
                call: retrofit2.Call<Group_Details_Response>,
                response: Response<Group_Details_Response>
            ) {
                // status is a Boolean here. When it is false, the header stays empty and nothing
                // is shown to the user.
                if (response.body()?.status == true) {
                    // Picasso loads the image only when its URL is non-null and non-empty.
                    // profileImage is still assigned the raw value below.
                    if (response.body()!!.getGroupData.getGroupImage() != null && !response.body()!!
                            .getGroupData.getGroupImage().isEmpty()
                    ) {
                        Picasso.get().load(response.body()!!.getGroupData.getGroupImage())
                            .into(image_profile);
                    }
                    profileImage = response.body()!!.getGroupData.getGroupImage()
                    otheruserid = response.body()!!.getGroupData.getAdmin_id()
                    name.text = response.body()!!.getGroupData.getName()
                    // Stored for the group-profile button, which is why that button shows a
                    // placeholder name until this response arrives.
                    nameGroup = response.body()!!.getGroupData.getName()
                    date.text = response.body()!!.getGroupData.createdDate
                    video_discription.setText(video_description)
                }

            }

            override fun onFailure(call: retrofit2.Call<Group_Details_Response>, t: Throwable) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT)
                    .show();
            }
        });

    }

    /**
     * Posts the challenge response with the description, the audio permission and media URLs built
     * from fileUrl and the stored timestamps. Several upload listeners call it, so it can run more
     * than once per confirm.
     */
    private fun Challenge_Video_Upload_Api() {
        // Reads the checked radio button at call time. findViewById with no checked button returns
        // null, and the following text comparison would then fail.
        radioButton = findViewById(radioGroup.checkedRadioButtonId)
        var permissioncheck = "1"
        // Only the exact label "No" sends audio_permission "0"; any other checked label sends "1".
        if (radioButton.text == "No") {
            permissioncheck = "0"
        }

        val params = HashMap<String, String?>()
        params["user_id"] =
            Preferences.get(this@Challenging_Groupt_Reply_Activity, Preferences.KEY_USER_ID)
        params["challange_id"] = challengeId
        params["type"] = "group_response_post"
        params["video_description"] = description.text.toString()
        params["uploaded_from"] = "android"
        // group_id is always sent empty. The group id values read from the Intent are not included
        // in this post.
        params["group_id"] = ""
        params["height_gif"] = "" + height_gif
        params["width_gif"] = "" + width_gif
        // The main and short URLs both end in fileUrl plus .mp4. Preview, audio and GIF URLs end
        // in ImageTime, SoundTime and GifTime, so each matches its object only if that upload
        // already stored the timestamp.
        // The bucket is served by the backend named in api_base_url.
        val media = getString(R.string.api_base_url) + "fanbib-videos/"
        params["video_upload"] =
            "${media}MainView/android/$fileUrl.mp4"
        params["video_preview_image"] =
            "${media}PreviewImage/android/$ImageTime.png"
        params["audio_url"] =
            "${media}AudioMP3/android/$SoundTime.mp3"
        params["gif_video"] =
            "${media}VideoGif/android/$GifTime.gif"
        params["short_video"] =
            "${media}ShortVideo/android/$fileUrl.mp4"
        // Sends "1" or "0" from the radio choice above.
        params["audio_permission"] = permissioncheck

        val api: ApiInterface = ApiClient.client!!.create(ApiInterface::class.java)
        val call = api.CallAddChallengeVideoResponse(params)
        call.enqueue(object : retrofit2.Callback<AddChallengeVideoResponse> {
            override fun onResponse(
                call: retrofit2.Call<AddChallengeVideoResponse>,
                response: Response<AddChallengeVideoResponse>
            ) {
                // The dialog is dismissed before the body is inspected, so a failed status still
                // releases the screen.
                progressBar.dismiss()
                // Here status is compared as the string "true". Success deletes every recorded
                // temporary file, shows the server message and leaves the screen.
                if (response.body()?.status == "true") {
                    deleteFiles(filePathShort)
                    deleteFiles(filePathGIF);
                    deleteFiles(filePathImage)
                    deleteFiles(filePathMain)
                    deleteFiles(gifOutputPath)
                    deleteFiles(soundPath)
                    Toast.makeText(context, response.body()!!.message, Toast.LENGTH_SHORT).show()
                    onBackPressed()
                } else {
                    Toast.makeText(context, response.body()?.message ?: "Error occured server message", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: retrofit2.Call<AddChallengeVideoResponse>, t: Throwable) {
                progressBar.hide()
                Toast.makeText(
                    context,
                    "Error occurred check your internet connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Deletes one local file. File.delete reports failure by returning false, which is ignored;
     * only thrown exceptions are logged.
     */
    private fun deleteFiles(inputPath: String) {
        try {
            val f = File(inputPath)
            f.delete()
        } catch (e: java.lang.Exception) {
            Log.e("tag", e.message.toString())
        }
    }

    /**
     * Searches hashtags matching the text typed after '#'. Each qualifying edit sends its own
     * request, so responses may arrive out of order, and the last one to arrive sets the list.
     */
    private fun AccountSearch(text: String) {
        val params = HashMap<String, String?>()

        params["text"] = text


        val api: ApiInterface = ApiClient.client!!.create(ApiInterface::class.java)
        val call = api.CallHashTagSearchResponse(params)
        call.enqueue(object : retrofit2.Callback<HashTagSearchResponse> {
            override fun onResponse(
                call: retrofit2.Call<HashTagSearchResponse>,
                response: Response<HashTagSearchResponse>
            ) {
                // Passes the list through as-is. setComment handles a null or empty list.
                setComment(response.body()?.data, text)

            }

            override fun onFailure(call: retrofit2.Call<HashTagSearchResponse>, t: Throwable) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT)
                    .show();
            }
        })
    }


    /**
     * Always installs a new Hastag_List_Adapter with the description field, lastcout and the list
     * view. A null or empty result installs an empty adapter, which clears the old suggestions.
     */
    private fun setComment(Mlist: List<HashTagSearchListData>?, str: String) {
        if (Mlist != null && Mlist.size > 0) {
            rv_hash_tag_recyclerview = Hastag_List_Adapter(
                context,
                Mlist,
                description,
                1,
                lastcout, rv_hastagview
            )
            rv_hastagview.adapter = rv_hash_tag_recyclerview as Hastag_List_Adapter?
        } else {
            rv_hash_tag_recyclerview = Hastag_List_Adapter(
                context,
                ArrayList<HashTagSearchListData>(),
                description,
                1,
                lastcout, rv_hastagview
            )
            rv_hastagview.adapter = rv_hash_tag_recyclerview as Hastag_List_Adapter?
        }
    }

    /**
     * Builds an ffmpeg-style argument array: start 1.0 s in, keep 2.5 s, scale to width 200 with
     * the height following the aspect ratio (-1), ultrafast preset, then the output path. It only
     * returns the array and runs nothing.
     */
    fun convertVideoToGIF(inputVideo: String, output: String): Array<String> {
        val commandList = ArrayList<String>()
        commandList.add("-ss")
        commandList.add("1.0")
        commandList.add("-t")
        commandList.add("2.5")

        commandList.add("-i")
        commandList.add(inputVideo) // source video path

        commandList.add("-filter:v")
        commandList.add("scale=200:-1")

        commandList.add("-preset")
        commandList.add("ultrafast")

        commandList.add(output) // output GIF path
        return commandList.toTypedArray()

    }

    /**
     * Listens for upload progress broadcasts. A percent of 100 counts as success and resets all
     * four media timestamps to one shared instant.
     */
    private var uploadStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // extras!! requires every broadcast on this action to carry extras. A missing
            // "percent" key reads as 0 and is treated as not finished.
            val percent = intent.extras!!.getInt("percent")
            val isSuccess = percent == 100
            if (isSuccess) {

                // One Calendar reading feeds MainTime, ImageTime, ShortTime and GifTime, so they
                // hold the same value until an upload method stamps its own.
                val ts = Calendar.getInstance()
                MainTime = ts.timeInMillis
                ImageTime = ts.timeInMillis
                ShortTime = ts.timeInMillis
                GifTime = ts.timeInMillis

                val gifDirectory =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)

                val timeStamp = Calendar.getInstance().timeInMillis
                val imgFile = "${timeStamp}GifVideo"
                var gifFile = File(gifDirectory, imgFile + ".gif")

                var index = 0
                // Picks the first free "<ts>GifVideo.gif" name in the public Movies folder,
                // appending 1, 2 and so on while a file exists.
                while (gifFile.exists()) {
                    ++index
                    gifFile = File(gifDirectory, imgFile + index + ".gif")
                }

                val storageDir = context.getExternalFilesDir("Output")
                val file1 = File("$storageDir")
                // The name uses whole seconds: System.currentTimeMillis() of 1234567 ms gives
                // "Output1234.gif", so two runs within one second produce the same path.
                val file = File(file1.path + File.separator + "Output" + System.currentTimeMillis() / 1000 + ".gif")
                gifOutputPath = file.absolutePath

                // Passes the picked video's path and the app-specific output path recorded in
                // gifOutputPath.
                convertVideoToGIF(yourRealPath, gifOutputPath)
                // The video is stored: register the reply, whose callback closes the dialog.
                Challenge_Video_Upload_Api()

            }

        }
    }

    /**
     * The receiver is registered here and unregistered in onDestroy, so a completion sent while
     * the activity is stopped is still seen.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        run {
            val filter = IntentFilter()
            filter.addAction("com.readystatesoftware.simpl3r.example.UPLOAD_STATE_CHANGED_ACTION")
            ContextCompat.registerReceiver(this, uploadStateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onDestroy() {
        // Unregister since the activity is about to be closed.
        unregisterReceiver(uploadStateReceiver)
        // Unregistering happens before super.onDestroy(), keeping the pair symmetric with the
        // registration made after super.onPostCreate().
        super.onDestroy()
    }

    companion object {
        private const val TAG = "Challenging_Groupt_Repl"
        /**
         * Equals the literal request code 100 used by all three pickers.
         */
        private const val IMAGE_PICKER_SELECT = 100
    }

    /**
     * Filled by GroupDitails and read by the group-profile click handler; a single space until
     * then.
     */
    var nameGroup = " "

    /**
     * Inner AsyncTask that shows the same blocking dialog, logs the file size and starts the
     * main-video S3 upload from its background thread.
     */
    inner class DownloadFileFromURL : AsyncTask<String?, String?, String?>() {
        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        override fun onPreExecute() {
            super.onPreExecute()
            println("Starting download")
            // Replaces the shared progressBar field, so the upload listeners hide whichever dialog
            // was created last.
            progressBar = ProgressDialog(context)
            progressBar.setMessage("Video uploading... Please wait..")
            progressBar.setIndeterminate(false)
            progressBar.setCancelable(false)
            progressBar.show()
        }

        /**
         * Uploads the selected video in a background thread
         */
        override fun doInBackground(vararg f_url: String?): String? {

            try {
                var file1: File? = null
                file1 = File(yourRealPath)

                // Size in whole kilobytes: a 5,242,880-byte file logs 5120. Integer division drops
                // the remainder.
                val file_size: Int = java.lang.String.valueOf(file1.length() / 1024).toInt()
                Log.e(TAG, "doInBackground: $file_size")

                // Starts the main upload under the MainView/android prefix with .mp4. Its
                // completion listener posts the response and hides the dialog.
                uploadMainVIdeo("MainView/android", ".mp4", file1) // Main video

            } catch (e: Exception) {
                Log.e("Error: ", e.message!!)
            }
            // Always returns null, and onPostExecute does nothing with it. Errors thrown while
            // starting the upload are only logged.
            return null
        }

        /**
         * After completing background task
         **/
        override fun onPostExecute(file_url: String?) {
        }
    }


}
