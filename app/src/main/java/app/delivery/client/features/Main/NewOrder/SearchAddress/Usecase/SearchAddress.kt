/*
 * Injectable use case on BaseUseCase that holds the geo repository and the app's local repository,
 * and adds no members of its own.
 */
package app.delivery.client.features.Main.NewOrder.SearchAddress.Usecase

import app.delivery.client.Repository.App.AppLocalRepo
import app.delivery.client.Repository.Geo.GeoRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class SearchAddress @Inject constructor(
    private val geoRepo: GeoRepo,
    private val appLocalRepo: AppLocalRepo
) : BaseUseCase()
