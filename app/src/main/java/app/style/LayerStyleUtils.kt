/*
 * Gathers small static helpers that share no state and act only on their arguments: null-checked
 * property setters for Mapbox layers, Mapbox expression builders, StringBuilder concatenation
 * helpers, a linear rescale, a Compose remembered-value helper and Bouncy Castle ASN.1
 * constructors. Several helpers take one value only to null-check it under a caller-supplied
 * parameter name, while the value actually written comes from another argument. The file-level
 * Suppress lets this code use declarations internal to their libraries, such as
 * CompositionScopedCoroutineScopeCanceller and ContextScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.style

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.HillshadeLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer
import com.mapbox.maps.extension.style.layers.generated.ModelLayer
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.layers.generated.RasterParticleLayer
import com.mapbox.maps.extension.style.layers.generated.SkyLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.internal.ContextScope
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Sequence

/** Shared helpers for layer properties, expression builders, string building and ASN.1 objects. */
abstract class LayerStyleUtils {
    companion object {
        /**
         * expression is only null-checked, with parameterName as the name in the
         * NullPointerException message; the property actually set is value under propertyName.
         * Example: a call with a null expression and parameterName "height" throws before the
         * layer is touched, otherwise the layer gets PropertyValue(propertyName, value).
         */
        @JvmStatic
        fun setFillExtrusionProperty(
            expression: Expression,
            parameterName: String,
            propertyName: String,
            value: Expression,
            layer: FillExtrusionLayer
        ) {
            Intrinsics.checkNotNullParameter(expression, parameterName)
            layer.setProperty(PropertyValue(propertyName, value))
        }

        /**
         * Same steps as the fill-extrusion setter; only the layer type differs.
         */
        @JvmStatic
        fun setLineProperty(
            expression: Expression,
            parameterName: String,
            propertyName: String,
            value: Expression,
            layer: LineLayer
        ) {
            Intrinsics.checkNotNullParameter(expression, parameterName)
            layer.setProperty(PropertyValue(propertyName, value))
        }

        /**
         * Same steps as the fill-extrusion setter, applied to a symbol layer.
         */
        @JvmStatic
        fun setSymbolProperty(
            expression: Expression,
            parameterName: String,
            propertyName: String,
            value: Expression,
            layer: SymbolLayer
        ) {
            Intrinsics.checkNotNullParameter(expression, parameterName)
            layer.setProperty(PropertyValue(propertyName, value))
        }

        /**
         * The HashSet absorbs duplicates, so passing the same string twice leaves one entry; the
         * results of add are ignored.
         */
        @JvmStatic
        fun addStrings(set: HashSet<String>, first: String, second: String, third: String, fourth: String) {
            set.add(first)
            set.add(second)
            set.add(third)
            set.add(fourth)
        }

        /**
         * Subtracts offset, multiplies by scale, then adds base. Example: rescale(5f, 1f, 2f, 10f)
         * = (5 - 1) * 2 + 10 = 18. Float arithmetic, so very large products become infinity.
         */
        @JvmStatic
        fun rescale(value: Float, offset: Float, scale: Float, base: Float): Float = (value - offset) * scale + base

        /**
         * Stores the canceller as the composer's remembered value, so it is kept across
         * recompositions, and also returns it for immediate use.
         */
        @JvmStatic
        fun rememberScopeCanceller(scope: ContextScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
            val canceller = CompositionScopedCoroutineScopeCanceller(scope)
            composer.updateRememberedValue(canceller)
            return canceller
        }

        /**
         * The expressions array is only null-checked and is not added to the builder; the returned
         * builder is unbuilt and carries only the operator.
         */
        @JvmStatic
        fun newExpressionBuilder(
            expressions: Array<Expression>,
            parameterName: String,
            operator: String
        ): Expression.ExpressionBuilder {
            Intrinsics.checkNotNullParameter(expressions, parameterName)
            return Expression.ExpressionBuilder(operator)
        }

        /**
         * Null-checks block, creates a builder for operator, lets block add to it and builds once
         * block returns; if block throws, nothing is built.
         */
        @JvmStatic
        fun buildExpression(
            parameterName: String,
            operator: String,
            block: Function1<Expression.ExpressionBuilder, Unit>
        ): Expression {
            Intrinsics.checkNotNullParameter(block, parameterName)
            val builder = Expression.ExpressionBuilder(operator)
            block.invoke(builder)
            return builder.build()
        }

        /**
         * Prefix comes first: concat(42, "id=") gives "id=42".
         */
        @JvmStatic
        fun concat(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()

        /**
         * Mutates the given builder and returns all of its contents, not only the appended part:
         * with "n=" already in builder, appendLong(7, "ms", builder) returns "n=7ms".
         */
        @JvmStatic
        fun appendLong(value: Long, suffix: String, builder: StringBuilder): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /** Appends the layer id and the error message to [builder] and returns the layer id. */
        @JvmStatic
        fun appendCircleLayerError(
            layer: CircleLayer,
            builder: StringBuilder,
            infix: String,
            exception: RuntimeException,
            suffix: String
        ): String {
            // A null exception message is appended as the text "null" by StringBuilder.
            builder.append(layer.layerId)
            builder.append(infix)
            builder.append(exception.message)
            builder.append(suffix)
            return layer.layerId
        }

        /**
         * Same order as the circle variant. Example: id "roads", infix " failed: ", message "bad",
         * suffix "." leave "roads failed: bad." in builder and return "roads".
         */
        @JvmStatic
        fun appendFillExtrusionLayerError(
            layer: FillExtrusionLayer,
            builder: StringBuilder,
            infix: String,
            exception: RuntimeException,
            suffix: String
        ): String {
            builder.append(layer.layerId)
            builder.append(infix)
            builder.append(exception.message)
            builder.append(suffix)
            return layer.layerId
        }

        /**
         * The message is built in builder; the caller reads it from there, since only the layer id
         * is returned.
         */
        @JvmStatic
        fun appendFillLayerError(
            layer: FillLayer,
            builder: StringBuilder,
            infix: String,
            exception: RuntimeException,
            suffix: String
        ): String {
            builder.append(layer.layerId)
            builder.append(infix)
            builder.append(exception.message)
            builder.append(suffix)
            return layer.layerId
        }

        /**
         * Same id, infix, message, suffix order as the circle variant, for a hillshade layer.
         */
        @JvmStatic
        fun appendHillshadeLayerError(
            layer: HillshadeLayer,
            builder: StringBuilder,
            infix: String,
            exception: RuntimeException,
            suffix: String
        ): String {
            builder.append(layer.layerId)
            builder.append(infix)
            builder.append(exception.message)
            builder.append(suffix)
            return layer.layerId
        }

        /**
         * Same sequence as the circle variant, for a line layer.
         */
        @JvmStatic
        fun appendLineLayerError(
            layer: LineLayer,
            builder: StringBuilder,
            infix: String,
            exception: RuntimeException,
            suffix: String
        ): String {
            builder.append(layer.layerId)
            builder.append(infix)
            builder.append(exception.message)
            builder.append(suffix)
            return layer.layerId
        }

        /**
         * Same sequence as the circle variant, for a location indicator layer.
         */
        @JvmStatic
        fun appendLocationIndicatorLayerError(
            layer: LocationIndicatorLayer,
            builder: StringBuilder,
            infix: String,
            exception: RuntimeException,
            suffix: String
        ): String {
            builder.append(layer.layerId)
            builder.append(infix)
            builder.append(exception.message)
            builder.append(suffix)
            return layer.layerId
        }

        /**
         * Same sequence as the circle variant, for a model layer.
         */
        @JvmStatic
        fun appendModelLayerError(
            layer: ModelLayer,
            builder: StringBuilder,
            infix: String,
            exception: RuntimeException,
            suffix: String
        ): String {
            builder.append(layer.layerId)
            builder.append(infix)
            builder.append(exception.message)
            builder.append(suffix)
            return layer.layerId
        }

        /**
         * Same sequence as the circle variant, for a raster layer.
         */
        @JvmStatic
        fun appendRasterLayerError(
            layer: RasterLayer,
            builder: StringBuilder,
            infix: String,
            exception: RuntimeException,
            suffix: String
        ): String {
            builder.append(layer.layerId)
            builder.append(infix)
            builder.append(exception.message)
            builder.append(suffix)
            return layer.layerId
        }

        /**
         * Same sequence as the circle variant, for a raster particle layer.
         */
        @JvmStatic
        fun appendRasterParticleLayerError(
            layer: RasterParticleLayer,
            builder: StringBuilder,
            infix: String,
            exception: RuntimeException,
            suffix: String
        ): String {
            builder.append(layer.layerId)
            builder.append(infix)
            builder.append(exception.message)
            builder.append(suffix)
            return layer.layerId
        }

        /**
         * Same sequence as the circle variant, for a sky layer.
         */
        @JvmStatic
        fun appendSkyLayerError(
            layer: SkyLayer,
            builder: StringBuilder,
            infix: String,
            exception: RuntimeException,
            suffix: String
        ): String {
            builder.append(layer.layerId)
            builder.append(infix)
            builder.append(exception.message)
            builder.append(suffix)
            return layer.layerId
        }

        /**
         * Same sequence as the circle variant, for a symbol layer.
         */
        @JvmStatic
        fun appendSymbolLayerError(
            layer: SymbolLayer,
            builder: StringBuilder,
            infix: String,
            exception: RuntimeException,
            suffix: String
        ): String {
            builder.append(layer.layerId)
            builder.append(infix)
            builder.append(exception.message)
            builder.append(suffix)
            return layer.layerId
        }

        /**
         * Only the message is appended, and a null message becomes "null"; the whole builder
         * contents are returned.
         */
        @JvmStatic
        fun appendMessage(exception: IOException, builder: StringBuilder): String {
            builder.append(exception.message)
            return builder.toString()
        }

        /**
         * Example: builder holding "x", value 3 and suffix ')' return "x3)".
         */
        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * The boolean is appended as "true" or "false" before suffix.
         */
        @JvmStatic
        fun appendBooleanAndString(builder: StringBuilder, value: Boolean, suffix: String): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * size() counts the sequence's elements at the moment of the call.
         */
        @JvmStatic
        fun appendSize(sequence: ASN1Sequence, builder: StringBuilder): String {
            builder.append(sequence.size())
            return builder.toString()
        }

        /**
         * Returns the builder rather than a String so the caller can keep appending.
         */
        @JvmStatic
        fun builderOf(first: String, second: String): StringBuilder = StringBuilder().append(first).append(second)

        /**
         * Order is prefix, then first, then second: ("a", "b", "c") holds "abc".
         */
        @JvmStatic
        fun builderWithPrefix(prefix: String, first: String, second: String): StringBuilder =
            StringBuilder(prefix).append(first).append(second)

        /**
         * The constructor throws IllegalArgumentException on malformed dotted identifier text;
         * intern() returns one shared instance for equal identifiers.
         */
        @JvmStatic
        fun internIdentifier(id: String): ASN1ObjectIdentifier = ASN1ObjectIdentifier(id).intern()

        /** Creates two branch identifiers; only the second one is returned. */
        @JvmStatic
        fun createBranches(
            parent: ASN1ObjectIdentifier,
            branch: String,
            otherParent: ASN1ObjectIdentifier,
            otherBranch: String
        ): ASN1ObjectIdentifier {
            parent.branch(branch)
            return otherParent.branch(otherBranch)
        }

        @JvmStatic
        fun addToNewVector(capacity: Int, encodable: ASN1Encodable) {
            ASN1EncodableVector(capacity).add(encodable)
        }
    }
}
