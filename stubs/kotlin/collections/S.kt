// Stand-in for the stdlib's Iterable.minus(element), under the R8 name the code calls.
package kotlin.collections

fun <T> Iterable<T>.S(element: T): List<T> = minus(element)
