package app.delivery.client.features.Main.Main.Profile.AddressBook.Usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Geo.GeoRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class AddressBookDeleteAddressUsecase @Inject constructor(
    private val customerLocalRepo: CustomerLocalRepo,
    private val geoRepo: GeoRepo
) : BaseUseCase()
