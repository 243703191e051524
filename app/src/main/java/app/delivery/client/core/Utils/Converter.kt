package app.delivery.client.core.Utils

import com.google.gson.JsonParser

object Converter {

    /**
     * The value of a top-level field of a JSON object, as text ("-9", "abc"; an object or array
     * as its JSON); "" when the text is not a JSON object or lacks the field.
     */
    fun extractField(json: String?, field: String): String {
        if (json.isNullOrBlank()) return ""
        // Malformed JSON makes the parser throw, and the catch below turns that into "".
        return try {
            val element = JsonParser.parseString(json)
            if (!element.isJsonObject) return ""
            val value = element.asJsonObject.get(field)
            when {
                value == null || value.isJsonNull -> ""
                // Booleans and numbers come back as text, e.g. true becomes "true".
                value.isJsonPrimitive -> value.asString
                else -> value.toString()
            }
        } catch (e: Exception) {
            ""
        }
    }
}
