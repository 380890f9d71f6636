/*
 * Shows a challenge's response videos in a RecyclerView, each row with the poster's image,
 * description, date, like and comment counts, and like, comment, share and audio-download
 * controls. onBindViewHolder fills a row from its list item and wires the listeners. The like
 * control stores the row index in the shared pos field, then calls AddFavorite, whose successful
 * reply writes the new count and liked flag back into the list and redraws that row. Sharing
 * builds a long Firebase dynamic link, asks for a short one, and opens a share chooser with
 * whichever link is available. Audio downloads are handed to the system DownloadManager.
 */
package com.e.FanBib.Adapter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.CommentActivity;
import com.e.FanBib.Activity.My_Profile_Activity;
import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.R;
import com.e.FanBib.Response.Like_UnlikeResponse;
import com.e.FanBib.Response.ResponsePostDetaillistData;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Challenges_Video_Adapter extends RecyclerView.Adapter<Challenges_Video_Adapter.Challenges_Video_ViewHolder>{
    /**
     * Items shown in order, kept by reference. AddFavorite writes like counts and flags back into
     * these same objects.
     */
    private List<ResponsePostDetaillistData> list;
    private Context ctx;
    /**
     * Index of the row whose like control was last tapped. AddFavorite and its callback both read
     * it, so it must be set before AddFavorite is called.
     */
    int pos;
    int possss;
    /**
     * Stores the context and list as given. ctx is later cast to Activity when sharing and is used
     * for starting screens, toasts and the download service.
     */
    public Challenges_Video_Adapter(Context context, List<ResponsePostDetaillistData> list_urls){
        ctx=context;
        list=list_urls;
    }

    @Override
    public Challenges_Video_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.new_challenge_video_screen,parent,false);
        return new Challenges_Video_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Challenges_Video_ViewHolder holder, int position)
    {
        possss = position;
        // Prefers the video_vod address when it is non-null and non-empty, and otherwise uses the
        // plain video address. The chosen Uri is only stored on the holder by bind.
        if(list.get(position).getVideo_vod() != null && !list.get(position).getVideo_vod().equals("")){
            holder.bind(Uri.parse(list.get(position).getVideo_vod()));
        }else{
            holder.bind(Uri.parse(list.get(position).getVideo()));

        }


        if (list.get(position).getImage() != null && !list.get(position).getImage().isEmpty())
        {

            Picasso.get().load(list.get(position).getImage()).into((holder.img_person));
        }
        // The download row is shown only when the audio permission is neither empty nor 0. For
        // example, 1 shows it and 0 hides it. A null value would throw here, because equals is
        // called on it directly.
        if (list.get(position).getAudio_permission().equals("") || list.get(position).getAudio_permission().equals("0") )
        {
            holder.rv_download_main.setVisibility(View.GONE);

        }else {
            holder.rv_download_main.setVisibility(View.VISIBLE);

        }
        holder.rv_download_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a DownloadManager request for the audio URL. The file name is guessed
                // from the URL, any WebView cookie stored for that URL is sent as the cookie
                // header, and the notification stays visible after completion. The file is saved
                // under that name in the public Downloads folder. enqueue returns at once while
                // the system service carries out the transfer.
                String urls = list.get(position).getAudio_url();
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urls));
                String filename = URLUtil.guessFileName(urls,null,null);
                request.setTitle(filename);
                request.setDescription("Downloading File please wait.....");
                String cookie = CookieManager.getInstance().getCookie(urls);
                request.addRequestHeader("cookie",cookie);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
                DownloadManager manager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
                manager.enqueue(request);
                Toast.makeText(ctx,"Downloading Started",Toast.LENGTH_SHORT).show();
            }
        });

        // Counts are shown as the raw strings from the item. The checks below blank a count that
        // is exactly 0.
        holder.tv_head_line.setText(list.get(position).getVideoDescription());
        holder.tv_timeLine.setText(list.get(position).getCreatedDate());
        holder.lIKECount.setText(list.get(position).getLike_count());
        holder.tv_name.setText(list.get(position).getUserName());
        holder.commnetCount.setText(list.get(position).getCommentCount());

        holder.img_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same own-versus-other profile choice as elsewhere: a matching stored user id
                // opens the own profile, and any other id is passed as otherUserid.
                if (Preferences.get(ctx, Preferences.KEY_USER_ID).equals(list.get(position).getUserId()))
                {
                    final Intent intent = new Intent(ctx, My_Profile_Activity.class);
                    ctx.startActivity(intent);
                } else {
                    final Intent intent = new Intent(ctx, OtherProfileActivity.class);
                    intent.putExtra("otherUserid", list.get(position).getUserId());
                    ctx.startActivity(intent);
                }
            }
        });


        // A like count of exactly 0 is replaced with empty text, so a row with no likes shows a
        // blank instead of the digit. The comment count below gets the same treatment.
        if (list.get(position).getLike_count().equals("0"))

            holder.lIKECount.setText("");


        if (list.get(position).getCommentCount().equals("0"))

            holder.commnetCount.setText("");



        holder.comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes both the response post id, under the key respnseId, and the parent post
                // id, together with the poster's details and description, so the comment screen
                // has its context.
                Intent intent = new Intent(ctx, CommentActivity.class);
                intent.putExtra("profileImage",list.get(position).getImage());
                intent.putExtra("respnseId",list.get(position).getResponsePostId());
                intent.putExtra("postId",list.get(position).getPostId());
                intent.putExtra("name",list.get(position).getName());
                intent.putExtra("description",list.get(position).getVideoDescription());
                intent.putExtra("username",list.get(position).getUserName());
                intent.putExtra("userId",list.get(position).getUserId());
                ctx.startActivity(intent);



            }
        });
        holder.share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shares by the parent post id, using the preview image and the video description
                // for the link preview; the video address argument is not used in the link.
                shareUrl(list.get(position).getVideo(), list.get(position).getPostId(), list.get(position).getPreviewImage() , list.get(position).getVideoDescription());

            }
        });

        // A liked flag of exactly 1 shows the selected like icon, and any other value shows the
        // unselected one. This is why AddFavorite only needs to update the flag and rebind.
        if (list.get(position).getIsLiked().equals("1")){
            holder.like_image.setImageResource(R.drawable.ic_like_selected_new);
        }else {
            holder.like_image.setImageResource(R.drawable.ic_like_unselected_new);
        }
        holder.like_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the tapped row in the shared field before the request, so AddFavorite
                // knows which item to send and which to update when the reply comes back.
                pos = position;
                AddFavorite();
            }
        });

    }
    /**
     * Sends a like toggle for the response post at pos, as the stored current user with type user.
     * It runs asynchronously, so the row is kept in likedPos for the callback when the reply
     * arrives.
     */
    public void AddFavorite() {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", Preferences.get(ctx, Preferences.KEY_USER_ID));
        final int likedPos = pos;
        map.put("post_id", list.get(likedPos).getResponsePostId());
        map.put("type", "user");
        map.put("uploaded_from", "android");

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Like_UnlikeResponse> call = apiInterface.CallLike_UnlikeResponse(map);
        call.enqueue(new Callback<Like_UnlikeResponse>() {
            @Override
            public void onResponse(Call<Like_UnlikeResponse> call, Response<Like_UnlikeResponse> response) {

                // Here getStatus is a boolean, unlike the string status checked in the accept and
                // reject reply. Only a true status applies any change.
                if (response.body() != null && response.body().getStatus())
                {
                    // The server's like count replaces the local count, so the displayed number
                    // comes from the server and is not computed on the device.
                    list.get(likedPos).setLike_count(response.body().getLikeCount());




                    // A reply flag of 0 stores 0; anything else, for example 1, stores 1.
                    // notifyItemChanged then rebinds this row alone, so its icon and count are
                    // redrawn from the updated item. The payload keeps the row in its own holder,
                    // so its player and the other rows' players go on playing.
                    if (response.body().getIsLiked().equals("0"))
                    {
                        list.get(likedPos).setIsLiked("0");
                        notifyItemChanged(likedPos, "like");
                    }
                    else
                    {
                        list.get(likedPos).setIsLiked("1");
                        notifyItemChanged(likedPos, "like");
                    }


                    Toast.makeText(ctx, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            // Failures are ignored: no message is shown and the item keeps its previous count and
            // flag.
            @Override
            public void onFailure(Call<Like_UnlikeResponse> call, Throwable t) {

            }
        });
    }
    /**
     * Builds a long dynamic link whose deep link carries the post id and
     * screen_status=challenge_video. It has forced redirect, Android and iOS app parameters, and a
     * social preview made from the title, the image and the description.
     */
    public void shareUrl(String url,String id,String image, String description)
    {
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://app.example/?id=" + id+"&screen_status=challenge_video"))
                .setNavigationInfoParameters(
                        new DynamicLink.NavigationInfoParameters.Builder().setForcedRedirectEnabled(true).build())
                .setDomainUriPrefix("https://links.example/")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.example.app")
                                .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.example.iosapp")
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle("VideoApp")
                                .setImageUrl(Uri.parse(image))
                                .setDescription(description)
                                .build())
                .buildDynamicLink();
        // Asks the dynamic-link service to shorten the long link. The completion listener is
        // registered against ctx cast to Activity, so this adapter must be created with an
        // Activity context or the cast throws.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(dynamicLink.getUri().toString()))
                .buildShortDynamicLink()
                .addOnCompleteListener((Activity) ctx, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        // Both outcomes open the same plain-text share chooser with the prefix
                        // Have a look; only the link differs, short on success and long otherwise.
                        if (task.isSuccessful()) {


                            Uri shortLink = task.getResult().getShortLink();
                            task.getResult().getPreviewLink();
                            final Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "Have a look " + shortLink );
                            ctx.startActivity(Intent.createChooser(sendIntent, "Share via"));
                        } else {
                            // Fall back to sharing the long link
                            final Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "Have a look " + dynamicLink.getUri().toString() );
                            ctx.startActivity(Intent.createChooser(sendIntent, "Share via"));
                        }
                    }
                });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // The row on screen plays; a row scrolled away pauses, and a recycled row's player is released.
    @Override
    public void onViewAttachedToWindow(Challenges_Video_ViewHolder holder) {
        holder.playerView.getPlayer().play();
    }

    @Override
    public void onViewDetachedFromWindow(Challenges_Video_ViewHolder holder) {
        holder.playerView.getPlayer().pause();
    }

    @Override
    public void onViewRecycled(Challenges_Video_ViewHolder holder) {
        holder.playerView.getPlayer().release();
        holder.playerView.setPlayer(null);
    }


    /**
     * Looks up each row's views by id once per inflated layout. mediaUri holds the Uri that bind
     * last gave the row's player.
     */
    public class Challenges_Video_ViewHolder extends RecyclerView.ViewHolder
    {
        Uri mediaUri;
        VideoView video_view;
        TextView lIKECount,tv_head_line,tv_timeLine,tv_name;
        TextView commnetCount;
        ImageView like_image,comment_btn;
        ProgressBar progressbar;
        ImageView share_btn,img_back_detail,img_person;

        RelativeLayout rv_download_main;
        PlayerView playerView;


        public Challenges_Video_ViewHolder(View itemView) {
            super(itemView);

            lIKECount = itemView.findViewById(R.id.lIKECount);
            like_image = itemView.findViewById(R.id.like_image);
            progressbar = itemView.findViewById(R.id.progressbar);
            tv_head_line = itemView.findViewById(R.id.tv_head_line);
            tv_timeLine = itemView.findViewById(R.id.tv_timeLine);
            comment_btn = itemView.findViewById(R.id.comment_btn);
            tv_name = itemView.findViewById(R.id.tv_name);
            share_btn = itemView.findViewById(R.id.share_btn);
            commnetCount = itemView.findViewById(R.id.commnetCount);
            img_back_detail = itemView.findViewById(R.id.img_back_detail);
            img_person = itemView.findViewById(R.id.img_person);
            playerView = itemView.findViewById(R.id.player_view);
            rv_download_main = itemView.findViewById(R.id.rv_download_main);






        }
        void bind(Uri media) {
            // A row whose player already holds this video keeps it; setting it again would restart it.
            if (media.equals(mediaUri) && playerView.getPlayer() != null) {
                return;
            }
            mediaUri = media;
            if (playerView.getPlayer() == null) {
                playerView.setPlayer(new ExoPlayer.Builder(ctx).build());
            }
            playerView.getPlayer().setMediaItem(MediaItem.fromUri(media));
            playerView.getPlayer().prepare();
        }
    }
}
