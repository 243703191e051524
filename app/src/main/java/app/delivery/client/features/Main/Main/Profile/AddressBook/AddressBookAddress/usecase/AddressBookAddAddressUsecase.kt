package app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.usecase

import app.delivery.client.Repository.Customer.CustomerLocalRepo
import app.delivery.client.Repository.Geo.GeoRepo
import app.delivery.client.core.parents.BaseUseCase
import javax.inject.Inject

class AddressBookAddAddressUsecase @Inject constructor(
    private val geoRepo: GeoRepo,
    private val customerLocalRepo: CustomerLocalRepo
) : BaseUseCase()
