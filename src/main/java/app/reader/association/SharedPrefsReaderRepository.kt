/*
 * Persists reader associations in SharedPreferences. A set of reader ids indexes per-reader name,
 * serial and association-time entries, alongside a target id and the last association result
 * stored as JSON. Id-set, name and serial keys have no user suffix, so they are shared across
 * sessions; date, target and last-result keys are per user. Reads rebuild IxlerexReaderMetadata
 * from the name and serial entries.
 */
package app.reader.association

import android.content.SharedPreferences
import androidx.core.content.edit
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import app.session.SessionRepository
import com.dornebex.albusair.repositories.system.reader.AssociationResult
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.whenBothNotNull
import com.google.gson.GsonBuilder
import serialization.SealedTypeAdapterFactory
import app.time.DateTimeProvider
import java.util.Date

class SharedPrefsReaderRepository(
  private val sessionRepository: SessionRepository,
  private val dateTimeProvider: DateTimeProvider,
  private val preferences: SharedPreferences,
) : ReaderRepository {

  // Subtypes are keyed by their simple class name; blank names are left out.
  private val gson = GsonBuilder()
    .registerTypeAdapterFactory(
      SealedTypeAdapterFactory(
        AssociationResult::class,
        mapOf(AssociationResult.AssociationSuccess::class.simpleName.orEmpty() to AssociationResult.AssociationSuccess)
          .filterKeys(String::isNotBlank),
      ),
    )
    .registerTypeAdapterFactory(
      SealedTypeAdapterFactory(
        AssociationResult.Cause::class,
        mapOf<String, AssociationResult.Cause>()
          .filterKeys(String::isNotBlank),
      ),
    )
    .create()

  /**
   * For reader "r1" and user "u7" this yields "reader-association-date-r1--u7", with the
   * template's trailing dash doubling before the suffix.
   */
  private fun associationDateKey(readerId: String) = "reader-association-date-$readerId-".withSessionSuffix()

  private fun readerKey(readerId: String) = "reader-key-$readerId-".withSessionSuffix()

  private fun lastResultKey() = "reader-last-association-result-".withSessionSuffix()

  private fun readerNameKey(readerId: String) = "reader-name-$readerId"

  private fun identifiersKey() = "reader-identifiers"

  private fun serialKey(readerId: String) = "reader-serial-$readerId"

  private fun targetKey() = "reader-target-".withSessionSuffix()

  // Scopes the key to the signed-in user, or to "anonymous" without a session.
  private fun String.withSessionSuffix() = "$this-${sessionRepository.getSession()?.userId ?: "anonymous"}"

  // A negative stored value means no association date.
  override fun getLastSeen(readerId: String): Date? = preferences.getLong(associationDateKey(readerId), -1)
    .nullIf { it < 0 }
    ?.let { Date(it) }

  // Most recently associated readers first, one entry per serial.
  override fun getMetadataList() = preferences.getStringSet(identifiersKey(), emptySet())
    ?.sortedWith { left, right ->
      compareValues(getLastSeen(right), getLastSeen(left))
    }
    ?.mapNotNull {
      // Ids for which no metadata can be rebuilt are dropped here.
      findIxlerexMetadata(it)
    }
    ?.distinctBy {
      // The list is already sorted newest first, so distinctBy keeps the most recently seen id for
      // a shared serial. Ids without a date sort last, because compareValues ranks null lowest.
      it.serial
    }
    .orEmpty()

  /**
   * Reads the target id written by disassociate. It returns null when no target is stored or the
   * target's metadata cannot be rebuilt.
   */
  override fun getCurrent(): ReaderMetadata.IxlerexReaderMetadata? = preferences.getString(targetKey(), "")
    .nullIfBlank()
    ?.let {
      findIxlerexMetadata(it)
    }

  /**
   * The id set is read before editing so each listed id's entries are removed. Date and reader-key
   * entries are removed only under the current user's suffix.
   */
  override fun clear() {
    preferences.getStringSet(identifiersKey(), emptySet())
      .orEmpty()
      .let { identifiers ->
        preferences.edit {
          remove(lastResultKey())

          putStringSet(identifiersKey(), emptySet())

          identifiers.forEach { identifier ->
            remove(readerNameKey(identifier))
            remove(serialKey(identifier))
            remove(readerKey(identifier))
            remove(associationDateKey(identifier))
          }
        }
      }
  }

  /**
   * Passing a null id to putString removes the target entry, which makes getCurrent return null.
   */
  override fun disassociate(readerId: String?) {
    preferences.edit { putString(targetKey(), readerId) }
  }

  override fun save(metadata: ReaderMetadata) {
    // The stored set is copied before it is changed, because the set returned by getStringSet must
    // not be modified.
    val identifiers = mutableSetOf<String>()

    preferences.getStringSet(identifiersKey(), emptySet())
      ?.let { identifiers.addAll(it) }

    identifiers.add(metadata.id)

    // Only IxlerexReaderMetadata is persisted; other metadata changes nothing.
    when (metadata) {
      is ReaderMetadata.IxlerexReaderMetadata -> {
        preferences.edit {
          putStringSet(identifiersKey(), identifiers)
          putString(readerNameKey(metadata.id), metadata.name)
          putString(serialKey(metadata.id), metadata.serial)
          // Records the time in epoch milliseconds; getLastSeen turns it back into a Date and
          // getMetadataList sorts by it.
          putLong(associationDateKey(metadata.id), dateTimeProvider.now().time)
        }
      }
    }
  }

  override fun getLastAssociation() = preferences.getString(lastResultKey(), null)
    ?.let { gson.fromJson(it, AssociationResult::class.java) }

  /**
   * After this, the id is gone from the set and its entries are removed, so getMetadataList omits
   * it.
   */
  override fun select(readerId: String) {
    val identifiers = mutableSetOf<String>()

    preferences.getStringSet(identifiersKey(), emptySet())
      ?.let { identifiers.addAll(it) }

    identifiers.remove(readerId)

    preferences.edit {
      putStringSet(identifiersKey(), identifiers)
      remove(readerNameKey(readerId))
      remove(serialKey(readerId))
      remove(readerKey(readerId))
      remove(associationDateKey(readerId))
    }
  }

  override fun findIxlerexMetadata(readerId: String) =
    whenBothNotNull(
      preferences.getString(serialKey(readerId), "")
        .nullIfBlank(),
        preferences.getString(readerNameKey(readerId), "")
          .nullIfBlank(),
      ) { serial, name ->
        ReaderMetadata.IxlerexReaderMetadata(
          id = readerId,
          name = name,
          serial = serial,
        )
      }

  /**
   * Overwrites the single per-user result with JSON from the same Gson instance getLastAssociation
   * reads with.
   */
  override fun recordAssociation(result: AssociationResult) {
    preferences.edit { putString(lastResultKey(), gson.toJson(result)) }
  }
}
