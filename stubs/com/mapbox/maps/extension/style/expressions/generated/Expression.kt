// Stand-in for the Mapbox style extension's expressions (not served): an operator and operands.
package com.mapbox.maps.extension.style.expressions.generated

class Expression(val operator: String, val arguments: List<Expression>) {
    open class ExpressionBuilder(val operator: String) {
        val arguments = ArrayList<Expression>()

        fun build() = Expression(operator, arguments.toList())
    }
}
