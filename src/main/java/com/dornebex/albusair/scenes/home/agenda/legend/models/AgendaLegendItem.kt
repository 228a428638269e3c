/*
 * Describes one legend entry as a label plus an icon. It is Parcelable, so entries can travel in
 * bundles, and can render its icon as a layered drawable. The secondary constructor turns resource
 * ids into a string and a RdvTagIcon.Drawable. Only Drawable icons produce a picture, with an
 * optional foreground centred over the tinted icon.
 */
package com.dornebex.albusair.scenes.home.agenda.legend.models

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.dornebex.albusair.resolvers.agenda.RdvTagIcon
import app.ids.DimenIds
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

data class AgendaLegendItem(
	val label: String,
	val icon: RdvTagIcon,
	private val tint: Int = android.R.color.white,
	private val foreground: Int? = null
) : Parcelable, KoinComponent {
	companion object CREATOR : Parcelable.Creator<AgendaLegendItem>, KoinComponent {
		/**
		 * This is injected lazily from Koin and is also used by buildDrawable and the resource-id
		 * constructor.
		 */
		private val resources by inject<Resources>()
		override fun createFromParcel(parcel: Parcel): AgendaLegendItem {
			return AgendaLegendItem(parcel)
		}

		override fun newArray(size: Int): Array<AgendaLegendItem?> {
			return arrayOfNulls(size)
		}

		/**
		 * On API 33 and above this uses the typed overload. A missing icon throws
		 * IllegalStateException instead of producing an entry without an icon.
		 */
		private fun Parcel.readIcon(): RdvTagIcon {
			val classLoader = RdvTagIcon::class.java.classLoader
			val icon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				readParcelable(classLoader, RdvTagIcon::class.java)
			}
			else {
				@Suppress("DEPRECATION")
				readParcelable<RdvTagIcon>(classLoader)
			}
			return checkNotNull(icon)
		}
	}

	/**
	 * Only the label is resolved here; tint and foreground stay resource ids until buildDrawable.
	 */
	constructor(
		label: Int,
		icon: Int,
		tint: Int = android.R.color.white,
		foreground: Int? = null
	) : this(
		resources.getString(label),
		RdvTagIcon.Drawable(icon),
		tint,
		foreground
	)

	/**
	 * Reads fields in the exact order writeToParcel writes them. A null label becomes an empty
	 * string.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString() ?: "",
		parcel.readIcon(),
		parcel.readInt(),
		parcel.readValue(Int::class.java.classLoader) as? Int
	)

	fun buildDrawable(): Drawable? {
		return if (icon is RdvTagIcon.Drawable) {
			val size = resources.getDimensionPixelSize(DimenIds.legendIconSize)
			val drawableIconSize = resources.getDimensionPixelSize(DimenIds.legendForegroundSize)
			// This centres the smaller foreground. For example, a size of 24 and a foreground of
			// 16 give an inset of 4 on each side.
			val offset = (size - drawableIconSize) / 2
			// A null foreground is left out, and ids that resolve to no drawable are dropped.
			// mutate keeps the tint from affecting other users of the same drawable.
			val drawables = listOfNotNull(icon.icon, foreground)
				.mapNotNull { ContextCompat.getDrawable(get<Context>(), it) }
				.map(Drawable::mutate)
			// Only the first layer (the icon itself) is tinted
			drawables.firstOrNull()?.setTint(resources.getColor(tint, null))
			// Layer 0 fills the full size, and layer 1 is shrunk and inset from the start and top
			// by offset.
			LayerDrawable(arrayOf<Drawable>())
				.also {
					drawables.getOrNull(0)?.let { drawable ->
						it.addLayer(drawable)
						it.setLayerSize(0, size, size)
					}
					drawables.getOrNull(1)?.let { drawable ->
						it.addLayer(drawable)
						it.setLayerSize(1, drawableIconSize, drawableIconSize)
						it.setLayerInsetStart(1, offset)
						it.setLayerInsetTop(1, offset)
					}
				}
		}
		else {
			// Other icon kinds give no drawable, so callers must handle null.
			null
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The order must match the parcel constructor. writeValue is used so that a null foreground
	 * survives the round trip.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(label)
		parcel.writeParcelable(icon, flags)
		parcel.writeInt(tint)
		parcel.writeValue(foreground)
	}
}
