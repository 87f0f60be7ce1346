// Stand-in for the Solvilia SDK's TextInputField: a text field of the report form.
package com.solvilia.sdk

class TextInputField(val id: String) {
    private var required = false

    fun setRequired(required: Boolean) {
        this.required = required
    }

    override fun toString() = if (required) "$id (required)" else id

    companion object {
        @JvmStatic
        fun summaryInputField() = TextInputField("summary")
    }
}
