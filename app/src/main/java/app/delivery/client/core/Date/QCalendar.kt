package app.delivery.client.core.Date

import app.delivery.client.Repository.App.AppLocalRepo

/**
 * The app's date service, shared by every screen.
 */
class QCalendar(private val appLocalRepo: AppLocalRepo)
