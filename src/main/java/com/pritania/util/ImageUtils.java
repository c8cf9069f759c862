/*
 * Loads images from URLs into ImageViews with Glide. One method shows the image as loaded. The
 * other decodes it to a bitmap, centre-crops it and shows it as a circular drawable.
 */
package com.pritania.util;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class ImageUtils {

    public static void loadImgByUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Loads the image cropped to a circle (avatars).
     */
    public static void loadRound(ImageView imageView, String url) {
        // asBitmap makes Glide deliver a Bitmap, which the BitmapImageViewTarget below needs in
        // order to wrap it in a RoundedBitmapDrawable.
        Glide.with(imageView.getContext()).load(url).asBitmap().centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overrides the target's default, which would show the plain bitmap.
                        RoundedBitmapDrawable drawable =
                                RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        drawable.setCircular(true);
                        imageView.setImageDrawable(drawable);
                    }
                });
    }
}
