package textstyle

import android.widget.TextView
import androidx.annotation.StringRes
import app.ui.applyFontToPart
import com.action.consumerapp.R

/** Sets the words of the given string, where the text contains them, in bold. */
fun TextView.setEmphasis(@StringRes emphasisRes: Int) = applyFontToPart(context.getString(emphasisRes), R.font.ubuntu_bold)
