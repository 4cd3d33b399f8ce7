/*
 * Maps one object to another, or to null.
 */
package mapping

interface Mapper {
    fun apply(o: Any): Any?
}
