package app.prescriber

import com.dornebex.albusair.mappers.io.ocr.AIMelvevanExtractor
import com.dornebex.albusair.models.core.MediaMetaData
import java.util.Date

/**
 * date and mediaMetaData may be absent, and melvevan may be empty.
 */
data class AIPrescriptionInfos(
    val melvevan: List<AIMelvevanExtractor.MatchedPrescriber>,
    val date: Date?,
    val mediaMetaData: MediaMetaData? = null,
)
