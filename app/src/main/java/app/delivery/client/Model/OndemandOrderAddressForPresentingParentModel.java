package app.delivery.client.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An address of an on-demand order as its details show it, the pickup or a dropoff; coordinates
 * are [lng, lat].
 */
public abstract class OndemandOrderAddressForPresentingParentModel {
    @SerializedName("address")
    private String address = "";

    /**
     * Defaults apply only to keys missing from the json; a key sent as null overwrites them with
     * null.
     */
    @SerializedName("coordinates")
    private Double[] coordinates = {0.0, 0.0};

    @SerializedName("fullName")
    private String fullName = "";

    @SerializedName("phone")
    private String phone = "";

    @SerializedName("buildingBlock")
    private String buildingBlock = "";

    @SerializedName("floor")
    private String floor = "";

    @SerializedName("room")
    private String room = "";

    @SerializedName("addressDetails")
    private String addressDetails = "";

    /** Its place among the order's addresses: the pickup 0, the dropoffs from 1. */
    public transient int index;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the model's own array, so changing it changes the model; the order is [lng, lat].
     */
    public Double[] getCoordinates() {
        return coordinates;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhone() {
        return phone;
    }

    /** The lines that tell where at the address: block, floor, room and details, those given. */
    public ArrayList<String> getDetails() {
        // An empty list when no detail is given; callers get a new list each time.
        ArrayList<String> details = new ArrayList<>();
        // Order is fixed: block, floor, room, then details; block "B" and room "12" give [B, 12].
        for (String line : new String[]{buildingBlock, floor, room, addressDetails}) {
            // The null check matters, since a key sent as null replaces the empty default.
            if (line != null && !line.isEmpty()) details.add(line);
        }
        return details;
    }
}
