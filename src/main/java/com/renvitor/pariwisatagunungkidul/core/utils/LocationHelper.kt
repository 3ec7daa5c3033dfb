/*
 * Wraps the platform LocationManager. startListeningUserLocation either asks for the fine and
 * coarse location permissions and returns, or registers one LocationListener with each enabled
 * provider among GPS and network. Every fix from those providers is forwarded to the caller's
 * MyLocationListener. The manager and listener are kept in fields so that
 * stopListeningUserLocation, which also runs at the start of each new start, can remove the
 * earlier registration.
 */
package com.renvitor.pariwisatagunungkidul.core.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Hands the user's location updates from the platform LocationManager to a listener. Without the
 * location permission it asks for it and hands on nothing. A new start replaces the updates that the
 * last one asked for, and stop removes them.
 */
class LocationHelper {
    /**
     * Shared between start and stop, and null until the first successful start.
     */
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null

    interface MyLocationListener {
        fun onLocationChanged(location: Location)
    }

    /**
     * The lint check is suppressed because the permission is checked by hand just above.
     */
    @SuppressLint("MissingPermission")
    fun startListeningUserLocation(activity: Activity, listener: MyLocationListener) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // The answer goes to the activity's onRequestPermissionsResult with REQUEST_LOCATION.
            // Nothing here starts listening after a grant, so the caller must call start again.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_LOCATION
            )
            return
        }
        // Removes the previous listener first, so two registrations never deliver to the caller at
        // once.
        stopListeningUserLocation()
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationListener = LocationListener { listener.onLocationChanged(it) }
        this.locationManager = locationManager
        this.locationListener = locationListener
        // Both providers share one listener, so fixes from GPS and network can arrive interleaved.
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (locationManager.isProviderEnabled(provider)) {
                // An update comes at most every 5000 ms and only after 10 m of movement. Without a
                // Looper argument, updates are delivered on the calling thread's Looper.
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, locationListener)
            }
        }
    }

    fun stopListeningUserLocation() {
        // Does nothing if no listener was ever registered.
        locationListener?.let { locationManager?.removeUpdates(it) }
        locationListener = null
    }

    companion object {
        /**
         * The request code the activity receives back in its permission result.
         */
        private const val REQUEST_LOCATION = 100
        private const val MIN_TIME_MS = 5000L
        private const val MIN_DISTANCE_M = 10f
    }
}
