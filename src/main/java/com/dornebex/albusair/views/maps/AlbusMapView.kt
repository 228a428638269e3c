/*
 * Shows an address, a city and a static map preview centred on a location, with an open-map
 * button. The init block inflates the layout and caches its child views. showLocation either shows
 * the placeholder icon or shows the location icon and configures the map asynchronously. The host
 * must call bindLifecycle so MapLifecycleObserver forwards lifecycle events to the MapView. It
 * must call unbindLifecycle to detach that observer, destroy the map and replace the click
 * handler.
 */
package com.dornebex.albusair.views.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import ids.LayoutIds
import app.ids.ViewIds

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng

class AlbusMapView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val addressView: TextView
    private val cityView: TextView
    private val locationIcon: ImageView
    private val mapView: MapView
    private val openMapButton: View
    private val placeholderIcon: ImageView
    /**
     * Called on every open-map button tap. It does nothing until the host assigns its own handler.
     */
    var onClickHandler: Function0<Unit> = NoOpClickHandler
    private val lifecycleObserver: MapLifecycleObserver = MapLifecycleObserver()

    init {
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById lookups below must run after it.
        LayoutInflater.from(context).inflate(LayoutIds.albusMapView, this)
        openMapButton = findViewById(ViewIds.openMapButton)
        openMapButton.setOnClickListener { onOpenMapClicked(it) }
        addressView = findViewById(ViewIds.addressText)
        cityView = findViewById(ViewIds.cityText)
        locationIcon = findViewById(ViewIds.locationIcon)
        placeholderIcon = findViewById(ViewIds.placeholderIcon)
        mapView = findViewById(ViewIds.mapView)
    }

    private fun onOpenMapClicked(view: View) {
        this.onClickHandler()
    }

    private fun configureMap(latLng: LatLng, map: GoogleMap) {
        // Moves the camera without animation, centring it on the point at zoom 15.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        // Gestures, toolbar and compass are turned off so the map acts as a fixed preview.
        map.uiSettings.setAllGesturesEnabled(false)
        map.uiSettings.setMapToolbarEnabled(false)
        map.uiSettings.setCompassEnabled(false)
    }

    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(lifecycleObserver)
    }

    fun showLocation(latLng: LatLng?) {
        // A null location only swaps the icons and leaves the map as it was.
        if (latLng == null) {
            placeholderIcon.visibility = View.VISIBLE
            locationIcon.visibility = View.GONE
        } else {
            placeholderIcon.visibility = View.GONE
            locationIcon.visibility = View.VISIBLE
            // The callback runs once the map is ready and captures latLng. Each call queues its
            // own configuration, so the last one to run decides the camera.
            mapView.getMapAsync { map ->
                configureMap(latLng, map)
            }
        }
    }

    // Forwards the owner's lifecycle events to the embedded map view.
    inner class MapLifecycleObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            // A new empty Bundle is passed, so no saved map state is restored.
            mapView.onCreate(Bundle())
        }

        /**
         * The map is destroyed in unbindLifecycle, not here.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            // no-op
        }

        override fun onPause(owner: LifecycleOwner) {
            mapView.onPause()
        }

        override fun onResume(owner: LifecycleOwner) {
            mapView.onResume()
        }

        override fun onStart(owner: LifecycleOwner) {
            mapView.onStart()
        }

        override fun onStop(owner: LifecycleOwner) {
            mapView.onStop()
        }
    }

    /**
     * The observer is removed first so no later lifecycle event reaches the destroyed map.
     * Swapping the handler stops taps after unbinding from reaching the host's handler.
     */
    fun unbindLifecycle(lifecycle: Lifecycle) {
        lifecycle.removeObserver(lifecycleObserver)
        onClickHandler = ResetClickHandler
        mapView.onDestroy()
        mapView.removeAllViews()
    }

    fun setAddress(address: String, city: String) {
        // An empty string leaves that view's visibility and text as they were, so an earlier value
        // stays on screen.
        if (address.length > 0) {
            addressView.visibility = View.VISIBLE
            addressView.text = address
        }
        if (city.length > 0) {
            cityView.visibility = View.VISIBLE
            cityView.text = city
        }
    }
}
