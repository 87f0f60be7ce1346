package android.content.res

/**
 * Get the string resource that may be overwritten by restring.
 * Replacement for `getString(Int)` on [TypedArray]
 */
fun TypedArray.getStringFromResources(styleableResId: Int): String? =
    getResourceId(styleableResId, 0).takeIf { it != 0 }?.let { resources.getString(it) }
