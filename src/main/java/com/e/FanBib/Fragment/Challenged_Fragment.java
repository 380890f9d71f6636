/*
 * Shows a two-column staggered grid of videos for the user whose id comes in the "otherUserid"
 * argument, and picks one of two server lists by the "responseType" argument. An empty
 * responseType loads challenged videos through MyVideos and setLibrary with a
 * MyChallengeVideosAdapter. Any other value loads response posts through ChallengeVideos and
 * setChalllenge with a ResponseChallengeListAdapter. Both paths share rv_myvideos, progressbars
 * and msg_text, so the grid holds one adapter type at a time. onResume reports a different
 * analytics screen depending on whether otherUserid is the signed-in user's stored id.
 */
package com.e.FanBib.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.e.FanBib.Adapter.MyChallengeVideosAdapter;
import com.e.FanBib.Adapter.ResponseChallengeListAdapter;
import com.e.FanBib.R;
import com.e.FanBib.Response.MyChallangedVideosListData;
import com.e.FanBib.Response.MyChallengeVideosResponse;
import com.e.FanBib.Response.ResponseChallengeListData;
import com.e.FanBib.Response.ResponseChallengeListResponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Challenged_Fragment extends Fragment {

    private com.google.firebase.analytics.FirebaseAnalytics mFirebaseAnalytics;

    RecyclerView rv_myvideos;
    RecyclerView.Adapter all_public_video_adapter;
    RecyclerView.LayoutManager rv_listAddProjrctLayoutManager;
    ProgressBar progressbars;
    /**
     * Both come only from the fragment arguments. The caller must supply them, because
     * onCreateView calls equals on responseType and onResume calls equals on otherUserid, and a
     * null in either throws.
     */
    String otherUserid,responseType;
    TextView msg_text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenged, container, false);

        // Opts the fragment into options-menu callbacks from its host activity.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            otherUserid = getArguments().getString("otherUserid");
        }
        if (getArguments() != null) {
            responseType = getArguments().getString("responseType");
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        rv_myvideos=view.findViewById(R.id.rv_myvideos);
        progressbars=view.findViewById(R.id.progressbars);
        msg_text=view.findViewById(R.id.msg_text);


        // Two vertical columns; each new item goes to whichever column is currently shorter, so
        // items of different heights pack without gaps.
        rv_myvideos.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));

        // Only the exact empty string selects MyVideos; any other text, even a single space,
        // selects ChallengeVideos.
        if(responseType.equals("")){
            MyVideos();
        }else {
            ChallengeVideos();
        }


        return view;
    }

    /**
     * Requests the challenged videos of otherUserid as user_id; progressbars is hidden in both
     * callbacks, whether the call succeeds or fails.
     */
    public void MyVideos() {
        progressbars.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", otherUserid);
        Call<MyChallengeVideosResponse> call = ApiClient.getClient().create(ApiInterface.class).CallMyChallengeVideosResponse(params);
        call.enqueue(new Callback<MyChallengeVideosResponse>() {
            @Override
            public void onResponse(Call<MyChallengeVideosResponse> call, Response<MyChallengeVideosResponse> response) {
                progressbars.setVisibility(View.GONE);
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus()) {
                    // A null or empty list leaves any adapter already attached and only shows
                    // msg_text, so setLibrary is reached only with at least one item.
                    if (response.body().getProfileChallangedVideosDetail() != null && !response.body().getProfileChallangedVideosDetail().isEmpty()) {
                        setLibrary(response.body().getProfileChallangedVideosDetail());
                        msg_text.setVisibility(View.GONE);
                    } else {
                        msg_text.setVisibility(View.VISIBLE);
                    }

                } else {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MyChallengeVideosResponse> call, Throwable t) {
                progressbars.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds a MyChallengeVideosAdapter and attaches it. The empty branch would use a new
     * ArrayList, but MyVideos only calls this with a non-empty list.
     */
    private void setLibrary(List<MyChallangedVideosListData> Mlist) {
        if (Mlist!=null && Mlist.size()>0) {
            all_public_video_adapter = new MyChallengeVideosAdapter(getContext(),Mlist);
            rv_myvideos.setAdapter(all_public_video_adapter);
        }
        else {
            ArrayList<MyChallangedVideosListData> list=new ArrayList<>();
            all_public_video_adapter = new MyChallengeVideosAdapter(getContext(),list);
            rv_myvideos.setAdapter(all_public_video_adapter);
        }
    }

    /**
     * Same flow as MyVideos but against the response-challenge endpoint, with the list handed to
     * setChalllenge.
     */
    public void ChallengeVideos() {
        progressbars.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", otherUserid);
        Call<ResponseChallengeListResponse> call = ApiClient.getClient().create(ApiInterface.class).CallResponseChallengeListResponse(params);
        call.enqueue(new Callback<ResponseChallengeListResponse>() {
            @Override
            public void onResponse(Call<ResponseChallengeListResponse> call, Response<ResponseChallengeListResponse> response) {
                progressbars.setVisibility(View.GONE);
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus()) {
                    if (response.body().getResponsePostDetail() != null && !response.body().getResponsePostDetail().isEmpty()) {
                        setChalllenge(response.body().getResponsePostDetail());
                        msg_text.setVisibility(View.GONE);
                    } else {
                        msg_text.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A false status leaves the grid and msg_text as they were and toasts the
                    // server's message.
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseChallengeListResponse> call, Throwable t) {
                progressbars.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Error occurred check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Reuses all_public_video_adapter for a different adapter class, so after this call the field
     * holds a ResponseChallengeListAdapter.
     */
    private void setChalllenge(List<ResponseChallengeListData> Mlist) {
        if (Mlist!=null && Mlist.size()>0) {
            all_public_video_adapter = new ResponseChallengeListAdapter(getContext(),Mlist);
            rv_myvideos.setAdapter(all_public_video_adapter);
        }
        else {
            ArrayList<ResponseChallengeListData> list=new ArrayList<>();
            all_public_video_adapter = new ResponseChallengeListAdapter(getContext(),list);
            rv_myvideos.setAdapter(all_public_video_adapter);
        }
    }

    /**
     * No reload happens here; the grid is filled once per view creation, unlike the resume-time
     * reload in ChallengListePostFragment.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Comparing with the stored user id records viewing one's own videos and another user's
        // videos as separate screens.
        if(otherUserid.equals(Preferences.get(getContext(), Preferences.KEY_USER_ID))){
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "MyChallengeVideo Screen",
                    getClass().getSimpleName());
        }else {
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "ShowOtherUserChallengeVideo Screen",
                    getClass().getSimpleName());
        }
    }
}
