/*
 * Builds a dialog that says permissions are missing and offers a button that opens the system
 * settings page for this app, so the user can grant them there.
 */
package com.e.FanBib.Fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog

object AskOptionDialogUtils {
    fun askOptionForPermission(
        activity: Activity,
        alertMessage: String = "This app may not work correctly without the requested permissions. Open the app settings screen to modify app permissions"
    ): AlertDialog {
        // The dialog is created but not shown, so the caller must call show() on it.
        return AlertDialog.Builder(activity)
            .setTitle("Permissions Required")
            .setMessage(alertMessage)
            .setPositiveButton("Setting") { _, _ ->
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package" scheme plus this app's package name points the settings screen at
                // this app's own details page.
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}
