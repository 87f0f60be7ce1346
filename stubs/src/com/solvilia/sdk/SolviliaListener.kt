// Stand-in for the Solvilia SDK's listener: asked for a report's fields and attachments when the report starts.
package com.solvilia.sdk

interface SolviliaListener {
    fun onShakeTriggered()

    fun onAttachmentRequest()
}
