/*
 * Activity helpers that bind flow collection to the activity lifecycle and gate navigation on the
 * stored user id, where an empty id means logged out and "0" means anonymous.
 */
package com.e.FanBib.Utils.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.e.FanBib.Activity.LoginTwoActivity
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.Utils.observeEventsUtil
import kotlinx.coroutines.flow.Flow

/**
 * Observer for a Flow that's callable from Activities.
 */
fun <T> AppCompatActivity.observeEvent(flow: Flow<T>, onEvent: (T) -> Unit) =
    observeEventsUtil(this, this.lifecycleScope, flow, onEvent)

/**
 * Starts [intent] only if the user is authenticated; otherwise runs [orElse].
 */
fun Activity.startAuthGuardedActivity(
    intent: Intent,
    orElse: (() -> Boolean)? = null
) {
    val userId = Preferences.get(this, Preferences.KEY_USER_ID)

    // An empty id or "0" (anonymous) blocks here, as in the Fragment version.
    if (userId.isEmpty() || userId == "0") {
        // The Boolean returned by orElse is ignored, and without orElse nothing happens.
        orElse?.invoke()
    } else {
        startActivity(intent)
    }
}

/**
 * Returns true when the user is in anonymous mode, otherwise returns false.
 */
fun Context.handleAnonymousClick(): Boolean {
    if (Preferences.get(this, Preferences.KEY_USER_ID) == "0") {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Log in or create an account")
        // Back presses and outside taps cannot dismiss it, so one of the two buttons must close
        // it.
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Sign Up"
        ) { _, _ ->
            val intent = Intent(this, LoginTwoActivity::class.java)
            this.startActivity(intent)
        }
        builder.setNegativeButton(
            "Cancel"
        ) { dialog, _ -> dialog.cancel() }
        val alertDialog = builder.create()
        alertDialog.show()
        // True means the sign-up dialog was shown.
        return true
    }
    return false
}
