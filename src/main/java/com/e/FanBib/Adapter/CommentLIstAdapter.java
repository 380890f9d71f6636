/*
 * Lists the comments on an item, one comment_list_layout row per AllCommentListData. Each bind
 * shows the author's picture through Picasso when one is given, plus the comment text, the author
 * name and a formatted date. Tapping the picture or the name opens My_Profile_Activity for the
 * current user's own comments and OtherProfileActivity otherwise. The delete button appears only
 * on the current user's comments, and its taps go to an optional CommentListActionListener
 * registered through the setter.
 */
package com.e.FanBib.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.FanBib.Activity.My_Profile_Activity;
import com.e.FanBib.Activity.OtherProfileActivity;
import com.e.FanBib.R;
import com.e.FanBib.Response.AllCommentListData;
import com.e.FanBib.Utils.Preferences;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CommentLIstAdapter extends RecyclerView.Adapter<CommentLIstAdapter.CommentLIstViewHolder> {

    private Context ctx;
    private List<AllCommentListData> list;
    /**
     * Null until setCommentListActionListener is called; delete taps are ignored while it is null.
     */
    private CommentListActionListener mCommentListActionListener;

    public CommentLIstAdapter(List<AllCommentListData> urls,Context context) {
        ctx = context;
        list = urls;
    }
    @Override
    public CommentLIstViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_list_layout, parent, false);
        return new CommentLIstViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentLIstViewHolder holder, final int position) {

        // An empty image string means there is no picture, so no load is started; getImage must
        // not return null, because equals is called on it.
        if (!list.get(position).getImage().equals("")) {
            Picasso.get().load(list.get(position).getImage()).into(holder.image_commnet);
        } else {
            Picasso.get().cancelRequest(holder.image_commnet);
            holder.image_commnet.setImageResource(R.color.avrage_black);
        }
        holder.tv_comment_data.setText(list.get(position).getComment());
        holder.tv_name_coment.setText(list.get(position).getUserName());
        // For a comment made on 3 March at 14:05 this gives "03 Mar 14:05"; Locale.ENGLISH keeps
        // the month abbreviation in English whatever the device language. DateFormat.format throws
        // IllegalArgumentException unless getCommentDate returns a Date or a Number.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM HH:mm", Locale.ENGLISH);
        holder.time.setText(format.format(list.get(position).getCommentDate()));
        holder.image_commnet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Compares the logged-in id with the comment's author to choose between the user's
                // own profile and another user's profile, which receives the author id as
                // "otherUserid".
                if (Preferences.get(ctx, Preferences.KEY_USER_ID).equals(list.get(position).getUserId())) {
                    Intent intent = new Intent(ctx, My_Profile_Activity.class);
                    ctx.startActivity(intent);
                } else {
                    Intent intent = new Intent(ctx, OtherProfileActivity.class);
                    intent.putExtra("otherUserid", list.get(position).getUserId());
                    ctx.startActivity(intent);
                }

            }
        });

        // INVISIBLE rather than GONE keeps the button's space, so rows do not change layout
        // between one's own comments and other users' comments.
        holder.deleteCommentIB.setVisibility((list.get(position).getUserId().equals(Preferences.get(ctx, Preferences.KEY_USER_ID))) ? View.VISIBLE : View.INVISIBLE);

        holder.deleteCommentIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommentListActionListener != null){
                    // Hands over the comment object itself, not its position; this adapter never
                    // removes the row, so the listener has to update the list and notify the
                    // adapter.
                    mCommentListActionListener.onDelete(list.get(position));
                }
            }
        });

        holder.tv_name_coment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Repeats the avatar's rule, so tapping the name and tapping the picture lead to
                // the same profile.
                if (Preferences.get(ctx, Preferences.KEY_USER_ID).equals(list.get(position).getUserId())) {
                    Intent intent = new Intent(ctx, My_Profile_Activity.class);
                    ctx.startActivity(intent);
                } else {
                    Intent intent = new Intent(ctx, OtherProfileActivity.class);
                    intent.putExtra("otherUserid", list.get(position).getUserId());
                    ctx.startActivity(intent);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CommentLIstViewHolder extends RecyclerView.ViewHolder {
        TextView tv_comment_data,tv_name_coment,time;

        ImageView  image_commnet;
        ImageButton deleteCommentIB;
        public CommentLIstViewHolder(View itemView) {
            super(itemView);
            tv_comment_data = itemView.findViewById(R.id.tv_comment_data);
            tv_name_coment = itemView.findViewById(R.id.tv_name_coment);
            image_commnet = itemView.findViewById(R.id.image_commnet);
            time = itemView.findViewById(R.id.time);
            deleteCommentIB = itemView.findViewById(R.id.deleteCommentIB);
        }
    }

    public CommentListActionListener getCommentListActionListener() {
        return mCommentListActionListener;
    }

    public void setCommentListActionListener(CommentListActionListener commentListActionListener) {
        this.mCommentListActionListener = commentListActionListener;
    }

    /**
     * Callback for delete taps on the current user's own comments.
     */
    public interface CommentListActionListener {
        void onDelete(AllCommentListData cmt);
    }
}
