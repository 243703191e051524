/*
 * Injector that LanguageDialogFragment calls in onCreate, before super.onCreate runs.
 */
package app.delivery.client.features.start.ChangeLanguage.di

import app.delivery.client.features.start.ChangeLanguage.View.LanguageDialogFragment

interface ChangeLanguageComponent {
    fun inject(fragment: LanguageDialogFragment)
}
