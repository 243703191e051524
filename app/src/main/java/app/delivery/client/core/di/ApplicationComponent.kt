/*
 * Declares what the app's object graph hands out: an accessor for each screen's or dialog's
 * subcomponent, an inject for AndroidApplication, and a MainActivityComponent factory that takes a
 * MainActivityModule. A caller reaches a screen's objects by asking this interface for the
 * subcomponent and injecting into it; TimePickerBottomSheetDialog does this with
 * timePickerComponent before super.onCreate. Of the 50 members, 48 take no argument. Every
 * returned component type comes from a di package. The members follow no order, so callers depend
 * only on their names.
 */
package app.delivery.client.core.di

import app.delivery.client.AndroidApplication
import app.delivery.client.core.Widget.TimePicker.di.TimePickerComponent
import app.delivery.client.core.parents.Activity.di.BaseActivityComponent
import app.delivery.client.features.Main.AddBalance.di.AddBalanceComponent
import app.delivery.client.features.Main.Main.Orders.di.OrdersComponent
import app.delivery.client.features.Main.Main.Profile.AboutUs.di.AboutUsComponent
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.AddressBookAddressDetails.di.AddressBookAddressDetailsComponent
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.di.AddressBookAddressComponent
import app.delivery.client.features.Main.Main.Profile.AddressBook.di.AddressBookComponent
import app.delivery.client.features.Main.Main.Profile.Messages.di.MessagesComponent
import app.delivery.client.features.Main.Main.Profile.PaymentMethods.ManagePaymentMethod.di.ManagePaymentMethodsComponent
import app.delivery.client.features.Main.Main.Profile.PaymentMethods.di.PaymentMethodsComponent
import app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.di.EditAddressComponent
import app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.di.EditEmailComponent
import app.delivery.client.features.Main.Main.Profile.Setting.EditName.di.EditNameComponent
import app.delivery.client.features.Main.Main.Profile.Setting.EditPass.di.ChangePassComponent
import app.delivery.client.features.Main.Main.Profile.Setting.di.SettingComponent
import app.delivery.client.features.Main.Main.Profile.Support.SendProblem.di.SendProblemComponent
import app.delivery.client.features.Main.Main.Profile.Support.di.SupportComponent
import app.delivery.client.features.Main.Main.Profile.Transaction.di.TransactionComponent
import app.delivery.client.features.Main.Main.Profile.di.ProfileComponent
import app.delivery.client.features.Main.Main.Service.di.SelectServiceComponent
import app.delivery.client.features.Main.Main.di.MainComponent
import app.delivery.client.features.Main.NewOrder.AddEditAddress.di.AddEditAddressComponent
import app.delivery.client.features.Main.NewOrder.AddressDetails.di.SelectAddressComponent
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.di.ScheduleComponent
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.di.NewOrderComponent
import app.delivery.client.features.Main.NewOrder.SearchAddress.di.SearchAddressComponent
import app.delivery.client.features.Main.NewOrder.SetDropoff.di.SetDropoffComponent
import app.delivery.client.features.Main.NewOrder.SetPickup.di.SetPickupComponent
import app.delivery.client.features.Main.OrderDetails.Chat.di.ChatComponent
import app.delivery.client.features.Main.OrderDetails.FeedBack.di.OrderFeedBackComponent
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.di.OndemandCancelReasonComponent
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.di.OndemandOrderDetailsComponent
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.di.PickupDeliveryOrderCancelComponent
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.di.PickupDeliveryOrderDetailsComponent
import app.delivery.client.features.Main.OrderDetails.Receipt.di.ReceiptComponent
import app.delivery.client.features.Main.OrderDetails.UploadServicePhoto.di.UploadServicePhotoComponent
import app.delivery.client.features.Main.Payment.AddCard.di.AddCardComponent
import app.delivery.client.features.Main.Payment.di.PaymentComponent
import app.delivery.client.features.MainActivity.di.MainActivityComponent
import app.delivery.client.features.MainActivity.di.MainActivityModule
import app.delivery.client.features.start.ChangeLanguage.di.ChangeLanguageComponent
import app.delivery.client.features.start.InitialSetting.di.InitialSettingComponent
import app.delivery.client.features.start.SIgnIn.BusinessSignIn.di.BusinessSignInComponent
import app.delivery.client.features.start.SIgnIn.IndividualSignIn.di.IndividualSignInComponent
import app.delivery.client.features.start.SignUp.BusinessSignUp.di.BusinessSignUpComponent
import app.delivery.client.features.start.SignUp.IndividualSignUp.di.IndividualSignUpComponent
import app.delivery.client.features.start.Splash.di.SplashComponent
import app.delivery.client.features.start.Start.di.StartComponent
import app.delivery.client.features.start.Verify.di.VerifyComponent

/**
 * The app's object graph, as DaggerApplicationComponent builds it: one factory a screen's
 * subcomponent.
 */
interface ApplicationComponent {
    /**
     * Like Splash, ChangeLanguage, InitialSetting, Verify and the four sign-in and sign-up
     * components, this comes from the features.start packages.
     */
    fun startComponent(): StartComponent
    /**
     * Profile's package, features.Main.Main.Profile, also holds the address-book, setting,
     * support, payment-method, messages, transaction and about-us components.
     */
    fun profileComponent(): ProfileComponent
    /**
     * Nested under OndemandOrderDetails, whose own component is ondemandOrderDetailsComponent.
     */
    fun ondemandCancelReasonComponent(): OndemandCancelReasonComponent
    fun editAddressComponent(): EditAddressComponent
    fun editEmailComponent(): EditEmailComponent
    fun verifyComponent(): VerifyComponent
    /**
     * The only member that returns nothing. It fills any members of the given AndroidApplication
     * that are marked for injection, and it is the only member that injects directly, rather than
     * returning a subcomponent.
     */
    fun inject(application: AndroidApplication)
    /**
     * Payment's package also holds AddCard, which is reached through addCardComponent.
     */
    fun paymentComponent(): PaymentComponent
    fun changePassComponent(): ChangePassComponent
    fun addEditAddressComponent(): AddEditAddressComponent
    fun messagesComponent(): MessagesComponent
    fun transactionComponent(): TransactionComponent
    /**
     * Schedule sits inside the NewOrderDetails package, which newOrderComponent serves.
     */
    fun scheduleComponent(): ScheduleComponent
    fun addressBookAddressDetailsComponent(): AddressBookAddressDetailsComponent
    /**
     * AddBalance sits directly under features.Main, outside Main.Main.
     */
    fun addBalanceComponent(): AddBalanceComponent
    fun orderFeedBackComponent(): OrderFeedBackComponent
    fun businessSignUpComponent(): BusinessSignUpComponent
    fun managePaymentMethodsComponent(): ManagePaymentMethodsComponent
    fun settingComponent(): SettingComponent
    fun editNameComponent(): EditNameComponent
    /**
     * features.Main.Main is the parent package of the Orders, Profile and Service components.
     */
    fun mainComponent(): MainComponent
    /**
     * The cancel screen of pickup-delivery orders; its details screen comes from
     * pickupDeliveryOrderDetailsComponent.
     */
    fun pickupDeliveryOrderCancelComponent(): PickupDeliveryOrderCancelComponent
    fun initialSettingComponent(): InitialSettingComponent
    fun sendProblemComponent(): SendProblemComponent
    fun selectAddressComponent(): SelectAddressComponent
    fun pickupDeliveryOrderDetailsComponent(): PickupDeliveryOrderDetailsComponent
    fun supportComponent(): SupportComponent
    fun setDropoffComponent(): SetDropoffComponent
    fun individualSignInComponent(): IndividualSignInComponent
    fun addressBookAddressComponent(): AddressBookAddressComponent
    fun addCardComponent(): AddCardComponent
    fun ordersComponent(): OrdersComponent
    /**
     * The only accessor that takes an argument. The caller must build the MainActivityModule
     * instance and pass it in.
     */
    fun mainActivityComponent(module: MainActivityModule): MainActivityComponent
    fun selectServiceComponent(): SelectServiceComponent
    fun ondemandOrderDetailsComponent(): OndemandOrderDetailsComponent
    fun newOrderComponent(): NewOrderComponent
    fun aboutUsComponent(): AboutUsComponent
    fun paymentMethodsComponent(): PaymentMethodsComponent
    fun uploadServicePhotoComponent(): UploadServicePhotoComponent
    /**
     * Like SetDropoff, SearchAddress, SelectAddress, AddEditAddress, Schedule and NewOrderDetails,
     * this lives under features.Main.NewOrder.
     */
    fun setPickupComponent(): SetPickupComponent
    /**
     * Like Chat, FeedBack, UploadServicePhoto and the two order-details trees, Receipt lives under
     * features.Main.OrderDetails.
     */
    fun receiptComponent(): ReceiptComponent
    fun businessSignInComponent(): BusinessSignInComponent
    fun searchAddressComponent(): SearchAddressComponent
    /**
     * TimePickerBottomSheetDialog reaches this through appComponent() in its onCreate. It is one
     * of only two accessors whose type comes from core rather than features.
     */
    fun timePickerComponent(): TimePickerComponent
    fun splashComponent(): SplashComponent
    /**
     * The other accessor from core, in core.parents.Activity.di.
     */
    fun baseActivityComponent(): BaseActivityComponent
    fun changeLanguageComponent(): ChangeLanguageComponent
    fun addressBookComponent(): AddressBookComponent
    fun chatComponent(): ChatComponent
    fun individualSignUpComponent(): IndividualSignUpComponent
}
