// Stand-in for the Mapbox style extension's layer base (not served): a layer keeps its properties.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.extension.style.layers.properties.PropertyValue

abstract class Layer(val layerId: String) {
    val properties = HashMap<String, Any?>()

    fun setProperty(property: PropertyValue<*>) {
        properties[property.propertyName] = property.value
    }
}
