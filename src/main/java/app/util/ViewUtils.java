package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import e.b.a.h_2;

import f.n;
import f.u.c.l_2;
import f.u.d.Intrinsics;

public final class ViewUtils {

    public static final void loadFromUrl(ImageView imageView , String str) {
        Intrinsics.b(imageView, "$this$loadFromUrl");
        Intrinsics.b(str, "url");
        h_2<Drawable> requestBuilder =
                e.b.a.c_2.e(imageView.getContext()).a(str);
        requestBuilder.a(new e.b.a.q.d_2().B().a(e.b.a.m.n.h_2.a_4));
        requestBuilder.a(imageView);
    }


    public static final void showConfirmDialog(Context context, String title , String message ,
                                               String positiveLabel , String negativeLabel ,
                                               l_2<? super Boolean, n> resultCallback) {
        Intrinsics.b(context, "$this$dialog");
        Intrinsics.b(title, "title");
        Intrinsics.b(message, "message");
        Intrinsics.b(positiveLabel, "positiveLabel");
        Intrinsics.b(negativeLabel, "negativeLabel");
        Intrinsics.b(resultCallback, "resultCallback");
        AlertDialog.Builder  builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveLabel, (dialog, which) -> {
            Intrinsics.b(dialog, "<anonymous parameter 0>");
            resultCallback.invoke(true);
        });

        builder.setNegativeButton(negativeLabel, (dialogInterface, i) -> {
            Intrinsics.b(dialogInterface, "dialogInterface");
            resultCallback.invoke(false);
            dialogInterface.dismiss();
        });
        // Dismissing without a button, such as by back or an outside touch, reports false.
        builder.setOnDismissListener(dialog -> {
            resultCallback.invoke(false);
            dialog.dismiss();
        });
        builder.show();
    }


    /**
     * Only one match is styled. If the substring is not found, the text and its existing spans are
     * left untouched.
     */
    public static final void colorize(TextView textView, String subStringToColorize , int colorId) {
        Intrinsics.b(textView, "$this$colorize");
        Intrinsics.b(subStringToColorize, "subStringToColorize");
        // The span copy is taken before the search so the indexes found apply to the same text.
        Spannable spannable = new SpannableString(textView.getText());
        CharSequence text = textView.getText();
        Intrinsics.a(text, "text");
        int idx = f.z.n.a(text, subStringToColorize, 0, false);
        int endIdx = subStringToColorize.length() + idx;
        int color = d.i.f.a.a(textView.getContext(), colorId);
        if (idx != -1) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the match
            // does not take the colour or bold style.
            spannable.setSpan(new ForegroundColorSpan(color), idx, endIdx, 33);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), idx, endIdx, 33);
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
        }
    }
}
