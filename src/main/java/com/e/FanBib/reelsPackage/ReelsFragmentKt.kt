/*
 * Shows one feed post that arrives through the fragment's arguments. newInstance stores a
 * serializable HomeDetailListData and a position in the arguments, and getData and getPosition
 * read them back on every call. onViewCreated first asks the server for fresh like state, then
 * loads the preview image with Glide, then has setData bind counts, texts and click handlers. Most
 * handlers show a sign-up dialog when the stored user id is "0"; otherwise they open another
 * activity or call a Retrofit endpoint. Like state is shared by the like button, the isVideoLiked
 * and likedCount fields, and the asynchronous getVideoData and AddFavorite callbacks, while the
 * paid download goes through checkout and the PaymentSheet registered in onCreate.
 */
package com.e.FanBib.reelsPackage

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.e.FanBib.R
import com.e.FanBib.Activity.AllLikeActivity
import com.e.FanBib.Activity.Challenge_videos_list_Activity
import com.e.FanBib.Activity.Challenging_Post_Reply_Activity
import com.e.FanBib.Activity.CommentActivity
import com.e.FanBib.Activity.Group_Profile_Screen
import com.e.FanBib.Activity.LoginTwoActivity
import com.e.FanBib.Activity.My_Profile_Activity
import com.e.FanBib.Activity.OtherProfileActivity
import com.e.FanBib.Activity.Video_DetailsScreen
import com.e.FanBib.RelatedCaseLawBottomSheet
import com.e.FanBib.Response.AddReportResponse
import com.e.FanBib.Response.BlockOthersResponse
import com.e.FanBib.Response.DeleteMyVideoResponse
import com.e.FanBib.Response.DoPurchaseRequest
import com.e.FanBib.Response.DoPurchaseResponse
import com.e.FanBib.Response.HomeDetailListData
import com.e.FanBib.Response.VideoDetails_Response
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.Utils.Utils
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.ApiInterface
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.squareup.picasso.Picasso
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult

import java.io.Serializable
import java.util.HashMap

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Create it through newInstance, because getData and getPosition read only the arguments bundle. A
 * fragment built with the bare constructor binds nothing, and every method that needs the post
 * returns early.
 */
class ReelsFragmentKt : Fragment() {

    /**
     * Mirrors the like icon. setData sets it from the post's isLiked, the getVideoData response
     * overwrites it with the server's value, and each tap on the like button flips it.
     */
    var isVideoLiked = false

    /**
     * These three views are kept as fields rather than looked up again, so that
     * updateCommentsDataFromApiResponse and the getVideoData callback can write to them after
     * setData has bound them. They are null until setData runs.
     */
    var tvVideoComment: TextView?=null
    var tvTotalLikes: TextView?=null
    var tvComment: ImageView?=null
    /**
     * Local like total. The like button raises or lowers it by one for immediate feedback.
     * setLikedCountToVariable seeds it from the post's likeCount string.
     */
    private var likedCount = 0
    /**
     * Replaced with a new PopupMenu on every side-menu tap, so menu visibility is always
     * recomputed from the current post.
     */
    private var popup: PopupMenu? = null
    /**
     * Assigned in onCreate because PaymentSheet registers for an activity result through the
     * fragment, which has to happen before the fragment is started. checkout presents it later and
     * depends on this initialisation having run.
     */
    private lateinit var paymentSheet: PaymentSheet

    /**
     * Resolved with requireView on first access and then cached, so it must not be read before
     * onCreateView has returned a view.
     */
    private val placeHolderIV: ImageView by lazy {
        requireView().findViewById(R.id.placeHolder) as ImageView
    }

    /**
     * Reads the post from arguments on each call instead of caching it. The result is null when
     * the fragment has no arguments or the key is missing.
     */
    private fun getData(): HomeDetailListData? {
        return arguments?.getSerializable(ARGS_DATA) as HomeDetailListData?
    }

    /**
     * Null only when there are no arguments. A bundle without the key yields 0, because getInt
     * falls back to zero.
     */
    private fun getPosition(): Int? {
        return arguments?.getInt(ARGS_POSITION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The method reference routes every sheet outcome to onPaymentSheetResult. Construction
        // here, rather than in checkout, keeps the result registration inside the allowed
        // lifecycle window.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
        Log.d(TAG, "onCreate")
    }

    /**
     * Maps each PaymentSheet outcome to a user message and shows it in a dialog. The when is used
     * as an expression without an else branch, which compiles only because it covers every result
     * subtype. Completion does not start a download here; the message points the user to the
     * profile menu instead.
     */
    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        val message = when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                "Payment cancelled"
            }
            is PaymentSheetResult.Failed -> {
                "Payment failed"
            }
            is PaymentSheetResult.Completed -> {
                "You can access downloads from the profile menu"
            }
        }

        // requireContext throws if the fragment has been detached by the time the sheet reports
        // back. The single OK button only dismisses the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The inflater comes from requireContext rather than the passed inflater. attachToRoot is
     * false because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return LayoutInflater.from(requireContext()).inflate(R.layout.fragment_reels, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Started before binding on purpose. Retrofit delivers its callback on the main thread
        // only after this method has returned, and by then setData below has set tvTotalLikes and
        // the like icon. The server's like count and isLiked then replace the values that came
        // from the arguments.
        getVideoData()

        // Loads preview_image into the placeholder with a center crop. The listener only logs.
        // Returning false from both callbacks lets Glide carry on with its normal handling, so the
        // image is still set on success.
        Glide.with(placeHolderIV)
            .load(getData()?.preview_image)
            .centerCrop()
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d(TAG, "Failed to load for : ${getPosition()} : ${getData()?.preview_image}")
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d(TAG, "Success to load for : ${getPosition().toString()} from $dataSource")
                    return false
                }
            })
            .into(placeHolderIV)

        // When the arguments carry no post, all binding and click wiring is skipped and the layout
        // keeps its defaults.
        getData()?.let { setData(it) }
        val positionTV = view.findViewById<TextView>(R.id.positionTV)
        // Shows the index given to newInstance. A null position sets null text, which a TextView
        // displays as empty.
        positionTV.text = getPosition()?.toString()

        // Purchase entry point. setData shows this view only when audio_permission is exactly "1".
        view.findViewById<TextView>(R.id.downloadAudio2TV).setOnClickListener {
            checkout()

        }


    }

    /**
     * Begins a paid audio purchase in three steps. It checks login, posts the post id and user id
     * to doPurchase, and hands the returned publishable key and payment intent secret to Stripe.
     * Nothing is downloaded here; the outcome arrives later in onPaymentSheetResult.
     */
    private fun checkout() {
        val userId = Preferences.get(context, Preferences.KEY_USER_ID)
        // Treats a blank id or "0" as logged out after trimming. For example, " 0 " trims to "0"
        // and shows the sign-up dialog instead of calling the server.
        if(userId.trim().isEmpty() || userId.trim() == "0"){
            showLoginDialog()
            return
        }
        // Returns before any request is built when the arguments hold no post.
        val feedData = getData() ?: return
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val doPurchaseRequest = DoPurchaseRequest(feedData.post_id, userId)
        apiInterface.doPurchase(doPurchaseRequest).enqueue(object : Callback<DoPurchaseResponse> {
            override fun onResponse(call: Call<DoPurchaseResponse?>?, response: Response<DoPurchaseResponse?>) {
                if (response.isSuccessful) {
                    val responseBody = response.body() ?: return
                    // The publishable key comes from each purchase response, so
                    // PaymentConfiguration is set again right before every presentation rather
                    // than once at startup.
                    PaymentConfiguration.init(requireContext(), responseBody.publishableKey)

                    // Presents the sheet for the server-created payment intent. The merchant name
                    // passed here is what the sheet shows to the user.
                    paymentSheet.presentWithPaymentIntent(
                        responseBody.paymentIntentSecret,
                            PaymentSheet.Configuration(
                                merchantDisplayName = "Clipverse",
                            )
                    )
                } else {
                    // Fallback text. It remains in place when the error body is missing, is not
                    // JSON, or lacks a "message" field, because any exception thrown while parsing
                    // leaves errorMessage unchanged.
                    var errorMessage = "Something Went Wrong"
                    try {
                        errorMessage = JSONObject(response.errorBody()?.string()).getString("message")
                    } catch (ex: Exception) {
                    }
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
                }
            }
            override fun onFailure(call: Call<DoPurchaseResponse?>?, t: Throwable) {}
        })
    }

    /**
     * Passes the raw like-count string through Utils.parseStringToInt and stores the result in
     * likedCount. The like button then counts up or down from this value.
     */
    fun setLikedCountToVariable(input: String?) {
        likedCount = Utils.parseStringToInt(input)
    }

    /**
     * Builds a non-cancelable prompt: Sign Up opens LoginTwoActivity and Cancel closes the dialog.
     * The click handlers in setData build the same dialog inline instead of calling this method,
     * so a change here does not reach them.
     */
    private fun showLoginDialog(){
        val context = requireContext()
        val builder = AlertDialog.Builder(requireContext())
        val message = "Log in or create an account"
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton("Sign Up") { _: DialogInterface?, _: Int ->
            val intent4 = Intent(context, LoginTwoActivity::class.java)
            context.startActivity(intent4)
        }
        builder.setNegativeButton("Cancel") { dialog12: DialogInterface, _: Int ->
            dialog12.cancel()
        }
        val dialog1 = builder.create()
        dialog1.show()
    }


    /**
     * Binds one post to the view and wires every button. It reads views through requireView, so it
     * must run after onCreateView. It also stores the like and comment views in fields for later
     * API callbacks. Most handlers compare the stored user id with "0" when clicked rather than
     * when bound, so a login made elsewhere takes effect without rebinding.
     */
    private fun setData(reelsData: HomeDetailListData) {
        Log.d(TAG, "set Thumbanil")


        val downloadAudio2TV = view?.findViewById<View>(R.id.downloadAudio2TV)

        // Only the exact string "1" shows this purchase button. The side menu below offers its
        // download entry for any value other than empty or "0", so "2", for example, hides this
        // button but still shows the menu's download entry.
        downloadAudio2TV?.visibility = if (reelsData.audio_permission == "1") View.VISIBLE else View.GONE

        // Seeds likedCount from the post's like count before any tap can change it.
        setLikedCountToVariable(reelsData.likeCount)

        //Adding Views Count
        val tvViewCount = requireView().findViewById<TextView>(R.id.tv_view_count)
        tvViewCount?.text = " " + reelsData?.viewCount

        val imagrePerson = requireView().findViewById<ImageView>(R.id.imagre_person)

        // Avatar tap, routed in this order. A stored id of "0" shows the sign-up prompt. A group
        // post opens the group screen. The viewer's own post opens My_Profile_Activity. Any other
        // post opens OtherProfileActivity with the author's id.
        imagrePerson?.setOnClickListener(View.OnClickListener {
            if (Preferences.get(context, Preferences.KEY_USER_ID) == "0") {
                val context = context!!
                val builder = AlertDialog.Builder(context)
                val message: CharSequence = "Log in or create an account"
                builder.setMessage(message)
                builder.setCancelable(false)
                builder.setPositiveButton("Sign Up") { dialog: DialogInterface?, which: Int ->
                    val intent4 = Intent(context, LoginTwoActivity::class.java)
                    context!!.startActivity(intent4)
                }
                builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.cancel() }
                val dialog1 = builder.create()
                dialog1.show()
            } else {
                // Group posts are routed by group_id and group_name, never by the author's user
                // id.
                if (reelsData.type == "group") {
                    val intent = Intent(context, Group_Profile_Screen::class.java)
                    intent.putExtra("groupId", reelsData.group_id)
                    intent.putExtra("groupName", reelsData.group_name)
                    intent.putExtra("type", "0")
                    context!!.startActivity(intent)
                } else {
                    // Compares the stored id with the post author's id as strings. Only an exact
                    // match counts as the viewer's own post.
                    if (Preferences.get(context, Preferences.KEY_USER_ID) == reelsData.getUserId()) {
                        val intent = Intent(context, My_Profile_Activity::class.java)
                        context!!.startActivity(intent)
                    } else {
                        val intent = Intent(context, OtherProfileActivity::class.java)
                        intent.putExtra("otherUserid", reelsData.getUserId())
                        intent.putExtra("type", "0")
                        context!!.startActivity(intent)
                    }
                }
            }
        })

        val tvName = requireView().findViewById<TextView>(R.id.tv_name)

        // Name tap uses the same routing rules as the avatar tap above.
        tvName?.setOnClickListener(View.OnClickListener {
            if (Preferences.get(context, Preferences.KEY_USER_ID) == "0") {
                val context = context!!
                val builder = AlertDialog.Builder(context)
                val message: CharSequence = "Log in or create an account"
                builder.setMessage(message)
                builder.setCancelable(false)
                builder.setPositiveButton("Sign Up") { dialog: DialogInterface?, which: Int ->
                    val intent4 = Intent(context, LoginTwoActivity::class.java)
                    context!!.startActivity(intent4)
                }
                builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.cancel() }
                val dialog1 = builder.create()
                dialog1.show()
            } else {
                if (reelsData.type == "group") {
                    val intent = Intent(context, Group_Profile_Screen::class.java)
                    intent.putExtra("groupId", reelsData.group_id)
                    intent.putExtra("groupName", reelsData.group_name)
                    intent.putExtra("type", "0")
                    context!!.startActivity(intent)
                } else if (reelsData.type == "group") {
                    val intent = Intent(context, Group_Profile_Screen::class.java)
                    intent.putExtra("groupId", reelsData.group_id)
                    intent.putExtra("groupName", reelsData.group_name)
                    intent.putExtra("type", "0")
                    context!!.startActivity(intent)
                } else {
                    if (Preferences.get(context, Preferences.KEY_USER_ID) == reelsData.getUserId()) {
                        val intent = Intent(context, My_Profile_Activity::class.java)
                        context!!.startActivity(intent)
                    } else {
                        val intent = Intent(context, OtherProfileActivity::class.java)
                        intent.putExtra("otherUserid", reelsData.getUserId())
                        intent.putExtra("type", "0")
                        context!!.startActivity(intent)
                    }
                }
            }
        })

        val volIcon = requireView().findViewById<ImageView>(R.id.img_vol)

        // The volume icon always starts as muted and visible. Nothing in this class changes it
        // afterwards.
        volIcon?.setImageResource(R.drawable.mute_new_icon)

        volIcon?.visibility = View.VISIBLE

        volIcon?.setImageResource(R.drawable.mute_new_icon)

        // Group posts show the group's name and image. Other posts show the author's user_name and
        // profileImage, each loaded with Picasso into the avatar view.
        if (reelsData.type == "group") {
            tvName?.text = reelsData?.group_name
            if (reelsData?.group_image != null && reelsData?.group_image?.length != 0) {
                Picasso.get().load(reelsData?.group_image)
                    .into(imagrePerson)
            }

        } else {
            tvName?.text = reelsData?.user_name

            if (reelsData?.profileImage != null && reelsData?.profileImage?.length != 0) {
                Picasso.get().load(reelsData?.profileImage)
                    .into(imagrePerson)
            }
        }


        // Stored in fields rather than locals so that updateCommentsDataFromApiResponse and the
        // getVideoData callback can reach them after binding.
        tvVideoComment = requireView().findViewById<TextView>(R.id.tv_comment_count)
        tvTotalLikes = requireView().findViewById<TextView>(R.id.tv_like_count)
        tvComment = requireView().findViewById<ImageView>(R.id.tv_comment)

        val tvVideoDescription = requireView().findViewById<TextView>(R.id.tv_videoDIscription)

        tvVideoDescription?.let {
            it.text = reelsData?.videoDescribe
            it.maxLines = 2
            it.ellipsize = TextUtils.TruncateAt.END
            // The tag doubles as the state flag. "ellipsized" means two lines with an end
            // ellipsis; null means the full text. The click handler reads the flag to choose the
            // next state.
            it.tag = "ellipsized"

            // Tapping the description toggles between two lines and the full text
            it.setOnClickListener { clickedView ->
                if (clickedView.tag == "ellipsized") {
                    // Integer.MAX_VALUE lines with no ellipsis shows the whole description,
                    // however long it is.
                    it.maxLines = Integer.MAX_VALUE
                    it.ellipsize = null
                    it.tag = null
                } else {
                    it.maxLines = 2
                    it.ellipsize = TextUtils.TruncateAt.END
                    it.tag = "ellipsized"
                }
            }
        }

        tvVideoComment?.setText(reelsData.commentCount.toString())

        // Reads the same likeCount as the earlier call, so likedCount ends up with the same value.
        setLikedCountToVariable(reelsData?.likeCount)



        // The like-count text comes straight from the post string. Its visibility is decided a few
        // lines below.
        tvTotalLikes?.setText(reelsData?.likeCount)

        // Comment-count tap. Logged-out users get the sign-up prompt. Others open CommentActivity
        // with the post id, the author's details and this fragment's position.
        tvVideoComment?.setOnClickListener(View.OnClickListener {
            if (Preferences.get(context, Preferences.KEY_USER_ID) == "0") {
                val context = context!!
                val builder = AlertDialog.Builder(context)
                val message: CharSequence = "Log in or create an account"
                builder.setMessage(message)
                builder.setCancelable(false)
                builder.setPositiveButton("Sign Up") { dialog: DialogInterface?, which: Int ->
                    val intent8 = Intent(context, LoginTwoActivity::class.java)
                    context!!.startActivity(intent8)
                }
                builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.cancel() }
                val dialog1 = builder.create()
                dialog1.show()
            } else {
                val intent = Intent(context, CommentActivity::class.java)
                intent.putExtra("profileImage", reelsData.profileImage)
                intent.putExtra("postId", reelsData.post_id)
                intent.putExtra("name", reelsData.name)
                intent.putExtra("description", reelsData.videoDescribe)
                // getPosition returns Int?, and Intent has no putExtra overload for a nullable
                // Int. The cast selects the Serializable overload, so a null position is sent as a
                // null extra.
                intent.putExtra("position", getPosition() as Serializable?)
                intent.putExtra("username", reelsData.user_name)
                intent.putExtra("userId", reelsData.userId)
                context!!.startActivity(intent)
            }
        })

        // Hidden only when the count is exactly the string "0". Any other value, including an
        // empty string, keeps the view visible.
        if (reelsData.likeCount == "0") {
            tvTotalLikes?.visibility = View.GONE

        } else {
            tvTotalLikes?.visibility = View.VISIBLE
        }

        // Like-count tap opens AllLikeActivity, keyed by the post's post_id.
        tvTotalLikes?.setOnClickListener(View.OnClickListener {
            if (Preferences.get(context, Preferences.KEY_USER_ID) == "0") {
                val context = context!!
                val builder = AlertDialog.Builder(context)
                val message: CharSequence = "Log in or create an account"
                builder.setMessage(message)
                builder.setCancelable(false)
                builder.setPositiveButton("Sign Up") { dialog: DialogInterface?, which: Int ->
                    val intent2 = Intent(context, LoginTwoActivity::class.java)
                    context!!.startActivity(intent2)
                }
                builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.cancel() }
                val dialog1 = builder.create()
                dialog1.show()
            } else {
                val intent = Intent(context, AllLikeActivity::class.java)
                intent.putExtra("post_id", reelsData.post_id)
                context!!.startActivity(intent)
            }
        })

        // The comment icon opens CommentActivity with the same extras as the comment-count tap
        // above.
        tvComment?.setOnClickListener {
            if (Preferences.get(context, Preferences.KEY_USER_ID) == "0") {
                val context = context!!
                val builder = AlertDialog.Builder(context)
                val message: CharSequence = "Log in or create an account"
                builder.setMessage(message)
                builder.setCancelable(false)
                builder.setPositiveButton("Sign Up") { dialog: DialogInterface?, which: Int ->
                    val intent8 = Intent(context, LoginTwoActivity::class.java)
                    context!!.startActivity(intent8)
                }
                builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.cancel() }
                val dialog1 = builder.create()
                dialog1.show()
            } else {
                val intent = Intent(context, CommentActivity::class.java)
                intent.putExtra("profileImage", reelsData.profileImage)
                intent.putExtra("postId", reelsData.post_id)
                intent.putExtra("position", getPosition() as Serializable?)
                intent.putExtra("name", reelsData.name)
                intent.putExtra("description", reelsData.videoDescribe)
                intent.putExtra("username", reelsData.user_name)
                intent.putExtra("userId", reelsData.userId)
                context!!.startActivity(intent)
            }
        }

        val tvChallenegeMeService = requireView().findViewById<TextView>(R.id.tv_challengeMe)

        // The challenge-me button appears only when show_uploaded_button is exactly "1".
        if (reelsData?.show_uploaded_button == "1") {
            tvChallenegeMeService?.visibility = View.VISIBLE
        } else {
            tvChallenegeMeService?.visibility = View.GONE
        }

        tvChallenegeMeService?.setOnClickListener {
            if (Preferences.get(context, Preferences.KEY_USER_ID) == "0") {
                val context = context!!
                val builder = AlertDialog.Builder(context)
                val message: CharSequence = "Log in or create an account"
                builder.setMessage(message)
                builder.setCancelable(false)
                builder.setPositiveButton("Sign Up") { dialog: DialogInterface?, which: Int ->
                    val intent4 = Intent(context, LoginTwoActivity::class.java)
                    context!!.startActivity(intent4)
                }
                builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.cancel() }
                val dialog1 = builder.create()
                dialog1.show()
            } else {
                val intent = Intent(context, Challenging_Post_Reply_Activity::class.java)
                intent.putExtra("type", "1")
                intent.putExtra("postId", reelsData?.post_id)
                // The position travels under the key "possition" as written. The receiving
                // activity must read that exact key.
                intent.putExtra("possition", getPosition() as Serializable?)
                context!!.startActivity(intent)
            }
        }



        val challengeVideoBtn = requireView().findViewById<TextView>(R.id.tv_challenge_video)

        // Challenge-button rules by post type. main_video shows it only when is_challange is "1".
        // local_video always shows it, relabelled "Challenger Video". group and any other type
        // hide it.
        if (reelsData.type == "main_video") {
            if (reelsData?.is_challange == "1") {
                challengeVideoBtn?.visibility = View.VISIBLE
            } else {
                challengeVideoBtn?.visibility = View.GONE
            }
            if (reelsData?.shareWithOption == "friends" || reelsData?.shareWithOption == "public") {
            }
        } else if (reelsData.type == "group") {
            challengeVideoBtn?.visibility = View.GONE
        } else if (reelsData.type == "local_video") {
            challengeVideoBtn?.text = "Challenger Video"
            challengeVideoBtn?.visibility = View.VISIBLE
        } else {
            challengeVideoBtn?.visibility = View.GONE
        }
        val imgLike = requireView().findViewById<ImageView>(R.id.image_like)
        // Sets the initial like icon and isVideoLiked from the post. Only "1" counts as liked.
        if (reelsData?.isLiked == "1") {
            isVideoLiked = true

            imgLike?.setImageResource(R.drawable.ic_like_selected_new)
        } else {
            isVideoLiked = false

            imgLike?.setImageResource(R.drawable.ic_like_unselected_new)
        }

        // Challenge tap. A main_video post opens the challenge list keyed by the post's id field.
        // A local_video post opens Video_DetailsScreen with the video URL and author details.
        // Other types do nothing, and their button is hidden anyway.
        challengeVideoBtn?.setOnClickListener(View.OnClickListener {

            if (Preferences.get(
                    context,
                    Preferences.KEY_USER_ID
                ) == "0"
            ) {
                val context = context!!
                val builder = AlertDialog.Builder(context)
                val message: CharSequence = "Log in or create an account"
                builder.setMessage(message)
                builder.setCancelable(false)
                builder.setPositiveButton("Sign Up") { dialog: DialogInterface?, which: Int ->
                    val intent7 = Intent(
                        context,
                        LoginTwoActivity::class.java
                    )
                    context!!.startActivity(intent7)
                }
                builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
                    dialog.cancel()
                }
                val dialog1 = builder.create()
                dialog1.show()
            } else {
                if (reelsData.type == "main_video") {
                    val intent = Intent(
                        context,
                        Challenge_videos_list_Activity::class.java
                    )
                    intent.putExtra("postId", reelsData.id)
                    context!!.startActivity(intent)
                } else if (reelsData.type == "local_video") {
                    val intent = Intent(context, Video_DetailsScreen::class.java)
                    intent.putExtra("url", reelsData.video)
                    intent.putExtra("post_id", reelsData.group_id)
                    intent.putExtra("profileImage", reelsData.profileImage)
                    intent.putExtra("name", reelsData?.name)
                    intent.putExtra("description", reelsData?.videoDescribe)
                    intent.putExtra("username", reelsData?.user_name)
                    context!!.startActivity(intent)
                }
            }

        })

        // Optimistic toggle. The icon and count change at once, and only then does AddFavorite
        // send the request. Worked example: likedCount 5 and not liked gives a selected icon,
        // count 6 and isVideoLiked true; a second tap returns to 5 and false.
        imgLike?.setOnClickListener(View.OnClickListener {
            if (Preferences.get(
                    context,
                    Preferences.KEY_USER_ID
                ) == "0"
            ) {
                val context = context!!
                val builder = AlertDialog.Builder(context)
                val message: CharSequence = "Log in or create an account"
                builder.setMessage(message)
                builder.setCancelable(false)
                builder.setPositiveButton("Sign Up") { dialog: DialogInterface?, which: Int ->
                    val intent = Intent(
                        context,
                        LoginTwoActivity::class.java
                    )
                    context!!.startActivity(intent)
                }
                builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
                    dialog.cancel()
                }
                val dialog1 = builder.create()
                dialog1.show()
            } else {
                // Does nothing when setData never found the like-count view. This keeps
                // likedCount, isVideoLiked and the visible text changing together.
                if (tvTotalLikes != null) {
                    if(!isVideoLiked) {
                        imgLike.setImageResource(R.drawable.ic_like_selected_new)

                        likedCount++
                    }else {

                        imgLike.setImageResource(R.drawable.ic_like_unselected_new)

                        likedCount--
                    }

                    isVideoLiked = !isVideoLiked
                    // Counts below 1 display as empty text rather than a number. For example,
                    // unliking at 1 gives 0 and a blank label.
                    if (likedCount < 1) {
                        tvTotalLikes?.setText("")
                    } else {
                        tvTotalLikes?.setText(likedCount.toString())
                        tvTotalLikes?.visibility = View.VISIBLE
                    }
                    // AddFavorite reads the post from arguments itself. The two views are passed
                    // so that its callback can update them.
                    AddFavorite(imgLike, tvTotalLikes!!)
                }
            }
        })

        val imgShare = requireView().findViewById<ImageView>(R.id.img_share)

        // Side menu for follow, block, report, delete, download and share. The popup is anchored
        // to the share icon rather than to this menu icon.
        val sideMenu = requireView().findViewById<ImageView>(R.id.side_menu)
        sideMenu?.setOnClickListener(View.OnClickListener {
            if (Preferences.get(
                    context,
                    Preferences.KEY_USER_ID
                ) == "0"
            ) {
                val context = context!!
                val builder = AlertDialog.Builder(context)
                val message: CharSequence = "Log in or create an account"
                builder.setMessage(message)
                builder.setCancelable(false)
                builder.setPositiveButton("Sign Up") { dialog: DialogInterface?, which: Int ->
                    val intent = Intent(
                        context,
                        LoginTwoActivity::class.java
                    )
                    context!!.startActivity(intent)
                }
                builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
                    dialog.cancel()
                }
                val dialog1 = builder.create()
                dialog1.show()
            } else {
                // A fresh menu is built on each tap, so every visibility rule below is
                // re-evaluated against reelsData.
                popup = PopupMenu(context, imgShare)

                // Inflating popup menu
                popup?.inflate(R.menu.side)
                val isFollow = reelsData?.is_follow
                // The download entry appears for any audio_permission other than empty or "0".
                if (reelsData.audio_permission != "" && reelsData.audio_permission != "0") {
                    popup?.menu?.findItem(R.id.download)?.isVisible = true
                } else {
                    popup?.menu?.findItem(R.id.download)?.isVisible = false
                }
                // On the viewer's own post, delete is the only account action offered. On someone
                // else's post, block and report are offered. Follow and unfollow start hidden in
                // both cases and are settled below by is_follow.
                if (Preferences.get(
                        context,
                        Preferences.KEY_USER_ID
                    ) == reelsData.getUserId()
                ) {
                    popup?.menu?.findItem(R.id.unfollow)?.isVisible = false
                    popup?.menu?.findItem(R.id.follow)?.isVisible = false
                    popup?.menu?.findItem(R.id.block)?.isVisible = false
                    popup?.menu?.findItem(R.id.add_report)?.isVisible = false
                    popup?.menu?.findItem(R.id.delete_video)?.isVisible = true
                } else {
                    popup?.menu?.findItem(R.id.unfollow)?.isVisible = false
                    popup?.menu?.findItem(R.id.follow)?.isVisible = false
                    popup?.menu?.findItem(R.id.block)?.isVisible = true
                    popup?.menu?.findItem(R.id.add_report)?.isVisible = true
                    popup?.menu?.findItem(R.id.delete_video)?.isVisible = false
                }
                // is_follow "follow" offers Follow and "unfollow" offers Unfollow, in both cases
                // only on other users' posts. Any other value leaves both hidden.
                if (isFollow == "follow") {
                    if (Preferences.get(
                            context,
                            Preferences.KEY_USER_ID
                        ) == reelsData.userId
                    ) {
                        popup?.menu?.findItem(R.id.unfollow)?.isVisible = false
                        popup?.menu?.findItem(R.id.follow)?.isVisible = false
                    } else {
                        popup?.menu?.findItem(R.id.unfollow)?.isVisible = false
                        popup?.menu?.findItem(R.id.follow)?.isVisible = true
                    }
                }
                if (isFollow == "unfollow") {
                    if (Preferences.get(
                            context,
                            Preferences.KEY_USER_ID
                        ) == reelsData.userId
                    ) {
                        popup?.menu?.findItem(R.id.unfollow)?.isVisible = false
                        popup?.menu?.findItem(R.id.follow)?.isVisible = false
                    } else {
                        popup?.menu?.findItem(R.id.follow)?.isVisible = false
                        popup?.menu?.findItem(R.id.unfollow)?.isVisible = true
                    }
                }
                // Follow and Unfollow both call FollowApi, which builds the same request map
                // either way.
                popup?.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.follow -> FollowApi()
                        R.id.unfollow -> FollowApi()
                        // Block asks for confirmation first. Yes calls BlockOthers, and No only
                        // closes the dialog.
                        R.id.block -> {
                            val builder =
                                AlertDialog.Builder(
                                    context!!
                                )
                            val dialog = builder.setTitle(
                                context?.resources?.getString(
                                    R.string.block
                                )
                            )
                                .setMessage(
                                    context?.resources?.getString(
                                        R.string.block_info
                                    )
                                )
                                .setPositiveButton(
                                    "Yes"
                                ) { dialog1: DialogInterface?, which: Int -> BlockOthers() }
                                .setNegativeButton(
                                    "No"
                                ) { dialog12: DialogInterface?, which: Int -> }
                                .create()
                            dialog.show()
                            return@setOnMenuItemClickListener true
                        }

                        // Reporting is sent immediately, with no confirmation dialog.
                        R.id.add_report -> {
                            ReportApi()
                            return@setOnMenuItemClickListener true
                        }

                        // Hands the audio URL to the system DownloadManager. The file is named
                        // with URLUtil.guessFileName, so a URL ending in track.mp3, for example,
                        // becomes "track.mp3". It is saved to the public Downloads folder, and a
                        // notification remains after completion.
                        R.id.download -> {
                            val downloadLinkUrl = reelsData?.audio_url
                            val request =
                                DownloadManager.Request(Uri.parse(downloadLinkUrl))
                            val title =
                                URLUtil.guessFileName(downloadLinkUrl, null, null)
                            request.setTitle(title)
                            request.setDescription("Downloading File please wait.....")
                            // Forwards any cookies the app's WebView holds for this URL as a
                            // request header, so the download is sent with the same cookies.
                            val cookie =
                                CookieManager.getInstance().getCookie(downloadLinkUrl)
                            request.addRequestHeader("cookie", cookie)
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            request.setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                title
                            )
                            val downloadManager =
                                context!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                            downloadManager.enqueue(request)
                            Toast.makeText(
                                context,
                                "Downloading Started",
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setOnMenuItemClickListener true
                        }

                        R.id.copyLink -> {
                            Toast.makeText(
                                context,
                                "copyLink",
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setOnMenuItemClickListener true
                        }

                        // Share-to opens the in-app share bottom sheet, which checks login again.
                        R.id.shareto -> {
                            shareVideoInternalToApp(reelsData)
                            return@setOnMenuItemClickListener true
                        }

                        // Delete asks for confirmation. Yes calls DeteleVideo, and No only closes
                        // the dialog.
                        R.id.delete_video -> {
                            val builder =
                                AlertDialog.Builder(
                                    context!!
                                )
                            val dialog = builder.setTitle(
                                context?.resources?.getString(
                                    R.string.deletevideo
                                )
                            )
                                .setMessage(
                                    context?.resources?.getString(
                                        R.string.delete
                                    )
                                )
                                .setPositiveButton(
                                    "Yes"
                                ) { dialog1: DialogInterface?, which: Int -> DeteleVideo() }
                                .setNegativeButton(
                                    "No"
                                ) { dialog12: DialogInterface?, which: Int -> }
                                .create()
                            dialog.show()
                            return@setOnMenuItemClickListener true
                        }

                        else -> return@setOnMenuItemClickListener false
                    }
                    // Branches that return from inside the when never reach this line. Only Follow
                    // and Unfollow fall through to this true, which marks the click as handled.
                    true
                }
                popup?.show()
            }
        })

        // The share icon shares the post's shareLink as plain text and needs no login.
        imgShare?.setOnClickListener {
            shareVideoToExternalSource(reelsData)
        }


        val btnFollow = requireView().findViewById<Button>(R.id.btn_Follow)

        // The follow button is visible only when is_follow is "follow". A tap calls FollowApi
        // after the usual login check.
        if (reelsData.is_follow == "follow") {
            btnFollow?.visibility = View.VISIBLE
        } else {
            btnFollow?.visibility = View.GONE
        }
        btnFollow?.setOnClickListener { if (Preferences.get(context,Preferences.KEY_USER_ID) == "0") {
            val context = context!!
            val builder = AlertDialog.Builder(context)
            val message:CharSequence = "Log in or create an account"
            builder.setMessage(message)
            builder.setCancelable(false)
            builder.setPositiveButton("Sign Up") { dialog: DialogInterface?, which: Int ->
                val intent = Intent(context, LoginTwoActivity::class.java)
                context!!.startActivity(intent)
            }
            builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.cancel() }
            val dialog1 = builder.create()
            dialog1.show()
        } else {
            FollowApi()

        } }
    }



    /**
     * Shares "Have a look " followed by the post's shareLink as plain text through the system
     * chooser. Any exception raised while starting the chooser is caught and nothing is shown.
     */
    private fun shareVideoToExternalSource(reelsData: HomeDetailListData) {

        val share = "Have a look " + reelsData?.shareLink
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(
                 Intent.EXTRA_TEXT,
                share )
            context!!.startActivity(
                Intent.createChooser(
                    sharingIntent,
                    "Share via"
                )
            )
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * In-app share. Logged-out users get the sign-up prompt. Others get RelatedCaseLawBottomSheet,
     * which receives the gif, description, post id, name and group name through its arguments
     * bundle.
     */
    private fun shareVideoInternalToApp(reelsData: HomeDetailListData) {

        if (Preferences.get(context, Preferences.KEY_USER_ID) == "0") {
            val context = context!!
            val builder = AlertDialog.Builder(context)
            val message:CharSequence = "Log in or create an account"
            builder.setMessage(message)
            builder.setCancelable(false)
            builder.setPositiveButton("Sign Up") { dialog: DialogInterface?, which: Int ->
                val intent2 = Intent(context, LoginTwoActivity::class.java)
                context!!.startActivity(intent2)
            }
            builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.cancel() }
            val dialog1 = builder.create()
            dialog1.show()
        } else {
            val bottomSheetDialogFragment = RelatedCaseLawBottomSheet()
            val bundle = Bundle()
            bundle.putString("videoGif", reelsData.gif_video)
            bundle.putString("videoDescription", reelsData.videoDescribe)
            bundle.putString("postId", reelsData.post_id)
            bundle.putString("UserNname", reelsData.name)
            bundle.putString("GroupName", reelsData.group_name)
            bottomSheetDialogFragment.arguments = bundle
            // The cast requires the host context to be a FragmentActivity, because the sheet is
            // shown through its supportFragmentManager.
            bottomSheetDialogFragment.show(
                (context as FragmentActivity?)!!.supportFragmentManager,
                bottomSheetDialogFragment.tag
            )
        }
    }



    /**
     * Sends a like request for this post. The outcome is handled by AddFavoriteCallback, which
     * receives the post, the like-count view, this fragment and the like icon. The local icon and
     * count have already been changed by the caller before this runs.
     */
    fun AddFavorite(
        image_like: ImageView,
        tv_totalLikes: TextView
    ) {
        val reelsData = getData() ?: return

        val map: MutableMap<String, String> =
            HashMap()
        map["user_id"] = Preferences.get(context, Preferences.KEY_USER_ID)
        // The like request uses the post's id field, while report, delete, purchase and the
        // details request use post_id.
        map["post_id"] = reelsData.id
        map["type"] = "post"
        map["uploaded_from"] = "android"
        val apiService = ApiClient.getClient()
            .create(
                ApiInterface::class.java
            )
        val call = apiService.CallLike_UnlikeResponse(map)
        call.enqueue(
            AddFavoriteCallback(
                reelsData,
                tv_totalLikes,
                this,
                image_like
            )
        )
    }

    /**
     * Reports the post with the user id and post_id. Either status shows the server's message as a
     * toast, and a network failure shows a fixed text.
     */
    fun ReportApi() {

        val reelsData = getData() ?: return

        val map = HashMap<String, String>()
        map["user_id"] = Preferences.get(context, Preferences.KEY_USER_ID)
        map["post_id"] = reelsData.post_id
        val apiService = ApiClient.getClient()
            .create(
                ApiInterface::class.java
            )
        val call = apiService.CallAddReportResponse(map)
        call.enqueue(object : Callback<AddReportResponse?> {
            override fun onResponse(
                call: Call<AddReportResponse?>,
                response: Response<AddReportResponse?>
            ) {
                // getStatus is compared with the string "true". Both branches show the same
                // message field.
                if (response.body() == null) return
                if (response.body()!!.getStatus() == "true") {
                    Toast.makeText(
                        context,
                        response.body()!!.getMessage(),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        response.body()!!.getMessage(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(
                call: Call<AddReportResponse?>,
                t: Throwable
            ) {
                Toast.makeText(
                    context,
                    "Error occured server message",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }


    /**
     * Builds a Firebase Dynamic Link that carries the given id and a screen_status value, then
     * asks Firebase to shorten it. Success shares the short link, and failure falls back to
     * sharing the long link. description must not be null. The context must be an Activity, which
     * also scopes the completion listener to that activity's lifecycle.
     */
    fun shareUrl(
        url: String?,
        id: String,
        image: String?,
        description: String?
    ) {
        val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://clipverse.example/?id=$id&screen_status=Selfchallenge_video"))
            .setNavigationInfoParameters(
                DynamicLink.NavigationInfoParameters.Builder()
                    .setForcedRedirectEnabled(true)
                    .build()
            )
            .setDomainUriPrefix("https://links.clipverse.example/")
            .setAndroidParameters(DynamicLink.AndroidParameters.Builder("com.example.clipverse").build())
            .setIosParameters(DynamicLink.IosParameters.Builder("com.example.clipverse.ios").build())
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle("Clipverse")

                    .setImageUrl(Uri.parse(image))
                    .setDescription(description!!)
                    .build()
            )
            .buildDynamicLink()
        // This second builder only shortens. setLongLink takes the URI of the link already built,
        // so all navigation, platform and social-preview parameters come from the first builder.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLongLink(Uri.parse(dynamicLink.getUri().toString()))
            .buildShortDynamicLink()
            .addOnCompleteListener(
                context as Activity
            ) { task: Task<ShortDynamicLink?> ->
                if (task.isSuccessful) {
                    // Short link created
                    val shortLink = task.result!!.shortLink
                    task.result!!.previewLink
                    val share = "Have a look " + shortLink
                    val sharingIntent =
                        Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        share)
                    context!!.startActivity(
                        Intent.createChooser(
                            sharingIntent,
                            "Share via"
                        )
                    )
                } else {
                    // Short link failed, share the long link instead
                    val share = "Have a look " + dynamicLink.getUri()
                    val sharingIntent =
                        Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        share)
                    context!!.startActivity(
                        Intent.createChooser(
                            sharingIntent,
                            "Share via"
                        )
                    )
                }
            }
    }

    /**
     * Sends one follow request with the viewer's id, the post author's id and type "user".
     * FollowApiCallback receives the post and this fragment to handle the result.
     */
    fun FollowApi() {
        val reelsData = getData() ?: return

        val map: MutableMap<String, String> =
            HashMap()
        map["user_id"] = Preferences.get(context, Preferences.KEY_USER_ID)
        map["follow_user_id"] = reelsData.userId
        map["type"] = "user"
        map["uploaded_from"] = "android"
        val apiService = ApiClient.getClient()
            .create(
                ApiInterface::class.java
            )
        val call = apiService.CallFollow_UnFollowResponse(map)
        call.enqueue(
            FollowApiCallback(
                reelsData,
                this
            )
        )
    }

    /**
     * Deletes the post by post_id on behalf of the stored user. Either status shows the server's
     * message, and a network failure shows a fixed text.
     */
    fun DeteleVideo() {
        val reelData = getData() ?: return

        val map = HashMap<String, String>()
        map["user_id"] = Preferences.get(context, Preferences.KEY_USER_ID)
        map["post_id"] = reelData.post_id
        val apiService = ApiClient.getClient()
            .create(
                ApiInterface::class.java
            )
        val call = apiService.CallDeleteMyVideoResponse(map)
        call.enqueue(object : Callback<DeleteMyVideoResponse?> {
            override fun onResponse(
                call: Call<DeleteMyVideoResponse?>,
                response: Response<DeleteMyVideoResponse?>
            ) {
                if (response.body() == null) return
                if (response.body()!!.getStatus() == "true") {
                    Toast.makeText(
                        context,
                        response.body()!!.getMessage(),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        response.body()!!.getMessage(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(
                call: Call<DeleteMyVideoResponse?>,
                t: Throwable
            ) {
                Toast.makeText(
                    context,
                    "Error occured server message",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Blocks the post's author on behalf of the stored user, sending both ids under my_user_id and
     * other_user_id.
     */
    fun BlockOthers() {

        val reelData = getData() ?: return

        val map = HashMap<String, String>()
        map["my_user_id"] = Preferences.get(context, Preferences.KEY_USER_ID)
        map["other_user_id"] = reelData.userId
        val apiService = ApiClient.getClient()
            .create(
                ApiInterface::class.java
            )
        val call = apiService.CallBlockOthersResponse(map)
        call.enqueue(object : Callback<BlockOthersResponse?> {
            override fun onResponse(
                call: Call<BlockOthersResponse?>,
                response: Response<BlockOthersResponse?>
            ) {
                // Here getStatus is a Boolean, unlike the string status checked by report and
                // delete. Both branches show the server's message.
                if (response.body() == null) return
                if (response.body()!!.getStatus()) {
                    Toast.makeText(
                        context,
                        response.body()!!.getMessage(),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        response.body()!!.getMessage(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(
                call: Call<BlockOthersResponse?>,
                t: Throwable
            ) {
                Toast.makeText(
                    context,
                    "Error occured server message",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Public hook that writes comment and like counts from a details response into the views kept
     * by setData, and the like count into likedCount. If setData has not bound the views yet, the
     * fields are null and no text is written.
     */
    fun updateCommentsDataFromApiResponse(videoDetailsResponse: VideoDetails_Response)
    {
        tvVideoComment.let {
            it?.text = videoDetailsResponse.getGetCmtPostDetails().commment_count
        }

        tvTotalLikes.let {
            it?.text = videoDetailsResponse.getGetCmtPostDetails().likeCount
        }
        setLikedCountToVariable(videoDetailsResponse.getGetCmtPostDetails().likeCount)

    }


    /**
     * Fetches the post's details using the keys userId and postId (camelCase, unlike the other
     * requests). When a body arrives, it replaces the like-count text, the like icon and
     * isVideoLiked with the server's values.
     */
    private fun getVideoData()
    {
        val reelData = getData() ?: return
        val map = HashMap<String, String>()
        map["userId"] = Preferences.get(context, Preferences.KEY_USER_ID)
        map["postId"] = reelData.post_id
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiService.CallVideoDetails_Response(map)
        call.enqueue(object : Callback<VideoDetails_Response?> {
            override fun onResponse(
                call: Call<VideoDetails_Response?>,
                response: Response<VideoDetails_Response?>
            ) {

                val body = response.body()
                if (body != null) {

                    tvTotalLikes.let {
                        it?.text = body.getGetCmtPostDetails().likeCount
                    }
                    setLikedCountToVariable(body.getGetCmtPostDetails().likeCount)

                    // Looked up through view rather than requireView. A response that arrives
                    // after the view is destroyed finds null, and the icon update is skipped
                    // instead of throwing.
                    val imgLike = view?.findViewById<ImageView>(R.id.image_like)

                    // Only "1" counts as liked. Keeping isVideoLiked in step with the icon makes
                    // the next tap toggle from the server's state.
                    if (body.getGetCmtPostDetails().isLiked == "1") {
                        isVideoLiked = true

                        imgLike?.setImageResource(R.drawable.ic_like_selected_new)
                    } else {
                        isVideoLiked = false

                        imgLike?.setImageResource(R.drawable.ic_like_unselected_new)
                    }


                }

            }

            override fun onFailure(call: Call<VideoDetails_Response?>, t: Throwable) {

            }
        })
    }


    companion object {
        private const val TAG = "ReelsFragmentKt"
        /**
         * Argument keys are prefixed with the class name so they cannot clash with other keys in
         * the same bundle.
         */
        private const val ARGS_DATA = "ReelsFragmentKt.ARGS_DATA"
        private const val ARGS_POSITION = "ReelsFragmentKt.ARGS_POSITION"

        /**
         * The only intended way to create this fragment. It puts the post and its position into
         * the arguments bundle that getData and getPosition read.
         */
        fun newInstance(data : HomeDetailListData, position: Int): ReelsFragmentKt {
            val bundle = Bundle()
            bundle.putSerializable(ARGS_DATA, data)
            bundle.putInt(ARGS_POSITION, position)
            val fragment = ReelsFragmentKt()
            fragment.arguments = bundle
            return fragment
        }
    }
}
