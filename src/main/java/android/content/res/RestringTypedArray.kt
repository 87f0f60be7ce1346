package android.content.res

/**
 * Get the string resource that may be overwritten by restring.
 * Replacement for `getString(Int)` on [TypedArray]
 */
fun TypedArray.getStringFromResources(styleabResId: Int): String? =
    getResourceId(styleabResId, 0).takeIf { it != 0 }?.let { resources.getString(it) }
