/*
 * Lets the settings fragment receive its injected fields through inject.
 */
package app.delivery.client.features.Main.Main.Profile.Setting.di

import app.delivery.client.features.Main.Main.Profile.Setting.View.SettingFragment

interface SettingComponent {
    fun inject(fragment: SettingFragment)
}
