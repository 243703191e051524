package app.delivery.client.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A dropoff of an on-demand order; its status is "Done" once delivered.
 */
public class OndemandOrderDropoffAddressModel extends OndemandOrderAddressForPresentingParentModel {
    @SerializedName("status")
    private String status = "";

    /**
     * Compared as text; a missing key leaves empty text.
     */
    public String getStatus() {
        return status;
    }
}
