/*
 * Gives typed access to the views of the qj_fragment_home layout, whose FrameLayout root doubles
 * as the homeLayoutRoot field, and to a nested binding for the included title layout. Both inflate
 * overloads end in bind, which takes the root itself, then looks up seven child views and the
 * include by id in a fixed order. A binding is returned only when all are found; the first absent
 * id ends the method with an exception carrying its resource name.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;
import com.dravato.weather.widget.viewpager2.CustomerViewPager2;

import unnamed.StringDecoder;

public final class QjFragmentHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; bind assigns it from the cast root, not from an id lookup.
     */
    @NonNull
    public final FrameLayout homeLayoutRoot;

    @NonNull
    public final FrameLayout homeWeatherContainer;

    @NonNull
    public final FrameLayout homeWeatherContainerAlp;

    @NonNull
    public final TextView homeWeatherNewsBack;

    @NonNull
    public final LinearLayout homeWeatherNewsLlyt;

    @NonNull
    public final FrameLayout homeWeatherPlaceholderFlyt;

    @NonNull
    public final RelativeLayout homeWeatherRlyt;

    @NonNull
    public final CustomerViewPager2 homeWeatherViewpager;

    /**
     * A binding object rather than a view, built from the view with id include_title.
     */
    @NonNull
    public final QjqjViewHomeWeatherTitleBinding includeTitle;

    private QjFragmentHomeBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout homeLayoutRoot, @NonNull FrameLayout homeWeatherContainer,
            @NonNull FrameLayout homeWeatherContainerAlp, @NonNull TextView homeWeatherNewsBack,
            @NonNull LinearLayout homeWeatherNewsLlyt,
            @NonNull FrameLayout homeWeatherPlaceholderFlyt,
            @NonNull RelativeLayout homeWeatherRlyt,
            @NonNull CustomerViewPager2 homeWeatherViewpager,
            @NonNull QjqjViewHomeWeatherTitleBinding includeTitle) {
        this.rootView = rootView;
        this.homeLayoutRoot = homeLayoutRoot;
        this.homeWeatherContainer = homeWeatherContainer;
        this.homeWeatherContainerAlp = homeWeatherContainerAlp;
        this.homeWeatherNewsBack = homeWeatherNewsBack;
        this.homeWeatherNewsLlyt = homeWeatherNewsLlyt;
        this.homeWeatherPlaceholderFlyt = homeWeatherPlaceholderFlyt;
        this.homeWeatherRlyt = homeWeatherRlyt;
        this.homeWeatherViewpager = homeWeatherViewpager;
        this.includeTitle = includeTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the new root rather than the parent;
        // attaching is done by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentHomeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child so its id can be reported.
        int id;
        missingId: {
            // No lookup or null check here: the cast is the only way this step fails, throwing
            // ClassCastException if the root is not a FrameLayout.
            FrameLayout homeLayoutRoot = (FrameLayout) rootView;

            id = R.id.home_weather_container;
            FrameLayout homeWeatherContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherContainer == null) {
                break missingId;
            }

            id = R.id.home_weather_container_Alp;
            FrameLayout homeWeatherContainerAlp = ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherContainerAlp == null) {
                break missingId;
            }

            id = R.id.home_weather_news_back;
            TextView homeWeatherNewsBack = ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherNewsBack == null) {
                break missingId;
            }

            id = R.id.home_weather_news_llyt;
            LinearLayout homeWeatherNewsLlyt = ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherNewsLlyt == null) {
                break missingId;
            }

            id = R.id.home_weather_placeholder_flyt;
            FrameLayout homeWeatherPlaceholderFlyt = ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherPlaceholderFlyt == null) {
                break missingId;
            }

            id = R.id.home_weather_rlyt;
            RelativeLayout homeWeatherRlyt = ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherRlyt == null) {
                break missingId;
            }

            id = R.id.home_weather_viewpager;
            CustomerViewPager2 homeWeatherViewpager = ViewBindings.findChildViewById(rootView, id);
            if (homeWeatherViewpager == null) {
                break missingId;
            }

            id = R.id.include_title;
            // Fetched as a plain View because only the included layout's root is needed; its
            // children are resolved by the nested bind below.
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // Whatever QjqjViewHomeWeatherTitleBinding.bind raises propagates straight out of this
            // method, not through the missingId throw below.
            QjqjViewHomeWeatherTitleBinding binding_includeTitle = QjqjViewHomeWeatherTitleBinding.bind(includeTitle);

            // rootView is cast again for the private root field, so it and homeLayoutRoot hold the
            // same FrameLayout.
            return new QjFragmentHomeBinding((FrameLayout) rootView, homeLayoutRoot,
                    homeWeatherContainer, homeWeatherContainerAlp, homeWeatherNewsBack,
                    homeWeatherNewsLlyt, homeWeatherPlaceholderFlyt, homeWeatherRlyt,
                    homeWeatherViewpager, binding_includeTitle);
        }
        // id still holds the id whose lookup failed; e.g. if home_weather_news_llyt is absent
        // while the three lookups before it succeeded, its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}) .concat(missingId));
    }
}
