// Stand-in for the Solvilia SDK's FileAttachment: a file sent with a report.
package com.solvilia.sdk

import java.io.File

class FileAttachment(val file: File, val mimeType: String, val deleteAfterSending: Boolean) {
    override fun toString() = "${file.path} ($mimeType)"
}
