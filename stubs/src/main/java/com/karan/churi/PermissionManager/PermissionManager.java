/*
 * Stand-in for the PermissionManager helper library (com.karan.churi, which no registry serves).
 * Subclasses name the permissions in setPermission; checkAndRequestPermissions asks the platform
 * for those not yet granted. The answer reaches the activity's onRequestPermissionsResult.
 */
package com.karan.churi.PermissionManager;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;

public abstract class PermissionManager {

    private static final int REQUEST_CODE = 0x4b43;

    /** The permissions this screen needs. */
    public abstract List<String> setPermission();

    /** true when all of them are already granted; otherwise requests the missing ones. */
    public boolean checkAndRequestPermissions(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : setPermission()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }
}
