package app.form.patientdetail

import android.content.ComponentCallbacks
import android.content.Intent
import androidx.fragment.app.Fragment
import app.form.SimpleTextWatcher
import app.ids.DrawableRes
import app.ids.ResourceIds
import com.dornebex.albusair.scenes.common.select.item.SelectItemOptions
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import com.dornebex.albusair.views.form.AlbusSwitch
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import permission.store.PermissionStore

internal class PatientFormFragment : Fragment() {
	/**
	 * Called when the form changes; the host uses it to ask before leaving with unsaved changes.
	 */
	private var backCallback: () -> Unit = EmptyAction

	fun setBackCallback(callback: () -> Unit) {
		backCallback = callback
	}

	/**
	 * No-op for places that require a () -> Unit.
	 */
	object EmptyAction : () -> Unit {
		override fun invoke() {}
	}
	// Lazily resolves the presenter through Koin
	class PresenterProvider(
		private val componentCallbacks: ComponentCallbacks,
		private val qualifier: Qualifier?,
		private val parameters: (() -> ParametersHolder)?,
	) : () -> PatientFormPresenter {
		/**
		 * Queries Koin on each invoke. Whether the same presenter comes back depends on how it is
		 * declared in Koin.
		 */
		override fun invoke(): PatientFormPresenter =
			componentCallbacks.get<PatientFormPresenter>(qualifier, parameters)
	}
	// Lazily resolves the permission store through Koin
	class PermissionStoreProvider(
		private val componentCallbacks: ComponentCallbacks,
		private val qualifier: Qualifier?,
		private val parameters: (() -> ParametersHolder)?,
	) : () -> PermissionStore {
		override fun invoke(): PermissionStore =
			componentCallbacks.get<PermissionStore>(qualifier, parameters)
	}
	/**
	 * Only sets the subtitle; every other option keeps its default.
	 */
	class SelectItemPrefillOptions(private val subtitle: String) : (SelectItemOptions) -> Unit {
		override fun invoke(options: SelectItemOptions) {
			options.subtitle = subtitle
		}
	}
	/**
	 * Full picker setup: erasable, searchable, with placeholders. getString needs the fragment to
	 * be attached, so invoke this only while it is.
	 */
	class SelectItemOptionsConfig(
		private val subtitle: String,
		private val fragment: PatientFormFragment,
	) : (SelectItemOptions) -> Unit {
		override fun invoke(options: SelectItemOptions) {
			options.canBeErased = true
			options.subtitle = subtitle
			options.searchEnabled = true
			options.emptyPlaceholderText = fragment.getString(ResourceIds.select_empty_placeholder)
			options.emptySearchPlaceholderText = fragment.getString(ResourceIds.select_empty_search_placeholder)
			options.emptyPlaceholderIcon = DrawableRes.select_empty_placeholder_icon
		}
	}
	class VulnerableChangeAdapter(private val receiver: PatientFormPresenter) : (Boolean) -> Unit {
		override fun invoke(value: Boolean) {
			receiver.onIsVulnerableChange(value)
		}
	}
	class ZoneChosenAdapter(private val receiver: PatientFormPresenter) : (String?) -> Unit {
		override fun invoke(value: String?) {
			receiver.onZoneChosen(value)
		}
	}
	class LocalityChosenAdapter(private val receiver: PatientFormPresenter) : (String?) -> Unit {
		override fun invoke(value: String?) {
			receiver.onLocalityChosen(value)
		}
	}
	/**
	 * Always calls back, with null when the intent is null or its selection id is not a String.
	 */
	class StringExtraOrNull(private val callback: (String?) -> Unit) : (Intent?) -> Unit {
		override fun invoke(intent: Intent?) {
			val value =
				intent?.getSelectionIdentifierSerializable() as? String
			callback(value)
		}
	}
	class InvalidChangeAdapter(private val receiver: PatientFormPresenter) : (Boolean) -> Unit {
		override fun invoke(value: Boolean) {
			receiver.onIsInvalidChange(value)
		}
	}
	
	/**
	 * Unlike StringExtraOrNull, the callback is skipped unless a String id is found.
	 */
	class OptionalStringExtra(private val callback: (String) -> Unit) : (Intent?) -> Unit {
		override fun invoke(intent: Intent?) {
			(intent?.getSelectionIdentifierSerializable() as? String)?.let(callback)
		}
	}
	
	/**
	 * The switch itself is ignored; only the new checked state is forwarded.
	 */
	class SwitchCheckedAdapter(private val callback: (checked: Boolean) -> Unit) :
		(AlbusSwitch, Boolean) -> Unit {
		
		override fun invoke(albusSwitch: AlbusSwitch, value: Boolean) {
			
			callback(value)
		}
	}
	
	class TextWatcherAdapter(private val callback: (value: String) -> Unit) :
		SimpleTextWatcher() {
		
		/**
		 * Android passes the whole current text here, not just the edited range; start, before and
		 * count are unused.
		 */
		override fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
			
			callback(value.toString())
		}
	}
	
	/**
	 * This adapter and the ones below each forward the full field text to one presenter method, by
	 * named argument.
	 */
	class SocialSecurityChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onSocialSecurityChange(value = value)
		}
	}
	
	class BirthdayChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onBirthdayChange(value = value)
		}
	}
	
	class FirstNameChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onFirstNameChange(value = value)
		}
	}
	
	class LastNameChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onLastNameChange(value = value)
		}
	}
	
	class EmailChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onEmailChange(value = value)
		}
	}
	
	class DeskPhoneChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onDeskPhoneChange(value = value)
		}
	}
	
	class CellPhoneChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onCellPhoneChange(value = value)
		}
	}
	
	class ObservationChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onObservationChange(value = value)
		}
	}
	
	class Street1ChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onStreet1Change(value = value)
		}
	}
	
	class Street2ChangeAdapter(private val receiver: PatientFormPresenter) :
		(String) -> Unit {
		
		override fun invoke(value: String) {
			
			receiver.onStreet2Change(value = value)
		}
	}
}
