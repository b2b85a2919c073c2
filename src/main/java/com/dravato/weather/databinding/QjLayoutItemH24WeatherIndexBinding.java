/*
 * Binds a RelativeLayout-rooted layout holding a LinearLayout, two images, a title, a
 * RelativeLayout section and two RecyclerViewAtViewPager2 lists. bind resolves seven child ids in
 * a fixed order and stops at the first one not found, throwing with that id's resource name. Only
 * when all seven resolve does it cast the root and call the private constructor. Both inflate
 * overloads delegate to bind, so every field of a returned binding is set.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;

import unnamed.StringDecoder;

public final class QjLayoutItemH24WeatherIndexBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This view is looked up first, so if it is absent no other lookup runs.
     */
    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivWind;

    @NonNull
    public final RelativeLayout ll15day;

    /**
     * Both lists share one widget type and are told apart only by their ids. Swapping the two
     * lookups would swap recyclerView and rvTab without any error.
     */
    @NonNull
    public final RecyclerViewAtViewPager2 recyclerView;

    @NonNull
    public final RecyclerViewAtViewPager2 rvTab;

    @NonNull
    public final TextView tvTitle;

    private QjLayoutItemH24WeatherIndexBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout emptyView, @NonNull ImageView ivBg, @NonNull ImageView ivWind,
            @NonNull RelativeLayout ll15day, @NonNull RecyclerViewAtViewPager2 recyclerView,
            @NonNull RecyclerViewAtViewPager2 rvTab, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivBg = ivBg;
        this.ivWind = ivWind;
        this.ll15day = ll15day;
        this.recyclerView = recyclerView;
        this.rvTab = rvTab;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemH24WeatherIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root is neither attached nor given LayoutParams from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemH24WeatherIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false because attaching, when requested, happens through addView. attachToParent
        // true with a null parent throws on that call.
        View root = inflater.inflate(2131493655, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemH24WeatherIndexBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id;
        // The labeled block lets each failed lookup jump to the error path with a single break,
        // while id keeps the value of the lookup that failed.
        missingId: {
            id = 2131296876;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = 2131297352;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = 2131297376;
            ImageView ivWind = ViewBindings.findChildViewById(rootView, id);
            if (ivWind == null) {
                break missingId;
            }

            id = 2131298243;
            RelativeLayout ll15day = ViewBindings.findChildViewById(rootView, id);
            if (ll15day == null) {
                break missingId;
            }

            id = 2131298849;
            RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131299032;
            RecyclerViewAtViewPager2 rvTab = ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }

            id = 2131299542;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs after all lookups, so a root that is not a RelativeLayout throws
            // ClassCastException rather than the NullPointerException below.
            return new QjLayoutItemH24WeatherIndexBinding((RelativeLayout) rootView, emptyView, ivBg,
                                                        ivWind, ll15day, recyclerView, rvTab, tvTitle);
        }
        // getResourceName turns the failing int id into its package:type/name form for the
        // message. It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
