/*
 * Stand-in for an obfuscated alert dialog library class that can't be had. It hands on to the
 * platform's android.app.AlertDialog: the builder a(Context, theme) takes the message (f), the
 * positive (k) and negative (g) buttons, their icons (l, h) and a dismiss listener (i); a()
 * creates the dialog. The platform dialog hides a button without text, so a button given an icon
 * is shown with the icon.
 */
package c.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

public class b_2 {
    public AlertDialog dialog;
    public Drawable positiveIcon;
    public Drawable negativeIcon;

    public b_2(AlertDialog dialog, Drawable positiveIcon, Drawable negativeIcon) {
        this.dialog = dialog;
        this.positiveIcon = positiveIcon;
        this.negativeIcon = negativeIcon;
    }

    public void show() {
        dialog.show();
        showIcon(AlertDialog.BUTTON_POSITIVE, positiveIcon);
        showIcon(AlertDialog.BUTTON_NEGATIVE, negativeIcon);
    }

    public void showIcon(int which, Drawable icon) {
        if (icon != null) {
            Button button = dialog.getButton(which);
            button.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            button.setVisibility(View.VISIBLE);
        }
    }

    public static class a {
        public AlertDialog.Builder builder;
        public Drawable positiveIcon;
        public Drawable negativeIcon;

        public a(Context context, int theme) {
            builder = new AlertDialog.Builder(context, theme);
        }

        public a f(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public a k(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public a g(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public a l(Drawable icon) {
            positiveIcon = icon;
            return this;
        }

        public a h(Drawable icon) {
            negativeIcon = icon;
            return this;
        }

        public a i(DialogInterface.OnDismissListener listener) {
            builder.setOnDismissListener(listener);
            return this;
        }

        public b_2 a() {
            return new b_2(builder.create(), positiveIcon, negativeIcon);
        }
    }
}
