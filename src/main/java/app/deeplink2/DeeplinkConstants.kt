/*
 * Deeplinks path pairs shared by DeeplinkLocale; each backs exactly two entries.
 */
package app.deeplink2

internal object DeeplinkConstants {
    val pribeVik = Deeplinks(
        pribeVikPath = "weekactie",
        myActionPath = "mijn-shopco"
    )
    val momentDeals = Deeplinks(
        pribeVikPath = "les-affaires-du-moment",
        myActionPath = "mon-shopco"
    )
}
