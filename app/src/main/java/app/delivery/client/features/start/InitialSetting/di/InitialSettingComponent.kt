/*
 * Injector that InitialSettingFragment calls in onCreate.
 */
package app.delivery.client.features.start.InitialSetting.di

import app.delivery.client.features.start.InitialSetting.View.InitialSettingFragment

interface InitialSettingComponent {
    fun inject(fragment: InitialSettingFragment)
}
