/*
 * Makes the first place where a resource string appears in a TextView's text tappable, opening a
 * URL with ACTION_VIEW, and sets that part in a chosen font.
 */
package textview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import app.ui.recycler.TypefaceSpan

/**
 * Turns the words of linkTextRes inside the text view's text into a link that opens url in the
 * browser, set in the given font. The text must already contain those words; other links set
 * before stay.
 */
fun setClickableLink(textView: TextView, url: String, @StringRes linkTextRes: Int, @FontRes fontRes: Int) {
    val context = textView.context
    val linkText = context.getString(linkTextRes)
    // Only the first occurrence is linked. For example, with the text "Read our terms" and the
    // link text "terms", start is 9 and end is 14. When the words are missing, the view is left as
    // it was and no movement method is set.
    val start = textView.text.indexOf(linkText)
    if (start < 0) return
    val end = start + linkText.length
    // Copying the current text keeps the spans it already carries, such as earlier links.
    val spannable = SpannableString(textView.text)
    spannable.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    // Uri.parse does not check url, so a URL that no activity can open ends up in
                    // the catch below.
                    widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // No browser: the tap does nothing.
                }
            }
        },
        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    // When getFont gives null, the link keeps the view's own typeface and the tap still works.
    ResourcesCompat.getFont(context, fontRes)?.let {
        spannable.setSpan(TypefaceSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView.text = spannable
    // Without LinkMovementMethod, taps on the ClickableSpan would never reach onClick.
    textView.movementMethod = LinkMovementMethod.getInstance()
}
