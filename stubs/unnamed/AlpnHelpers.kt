// Stands in for the factory of OkHttp's BouncyCastleSocketAdapter that BcAlpnHandler.kt names (unreached).
package unnamed

class BcAlpnFactory
