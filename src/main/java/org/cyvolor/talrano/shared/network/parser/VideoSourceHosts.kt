package org.cyvolor.talrano.shared.network.parser

/**
 * The host of each video source, read by its parser on every request. The start command and the
 * tests point them at the stand-ins.
 */
object VideoSourceHosts {
    /**
     * No trailing slash: callers append paths that start with '/'.
     */
    var kodik = "https://kodikapi.com"
    var collaps = "https://api.bhcesh.me"
    var cvh = "https://plapi.cdnvideohub.com/api/v1/player/sv"
    var animeLib = "https://api.cdnlibs.org/api"
}
