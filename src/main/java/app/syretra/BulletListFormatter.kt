/*
 * Parses HTML into styled text and swaps each bullet span for one drawn in dark grey, keeping the
 * same range. On Android P and above, the bullet radius is also set from screen density.
 */
package app.syretra

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import androidx.core.text.HtmlCompat
import com.action.consumerapp.R

object BulletListFormatter {
    fun formatBullets(context: Context, source: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_COMPACT))

        val bullets = spannable.getSpans(0, spannable.length, BulletSpan::class.java)
        bullets.forEach { bulletSpan ->
            val start = spannable.getSpanStart(bulletSpan)
            val end = spannable.getSpanEnd(bulletSpan)
            spannable.removeSpan(bulletSpan)
            spannable.setSpan(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The radius in pixels uses system density: at density 3.0, 2.5 × 3 = 7.5,
                    // which is truncated to 7.
                    BulletSpan(yr.k_2.m(8), context.getColor(R.color.darkGrey),(2.5 * Resources.getSystem().displayMetrics.density).toInt())
                } else {
                    BulletSpan(yr.k_2.m(8), context.getColor(R.color.darkGrey))
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }
}
