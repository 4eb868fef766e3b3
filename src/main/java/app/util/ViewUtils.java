/*
 * Helpers for views: loading a remote image into an ImageView through Glide, showing a yes/no
 * dialog that reports the choice through a callback, and highlighting the first occurrence of a
 * substring in a TextView with a colour and bold style. Each works on the view or context passed
 * in and keeps no state between calls.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {

    public static final void loadFromUrl(ImageView imageView , String url) {
        Intrinsics.checkParameterIsNotNull(imageView, "$this$loadFromUrl");
        Intrinsics.checkParameterIsNotNull(url, "url");
        RequestBuilder<Drawable> requestBuilder =
                com.bumptech.glide.Glide.with(imageView.getContext()).load(app.network.BaseUrlOverride.rewrite(url));
        // centerCrop fills the view and trims the overflow; DiskCacheStrategy.ALL keeps both the
        // downloaded data and the cropped result on disk.
        requestBuilder.apply(new com.bumptech.glide.request.RequestOptions().centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL));
        requestBuilder.into(imageView);
    }


    public static final void showConfirmDialog(Context context, String title , String message ,
                                               String positiveLabel , String negativeLabel ,
                                               Function1<? super Boolean, Unit> resultCallback) {
        Intrinsics.checkParameterIsNotNull(context, "$this$dialog");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(positiveLabel, "positiveLabel");
        Intrinsics.checkParameterIsNotNull(negativeLabel, "negativeLabel");
        Intrinsics.checkParameterIsNotNull(resultCallback, "resultCallback");
        AlertDialog.Builder  builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // Only the positive button reports true; the dialog closes itself after any button click.
        builder.setPositiveButton(positiveLabel, (dialog, which) -> {
            Intrinsics.checkParameterIsNotNull(dialog, "<anonymous parameter 0>");
            resultCallback.invoke(true);
        });

        builder.setNegativeButton(negativeLabel, (dialogInterface, which) -> {
            Intrinsics.checkParameterIsNotNull(dialogInterface, "dialogInterface");
            resultCallback.invoke(false);
            dialogInterface.dismiss();
        });
        // Cancelling without a button, such as by back or an outside touch, reports false.
        builder.setOnCancelListener(dialog -> {
            resultCallback.invoke(false);
            dialog.dismiss();
        });
        builder.show();
    }


    public static final void colorize(TextView textView, String subStringToColorize , int colorId) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$colorize");
        Intrinsics.checkParameterIsNotNull(subStringToColorize, "subStringToColorize");
        // Copying the current text keeps any spans it already has, so earlier styling survives.
        Spannable spannable = new SpannableString(textView.getText());
        CharSequence text = textView.getText();
        Intrinsics.checkExpressionValueIsNotNull(text, "text");
        // First match only, case-sensitive, searched from index 0: in "Next: Fajr 05:10" the
        // substring "Fajr" gives idx 6 and endIdx 10. An empty substring matches at 0 and gets a
        // zero-length span.
        int idx = kotlin.text.StringsKt.indexOf(text, subStringToColorize, 0, false);
        int endIdx = subStringToColorize.length() + idx;
        // The colour is resolved before the match check, so an invalid colour resource throws even
        // when the substring is absent.
        int color = androidx.core.content.ContextCompat.getColor(textView.getContext(), colorId);
        if (idx != -1) {
            // Exclusive at both ends, so text inserted at either edge of the match does not take
            // the colour or bold style.
            spannable.setSpan(new ForegroundColorSpan(color), idx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), idx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
        }
    }
}
