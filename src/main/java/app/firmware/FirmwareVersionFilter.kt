package app.firmware

import app.text.VersionComparator
import predicate.Predicate

/** True when the reader's firmware version is the deprecated version or an older one. */
class FirmwareVersionFilter : Predicate<FirmwareVersionFilter.FirmwareVersionCandidate> {

    class FirmwareVersionCandidate(val currentVersion: String, val deprecatedVersion: String)

    override fun apply(candidate: FirmwareVersionCandidate): Boolean =
        VersionComparator().compare(candidate.currentVersion, candidate.deprecatedVersion) <= 0
}
