/*
 * Looks up the place at a map point. The pair arrives longitude first and goes to the geo
 * repository as latitude, then longitude, so the array needs at least two entries. The
 * repository's reply becomes a UsecaseResult.
 */
package app.delivery.client.features.Main.NewOrder.AddressDetails.Usecase

import app.delivery.client.Repository.Geo.GeoRepo
import app.delivery.client.core.parents.BaseUseCase
import app.delivery.client.core.parents.Result.toUsecaseResult
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.Model.SearchAddressModel
import javax.inject.Inject

class SearchOnMapUsecase @Inject constructor(
    private val geoRepo: GeoRepo
) : BaseUseCase() {

    /** The place at latLng, [lng, lat], with its name. */
    suspend fun invoke(latLng: Array<Double>): UsecaseResult<SearchAddressModel> =
        geoRepo.getPlaceName(latLng[1], latLng[0]).toUsecaseResult()
}
