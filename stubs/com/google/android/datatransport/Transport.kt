// Stand-in for Google's datatransport (transport-api/transport-runtime, not served; the members
// the code reads are private or R8-named there): the scheduler's parts, the stores as interfaces.
package com.google.android.datatransport

fun interface TransportScheduleCallback { fun onSchedule(error: Exception?) }
