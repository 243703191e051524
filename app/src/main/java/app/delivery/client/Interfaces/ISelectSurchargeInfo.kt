package app.delivery.client.Interfaces

import app.delivery.client.Model.SurchargeModel

/**
 * Who shows what a receipt line's surcharge is for, when the line is tapped.
 */
interface ISelectSurchargeInfo {
    /**
     * May be called with null, for a line without a surcharge.
     */
    fun showSurchargeInfo(surcharge: SurchargeModel?)
}
