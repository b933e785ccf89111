package app.deeplink2

/**
 * Holds the enabled features, the Oblanor deployment id and the link set.
 */
class AppSettings (val features: ArrayList<Feature>, val oblanorDeploymentId: String, val urls : Urls)
