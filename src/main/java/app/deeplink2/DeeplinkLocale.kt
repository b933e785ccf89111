/*
 * Maps each locale to its Deeplinks: both NL entries share pribeVik, both FR entries share
 * momentDeals, and ES_ES defines its own pair.
 */
package app.deeplink2

enum class DeeplinkLocale(val deeplinks: Deeplinks) {
    ES_ES(Deeplinks(
            pribeVikPath = "promocion-semanal",
            myActionPath = "mi-shopco"
    )),
    NL_NL(DeeplinkConstants.pribeVik),
    FR_FR(DeeplinkConstants.momentDeals),
    FR_BE(DeeplinkConstants.momentDeals),
    NL_BE(DeeplinkConstants.pribeVik)
}
