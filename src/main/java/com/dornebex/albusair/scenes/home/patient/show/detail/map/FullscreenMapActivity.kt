/*
 * Shows one location on a full-screen map with a marker, a toolbar titled with a name, an optional
 * caption and a navigate action. createIntent packs the name, address, coordinates and caption
 * into extras. onCreate reads them back, stores the coordinates and requests the map
 * asynchronously. The map field is set only when onMapReady runs, so the marker, the initial
 * camera and onCenterClick all depend on that callback having fired. The navigate menu item sends
 * the coordinates to a chosen app as a geo URI.
 */
package com.dornebex.albusair.scenes.home.patient.show.detail.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import analytics.Analytics
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.getAddress
import com.dornebex.albusair.utils.getLatitude
import com.dornebex.albusair.utils.getLongitude
import com.dornebex.albusair.utils.getName
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.putAddress
import com.dornebex.albusair.utils.putLatitude
import com.dornebex.albusair.utils.putLongitude
import com.dornebex.albusair.utils.putName
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FullscreenMapActivity : CardReaderBaseActivity(), OnMapReadyCallback {

    companion object : KoinComponent {
        /**
         * text defaults to an empty string and fills the caption view shown over the map.
         */
        fun createIntent(
            address: String,
            latitude: Double,
            longitude: Double,
            patientFullName: String,
            text: String = ""
        ): Intent = Intent(get<Context>(), FullscreenMapActivity::class.java)
            .putName(patientFullName)
            .putAddress(address)
            .putLatitude(latitude)
            .putLongitude(longitude)
            .putExtra("com.dornebex.albusair.EXTRA_TEXT", text)
    }

    /**
     * Assigned only in onMapReady, so onCenterClick must not run before the map is ready.
     */
    private lateinit var map: GoogleMap
    /**
     * Set in onCreate before initMap, so it is already in place when onMapReady reads it.
     */
    private lateinit var coordinates: LatLng

    private fun initMap() {
        // The layout's map fragment must be a SupportMapFragment. The map arrives later through
        // this activity's onMapReady.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The marker's title is the address extra, not the name shown in the toolbar.
        map.addMarker(MarkerOptions().title(intent.getAddress()).position(coordinates))
        // Zoom 15 is also used in onCenterClick, so re-centring returns to exactly this opening
        // view.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 15f))
    }

    /**
     * Animates back to the stored coordinates instead of jumping, and logs the re-centre.
     */
    fun onCenterClick(v: View) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 15f))
        Analytics.logEvent("common_map_home")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)

        setSupportActionBar(findViewById<Toolbar>(R.id.map_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(intent.getName())

        val lat = intent.getLatitude()
        val long = intent.getLongitude()
        coordinates = LatLng(lat, long)

        findViewById<TextView>(R.id.text).apply {
            // Reads the caption passed to createIntent; if the extra is absent this sets null.
            text = intent.getStringExtra("com.dornebex.albusair.EXTRA_TEXT")
            hideIfBlank()
        }

        initMap()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_map, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            R.id.button_navigate -> {
                // Per the geo URI scheme, the centre 0,0 is a placeholder and q carries the query.
                // For latitude 48.85 and longitude 2.35 the URI becomes geo:0,0?q=48.85,2.35,
                // which asks the map app to search for that point.
                val gmmIntentUri =
                    Uri.parse("geo:0,0?q=${coordinates.latitude},${coordinates.longitude}")
                // The chooser lets the user pick the handling app each time, titled with the
                // navigate_menudata string.
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_VIEW, gmmIntentUri),
                        getString(R.string.navigate_menudata)
                    )
                )
                Analytics.logEvent("common_map_itinerary")
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
