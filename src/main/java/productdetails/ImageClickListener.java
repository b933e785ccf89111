/*
 * Handles two kinds of clicks, chosen by $r8$classId. Id 0 passes an image URL to a Function1.
 * Every other id toggles a category checkbox and then notifies a Function0.
 */
package productdetails;

import android.view.View;

import java.io.Serializable;

import ui.categorypicker.CategoryViewHolder;

public final class ImageClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * f$1 is typed Object (a Kotlin lambda need not be Serializable): branch 0 casts it to String and the default branch to Function0.
     */
    public ImageClickListener(Object obj, int i, Object serializable) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = serializable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // f$0 is a Function1 for id 0 and a CategoryViewHolder otherwise. A mismatch with the id
        // throws ClassCastException at click time.
        switch (this.$r8$classId) {
            case 0:
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.f$0;
                String imageUrl = (String) this.f$1;
                yr.l_2.f(onClick, "$onClick");
                yr.l_2.f(imageUrl, "$imageUrl");
                // The URL captured at construction is the one delivered, whatever the clicked view
                // shows.
                onClick.invoke(imageUrl);
                return;
            default:
                CategoryViewHolder this$0 = (CategoryViewHolder) this.f$0;
                kotlin.jvm.functions.Function0 onClick2 = (kotlin.jvm.functions.Function0) this.f$1;
                int i = CategoryViewHolder.VIEW_TYPE;
                yr.l_2.f(this$0, "this$0");
                yr.l_2.f(onClick2, "$onClick");
                View view2 = this$0.getBinding().checkbox;
                // Flips the checkbox's selected state before the callback runs, so the callback
                // sees the new state. For example, unselected becomes selected, and then onClick2
                // is invoked.
                view2.setSelected(!view2.isSelected());
                onClick2.invoke();
                return;
        }
    }
}
