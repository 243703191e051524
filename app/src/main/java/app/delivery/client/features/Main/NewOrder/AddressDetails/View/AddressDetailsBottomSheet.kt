/*
 * Shows a bottom sheet where the user adds details to a picked address (block, floor, room, full
 * name, phone, email, note and a free description) and hands the result back through an
 * IGetSelectAddressInfo callback. The caller passes the starting AddressDetailsModel, the service
 * settings and an order type to the four-argument constructor. onViewCreated picks which fields to
 * show from the address type and order type, fills them from the model, and wires listeners. Each
 * edit re-runs checkSaveButton, which enables or disables the save control. Tapping that control
 * calls checkInformation, which builds a new model from the fields, passes it to the callback and
 * dismisses the sheet.
 */
package app.delivery.client.features.Main.NewOrder.AddressDetails.View

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.delivery.client.R
import app.delivery.client.Interfaces.IGetSelectAddressInfo
import app.delivery.client.Interfaces.IMyTextWatcher
import app.delivery.client.Model.AddressDetailsModel
import app.delivery.client.Model.SearchAddressModel
import app.delivery.client.Model.ServiceSettingModel
import app.delivery.client.core.Utils.AndroidUtilities
import app.delivery.client.core.Utils.MyTextWatcher
import app.delivery.client.core.Utils.isPhoneValidationEnabled
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.observe
import app.delivery.client.core.extension.show
import app.delivery.client.core.parents.BaseBottomSheetDialog
import app.delivery.client.databinding.BottomsheetAddressDetailsBinding
import app.delivery.client.features.Main.NewOrder.AddressDetails.ViewModel.SelectAddressViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Kept alive across configuration changes only in a degenerate form: the framework rebuilds it
 * through the empty constructor, so onViewCreated closes any recreated instance.
 */
class AddressDetailsBottomSheet : BaseBottomSheetDialog {
    /**
     * Supplies the enabled and required flags for every optional field; type 10 reads the origin
     * flags and type 11 the destination flags.
     */
    var serviceSettings = ServiceSettingModel()
    private var _binding: BottomsheetAddressDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated and cleared in onDestroyView, so each view lifetime observes a
     * fresh reference.
     */
    private var viewModel: SelectAddressViewModel? = null
    /**
     * Set only by handleGetPlaceNameSuccess; when present, checkInformation prefers its address
     * over the one the sheet was opened with.
     */
    private var searchAddress: SearchAddressModel? = null

    /**
     * Matched against the literals "PickupDelivery" and "Ondemand"; any other value, including the
     * default empty string, matches neither branch in onViewCreated or checkSaveButton's
     * PickupDelivery case.
     */
    var orderType = ""

    /**
     * Written by the country code picker's validity listener and read by checkSaveButton; it stays
     * false until the picker reports a valid number.
     */
    var phoneValid = false


    /**
     * Registered as a field initializer so the registration happens before the fragment is
     * created, which the Activity Result API requires; getContact launches it with a phone-contact
     * pick intent.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                try {
                    val returnUri: Uri = result.data?.data!!

                    // Queries the picked contact's phone row through the activity; the cursor is
                    // moved to its first row before reading, and an empty result makes the column
                    // read throw into the generic catch below.
                    val c: Cursor = requireActivity().managedQuery(returnUri, null, null, null, null)
                    c.moveToFirst()

                    // The raw stored number is first written minus its first character; when
                    // parsing succeeds, that text is replaced two lines later by the national
                    // number, but on a parse failure it stays in the field.
                    val number = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    binding.phonenumberEditText.setText(number.substring(1))
                    // With an empty default region, libphonenumber only accepts numbers in
                    // international form starting with "+"; other forms throw NumberParseException
                    // and land in the first catch.
                    val phoneNumber = PhoneNumberUtil.getInstance().parse(number, "")


                    // Splits the parsed number: for example, "+" followed by country code 49 and
                    // then digits sets the picker to 49 and puts only the remaining digits, as
                    // nationalNumber, into the edit text.
                    binding.countryCodeCodePicker.setCountryForPhoneCode(phoneNumber.countryCode)
                    binding.phonenumberEditText.setText(phoneNumber.nationalNumber.toString())

                } catch (e: NumberParseException) {
                    // The invalid-number toast is shown only while the fragment still has a view;
                    // the generic toast below has no such check.
                    if (view != null) {
                        AndroidUtilities.showToast(requireContext(), AndroidUtilities.getLocalizedString(requireContext(), R.string.INVALID_PHONE_NUMBER))
                    }
                } catch (e: Exception) {
                    // Catches everything else from this block, including the non-null assertion on
                    // a result with no data URI and a missing NUMBER column.
                    AndroidUtilities.showToast(requireContext(), AndroidUtilities.getLocalizedString(requireContext(), R.string.UNKNOWN_ERROR))
                }
            }
        }


    /**
     * Null when the sheet was built with the empty constructor or given a null model; most of
     * onViewCreated and checkSaveButton then do nothing.
     */
    private var addressDetails: AddressDetailsModel? = null
    /**
     * Must be set before checkInformation runs; the empty constructor leaves it unset, and reading
     * it then throws UninitializedPropertyAccessException.
     */
    lateinit var addressInfoCallback: IGetSelectAddressInfo

    /**
     * Stores the inputs that onViewCreated later reads; nothing here touches views, since none
     * exist yet.
     */
    constructor(
        addressDetails: AddressDetailsModel?,
        serviceSettingModel: ServiceSettingModel,
        iGetSelectAddressInfo: IGetSelectAddressInfo,
        orderType: String
    ) {
        this.addressDetails = addressDetails
        this.serviceSettings = serviceSettingModel
        this.addressInfoCallback = iGetSelectAddressInfo
        this.orderType = orderType
    }

    /**
     * Used when the framework re-instantiates the fragment; it leaves addressDetails null and the
     * callback unset.
     */
    constructor()

    /**
     * Injection runs before onViewCreated reads viewModelFactory, and setStyle must come before
     * the dialog is built, which happens after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().selectAddressComponent().inject(this)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

    }

    /**
     * The binding is kept in _binding so onDestroyView can drop it; the non-null getter throws if
     * used outside the view lifetime.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomsheetAddressDetailsBinding.inflate(inflater, container)

        return binding.root
    }

    /**
     * Dropping the binding here means every later binding access throws, so callbacks that touch
     * views must be scoped to viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Clearing the fetched place keeps a later view lifetime from submitting a place found by
        // an earlier one.
        searchAddress?.let { searchAddress = null }
        viewModel?.let { viewModel = null }
    }

    /**
     * Sets up the view in a fixed order: observers, the self-dismiss on recreation, field
     * visibility, initial data with a first save-button check, then listeners and the expanded
     * sheet state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //region observers

        viewModel = ViewModelProvider(this, viewModelFactory)[SelectAddressViewModel::class.java]

        // Observing with viewLifecycleOwner stops placeNameResult deliveries once the view is
        // destroyed, so handleGetPlaceNameSuccess never reaches a null binding.
        viewModel?.let {
            it.observe(viewLifecycleOwner, it.placeNameResult, ::handleGetPlaceNameSuccess)
        }


        // A non-null saved state means the framework rebuilt this sheet through the empty
        // constructor, without address details or a callback, so it closes itself without waiting
        // for state saving.
        if (savedInstanceState != null)
            dismissAllowingStateLoss()

        //endregion

        binding.countryCodeCodePicker.registerCarrierNumberEditText(binding.phonenumberEditText)

        //region setting view
        var textViewGravity = Gravity.CENTER_VERTICAL
        // Aligns the address text to the reading start: CENTER_VERTICAL combined with RIGHT in
        // right-to-left layouts and LEFT otherwise.
        textViewGravity = if (AndroidUtilities.isRtl) {
            textViewGravity or Gravity.RIGHT
        } else {
            textViewGravity or Gravity.LEFT
        }
        binding.textView2.gravity = textViewGravity


        // Everything in this block, including the initial checkSaveButton call, is skipped when no
        // address details were passed, leaving the layout's own defaults.
        if (addressDetails != null) {
            binding.textView2.text = addressDetails?.address

            // A null type becomes 2, which matches neither branch, so only the address text and
            // the field data below are applied.
            when (addressDetails?.type ?: 2) {

                // Type 10 reads only the origin flags from serviceSettings; type 11 below repeats
                // the same layout logic with the destination flags.
                10 -> {


                    binding.imageView.setImageResource(R.drawable.ic_delivery_address)
                    binding.boldTextView2.text = AndroidUtilities.getLocalizedString(requireContext(), R.string.SET_COMPLETE_ADDRESS)
                    binding.boldTextView3.text = AndroidUtilities.getLocalizedString(requireContext(), R.string.COMPLETE_ADDRESS_TITLE)

                    // PickupDelivery shows only the free-text description and hides block, floor,
                    // room and note; it does not change the visibility of the name, phone or email
                    // fields.
                    when (orderType) {
                        "PickupDelivery" -> {

                            binding.addressDetailsTextView.visibility = View.VISIBLE
                            binding.addressDetailsEditText.visibility = View.VISIBLE


                            // Block, floor and room are always shown or hidden together, with one
                            // setting controlling all three.
                            binding.blockTextView.visibility = View.GONE
                            binding.blockEditText.visibility = View.GONE

                            binding.floorTextView.visibility = View.GONE
                            binding.floorEditText.visibility = View.GONE

                            binding.roomTextView.visibility = View.GONE
                            binding.roomEditText.visibility = View.GONE

                            binding.noteTextView.visibility = View.GONE
                            binding.noteEditText.visibility = View.GONE


                        }


                        "Ondemand" -> {

                            // Ondemand hides the free-text description and lets settings decide
                            // the structured fields; the note field's visibility is not changed in
                            // this branch.
                            binding.addressDetailsTextView.visibility = View.GONE
                            binding.addressDetailsEditText.visibility = View.GONE


                            // Each field's label and input follow one enabled flag, so the user
                            // never sees a label without its input.
                            if (serviceSettings.isOriginBlockFloorRoomEnabled()) {
                                binding.blockTextView.visibility = View.VISIBLE
                                binding.blockEditText.visibility = View.VISIBLE

                                binding.floorTextView.visibility = View.VISIBLE
                                binding.floorEditText.visibility = View.VISIBLE

                                binding.roomTextView.visibility = View.VISIBLE
                                binding.roomEditText.visibility = View.VISIBLE

                            } else {
                                binding.blockTextView.visibility = View.GONE
                                binding.blockEditText.visibility = View.GONE

                                binding.floorTextView.visibility = View.GONE
                                binding.floorEditText.visibility = View.GONE

                                binding.roomTextView.visibility = View.GONE
                                binding.roomEditText.visibility = View.GONE
                            }


                            // The required marker is first shown along with its field, then
                            // corrected by the required-field region below, which must run after
                            // these blocks because the last write wins.
                            if (serviceSettings.isOriginFullNameEnabled()) {
                                binding.fullNameTextView.visibility = View.VISIBLE
                                binding.fullNameEditText.visibility = View.VISIBLE
                                binding.fullNameRequiredTextView.visibility = View.VISIBLE
                            } else {
                                binding.fullNameTextView.visibility = View.GONE
                                binding.fullNameEditText.visibility = View.GONE
                                binding.fullNameRequiredTextView.visibility = View.GONE
                            }

                            // Turning phone off also hides the country picker and the
                            // contact-picker row, so no number can be entered or imported.
                            if (serviceSettings.isOriginPhoneEnabled()) {
                                binding.phonenumberTextView.visibility = View.VISIBLE
                                binding.phoneRequiredTextView.visibility = View.VISIBLE
                                binding.phonenumberEditText.visibility = View.VISIBLE
                                binding.countryCodeCodePicker.visibility = View.VISIBLE
                                binding.parentSelectContact.visibility = View.VISIBLE
                            } else {
                                binding.phonenumberTextView.visibility = View.GONE
                                binding.phoneRequiredTextView.visibility = View.GONE
                                binding.phonenumberEditText.visibility = View.GONE
                                binding.countryCodeCodePicker.visibility = View.GONE
                                binding.parentSelectContact.visibility = View.GONE

                            }

                            if (serviceSettings.isOriginEmailEnabled()) {
                                binding.emailTextView.visibility = View.VISIBLE
                                binding.emailRequiredTextView.visibility = View.VISIBLE
                                binding.emailEditText.visibility = View.VISIBLE
                            } else {
                                binding.emailTextView.visibility = View.GONE
                                binding.emailRequiredTextView.visibility = View.GONE
                                binding.emailEditText.visibility = View.GONE
                            }


                            //region show or hide required field
                            if (serviceSettings.isOriginFullNameEnabled() && serviceSettings.isOriginFullNameRequired()) {
                                // A marker shows only when its field is both enabled and required;
                                // for example, an enabled but optional email ends with the marker
                                // hidden even though the block above made it visible.
                                binding.fullNameRequiredTextView.visibility = View.VISIBLE
                            } else {
                                binding.fullNameRequiredTextView.visibility = View.GONE
                            }

                            if (serviceSettings.isOriginPhoneEnabled() && serviceSettings.isOriginPhoneRequired()) {
                                binding.phoneRequiredTextView.visibility = View.VISIBLE
                            } else {
                                binding.phoneRequiredTextView.visibility = View.GONE
                            }

                            if (serviceSettings.isOriginEmailEnabled() && serviceSettings.isOriginEmailRequired()) {
                                binding.emailRequiredTextView.visibility = View.VISIBLE
                            } else {
                                binding.emailRequiredTextView.visibility = View.GONE
                            }
                            //endregion


                        }
                    }


                }

                // Type 11 sets the icon and titles before laying out fields; boldTextView2 is also
                // the save control, so its label changes with the order type.
                11 -> {
                    if (orderType == "Ondemand") {
                        binding.boldTextView3.text = AndroidUtilities.getLocalizedString(requireContext(), R.string.SAVE_ADDRESS)
                        binding.boldTextView2.text = AndroidUtilities.getLocalizedString(requireContext(), R.string.SELECT_ADDRESS)
                    } else if (orderType == "PickupDelivery") {
                        binding.boldTextView3.text = AndroidUtilities.getLocalizedString(requireContext(), R.string.RECIEVER_ADDRESS)
                        binding.boldTextView2.text = AndroidUtilities.getLocalizedString(requireContext(), R.string.CONFIRM_LOCATION)
                    } else {
                        binding.boldTextView2.text = ""
                        binding.boldTextView3.text = ""
                    }
                    binding.imageView.setImageResource(R.drawable.ic_order_address)
                    // Mirrors the type 10 layout but reads the destination settings.
                    when (orderType) {
                        "PickupDelivery" -> {
                            binding.addressDetailsTextView.visibility = View.VISIBLE
                            binding.addressDetailsEditText.visibility = View.VISIBLE


                            binding.blockTextView.visibility = View.GONE
                            binding.blockEditText.visibility = View.GONE

                            binding.floorTextView.visibility = View.GONE
                            binding.floorEditText.visibility = View.GONE

                            binding.roomTextView.visibility = View.GONE
                            binding.roomEditText.visibility = View.GONE

                            binding.noteTextView.visibility = View.GONE
                            binding.noteEditText.visibility = View.GONE

                        }


                        "Ondemand" -> {
                            binding.addressDetailsTextView.visibility = View.GONE
                            binding.addressDetailsEditText.visibility = View.GONE


                            // Destination block, floor and room share one flag, as on the origin
                            // side.
                            if (serviceSettings.isDestinationBlockFloorRoomEnabled()) {
                                binding.blockTextView.visibility = View.VISIBLE
                                binding.blockEditText.visibility = View.VISIBLE

                                binding.floorTextView.visibility = View.VISIBLE
                                binding.floorEditText.visibility = View.VISIBLE

                                binding.roomTextView.visibility = View.VISIBLE
                                binding.roomEditText.visibility = View.VISIBLE

                            } else {
                                binding.blockTextView.visibility = View.GONE
                                binding.blockEditText.visibility = View.GONE

                                binding.floorTextView.visibility = View.GONE
                                binding.floorEditText.visibility = View.GONE

                                binding.roomTextView.visibility = View.GONE
                                binding.roomEditText.visibility = View.GONE
                            }


                            if (serviceSettings.isDestinationFullNameEnabled()) {
                                binding.fullNameTextView.visibility = View.VISIBLE
                                binding.fullNameEditText.visibility = View.VISIBLE
                                binding.fullNameRequiredTextView.visibility = View.VISIBLE
                            } else {
                                binding.fullNameTextView.visibility = View.GONE
                                binding.fullNameEditText.visibility = View.GONE
                                binding.fullNameRequiredTextView.visibility = View.GONE
                            }

                            if (serviceSettings.isDestinationPhoneEnabled()) {
                                binding.phonenumberTextView.visibility = View.VISIBLE
                                binding.phoneRequiredTextView.visibility = View.VISIBLE
                                binding.phonenumberEditText.visibility = View.VISIBLE
                                binding.countryCodeCodePicker.visibility = View.VISIBLE
                                binding.parentSelectContact.visibility = View.VISIBLE
                            } else {
                                binding.phonenumberTextView.visibility = View.GONE
                                binding.phoneRequiredTextView.visibility = View.GONE
                                binding.phonenumberEditText.visibility = View.GONE
                                binding.countryCodeCodePicker.visibility = View.GONE
                                binding.parentSelectContact.visibility = View.GONE
                            }

                            if (serviceSettings.isDestinationEmailEnabled()) {
                                binding.emailTextView.visibility = View.VISIBLE
                                binding.emailRequiredTextView.visibility = View.VISIBLE
                                binding.emailEditText.visibility = View.VISIBLE
                            } else {
                                binding.emailTextView.visibility = View.GONE
                                binding.emailRequiredTextView.visibility = View.GONE
                                binding.emailEditText.visibility = View.GONE
                            }




                            //region show or hide required field
                            if (serviceSettings.isDestinationFullNameEnabled() && serviceSettings.isDestinationFullNameRequired()) {
                                // Same last-write-wins correction as for type 10, here based on
                                // the destination required flags.
                                binding.fullNameRequiredTextView.visibility = View.VISIBLE
                            } else {
                                binding.fullNameRequiredTextView.visibility = View.GONE
                            }

                            if (serviceSettings.isDestinationPhoneEnabled() && serviceSettings.isDestinationPhoneRequired()) {
                                binding.phoneRequiredTextView.visibility = View.VISIBLE
                            } else {
                                binding.phoneRequiredTextView.visibility = View.GONE
                            }

                            if (serviceSettings.isDestinationEmailEnabled() && serviceSettings.isDestinationEmailRequired()) {
                                binding.emailRequiredTextView.visibility = View.VISIBLE
                            } else {
                                binding.emailRequiredTextView.visibility = View.GONE
                            }
                            //endregion

                        }
                    }


                }


            }

            //region setData

            binding.fullNameEditText.setText(addressDetails?.fullName)
            // setText with a null value shows an empty field, so missing model values simply leave
            // inputs blank.
            binding.blockEditText.setText(addressDetails?.block)
            binding.floorEditText.setText(addressDetails?.floor)
            binding.roomEditText.setText(addressDetails?.room)
            binding.emailEditText.setText(addressDetails?.email)
            binding.noteEditText.setText(addressDetails?.note)
            binding.addressDetailsEditText.setText(addressDetails?.addressDescription)

            // Requires phoneNumber to be non-null, since the assertion throws otherwise; an empty
            // string leaves the picker untouched, and any other value is handed to the picker as a
            // full number.
            addressDetails?.phoneNumber!!.let {
                if (it.isNotEmpty()) {
                    // A number starting with "00" is trimmed of surrounding spaces before being
                    // given to the picker, while other numbers are passed unchanged.
                    if (it.startsWith("00")) {
                        binding.countryCodeCodePicker.fullNumber = it.trim()
                    } else {
                        binding.countryCodeCodePicker.fullNumber = it
                    }
                }
            }


            //endregion

            checkSaveButton()
        }
        //endregion



        //region View.OnFocusChangeListener  & listeners

        binding.emailEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // This runs only on focus loss. An invalid email overrides whatever
                    // checkSaveButton decided and blocks saving until a later text change re-runs
                    // the check.
                    val email = binding.emailEditText.text.toString().trim()
                    if (email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        checkSaveButton()
                    } else {
                        binding.disableSaveButton.show()
                        binding.boldTextView2.isEnabled = false
                    }
                }
            }


        // Losing focus on the note decides the save state on its own, without consulting
        // checkSaveButton: a blank note disables saving and any text enables it, even if required
        // fields are empty.
        binding.noteEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (binding.noteEditText.text.toString().trim().isBlank()) {
                        binding.disableSaveButton.show()
                        binding.boldTextView2.isEnabled = false
                    }
                    else {
                        binding.disableSaveButton.hide()
                        binding.boldTextView2.isEnabled = true
                    }
                }
            }


        //endregion


        binding.emailEditText.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher {
            // The first email watcher only clears the error label on every change; the second
            // email watcher further down re-runs the save check, and both fire for each edit.
            override fun beforeTextChanged() {

            }

            override fun afterTextChanged(editable: Editable) {
                binding.emailErrorTextView.hide()
            }

        }))


        // The picker reports validity as the number changes; the value is only stored here and
        // takes effect the next time checkSaveButton runs.
        binding.countryCodeCodePicker.setPhoneNumberValidityChangeListener { isValid ->
            phoneValid = isValid

        }

        // The save control is blocked only through isEnabled and the overlay toggled by
        // checkSaveButton and the focus listeners; the click always builds and submits the model
        // when enabled.
        binding.boldTextView2.setOnClickListener {
            checkInformation()
        }


        // Opens the system contact picker, whose result fills the country code and number through
        // activityResultLauncher.
        binding.parentSelectContact.setOnClickListener {
            getContact()
        }


        //region OnCountryChangeListener
        binding.countryCodeCodePicker.setOnCountryChangeListener {
            // Changing the country clears any error shown on the number field, since that error
            // referred to the old country.
            binding.phonenumberEditText.error = null
        }

        //endregion

        //region editext addTextChangedListener

       binding.fullNameEditText.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher {
            override fun beforeTextChanged() {

            }

            // Each text change in name, phone or email re-evaluates the save state, so it tracks
            // the fields as the user types.
            override fun afterTextChanged(editable: Editable) {
                checkSaveButton()
            }

        }))


      binding.phonenumberEditText.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher {
            override fun beforeTextChanged() {

            }

            override fun afterTextChanged(editable: Editable) {
                checkSaveButton()
            }

        }))

        // Second watcher on the email field; together with the focus listener it means a bad email
        // blocks saving only until the next keystroke re-runs checkSaveButton.
        binding.emailEditText.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher {
            override fun beforeTextChanged() {

            }

            override fun afterTextChanged(editable: Editable) {
                checkSaveButton()
            }

        }))





        //endregion


        //region dialog full screen
        binding.countryCodeCodePicker.post {
            // Expands the sheet now and again after the picker's next layout pass, so it ends
            // expanded even if layout would otherwise reset it to a collapsed height.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        //endregion
    }

    /**
     * Stores the looked-up place for checkInformation and shows its address in place of the one
     * the sheet was opened with.
     */
    private fun handleGetPlaceNameSuccess(searchAddressModel: SearchAddressModel) {
        searchAddress = searchAddressModel
        binding.textView2.text = searchAddressModel.getAddress()
    }

    /**
     * Picks from phone entries rather than whole contacts, so the returned URI points at a row
     * that has a NUMBER column.
     */
    private fun getContact() {
        val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        activityResultLauncher.launch(contactPickerIntent)
    }

    /**
     * Keeps the overlay and the enabled state of boldTextView2 in step: the overlay is hidden when
     * saving is allowed and shown when it is not. Types other than 10 and 11, including a null
     * model, leave both unchanged.
     */
    private fun checkSaveButton() {

        if (addressDetails?.type == 10) {
            // For PickupDelivery, saving is always allowed whatever the fields hold.
            when (orderType) {
                "PickupDelivery" -> {
                    binding.disableSaveButton.hide()
                    binding.boldTextView2.isEnabled = true
                }

                else -> {
                    // requiredFilled is true unless a required name or email is blank after
                    // trimming; the phone is handled separately because its validity also matters.
                    val requiredFilled = !(serviceSettings.isOriginFullNameRequired() && binding.fullNameEditText.text.toString().trim().isEmpty()) &&
                        !(serviceSettings.isOriginEmailRequired() && binding.emailEditText.text.toString().trim().isEmpty())
                    //region check
                    if ((!serviceSettings.isOriginPhoneEnabled() || !isPhoneValidationEnabled || phoneValid) && requiredFilled &&
                        !(serviceSettings.isOriginPhoneRequired() && binding.phonenumberEditText.text.toString().trim().isEmpty())
                    ) {
                        binding.disableSaveButton.hide()
                        binding.boldTextView2.isEnabled = true
                        return
                    }
                    //endregion

                    // an optional phone number may stay empty even while validation is on
                    if (serviceSettings.isOriginPhoneEnabled() && isPhoneValidationEnabled && !serviceSettings.isOriginPhoneRequired()) {
                        // Example: phone enabled and optional, validation on, field empty, so
                        // phoneValid is false and the first check fails; this branch still allows
                        // saving when the other required fields are filled. A half-typed number
                        // stays blocked.
                        if (binding.phonenumberEditText.text.toString().trim().isEmpty() && requiredFilled) {
                            binding.disableSaveButton.hide()
                            binding.boldTextView2.isEnabled = true
                            return
                        }
                    }

                    // Reached when neither rule allows saving; the overlay goes up and the control
                    // is disabled.
                    binding.disableSaveButton.show()
                    binding.boldTextView2.isEnabled = false
                }
            }

        } else if (addressDetails?.type == 11) {
            // Same decision as for type 10, using the destination flags.
            when (orderType) {
                "PickupDelivery" -> {
                    binding.disableSaveButton.hide()
                    binding.boldTextView2.isEnabled = true
                }

                else -> {
                    // Destination counterpart of the required name and email check above.
                    val requiredFilled = !(serviceSettings.isDestinationFullNameRequired() && binding.fullNameEditText.text.toString().trim().isEmpty()) &&
                        !(serviceSettings.isDestinationEmailRequired() && binding.emailEditText.text.toString().trim().isEmpty())
                    //region check
                    if ((!serviceSettings.isDestinationPhoneEnabled() || !isPhoneValidationEnabled || phoneValid) && requiredFilled &&
                        !(serviceSettings.isDestinationPhoneRequired() && binding.phonenumberEditText.text.toString().trim().isEmpty())
                    ) {
                        binding.disableSaveButton.hide()
                        binding.boldTextView2.isEnabled = true
                        return
                    }
                    //endregion

                    // an optional phone number may stay empty even while validation is on
                    if (serviceSettings.isDestinationPhoneEnabled() && isPhoneValidationEnabled && !serviceSettings.isDestinationPhoneRequired()) {
                        // Lets an optional destination phone remain empty while validation is on,
                        // as on the origin side.
                        if (binding.phonenumberEditText.text.toString().trim().isEmpty() && requiredFilled) {
                            binding.disableSaveButton.hide()
                            binding.boldTextView2.isEnabled = true
                            return
                        }
                    }

                    // Blocks saving when any destination rule fails.
                    binding.disableSaveButton.show()
                    binding.boldTextView2.isEnabled = false
                }
            }

        }

    }


    /**
     * Builds a new model instead of editing the one passed in, then hands it to the callback and
     * closes the sheet.
     */
    private fun checkInformation() {

        val address = AddressDetailsModel()

        // Types 10 and 12 both come back as 10 and type 11 stays 11; any other type, including a
        // null model mapped to 2, keeps the model's default type.
        when (addressDetails?.type ?: 2) {
            10, 12 -> {
                address.type = 10
            }

            11 -> {
                address.type = 11
            }


        }

        // The place named by placeNameResult, else the address the sheet was opened with.
        address.address = searchAddress?.getAddress() ?: addressDetails?.address
        // All text fields are read and trimmed, including hidden ones, which keep whatever the
        // model or the user put in them.
        address.block = binding.blockEditText.text.toString().trim()
        address.floor = binding.floorEditText.text.toString().trim()
        address.room = binding.roomEditText.text.toString().trim()
        address.fullName = binding.fullNameEditText.text.toString().trim()
        // Takes the number from the picker, so it includes the selected country code rather than
        // just the text in the edit field.
        address.phoneNumber = binding.countryCodeCodePicker.fullNumber.trim()
        address.email = binding.emailEditText.text.toString().trim()
        address.note = binding.noteEditText.text.toString().trim()
        address.addressDescription = binding.addressDetailsEditText.text.toString().trim()

        // The callback is called before dismiss, while the binding and fields are still available.
        addressInfoCallback.getSelectAddressData(address)

        // Dismissing destroys the view, which clears the binding, searchAddress and viewModel in
        // onDestroyView.
        dismiss()
    }


}
