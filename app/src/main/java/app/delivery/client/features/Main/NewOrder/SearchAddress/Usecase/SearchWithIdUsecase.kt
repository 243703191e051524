/*
 * Injectable use case on BaseUseCase that holds only the geo repository and declares nothing else.
 */
package app.delivery.client.features.Main.NewOrder.SearchAddress.Usecase

import app.delivery.client.Repository.Geo.GeoRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class SearchWithIdUsecase @Inject constructor(
    private val geoRepo: GeoRepo
) : BaseUseCase()
