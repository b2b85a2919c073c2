/*
 * Inflates a single dialog layout and binds its child views to public final fields once, so
 * callers can use them without further id lookups. Either inflate call goes through bind. bind
 * checks the required ids one after another and constructs the binding only when each is found.
 * The first missing id ends the search, and its resource name is reported through a
 * NullPointerException. The result never changes after construction.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class DialogHomeLuckDrawTwoProductBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind fills this and rlRootLayout with the
     * same cast object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Guideline fields are plain children here. A layout variant lacking gl1, gl2 or gl3 makes
     * bind throw.
     */
    @NonNull
    public final Guideline gl1;

    @NonNull
    public final Guideline gl2;

    @NonNull
    public final Guideline gl3;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not found by id. It is the root cast to RelativeLayout, so it is identical to getRoot().
     */
    @NonNull
    public final RelativeLayout rlRootLayout;

    @NonNull
    public final ImageView vChange;

    @NonNull
    public final ImageView vRule;

    /**
     * Only bind calls this constructor, and bind does so after every lookup has yielded a view, so
     * no field is ever null.
     */
    private DialogHomeLuckDrawTwoProductBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull Guideline gl1, @NonNull Guideline gl2,
            @NonNull Guideline gl3, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlRootLayout, @NonNull ImageView vChange,
            @NonNull ImageView vRule) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.gl3 = gl3;
        this.recyclerView = recyclerView;
        this.rlRootLayout = rlRootLayout;
        this.vChange = vChange;
        this.vRule = vRule;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeLuckDrawTwoProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no container layout parameters and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeLuckDrawTwoProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attaching, so the inflater only uses the parent
        // for layout parameters. The explicit addView below then attaches the root and requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_home_luck_draw_two_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so lookups never depend on the
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogHomeLuckDrawTwoProductBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.ad_container;
            // Only the root's descendants are searched. The assignment casts the found view to
            // FrameLayout, so a different class under this id fails with ClassCastException.
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.gl1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.gl2;
            Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
            if (gl2 == null) {
                break missingId;
            }

            id = R.id.gl3;
            Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
            if (gl3 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A non-RelativeLayout root fails here with ClassCastException, not with the
            // NullPointerException used for missing ids.
            RelativeLayout rlRootLayout = (RelativeLayout) rootView;

            id = R.id.v_change;
            ImageView vChange = ViewBindings.findChildViewById(rootView, id);
            if (vChange == null) {
                break missingId;
            }

            id = R.id.v_rule;
            ImageView vRule = ViewBindings.findChildViewById(rootView, id);
            if (vRule == null) {
                break missingId;
            }

            // Runs only after all seven lookups have succeeded.
            return new DialogHomeLuckDrawTwoProductBinding((RelativeLayout) rootView, adContainer,
                    gl1, gl2, gl3, recyclerView, rlRootLayout, vChange, vRule);
        }
        // Example: with recyclerView absent, id keeps R.id.recyclerView, and the reported name is
        // its package:type/entry form ending in id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
