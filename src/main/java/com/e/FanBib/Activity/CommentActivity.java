/*
 * Shows the comment thread for one post and lets the user add or delete comments. onCreate reads
 * the post and author details from the intent. callShowComment then fetches every comment for
 * postId with the device time zone and rebuilds the list through setComment. callAddComment posts
 * the text, starts a fresh fetch and pushes the new count into CustomModel and CustomNewModel.
 * Deletes arrive through the adapter's action listener and also end in a fresh fetch.
 * allCommentListData holds the last successfully fetched list, and the new count is computed from
 * it.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.e.FanBib.Adapter.CommentLIstAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.AllCommentListData;
import com.e.FanBib.Response.CommentResponse;
import com.e.FanBib.Response.ShowCommentResponse;
import com.e.FanBib.Utils.CustomModel;
import com.e.FanBib.Utils.CustomNewModel;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentActivity extends AppCompatActivity {
    ImageView back;
    ImageView postimg;
    ProgressBar progtress;
    EditText ed_comment;
    RecyclerView rv_commentList;
    RecyclerView.LayoutManager linearLayout;
    CommentLIstAdapter rv_lisCommentAdapters;
    TextView tv_post, tv_post_hide, tv_comment_data;
    List<AllCommentListData> allCommentListData;
    Context context = this;
    /**
     * Holds the device time-zone ID sent with each fetch; a local SpannableString in onCreate
     * reuses the name but leaves this field unchanged.
     */
    String ss = "";
    private FirebaseAnalytics mFirebaseAnalytics;

    String profileImage = "";
    String name = "";
    String postId = "";
    String respnseId = "";
    String description = "";
    /**
     * Index of the post in the calling screen's list, passed to CustomModel with the new comment
     * count; it is 0 when the extra is absent.
     */
    int position = 0;
    String username = "";
    String userId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);

        ImageView imageView = findViewById(R.id.userImageIV);
        Glide.with(imageView)
                .load(Preferences.get(this, Preferences.KEY_USER_IMAGE))
                .circleCrop()
                .into(imageView);


        // Each string extra is optional; a missing one keeps the field's empty default.
        if (getIntent().getStringExtra("profileImage") != null) {
            profileImage = getIntent().getStringExtra("profileImage");

        }
        if (getIntent().getStringExtra("postId") != null) {
            postId = getIntent().getStringExtra("postId");

        }
        if (getIntent().getStringExtra("respnseId") != null) {
            respnseId = getIntent().getStringExtra("respnseId");

        }
        if (getIntent().getStringExtra("name") != null) {
            name = getIntent().getStringExtra("name");
        }
        if (getIntent().getStringExtra("description") != null) {
            description = getIntent().getStringExtra("description");

        }
        if (getIntent().getStringExtra("username") != null) {
            username = getIntent().getStringExtra("username");
        }

        if (getIntent().getStringExtra("userId") != null) {
            userId = getIntent().getStringExtra("userId");
        }
        position = getIntent().getIntExtra("position", 0);

        postimg = findViewById(R.id.postimg);


        ed_comment = findViewById(R.id.ed_comment);
        progtress = findViewById(R.id.progtress);
        back = findViewById(R.id.back);

        // Must run before callShowComment, which reads ss when it builds its request.
        ss = TimeZone.getDefault().getID();
        postimg = findViewById(R.id.postimg);


        // Can start before rv_commentList is looked up, because Retrofit delivers enqueue
        // callbacks on the main thread after onCreate has returned and the view is assigned.
        callShowComment();
        rv_commentList = findViewById(R.id.rv_commentList);

        linearLayout = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rv_commentList.setLayoutManager(linearLayout);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        SpannableString ss = new SpannableString(username + " " + description);


        Typeface boldFont = ResourcesCompat.getFont(context, R.font.montserrat_bold);


        Typeface italicFont = ResourcesCompat.getFont(context, R.font.montserrat_medium);


        //Make font family bold
        ss.setSpan(new CustomTypefaceSpan(" ", boldFont), 0, username.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ss.setSpan(new CustomTypefaceSpan(" ", italicFont), 0, description.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        postimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only non-empty text is sent; the check does not trim, so text made only of
                // spaces still goes out.
                if (!ed_comment.getText().toString().isEmpty()) {
                    callAddComment();
                    // Clearing comes after callAddComment because that method reads the field's
                    // text synchronously when it builds the request.
                    ed_comment.getText().clear();
                }

            }
        });


        ed_comment.addTextChangedListener(loginTextWatcher);

    }

    TextWatcher loginTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ed_comment.getText().toString().trim();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    private void callAddComment() {

        // Sends the author, the post and the raw field text; uploaded_from and type are fixed
        // values for this client.
        Map<String, String> jsonParam = new HashMap<>();
        jsonParam.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        jsonParam.put("uploaded_from", "android");
        jsonParam.put("type", "user");

        jsonParam.put("post_id", postId);
        jsonParam.put("comment", ed_comment.getText().toString());

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<CommentResponse> call = apiService.CallCommentResponse(jsonParam);
        call.enqueue(new Callback<CommentResponse>() {
            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {

                // The refresh starts at once and runs asynchronously, so allCommentListData below
                // still holds the list from before this comment.
                callShowComment();

                if (response.body() != null && response.body().getStatus()) {

                    // The count is the previous size plus the new comment: with 4 comments loaded,
                    // both models receive "5", and CustomModel also gets the post's position.
                    CustomModel.getInstance().changeComment("" + ((allCommentListData == null ? 0 : allCommentListData.size()) + 1), position);
                    CustomNewModel.getInstance().changeComment("" + ((allCommentListData == null ? 0 : allCommentListData.size()) + 1));
                }

            }

            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void callShowComment() {
        // The progress bar stays visible until either callback fires.
        progtress.setVisibility(View.VISIBLE);

        Map<String, String> jsonParam = new HashMap<>();
        jsonParam.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        jsonParam.put("timezone", ss);
        jsonParam.put("type", "user");
        jsonParam.put("postId", postId);


        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ShowCommentResponse> call = apiService.CallShowCommentResponse(jsonParam);
        call.enqueue(new Callback<ShowCommentResponse>() {
            @Override
            public void onResponse(Call<ShowCommentResponse> call, Response<ShowCommentResponse> response) {

                progtress.setVisibility(View.GONE);
                // On success the adapter is rebuilt and the list kept for later counting;
                // otherwise the server's message is shown as a toast.
                if (response.body() == null) {
                    Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus()) {
                    setComment(response.body().getGetAllComment());
                    allCommentListData = response.body().getGetAllComment();
                    // Brings the last item of the rebuilt list into view.
                    rv_commentList.scrollToPosition(rv_lisCommentAdapters.getItemCount() - 1);
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ShowCommentResponse> call, Throwable t) {
                progtress.setVisibility(View.GONE);
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Always builds a new adapter, even for null or empty input, so rv_lisCommentAdapters is
     * non-null for the scroll call in callShowComment.
     */
    private void setComment(List<AllCommentListData> Mlist) {
        if (Mlist != null && Mlist.size() > 0) {
            rv_lisCommentAdapters = new CommentLIstAdapter(Mlist, context);
            rv_commentList.setAdapter(rv_lisCommentAdapters);
        } else {
            rv_lisCommentAdapters = new CommentLIstAdapter(new ArrayList<>(), context);
            rv_commentList.setAdapter(rv_lisCommentAdapters);
        }

        // Set on every new adapter so deletes keep working after each refresh.
        rv_lisCommentAdapters.setCommentListActionListener(new CommentLIstAdapter.CommentListActionListener() {
            @Override
            public void onDelete(AllCommentListData comment) {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                apiService.deleteComment(comment.getId()).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only an HTTP success triggers a refetch; a failed delete leaves the list
                        // as it is shown.
                        if (response.isSuccessful()) {
                            callShowComment();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, "Comment Screen", getClass().getSimpleName());
    }

    /**
     * Applies a concrete Typeface to spanned text; both the draw and the measure state receive
     * newType, so the family string handed to TypefaceSpan has no effect.
     */
    public class CustomTypefaceSpan extends TypefaceSpan {
        private final Typeface newType;

        public CustomTypefaceSpan(String family, Typeface type) {
            super(family);
            newType = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            applyCustomTypeFace(ds, newType);
        }

        /**
         * Measuring gets the same typeface as drawing, so text is laid out with the same widths it
         * is drawn with.
         */
        @Override
        public void updateMeasureState(TextPaint paint) {
            applyCustomTypeFace(paint, newType);
        }

        /**
         * Keeps the paint's earlier bold or italic look when the new typeface lacks it. Example:
         * old style BOLD (1), new style NORMAL (0) gives fake = 1 & ~0 = 1, so fake bold is
         * switched on; if the new typeface is itself bold, 1 & ~1 = 0 and nothing is faked.
         */
        private void applyCustomTypeFace(Paint paint, Typeface newTypeface) {
            Typeface tf = paint.getTypeface();

            // A paint without a typeface counts as plain style 0, so nothing is faked.
            int oldStyle = tf == null ? 0 : tf.getStyle();
            // Styles the old typeface had but the new one lacks are faked
            int fake = oldStyle & ~newTypeface.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                // A negative skew slants the glyphs to the right, imitating italic.
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(newTypeface);
        }
    }
}
