package app.delivery.client.Interfaces

import app.delivery.client.Model.LanguageModel

/**
 * Told which language the customer picked in a language list.
 */
interface IChangeLanguage {
    /**
     * LanguageModel equality counts isSelected, so compare the language given by code.
     */
    fun onLanguageSelected(language: LanguageModel)
}
