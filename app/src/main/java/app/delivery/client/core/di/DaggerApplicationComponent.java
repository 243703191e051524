/*
 * Builds the app's object graph by hand. The Builder collects module objects.
 * ApplicationComponentImpl turns them into a chain of lazily created, cached providers for the
 * context, preferences, local repositories, HTTP client, socket, network repositories and date
 * service. Each screen's subcomponent borrows those providers to assemble use-case factories and
 * one view-model factory. No provider's get() runs while the graph is built; an object appears on
 * the first get() of its provider and is returned again for the life of the application component.
 * Subcomponent inject methods write a one-entry view-model factory and the shared date service
 * into the screen, so a screen must be injected before it reads either field.
 */
package app.delivery.client.core.di;

import app.delivery.client.AndroidApplication;
import app.delivery.client.GlobalUsecase.AccountInfousecase_Factory;
import app.delivery.client.GlobalUsecase.AddPaymentMethodUsecase_Factory;
import app.delivery.client.GlobalUsecase.AppLocaleUsecase_Factory;
import app.delivery.client.GlobalUsecase.CustomerInfoUsecase_Factory;
import app.delivery.client.GlobalUsecase.GetAddressBookList_Factory;
import app.delivery.client.GlobalUsecase.GetBalanceUsecase_Factory;
import app.delivery.client.GlobalUsecase.GetCustomerAddressUsecase_Factory;
import app.delivery.client.GlobalUsecase.GetCustomerEmail_Factory;
import app.delivery.client.GlobalUsecase.GetCustomerFullNameUsecase_Factory;
import app.delivery.client.GlobalUsecase.GetCustomerMinimumBalanceUsecase_Factory;
import app.delivery.client.GlobalUsecase.GetCustomerPhoneUsecase_Factory;
import app.delivery.client.GlobalUsecase.GetCustomerTypeUsecase_Factory;
import app.delivery.client.GlobalUsecase.GetMapTypeUsecase_Factory;
import app.delivery.client.GlobalUsecase.GetPaymentMethodsUsecase_Factory;
import app.delivery.client.GlobalUsecase.ManageCalenderUsecase_Factory;
import app.delivery.client.GlobalUsecase.NearDriverUsecase_Factory;
import app.delivery.client.GlobalUsecase.SendOneSignalTagUsecase_Factory;
import app.delivery.client.core.Date.QCalendar;
import app.delivery.client.core.Map.Map;
import app.delivery.client.core.Socket.CustomSocket;
import app.delivery.client.core.Socket.EventRouter.DefaultEventService_Factory;
import app.delivery.client.core.Socket.EventRouter.RemoveListenersEventUsecase_Factory;
import app.delivery.client.core.Widget.TimePicker.View.TimePickerBottomSheetDialog;
import app.delivery.client.core.Widget.TimePicker.View.TimePickerViewModel;
import app.delivery.client.core.Widget.TimePicker.View.TimePickerViewModel_Factory;
import app.delivery.client.core.Widget.TimePicker.di.TimePickerComponent;
import app.delivery.client.core.di.DataModule.DateModule;
import app.delivery.client.core.di.DataModule.DateModule_ProvideDateFactory;
import app.delivery.client.core.di.NetworkModule.ApiServiceModule;
import app.delivery.client.core.di.NetworkModule.ApiServiceModule_ApiServiceFactory;
import app.delivery.client.core.di.NetworkModule.ApiServiceModule_ProvideRetrofitInstanceFactory;
import app.delivery.client.core.di.NetworkModule.ApiServiceModule_RetrofitFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideAppRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideAuthRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideCustomerRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideGeoRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideOndemandOrderRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideOrderRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvidePickupDeliveryOrderRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideRetrofitAppRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideRetrofitAuthRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideRetrofitCustomerRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideRetrofitGeoRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideRetrofitOndemandOrderRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideRetrofitOrderRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideRetrofitPickupDeliveryOrderRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideRetrofitServiceRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideRetrofitVehicleTypeRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideServiceRepoFactory;
import app.delivery.client.core.di.NetworkModule.ReqResModule_ProvideVehicleTypeRepoFactory;
import app.delivery.client.core.di.OkHttpModule.OkHttpModule;
import app.delivery.client.core.di.OkHttpModule.OkHttpModule_OkHttpClientFactory;
import app.delivery.client.core.di.SharedPreferencesModule.SharedPreferencesModule;
import app.delivery.client.core.di.SharedPreferencesModule.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import app.delivery.client.core.di.SocketModule.RTPModule;
import app.delivery.client.core.di.SocketModule.RTPModule_ProvideDefaultEventControllerFactory;
import app.delivery.client.core.di.SocketModule.RTPModule_ProvideEventRouterFactory;
import app.delivery.client.core.di.SocketModule.RTPModule_ProvideOrderControllerFactory;
import app.delivery.client.core.di.SocketModule.RTPModule_ProvideRTPSenderFactory;
import app.delivery.client.core.di.SocketModule.RTPModule_ProvideRequestAppRTPRepoFactory;
import app.delivery.client.core.di.SocketModule.RTPModule_ProvideSocketFactory;
import app.delivery.client.core.parents.Activity.BaseActivity;
import app.delivery.client.core.parents.Activity.ViewModel.BaseActivityViewModel;
import app.delivery.client.core.parents.Activity.ViewModel.BaseActivityViewModel_Factory;
import app.delivery.client.core.parents.Activity.di.BaseActivityComponent;
import app.delivery.client.features.Main.AddBalance.Usecase.PaymentUsecase_Factory;
import app.delivery.client.features.Main.AddBalance.View.AddBalanceDialog;
import app.delivery.client.features.Main.AddBalance.ViewModel.AddBalanceViewModel;
import app.delivery.client.features.Main.AddBalance.ViewModel.AddBalanceViewModel_Factory;
import app.delivery.client.features.Main.AddBalance.di.AddBalanceComponent;
import app.delivery.client.features.Main.Main.Orders.Usecase.CreatedOrderUsecase_Factory;
import app.delivery.client.features.Main.Main.Orders.Usecase.OrdersUseCase_Factory;
import app.delivery.client.features.Main.Main.Orders.View.OrdersFragment;
import app.delivery.client.features.Main.Main.Orders.ViewModel.OrdersViewModel;
import app.delivery.client.features.Main.Main.Orders.ViewModel.OrdersViewModel_Factory;
import app.delivery.client.features.Main.Main.Orders.di.OrdersComponent;
import app.delivery.client.features.Main.Main.Profile.AboutUs.Usecase.AboutUsUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.AboutUs.View.AboutUsFragment;
import app.delivery.client.features.Main.Main.Profile.AboutUs.ViewModel.AboutUsViewModel;
import app.delivery.client.features.Main.Main.Profile.AboutUs.ViewModel.AboutUsViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.AboutUs.di.AboutUsComponent;
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.AddressBookAddressDetails.View.AddressBookAddressDetailsBottomSheet;
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.AddressBookAddressDetails.ViewModel.AddressBookAddressDetailsViewModel;
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.AddressBookAddressDetails.ViewModel.AddressBookAddressDetailsViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.AddressBookAddressDetails.di.AddressBookAddressDetailsComponent;
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.View.AddressBookAddressFragment;
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.ViewModel.AddressBookAddressViewModel;
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.ViewModel.AddressBookAddressViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.di.AddressBookAddressComponent;
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.usecase.AddressBookAddAddressUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.AddressBook.AddressBookAddress.usecase.AddressBookEditAddressUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.AddressBook.Usecase.AddressBookDefaultPickupUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.AddressBook.Usecase.AddressBookDeleteAddressUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.AddressBook.View.AddressBookFragment;
import app.delivery.client.features.Main.Main.Profile.AddressBook.ViewModel.AddressBookViewModel;
import app.delivery.client.features.Main.Main.Profile.AddressBook.ViewModel.AddressBookViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.AddressBook.di.AddressBookComponent;
import app.delivery.client.features.Main.Main.Profile.Messages.Usecase.MessagesUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.Messages.View.MessagesFragment;
import app.delivery.client.features.Main.Main.Profile.Messages.ViewModel.MessagesViewModel;
import app.delivery.client.features.Main.Main.Profile.Messages.ViewModel.MessagesViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.Messages.di.MessagesComponent;
import app.delivery.client.features.Main.Main.Profile.PaymentMethods.ManagePaymentMethod.Usecase.DeletePaymentMethod_Factory;
import app.delivery.client.features.Main.Main.Profile.PaymentMethods.ManagePaymentMethod.View.ManagePaymentMethodFragment;
import app.delivery.client.features.Main.Main.Profile.PaymentMethods.ManagePaymentMethod.ViewModel.ManagePaymentMethodViewModel;
import app.delivery.client.features.Main.Main.Profile.PaymentMethods.ManagePaymentMethod.ViewModel.ManagePaymentMethodViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.PaymentMethods.ManagePaymentMethod.di.ManagePaymentMethodsComponent;
import app.delivery.client.features.Main.Main.Profile.PaymentMethods.View.PaymentMethodsFragment;
import app.delivery.client.features.Main.Main.Profile.PaymentMethods.ViewModel.PaymentMethodsViewModel;
import app.delivery.client.features.Main.Main.Profile.PaymentMethods.ViewModel.PaymentMethodsViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.PaymentMethods.di.PaymentMethodsComponent;
import app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.Usecase.EditAddressUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.View.EditAddressDialog;
import app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.ViewModel.EditAddressViewModel;
import app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.ViewModel.EditAddressViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.Setting.EditAddress.di.EditAddressComponent;
import app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.Usecase.EditEmailUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.View.EditEmailDialog;
import app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.ViewModel.EditEmailViewModel;
import app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.ViewModel.EditEmailViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.Setting.EditEmail.di.EditEmailComponent;
import app.delivery.client.features.Main.Main.Profile.Setting.EditName.Usecase.EditNameUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.Setting.EditName.View.EditNameDialog;
import app.delivery.client.features.Main.Main.Profile.Setting.EditName.ViewModel.EditNameViewModel;
import app.delivery.client.features.Main.Main.Profile.Setting.EditName.ViewModel.EditNameViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.Setting.EditName.di.EditNameComponent;
import app.delivery.client.features.Main.Main.Profile.Setting.EditPass.Usecase.EditPassUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.Setting.EditPass.View.ChangePassDialog;
import app.delivery.client.features.Main.Main.Profile.Setting.EditPass.ViewModel.ChangePassViewModel;
import app.delivery.client.features.Main.Main.Profile.Setting.EditPass.ViewModel.ChangePassViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.Setting.EditPass.di.ChangePassComponent;
import app.delivery.client.features.Main.Main.Profile.Setting.Usecase.ChangeAvatarUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.Setting.Usecase.ChangeEmailStatusUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.Setting.Usecase.ChangeNotificationUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.Setting.Usecase.DeleteAccountUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.Setting.View.SettingFragment;
import app.delivery.client.features.Main.Main.Profile.Setting.Viewmodel.SettingViewModel;
import app.delivery.client.features.Main.Main.Profile.Setting.Viewmodel.SettingViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.Setting.di.SettingComponent;
import app.delivery.client.features.Main.Main.Profile.Support.SendProblem.Usecase.SendProblemUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.Support.SendProblem.View.SendProblemBottomSheet;
import app.delivery.client.features.Main.Main.Profile.Support.SendProblem.ViewModel.SendProblemViewModel;
import app.delivery.client.features.Main.Main.Profile.Support.SendProblem.ViewModel.SendProblemViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.Support.SendProblem.di.SendProblemComponent;
import app.delivery.client.features.Main.Main.Profile.Support.Usecase.SupportUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.Support.View.SupportFragment;
import app.delivery.client.features.Main.Main.Profile.Support.ViewModel.SupportViewModel;
import app.delivery.client.features.Main.Main.Profile.Support.ViewModel.SupportViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.Support.di.SupportComponent;
import app.delivery.client.features.Main.Main.Profile.Transaction.Usecase.TransactionListUsecase_Factory;
import app.delivery.client.features.Main.Main.Profile.Transaction.View.TransactionFragment;
import app.delivery.client.features.Main.Main.Profile.Transaction.ViewModel.TransactionViewModel;
import app.delivery.client.features.Main.Main.Profile.Transaction.ViewModel.TransactionViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.Transaction.di.TransactionComponent;
import app.delivery.client.features.Main.Main.Profile.View.ProfileFragment;
import app.delivery.client.features.Main.Main.Profile.ViewModel.ProfileViewModel;
import app.delivery.client.features.Main.Main.Profile.ViewModel.ProfileViewModel_Factory;
import app.delivery.client.features.Main.Main.Profile.di.ProfileComponent;
import app.delivery.client.features.Main.Main.Service.Usecase.RestartServiceListUsecase_Factory;
import app.delivery.client.features.Main.Main.Service.Usecase.ServiceUsecase_Factory;
import app.delivery.client.features.Main.Main.Service.View.ServiceFragment;
import app.delivery.client.features.Main.Main.Service.View.ServiceOptionDialogFragment;
import app.delivery.client.features.Main.Main.Service.ViewModel.ServiceViewModel;
import app.delivery.client.features.Main.Main.Service.ViewModel.ServiceViewModel_Factory;
import app.delivery.client.features.Main.Main.Service.di.SelectServiceComponent;
import app.delivery.client.features.Main.Main.View.MainFragment;
import app.delivery.client.features.Main.Main.ViewModel.MainViewModel;
import app.delivery.client.features.Main.Main.ViewModel.MainViewModel_Factory;
import app.delivery.client.features.Main.Main.di.MainComponent;
import app.delivery.client.features.Main.NewOrder.AddEditAddress.View.AddEditAddressFragment;
import app.delivery.client.features.Main.NewOrder.AddEditAddress.ViewModel.AddEditAddressViewModel;
import app.delivery.client.features.Main.NewOrder.AddEditAddress.ViewModel.AddEditAddressViewModel_Factory;
import app.delivery.client.features.Main.NewOrder.AddEditAddress.di.AddEditAddressComponent;
import app.delivery.client.features.Main.NewOrder.AddressDetails.Usecase.SearchOnMapUsecase_Factory;
import app.delivery.client.features.Main.NewOrder.AddressDetails.View.AddressDetailsBottomSheet;
import app.delivery.client.features.Main.NewOrder.AddressDetails.ViewModel.SelectAddressViewModel;
import app.delivery.client.features.Main.NewOrder.AddressDetails.ViewModel.SelectAddressViewModel_Factory;
import app.delivery.client.features.Main.NewOrder.AddressDetails.di.SelectAddressComponent;
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.View.ScheduleFragment;
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Schedule.di.ScheduleComponent;
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.CalculateOndemandOrderPriceUsecase_Factory;
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.CalculatePickupDeliveryOrderPriceUsecase_Factory;
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.CreateOndemandOrderUsecase_Factory;
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.CreatePickupDeliveryOrderUsecase_Factory;
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.ValidateCODAmountUsecase_Factory;
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.VehicleTypeUsecase_Factory;
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.VerifyOndemandOrderPromoCodeUsecase_Factory;
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.VerifyPickupDeliveryOrderPromoCodeUsecase_Factory;
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.View.NewOrderFragment;
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.NewOrderViewModel;
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel.NewOrderViewModel_Factory;
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.di.NewOrderComponent;
import app.delivery.client.features.Main.NewOrder.SearchAddress.Usecase.SearchAddress_Factory;
import app.delivery.client.features.Main.NewOrder.SearchAddress.Usecase.SearchWithIdUsecase_Factory;
import app.delivery.client.features.Main.NewOrder.SearchAddress.View.SearchAddressDialog;
import app.delivery.client.features.Main.NewOrder.SearchAddress.ViewModel.SearchAddressViewModel;
import app.delivery.client.features.Main.NewOrder.SearchAddress.ViewModel.SearchAddressViewModel_Factory;
import app.delivery.client.features.Main.NewOrder.SearchAddress.di.SearchAddressComponent;
import app.delivery.client.features.Main.NewOrder.SetDropoff.View.SetDropoffFragment;
import app.delivery.client.features.Main.NewOrder.SetDropoff.ViewModel.SetDropoffViewModel;
import app.delivery.client.features.Main.NewOrder.SetDropoff.ViewModel.SetDropoffViewModel_Factory;
import app.delivery.client.features.Main.NewOrder.SetDropoff.di.SetDropoffComponent;
import app.delivery.client.features.Main.NewOrder.SetPickup.View.SetPickupFragment;
import app.delivery.client.features.Main.NewOrder.SetPickup.ViewModel.SetPickupViewModel;
import app.delivery.client.features.Main.NewOrder.SetPickup.ViewModel.SetPickupViewModel_Factory;
import app.delivery.client.features.Main.NewOrder.SetPickup.di.SetPickupComponent;
import app.delivery.client.features.Main.OrderDetails.Chat.Usecase.ChatMessagesUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.Chat.Usecase.ChatQuickMessageUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.Chat.Usecase.NotifySeenChatMessageUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.Chat.Usecase.ReceiveChatMessageUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.Chat.Usecase.SeenMessageUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.Chat.Usecase.SendChatMessageUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.Chat.View.ChatFragment;
import app.delivery.client.features.Main.OrderDetails.Chat.ViewModel.ChatViewModel;
import app.delivery.client.features.Main.OrderDetails.Chat.ViewModel.ChatViewModel_Factory;
import app.delivery.client.features.Main.OrderDetails.Chat.di.ChatComponent;
import app.delivery.client.features.Main.OrderDetails.FeedBack.Usecase.RatingUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.FeedBack.Usecase.UpdateFeedbackPageSeenStatus_Factory;
import app.delivery.client.features.Main.OrderDetails.FeedBack.View.OrderFeedBackDialog;
import app.delivery.client.features.Main.OrderDetails.FeedBack.ViewModel.OrderFeedBackViewModel;
import app.delivery.client.features.Main.OrderDetails.FeedBack.ViewModel.OrderFeedBackViewModel_Factory;
import app.delivery.client.features.Main.OrderDetails.FeedBack.di.OrderFeedBackComponent;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.Usecase.OndemandOrderCancelReasonUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.Usecase.SendOndemandOrderCancelReasonUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.View.OndemandCancelReasonDialog;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.ViewModel.OndemandCancelReasonViewModel;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.ViewModel.OndemandCancelReasonViewModel_Factory;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.OndemandOrderCancelReason.di.OndemandCancelReasonComponent;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.CancelOndemandOrderUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.ChangeOndemandOrderPaymentType_Factory;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.OndemandRepeatOrderUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.OptimizeDropoffsUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.OrderDetailsUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.SetOndemandOrderPromoCode_Factory;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.TrackOrderDriver_Factory;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.UseCase.UpdatedOrderUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.View.OndemandOrderDetailsFragment;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.ViewModel.OndemandOrderDetailsViewModel;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.ViewModel.OndemandOrderDetailsViewModel_Factory;
import app.delivery.client.features.Main.OrderDetails.OndemandOrderDetails.di.OndemandOrderDetailsComponent;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.Usecase.CancelPickupDeliveryOrderUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.Usecase.PickupDeliveryOrderCancelReasonUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.View.PickupDeliveryOrderCancelDialog;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.ViewModel.PickupDeliveryOrderCancelViewModel;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.ViewModel.PickupDeliveryOrderCancelViewModel_Factory;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.PickupDeliveryOrderCancel.di.PickupDeliveryOrderCancelComponent;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.ChangePickupDeliveryOrderPaymentType_Factory;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.DownloadShipmentLabelUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.EventsUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.PickupDeliveryOrderConfirmUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.PickupDeliveryOrderDraftUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.Usecase.PickupDeliveryRepeatOrderUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.View.PickupDeliveryOrderDetailsFragment;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.ViewModel.PickupDeliveryOrderDetailsViewModel;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.ViewModel.PickupDeliveryOrderDetailsViewModel_Factory;
import app.delivery.client.features.Main.OrderDetails.PickupDeliveryOrderDetails.di.PickupDeliveryOrderDetailsComponent;
import app.delivery.client.features.Main.OrderDetails.Receipt.Usecase.OrderReceiptUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.Receipt.View.ReceiptDialog;
import app.delivery.client.features.Main.OrderDetails.Receipt.ViewModel.ReceiptViewModel;
import app.delivery.client.features.Main.OrderDetails.Receipt.ViewModel.ReceiptViewModel_Factory;
import app.delivery.client.features.Main.OrderDetails.Receipt.di.ReceiptComponent;
import app.delivery.client.features.Main.OrderDetails.UploadServicePhoto.Usecase.UploadServicePhotoUsecase_Factory;
import app.delivery.client.features.Main.OrderDetails.UploadServicePhoto.View.UploadServicePhotoDialog;
import app.delivery.client.features.Main.OrderDetails.UploadServicePhoto.ViewModel.UploadServicePhotoViewModel;
import app.delivery.client.features.Main.OrderDetails.UploadServicePhoto.ViewModel.UploadServicePhotoViewModel_Factory;
import app.delivery.client.features.Main.OrderDetails.UploadServicePhoto.di.UploadServicePhotoComponent;
import app.delivery.client.features.Main.Payment.AddCard.View.AddCardDialog;
import app.delivery.client.features.Main.Payment.AddCard.ViewModel.AddCardViewModel;
import app.delivery.client.features.Main.Payment.AddCard.ViewModel.AddCardViewModel_Factory;
import app.delivery.client.features.Main.Payment.AddCard.di.AddCardComponent;
import app.delivery.client.features.Main.Payment.View.PaymentMethodDialog;
import app.delivery.client.features.Main.Payment.ViewModel.PaymentViewModel;
import app.delivery.client.features.Main.Payment.ViewModel.PaymentViewModel_Factory;
import app.delivery.client.features.Main.Payment.di.PaymentComponent;
import app.delivery.client.features.MainActivity.Usecase.CheckNotificationPermissionDialogUsecase_Factory;
import app.delivery.client.features.MainActivity.Usecase.SignOutUsecase_Factory;
import app.delivery.client.features.MainActivity.View.MainActivity;
import app.delivery.client.features.MainActivity.ViewModel.MainActivityViewModel;
import app.delivery.client.features.MainActivity.ViewModel.MainActivityViewModel_Factory;
import app.delivery.client.features.MainActivity.di.MainActivityComponent;
import app.delivery.client.features.MainActivity.di.MainActivityModule;
import app.delivery.client.features.MainActivity.di.MainActivityModule_ProvidesMapFactory;
import app.delivery.client.features.start.ChangeLanguage.Usecase.ChangeLanguageUsecase_Factory;
import app.delivery.client.features.start.ChangeLanguage.Usecase.ChangeLocalLanguageUsecase_Factory;
import app.delivery.client.features.start.ChangeLanguage.Usecase.DisconnectSocketUsecase_Factory;
import app.delivery.client.features.start.ChangeLanguage.View.LanguageDialogFragment;
import app.delivery.client.features.start.ChangeLanguage.ViewModel.ChangeLanguageViewModel;
import app.delivery.client.features.start.ChangeLanguage.ViewModel.ChangeLanguageViewModel_Factory;
import app.delivery.client.features.start.ChangeLanguage.di.ChangeLanguageComponent;
import app.delivery.client.features.start.InitialSetting.Usecase.InitialSettingUsecase_Factory;
import app.delivery.client.features.start.InitialSetting.View.InitialSettingFragment;
import app.delivery.client.features.start.InitialSetting.ViewModel.InitialSettingViewModel;
import app.delivery.client.features.start.InitialSetting.ViewModel.InitialSettingViewModel_Factory;
import app.delivery.client.features.start.InitialSetting.di.InitialSettingComponent;
import app.delivery.client.features.start.SIgnIn.BusinessSignIn.Usecase.BusinessSignInUsecase_Factory;
import app.delivery.client.features.start.SIgnIn.BusinessSignIn.View.BusinessSignInFragment;
import app.delivery.client.features.start.SIgnIn.BusinessSignIn.ViewModel.BusinessSignInViewModel;
import app.delivery.client.features.start.SIgnIn.BusinessSignIn.ViewModel.BusinessSignInViewModel_Factory;
import app.delivery.client.features.start.SIgnIn.BusinessSignIn.di.BusinessSignInComponent;
import app.delivery.client.features.start.SIgnIn.IndividualSignIn.UseCase.IndividualSignInUsecase_Factory;
import app.delivery.client.features.start.SIgnIn.IndividualSignIn.View.IndividualSignInFragment;
import app.delivery.client.features.start.SIgnIn.IndividualSignIn.ViewModel.IndividualSignInViewModel;
import app.delivery.client.features.start.SIgnIn.IndividualSignIn.ViewModel.IndividualSignInViewModel_Factory;
import app.delivery.client.features.start.SIgnIn.IndividualSignIn.di.IndividualSignInComponent;
import app.delivery.client.features.start.SignUp.BusinessSignUp.Usecase.BusinessSignUpUsecase_Factory;
import app.delivery.client.features.start.SignUp.BusinessSignUp.View.BusinessSignUpFragment;
import app.delivery.client.features.start.SignUp.BusinessSignUp.ViewModel.BusinessSignUpViewModel;
import app.delivery.client.features.start.SignUp.BusinessSignUp.ViewModel.BusinessSignUpViewModel_Factory;
import app.delivery.client.features.start.SignUp.BusinessSignUp.di.BusinessSignUpComponent;
import app.delivery.client.features.start.SignUp.IndividualSignUp.UseCase.ContactInfoUsecase_Factory;
import app.delivery.client.features.start.SignUp.IndividualSignUp.UseCase.FaceBookSignUp_Factory;
import app.delivery.client.features.start.SignUp.IndividualSignUp.UseCase.GoogleSignUp_Factory;
import app.delivery.client.features.start.SignUp.IndividualSignUp.UseCase.IndividualSignUpUsecase_Factory;
import app.delivery.client.features.start.SignUp.IndividualSignUp.View.IndividualSignUpFragment;
import app.delivery.client.features.start.SignUp.IndividualSignUp.ViewModel.IndividualSignUpViewModel;
import app.delivery.client.features.start.SignUp.IndividualSignUp.ViewModel.IndividualSignUpViewModel_Factory;
import app.delivery.client.features.start.SignUp.IndividualSignUp.di.IndividualSignUpComponent;
import app.delivery.client.features.start.Splash.UseCase.CheckCustomerInfoLoadedusecase_Factory;
import app.delivery.client.features.start.Splash.UseCase.CheckCustomerLoginUsecase_Factory;
import app.delivery.client.features.start.Splash.UseCase.CheckPowerByOnroUsecase_Factory;
import app.delivery.client.features.start.Splash.UseCase.Splash_Factory;
import app.delivery.client.features.start.Splash.View.SplashFragment;
import app.delivery.client.features.start.Splash.ViewModel.SplashViewModel;
import app.delivery.client.features.start.Splash.ViewModel.SplashViewModel_Factory;
import app.delivery.client.features.start.Splash.di.SplashComponent;
import app.delivery.client.features.start.Start.UseCase.CheckFacebookAccountUsecase_Factory;
import app.delivery.client.features.start.Start.UseCase.CheckGoogleAccountUsecase_Factory;
import app.delivery.client.features.start.Start.UseCase.FacebookSigninUsecase_Factory;
import app.delivery.client.features.start.Start.UseCase.GoogleSignInUsecase_Factory;
import app.delivery.client.features.start.Start.View.StartFragment;
import app.delivery.client.features.start.Start.ViewModel.StartViewModel;
import app.delivery.client.features.start.Start.ViewModel.StartViewModel_Factory;
import app.delivery.client.features.start.Start.di.StartComponent;
import app.delivery.client.features.start.Verify.UseCase.ResendVerificationCodeUsecase_Factory;
import app.delivery.client.features.start.Verify.UseCase.Verify_Factory;
import app.delivery.client.features.start.Verify.View.VerifyFragment;
import app.delivery.client.features.start.Verify.ViewModel.VerifyViewModel;
import app.delivery.client.features.start.Verify.ViewModel.VerifyViewModel_Factory;
import app.delivery.client.features.start.Verify.di.VerifyComponent;

import com.example.navcontroller.di.DaggerViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;

/**
 * Holds the Builder, the application-wide ApplicationComponentImpl, and one nested Impl per screen
 * component. Every nested type is static, so each screen Impl receives its parent explicitly as a
 * constructor argument rather than through an enclosing instance. The parent is the only route by
 * which a screen Impl reaches shared objects.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
    /**
     * Mutable holder for the seven module objects. Callers assign the public fields directly and
     * then call build(). Only applicationModule is mandatory. Each other module left null is
     * replaced inside build() by a newly constructed default, and that default is written back
     * into the builder's own field.
     */
    public static final class Builder {
        /**
         * Checked by build() and given no default, unlike the other six modules. In the wiring it
         * supplies the application context, the user config and all six local repositories, so
         * nearly every chain in the component starts from it.
         */
        public ApplicationModule applicationModule;
        /**
         * Optional module slots. Whatever object sits in a slot when build() runs is the one every
         * factory of that module calls. A caller may therefore pre-set an instance; a null slot
         * gets a plain new instance.
         */
        public SharedPreferencesModule sharedPreferencesModule;
        public ReqResModule reqResModule;
        public ApiServiceModule apiServiceModule;
        public OkHttpModule okHttpModule;
        public RTPModule rtpModule;
        public DateModule dateModule;

        /**
         * Validates, fills defaults, then hands all seven modules to the component constructor.
         * The defaults are stored in the builder's fields, so two build() calls on one builder
         * pass the same module objects to both components. Each component still creates its own
         * DoubleCheck wrappers, so each has its own set of cached singletons.
         */
        public final ApplicationComponent build() {
            // Throws IllegalStateException when applicationModule is null. The check runs before
            // any defaulting, so a failed build leaves the optional fields exactly as the caller
            // set them.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            // The six optional modules share this null-then-default pattern. Their relative order
            // is irrelevant, because none of them is read until the constructor call below.
            if (sharedPreferencesModule == null) {
                sharedPreferencesModule = new SharedPreferencesModule();
            }
            if (reqResModule == null) {
                reqResModule = new ReqResModule();
            }
            if (apiServiceModule == null) {
                apiServiceModule = new ApiServiceModule();
            }
            if (okHttpModule == null) {
                okHttpModule = new OkHttpModule();
            }
            if (rtpModule == null) {
                rtpModule = new RTPModule();
            }
            if (dateModule == null) {
                dateModule = new DateModule();
            }
            // Arguments are positional and must follow the constructor's parameter order. Every
            // module reference is non-null at this point.
            return new ApplicationComponentImpl(applicationModule, sharedPreferencesModule, reqResModule,
                    apiServiceModule, okHttpModule, rtpModule, dateModule);
        }
    }

    /**
     * Owns the application-wide providers. Every Provider field here is a DoubleCheck wrapper, so
     * each yields one instance, created on its first get() and cached for the lifetime of this
     * component. Subcomponents built from it share those instances. Example: two calls to
     * profileComponent() give two ProfileComponentImpl objects, yet both read
     * provideAuthRepoProvider from this object, so both screens receive the same auth repository.
     */
    public static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Self reference handed to every subcomponent. Subcomponents read the parent's public
         * provider fields through it, which is how they share cached instances instead of building
         * their own.
         */
        public final ApplicationComponentImpl applicationComponentImpl = this;
        /**
         * Root of most chains. Preferences, the RTP sender, the Retrofit instance provider, every
         * Retrofit-level repository, the map provider and a few use cases all take this provider.
         */
        public final Provider provideApplicationContextProvider;
        /**
         * Depends only on the context. In this class only the user-config provider reads it.
         */
        public final Provider provideSharedPreferencesProvider;
        /**
         * Built from shared preferences. All six local-repository providers from applicationModule
         * take it, so they are all backed by one user-config object.
         */
        public final Provider provideUserConfigProvider;
        /**
         * Read by the HTTP client, the RTP sender, the Retrofit instance provider, and the
         * sign-in, sign-out and verification use cases in the subcomponents.
         */
        public final Provider provideAuthLocalRepoProvider;
        /**
         * One HTTP client for the whole component. Both the socket and Retrofit receive this
         * provider, so they use the same client object.
         */
        public final Provider okHttpClientProvider;
        /**
         * Read by the socket, the RTP sender, the Retrofit instance provider, the customer-info
         * use case, and most of the screen use cases below.
         */
        public final Provider provideCustomerLocalRepoProvider;
        /**
         * Feeds the socket, the date service, the RTP sender, the Retrofit instance and the map
         * provider, as well as the locale, map-type and search use cases.
         */
        public final Provider provideAppLocalRepoProvider;
        /**
         * Also the value injected into AndroidApplication. The RTP sender and the event router
         * receive this same provider, so they see the same socket object the application holds.
         */
        public final Provider socketProvider;
        /**
         * Built from the app local repository. Each subcomponent's inject writes its cached result
         * into the screen's dateService field, and several use cases take the provider itself.
         */
        public final Provider provideDateProvider;
        /**
         * Combines the socket with customer, app and auth local state and the context. Only the
         * request repository below reads it.
         */
        public final Provider rTPSenderProvider;
        /**
         * Wraps the RTP sender. Read by the disconnect-socket use case, the splash use case and
         * the main-activity wiring.
         */
        public final Provider provideRequestAppRTPRepoProvider;
        /**
         * Retrofit built on the shared HTTP client. Only the api-service provider reads it.
         */
        public final Provider retrofitProvider;
        public final Provider apiServiceProvider;
        /**
         * Takes five inputs: the api service, the customer, auth and app local repositories, and
         * the context. Each Retrofit-level repository below takes it.
         */
        public final Provider provideRetrofitInstanceProvider;
        public final Provider retrofitCustomerRepoProvider;
        public final Provider provideCustomerRepoProvider;
        public final Provider provideIndividualCustomerLocalRepoProvider;
        public final Provider provideBusinessCustomerLocalRepoProvider;
        public final Provider retrofitAppRepoProvider;
        public final Provider provideAppRepoProvider;
        /**
         * Kept as the concrete factory type and not wrapped in DoubleCheck, so nothing here caches
         * the use cases it produces; only the providers inside it are cached. The order-controller
         * provider and ProfileComponentImpl both reuse this one factory object.
         */
        public final CustomerInfoUsecase_Factory customerInfoUsecaseProvider;
        /**
         * Built from the RTP module and the customer-info factory. The event router, the
         * updated-order, created-order and chat-receive use cases, and the listener-removal use
         * case read it.
         */
        public final Provider provideOrderControllerProvider;
        /**
         * Takes nothing but the RTP module. The event router, every default-event-service factory
         * and every listener-removal use case share it.
         */
        public final Provider provideDefaultEventControllerProvider;
        /**
         * Socket plus both controllers. Among the subcomponents here, only the splash wiring reads
         * it.
         */
        public final Provider provideEventRouterProvider;
        public final Provider provideRetrofitAuthRepoProvider;
        public final Provider provideAuthRepoProvider;
        public final Provider provideRetrofitVehicleTypeRepoProvider;
        public final Provider provideVehicleTypeRepoProvider;
        public final Provider provideRetrofitOndemandOrderRepoProvider;
        public final Provider provideOndemandOrderRepoProvider;
        public final Provider provideRetrofitPickupDeliveryOrderRepoProvider;
        public final Provider providePickupDeliveryOrderRepoProvider;
        public final Provider provideRetrofitGeoRepoProvider;
        public final Provider provideGeoRepoProvider;
        public final Provider provideRetrofitServiceRepoProvider;
        public final Provider provideServiceRepoProvider;
        public final Provider provideRetrofitOrderRepoProvider;
        public final Provider provideOrderRepoProvider;
        /**
         * Built from applicationModule and the user config. Read only by the calendar-management
         * use case in the on-demand order details and order list wiring.
         */
        public final Provider provideOrderLocalRepoProvider;

        /**
         * Assigns providers in dependency order. Each factory stores the provider objects it is
         * given, so a provider must be assigned before any factory that takes it. The fields are
         * final and read by simple name, so the compiler rejects a reordering that reads one
         * before its assignment. No get() is called here, so construction creates no repository,
         * client or socket.
         */
        public ApplicationComponentImpl(ApplicationModule applicationModule,
                SharedPreferencesModule sharedPreferencesModule, ReqResModule reqResModule,
                ApiServiceModule apiServiceModule, OkHttpModule okHttpModule, RTPModule rtpModule,
                DateModule dateModule) {
            // The application context comes from applicationModule alone. Wrapping it keeps one
            // instance even though many factories call get() on it.
            provideApplicationContextProvider = DoubleCheck.provider(
                    new ApplicationModule_ProvideApplicationContextFactory(applicationModule));
            // Preferences need the context, so this follows the context provider.
            provideSharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesModule_ProvideSharedPreferencesFactory(
                    sharedPreferencesModule, provideApplicationContextProvider));
            // The user config is the single input of the six local-repository factories below,
            // which is why it precedes all of them.
            provideUserConfigProvider = DoubleCheck.provider(
                    new ApplicationModule_ProvideUserConfigFactory(applicationModule, provideSharedPreferencesProvider));
            // The auth local repository must exist before the HTTP client, which takes it.
            provideAuthLocalRepoProvider = DoubleCheck.provider(
                    new ApplicationModule_ProvideAuthLocalRepoFactory(applicationModule, provideUserConfigProvider));
            // On the first get(), creation completes from the inside out: context, preferences,
            // user config, auth local repository, and finally the client. Each step is skipped if
            // its object is already cached.
            okHttpClientProvider = DoubleCheck.provider(
                    new OkHttpModule_OkHttpClientFactory(okHttpModule, provideAuthLocalRepoProvider));
            // Customer and app local repositories come next because the socket factory needs both
            // alongside the client.
            provideCustomerLocalRepoProvider = DoubleCheck.provider(
                    new ApplicationModule_ProvideCustomerLocalRepoFactory(applicationModule, provideUserConfigProvider));
            provideAppLocalRepoProvider = DoubleCheck.provider(
                    new ApplicationModule_ProvideAppLocalRepoFactory(applicationModule, provideUserConfigProvider));
            // Placed after the client and the two local repositories it takes. Its first get() may
            // therefore create the whole preference and client chain.
            socketProvider = DoubleCheck.provider(new RTPModule_ProvideSocketFactory(rtpModule, okHttpClientProvider,
                    provideCustomerLocalRepoProvider, provideAppLocalRepoProvider));
            // The date service depends on the app local repository, which is already assigned
            // above.
            provideDateProvider = DoubleCheck.provider(
                    new DateModule_ProvideDateFactory(dateModule, provideAppLocalRepoProvider));
            // Takes the socket provider plus four earlier providers, so it must follow the socket
            // and all three local repositories.
            rTPSenderProvider = DoubleCheck.provider(new RTPModule_ProvideRTPSenderFactory(rtpModule, socketProvider,
                    provideCustomerLocalRepoProvider, provideAppLocalRepoProvider, provideAuthLocalRepoProvider,
                    provideApplicationContextProvider));
            // A thin layer over the RTP sender. Its first get() creates the sender, which in turn
            // creates the socket if needed.
            provideRequestAppRTPRepoProvider = DoubleCheck.provider(
                    new RTPModule_ProvideRequestAppRTPRepoFactory(rtpModule, rTPSenderProvider));
            // Retrofit receives the same HTTP client provider as the socket, so both share one
            // client object.
            retrofitProvider = DoubleCheck.provider(new ApiServiceModule_RetrofitFactory(apiServiceModule, okHttpClientProvider));
            // The api service is derived from Retrofit and feeds the Retrofit instance provider
            // and every Retrofit-level repository.
            apiServiceProvider = DoubleCheck.provider(new ApiServiceModule_ApiServiceFactory(apiServiceModule, retrofitProvider));
            // Must follow the api service and the three local repositories it takes. Every
            // Retrofit-level repository below depends on it.
            provideRetrofitInstanceProvider = DoubleCheck.provider(new ApiServiceModule_ProvideRetrofitInstanceFactory(
                    apiServiceModule, apiServiceProvider, provideCustomerLocalRepoProvider, provideAuthLocalRepoProvider,
                    provideAppLocalRepoProvider, provideApplicationContextProvider));
            // Nine network repositories follow the same two-step pattern. A Retrofit-level
            // provider is built from the Retrofit instance, the api service and the context; a
            // repository provider then takes only that Retrofit-level provider. Example: the first
            // provideCustomerRepoProvider.get() calls retrofitCustomerRepoProvider.get() once,
            // both results are cached, and later calls return the same two objects.
            retrofitCustomerRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitCustomerRepoFactory(
                    reqResModule, provideRetrofitInstanceProvider, apiServiceProvider, provideApplicationContextProvider));
            // Read by the account-info, address-book, payment-method, messages, profile-edit and
            // transaction use cases, among others.
            provideCustomerRepoProvider = DoubleCheck.provider(
                    new ReqResModule_ProvideCustomerRepoFactory(reqResModule, retrofitCustomerRepoProvider));
            // Individual and business local repositories both come from the user config and sit
            // next to each other. Account-info, name-editing and sign-up use cases read them.
            provideIndividualCustomerLocalRepoProvider = DoubleCheck.provider(
                    new ApplicationModule_ProvideIndividualCustomerLocalRepoFactory(applicationModule, provideUserConfigProvider));
            provideBusinessCustomerLocalRepoProvider = DoubleCheck.provider(
                    new ApplicationModule_ProvideBusinessCustomerLocalRepoFactory(applicationModule, provideUserConfigProvider));
            // Same Retrofit-level pattern for the app repository. Initial setting, about-us,
            // support, problem reports, contact info and splash read its result.
            retrofitAppRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitAppRepoFactory(reqResModule,
                    provideRetrofitInstanceProvider, apiServiceProvider, provideApplicationContextProvider));
            provideAppRepoProvider = DoubleCheck.provider(
                    new ReqResModule_ProvideAppRepoFactory(reqResModule, retrofitAppRepoProvider));
            // Built before the order controller, which takes it as a provider. Because it is
            // unscoped, each get() on it yields a fresh use case object built from the cached
            // local repositories.
            customerInfoUsecaseProvider = new CustomerInfoUsecase_Factory(provideCustomerLocalRepoProvider,
                    provideIndividualCustomerLocalRepoProvider, provideBusinessCustomerLocalRepoProvider);
            // Must follow customerInfoUsecaseProvider, its only dependency besides the module.
            provideOrderControllerProvider = DoubleCheck.provider(
                    new RTPModule_ProvideOrderControllerFactory(rtpModule, customerInfoUsecaseProvider));
            provideDefaultEventControllerProvider = DoubleCheck.provider(
                    new RTPModule_ProvideDefaultEventControllerFactory(rtpModule));
            // Needs the socket and both controllers, so it comes after all three.
            provideEventRouterProvider = DoubleCheck.provider(new RTPModule_ProvideEventRouterFactory(rtpModule,
                    socketProvider, provideOrderControllerProvider, provideDefaultEventControllerProvider));
            // Auth repository pair. Sign-in, sign-up, verification, password change and sign-out
            // read it.
            provideRetrofitAuthRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitAuthRepoFactory(
                    reqResModule, provideRetrofitInstanceProvider, apiServiceProvider, provideApplicationContextProvider));
            provideAuthRepoProvider = DoubleCheck.provider(
                    new ReqResModule_ProvideAuthRepoFactory(reqResModule, provideRetrofitAuthRepoProvider));
            // Vehicle-type repository pair. Read by the vehicle-type and near-driver use cases in
            // the new-order, schedule and set-pickup wiring.
            provideRetrofitVehicleTypeRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitVehicleTypeRepoFactory(
                    reqResModule, provideRetrofitInstanceProvider, apiServiceProvider, provideApplicationContextProvider));
            provideVehicleTypeRepoProvider = DoubleCheck.provider(
                    new ReqResModule_ProvideVehicleTypeRepoFactory(reqResModule, provideRetrofitVehicleTypeRepoProvider));
            // On-demand order repository pair. Pricing, creation, promo checks, cancel reasons,
            // photo upload, drop-off optimising and payment-type changes read it.
            provideRetrofitOndemandOrderRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitOndemandOrderRepoFactory(
                    reqResModule, provideRetrofitInstanceProvider, apiServiceProvider, provideApplicationContextProvider));
            provideOndemandOrderRepoProvider = DoubleCheck.provider(
                    new ReqResModule_ProvideOndemandOrderRepoFactory(reqResModule, provideRetrofitOndemandOrderRepoProvider));
            // Pickup-delivery order repository pair. Its wiring mirrors the on-demand pair, and it
            // also serves events, confirm, draft and label download.
            provideRetrofitPickupDeliveryOrderRepoProvider = DoubleCheck.provider(
                    new ReqResModule_ProvideRetrofitPickupDeliveryOrderRepoFactory(reqResModule,
                            provideRetrofitInstanceProvider, apiServiceProvider, provideApplicationContextProvider));
            providePickupDeliveryOrderRepoProvider = DoubleCheck.provider(new ReqResModule_ProvidePickupDeliveryOrderRepoFactory(
                    reqResModule, provideRetrofitPickupDeliveryOrderRepoProvider));
            // Geo repository pair. Map search, address search and address-book edits read it.
            provideRetrofitGeoRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitGeoRepoFactory(
                    reqResModule, provideRetrofitInstanceProvider, apiServiceProvider, provideApplicationContextProvider));
            provideGeoRepoProvider = DoubleCheck.provider(
                    new ReqResModule_ProvideGeoRepoFactory(reqResModule, provideRetrofitGeoRepoProvider));
            // Service repository pair. The service list and both repeat-order use cases read it.
            provideRetrofitServiceRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitServiceRepoFactory(
                    reqResModule, provideRetrofitInstanceProvider, apiServiceProvider, provideApplicationContextProvider));
            provideServiceRepoProvider = DoubleCheck.provider(
                    new ReqResModule_ProvideServiceRepoFactory(reqResModule, provideRetrofitServiceRepoProvider));
            // General order repository pair. Receipt, feedback, chat, order details, tracking and
            // the order list read it.
            provideRetrofitOrderRepoProvider = DoubleCheck.provider(new ReqResModule_ProvideRetrofitOrderRepoFactory(
                    reqResModule, provideRetrofitInstanceProvider, apiServiceProvider, provideApplicationContextProvider));
            provideOrderRepoProvider = DoubleCheck.provider(
                    new ReqResModule_ProvideOrderRepoFactory(reqResModule, provideRetrofitOrderRepoProvider));
            // Assigned last, although it depends only on the user config, so its position has no
            // effect on the other providers.
            provideOrderLocalRepoProvider = DoubleCheck.provider(
                    new ApplicationModule_ProvideOrderLocalRepoFactory(applicationModule, provideUserConfigProvider));
        }

        /**
         * Every accessor returns a brand-new subcomponent on each call and passes the self
         * reference. Nothing is cached at this level, so each new subcomponent rebuilds its own
         * factory objects, while the objects behind the parent's providers stay shared.
         */
        @Override
        public final StartComponent startComponent() {
            return new StartComponentImpl(applicationComponentImpl);
        }

        @Override
        public final ProfileComponent profileComponent() {
            return new ProfileComponentImpl(applicationComponentImpl);
        }

        @Override
        public final OndemandCancelReasonComponent ondemandCancelReasonComponent() {
            return new OndemandCancelReasonComponentImpl(applicationComponentImpl);
        }

        @Override
        public final EditAddressComponent editAddressComponent() {
            return new EditAddressComponentImpl(applicationComponentImpl);
        }

        @Override
        public final EditEmailComponent editEmailComponent() {
            return new EditEmailComponentImpl(applicationComponentImpl);
        }

        @Override
        public final VerifyComponent verifyComponent() {
            return new VerifyComponentImpl(applicationComponentImpl);
        }

        /**
         * The only member injection on this component. It forces the socket chain into existence
         * and stores the cached socket in the application. The cast assumes the RTP module's
         * socket factory yields a CustomSocket; any other type makes this line throw
         * ClassCastException.
         */
        @Override
        public final void inject(AndroidApplication application) {
            application.socket = (CustomSocket) socketProvider.get();
        }

        @Override
        public final PaymentComponent paymentComponent() {
            return new PaymentComponentImpl(applicationComponentImpl);
        }

        @Override
        public final ChangePassComponent changePassComponent() {
            return new ChangePassComponentImpl(applicationComponentImpl);
        }

        @Override
        public final AddEditAddressComponent addEditAddressComponent() {
            return new AddEditAddressComponentImpl(applicationComponentImpl);
        }

        @Override
        public final MessagesComponent messagesComponent() {
            return new MessagesComponentImpl(applicationComponentImpl);
        }

        @Override
        public final TransactionComponent transactionComponent() {
            return new TransactionComponentImpl(applicationComponentImpl);
        }

        /**
         * Schedule screens get a separate subcomponent, yet ScheduleComponentImpl wires the same
         * view-model type and dependencies as newOrderComponent().
         */
        @Override
        public final ScheduleComponent scheduleComponent() {
            return new ScheduleComponentImpl(applicationComponentImpl);
        }

        @Override
        public final AddressBookAddressDetailsComponent addressBookAddressDetailsComponent() {
            return new AddressBookAddressDetailsComponentImpl(applicationComponentImpl);
        }

        @Override
        public final AddBalanceComponent addBalanceComponent() {
            return new AddBalanceComponentImpl(applicationComponentImpl);
        }

        @Override
        public final OrderFeedBackComponent orderFeedBackComponent() {
            return new OrderFeedBackComponentImpl(applicationComponentImpl);
        }

        @Override
        public final BusinessSignUpComponent businessSignUpComponent() {
            return new BusinessSignUpComponentImpl(applicationComponentImpl);
        }

        @Override
        public final ManagePaymentMethodsComponent managePaymentMethodsComponent() {
            return new ManagePaymentMethodsComponentImpl(applicationComponentImpl);
        }

        @Override
        public final SettingComponent settingComponent() {
            return new SettingComponentImpl(applicationComponentImpl);
        }

        @Override
        public final EditNameComponent editNameComponent() {
            return new EditNameComponentImpl(applicationComponentImpl);
        }

        @Override
        public final MainComponent mainComponent() {
            return new MainComponentImpl(applicationComponentImpl);
        }

        @Override
        public final PickupDeliveryOrderCancelComponent pickupDeliveryOrderCancelComponent() {
            return new PickupDeliveryOrderCancelComponentImpl(applicationComponentImpl);
        }

        @Override
        public final InitialSettingComponent initialSettingComponent() {
            return new InitialSettingComponentImpl(applicationComponentImpl);
        }

        @Override
        public final SendProblemComponent sendProblemComponent() {
            return new SendProblemComponentImpl(applicationComponentImpl);
        }

        @Override
        public final SelectAddressComponent selectAddressComponent() {
            return new SelectAddressComponentImpl(applicationComponentImpl);
        }

        @Override
        public final PickupDeliveryOrderDetailsComponent pickupDeliveryOrderDetailsComponent() {
            return new PickupDeliveryOrderDetailsComponentImpl(applicationComponentImpl);
        }

        @Override
        public final SupportComponent supportComponent() {
            return new SupportComponentImpl(applicationComponentImpl);
        }

        @Override
        public final SetDropoffComponent setDropoffComponent() {
            return new SetDropoffComponentImpl(applicationComponentImpl);
        }

        @Override
        public final IndividualSignInComponent individualSignInComponent() {
            return new IndividualSignInComponentImpl(applicationComponentImpl);
        }

        @Override
        public final AddressBookAddressComponent addressBookAddressComponent() {
            return new AddressBookAddressComponentImpl(applicationComponentImpl);
        }

        @Override
        public final AddCardComponent addCardComponent() {
            return new AddCardComponentImpl(applicationComponentImpl);
        }

        @Override
        public final OrdersComponent ordersComponent() {
            return new OrdersComponentImpl(applicationComponentImpl);
        }

        /**
         * The one accessor that takes an argument. The caller's MainActivityModule reaches only
         * the map provider of the new subcomponent, so each call can supply a different module and
         * gets its own cached map and view model.
         */
        @Override
        public final MainActivityComponent mainActivityComponent(MainActivityModule module) {
            return new MainActivityComponentImpl(applicationComponentImpl, module);
        }

        @Override
        public final SelectServiceComponent selectServiceComponent() {
            return new SelectServiceComponentImpl(applicationComponentImpl);
        }

        @Override
        public final OndemandOrderDetailsComponent ondemandOrderDetailsComponent() {
            return new OndemandOrderDetailsComponentImpl(applicationComponentImpl);
        }

        @Override
        public final NewOrderComponent newOrderComponent() {
            return new NewOrderComponentImpl(applicationComponentImpl);
        }

        @Override
        public final AboutUsComponent aboutUsComponent() {
            return new AboutUsComponentImpl(applicationComponentImpl);
        }

        @Override
        public final PaymentMethodsComponent paymentMethodsComponent() {
            return new PaymentMethodsComponentImpl(applicationComponentImpl);
        }

        @Override
        public final UploadServicePhotoComponent uploadServicePhotoComponent() {
            return new UploadServicePhotoComponentImpl(applicationComponentImpl);
        }

        @Override
        public final SetPickupComponent setPickupComponent() {
            return new SetPickupComponentImpl(applicationComponentImpl);
        }

        @Override
        public final ReceiptComponent receiptComponent() {
            return new ReceiptComponentImpl(applicationComponentImpl);
        }

        @Override
        public final BusinessSignInComponent businessSignInComponent() {
            return new BusinessSignInComponentImpl(applicationComponentImpl);
        }

        @Override
        public final SearchAddressComponent searchAddressComponent() {
            return new SearchAddressComponentImpl(applicationComponentImpl);
        }

        /**
         * The subcomponent returned here holds no factory field; its inject builds the time-picker
         * view-model factory on the spot.
         */
        @Override
        public final TimePickerComponent timePickerComponent() {
            return new TimePickerComponentImpl(applicationComponentImpl);
        }

        @Override
        public final SplashComponent splashComponent() {
            return new SplashComponentImpl(applicationComponentImpl);
        }

        @Override
        public final BaseActivityComponent baseActivityComponent() {
            return new BaseActivityComponentImpl(applicationComponentImpl);
        }

        @Override
        public final ChangeLanguageComponent changeLanguageComponent() {
            return new ChangeLanguageComponentImpl(applicationComponentImpl);
        }

        @Override
        public final AddressBookComponent addressBookComponent() {
            return new AddressBookComponentImpl(applicationComponentImpl);
        }

        @Override
        public final ChatComponent chatComponent() {
            return new ChatComponentImpl(applicationComponentImpl);
        }

        @Override
        public final IndividualSignUpComponent individualSignUpComponent() {
            return new IndividualSignUpComponentImpl(applicationComponentImpl);
        }
    }

    /**
     * Wires the initial-setting screen. The app repository and the app local repository feed one
     * use case, which feeds the view-model factory. A new instance is built per
     * initialSettingComponent() call, but both repositories are the parent's cached objects.
     */
    public static final class InitialSettingComponentImpl implements InitialSettingComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        /**
         * Not wrapped in DoubleCheck anywhere in this class, so nothing here caches the view model
         * it produces.
         */
        public final InitialSettingViewModel_Factory viewModelProvider;

        /**
         * Copies the parent's provider references into locals and passes them positionally. The
         * use-case factory expects the network repository first and the local one second.
         */
        public InitialSettingComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider appRepoProvider = applicationComponentImpl.provideAppRepoProvider;
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            InitialSettingUsecase_Factory initialSettingUsecaseFactory = new InitialSettingUsecase_Factory(appRepoProvider,
                    appLocalRepoProvider);
            viewModelProvider = new InitialSettingViewModel_Factory(initialSettingUsecaseFactory);
        }

        /**
         * Writes two fields on the fragment. The first is a DaggerViewModelFactory over an
         * immutable one-entry map keyed by InitialSettingViewModel.class. The second is the
         * parent's cached date service. Each call makes a new DaggerViewModelFactory but reuses
         * viewModelProvider. Example: two fragments injected in turn get two factories, one shared
         * view-model provider and the same QCalendar object. The cast assumes the date module
         * yields a QCalendar.
         */
        @Override
        public final void inject(InitialSettingFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(InitialSettingViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Receipt dialog wiring. One receipt use case is built from the customer local repository and
     * the general order repository, both parent singletons.
     */
    public static final class ReceiptComponentImpl implements ReceiptComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ReceiptViewModel_Factory viewModelProvider;

        /**
         * The two providers are read from the parent in the order the use-case factory takes them:
         * customer local first, then the order repository.
         */
        public ReceiptComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider orderRepoProvider = applicationComponentImpl.provideOrderRepoProvider;
            OrderReceiptUsecase_Factory orderReceiptUsecaseFactory = new OrderReceiptUsecase_Factory(customerLocalRepoProvider,
                    orderRepoProvider);
            viewModelProvider = new ReceiptViewModel_Factory(orderReceiptUsecaseFactory);
        }

        /**
         * Same two-field injection, aimed at ReceiptDialog. ReceiptViewModel.class is the only key
         * in this factory's map.
         */
        @Override
        public final void inject(ReceiptDialog dialog) {
            dialog.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(ReceiptViewModel.class, viewModelProvider));
            dialog.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Profile wiring with three inputs to the view model: the parent's shared customer-info
     * factory, a sign-out use case, and an account-info use case. Sign-out touches the auth
     * repository plus the customer, auth and app local repositories. Account-info reads customer
     * data over the network and from the general, individual and business local repositories.
     */
    public static final class ProfileComponentImpl implements ProfileComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ProfileViewModel_Factory viewModelProvider;

        /**
         * The local customerLocalRepoProvider feeds both the sign-out and account-info factories,
         * so both act on the same cached customer local repository.
         */
        public ProfileComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider authRepoProvider = applicationComponentImpl.provideAuthRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider authLocalRepoProvider = applicationComponentImpl.provideAuthLocalRepoProvider;
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            SignOutUsecase_Factory signOutUsecaseFactory = new SignOutUsecase_Factory(authRepoProvider,
                    customerLocalRepoProvider, authLocalRepoProvider, appLocalRepoProvider);
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider individualCustomerLocalRepoProvider = applicationComponentImpl.provideIndividualCustomerLocalRepoProvider;
            Provider businessCustomerLocalRepoProvider = applicationComponentImpl.provideBusinessCustomerLocalRepoProvider;
            AccountInfousecase_Factory accountInfousecaseFactory = new AccountInfousecase_Factory(customerRepoProvider,
                    customerLocalRepoProvider, individualCustomerLocalRepoProvider, businessCustomerLocalRepoProvider);
            // Reuses the parent's factory object instead of building another. The next line's
            // argument order (customer info, sign-out, account info) must match the view-model
            // factory's constructor.
            CustomerInfoUsecase_Factory customerInfoUsecaseFactory = applicationComponentImpl.customerInfoUsecaseProvider;
            viewModelProvider = new ProfileViewModel_Factory(customerInfoUsecaseFactory, signOutUsecaseFactory,
                    accountInfousecaseFactory);
        }

        /**
         * Targets ProfileFragment with ProfileViewModel.class as the single map key, plus the
         * shared date service.
         */
        @Override
        public final void inject(ProfileFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(ProfileViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Address-book entry details. The add and edit use cases take the same two providers in the
     * same order, geo repository then customer local repository, so both work on the same cached
     * repositories.
     */
    public static final class AddressBookAddressDetailsComponentImpl implements AddressBookAddressDetailsComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final AddressBookAddressDetailsViewModel_Factory viewModelProvider;

        public AddressBookAddressDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider geoRepoProvider = applicationComponentImpl.provideGeoRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            // Two separate factory objects wrap identical providers. They differ only in which use
            // case class they construct.
            AddressBookAddAddressUsecase_Factory addAddressUsecaseFactory = new AddressBookAddAddressUsecase_Factory(
                    geoRepoProvider, customerLocalRepoProvider);
            AddressBookEditAddressUsecase_Factory editAddressUsecaseFactory = new AddressBookEditAddressUsecase_Factory(
                    geoRepoProvider, customerLocalRepoProvider);
            viewModelProvider = new AddressBookAddressDetailsViewModel_Factory(addAddressUsecaseFactory,
                    editAddressUsecaseFactory);
        }

        /**
         * Targets a bottom sheet rather than a fragment. The field names are the same, so the
         * sheet type declares viewModelFactory and dateService just as the fragments do.
         */
        @Override
        public final void inject(AddressBookAddressDetailsBottomSheet sheet) {
            sheet.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(AddressBookAddressDetailsViewModel.class, viewModelProvider));
            sheet.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Map-based address entry. A map-search use case runs on the geo repository, and a map-type
     * use case reads the app local repository.
     */
    public static final class AddressBookAddressComponentImpl implements AddressBookAddressComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final AddressBookAddressViewModel_Factory viewModelProvider;

        public AddressBookAddressComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider geoRepoProvider = applicationComponentImpl.provideGeoRepoProvider;
            SearchOnMapUsecase_Factory searchOnMapUsecaseFactory = new SearchOnMapUsecase_Factory(geoRepoProvider);
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            GetMapTypeUsecase_Factory getMapTypeUsecaseFactory = new GetMapTypeUsecase_Factory(appLocalRepoProvider);
            // The view-model factory takes the search factory first and the map-type factory
            // second.
            viewModelProvider = new AddressBookAddressViewModel_Factory(searchOnMapUsecaseFactory, getMapTypeUsecaseFactory);
        }

        /**
         * Injects the fragment with a factory keyed by AddressBookAddressViewModel.class and the
         * shared date service.
         */
        @Override
        public final void inject(AddressBookAddressFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(AddressBookAddressViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Address-book list screen with four use cases: list loading over the customer repository,
     * delete, default-pickup selection, and customer-type lookup.
     */
    public static final class AddressBookComponentImpl implements AddressBookComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final AddressBookViewModel_Factory viewModelProvider;

        public AddressBookComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            GetAddressBookList_Factory getAddressBookListFactory = new GetAddressBookList_Factory(customerRepoProvider,
                    customerLocalRepoProvider);
            Provider geoRepoProvider = applicationComponentImpl.provideGeoRepoProvider;
            // Delete takes customer local then geo, while default-pickup on the next line takes
            // geo then customer local. Arguments are positional, so each line must follow its own
            // factory's parameter order.
            AddressBookDeleteAddressUsecase_Factory deleteAddressUsecaseFactory = new AddressBookDeleteAddressUsecase_Factory(
                    customerLocalRepoProvider, geoRepoProvider);
            AddressBookDefaultPickupUsecase_Factory defaultPickupUsecaseFactory = new AddressBookDefaultPickupUsecase_Factory(
                    geoRepoProvider, customerLocalRepoProvider);
            // The customer type comes from the general customer local repository alone.
            GetCustomerTypeUsecase_Factory getCustomerTypeUsecaseFactory = new GetCustomerTypeUsecase_Factory(
                    customerLocalRepoProvider);
            viewModelProvider = new AddressBookViewModel_Factory(getAddressBookListFactory, deleteAddressUsecaseFactory,
                    defaultPickupUsecaseFactory, getCustomerTypeUsecaseFactory);
        }

        /**
         * Injects AddressBookFragment; its factory resolves AddressBookViewModel.class only.
         */
        @Override
        public final void inject(AddressBookFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(AddressBookViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Payment-method management wiring. A single delete use case takes the customer local
     * repository first and the customer repository second.
     */
    public static final class ManagePaymentMethodsComponentImpl implements ManagePaymentMethodsComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ManagePaymentMethodViewModel_Factory viewModelProvider;

        public ManagePaymentMethodsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            DeletePaymentMethod_Factory deletePaymentMethodFactory = new DeletePaymentMethod_Factory(customerLocalRepoProvider,
                    customerRepoProvider);
            viewModelProvider = new ManagePaymentMethodViewModel_Factory(deletePaymentMethodFactory);
        }

        /**
         * Injects the management fragment with a ManagePaymentMethodViewModel-keyed factory and
         * the date service.
         */
        @Override
        public final void inject(ManagePaymentMethodFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(ManagePaymentMethodViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Payment-method list wiring. One list use case takes the network repository first, then the
     * local one, which is the reverse of the delete use case above.
     */
    public static final class PaymentMethodsComponentImpl implements PaymentMethodsComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final PaymentMethodsViewModel_Factory viewModelProvider;

        public PaymentMethodsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            GetPaymentMethodsUsecase_Factory getPaymentMethodsUsecaseFactory = new GetPaymentMethodsUsecase_Factory(
                    customerRepoProvider, customerLocalRepoProvider);
            viewModelProvider = new PaymentMethodsViewModel_Factory(getPaymentMethodsUsecaseFactory);
        }

        /**
         * Injects PaymentMethodsFragment with a factory keyed by PaymentMethodsViewModel.class.
         */
        @Override
        public final void inject(PaymentMethodsFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(PaymentMethodsViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Card-adding dialog. It pairs an add use case with a list use case so the same view model can
     * add a method and then reload the list. Both draw on the same two cached repositories.
     */
    public static final class AddCardComponentImpl implements AddCardComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final AddCardViewModel_Factory viewModelProvider;

        public AddCardComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            // Add takes customer local then customer repository. The list factory on the next line
            // takes them reversed, matching its use in PaymentMethodsComponentImpl.
            AddPaymentMethodUsecase_Factory addPaymentMethodUsecaseFactory = new AddPaymentMethodUsecase_Factory(
                    customerLocalRepoProvider, customerRepoProvider);
            GetPaymentMethodsUsecase_Factory getPaymentMethodsUsecaseFactory = new GetPaymentMethodsUsecase_Factory(
                    customerRepoProvider, customerLocalRepoProvider);
            viewModelProvider = new AddCardViewModel_Factory(addPaymentMethodUsecaseFactory, getPaymentMethodsUsecaseFactory);
        }

        /**
         * Injects AddCardDialog with an AddCardViewModel-keyed factory and the date service.
         */
        @Override
        public final void inject(AddCardDialog dialog) {
            dialog.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(AddCardViewModel.class, viewModelProvider));
            dialog.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Address add/edit screen for a new order. It combines map search on the geo repository, the
     * address-book list, and the map type.
     */
    public static final class AddEditAddressComponentImpl implements AddEditAddressComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final AddEditAddressViewModel_Factory viewModelProvider;

        public AddEditAddressComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider geoRepoProvider = applicationComponentImpl.provideGeoRepoProvider;
            SearchOnMapUsecase_Factory searchOnMapUsecaseFactory = new SearchOnMapUsecase_Factory(geoRepoProvider);
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            GetAddressBookList_Factory getAddressBookListFactory = new GetAddressBookList_Factory(customerRepoProvider,
                    customerLocalRepoProvider);
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            GetMapTypeUsecase_Factory getMapTypeUsecaseFactory = new GetMapTypeUsecase_Factory(appLocalRepoProvider);
            // View-model argument order is search, address-book list, then map type.
            viewModelProvider = new AddEditAddressViewModel_Factory(searchOnMapUsecaseFactory, getAddressBookListFactory,
                    getMapTypeUsecaseFactory);
        }

        /**
         * Injects AddEditAddressFragment; the factory's single key is
         * AddEditAddressViewModel.class.
         */
        @Override
        public final void inject(AddEditAddressFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(AddEditAddressViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Identical wiring to AddEditAddressComponentImpl: the same three use-case factories from the
     * same providers in the same order. Only the view-model and screen types differ.
     */
    public static final class SetDropoffComponentImpl implements SetDropoffComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final SetDropoffViewModel_Factory viewModelProvider;

        public SetDropoffComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider geoRepoProvider = applicationComponentImpl.provideGeoRepoProvider;
            SearchOnMapUsecase_Factory searchOnMapUsecaseFactory = new SearchOnMapUsecase_Factory(geoRepoProvider);
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            GetAddressBookList_Factory getAddressBookListFactory = new GetAddressBookList_Factory(customerRepoProvider,
                    customerLocalRepoProvider);
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            GetMapTypeUsecase_Factory getMapTypeUsecaseFactory = new GetMapTypeUsecase_Factory(appLocalRepoProvider);
            viewModelProvider = new SetDropoffViewModel_Factory(searchOnMapUsecaseFactory, getAddressBookListFactory,
                    getMapTypeUsecaseFactory);
        }

        /**
         * Injects SetDropoffFragment with a SetDropoffViewModel-keyed factory.
         */
        @Override
        public final void inject(SetDropoffFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(SetDropoffViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Pickup-selection wiring. It extends the drop-off set with a near-driver use case on the
     * vehicle-type repository, so its view model takes four factories.
     */
    public static final class SetPickupComponentImpl implements SetPickupComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final SetPickupViewModel_Factory viewModelProvider;

        public SetPickupComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider geoRepoProvider = applicationComponentImpl.provideGeoRepoProvider;
            SearchOnMapUsecase_Factory searchOnMapUsecaseFactory = new SearchOnMapUsecase_Factory(geoRepoProvider);
            Provider vehicleTypeRepoProvider = applicationComponentImpl.provideVehicleTypeRepoProvider;
            NearDriverUsecase_Factory nearDriverUsecaseFactory = new NearDriverUsecase_Factory(vehicleTypeRepoProvider);
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            GetAddressBookList_Factory getAddressBookListFactory = new GetAddressBookList_Factory(customerRepoProvider,
                    customerLocalRepoProvider);
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            GetMapTypeUsecase_Factory getMapTypeUsecaseFactory = new GetMapTypeUsecase_Factory(appLocalRepoProvider);
            // Order is search, near-driver, address-book list, then map type; near-driver sits
            // second, unlike any other position in the drop-off wiring.
            viewModelProvider = new SetPickupViewModel_Factory(searchOnMapUsecaseFactory, nearDriverUsecaseFactory,
                    getAddressBookListFactory, getMapTypeUsecaseFactory);
        }

        /**
         * Injects SetPickupFragment with a SetPickupViewModel-keyed factory and the date service.
         */
        @Override
        public final void inject(SetPickupFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(SetPickupViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Time-picker wiring. It keeps no view-model provider field because the view model needs
     * nothing from the parent.
     */
    public static final class TimePickerComponentImpl implements TimePickerComponent {
        public final ApplicationComponentImpl applicationComponentImpl;

        public TimePickerComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        /**
         * Calls TimePickerViewModel_Factory.create() on every inject and passes no providers. Only
         * the date service comes from the parent component.
         */
        @Override
        public final void inject(TimePickerBottomSheetDialog dialog) {
            dialog.viewModelFactory = new DaggerViewModelFactory(Collections.singletonMap(TimePickerViewModel.class,
                    TimePickerViewModel_Factory.create()));
            dialog.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Order feedback dialog wiring. A rating use case takes the order repository, the customer
     * local repository and the date provider; a seen-status use case takes just the first two.
     */
    public static final class OrderFeedBackComponentImpl implements OrderFeedBackComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final OrderFeedBackViewModel_Factory viewModelProvider;

        public OrderFeedBackComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider orderRepoProvider = applicationComponentImpl.provideOrderRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider dateProvider = applicationComponentImpl.provideDateProvider;
            // The rating factory receives the date provider itself, not a date object, so the date
            // service is fetched from its cache when a rating use case is built.
            RatingUsecase_Factory ratingUsecaseFactory = new RatingUsecase_Factory(orderRepoProvider,
                    customerLocalRepoProvider, dateProvider);
            UpdateFeedbackPageSeenStatus_Factory updateFeedbackPageSeenStatusFactory = new UpdateFeedbackPageSeenStatus_Factory(
                    orderRepoProvider, customerLocalRepoProvider);
            viewModelProvider = new OrderFeedBackViewModel_Factory(ratingUsecaseFactory, updateFeedbackPageSeenStatusFactory);
        }

        /**
         * Injects OrderFeedBackDialog with an OrderFeedBackViewModel-keyed factory.
         */
        @Override
        public final void inject(OrderFeedBackDialog dialog) {
            dialog.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(OrderFeedBackViewModel.class, viewModelProvider));
            dialog.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Scheduling screen wiring. It builds exactly the same eleven use-case factories as
     * NewOrderComponentImpl and feeds them to NewOrderViewModel_Factory.
     */
    public static final class ScheduleComponentImpl implements ScheduleComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        /**
         * Typed as the new-order view-model factory, not a schedule-specific one.
         */
        public final NewOrderViewModel_Factory viewModelProvider;

        public ScheduleComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider vehicleTypeRepoProvider = applicationComponentImpl.provideVehicleTypeRepoProvider;
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            VehicleTypeUsecase_Factory vehicleTypeUsecaseFactory = new VehicleTypeUsecase_Factory(vehicleTypeRepoProvider,
                    appLocalRepoProvider, customerLocalRepoProvider);
            Provider ondemandOrderRepoProvider = applicationComponentImpl.provideOndemandOrderRepoProvider;
            // On-demand and pickup-delivery pricing, creation and promo verification each come as
            // a pair. Each pair uses its own order repository plus the customer local repository.
            CalculateOndemandOrderPriceUsecase_Factory calculateOndemandPriceFactory = new CalculateOndemandOrderPriceUsecase_Factory(
                    ondemandOrderRepoProvider, customerLocalRepoProvider);
            Provider pickupDeliveryOrderRepoProvider = applicationComponentImpl.providePickupDeliveryOrderRepoProvider;
            CalculatePickupDeliveryOrderPriceUsecase_Factory calculatePickupDeliveryPriceFactory = new CalculatePickupDeliveryOrderPriceUsecase_Factory(
                    pickupDeliveryOrderRepoProvider, customerLocalRepoProvider);
            CreateOndemandOrderUsecase_Factory createOndemandOrderFactory = new CreateOndemandOrderUsecase_Factory(
                    ondemandOrderRepoProvider, customerLocalRepoProvider);
            CreatePickupDeliveryOrderUsecase_Factory createPickupDeliveryOrderFactory = new CreatePickupDeliveryOrderUsecase_Factory(
                    pickupDeliveryOrderRepoProvider, customerLocalRepoProvider);
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider individualCustomerLocalRepoProvider = applicationComponentImpl.provideIndividualCustomerLocalRepoProvider;
            Provider businessCustomerLocalRepoProvider = applicationComponentImpl.provideBusinessCustomerLocalRepoProvider;
            AccountInfousecase_Factory accountInfousecaseFactory = new AccountInfousecase_Factory(customerRepoProvider,
                    customerLocalRepoProvider, individualCustomerLocalRepoProvider, businessCustomerLocalRepoProvider);
            VerifyOndemandOrderPromoCodeUsecase_Factory verifyOndemandPromoCodeFactory = new VerifyOndemandOrderPromoCodeUsecase_Factory(
                    ondemandOrderRepoProvider, customerLocalRepoProvider);
            VerifyPickupDeliveryOrderPromoCodeUsecase_Factory verifyPickupDeliveryPromoCodeFactory = new VerifyPickupDeliveryOrderPromoCodeUsecase_Factory(
                    pickupDeliveryOrderRepoProvider, customerLocalRepoProvider);
            // Balance and minimum balance both read only the customer local repository.
            GetBalanceUsecase_Factory getBalanceUsecaseFactory = new GetBalanceUsecase_Factory(customerLocalRepoProvider);
            GetCustomerMinimumBalanceUsecase_Factory getMinimumBalanceFactory = new GetCustomerMinimumBalanceUsecase_Factory(
                    customerLocalRepoProvider);
            Provider applicationContextProvider = applicationComponentImpl.provideApplicationContextProvider;
            // The COD-amount validator takes only the application context and no repository.
            ValidateCODAmountUsecase_Factory validateCODAmountFactory = new ValidateCODAmountUsecase_Factory(
                    applicationContextProvider);
            // Eleven arguments in a fixed order: vehicle type, two pricing, two creation, account
            // info, two promo checks, balance, minimum balance, and the COD-amount validator. The
            // order must match NewOrderViewModel_Factory and NewOrderComponentImpl.
            this.viewModelProvider = new NewOrderViewModel_Factory(vehicleTypeUsecaseFactory, calculateOndemandPriceFactory,
                    calculatePickupDeliveryPriceFactory, createOndemandOrderFactory, createPickupDeliveryOrderFactory,
                    accountInfousecaseFactory, verifyOndemandPromoCodeFactory, verifyPickupDeliveryPromoCodeFactory,
                    getBalanceUsecaseFactory, getMinimumBalanceFactory, validateCODAmountFactory);
        }

        /**
         * The map key is NewOrderViewModel.class, so a ScheduleFragment requesting that class gets
         * one built from this subcomponent's factories.
         */
        @Override
        public final void inject(ScheduleFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(NewOrderViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Chat wiring with eight factories. History, quick messages, sending and seen-marking go
     * through the order repository. Receiving and seen notification go through the parent's order
     * controller. Default events and listener removal use the default event controller.
     */
    public static final class ChatComponentImpl implements ChatComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ChatViewModel_Factory viewModelProvider;

        public ChatComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider orderRepoProvider = applicationComponentImpl.provideOrderRepoProvider;
            Provider dateProvider = applicationComponentImpl.provideDateProvider;
            // The message-history use case takes the date provider alongside the order repository.
            ChatMessagesUsecase_Factory chatMessagesUsecaseFactory = new ChatMessagesUsecase_Factory(orderRepoProvider,
                    dateProvider);
            ChatQuickMessageUsecase_Factory chatQuickMessageUsecaseFactory = new ChatQuickMessageUsecase_Factory(
                    orderRepoProvider);
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            SendChatMessageUsecase_Factory sendChatMessageUsecaseFactory = new SendChatMessageUsecase_Factory(
                    customerLocalRepoProvider, orderRepoProvider, dateProvider);
            // One default-event-service factory wraps the shared default event controller. Several
            // order screens build the same kind of factory from the same provider.
            Provider defaultEventControllerProvider = applicationComponentImpl.provideDefaultEventControllerProvider;
            DefaultEventService_Factory defaultEventServiceFactory = new DefaultEventService_Factory(
                    defaultEventControllerProvider);
            Provider orderControllerProvider = applicationComponentImpl.provideOrderControllerProvider;
            // Incoming messages come from the order controller, not the order repository, and also
            // take the date provider.
            ReceiveChatMessageUsecase_Factory receiveChatMessageUsecaseFactory = new ReceiveChatMessageUsecase_Factory(
                    orderControllerProvider, dateProvider);
            NotifySeenChatMessageUsecase_Factory notifySeenChatMessageUsecaseFactory = new NotifySeenChatMessageUsecase_Factory(
                    orderControllerProvider);
            // Seen status is sent through the customer local and order repositories. The notify
            // factory above uses only the order controller.
            SeenMessageUsecase_Factory seenMessageUsecaseFactory = new SeenMessageUsecase_Factory(customerLocalRepoProvider,
                    orderRepoProvider);
            // Listener removal needs both controllers, so it takes the order controller first and
            // the default event controller second.
            RemoveListenersEventUsecase_Factory removeListenersEventUsecaseFactory = new RemoveListenersEventUsecase_Factory(
                    orderControllerProvider, defaultEventControllerProvider);
            // Eight arguments; their order must match ChatViewModel_Factory's constructor.
            viewModelProvider = new ChatViewModel_Factory(chatMessagesUsecaseFactory, chatQuickMessageUsecaseFactory,
                    sendChatMessageUsecaseFactory, defaultEventServiceFactory, receiveChatMessageUsecaseFactory,
                    notifySeenChatMessageUsecaseFactory, seenMessageUsecaseFactory, removeListenersEventUsecaseFactory);
        }

        /**
         * Injects ChatFragment with a ChatViewModel-keyed factory and the shared date service.
         */
        @Override
        public final void inject(ChatFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(ChatViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Service-photo upload dialog. One use case takes the customer local repository, the on-demand
     * order repository and the date provider, in that order.
     */
    public static final class UploadServicePhotoComponentImpl implements UploadServicePhotoComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final UploadServicePhotoViewModel_Factory viewModelProvider;

        public UploadServicePhotoComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider ondemandOrderRepoProvider = applicationComponentImpl.provideOndemandOrderRepoProvider;
            Provider dateProvider = applicationComponentImpl.provideDateProvider;
            UploadServicePhotoUsecase_Factory uploadServicePhotoUsecaseFactory = new UploadServicePhotoUsecase_Factory(
                    customerLocalRepoProvider, ondemandOrderRepoProvider, dateProvider);
            viewModelProvider = new UploadServicePhotoViewModel_Factory(uploadServicePhotoUsecaseFactory);
        }

        /**
         * Injects UploadServicePhotoDialog with an UploadServicePhotoViewModel-keyed factory.
         */
        @Override
        public final void inject(UploadServicePhotoDialog dialog) {
            dialog.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(UploadServicePhotoViewModel.class, viewModelProvider));
            dialog.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Language-change wiring with four use cases. A server-side change uses app local, customer
     * and customer local repositories. Locale reading and local language change use app local
     * only. A socket disconnect goes through the RTP request repository.
     */
    public static final class ChangeLanguageComponentImpl implements ChangeLanguageComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ChangeLanguageViewModel_Factory viewModelProvider;

        public ChangeLanguageComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            ChangeLanguageUsecase_Factory changeLanguageUsecaseFactory = new ChangeLanguageUsecase_Factory(
                    appLocalRepoProvider, customerRepoProvider, customerLocalRepoProvider);
            AppLocaleUsecase_Factory appLocaleUsecaseFactory = new AppLocaleUsecase_Factory(appLocalRepoProvider);
            ChangeLocalLanguageUsecase_Factory changeLocalLanguageUsecaseFactory = new ChangeLocalLanguageUsecase_Factory(
                    appLocalRepoProvider);
            Provider requestAppRTPRepoProvider = applicationComponentImpl.provideRequestAppRTPRepoProvider;
            // The only factory in this subcomponent that reaches the socket chain. Building its
            // use case triggers creation of the RTP sender and socket if they do not exist yet.
            DisconnectSocketUsecase_Factory disconnectSocketUsecaseFactory = new DisconnectSocketUsecase_Factory(
                    requestAppRTPRepoProvider);
            viewModelProvider = new ChangeLanguageViewModel_Factory(changeLanguageUsecaseFactory, appLocaleUsecaseFactory,
                    changeLocalLanguageUsecaseFactory, disconnectSocketUsecaseFactory);
        }

        /**
         * Injects the language dialog fragment with a ChangeLanguageViewModel-keyed factory.
         */
        @Override
        public final void inject(LanguageDialogFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(ChangeLanguageViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * About-us wiring. One use case depends only on the app repository.
     */
    public static final class AboutUsComponentImpl implements AboutUsComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final AboutUsViewModel_Factory viewModelProvider;

        public AboutUsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider appRepoProvider = applicationComponentImpl.provideAppRepoProvider;
            AboutUsUsecase_Factory aboutUsUsecaseFactory = new AboutUsUsecase_Factory(appRepoProvider);
            viewModelProvider = new AboutUsViewModel_Factory(aboutUsUsecaseFactory);
        }

        /**
         * Injects AboutUsFragment with an AboutUsViewModel-keyed factory and the date service.
         */
        @Override
        public final void inject(AboutUsFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(AboutUsViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Problem-report sheet wiring. One use case takes the app repository and the customer local
     * repository.
     */
    public static final class SendProblemComponentImpl implements SendProblemComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final SendProblemViewModel_Factory viewModelProvider;

        public SendProblemComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider appRepoProvider = applicationComponentImpl.provideAppRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            SendProblemUsecase_Factory sendProblemUsecaseFactory = new SendProblemUsecase_Factory(appRepoProvider,
                    customerLocalRepoProvider);
            viewModelProvider = new SendProblemViewModel_Factory(sendProblemUsecaseFactory);
        }

        /**
         * Injects SendProblemBottomSheet with a SendProblemViewModel-keyed factory.
         */
        @Override
        public final void inject(SendProblemBottomSheet sheet) {
            sheet.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(SendProblemViewModel.class, viewModelProvider));
            sheet.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Support screen wiring. One use case takes the app repository and the app local repository,
     * unlike the problem report, which uses customer local data.
     */
    public static final class SupportComponentImpl implements SupportComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final SupportViewModel_Factory viewModelProvider;

        public SupportComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider appRepoProvider = applicationComponentImpl.provideAppRepoProvider;
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            SupportUsecase_Factory supportUsecaseFactory = new SupportUsecase_Factory(appRepoProvider, appLocalRepoProvider);
            viewModelProvider = new SupportViewModel_Factory(supportUsecaseFactory);
        }

        /**
         * Injects SupportFragment with a SupportViewModel-keyed factory.
         */
        @Override
        public final void inject(SupportFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(SupportViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Messages list wiring. One use case takes the customer repository then the customer local
     * repository.
     */
    public static final class MessagesComponentImpl implements MessagesComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final MessagesViewModel_Factory viewModelProvider;

        public MessagesComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            MessagesUsecase_Factory messagesUsecaseFactory = new MessagesUsecase_Factory(customerRepoProvider,
                    customerLocalRepoProvider);
            viewModelProvider = new MessagesViewModel_Factory(messagesUsecaseFactory);
        }

        /**
         * Injects MessagesFragment with a MessagesViewModel-keyed factory.
         */
        @Override
        public final void inject(MessagesFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(MessagesViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Password-change dialog. One use case takes the auth repository, the customer local
     * repository and the application context.
     */
    public static final class ChangePassComponentImpl implements ChangePassComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ChangePassViewModel_Factory viewModelProvider;

        public ChangePassComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider authRepoProvider = applicationComponentImpl.provideAuthRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider applicationContextProvider = applicationComponentImpl.provideApplicationContextProvider;
            EditPassUsecase_Factory editPassUsecaseFactory = new EditPassUsecase_Factory(authRepoProvider,
                    customerLocalRepoProvider, applicationContextProvider);
            this.viewModelProvider = new ChangePassViewModel_Factory(editPassUsecaseFactory);
        }

        /**
         * Injects ChangePassDialog with a ChangePassViewModel-keyed factory and the date service.
         */
        @Override
        public final void inject(ChangePassDialog dialog) {
            dialog.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(ChangePassViewModel.class, viewModelProvider));
            dialog.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Address-edit dialog. Both use cases read the business customer local repository, not the
     * general customer local repository. The editing one also takes the customer repository.
     */
    public static final class EditAddressComponentImpl implements EditAddressComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final EditAddressViewModel_Factory viewModelProvider;

        public EditAddressComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider businessCustomerLocalRepoProvider = applicationComponentImpl.provideBusinessCustomerLocalRepoProvider;
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            EditAddressUsecase_Factory editAddressUsecaseFactory = new EditAddressUsecase_Factory(
                    businessCustomerLocalRepoProvider, customerRepoProvider);
            GetCustomerAddressUsecase_Factory getCustomerAddressUsecaseFactory = new GetCustomerAddressUsecase_Factory(
                    businessCustomerLocalRepoProvider);
            viewModelProvider = new EditAddressViewModel_Factory(editAddressUsecaseFactory, getCustomerAddressUsecaseFactory);
        }

        /**
         * Injects EditAddressDialog with an EditAddressViewModel-keyed factory.
         */
        @Override
        public final void inject(EditAddressDialog dialog) {
            dialog.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(EditAddressViewModel.class, viewModelProvider));
            dialog.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Email-edit dialog. An edit use case takes the customer local then customer repository, and
     * an email lookup takes the customer local repository alone.
     */
    public static final class EditEmailComponentImpl implements EditEmailComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final EditEmailViewModel_Factory viewModelProvider;

        public EditEmailComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            EditEmailUsecase_Factory editEmailUsecaseFactory = new EditEmailUsecase_Factory(customerLocalRepoProvider,
                    customerRepoProvider);
            GetCustomerEmail_Factory getCustomerEmailFactory = new GetCustomerEmail_Factory(customerLocalRepoProvider);
            viewModelProvider = new EditEmailViewModel_Factory(editEmailUsecaseFactory, getCustomerEmailFactory);
        }

        /**
         * Injects EditEmailDialog with an EditEmailViewModel-keyed factory.
         */
        @Override
        public final void inject(EditEmailDialog dialog) {
            dialog.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(EditEmailViewModel.class, viewModelProvider));
            dialog.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Name-edit dialog. The edit use case takes four providers: individual local, customer,
     * customer local and business local. The full-name lookup reads the individual and business
     * local repositories. The customer-type lookup reads the general customer local repository.
     */
    public static final class EditNameComponentImpl implements EditNameComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final EditNameViewModel_Factory viewModelProvider;

        public EditNameComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider individualCustomerLocalRepoProvider = applicationComponentImpl.provideIndividualCustomerLocalRepoProvider;
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider businessCustomerLocalRepoProvider = applicationComponentImpl.provideBusinessCustomerLocalRepoProvider;
            // Argument order here differs from AccountInfousecase_Factory even though similar
            // providers are involved; each factory's own parameter order governs.
            EditNameUsecase_Factory editNameUsecaseFactory = new EditNameUsecase_Factory(individualCustomerLocalRepoProvider,
                    customerRepoProvider, customerLocalRepoProvider, businessCustomerLocalRepoProvider);
            GetCustomerFullNameUsecase_Factory getCustomerFullNameUsecaseFactory = new GetCustomerFullNameUsecase_Factory(
                    individualCustomerLocalRepoProvider, businessCustomerLocalRepoProvider);
            GetCustomerTypeUsecase_Factory getCustomerTypeUsecaseFactory = new GetCustomerTypeUsecase_Factory(
                    customerLocalRepoProvider);
            viewModelProvider = new EditNameViewModel_Factory(editNameUsecaseFactory, getCustomerFullNameUsecaseFactory,
                    getCustomerTypeUsecaseFactory);
        }

        /**
         * Injects EditNameDialog with an EditNameViewModel-keyed factory.
         */
        @Override
        public final void inject(EditNameDialog dialog) {
            dialog.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(EditNameViewModel.class, viewModelProvider));
            dialog.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Settings wiring with six use cases: notification and email-status toggles, avatar change,
     * locale, account info, and account deletion.
     */
    public static final class SettingComponentImpl implements SettingComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final SettingViewModel_Factory viewModelProvider;

        public SettingComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            ChangeNotificationUsecase_Factory changeNotificationUsecaseFactory = new ChangeNotificationUsecase_Factory(
                    customerRepoProvider, customerLocalRepoProvider);
            ChangeEmailStatusUsecase_Factory changeEmailStatusUsecaseFactory = new ChangeEmailStatusUsecase_Factory(
                    customerRepoProvider, customerLocalRepoProvider);
            Provider individualCustomerLocalRepoProvider = applicationComponentImpl.provideIndividualCustomerLocalRepoProvider;
            // The avatar use case takes the individual customer local repository, not the business
            // one, plus the customer repository.
            ChangeAvatarUsecase_Factory changeAvatarUsecaseFactory = new ChangeAvatarUsecase_Factory(
                    individualCustomerLocalRepoProvider, customerRepoProvider);
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            AppLocaleUsecase_Factory appLocaleUsecaseFactory = new AppLocaleUsecase_Factory(appLocalRepoProvider);
            Provider businessCustomerLocalRepoProvider = applicationComponentImpl.provideBusinessCustomerLocalRepoProvider;
            AccountInfousecase_Factory accountInfousecaseFactory = new AccountInfousecase_Factory(customerRepoProvider,
                    customerLocalRepoProvider, individualCustomerLocalRepoProvider, businessCustomerLocalRepoProvider);
            // Deletion takes the app local repository in addition to the customer repositories.
            DeleteAccountUsecase_Factory deleteAccountUsecaseFactory = new DeleteAccountUsecase_Factory(customerRepoProvider,
                    customerLocalRepoProvider, appLocalRepoProvider);
            // Six arguments in the order notification, email status, avatar, locale, account info,
            // deletion.
            viewModelProvider = new SettingViewModel_Factory(changeNotificationUsecaseFactory,
                    changeEmailStatusUsecaseFactory, changeAvatarUsecaseFactory, appLocaleUsecaseFactory,
                    accountInfousecaseFactory, deleteAccountUsecaseFactory);
        }

        /**
         * Injects SettingFragment with a SettingViewModel-keyed factory and the shared date
         * service.
         */
        @Override
        public final void inject(SettingFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(SettingViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Balance top-up dialog. A payment use case, account info and a balance lookup all share the
     * cached customer local repository.
     */
    public static final class AddBalanceComponentImpl implements AddBalanceComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final AddBalanceViewModel_Factory viewModelProvider;

        public AddBalanceComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            // The payment use case takes customer local first and the customer repository second.
            PaymentUsecase_Factory paymentUsecaseFactory = new PaymentUsecase_Factory(customerLocalRepoProvider,
                    customerRepoProvider);
            Provider individualCustomerLocalRepoProvider = applicationComponentImpl.provideIndividualCustomerLocalRepoProvider;
            Provider businessCustomerLocalRepoProvider = applicationComponentImpl.provideBusinessCustomerLocalRepoProvider;
            AccountInfousecase_Factory accountInfousecaseFactory = new AccountInfousecase_Factory(customerRepoProvider,
                    customerLocalRepoProvider, individualCustomerLocalRepoProvider, businessCustomerLocalRepoProvider);
            GetBalanceUsecase_Factory getBalanceUsecaseFactory = new GetBalanceUsecase_Factory(customerLocalRepoProvider);
            viewModelProvider = new AddBalanceViewModel_Factory(paymentUsecaseFactory, accountInfousecaseFactory,
                    getBalanceUsecaseFactory);
        }

        /**
         * Injects AddBalanceDialog with an AddBalanceViewModel-keyed factory.
         */
        @Override
        public final void inject(AddBalanceDialog dialog) {
            dialog.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(AddBalanceViewModel.class, viewModelProvider));
            dialog.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Pickup-delivery cancel dialog. A reason-list use case takes only the pickup-delivery
     * repository. The cancel use case adds the customer local repository and the date provider.
     */
    public static final class PickupDeliveryOrderCancelComponentImpl implements PickupDeliveryOrderCancelComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final PickupDeliveryOrderCancelViewModel_Factory viewModelProvider;

        public PickupDeliveryOrderCancelComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider pickupDeliveryOrderRepoProvider = applicationComponentImpl.providePickupDeliveryOrderRepoProvider;
            PickupDeliveryOrderCancelReasonUsecase_Factory cancelReasonUsecaseFactory = new PickupDeliveryOrderCancelReasonUsecase_Factory(
                    pickupDeliveryOrderRepoProvider);
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider dateProvider = applicationComponentImpl.provideDateProvider;
            CancelPickupDeliveryOrderUsecase_Factory cancelOrderUsecaseFactory = new CancelPickupDeliveryOrderUsecase_Factory(
                    pickupDeliveryOrderRepoProvider, customerLocalRepoProvider, dateProvider);
            viewModelProvider = new PickupDeliveryOrderCancelViewModel_Factory(cancelReasonUsecaseFactory,
                    cancelOrderUsecaseFactory);
        }

        /**
         * Injects the cancel dialog with a PickupDeliveryOrderCancelViewModel-keyed factory.
         */
        @Override
        public final void inject(PickupDeliveryOrderCancelDialog dialog) {
            dialog.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(PickupDeliveryOrderCancelViewModel.class, viewModelProvider));
            dialog.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * On-demand cancel dialog. A reason-list use case takes the on-demand repository, and a
     * reason-sending use case adds the customer local repository. Unlike the pickup-delivery
     * cancel, neither takes the date provider.
     */
    public static final class OndemandCancelReasonComponentImpl implements OndemandCancelReasonComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final OndemandCancelReasonViewModel_Factory viewModelProvider;

        public OndemandCancelReasonComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider ondemandOrderRepoProvider = applicationComponentImpl.provideOndemandOrderRepoProvider;
            OndemandOrderCancelReasonUsecase_Factory cancelReasonUsecaseFactory = new OndemandOrderCancelReasonUsecase_Factory(
                    ondemandOrderRepoProvider);
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            SendOndemandOrderCancelReasonUsecase_Factory sendCancelReasonUsecaseFactory = new SendOndemandOrderCancelReasonUsecase_Factory(
                    ondemandOrderRepoProvider, customerLocalRepoProvider);
            viewModelProvider = new OndemandCancelReasonViewModel_Factory(cancelReasonUsecaseFactory,
                    sendCancelReasonUsecaseFactory);
        }

        /**
         * Injects OndemandCancelReasonDialog with an OndemandCancelReasonViewModel-keyed factory.
         */
        @Override
        public final void inject(OndemandCancelReasonDialog dialog) {
            dialog.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(OndemandCancelReasonViewModel.class, viewModelProvider));
            dialog.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Transaction list wiring. One use case takes the customer repository, the customer local
     * repository and the date provider.
     */
    public static final class TransactionComponentImpl implements TransactionComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final TransactionViewModel_Factory viewModelProvider;

        public TransactionComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider dateProvider = applicationComponentImpl.provideDateProvider;
            TransactionListUsecase_Factory transactionListUsecaseFactory = new TransactionListUsecase_Factory(
                    customerRepoProvider, customerLocalRepoProvider, dateProvider);
            viewModelProvider = new TransactionViewModel_Factory(transactionListUsecaseFactory);
        }

        /**
         * Injects TransactionFragment with a TransactionViewModel-keyed factory and the date
         * service.
         */
        @Override
        public final void inject(TransactionFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(TransactionViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Pickup-delivery order details with nine factories. It shares the order-details, event,
     * repeat, update and listener-removal pieces with the on-demand screen. It adds events,
     * confirm, draft and label download, all on the pickup-delivery repository.
     */
    public static final class PickupDeliveryOrderDetailsComponentImpl implements PickupDeliveryOrderDetailsComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final PickupDeliveryOrderDetailsViewModel_Factory viewModelProvider;

        public PickupDeliveryOrderDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider orderRepoProvider = applicationComponentImpl.provideOrderRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider dateProvider = applicationComponentImpl.provideDateProvider;
            // The order-details use case type comes from the on-demand package but is built here
            // from the same three providers as on the on-demand screen.
            OrderDetailsUsecase_Factory orderDetailsUsecaseFactory = new OrderDetailsUsecase_Factory(orderRepoProvider,
                    customerLocalRepoProvider, dateProvider);
            Provider defaultEventControllerProvider = applicationComponentImpl.provideDefaultEventControllerProvider;
            DefaultEventService_Factory defaultEventServiceFactory = new DefaultEventService_Factory(
                    defaultEventControllerProvider);
            Provider serviceRepoProvider = applicationComponentImpl.provideServiceRepoProvider;
            // Repeating an order uses the service repository, not an order repository.
            PickupDeliveryRepeatOrderUsecase_Factory repeatOrderUsecaseFactory = new PickupDeliveryRepeatOrderUsecase_Factory(
                    serviceRepoProvider);
            Provider orderControllerProvider = applicationComponentImpl.provideOrderControllerProvider;
            // The updated-order and listener-removal factories both read the parent's order
            // controller, so the use cases they build act on the same controller object.
            UpdatedOrderUsecase_Factory updatedOrderUsecaseFactory = new UpdatedOrderUsecase_Factory(orderControllerProvider);
            RemoveListenersEventUsecase_Factory removeListenersEventUsecaseFactory = new RemoveListenersEventUsecase_Factory(
                    orderControllerProvider, defaultEventControllerProvider);
            Provider pickupDeliveryOrderRepoProvider = applicationComponentImpl.providePickupDeliveryOrderRepoProvider;
            // Events, confirm and draft each take the date provider. The label download does not.
            EventsUsecase_Factory eventsUsecaseFactory = new EventsUsecase_Factory(pickupDeliveryOrderRepoProvider,
                    customerLocalRepoProvider, dateProvider);
            PickupDeliveryOrderConfirmUsecase_Factory confirmUsecaseFactory = new PickupDeliveryOrderConfirmUsecase_Factory(
                    customerLocalRepoProvider, pickupDeliveryOrderRepoProvider, dateProvider);
            PickupDeliveryOrderDraftUsecase_Factory draftUsecaseFactory = new PickupDeliveryOrderDraftUsecase_Factory(
                    customerLocalRepoProvider, pickupDeliveryOrderRepoProvider, dateProvider);
            DownloadShipmentLabelUsecase_Factory downloadShipmentLabelUsecaseFactory = new DownloadShipmentLabelUsecase_Factory(
                    pickupDeliveryOrderRepoProvider, customerLocalRepoProvider);
            // Nine arguments; their order must match PickupDeliveryOrderDetailsViewModel_Factory.
            viewModelProvider = new PickupDeliveryOrderDetailsViewModel_Factory(orderDetailsUsecaseFactory,
                    defaultEventServiceFactory, repeatOrderUsecaseFactory, updatedOrderUsecaseFactory,
                    removeListenersEventUsecaseFactory, eventsUsecaseFactory, confirmUsecaseFactory, draftUsecaseFactory,
                    downloadShipmentLabelUsecaseFactory);
        }

        /**
         * Injects the details fragment with a PickupDeliveryOrderDetailsViewModel-keyed factory.
         */
        @Override
        public final void inject(PickupDeliveryOrderDetailsFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(PickupDeliveryOrderDetailsViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * On-demand order details with ten factories. Beside the shared pieces, it adds driver
     * tracking on the order repository, drop-off optimising, cancel and promo code on the
     * on-demand repository, and calendar management on the order local repository.
     */
    public static final class OndemandOrderDetailsComponentImpl implements OndemandOrderDetailsComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final OndemandOrderDetailsViewModel_Factory viewModelProvider;

        public OndemandOrderDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider orderRepoProvider = applicationComponentImpl.provideOrderRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider dateProvider = applicationComponentImpl.provideDateProvider;
            OrderDetailsUsecase_Factory orderDetailsUsecaseFactory = new OrderDetailsUsecase_Factory(orderRepoProvider,
                    customerLocalRepoProvider, dateProvider);
            Provider defaultEventControllerProvider = applicationComponentImpl.provideDefaultEventControllerProvider;
            DefaultEventService_Factory defaultEventServiceFactory = new DefaultEventService_Factory(
                    defaultEventControllerProvider);
            // Tracking takes the order repository and customer local repository, with no date
            // provider.
            TrackOrderDriver_Factory trackOrderDriverFactory = new TrackOrderDriver_Factory(orderRepoProvider,
                    customerLocalRepoProvider);
            Provider ondemandOrderRepoProvider = applicationComponentImpl.provideOndemandOrderRepoProvider;
            // Optimising, cancelling and setting a promo code each take the date provider;
            // optimising takes no customer local repository.
            OptimizeDropoffsUsecase_Factory optimizeDropoffsUsecaseFactory = new OptimizeDropoffsUsecase_Factory(
                    ondemandOrderRepoProvider, dateProvider);
            CancelOndemandOrderUsecase_Factory cancelOrderUsecaseFactory = new CancelOndemandOrderUsecase_Factory(
                    ondemandOrderRepoProvider, customerLocalRepoProvider, dateProvider);
            SetOndemandOrderPromoCode_Factory setPromoCodeFactory = new SetOndemandOrderPromoCode_Factory(
                    ondemandOrderRepoProvider, customerLocalRepoProvider, dateProvider);
            Provider serviceRepoProvider = applicationComponentImpl.provideServiceRepoProvider;
            OndemandRepeatOrderUsecase_Factory repeatOrderUsecaseFactory = new OndemandRepeatOrderUsecase_Factory(
                    serviceRepoProvider);
            Provider orderControllerProvider = applicationComponentImpl.provideOrderControllerProvider;
            UpdatedOrderUsecase_Factory updatedOrderUsecaseFactory = new UpdatedOrderUsecase_Factory(orderControllerProvider);
            Provider orderLocalRepoProvider = applicationComponentImpl.provideOrderLocalRepoProvider;
            // The only place in this subcomponent that reads the order local repository.
            ManageCalenderUsecase_Factory manageCalenderUsecaseFactory = new ManageCalenderUsecase_Factory(
                    orderLocalRepoProvider);
            RemoveListenersEventUsecase_Factory removeListenersEventUsecaseFactory = new RemoveListenersEventUsecase_Factory(
                    orderControllerProvider, defaultEventControllerProvider);
            // Ten arguments; calendar management comes ninth and listener removal last.
            viewModelProvider = new OndemandOrderDetailsViewModel_Factory(orderDetailsUsecaseFactory,
                    defaultEventServiceFactory, trackOrderDriverFactory, optimizeDropoffsUsecaseFactory,
                    cancelOrderUsecaseFactory, setPromoCodeFactory, repeatOrderUsecaseFactory, updatedOrderUsecaseFactory,
                    manageCalenderUsecaseFactory, removeListenersEventUsecaseFactory);
        }

        /**
         * Injects OndemandOrderDetailsFragment with an OndemandOrderDetailsViewModel-keyed
         * factory.
         */
        @Override
        public final void inject(OndemandOrderDetailsFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(OndemandOrderDetailsViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Order list wiring with six inputs to the view model. Calendar management is both a
     * dependency of the list use case and a direct input of the view model.
     */
    public static final class OrdersComponentImpl implements OrdersComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final OrdersViewModel_Factory viewModelProvider;

        public OrdersComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider orderLocalRepoProvider = applicationComponentImpl.provideOrderLocalRepoProvider;
            // Built first because the list use-case factory below receives this factory object as
            // one of its providers. The same factory object is then also passed to the view model.
            ManageCalenderUsecase_Factory manageCalenderUsecaseFactory = new ManageCalenderUsecase_Factory(
                    orderLocalRepoProvider);
            Provider orderRepoProvider = applicationComponentImpl.provideOrderRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider dateProvider = applicationComponentImpl.provideDateProvider;
            // Takes the order repository, customer local repository, calendar factory and date
            // provider, in that order.
            OrdersUseCase_Factory ordersUseCaseFactory = new OrdersUseCase_Factory(orderRepoProvider,
                    customerLocalRepoProvider, manageCalenderUsecaseFactory, dateProvider);
            Provider defaultEventControllerProvider = applicationComponentImpl.provideDefaultEventControllerProvider;
            DefaultEventService_Factory defaultEventServiceFactory = new DefaultEventService_Factory(
                    defaultEventControllerProvider);
            Provider orderControllerProvider = applicationComponentImpl.provideOrderControllerProvider;
            UpdatedOrderUsecase_Factory updatedOrderUsecaseFactory = new UpdatedOrderUsecase_Factory(orderControllerProvider);
            // The created-order use case needs the date provider as well as the order controller;
            // the updated-order one does not.
            CreatedOrderUsecase_Factory createdOrderUsecaseFactory = new CreatedOrderUsecase_Factory(orderControllerProvider,
                    dateProvider);
            RemoveListenersEventUsecase_Factory removeListenersEventUsecaseFactory = new RemoveListenersEventUsecase_Factory(
                    orderControllerProvider, defaultEventControllerProvider);
            viewModelProvider = new OrdersViewModel_Factory(ordersUseCaseFactory, defaultEventServiceFactory,
                    manageCalenderUsecaseFactory, updatedOrderUsecaseFactory, createdOrderUsecaseFactory,
                    removeListenersEventUsecaseFactory);
        }

        /**
         * Injects OrdersFragment with an OrdersViewModel-keyed factory and the shared date
         * service.
         */
        @Override
        public final void inject(OrdersFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(OrdersViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Payment-method picker dialog with six use cases: method list, account info, balance, minimum
     * balance, and payment-type changes for both order kinds.
     */
    public static final class PaymentComponentImpl implements PaymentComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final PaymentViewModel_Factory viewModelProvider;

        public PaymentComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            GetPaymentMethodsUsecase_Factory getPaymentMethodsUsecaseFactory = new GetPaymentMethodsUsecase_Factory(
                    customerRepoProvider, customerLocalRepoProvider);
            Provider individualCustomerLocalRepoProvider = applicationComponentImpl.provideIndividualCustomerLocalRepoProvider;
            Provider businessCustomerLocalRepoProvider = applicationComponentImpl.provideBusinessCustomerLocalRepoProvider;
            AccountInfousecase_Factory accountInfousecaseFactory = new AccountInfousecase_Factory(customerRepoProvider,
                    customerLocalRepoProvider, individualCustomerLocalRepoProvider, businessCustomerLocalRepoProvider);
            GetBalanceUsecase_Factory getBalanceUsecaseFactory = new GetBalanceUsecase_Factory(customerLocalRepoProvider);
            GetCustomerMinimumBalanceUsecase_Factory getMinimumBalanceFactory = new GetCustomerMinimumBalanceUsecase_Factory(
                    customerLocalRepoProvider);
            Provider ondemandOrderRepoProvider = applicationComponentImpl.provideOndemandOrderRepoProvider;
            Provider dateProvider = applicationComponentImpl.provideDateProvider;
            // The two payment-type factories take customer local, their own order repository, and
            // the date provider, in that order.
            ChangeOndemandOrderPaymentType_Factory changeOndemandPaymentTypeFactory = new ChangeOndemandOrderPaymentType_Factory(
                    customerLocalRepoProvider, ondemandOrderRepoProvider, dateProvider);
            Provider pickupDeliveryOrderRepoProvider = applicationComponentImpl.providePickupDeliveryOrderRepoProvider;
            ChangePickupDeliveryOrderPaymentType_Factory changePickupDeliveryPaymentTypeFactory = new ChangePickupDeliveryOrderPaymentType_Factory(
                    customerLocalRepoProvider, pickupDeliveryOrderRepoProvider, dateProvider);
            viewModelProvider = new PaymentViewModel_Factory(getPaymentMethodsUsecaseFactory, accountInfousecaseFactory,
                    getBalanceUsecaseFactory, getMinimumBalanceFactory, changeOndemandPaymentTypeFactory,
                    changePickupDeliveryPaymentTypeFactory);
        }

        /**
         * Injects PaymentMethodDialog with a PaymentViewModel-keyed factory.
         */
        @Override
        public final void inject(PaymentMethodDialog dialog) {
            dialog.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(PaymentViewModel.class, viewModelProvider));
            dialog.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Service selection wiring shared by two screens. One view-model provider backs both inject
     * methods.
     */
    public static final class SelectServiceComponentImpl implements SelectServiceComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final ServiceViewModel_Factory viewModelProvider;

        public SelectServiceComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider serviceRepoProvider = applicationComponentImpl.provideServiceRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            ServiceUsecase_Factory serviceUsecaseFactory = new ServiceUsecase_Factory(serviceRepoProvider,
                    customerLocalRepoProvider);
            // The restart use case takes no providers, so its factory comes from create() rather
            // than a constructor.
            RestartServiceListUsecase_Factory restartServiceListUsecaseFactory = RestartServiceListUsecase_Factory.create();
            viewModelProvider = new ServiceViewModel_Factory(serviceUsecaseFactory, restartServiceListUsecaseFactory);
        }

        /**
         * Injects the options dialog with a factory keyed by ServiceViewModel.class. The map wraps
         * the same viewModelProvider as the fragment injection below.
         */
        @Override
        public final void inject(ServiceOptionDialogFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(ServiceViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }

        /**
         * Same injection for ServiceFragment. A single subcomponent instance can serve both
         * screens with one provider.
         */
        @Override
        public final void inject(ServiceFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(ServiceViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Address-details sheet wiring. Map search on the geo repository is the only use case.
     */
    public static final class SelectAddressComponentImpl implements SelectAddressComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final SelectAddressViewModel_Factory viewModelProvider;

        public SelectAddressComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider geoRepoProvider = applicationComponentImpl.provideGeoRepoProvider;
            SearchOnMapUsecase_Factory searchOnMapUsecaseFactory = new SearchOnMapUsecase_Factory(geoRepoProvider);
            viewModelProvider = new SelectAddressViewModel_Factory(searchOnMapUsecaseFactory);
        }

        /**
         * Injects AddressDetailsBottomSheet with a SelectAddressViewModel-keyed factory.
         */
        @Override
        public final void inject(AddressDetailsBottomSheet sheet) {
            sheet.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(SelectAddressViewModel.class, viewModelProvider));
            sheet.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Address search dialog. A text search takes the geo and app local repositories, and a search
     * by id takes the geo repository only.
     */
    public static final class SearchAddressComponentImpl implements SearchAddressComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final SearchAddressViewModel_Factory viewModelProvider;

        public SearchAddressComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider geoRepoProvider = applicationComponentImpl.provideGeoRepoProvider;
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            SearchAddress_Factory searchAddressFactory = new SearchAddress_Factory(geoRepoProvider, appLocalRepoProvider);
            SearchWithIdUsecase_Factory searchWithIdUsecaseFactory = new SearchWithIdUsecase_Factory(geoRepoProvider);
            viewModelProvider = new SearchAddressViewModel_Factory(searchAddressFactory, searchWithIdUsecaseFactory);
        }

        /**
         * Injects SearchAddressDialog with a SearchAddressViewModel-keyed factory.
         */
        @Override
        public final void inject(SearchAddressDialog dialog) {
            dialog.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(SearchAddressViewModel.class, viewModelProvider));
            dialog.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * New-order wiring. It matches ScheduleComponentImpl factory for factory, so both screens
     * build NewOrderViewModel from the same set of cached repositories.
     */
    public static final class NewOrderComponentImpl implements NewOrderComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final NewOrderViewModel_Factory viewModelProvider;

        public NewOrderComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider vehicleTypeRepoProvider = applicationComponentImpl.provideVehicleTypeRepoProvider;
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            VehicleTypeUsecase_Factory vehicleTypeUsecaseFactory = new VehicleTypeUsecase_Factory(vehicleTypeRepoProvider,
                    appLocalRepoProvider, customerLocalRepoProvider);
            Provider ondemandOrderRepoProvider = applicationComponentImpl.provideOndemandOrderRepoProvider;
            CalculateOndemandOrderPriceUsecase_Factory calculateOndemandPriceFactory = new CalculateOndemandOrderPriceUsecase_Factory(
                    ondemandOrderRepoProvider, customerLocalRepoProvider);
            Provider pickupDeliveryOrderRepoProvider = applicationComponentImpl.providePickupDeliveryOrderRepoProvider;
            CalculatePickupDeliveryOrderPriceUsecase_Factory calculatePickupDeliveryPriceFactory = new CalculatePickupDeliveryOrderPriceUsecase_Factory(
                    pickupDeliveryOrderRepoProvider, customerLocalRepoProvider);
            CreateOndemandOrderUsecase_Factory createOndemandOrderFactory = new CreateOndemandOrderUsecase_Factory(
                    ondemandOrderRepoProvider, customerLocalRepoProvider);
            CreatePickupDeliveryOrderUsecase_Factory createPickupDeliveryOrderFactory = new CreatePickupDeliveryOrderUsecase_Factory(
                    pickupDeliveryOrderRepoProvider, customerLocalRepoProvider);
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider individualCustomerLocalRepoProvider = applicationComponentImpl.provideIndividualCustomerLocalRepoProvider;
            Provider businessCustomerLocalRepoProvider = applicationComponentImpl.provideBusinessCustomerLocalRepoProvider;
            AccountInfousecase_Factory accountInfousecaseFactory = new AccountInfousecase_Factory(customerRepoProvider,
                    customerLocalRepoProvider, individualCustomerLocalRepoProvider, businessCustomerLocalRepoProvider);
            VerifyOndemandOrderPromoCodeUsecase_Factory verifyOndemandPromoCodeFactory = new VerifyOndemandOrderPromoCodeUsecase_Factory(
                    ondemandOrderRepoProvider, customerLocalRepoProvider);
            VerifyPickupDeliveryOrderPromoCodeUsecase_Factory verifyPickupDeliveryPromoCodeFactory = new VerifyPickupDeliveryOrderPromoCodeUsecase_Factory(
                    pickupDeliveryOrderRepoProvider, customerLocalRepoProvider);
            GetBalanceUsecase_Factory getBalanceUsecaseFactory = new GetBalanceUsecase_Factory(customerLocalRepoProvider);
            GetCustomerMinimumBalanceUsecase_Factory getMinimumBalanceFactory = new GetCustomerMinimumBalanceUsecase_Factory(
                    customerLocalRepoProvider);
            Provider applicationContextProvider = applicationComponentImpl.provideApplicationContextProvider;
            ValidateCODAmountUsecase_Factory validateCODAmountFactory = new ValidateCODAmountUsecase_Factory(
                    applicationContextProvider);
            // Eleven arguments in the same order as the schedule wiring. A change to
            // NewOrderViewModel_Factory must be mirrored in both places.
            this.viewModelProvider = new NewOrderViewModel_Factory(vehicleTypeUsecaseFactory, calculateOndemandPriceFactory,
                    calculatePickupDeliveryPriceFactory, createOndemandOrderFactory, createPickupDeliveryOrderFactory,
                    accountInfousecaseFactory, verifyOndemandPromoCodeFactory, verifyPickupDeliveryPromoCodeFactory,
                    getBalanceUsecaseFactory, getMinimumBalanceFactory, validateCODAmountFactory);
        }

        /**
         * Injects NewOrderFragment with a NewOrderViewModel-keyed factory and the date service.
         */
        @Override
        public final void inject(NewOrderFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(NewOrderViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Main screen wiring. A payment-method list use case and a tag-sending use case take the app
     * local and customer local repositories.
     */
    public static final class MainComponentImpl implements MainComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final MainViewModel_Factory viewModelProvider;

        public MainComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            GetPaymentMethodsUsecase_Factory getPaymentMethodsUsecaseFactory = new GetPaymentMethodsUsecase_Factory(
                    customerRepoProvider, customerLocalRepoProvider);
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            SendOneSignalTagUsecase_Factory sendOneSignalTagUsecaseFactory = new SendOneSignalTagUsecase_Factory(
                    appLocalRepoProvider, customerLocalRepoProvider);
            viewModelProvider = new MainViewModel_Factory(getPaymentMethodsUsecaseFactory, sendOneSignalTagUsecaseFactory);
        }

        /**
         * Injects MainFragment with a MainViewModel-keyed factory.
         */
        @Override
        public final void inject(MainFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(MainViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Verification wiring. A verify use case takes the auth repository plus customer and auth
     * local repositories. A resend use case takes the auth and customer local repositories. A
     * phone lookup reads the customer local repository.
     */
    public static final class VerifyComponentImpl implements VerifyComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final VerifyViewModel_Factory viewModelProvider;

        public VerifyComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider authRepoProvider = applicationComponentImpl.provideAuthRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider authLocalRepoProvider = applicationComponentImpl.provideAuthLocalRepoProvider;
            Verify_Factory verifyFactory = new Verify_Factory(authRepoProvider, customerLocalRepoProvider,
                    authLocalRepoProvider);
            ResendVerificationCodeUsecase_Factory resendVerificationCodeUsecaseFactory = new ResendVerificationCodeUsecase_Factory(
                    authRepoProvider, customerLocalRepoProvider);
            GetCustomerPhoneUsecase_Factory getCustomerPhoneUsecaseFactory = new GetCustomerPhoneUsecase_Factory(
                    customerLocalRepoProvider);
            viewModelProvider = new VerifyViewModel_Factory(verifyFactory, resendVerificationCodeUsecaseFactory,
                    getCustomerPhoneUsecaseFactory);
        }

        /**
         * Injects VerifyFragment with a VerifyViewModel-keyed factory and the date service.
         */
        @Override
        public final void inject(VerifyFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(VerifyViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Business sign-in wiring. Its one use case stores through the business customer local
     * repository, not the general customer local repository, plus the auth local repository.
     */
    public static final class BusinessSignInComponentImpl implements BusinessSignInComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final BusinessSignInViewModel_Factory viewModelProvider;

        public BusinessSignInComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider authRepoProvider = applicationComponentImpl.provideAuthRepoProvider;
            Provider businessCustomerLocalRepoProvider = applicationComponentImpl.provideBusinessCustomerLocalRepoProvider;
            Provider authLocalRepoProvider = applicationComponentImpl.provideAuthLocalRepoProvider;
            BusinessSignInUsecase_Factory businessSignInUsecaseFactory = new BusinessSignInUsecase_Factory(authRepoProvider,
                    businessCustomerLocalRepoProvider, authLocalRepoProvider);
            viewModelProvider = new BusinessSignInViewModel_Factory(businessSignInUsecaseFactory);
        }

        /**
         * Injects BusinessSignInFragment with a BusinessSignInViewModel-keyed factory.
         */
        @Override
        public final void inject(BusinessSignInFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(BusinessSignInViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Business sign-up wiring. A sign-up use case on the auth and business local repositories, and
     * a contact-info use case on the app repository.
     */
    public static final class BusinessSignUpComponentImpl implements BusinessSignUpComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final BusinessSignUpViewModel_Factory viewModelProvider;

        public BusinessSignUpComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider authRepoProvider = applicationComponentImpl.provideAuthRepoProvider;
            Provider businessCustomerLocalRepoProvider = applicationComponentImpl.provideBusinessCustomerLocalRepoProvider;
            BusinessSignUpUsecase_Factory businessSignUpUsecaseFactory = new BusinessSignUpUsecase_Factory(authRepoProvider,
                    businessCustomerLocalRepoProvider);
            Provider appRepoProvider = applicationComponentImpl.provideAppRepoProvider;
            ContactInfoUsecase_Factory contactInfoUsecaseFactory = new ContactInfoUsecase_Factory(appRepoProvider);
            viewModelProvider = new BusinessSignUpViewModel_Factory(businessSignUpUsecaseFactory, contactInfoUsecaseFactory);
        }

        /**
         * Injects BusinessSignUpFragment with a BusinessSignUpViewModel-keyed factory.
         */
        @Override
        public final void inject(BusinessSignUpFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(BusinessSignUpViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Individual sign-in wiring. Unlike sign-up, it uses the general customer local repository
     * rather than the individual one.
     */
    public static final class IndividualSignInComponentImpl implements IndividualSignInComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final IndividualSignInViewModel_Factory viewModelProvider;

        public IndividualSignInComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider authRepoProvider = applicationComponentImpl.provideAuthRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            IndividualSignInUsecase_Factory individualSignInUsecaseFactory = new IndividualSignInUsecase_Factory(
                    authRepoProvider, customerLocalRepoProvider);
            viewModelProvider = new IndividualSignInViewModel_Factory(individualSignInUsecaseFactory);
        }

        /**
         * Injects IndividualSignInFragment with an IndividualSignInViewModel-keyed factory.
         */
        @Override
        public final void inject(IndividualSignInFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(IndividualSignInViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Individual sign-up wiring. Three sign-up factories take the same two providers, auth
     * repository then individual customer local repository, and contact info comes from the app
     * repository.
     */
    public static final class IndividualSignUpComponentImpl implements IndividualSignUpComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final IndividualSignUpViewModel_Factory viewModelProvider;

        public IndividualSignUpComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider authRepoProvider = applicationComponentImpl.provideAuthRepoProvider;
            Provider individualCustomerLocalRepoProvider = applicationComponentImpl.provideIndividualCustomerLocalRepoProvider;
            IndividualSignUpUsecase_Factory individualSignUpUsecaseFactory = new IndividualSignUpUsecase_Factory(
                    authRepoProvider, individualCustomerLocalRepoProvider);
            GoogleSignUp_Factory googleSignUpFactory = new GoogleSignUp_Factory(authRepoProvider,
                    individualCustomerLocalRepoProvider);
            FaceBookSignUp_Factory faceBookSignUpFactory = new FaceBookSignUp_Factory(authRepoProvider,
                    individualCustomerLocalRepoProvider);
            Provider appRepoProvider = applicationComponentImpl.provideAppRepoProvider;
            ContactInfoUsecase_Factory contactInfoUsecaseFactory = new ContactInfoUsecase_Factory(appRepoProvider);
            viewModelProvider = new IndividualSignUpViewModel_Factory(individualSignUpUsecaseFactory, googleSignUpFactory,
                    faceBookSignUpFactory, contactInfoUsecaseFactory);
        }

        /**
         * Injects IndividualSignUpFragment with an IndividualSignUpViewModel-keyed factory and the
         * date service.
         */
        @Override
        public final void inject(IndividualSignUpFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(IndividualSignUpViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Start screen wiring with six factories. Two account checks take only the auth repository.
     * Two sign-in factories take auth, customer local and auth local repositories. Locale and
     * contact info come from the app local and app repositories.
     */
    public static final class StartComponentImpl implements StartComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final StartViewModel_Factory viewModelProvider;

        public StartComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider authRepoProvider = applicationComponentImpl.provideAuthRepoProvider;
            CheckFacebookAccountUsecase_Factory checkFacebookAccountUsecaseFactory = new CheckFacebookAccountUsecase_Factory(
                    authRepoProvider);
            CheckGoogleAccountUsecase_Factory checkGoogleAccountUsecaseFactory = new CheckGoogleAccountUsecase_Factory(
                    authRepoProvider);
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider authLocalRepoProvider = applicationComponentImpl.provideAuthLocalRepoProvider;
            GoogleSignInUsecase_Factory googleSignInUsecaseFactory = new GoogleSignInUsecase_Factory(authRepoProvider,
                    customerLocalRepoProvider, authLocalRepoProvider);
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            AppLocaleUsecase_Factory appLocaleUsecaseFactory = new AppLocaleUsecase_Factory(appLocalRepoProvider);
            FacebookSigninUsecase_Factory facebookSigninUsecaseFactory = new FacebookSigninUsecase_Factory(authRepoProvider,
                    customerLocalRepoProvider, authLocalRepoProvider);
            Provider appRepoProvider = applicationComponentImpl.provideAppRepoProvider;
            ContactInfoUsecase_Factory contactInfoUsecaseFactory = new ContactInfoUsecase_Factory(appRepoProvider);
            // Argument order interleaves the two sign-in factories with the locale factory; it
            // must match StartViewModel_Factory exactly.
            viewModelProvider = new StartViewModel_Factory(checkFacebookAccountUsecaseFactory,
                    checkGoogleAccountUsecaseFactory, googleSignInUsecaseFactory, appLocaleUsecaseFactory,
                    facebookSigninUsecaseFactory, contactInfoUsecaseFactory);
        }

        /**
         * Injects StartFragment with a StartViewModel-keyed factory.
         */
        @Override
        public final void inject(StartFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(StartViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Splash wiring with five factories. It is the only subcomponent that reads the event router,
     * and it passes it to the splash use case together with the RTP request repository and three
     * other repositories.
     */
    public static final class SplashComponentImpl implements SplashComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final SplashViewModel_Factory viewModelProvider;

        public SplashComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider appRepoProvider = applicationComponentImpl.provideAppRepoProvider;
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            Provider authLocalRepoProvider = applicationComponentImpl.provideAuthLocalRepoProvider;
            Provider requestAppRTPRepoProvider = applicationComponentImpl.provideRequestAppRTPRepoProvider;
            Provider eventRouterProvider = applicationComponentImpl.provideEventRouterProvider;
            // Takes six providers: customer local, app, app local, auth local, RTP request
            // repository and event router.
            Splash_Factory splashFactory = new Splash_Factory(customerLocalRepoProvider, appRepoProvider,
                    appLocalRepoProvider, authLocalRepoProvider, requestAppRTPRepoProvider, eventRouterProvider);
            CheckCustomerLoginUsecase_Factory checkCustomerLoginUsecaseFactory = new CheckCustomerLoginUsecase_Factory(
                    customerLocalRepoProvider);
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider individualCustomerLocalRepoProvider = applicationComponentImpl.provideIndividualCustomerLocalRepoProvider;
            Provider businessCustomerLocalRepoProvider = applicationComponentImpl.provideBusinessCustomerLocalRepoProvider;
            AccountInfousecase_Factory accountInfousecaseFactory = new AccountInfousecase_Factory(customerRepoProvider,
                    customerLocalRepoProvider, individualCustomerLocalRepoProvider, businessCustomerLocalRepoProvider);
            // The two app-local checks each take only the app local repository.
            CheckCustomerInfoLoadedusecase_Factory checkCustomerInfoLoadedFactory = new CheckCustomerInfoLoadedusecase_Factory(
                    appLocalRepoProvider);
            CheckPowerByOnroUsecase_Factory checkPowerByOnroUsecaseFactory = new CheckPowerByOnroUsecase_Factory(
                    appLocalRepoProvider);
            viewModelProvider = new SplashViewModel_Factory(splashFactory, checkCustomerLoginUsecaseFactory,
                    accountInfousecaseFactory, checkCustomerInfoLoadedFactory, checkPowerByOnroUsecaseFactory);
        }

        /**
         * Injects SplashFragment with a SplashViewModel-keyed factory and the shared date service.
         */
        @Override
        public final void inject(SplashFragment fragment) {
            fragment.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(SplashViewModel.class, viewModelProvider));
            fragment.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Main activity wiring. Unlike the other screens, its view-model provider and map provider are
     * both DoubleCheck-wrapped, so one subcomponent instance always returns the same view model
     * and the same map.
     */
    public static final class MainActivityComponentImpl implements MainActivityComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        /**
         * Cached per subcomponent instance. A second mainActivityComponent() call creates a
         * separate wrapper, and therefore a separate view model.
         */
        public final Provider mainActivityViewModelProvider;
        public final Provider providesMapProvider;

        /**
         * Builds disconnect, account-info and notification-permission factories, caches the view
         * model over them, then caches the map built from the caller's module.
         */
        public MainActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivityModule module) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider requestAppRTPRepoProvider = applicationComponentImpl.provideRequestAppRTPRepoProvider;
            DisconnectSocketUsecase_Factory disconnectSocketUsecaseFactory = new DisconnectSocketUsecase_Factory(
                    requestAppRTPRepoProvider);
            Provider customerRepoProvider = applicationComponentImpl.provideCustomerRepoProvider;
            Provider customerLocalRepoProvider = applicationComponentImpl.provideCustomerLocalRepoProvider;
            Provider individualCustomerLocalRepoProvider = applicationComponentImpl.provideIndividualCustomerLocalRepoProvider;
            Provider businessCustomerLocalRepoProvider = applicationComponentImpl.provideBusinessCustomerLocalRepoProvider;
            AccountInfousecase_Factory accountInfousecaseFactory = new AccountInfousecase_Factory(customerRepoProvider,
                    customerLocalRepoProvider, individualCustomerLocalRepoProvider, businessCustomerLocalRepoProvider);
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            CheckNotificationPermissionDialogUsecase_Factory notificationPermissionUsecaseFactory = new CheckNotificationPermissionDialogUsecase_Factory(
                    appLocalRepoProvider);
            this.mainActivityViewModelProvider = DoubleCheck.provider(new MainActivityViewModel_Factory(
                    disconnectSocketUsecaseFactory, accountInfousecaseFactory, notificationPermissionUsecaseFactory));
            Provider applicationContextProvider = applicationComponentImpl.provideApplicationContextProvider;
            // Reads the same parent provider as appLocalRepoProvider above, so the map and the
            // notification-permission use case see one app local repository.
            Provider mapAppLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            providesMapProvider = DoubleCheck.provider(new MainActivityModule_ProvidesMapFactory(module,
                    applicationContextProvider, mapAppLocalRepoProvider));
        }

        /**
         * Returns the cached map. The cast assumes the module's factory yields this Map type.
         */
        @Override
        public final Map map() {
            return (Map) providesMapProvider.get();
        }

        /**
         * Injects MainActivity with a factory whose provider is the cached one, so every factory
         * built here yields the same MainActivityViewModel.
         */
        @Override
        public final void inject(MainActivity activity) {
            activity.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(MainActivityViewModel.class, mainActivityViewModelProvider));
            activity.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }

    /**
     * Base activity wiring. The only use case reads the app locale from the app local repository.
     */
    public static final class BaseActivityComponentImpl implements BaseActivityComponent {
        public final ApplicationComponentImpl applicationComponentImpl;
        public final BaseActivityViewModel_Factory viewModelProvider;

        public BaseActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            Provider appLocalRepoProvider = applicationComponentImpl.provideAppLocalRepoProvider;
            AppLocaleUsecase_Factory appLocaleUsecaseFactory = new AppLocaleUsecase_Factory(appLocalRepoProvider);
            viewModelProvider = new BaseActivityViewModel_Factory(appLocaleUsecaseFactory);
        }

        /**
         * Injects BaseActivity with a BaseActivityViewModel-keyed factory and the shared date
         * service.
         */
        @Override
        public final void inject(BaseActivity activity) {
            activity.viewModelFactory = new DaggerViewModelFactory(
                    Collections.singletonMap(BaseActivityViewModel.class, viewModelProvider));
            activity.dateService = (QCalendar) applicationComponentImpl.provideDateProvider.get();
        }
    }
}
