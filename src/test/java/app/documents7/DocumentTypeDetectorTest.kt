package app.documents7

import com.dornebex.albusair.models.enums.documents.DocumentType
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The type a document file is taken for (PDF viewer or image; a HEIC photo is converted to JPEG), from its first bytes. */
@RunWith(RobolectricTestRunner::class)
class DocumentTypeDetectorTest {

    @After
    fun tearDown() = stopKoin()

    private fun typeOf(vararg head: Int, text: String = "") = File.createTempFile("document", null).run {
        writeBytes(head.map(Int::toByte).toByteArray() + text.toByteArray())
        GlobalContext.get().get<DocumentTypeDetector>().apply(this)
    }

    private fun DocumentType.name() = if (this is DocumentType.Pdf) "pdf $version" else extension

    @Test
    fun aFileIsTakenForWhatItsFirstBytesSay() {
        assertEquals("pdf 1.7", typeOf(text = "%PDF-1.7\n%âãÏÓ\n1 0 obj").name())
        assertEquals("pdf null", typeOf(text = "%PDF-1.4 %âãÏÓ\n1 0 obj").name())
        assertEquals("png", typeOf(0x89, text = "PNG\r\n\u001a\n\u0000\u0000\u0000\rIHDR").name())
        // An iPhone photo: its box size, then "ftyp" and the HEIC brand, then its version and compatible brands.
        assertEquals("heic", typeOf(0, 0, 0, 0x18, text = "ftypheic\u0000\u0000\u0000\u0000mif1heic").name())
        assertEquals("jpg", typeOf(0xFF, 0xD8, 0xFF, 0xE0, 0, 0x10, text = "JFIF").name())
        assertEquals("jpg", typeOf().name())
    }
}
