/*
 * Lists the states a result view can show, including none at all.
 */
package lt.lanvifen.tsa.common.views

enum class ResultViewType {
    SUCCESS, FAILURE, LOADING, NONE
}
