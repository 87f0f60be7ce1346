/*
 * Checks that parseVerificationCode picks the first standalone six-digit run of an SMS text, and
 * gives null when the only digit runs are longer, shorter or absent.
 */
package lt.telnolor.pildyk_main.sms

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VerificationCodeParserTest {

    @Test
    fun findsTheFirstStandaloneSixDigitCode() {
        assertEquals("123456", VerificationCodeParser.parseVerificationCode("Your code 123456. Valid 15 min, ref 654321"))
    }

    @Test
    fun longerOrShorterDigitRunsAreNoCode() {
        assertNull(VerificationCodeParser.parseVerificationCode("Order 1234567 and 12345"))
        assertNull(VerificationCodeParser.parseVerificationCode("no code here"))
    }
}
