package app.delivery.client.Interfaces

/** The schedule screen's side of its rows: a row's time was tapped, or its schedule switched off. */
interface ISelectAddressToSchedule {
    /**
     * position indexes the rows; onScheduleRemoved names no row.
     */
    fun onScheduleClick(position: Int)
    fun onScheduleRemoved()
}
