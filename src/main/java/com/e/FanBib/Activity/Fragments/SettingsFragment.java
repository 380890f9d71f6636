/*
 * A settings screen that opens password reset, opens the blocked-users list, or, after a
 * confirmation dialog, empties every table of the local database. BlockAccount sends the stored
 * user id. On a "true" status it wipes the preferences, opens the login screen and finishes the
 * task's activities, so back navigation cannot return to the signed-in screens. Analytics records
 * the screen on each resume.
 */
package com.e.FanBib.Activity.Fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.e.FanBib.Activity.BlockUsesListActivity;
import com.e.FanBib.Activity.LoginActivity;
import com.e.FanBib.Activity.ResetPasswordActivity;
import com.e.FanBib.DataBase.MyAppDatabase;
import com.e.FanBib.R;
import com.e.FanBib.Response.BlockAccountResponse;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsFragment extends Fragment {
    TextView tv_passwordreset, clear_history;
    ProgressBar progressbar;
    TextView tv_block;
    /**
     * Static, so it is shared by all instances and holds the last database obtained in the
     * clear-history confirm handler.
     */
    public static MyAppDatabase myAppDatabase;


    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
         setHasOptionsMenu(true);

        tv_block = view.findViewById(R.id.tv_block);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        tv_passwordreset = view.findViewById(R.id.tv_passwordreset);
        progressbar = view.findViewById(R.id.progressbar);
        clear_history = view.findViewById(R.id.clear_history);

        tv_passwordreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ResetPasswordActivity.class);
                startActivity(intent);
            }
        });
        clear_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt text comes from the clear string resource, and only the positive
                // button acts.
                new androidx.appcompat.app.AlertDialog.Builder(getContext()).setMessage(getResources().getString(R.string.clear)).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Fetched at confirm time through the companion getInstance, not when the
                        // view is created.
                        myAppDatabase = MyAppDatabase.Companion.getInstance(getContext());
                        // Deletes the rows of every table but keeps the schema, so the database
                        // stays usable afterwards.
                        myAppDatabase.clearAllTables();

                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    // No extra work is done here; the dialog closes on its own after a button
                    // press.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create().show();


            }
        });
        tv_block.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), BlockUsesListActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }


    public void BlockAccount() {
        // Shown until either callback hides it again.
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", Preferences.get(getContext(), Preferences.KEY_USER_ID));
        Call<BlockAccountResponse> call = ApiClient.getClient().create(ApiInterface.class).CallBlockAccountResponse(map);
        call.enqueue(new Callback<BlockAccountResponse>() {
            @Override
            public void onResponse(Call<BlockAccountResponse> call, Response<BlockAccountResponse> response) {
                progressbar.setVisibility(View.GONE);
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(getContext(), "Error occured server message", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Success only when the status string is exactly "true".
                if (response.body().getStatus().equals("true")) {
                    // Clears all stored preferences, including the user id that the other screens
                    // send with their requests.
                    Preferences.clearPreference(getContext());
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    // Finishes this activity and those below it with the same affinity, so the
                    // login screen started above is left as the only screen.
                    getActivity().finishAffinity();
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BlockAccountResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();

        // Reports the screen name together with this class's simple name as the screen class.
        mFirebaseAnalytics.setCurrentScreen(getActivity(),"SettingAndPrivacy Screen",getClass().getSimpleName());

    }
}
