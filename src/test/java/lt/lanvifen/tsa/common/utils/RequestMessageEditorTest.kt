/*
 * Unit tests for RequestMessageEditor's masking of sensitive text, run with no app host. Each case
 * gives an input and the exact string expected back: JSON values by key, a header value, numbers
 * between separators, URL-encoded pairs and known base URLs.
 */
package lt.lanvifen.tsa.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class RequestMessageEditorTest {

    @Test
    fun jsonValuesOfTheKeyAreHiddenWhetherStringNumberOrNull() {
        assertEquals("{\"password\":\"*\",\"user\":\"jo\"}",
            RequestMessageEditor.hideTextInJson("password", "{\"password\":\"secret\",\"user\":\"jo\"}"))
        // A bare number is replaced by the quoted star, even in a fragment without braces.
        assertEquals("\"value\":\"*\",", RequestMessageEditor.hideTextInJson("value", "\"value\":12,"))
        assertEquals("{\"pin\":\"*\",\"a\":1}", RequestMessageEditor.hideTextInJson("pin", "{\"pin\":null,\"a\":1}"))
        // a space before the colon is not the key's form, so nothing is hidden
        assertEquals("{\"pin\" :1,", RequestMessageEditor.hideTextInJson("pin", "{\"pin\" :1,"))
    }

    @Test
    fun headerValueIsHiddenOnlyWhenTheHeaderIsThere() {
        // Everything after the colon, including the space, becomes the star.
        assertEquals("Authorization:*", RequestMessageEditor.hideTextInHeader("Authorization", "Authorization: Bearer abc"))
        assertEquals("Accept: json", RequestMessageEditor.hideTextInHeader("Authorization", "Accept: json"))
    }

    @Test
    fun numbersAreHiddenOnlyBetweenTwoSymbols() {
        // Only 123 is masked: the trailing 7 has no closing slash after it.
        assertEquals("/users/*/orders/7", RequestMessageEditor.hideNumbersBetweenSymbol("/users/123/orders/7", "/"))
    }

    @Test
    fun urlEncodedValueIsHiddenUpToTheNextPairButNotInLongerKeys() {
        assertEquals("password=*&user=jo", RequestMessageEditor.hideUrlEncoded("password", "password=abc&user=jo"))
        // The key must stand on its own, so a longer key ending in "password" is left alone.
        assertEquals("my_password=abc", RequestMessageEditor.hideUrlEncoded("password", "my_password=abc"))
    }

    @Test
    fun knownBaseUrlIsReplacedAndOthersStay() {
        // Both hosts are known base URLs: each is replaced by the star and its path is kept.
        assertEquals("*//v1/accounts", RequestMessageEditor.hideBaseUrl("https://api.example/v1/accounts"))
        assertEquals("*//v2/x", RequestMessageEditor.hideBaseUrl("https://app-api.example/v2/x"))
        assertEquals("https://other.example/x", RequestMessageEditor.hideBaseUrl("https://other.example/x"))
    }
}
