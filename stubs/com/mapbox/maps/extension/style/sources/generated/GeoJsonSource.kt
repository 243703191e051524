// Stand-in for the Mapbox style extension's GeoJSON source (not served): its two worker lambdas
// put the new data into the style.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.maps.GeoJSONSourceData
import com.mapbox.maps.MapboxStyleManager
import java.util.Date

class GeoJsonSource(val sourceId: String) {
    var updatedAt: Date? = null

    companion object {
        fun a(style: MapboxStyleManager, data: String, source: GeoJsonSource, at: Date) {
            style.sources[source.sourceId] = GeoJSONSourceData(data)
            source.updatedAt = at
        }

        fun b(style: MapboxStyleManager, source: GeoJsonSource, dataId: String, data: GeoJSONSourceData) {
            style.sources[source.sourceId] = data
        }
    }
}
