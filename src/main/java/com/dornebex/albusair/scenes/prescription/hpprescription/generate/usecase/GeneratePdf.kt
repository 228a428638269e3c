/*
 * Turns SummaryData into a PDF file on disk. It reads the session, maps the data to an API
 * request, and calls the generation endpoint with the dev API version and the user id. It then
 * logs one analytics event per article quantity type and writes the Base64-decoded media into a
 * temp file obtained for the patient id. The result carries either the file or the exception, and
 * cancellation is the only exception that escapes.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.generate.usecase

import analytics.Analytics
import android.os.Bundle
import android.util.Base64
import app.network.api.MiscApi
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article.ArticleQuantityType
import com.dornebex.albusair.scenes.prescription.hpprescription.models.GeneratePdfResult
import com.dornebex.albusair.scenes.prescription.hpprescription.models.SummaryData
import com.dornebex.albusair.sync.io.network.models.throwIfNotNull
import com.dornebex.albusair.utils.withString
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import app.common.provider.Provider
import app.api.request.GeneratePdfRequest
import app.session.SessionRepository
import app.media.SuspendingUseCase
import app.media.UseCase

class GeneratePdf(
  private val service: MiscApi,
  private val sessionRepository: SessionRepository,
  private val summaryDataToGeneratePdfRequestMapper: Transform<SummaryData, GeneratePdfRequest>,
  private val devApiVersionProvider: Provider<String>,
  private val getTempPdfFile: UseCase<CabinetObjIdentifier, File>,
  dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<SummaryData, GeneratePdfResult>(dispatcher) {
  /**
   * Raised both for a missing session and for a request the mapper could not build. As a
   * NullPointerException subclass, it is caught by the generic handler and returned in the result.
   */
  private inner class MissingParams : NullPointerException("Certains paramètres sont manquants")

  override suspend fun suspendRun(arg: SummaryData): GeneratePdfResult {
    /**
     * Every Exception other than cancellation, including a missing session, an API error or bad Base64, ends up in the
     * result's error field rather than being thrown.
     */
    return try {
      val session = sessionRepository.getSession() ?: throw MissingParams()

      val request = summaryDataToGeneratePdfRequestMapper(arg) ?: throw MissingParams()
      val apiVersion = devApiVersionProvider.get()
      val pdf = service.generateHpPrescriptionPdf(apiVersion, session.userId, request)
      // An API-reported error is thrown here so that it ends up in the result, and then no
      // analytics are logged and no file is written.
      pdf.error.throwIfNotNull()

      // The map is used only for its side effect: one event per article, and none for an empty
      // list.
      arg.articles.map { article ->
        val type = article.type

        Analytics.logEvent(
          "prescription_infirmier_quantity_type",
          Bundle().withString(
            "type",
            when {
              // The first element of the interval selects the label. For example, a first value of
              // 1 gives "unitperxforx" and 3 gives "uniteveryxforx". Types not matched below fall
              // back to "unit".
              type is ArticleQuantityType.Repeated && type.interval.first == 1 -> "unitperxforx"
              type is ArticleQuantityType.Repeated && type.interval.first != 1 -> "uniteveryxforx"
              type == ArticleQuantityType.SmallBox -> "smallbox"
              type == ArticleQuantityType.BigBox -> "bigbox"
              type == ArticleQuantityType.Care -> "care"
              type == ArticleQuantityType.Day -> "day"
              type == ArticleQuantityType.Week -> "week"
              type == ArticleQuantityType.Month -> "month"
              else -> "unit"
            },
          ),
        )
      }

      // Bad Base64 raises an exception after the temp file has been obtained, so the file may be
      // left unwritten while the result reports the error.
      val file = getTempPdfFile.run(arg.patientId)
      file.writeBytes(Base64.decode(pdf.media, Base64.DEFAULT))

      GeneratePdfResult(file, null)
    } catch (e: CancellationException) {
      // Rethrown so that coroutine cancellation propagates instead of being turned into an error
      // result by the generic handler below.
      throw e
    } catch (e: Exception) {
      GeneratePdfResult(null, e)
    }
  }
}
