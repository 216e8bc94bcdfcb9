/*
 * An open class with no members, which other classes can extend.
 */
package j.n

open class d
