/*
 * Runs isStrongPassword of the SimpleValidator taken from Koin on passwords chosen to fall on
 * either side of its rule.
 */
package app.validation2

import app.validation.SimpleValidator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The password rule of the reset and change-password forms: at least 8 characters from 3 of lower case, upper case, digits, special characters. */
@RunWith(RobolectricTestRunner::class)
class StrongPasswordTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun passwordStrength() {
        val validator = GlobalContext.get().get<SimpleValidator>()

        assertEquals("lower, upper, digit", true, validator.isStrongPassword("abcdefG1"))
        assertEquals("upper, digit, special", true, validator.isStrongPassword("ABCDEF1!"))
        // Lower case, the accented letter and a digit make three kinds.
        assertEquals("an accented letter counts as special", true, validator.isStrongPassword("abcdefé1"))
        assertEquals("one kind only", false, validator.isStrongPassword("abcdefgh"))
        assertEquals("two kinds", false, validator.isStrongPassword("abcdEFGH"))
        // Length is checked on its own: 7 characters fail even with all four kinds.
        assertEquals("four kinds but 7 characters", false, validator.isStrongPassword("Abc12!x"))
    }
}
