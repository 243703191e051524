/*
 * Fills the problem-report sheet's injected fields when the sheet calls inject in onCreate.
 */
package app.delivery.client.features.Main.Main.Profile.Support.SendProblem.di

import app.delivery.client.features.Main.Main.Profile.Support.SendProblem.View.SendProblemBottomSheet

interface SendProblemComponent {
    fun inject(sheet: SendProblemBottomSheet)
}
