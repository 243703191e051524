// Stand-in for the Mapbox style extension's generated layer types (not served).
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

/**
 * Mapbox's CircleLayer takes layerId and sourceId; this stub takes only layerId.
 */
class CircleLayer(layerId: String) : Layer(layerId)
class FillExtrusionLayer(layerId: String) : Layer(layerId)
class FillLayer(layerId: String) : Layer(layerId)
class HillshadeLayer(layerId: String) : Layer(layerId)
class LineLayer(layerId: String) : Layer(layerId)
class LocationIndicatorLayer(layerId: String) : Layer(layerId)
class ModelLayer(layerId: String) : Layer(layerId)
class RasterLayer(layerId: String) : Layer(layerId)
class RasterParticleLayer(layerId: String) : Layer(layerId)
class SkyLayer(layerId: String) : Layer(layerId)
class SymbolLayer(layerId: String) : Layer(layerId)
