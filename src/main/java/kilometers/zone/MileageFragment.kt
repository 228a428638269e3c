/*
 * Renders a mileage form with cabinet, zip code, locality, zone, three bounded kilometer pickers
 * and a kilometer-type choice, and sends every edit to KilometersZonePresenter. The presenter
 * answers through the KilometersZoneView methods below. onCreateView binds and configures the
 * views. onViewCreated registers the error receiver, attaches this view, sets the draft id, starts
 * the presenter and may apply a preset location. onDestroyView stops the presenter and unregisters
 * the receiver. Zone choice goes through a separate item-picker activity whose result returns to
 * the presenter, and a broadcast carrying a matching draft id calls presenter.onSaveClicked.
 */
package kilometers.zone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.form.ChoiceGroup
import app.form.SimpleTextWatcher
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import com.dornebex.albusair.models.enums.KilometersMainType
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.utils.addClickableItem
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getLocalityName
import com.dornebex.albusair.utils.getLocalityZipCode
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.showError
import com.dornebex.albusair.utils.setPlaceholderColor
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.validators.fields.FieldDescriptionSource.Companion.limitWith
import com.dornebex.albusair.views.picker.IntPickerView
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class MileageFragment : Fragment(), KilometersZoneView, KoinComponent {

	// region View

	val presenter by inject<KilometersZonePresenter>()
	private lateinit var rootView: View
	private lateinit var cabinetView: View
	private lateinit var cabinetInfo: TextView

	private lateinit var zipCodeView: View
	private lateinit var zipCodeErrorView: TextView
	private lateinit var zipCodeInfo: EditText

	private lateinit var localityView: View
	private lateinit var localityErrorView: TextView
	private lateinit var localityInfo: EditText

	private lateinit var zoneView: View
	private lateinit var zoneSubtitleView: TextView

	private lateinit var mileagePlainView: View
	private lateinit var mileagePlainIntPickerView: IntPickerView

	private lateinit var mileageMountainView: View
	private lateinit var mileageMountainIntPickerView: IntPickerView

	private lateinit var mileageSpecialView: View
	private lateinit var mileageSpecialIntPickerView: IntPickerView

	private lateinit var kmTypeLabel: View
	private lateinit var kmTypeManager: ChoiceGroup<KilometersMainType>

	// endregion View

	var onBackAction: () -> Unit = EmptyAction

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(IdResources.i3, container, false)

		rootView = view.findViewById(ViewIds.Dl)

		cabinetView = view.findViewById(ViewIds.tl)
		// The cabinet row starts hidden and disabled; showCabinetName makes it visible again but
		// leaves it disabled.
		cabinetView.isVisible = false
		cabinetView.isEnabled = false
		cabinetView.findViewById<View>(ViewIds.lu).isVisible = false
		cabinetInfo = cabinetView.findViewById(ViewIds.mu)

		zipCodeView = view.findViewById(ViewIds.El)
		zipCodeView.findViewById<View>(ViewIds.zt).isVisible = true
		zipCodeView.findViewById<TextView>(ViewIds.yt).setText(ResourceIds.ai)
		zipCodeErrorView = zipCodeView.findViewById(ViewIds.vt)
		zipCodeInfo = zipCodeView.findViewById(ViewIds.wt)
		// Digits only, capped at five characters, for example "123456" is cut to "12345".
		zipCodeInfo.inputType = InputType.TYPE_CLASS_NUMBER
		zipCodeInfo.filters = arrayOf(InputFilter.LengthFilter(5))
		// The watcher also fires for programmatic setText, so showZipCode sends its value back
		// through presenter.onZoneChanged.
		zipCodeInfo.addTextChangedListener(object : SimpleTextWatcher() {
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				presenter.onZoneChanged(s.toString())
			}
		})

		localityView = view.findViewById(ViewIds.ul)
		localityView.findViewById<View>(ViewIds.zt).isVisible = true
		localityView.findViewById<TextView>(ViewIds.yt).setText(ResourceIds.Wh)
		localityErrorView = localityView.findViewById(ViewIds.vt)
		localityInfo = localityView.findViewById(ViewIds.wt)
		localityInfo.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
		localityInfo.limitWith("Locality.Name")
		// Like the zip watcher, this fires on showLocality's setText as well, which echoes the
		// value into presenter.onLocalityChanged.
		localityInfo.addTextChangedListener(object : SimpleTextWatcher() {
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				presenter.onLocalityChanged(s.toString())
			}
		})

		zoneView = view.findViewById(ViewIds.Fl)
		zoneView.findViewById<TextView>(ViewIds.rt).setText(ResourceIds.bi)
		zoneView.findViewById<View>(ViewIds.st).isVisible = false
		// Tapping the zone item calls presenter.onBackClicked; the returned subtitle TextView is
		// what showZone later updates.
		zoneSubtitleView = zoneView.addClickableItem(ResourceIds.bi) {
			presenter.onBackClicked()
		}

		view.findViewById<View>(ViewIds.vl).setFieldLabel(ResourceIds.ci)


		mileagePlainView = view.findViewById(ViewIds.xl)
		mileagePlainView.findViewById<TextView>(ViewIds.Bt).setText(ResourceIds.Yh)
		mileagePlainIntPickerView = mileagePlainView.findViewById(ViewIds.Ct)
		// Entry is bounded to 0..1000 inclusive, and typing directly into the picker is allowed.
		mileagePlainIntPickerView.enableKeyboard = true
		mileagePlainIntPickerView.min = 0
		mileagePlainIntPickerView.max = 1000
		// Every value goes to the presenter; when fromUser is false the keyboard is hidden and
		// focus moves to rootView, so the picker's field no longer holds focus.
		mileagePlainIntPickerView.onChangeListener = { value, fromUser ->
			presenter.onKmPlainChanged(value)

			if (!fromUser) {
				hideKeyboardFromFragment()
				rootView.requestFocus()
			}
		}


		// Same setup and range as the plain picker, but the value is routed to
		// onKmMountainChanged.
		mileageMountainView = view.findViewById(ViewIds.wl)
		mileageMountainView.findViewById<TextView>(ViewIds.Bt).setText(ResourceIds.Xh)
		mileageMountainIntPickerView = mileageMountainView.findViewById(ViewIds.Ct)
		mileageMountainIntPickerView.enableKeyboard = true
		mileageMountainIntPickerView.min = 0
		mileageMountainIntPickerView.max = 1000
		mileageMountainIntPickerView.onChangeListener = { value, fromUser ->
			presenter.onKmMountainChanged(value)

			if (!fromUser) {
				hideKeyboardFromFragment()
				rootView.requestFocus()
			}
		}

		// Same setup as the other pickers; this is the only picker whose Dt image is hidden.
		mileageSpecialView = view.findViewById(ViewIds.yl)
		mileageSpecialView.findViewById<TextView>(ViewIds.Bt).setText(ResourceIds.Zh)
		mileageSpecialIntPickerView = mileageSpecialView.findViewById(ViewIds.Ct)
		mileageSpecialIntPickerView.enableKeyboard = true
		mileageSpecialIntPickerView.min = 0
		mileageSpecialIntPickerView.max = 1000
		mileageSpecialIntPickerView.onChangeListener = { value, fromUser ->
			presenter.onKmSpecialChanged(value)

			if (!fromUser) {
				hideKeyboardFromFragment()
				rootView.requestFocus()
			}
		}
		mileageSpecialView.findViewById<ImageView>(ViewIds.Dt).isVisible = false


		kmTypeLabel = view.findViewById(ViewIds.zl)
		// The callback forwards the chosen type to the presenter, pulls focus back to rootView and
		// returns true. The three choice views map Bl, Al and Cl to PLAIN, MOUNTAIN and SPECIAL.
		kmTypeManager = ChoiceGroup(
			{
				presenter.onTypeSelected(it)
				rootView.requestFocus()
				return@ChoiceGroup true
			},
			listOf(
				ChoiceGroup.ChoiceView(
					view = view.findViewById(ViewIds.Bl),
					tag = KilometersMainType.PLAIN
				),
				ChoiceGroup.ChoiceView(
					view = view.findViewById(ViewIds.Al),
					tag = KilometersMainType.MOUNTAIN
				),
				ChoiceGroup.ChoiceView(
					view = view.findViewById(ViewIds.Cl),
					tag = KilometersMainType.SPECIAL
				)
			)
		)

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Registered on the Koin-provided Context as not exported, so broadcasts from other apps
		// are not delivered. The same Context must be used to unregister it in onDestroyView.
		ContextCompat.registerReceiver(
			get<Context>(),
			errorReceiver,
			IntentFilter("com.dornebex.albusair.ACTION_ERROR_REPOSITORY_CHANGED"),
			ContextCompat.RECEIVER_NOT_EXPORTED
		)

		// Attach before setting draftId and start, so callbacks from the presenter reach this
		// view.
		presenter.setValue(this)
		// Missing arguments or a missing draft id throw a RuntimeException here, before start is
		// called.
		val draftId = arguments?.getDraftId() ?: throw RuntimeException()
		presenter.draftId = draftId

		presenter.start()

		// zoneName comes from getLocalityName and localityName from getLocalityZipCode. They reach
		// onLocationSelected only when both are non-empty and only after start; for example, a
		// name with an empty zip code skips the call.
		zoneName = arguments?.getLocalityName()?:""
		localityName = arguments?.getLocalityZipCode()?:""
		if(zoneName.isNotEmpty() && localityName.isNotEmpty()) {
			presenter.onLocationSelected(zoneName, localityName)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// The presenter is stopped before the receiver is removed, so a broadcast arriving in
		// between can still call onSaveClicked.
		presenter.stop()

		get<Context>().unregisterReceiver(errorReceiver)
	}

	override fun showCabinetName(cabinetName: String) {
		cabinetView.isVisible = true
		cabinetInfo.text = cabinetName
	}

	override fun showZone(zone: String) {
		zoneView.isVisible = true
		// An empty zone shows the E9 text in placeholder colour, while any other value is shown as
		// is in normal colour.
		if (zone.isEmpty()) {
			zoneSubtitleView.setPlaceholderColor(true)
			zoneSubtitleView.setText(ResourceIds.E9)
		} else {
			zoneSubtitleView.setPlaceholderColor(false)
			zoneSubtitleView.text = zone
		}
	}

	override fun showLoading() {
		// Puts the Of text into the zip-code error view and turns on that field's error state.
		zipCodeErrorView.setText(ResourceIds.Of)
		zipCodeView.showError(true)
	}

	override fun hideLoading() {
		// Turns off the error state of the locality field only.
		localityView.showError(false)
	}

	override fun hideEmptyState() {
		// Hides the type label and makes every choice visible again.
		kmTypeLabel.isVisible = false
		kmTypeManager.showAll()
	}

	override fun clearFields() {
		// Does nothing beyond running onBackAction; no field is reset here.
		onBackAction.invoke()
	}

	override fun showError() {
		// Turns off the error state of the zip-code field.
		zipCodeView.showError(false)
	}

	override fun showLocality(locality: String) {
		localityInfo.setText(locality)
	}

	override fun showZipCode(zipCode: String) {
		zipCodeInfo.setText(zipCode)
	}

	override fun showKmPlain(kmPlain: Int) {
		mileagePlainIntPickerView.value = kmPlain
	}

	override fun showKmMountain(kmMountain: Int) {
		mileageMountainIntPickerView.value = kmMountain
	}

	override fun showKmSpecial(kmSpecial: Int) {
		mileageSpecialIntPickerView.value = kmSpecial
	}

	override fun showEmptyState() {
		// Puts the Of text into the locality error view and turns on that field's error state.
		localityErrorView.setText(ResourceIds.Of)
		localityView.showError(true)
	}

	override fun showTypes(types: List<KilometersMainType>, selection: KilometersMainType) {
		kmTypeLabel.isVisible = true
		// Restricts the choices to types, then marks selection; the label becomes visible.
		kmTypeManager.setVisibleTypes(types)
		kmTypeManager.select(selection)
	}

	/**
	 * Written only in onViewCreated from the arguments and read only there.
	 */
	private var zoneName = ""
	private var localityName = ""
	override fun showZones(zones: List<DisplayableItem>, currentZone: String) {
		// Each DisplayableItem becomes an Item(id, label). The picker is titled bi, opened with
		// currentZone and configured by ZoneIntentConfigurer.
		zoneLauncher.launch(SelectItemActivity.makeIntent(ResourceIds.bi, zones.map { SelectItemActivity.Item(it.id, it.label) }, currentZone, ZoneIntentConfigurer))
	}

	/**
	 * Created as a property initializer, so registration runs when the fragment is constructed.
	 * The result code is ignored, a null intent gives a null id, and a non-String identifier
	 * throws ClassCastException.
	 */
	private val zoneLauncher = registerActivityResult { _, intent: Intent? ->
		presenter.onZoneSelected(intent?.getSelectionIdentifierSerializable() as String?)
	}

	private val errorReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			// Compares the host activity's draft id, not the fragment arguments, with the
			// broadcast's. If both are null, for example with no attached activity and no extra,
			// they count as equal and save is triggered.
			val draftId = activity?.intent?.getDraftId()
			val eventDraftId = intent?.getDraftId()

			if (draftId == eventDraftId) {
				presenter.onSaveClicked()
			}
		}
	}

}
