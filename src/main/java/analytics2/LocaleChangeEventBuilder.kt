/*
 * Records a locale switch as two parameters, previous_locale and new_locale, each written as a
 * language tag such as en-US.
 */
package analytics2

import analytics2.AnalyticsEvent.Event

class LocaleChangeEventBuilder(private val owner: Event.LocaleSwitchedEvent) : (ParameterBuilder) -> Unit {
    override fun invoke(builder: ParameterBuilder) {
        builder.putString("previous_locale", owner.previousLocale.toLanguageTag())
        builder.putString("new_locale", owner.newLocale.toLanguageTag())
    }
}
