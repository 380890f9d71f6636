/*
 * Runs the app's main screen: a drawer, a toolbar image, and a row of custom tab buttons that swap
 * fragments into one container. onCreate wires the views, starts badge requests and a chat-room
 * listener, loads ExploreFragment, and then applies intent extras; onNewIntent applies the extras
 * again for intents delivered to a running instance. A stored user id of "0" marks a guest
 * throughout: the drawer stays locked and gated buttons show a sign-up dialog instead of acting.
 * Every tab click first broadcasts a pause action, and isStop records which tab was last chosen so
 * callers can read it through stopplayer.
 */
package com.e.FanBib.Activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.e.FanBib.R;
import com.e.FanBib.Activity.bottom_ui.Add.AddFragment;
import com.e.FanBib.Activity.bottom_ui.Bell.BellFragment;
import com.e.FanBib.Activity.bottom_ui.Heart.HeartFragment;
import com.e.FanBib.Activity.coinhome.CoinHomeActivity;
import com.e.FanBib.Fragment.NavDrawerFragment;
import com.e.FanBib.Response.BellDotResponse;
import com.e.FanBib.Response.ChatListItem;
import com.e.FanBib.Response.GetVideoPostDetail_ListData;
import com.e.FanBib.Response.LogoutTokenResponse;
import com.e.FanBib.Response.MessageIndicateResponse;
import com.e.FanBib.Response.NotificationCountResponse;
import com.e.FanBib.Response.VideoDetails_Response;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.Utils.Utils;
import com.e.FanBib.audio.AudioPlayFragment;
import com.e.FanBib.features.explore.presentation.ExploreFragment;
import com.e.FanBib.reelsPackage.ReelsViewFragment;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.ApiInterface;
import com.e.FanBib.retrofit.CoinApi;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the five tab buttons (see onClick) and as the NavDrawerFragment
 * callback, which closes the drawer after a drawer item is picked.
 */
public class NavigationMainActivity extends AppCompatActivity implements View.OnClickListener, NavDrawerFragment.Callback {

    public ImageView toolbar;
    public AppCompatImageButton img_chat;
    public BottomNavigationView bottomNavView;
    AppCompatImageButton navigation_home, navigation_bell, navigation_notification, navigation_search, navigation_add;
    private AppBarConfiguration mAppBarConfiguration;
    Context context = this;
    Fragment fragment = null;
    DrawerLayout drawer;
    /**
     * Static, so these lists outlive any one activity instance and are shared by all code that
     * references them.
     */
    public static ArrayList<TagList> TagMmModel = new ArrayList<>();
    public static ArrayList<TagList> FrMmModel = new ArrayList<>();

    AppBarConfiguration appBarConfiguration;
    NavController navControllers;
    int onClickLink = 1;
    ActionBarDrawerToggle toggle;
    /**
     * Mirrors the drawer's open state; only the drawer listener set in onCreate writes it.
     */
    Boolean mSlideState = false;
    public static File ImageFile;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 124;
    String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE};
    TelephonyManager telephonyManager;
    private FirebaseAnalytics mFirebaseAnalytics;
    private DatabaseReference chatRoomsRef;
    private ValueEventListener chatRoomsListener;
    /**
     * Starts true in onCreate and is set by the tab handlers: true for home, false for heart, add
     * and search, unchanged for bell.
     */
    public Boolean isStop = false;

    /**
     * The public key lets other classes build the upload intent; the other two keys are private,
     * so only the builders below set them.
     */
    public static final String EXTRA_SHOULD_START_UPLOAD = "EXTRA_SHOULD_START_UPLOAD";
    private static final String EXTRA_SHOULD_SHOW_FIRST_TAB = "EXTRA_SHOULD_SHOW_FIRST_TAB";
    private static final String EXTRA_SHOULD_SHOW_UPLOAD_REWARD = "EXTRA_SHOULD_SHOW_UPLOAD_REWARD";

    /**
     * handleDeeplink reads this extra and clicks the add tab, so a signed-in user lands on
     * AddFragment and a guest sees the sign-up dialog. FLAG_ACTIVITY_CLEAR_TOP alone, without
     * SINGLE_TOP, normally finishes and recreates an existing instance, so the extra is then read
     * in onCreate.
     */
    public static Intent getIntentToStartVideoUpload(Context context) {
        Intent i =  new Intent(context, NavigationMainActivity.class);
        i.putExtra(EXTRA_SHOULD_START_UPLOAD, true);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses an instance already on top of the task, so the
     * intent arrives through onNewIntent instead of a new onCreate.
     */
    public static Intent getIntentPostVideoUpload(Context context) {
        Intent i =  new Intent(context, NavigationMainActivity.class);
        i.putExtra(EXTRA_SHOULD_SHOW_UPLOAD_REWARD, true);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return i;
    }

    /**
     * handleDeeplink checks the start-upload extra first; since this intent sets only
     * show-first-tab, it clicks the home tab, which loads AudioPlayFragment without a login check.
     */
    public static Intent getIntentPostAudioUpload(Context context) {
        Intent i =  new Intent(context, NavigationMainActivity.class);
        i.putExtra(EXTRA_SHOULD_SHOW_FIRST_TAB, true);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; a missing one would leave a null
        // field and the later setOnClickListener calls would throw.
        setContentView(R.layout.activity_bottom_navigation_activtiy);
        // Initialised before the analytics instance and the Realtime Database reference in
        // checkForMessages are obtained.
        FirebaseApp.initializeApp(context);
        toolbar = findViewById(R.id.toolbar);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        drawer = findViewById(R.id.drawer_layout);
        bottomNavView = findViewById(R.id.bottom_nav_view);
        img_chat = findViewById(R.id.img_chat);
        navigation_notification = findViewById(R.id.navigation_notification);
        navigation_home = findViewById(R.id.navigation_home);
        navigation_bell = findViewById(R.id.navigation_bell);
        navigation_search = findViewById(R.id.navigation_search);
        navigation_add = findViewById(R.id.navigation_add);

        // Reads getIntent().getData(); a normal launch has no data URI, and the resulting
        // exception is caught inside that method, so start-up continues.
        checkForDynamicLinks();
        String currentVersion;
        // If the package lookup fails, the version name falls back to an empty string so the call
        // below still runs.
        try {
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            currentVersion = "";
        }
        new GetVersionCode(currentVersion, context).execute();
        // These ids are the top-level destinations; with the drawer attached,
        // NavigationUI.navigateUp in onSupportNavigateUp opens the drawer from any of them instead
        // of moving up.
        mAppBarConfiguration = new AppBarConfiguration.Builder(R.id.navigation_profile, R.id.navigation_group, R.id.navigation_bell, R.id.navigation_home, R.id.navigation_notification, R.id.navigation_search, R.id.navigation_add, R.id.navigation_eliminator, R.id.navigation_setting, R.id.navigation_help, R.id.navigation_report).setDrawerLayout(drawer).build();
        isStop = true;
        // A user id of "0" is the guest marker: the drawer is locked closed so it cannot be swiped
        // open, and none of the signed-in badge requests are sent.
        if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            clickEventSlide();
            // The four calls below are asynchronous Retrofit requests; their callbacks run later
            // on the main thread and can update views after onCreate has returned.
            NotificationCount();
            ChallengeCount();
            MshApiCount();
            ProfileApi();
        }
        navigation_notification.setOnClickListener(this);
        navigation_home.setOnClickListener(this);
        navigation_bell.setOnClickListener(this);
        navigation_add.setOnClickListener(this);
        navigation_search.setOnClickListener(this);
        // The drawer toggle is used only for its open and close callbacks; the two zero resource
        // ids are its accessibility description strings. Each time the drawer opens, ProfileApi is
        // called again.
        drawer.setDrawerListener(new ActionBarDrawerToggle(this, drawer, 0, 0) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                mSlideState = false;
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mSlideState = true;
                ProfileApi();
            }
        });
        // Guests get a non-cancelable dialog, so they must pick Sign Up, which starts
        // LoginTwoActivity, or Cancel; signed-in users go to Chat_List_Activity.
        img_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Log in or create an account");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Sign Up", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent myint = new Intent(context, LoginTwoActivity.class);
                            startActivity(myint);
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    Intent myIntent = new Intent(context, Chat_List_Activity.class);
                    startActivity(myIntent);
                }
            }

        });
        // The toolbar image works as the drawer button; opening is allowed only for signed-in
        // users, which matches the drawer lock set for guests above.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Log in or create an account");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Sign Up", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent myint = new Intent(context, LoginTwoActivity.class);
                            startActivity(myint);
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        });

        toolbar.setVisibility(View.VISIBLE);
        bottomNavView.setVisibility(View.VISIBLE);
        // replace() swaps out whatever fragment is already in the container, so ExploreFragment is
        // shown on every onCreate, even when the activity is recreated from saved state.
        loadFragment(new ExploreFragment());
        checkForMessages();
        // The notification permission is requested on every onCreate with request code 100.
        requestNotificationPermission();

        // Same guest gate as the chat and toolbar buttons; signed-in users open CoinHomeActivity.
        findViewById(R.id.coinsEntryIB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Log in or create an account");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Sign Up", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent myint = new Intent(context, LoginTwoActivity.class);
                            startActivity(myint);
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    startActivity(new Intent(NavigationMainActivity.this, CoinHomeActivity.class));
                }
            }
        });

        // These run after the default ExploreFragment is loaded so that a tab click caused by an
        // extra replaces it. Upload intents from the builders carry only one of these extras.
        handleDeeplink(getIntent());
        handlePostUploadNote(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleDeeplink(intent);
        handlePostUploadNote(intent);
    }

    /**
     * When the reward extra is true, switches to the home tab, shows an upload-in-progress dialog,
     * then asks CoinApi for its config to show a second dialog with the reward. The body must look
     * like {"data":{"perVideoEarnings":N}}; with N = 5 the text reads "Yay! You will earn 5 coins
     * on this video once Approved". A missing member or a null body throws inside the try and is
     * swallowed, so only the first dialog appears. Network failures are ignored.
     */
    private void handlePostUploadNote(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_SHOULD_SHOW_UPLOAD_REWARD, false)) {
            navigation_home.performClick();
            new AlertDialog.Builder(this)
                    .setMessage("Your upload is in progress")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                    })
                    .show();
            CoinApi.Companion.getValue().getConfig().enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {
                            int coinRewards = response.body()
                                    .get("data")
                                    .getAsJsonObject()
                                    .get("perVideoEarnings")
                                    .getAsInt();
                            new AlertDialog.Builder(NavigationMainActivity.this)
                                    .setMessage("Yay! You will earn " + coinRewards + " coins on this video once Approved")
                                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        }
    }

    /**
     * performClick goes through onClick, so the guest gate and the pause broadcast apply exactly
     * as for a tap. If both extras were set, start-upload wins.
     */
    private void handleDeeplink(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_SHOULD_START_UPLOAD, false)) {
            navigation_add.performClick();
        } else if (intent.getBooleanExtra(EXTRA_SHOULD_SHOW_FIRST_TAB, false)) {
            navigation_home.performClick();
        }
    }

    private void requestNotificationPermission() {
        requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Attaches a persistent listener to /userChatRooms/<userId>, using whatever id is stored,
     * including "0" for guests.
     */
    private void checkForMessages() {
        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference("/userChatRooms/" + Preferences.get(context, Preferences.KEY_USER_ID));
        chatRoomsRef = myRef;
        myRef.addValueEventListener(chatRoomsListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                for (DataSnapshot sp : dataSnapshot.getChildren()) {
                    // The null check guards the raw cast to Map that ChatListItem.fromMap receives
                    // along with the room key; the loop stops at the first room whose unread count
                    // is above zero.
                    if (sp.getValue() != null && ChatListItem.fromMap(sp.getKey(), (Map) sp.getValue()).getUnreadMessageCount() > 0) {
                        break;
                    }

                };

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Lets code holding this activity read isStop; for example, after the home tab it returns true
     * and after the search tab it returns false.
     */
    public Boolean stopplayer() {
        return isStop;
    }

    /**
     * Posts the user id and the stored FCM token under "key_fcm_token" to the logout-token
     * endpoint; when the status is "true", all stored preferences are cleared.
     */
    public void addPlayerId() {
        Map<String, String> jsonparamsss = new HashMap<>();
        jsonparamsss.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        jsonparamsss.put("device_token", Preferences.get(context, "key_fcm_token"));
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<LogoutTokenResponse> call = service.CallLogoutTokenResponse(jsonparamsss);
        call.enqueue(new Callback<LogoutTokenResponse>() {
            @Override
            public void onResponse(Call<LogoutTokenResponse> call, Response<LogoutTokenResponse> response) {
                if (response.body() != null && response.body().getStatus().equals("true")) {
                    Preferences.clearPreference(context);
                }
            }

            @Override
            public void onFailure(Call<LogoutTokenResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Each branch first sends the pause broadcast, even when a guest is then stopped by the
     * sign-up dialog. Home and search are open to guests; heart, bell and add need a signed-in
     * user. The icon updates keep exactly one of heart, home, search and profile filled; the add
     * branch leaves the icons as they were.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navigation_notification:
                sendPauseBroadcast();
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Log in or create an account");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Sign Up", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent myint = new Intent(context, LoginTwoActivity.class);
                            startActivity(myint);
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    isStop = false;
                    fragment = new HeartFragment();
                    loadFragment(fragment);
                    navigation_notification.setImageResource(R.drawable.bottom_tab_heart_filled);
                    navigation_home.setImageResource(R.drawable.bottom_tab_home_outline);
                    navigation_search.setImageResource(R.drawable.bottom_tab_search_outline);
                    navigation_bell.setImageResource(R.drawable.bottom_tab_profile_outline);
                }
                break;
            case R.id.navigation_bell:
                sendPauseBroadcast();
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Log in or create an account");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Sign Up", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent myint = new Intent(context, LoginTwoActivity.class);
                            startActivity(myint);
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    fragment = new BellFragment();
                    loadFragment(fragment);
                    navigation_notification.setImageResource(R.drawable.bottom_tab_heart_outline);
                    navigation_home.setImageResource(R.drawable.bottom_tab_home_outline);
                    navigation_search.setImageResource(R.drawable.bottom_tab_search_outline);
                    navigation_bell.setImageResource(R.drawable.bottom_tab_profile_filled);
                }
                break;
            case R.id.navigation_home:
                sendPauseBroadcast();
                isStop = true;
                fragment = new AudioPlayFragment();
                loadFragment(fragment);
                navigation_notification.setImageResource(R.drawable.bottom_tab_heart_outline);
                navigation_home.setImageResource(R.drawable.bottom_tab_home_filled);
                navigation_search.setImageResource(R.drawable.bottom_tab_search_outline);
                navigation_bell.setImageResource(R.drawable.bottom_tab_profile_outline);
                // The home tab is the only branch that makes the toolbar, bottom bar and chat
                // button visible again.
                toolbar.setVisibility(View.VISIBLE);
                bottomNavView.setVisibility(View.VISIBLE);
                img_chat.setVisibility(View.VISIBLE);
                break;
            case R.id.navigation_add:
                sendPauseBroadcast();
                if (Preferences.get(context, Preferences.KEY_USER_ID).equals("0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("Log in or create an account");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Sign Up", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent myint = new Intent(context, LoginTwoActivity.class);
                            startActivity(myint);
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    isStop = false;
                    fragment = new AddFragment();
                    loadFragment(fragment);
                }
                break;
            case R.id.navigation_search:
                sendPauseBroadcast();
                isStop = false;
                fragment = new ExploreFragment();
                loadFragment(fragment);
                navigation_notification.setImageResource(R.drawable.bottom_tab_heart_outline);
                navigation_home.setImageResource(R.drawable.bottom_tab_home_outline);
                navigation_search.setImageResource(R.drawable.bottom_tab_search_filled);
                navigation_bell.setImageResource(R.drawable.bottom_tab_profile_outline);
                break;
        }
    }

    /**
     * Replaces the container's content without adding to the back stack, so Back never returns to
     * an earlier tab; it closes the drawer or falls through to the default handling. commit() is
     * asynchronous. Returns false only for a null fragment.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.nav_host_fragment, fragment)
                    .commit();
            return true;
        }
        return false;
    }

    public void clickEventSlide() {
        // Closes the drawer when the listener has recorded it as open.
        if (mSlideState) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            drawer.isDrawerOpen(GravityCompat.START);
        }
    }

    /**
     * Back closes an open drawer first; only when the drawer is closed does the default handling
     * run. The local lookup shadows the field with the same view.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * Posts user_id. A "true" status with data "1" shows the tv_dot badge; other data values leave
     * it as it is, since it is never hidden here. A different status shows the server's message,
     * and a transport failure shows a generic toast.
     */
    public void NotificationCount() {
        Map<String, String> mapparr = new HashMap<>();
        mapparr.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<NotificationCountResponse> call = apiInterface.CallNotificationCountResponse(mapparr);
        call.enqueue(new Callback<NotificationCountResponse>() {
            @Override
            public void onResponse(Call<NotificationCountResponse> call, Response<NotificationCountResponse> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus().equals("true")) {
                    if (response.body().getData().equals("1")) {
                        findViewById(R.id.tv_dot).setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NotificationCountResponse> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same request shape as NotificationCount, sent to the bell-dot endpoint: data "1" shows the
     * bell tab's tv_bell_dot and any other value hides it; a status other than "true" shows the
     * server message, and a failure shows the generic toast.
     */
    public void ChallengeCount() {
        Map<String, String> mapparr = new HashMap<>();
        mapparr.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<BellDotResponse> call = apiInterface.CallBellDotResponse(mapparr);
        call.enqueue(new Callback<BellDotResponse>() {
            @Override
            public void onResponse(Call<BellDotResponse> call, retrofit2.Response<BellDotResponse> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus().equals("true")) {
                    findViewById(R.id.tv_bell_dot).setVisibility(response.body().getData().equals("1") ? View.VISIBLE : View.GONE);
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BellDotResponse> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same pattern against the message-indicator endpoint: the server message is shown on a status
     * other than "true", the generic toast on failure.
     */
    public void MshApiCount() {
        Map<String, String> mapparr = new HashMap<>();
        mapparr.put("user_id", Preferences.get(context, Preferences.KEY_USER_ID));
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<MessageIndicateResponse> call = apiInterface.CallMessageIndicateResponse(mapparr);
        call.enqueue(new Callback<MessageIndicateResponse>() {
            @Override
            public void onResponse(Call<MessageIndicateResponse> call, retrofit2.Response<MessageIndicateResponse> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus().equals("true")) {
                    if (response.body().getData().equals("1")) {
                    }
                } else {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MessageIndicateResponse> call, Throwable t) {
                Toast.makeText(context, "Error occured server message", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void ProfileApi() {

    }

    public void nightToolbar() {

    }

    @Override
    public void onNavigationItemSelected() {
        drawer.close();
    }

    /**
     * Looks for a shared-video link in the launch intent's data URI. find() is unanchored and the
     * case-insensitive group captures everything after "/video/", so a link ending in
     * "/video/42?x=1" yields "42?x=1". The whole body is in a try, so a missing URI (the usual
     * launch) or any other exception just returns.
     */
    private void checkForDynamicLinks() {
        try {
            String data = getIntent().getData().toString();
            String pattern = "https://videoapp.example/video/(.+)";
            Pattern regex = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
            Matcher matcher = regex.matcher(data);
            String videoId = null;
            if (matcher.find()) {
                videoId = matcher.group(1);
            }
            if (videoId != null) {
                ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
                Map<String, String> map = new HashMap<>();
                // Sends the stored user id, the captured post id and the device's default
                // time-zone ID.
                map.put("userId", Preferences.get(context, Preferences.KEY_USER_ID));
                map.put("postId", videoId);
                map.put("timezone", TimeZone.getDefault().getID());
                // Copied into an effectively final local so the anonymous callback can capture it.
                String finalVideoId = videoId;
                ai.CallVideoDetails_Response(map)
                        .enqueue(new Callback<VideoDetails_Response>() {
                            @Override
                            public void onResponse(Call<VideoDetails_Response> call, Response<VideoDetails_Response> response) {
                                VideoDetails_Response body = response.body();
                                // A successful response with a body opens Video_DetailsScreen with
                                // the post id and the detail fields; the thumbnail_url extra is
                                // filled from the profile image. A successful response with a null
                                // body does nothing.
                                if (body != null && response.isSuccessful() && body.getGetCmtPostDetails() != null) {
                                    GetVideoPostDetail_ListData listData = body.getGetCmtPostDetails();
                                    Intent i = new Intent(context, Video_DetailsScreen.class);
                                    i.putExtra("post_id", finalVideoId);
                                    i.putExtra("url", listData.getVideo_vod());
                                    i.putExtra("name", listData.getUserName());
                                    i.putExtra("description", listData.getDescription());
                                    i.putExtra("thumbnail_url", listData.getProfileImage());
                                    startActivity(i);
                                } else {
                                    // For an HTTP error, the error body is parsed as JSON and its
                                    // "message" is toasted; any read or parse failure is ignored.
                                    if (!response.isSuccessful()) {
                                        try {
                                            String errString = new JSONObject(response.errorBody().string()).optString("message");
                                            if (errString != null) {
                                                Toast.makeText(NavigationMainActivity.this, errString, Toast.LENGTH_LONG).show();
                                            }
                                        } catch (Exception ignored) {}
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<VideoDetails_Response> call, Throwable t) {
                            }
                        });
            }
        } catch (Exception e) {
            return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen to Firebase Analytics on every resume, under the fixed name
        // "HomeMainActivity" with this class's simple name.
        mFirebaseAnalytics.setCurrentScreen(this, "HomeMainActivity", getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (chatRoomsRef != null && chatRoomsListener != null) {
            chatRoomsRef.removeEventListener(chatRoomsListener);
        }
    }

    /**
     * Sends an implicit broadcast with ReelsViewFragment.BroadCastAction; any receiver registered
     * for that action gets it, and nothing is returned to this activity.
     */
    public void sendPauseBroadcast() {
        Intent pauseAction = new Intent(ReelsViewFragment.BroadCastAction);
        sendBroadcast(pauseAction);
    }

    @Override
    public void onLowMemory() {
        // When the system reports low memory, Utils.deleteCache is called with this activity as
        // its context.
        super.onLowMemory();
        Utils.deleteCache(this);
    }
}
