/*
 * Lets the user pick a video from the gallery, record one with the camera, or open audio upload. A
 * chosen video is copied into app-private storage, a thumbnail and its dimensions are taken from
 * it, and everything is handed to Priview_Video_Activity. Gallery picking depends on a server-side
 * video-upload flag that is fetched in onStart; while that flag is false, the user is offered a
 * request for access instead. Gallery and camera both return through onActivityResult with the
 * same request code. Results are published through static fields, and analytics events mark each
 * stage from start to success.
 */
package com.e.FanBib.Activity.bottom_ui.Add;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.e.FanBib.Activity.NavigationMainActivity;
import com.e.FanBib.Activity.Priview_Video_Activity;
import com.e.FanBib.Fragment.AskOptionDialogUtils;
import com.e.FanBib.R;
import com.e.FanBib.Utils.Preferences;
import com.e.FanBib.analytics.AnalyticsRepository;
import com.e.FanBib.analytics.UploadChooseProvider;
import com.e.FanBib.countryphonecodepicker.CountryCodeDetectorUtils;
import com.e.FanBib.features.audioupload.AudioUploadActivity;
import com.e.FanBib.retrofit.ApiClient;
import com.e.FanBib.retrofit.FanBibRepository;
import com.e.FanBib.retrofit.NewAPIInterface;
import com.karan.churi.PermissionManager.PermissionManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import pub.devrel.easypermissions.EasyPermissions;

import static android.app.Activity.RESULT_OK;

public class AddFragment extends Fragment implements EasyPermissions.PermissionCallbacks {
    private Context mContext;
    TextView image_camera;
    TextView image_gallery;
    PermissionManager permissionManager;
    Uri compressUri=null;
    /**
     * Shared by the gallery pick and the camera capture, so onActivityResult treats both sources
     * the same way.
     */
    private static final int IMAGE_PICKER_SELECT = 100;
    /**
     * Request code for the EasyPermissions camera prompt; onPermissionsGranted returns early for
     * any other code.
     */
    private static final int CAMERA_PERMISSION = 2001;
    private static final String[] permissionsArray = new String[]{
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * These static fields are not tied to one fragment instance, so other screens can read the
     * last result; each successful pick overwrites them.
     */
    public static Bitmap thumb;
    public static Uri selectedMediaUri;
    public static File ImageFile=null;
    public static File VideoFile=null;
    /**
     * Starts false and is set only from the server answer in checkVideoUploadPermission, so a
     * gallery tap before that answer arrives shows the request dialog.
     */
    private boolean isVideoUploadAllowed = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        AnalyticsRepository.Companion
                .getInstance(context)
                .sendEvent(UploadChooseProvider.UploadChooseProviderStart.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add, container, false);
        // Both tab fragments reset KEY_STOP to "0" whenever their view is built.
        Preferences.save(mContext, Preferences.KEY_STOP, "0");
        image_camera = view.findViewById(R.id.image_camera);
        image_gallery = view.findViewById(R.id.image_gallery);
        permissionManager = new PermissionManager() {
            @Override
            public List<String> setPermission() {
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.CAMERA);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return permissions;
            }
        };
        // A false result means the three permissions were not all held at this point, and only
        // then is the permission analytics event sent.
        boolean isPermission= permissionManager.checkAndRequestPermissions(getActivity());
        if (!isPermission) {
            AnalyticsRepository.Companion
                    .getInstance(requireContext())
                    .sendEvent(UploadChooseProvider.UploadChooseProviderPermission.INSTANCE);
        }

        image_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery opens only when the server has allowed video upload; otherwise the
                // user is asked whether to file a request.
                if (isVideoUploadAllowed) {
                    AnalyticsRepository.Companion
                            .getInstance(requireContext())
                            .sendEvent(new UploadChooseProvider.UploadChooseProviderSelected("gallery"));
                    // Picks from internal video content, limited to video MIME types; the chosen
                    // item comes back to onActivityResult under IMAGE_PICKER_SELECT.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
                    intent.setType("video/*");
                    startActivityForResult(intent, IMAGE_PICKER_SELECT);
                } else {
                    new AlertDialog.Builder(requireContext())
                            .setMessage("Video upload permissions need to be requested. Request now?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only files a request; isVideoUploadAllowed stays false until
                                    // a later onStart check returns true.
                                    requestVideoUploadPermission();
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }

            }
        });

        image_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCameraPermissionAndOpenCamera();
            }
        });
        view.findViewById(R.id.music).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), AudioUploadActivity.class));
            }
        });
        ((NavigationMainActivity) getActivity()).toolbar.setVisibility(View.GONE);
        ((NavigationMainActivity) getActivity()).bottomNavView.setVisibility(View.VISIBLE);
        ((NavigationMainActivity) getActivity()).img_chat.setVisibility(View.GONE);


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so a grant made on the server after an earlier request is seen when
        // the user returns to this screen.
        checkVideoUploadPermission();
    }

    /**
     * If camera permission is held, the camera opens at once. If it is permanently denied, the
     * settings dialog is shown, because the system prompt would not appear. Otherwise a prompt is
     * raised under CAMERA_PERMISSION, and the answer arrives in onPermissionsGranted or
     * onPermissionsDenied.
     */
    private void checkCameraPermissionAndOpenCamera() {
        String[] cameraPermission = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, cameraPermission)) {
            openCamera();
        } else {
            if (EasyPermissions.permissionPermanentlyDenied(this, Manifest.permission.CAMERA)) {
                askPermissionsFromSettings();
            } else {
                EasyPermissions.requestPermissions(this,
                        "You need to allow these permission to use this app",
                        CAMERA_PERMISSION, cameraPermission);
            }
        }
    }

    private void openCamera() {
        AnalyticsRepository.Companion
                .getInstance(requireContext())
                .sendEvent(new UploadChooseProvider.UploadChooseProviderSelected("camera"));
        // A recorded video comes back through the same onActivityResult path as a gallery pick.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        startActivityForResult(intent, IMAGE_PICKER_SELECT);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AnalyticsRepository.Companion
                .getInstance(requireContext())
                .sendEvent(new UploadChooseProvider.UploadResultReturn(resultCode == RESULT_OK));
        // A cancelled pick still logs UploadResultReturn with false, but it goes no further.
        if (resultCode == RESULT_OK) {
            selectedMediaUri = data.getData();

            // Copies the picked content in 1 KB chunks into a file under getFilesDir that is named
            // with a random UUID, so every pick gets a new file and earlier copies are never
            // overwritten. Any failure while opening or copying is rethrown unchecked, which ends
            // the result handling.
            try {
                ParcelFileDescriptor parcelFileDescriptor = getContext().getContentResolver().openFileDescriptor(data.getData(), "r");
                InputStream inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                VideoFile = new File(getContext().getFilesDir(), UUID.randomUUID().toString());
                OutputStream outputStream = new FileOutputStream(VideoFile);
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, and the loop stops on any value that is not
                // positive.
                while ((len = inputStream.read(buf)) > 0) {
                    outputStream.write(buf, 0, len);

                }
                outputStream.close();
                inputStream.close();
                parcelFileDescriptor.close();
            } catch(Exception e){
                throw new RuntimeException(e);
            }
            String yourRealPath = VideoFile.getPath();

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // Metadata and the frame are read from the original content URI, not from the private
            // copy.
            retriever.setDataSource(mContext, selectedMediaUri);

            AnalyticsRepository.Companion
                    .getInstance(requireContext())
                    .sendEvent(new UploadChooseProvider.UploadResultReturnSuccess(selectedMediaUri.toString()));

            // Snapshot
            Bitmap frame = retriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_NEXT_SYNC);
            // getFrameAtTime takes microseconds, so 1000 means 1 ms. OPTION_NEXT_SYNC returns the
            // first sync frame at or after that time. When the frame is null, thumb keeps its
            // earlier value. Otherwise the frame is scaled to 600x600 regardless of aspect ratio,
            // so a 1920x1080 frame is squeezed into a square.
            if (frame != null)
                thumb = Bitmap.createScaledBitmap(frame, 600, 600, false);

            // Width and height are the pixel sizes the container reports. They are sent under the
            // keys "widht" and "hight" exactly as spelled, so the receiving screen must use the
            // same spellings.
            int width = parseDimension(
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parseDimension(
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            try {
                retriever.release();
            } catch (Exception e) {
                // Nothing further to free.
            }

            String uriString = "/mnt/sdcard/" + thumb;
            Uri yourUri = Uri.fromFile(new File(uriString));

            // The preview receives the original URI string, the path of the private copy, the
            // yourUri string and both dimensions.
            Intent i = new Intent(mContext, Priview_Video_Activity.class);
            i.putExtra("video", selectedMediaUri.toString());
            i.putExtra("yourUri", yourUri.toString());
            i.putExtra("yourRealPath", yourRealPath);
            i.putExtra("hight", height);
            i.putExtra("widht", width);

            startActivity(i);
        }
    }

    private static int parseDimension(String value) {
        return value == null ? 0 : Integer.parseInt(value);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the group icon while this fragment's menu is prepared.
        MenuItem item = menu.findItem(R.id.group_icon);
        item.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A granted location permission triggers country-code detection for any request code; only
        // the camera request goes on to open the camera.
        for (String perm : perms) {
            if (perm.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                CountryCodeDetectorUtils.INSTANCE.getCountryCodeFromContext(requireContext());
            }
        }
        if (requestCode != CAMERA_PERMISSION) {
            return;
        }

        // Only the first entry is checked, because the camera prompt asks for CAMERA alone.
        if (perms.get(0).equals(Manifest.permission.CAMERA)) {
            openCamera();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Shows the settings dialog at most once per callback, for the first permanently denied
        // permission; ordinary denials do nothing here.
        for (String perm : perms) {
            if (EasyPermissions.permissionPermanentlyDenied(this, perm)){
                askPermissionsFromSettings();
                break;
            }
        }
    }

    private void askPermissionsFromSettings() {
        AskOptionDialogUtils.INSTANCE.askOptionForPermission(
                requireActivity(),
            "This app may not work correctly without the requested permissions. Open the app settings screen to modify app camera permissions"
        ).show();
    }

    private void checkVideoUploadPermission() {
        // Builds a new repository and Retrofit service on each call, and passes the user id stored
        // in preferences as a long.
        FanBibRepository fanBibRepository = new FanBibRepository(ApiClient.getClient().create(NewAPIInterface.class));
        fanBibRepository.getVideoUploadPermission(
                Long.parseLong(Preferences.get(requireContext(), Preferences.KEY_USER_ID)),
                new Continuation<Boolean>() {
                    @NonNull
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(@NonNull Object o) {
                        // resumeWith receives either the Boolean or a failure wrapper, on the
                        // network thread. equals(true) holds only for a Boolean true, so any
                        // failure leaves upload disallowed.
                        image_gallery.post(() -> {
                            isVideoUploadAllowed = o.equals(true);
                            if (isVideoUploadAllowed) {
                                // Only a true answer changes the gallery button, making it fully
                                // opaque; it is never dimmed here.
                                image_gallery.setAlpha( (float) 1.0);
                            }
                        });
                    }
                }
        );
    }

    private void requestVideoUploadPermission() {
        FanBibRepository fanBibRepository = new FanBibRepository(ApiClient.getClient().create(NewAPIInterface.class));
        fanBibRepository.requestVideoUploadPermission(
                Long.parseLong(Preferences.get(requireContext(), Preferences.KEY_USER_ID)),
                new Continuation<Unit>() {
                    @NonNull
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(@NonNull Object o) {
                        // The toast appears for every outcome, because o is not examined; it is
                        // shown from the main thread, as resumeWith runs on the network thread.
                        image_gallery.post(() -> Toast.makeText(mContext, "Your request as been raised", Toast.LENGTH_LONG).show());
                    }
                }
        );
    }
}
