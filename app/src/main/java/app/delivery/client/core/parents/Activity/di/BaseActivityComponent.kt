/*
 * Fills a BaseActivity's fields; inject must run before they are read.
 */
package app.delivery.client.core.parents.Activity.di

import app.delivery.client.core.parents.Activity.BaseActivity

interface BaseActivityComponent {
    fun inject(activity: BaseActivity)
}
