package com.renvitor.pariwisatagunungkidul.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Log

object RecentUtils {

    /**
     * The device's ANDROID_ID, sent as device_id with the API calls.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    fun devLog(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
