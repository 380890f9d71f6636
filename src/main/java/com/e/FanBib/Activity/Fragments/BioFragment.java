/*
 * Lets the user save a profile bio. onCreateView inflates the form, hides the host's bottom
 * navigation, switches its toolbar style and wires the button to AddBio, which posts the stored
 * user id with the typed text. A "true" status leads back to NavigationMainActivity, and
 * onPrepareOptionsMenu hides the group icon while this screen shows.
 */
package com.e.FanBib.Activity.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.R;
import com.e.FanBib.Response.AddBioResponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BioFragment extends Fragment {

    EditText et_bio;
    Button btn_add_bio;
    Toolbar toolbar;
    ProgressBar progressbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bio, container, false);

        // Required so that onPrepareOptionsMenu below is called for this fragment.
        setHasOptionsMenu(true);

        btn_add_bio=view.findViewById(R.id.btn_add_bio);
        et_bio=view.findViewById(R.id.et_bio);
        progressbar=view.findViewById(R.id.progressbar);

        btn_add_bio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddBio();
            }
        });

        ((NavigationMainActivity) getActivity()).nightToolbar();
        ((NavigationMainActivity) getActivity()).bottomNavView.setVisibility(View.GONE);
        // The casts above assume the host is NavigationMainActivity; any other host activity
        // throws ClassCastException.
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        MenuItem cameraItem = menu.findItem(R.id.group_icon);
        // Assumes the menu holds group_icon; the item is hidden each time this fragment's options
        // menu is prepared.
        cameraItem.setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }

    private void AddBio()
    {
        progressbar.setVisibility(View.VISIBLE);

        Map<String,String> jsonparams=new HashMap<>();
        jsonparams.put("user_id", Preferences.get(getContext(),Preferences.KEY_USER_ID));
        // The bio is sent as typed, including an empty string when the field is blank; nothing is
        // trimmed or checked first.
        jsonparams.put("bio",et_bio.getText().toString());

        Call<AddBioResponse> userCall= ApiClient.getClient().create(ApiInterface.class).CallAddBioResponse(jsonparams);
        userCall.enqueue(new Callback<AddBioResponse>() {
            @Override
            public void onResponse(Call<AddBioResponse> call, Response<AddBioResponse> response) {
                progressbar.setVisibility(View.GONE);
                // Status is compared as the string "true", so any other value, including "false",
                // ends silently with only the progress bar hidden.
                if (response.body() != null && "true".equals(response.body().getStatus()))
                {
                    // Success returns to the main screen by starting NavigationMainActivity with a
                    // plain intent.
                    Intent intent = new Intent(getActivity(), NavigationMainActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<AddBioResponse> call, Throwable t) {
                // Reached only on transport failure, not on an error status from the server.
                progressbar.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
