/*
 * Null-safe Intent extra readers. consumeExtraBoolOrFalse removes the flag after reading it, so a
 * later read of the same intent gives false.
 */
@file:JvmName("IntentExtractUtils")

package lt.lanvifen.tsa.common.utils

import android.content.Intent
import android.os.Bundle

fun Intent?.extrasOrNull(): Bundle? = this?.extras

fun Intent?.extraBoolOrFalse(key: String) = this?.extras?.getBoolean(key) ?: false

fun Intent?.consumeExtraBoolOrFalse(key: String): Boolean {
    val value = extraBoolOrFalse(key)
    this?.removeExtra(key)
    return value
}

fun Intent?.dataHostOrEmpty() = this?.data?.host ?: ""
