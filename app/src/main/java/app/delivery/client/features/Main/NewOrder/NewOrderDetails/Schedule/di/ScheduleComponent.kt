/*
 * Declares the injection point that ScheduleFragment calls in onCreate, before super.onCreate.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.di

import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.View.ScheduleFragment

interface ScheduleComponent {
    fun inject(fragment: ScheduleFragment)
}
