package app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.AddressBookAddressDetails.ViewModel

import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.usecase.AddressBookAddAddressUsecase
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.usecase.AddressBookEditAddressUsecase
import javax.inject.Inject

class AddressBookAddressDetailsViewModel @Inject constructor(
    private val addressBookAddAddressUsecase: AddressBookAddAddressUsecase,
    private val addressBookEditAddressUsecase: AddressBookEditAddressUsecase
) : BaseViewModel()
