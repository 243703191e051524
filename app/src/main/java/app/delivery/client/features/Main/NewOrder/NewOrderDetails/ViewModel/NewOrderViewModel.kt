/*
 * Backs the new-order details screen. Each public action launches a coroutine in viewModelScope,
 * calls exactly one use case, and turns the UsecaseResult into a value on one of the
 * MutableLiveData fields. Success data goes to a "created", "price" or "verified" field. Errors
 * are sorted by errorType into error fields, and any error type without a branch is dropped
 * silently. Vehicle types, pricing, promo checks and order creation each come as separate calls,
 * so the screen drives the order of steps. The two balance getters are the exception: they read
 * the repository synchronously.
 */
package app.delivery.client.features.Main.NewOrder.NewOrderDetails.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.delivery.client.GlobalUsecase.AccountInfousecase
import app.delivery.client.GlobalUsecase.GetBalanceUsecase
import app.delivery.client.GlobalUsecase.GetCustomerMinimumBalanceUsecase
import app.delivery.client.Model.NewOrderAddressModel
import app.delivery.client.Model.PaymentCardInfoModel
import app.delivery.client.Model.ServiceModel
import app.delivery.client.Model.VehicleTypeModel
import app.delivery.client.core.exception.Failure
import app.delivery.client.core.exception.HttpApiError
import app.delivery.client.core.exception.ValidationError
import app.delivery.client.core.parents.BaseViewModel
import app.delivery.client.core.parents.Result.UsecaseResult
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.CalculateOndemandOrderPriceUsecase
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.CalculatePickupDeliveryOrderPriceUsecase
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.CreateOndemandOrderUsecase
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.CreatePickupDeliveryOrderUsecase
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.ValidateCODAmountUsecase
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.VehicleTypeUsecase
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.VerifyOndemandOrderPromoCodeUsecase
import app.delivery.client.features.Main.NewOrder.NewOrderDetails.Usecase.VerifyPickupDeliveryOrderPromoCodeUsecase

import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Every use case comes in through the injected constructor. The screen observes the public
 * LiveData fields. Calls don't coordinate with each other, so two overlapping requests post their
 * results in whatever order their use cases finish, and the later one overwrites the earlier
 * value.
 */
class NewOrderViewModel @Inject constructor(private val vehicleType: VehicleTypeUsecase,
                        private val calculateOndemandOrderPriceUsecase:CalculateOndemandOrderPriceUsecase,
                        private val calculatePickupDeliveryOrderPriceUsecase: CalculatePickupDeliveryOrderPriceUsecase,
                        private val createOndemandOrderUsecase: CreateOndemandOrderUsecase,
                        private val createPickupDeliveryOrderUsecase: CreatePickupDeliveryOrderUsecase,
                        private val accountInfousecase: AccountInfousecase,
                        private val verifyOndemandOrderPromoCodeUsecase: VerifyOndemandOrderPromoCodeUsecase,
                        verifyPickupDeliveryOrderPromoCodeUsecase: VerifyPickupDeliveryOrderPromoCodeUsecase,
                        private val balanceUsecase: GetBalanceUsecase,
                        private val getCustomerMinimumBalanceUsecase: GetCustomerMinimumBalanceUsecase,
                        val validateCODAmountUsecase: ValidateCODAmountUsecase,
                       ):BaseViewModel() {



  //LiveData
  public val  vehicleTypes= MutableLiveData<ArrayList<VehicleTypeModel>>()
  /**
   * Only network, server and NoPredicted failures from getVehicleTypes put a message here.
   */
  public val  vehicleTypesError= MutableLiveData<String>()
  public val  ondemandOrderPrice= MutableLiveData<OrderPriceWrapper>()
  /**
   * The map always holds two keys: "message" (the error text) and "isServiceUnavailable". The flag
   * is true only for HttpApiError.ServiceUnavailable, which lets the observer tell an unavailable
   * service apart from a generic failure.
   */
  public val  ondemandOrderPriceError= MutableLiveData<HashMap<String,Any>>()
  public val  pickupDeliveryPrice= MutableLiveData<OrderPriceWrapper>()
  public val  pickupDeliveryPriceError= MutableLiveData<HashMap<String,Any>>()
  /**
   * Set only by calculateOndemandOrderPrice. An invalid promo code during pricing therefore
   * reaches its own observer instead of ondemandOrderPriceError.
   */
  public val  invalidPromoCode= MutableLiveData<String>()
  /**
   * Filled from order creation. Errors from explicit promo verification go to
   * ondemandPromoCodeError instead.
   */
  public val  ondemandOrderPromoCodeError= MutableLiveData<String>()
  /**
   * Both create methods share this field, so one observer covers the CustomerLowWalletBalance case
   * for either order kind.
   */
  public val  lowWalletBalanceError= MutableLiveData<String>()
  public val  ondemandOrderCreated= MutableLiveData<OrderResultModel>()
  public val  ondemandOrderError= MutableLiveData<String>()
  public val  pickupDeliveryOrderCreated= MutableLiveData<OrderResultModel>()
  public val  pickupDeliveryOrderError= MutableLiveData<String>()
  public val  ondemandPromoCodeVerified= MutableLiveData<PromoCodeVerifyModel>()
  public val  ondemandPromoCodeError= MutableLiveData<String>()
  public val  pickupDeliveryPromoCodeVerified= MutableLiveData<PromoCodeVerifyModel>()
  public val  pickupDeliveryPromoCodeError= MutableLiveData<String>()
  /**
   * Both create methods also share this field, for HttpApiError.ScheduleMinimumBalance.
   */
  public val  scheduleMinimumBalanceError= MutableLiveData<String>()
  public val  codAmountValidated= MutableLiveData<Boolean>()
  public val  codAmountError= MutableLiveData<String>()



  /**
   * Passes every argument through to the use case unchanged. A success posts the priced wrapper to
   * ondemandOrderPrice.
   */
  fun calculateOndemandOrderPrice(vehicleTypeId: String, vehicleTypeModel: VehicleTypeModel?, orderDetails: ArrayList<NewOrderAddressModel>?, service: ServiceModel?, promoCode: String, isScheduled: Boolean) {
   viewModelScope.launch {
    when(val result = calculateOndemandOrderPriceUsecase.invoke(vehicleTypeId,vehicleTypeModel, orderDetails, service,promoCode,isScheduled)){
      is UsecaseResult.Success -> {
        // Assigning .value needs the main thread. viewModelScope's default dispatcher is Main, so
        // this assignment runs there.
        ondemandOrderPrice.value =result.data
      }
      is UsecaseResult.Error -> {
        // The is-checks run top to bottom, and the first matching type wins. Any errorType not
        // listed reaches the empty else, so no LiveData changes and observers get no signal for
        // that failure.
        when (result.error.errorType) {
          is HttpApiError.ServiceUnavailable -> {

            // For example, a ServiceUnavailable error with the message "busy" posts {"message":
            // "busy", "isServiceUnavailable": true}.
            ondemandOrderPriceError.value = hashMapOf("message" to result.error.message,
                    "isServiceUnavailable" to true)
          }
          is HttpApiError.InvalidPromoCode ->{
            invalidPromoCode.value=result.error.message
          }
          is Failure.NetworkConnection -> {
            ondemandOrderPriceError.value = hashMapOf("message" to result.error.message,
                    "isServiceUnavailable" to false)
          }

          is Failure.ServerError -> {
            ondemandOrderPriceError.value = hashMapOf("message" to result.error.message,
                    "isServiceUnavailable" to false)
          }
          is HttpApiError.NoPredicted ->{
            ondemandOrderPriceError.value = hashMapOf("message" to result.error.message,
                    "isServiceUnavailable" to false)
          }
          else -> {

          }
        }
      }
    }
   }
  }

  /**
   * Works like the on-demand pricing but without vehicle type, promo code or schedule flag. There
   * is no InvalidPromoCode branch, so that error type ends in the silent else.
   */
  fun calculatePickupDeliveryOrderPrice(orderDetails: ArrayList<NewOrderAddressModel>?, service: ServiceModel?) {
   viewModelScope.launch{
    when (val result = calculatePickupDeliveryOrderPriceUsecase.invoke(orderDetails,service)) {
      is UsecaseResult.Success ->
        pickupDeliveryPrice.value=result.data
      is UsecaseResult.Error -> {
        when (result.error.errorType) {
          is HttpApiError.ServiceUnavailable -> {

            pickupDeliveryPriceError.value = hashMapOf("message" to result.error.message,
                    "isServiceUnavailable" to true)
          }
          is Failure.NetworkConnection -> {
            pickupDeliveryPriceError.value = hashMapOf("message" to result.error.message,
                    "isServiceUnavailable" to false)
          }

          is Failure.ServerError -> {
            pickupDeliveryPriceError.value = hashMapOf("message" to result.error.message,
                    "isServiceUnavailable" to false)
          }
          is HttpApiError.NoPredicted -> {
            pickupDeliveryPriceError.value = hashMapOf("message" to result.error.message,
                    "isServiceUnavailable" to false)
          }
          else -> {

          }
        }
      }
    }
   }
  }

  /**
   * Sends the full order payload to the use case. On success it refreshes account info and posts
   * the created order. Errors are split so that promo, wallet-balance and schedule-balance
   * problems each reach a dedicated field.
   */
  fun createOndemandOrder( vehicleTypeId: String, vehicleTypeModel: VehicleTypeModel?,orderDetails: ArrayList<NewOrderAddressModel>?, service: ServiceModel?, paymentMethod: String, paymentCardInfo: PaymentCardInfoModel?
                           , paymentProvider:String, promoCode:String,isScheduled: Boolean,codAmount:String,refID:String,uid: String) {
   viewModelScope.launch {
    when(val result = createOndemandOrderUsecase.invoke(vehicleTypeId,vehicleTypeModel, orderDetails,service, paymentMethod,paymentCardInfo,paymentProvider,promoCode,isScheduled,codAmount,refID,uid)){
      is UsecaseResult.Success -> {
        // The account refresh runs as a separate child coroutine, and its result is discarded.
        // Because launch doesn't wait, ondemandOrderCreated is posted without waiting for the
        // refresh to complete.
        viewModelScope.launch {
          accountInfousecase.invoke()
        }
        ondemandOrderCreated.value =result.data
      }
      is UsecaseResult.Error -> {
        // ServiceUnavailable, NoPredicted, CodAmountInvalid, network and server errors all
        // collapse into ondemandOrderError. Only the message string survives, so the observer
        // can't tell these causes apart.
        when (result.error.errorType) {
          is HttpApiError.ServiceUnavailable -> {
            ondemandOrderError.value = result.error.message
          }
          is HttpApiError.InvalidPromoCode -> {
            ondemandOrderPromoCodeError.value = result.error.message
          }
          is HttpApiError.NoPredicted ->{
            ondemandOrderError.value=result.error.message
          }
          is ValidationError.CodAmountInvalid -> {
            ondemandOrderError.value = result.error.message
          }
          is Failure.NetworkConnection -> {
            ondemandOrderError.value = result.error.message
          }
          is Failure.ServerError -> {
            ondemandOrderError.value = result.error.message
          }
          is HttpApiError.CustomerLowWalletBalance -> {
            lowWalletBalanceError.value = result.error.message
          }
          is HttpApiError.ScheduleMinimumBalance -> {
            scheduleMinimumBalanceError.value =result.error.message
          }
          else -> {

          }
        }
      }
    }
   }
  }

  /**
   * The pickup-delivery counterpart of createOndemandOrder. It takes a note and has no vehicle
   * type or promo code. It triggers the same account refresh on success and uses the shared wallet
   * and schedule-balance error fields.
   */
  fun createPickupDeliveryOrder(orderDetails: ArrayList<NewOrderAddressModel>?, service: ServiceModel?, paymentMethod: String,paymentCardInfo: PaymentCardInfoModel?,
                                paymentProvider:String, codAmount: String,refID: String,note: String,isScheduled: Boolean,uid: String) {
   viewModelScope.launch{
    when (val result = createPickupDeliveryOrderUsecase.invoke(orderDetails,service, paymentMethod,paymentCardInfo, paymentProvider,codAmount,refID,note,isScheduled,uid)) {
      is UsecaseResult.Success -> {
        viewModelScope.launch {
          accountInfousecase.invoke()
        }
        pickupDeliveryOrderCreated.value=result.data
      }
      is UsecaseResult.Error -> {
        // There is no InvalidPromoCode branch here. That error type, like any other unlisted type,
        // leaves every field unchanged.
        when (result.error.errorType) {
          is HttpApiError.ServiceUnavailable -> {
            pickupDeliveryOrderError.value = result.error.message
          }
          is HttpApiError.NoPredicted ->{
            pickupDeliveryOrderError.value = result.error.message
          }
          is ValidationError.CodAmountInvalid -> {
            pickupDeliveryOrderError.value = result.error.message
          }
          is Failure.NetworkConnection -> {
            pickupDeliveryOrderError.value = result.error.message
          }
          is Failure.ServerError -> {
            pickupDeliveryOrderError.value = result.error.message
          }
          is HttpApiError.CustomerLowWalletBalance ->{
            lowWalletBalanceError.value = result.error.message
          }
          is HttpApiError.ScheduleMinimumBalance -> {
            scheduleMinimumBalanceError.value =result.error.message
          }
          else -> {

          }
        }
      }
    }
   }
  }

  /**
   * Reads the balance straight from the use case's repository on the caller's thread, without a
   * coroutine. The value is whatever the repository currently holds.
   */
  fun getBalance():Double{
   return balanceUsecase.repository.getBalance()
  }
  /**
   * Also reads the repository synchronously, like getBalance. Comparing the two values is left to
   * the caller.
   */
  fun getCustomerMinimumBalance():Double{
    return getCustomerMinimumBalanceUsecase.repository.getCustomerMinimumBalance()
  }


  /**
   * Looks up the vehicle types for the city and pickup coordinates. The result list replaces
   * vehicleTypes.value wholesale.
   */
  public fun getVehicleTypes(cityId: String?,pickUpCoordinates:Array<Double>) {
   viewModelScope.launch{
    when (val result= vehicleType.invoke(cityId,pickUpCoordinates)) {

      is UsecaseResult.Success -> {
        vehicleTypes.value = result.data
      }
      is UsecaseResult.Error -> {
        // Only three failure kinds produce a message. A ServiceUnavailable error, for example,
        // posts nothing here.
        when(result.error.errorType){
          is Failure.NetworkConnection -> {
            vehicleTypesError.value = result.error.message
          }

          is Failure.ServerError -> {
            vehicleTypesError.value = result.error.message
          }
          is HttpApiError.NoPredicted -> {
            vehicleTypesError.value = result.error.message
          }
          else -> {

          }
        }
      }
    }
   }
  }

  /**
   * Unlike calculateOndemandOrderPrice, this method accepts a nullable promoCode and passes it to
   * the use case as is.
   */
  fun verifyOndemandOrderPromoCode(vehicleTypeId: String, vehicleTypeModel: VehicleTypeModel?, orderDetails: ArrayList<NewOrderAddressModel>?, service: ServiceModel?, promoCode: String?, isScheduled: Boolean) {
   viewModelScope.launch{
    when(val result= verifyOndemandOrderPromoCodeUsecase.invoke(vehicleTypeId,vehicleTypeModel,orderDetails,service,promoCode,isScheduled)){
      is UsecaseResult.Success -> {
        ondemandPromoCodeVerified.value =result.data
      }
      is UsecaseResult.Error -> {
        // All five handled error types land in ondemandPromoCodeError. An invalid code and a
        // network failure therefore look the same to the observer apart from the message text.
        when (result.error.errorType) {
          is HttpApiError.ServiceUnavailable -> {
            ondemandPromoCodeError.value = result.error.message
          }
          is HttpApiError.InvalidPromoCode -> {
            ondemandPromoCodeError.value = result.error.message
          }
          is Failure.NetworkConnection -> {
            ondemandPromoCodeError.value = result.error.message
          }

          is Failure.ServerError -> {
            ondemandPromoCodeError.value = result.error.message
          }
          is HttpApiError.NoPredicted ->{
            ondemandPromoCodeError.value= result.error.message
          }
          else -> {

          }
        }
      }
    }
   }
  }



}
