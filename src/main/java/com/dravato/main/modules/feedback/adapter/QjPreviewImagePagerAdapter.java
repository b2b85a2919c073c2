/*
 * Shows each QjImageInfoBean as one ImageView page. The page is built when the pager asks for its
 * position and removed when the pager drops it. Glide loads each picture from the bean's path, and
 * the count falls to 0 when the list is null.
 */
package com.dravato.main.modules.feedback.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dravato.main.modules.feedback.bean.QjImageInfoBean;

import java.util.List;

/** The preview's pages: one image each. */
public class QjPreviewImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<QjImageInfoBean> images;

    public QjPreviewImagePagerAdapter(Context context, List<QjImageInfoBean> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its ImageView itself, so an identity check matches a page to
        // its view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        // The load is tied to the adapter's context, so Glide follows that context's lifecycle.
        // position must lie within images.
        Glide.with(context).load(images.get(position).path).into(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the ImageView returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
