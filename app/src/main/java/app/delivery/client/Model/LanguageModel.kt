package app.delivery.client.Model

/**
 * One of the app's languages: its code, its name in itself (title) and in English (subtitle),
 * and whether it is the app's language now.
 */
data class LanguageModel(val code: String, val title: String, val subtitle: String, val isSelected: Boolean = false) {

    /**
     * Every entry here has isSelected false; equality counts isSelected, so compare by code.
     */
    companion object {
        /** The languages the app's texts are written in. */
        val appLanguages = listOf(LanguageModel("en", "English", "English"), LanguageModel("fr", "Français", "French"))
    }
}
