/*
 * Lists path segments whose requests ExemptPathAuthenticator never retries after a rejected
 * refresh token.
 */
package app.network.auth

object ExemptPaths {
  val exemptSegments =
    listOf(
      "shoppinglists"
    )
}
