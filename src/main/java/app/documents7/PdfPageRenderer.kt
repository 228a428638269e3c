/*
 * Renders the first page of a PDF file into a new ARGB_8888 bitmap at the page's own width and
 * height, over a white background. The file descriptor is handed to PdfRenderer, which then owns
 * it and closes it when the renderer is closed. The page and renderer are both closed after
 * drawing, and only the bitmap is returned.
 */
package app.documents7

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.mapping.api.Transform
import java.io.File

class PdfPageRenderer : Transform<File, Bitmap> {
    override fun apply(arg: File): Bitmap =
            ParcelFileDescriptor.open(
                          arg,
                          ParcelFileDescriptor.MODE_READ_ONLY
                    )
                    .let { fd ->
                        try {
                            // If the constructor throws, the renderer never took ownership of the
                            // descriptor, so it is closed here before the exception is rethrown.
                            PdfRenderer(fd)
                        } catch (e: Throwable) {
                            fd.close()
                            throw e
                        }
                    }
                    .use { renderer -> renderer.openPage(0).use { page ->
                            Bitmap.createBitmap(
                                  page.width,
                                  page.height,
                                  Bitmap.Config.ARGB_8888
                            ).also {
                                // A new bitmap starts fully transparent, so it is filled white
                                // first to give pages that have no background of their own a white
                                // one.
                                Canvas(it).drawColor(Color.WHITE)
                                page.render(
                                      it,
                                      null,
                                      null,
                                      PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                                )
                            }
                        }
                    }
}
