package com.e.FanBib.Utils.extension

import android.content.res.Resources

/**
 * dp is an extension property used to convert a dp value to pixels
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
