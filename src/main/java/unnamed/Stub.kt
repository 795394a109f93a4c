/*
 * Declares publicationStub, a public function whose body is empty, so calling it does nothing.
 */
package unnamed

public fun publicationStub() {
}
