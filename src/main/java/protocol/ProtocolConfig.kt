package protocol

/**
 * The addresses of the privacy policy and the user agreement that the remote config names
 * (CheckRemoteConfigTask sets them when the config carries them).
 */
object ProtocolConfig {
    var privacy: String? = null
    var regProtocol: String? = null
}
