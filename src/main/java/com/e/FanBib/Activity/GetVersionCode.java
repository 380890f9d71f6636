/*
 * Stand-in for the app-store version check that NavigationMainActivity starts on launch with the
 * installed version name. The check would read the newest version from the store listing and offer
 * an update; the store is not reachable from this build, so the lookup finds no newer version and
 * nothing is shown. The README names this stand-in.
 */
package com.e.FanBib.Activity;

import android.content.Context;
import android.os.AsyncTask;

public class GetVersionCode extends AsyncTask<Void, String, String> {

    private final String currentVersion;
    private final Context context;

    public GetVersionCode(String currentVersion, Context context) {
        this.currentVersion = currentVersion;
        this.context = context;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // No store listing to read: the installed version counts as the newest.
        return currentVersion;
    }
}
