package app.delivery.client.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The pickup of an on-demand order; its schedule window is in epoch milliseconds, 0 when unset.
 */
public class OndemandOrderPickupAddressModel extends OndemandOrderAddressForPresentingParentModel {
    /**
     * A primitive long, so a missing key leaves 0, which means no window; check before formatting.
     */
    @SerializedName("scheduleStartTime")
    private long scheduleStartTime;

    @SerializedName("scheduleEndTime")
    private long scheduleEndTime;

    public long getScheduleStartTime() {
        return scheduleStartTime;
    }

    public long getScheduleEndTime() {
        return scheduleEndTime;
    }
}
