package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.ViewUtils;

import f.u.d.Intrinsics;

import java.util.ArrayList;

/**
 * Pager of images loaded from the URL strings in images, with one centre-cropped ImageView per
 * page.
 */
public final class ImagePagerAdapter extends d.z.a.a {

    public ArrayList<String> images;
    public final Context context;

    @Override
    public boolean a(View view, Object obj) {
        Intrinsics.b(view, "view");
        Intrinsics.b(obj, "obj");
        // The page key is the ImageView itself, so a view matches only its own key.
        return Intrinsics.a(view, obj);
    }

    public ImagePagerAdapter(Context context, ArrayList<String> images) {
        Intrinsics.b(images, "images");
        this.context = context;
        this.images = images;
    }

    @Override
    public int a() {
        // The list is read on each call, so the page count follows the current images list.
        return this.images.size();
    }

    @Override
    public Object a(ViewGroup container, int position) {
        Intrinsics.b(container, "container");
        ImageView imageView = new ImageView(this.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String image = this.images.get(position);
        Intrinsics.a(image, "images[position]");
        ViewUtils.loadFromUrl(imageView, image);
        container.addView(imageView);
        // Returning the view as its own key is what lets the removal below cast it back to View.
        return imageView;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        Intrinsics.b(container, "container");
        Intrinsics.b(object, "object");
        container.removeView((View) object);
    }

}
