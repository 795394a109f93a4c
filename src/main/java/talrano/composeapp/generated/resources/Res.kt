/*
 * Res prepends a fixed resource-root prefix to a relative path and passes the result to the
 * library's byte-reading or URI function. Its empty nested objects serve only as receivers for
 * generated resource extension properties.
 */
package talrano.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

@OptIn(InternalResourceApi::class)
public object Res {
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/talrano.composeapp.generated.resources/$path")

  public fun getUri(path: String): String =
      getResourceUri("composeResources/talrano.composeapp.generated.resources/$path")

  public object drawable
  public object string
  public object plurals
  public object array
  public object font
}
