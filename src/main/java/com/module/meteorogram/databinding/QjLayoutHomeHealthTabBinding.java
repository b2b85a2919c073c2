/*
 * Gives typed access to the views of the home health tab layout. inflate builds the view tree from
 * the layout resource and passes its root to bind, which looks up eight child views by id and
 * throws if any is absent. The root view doubles as the tab container, so getRoot and layoutTab
 * return the same LinearLayout. All fields are final and set once by the private constructor.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.module.meteorogram.R;

import unnamed.StringDecoder;

public final class QjLayoutHomeHealthTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layoutFirstTab;
    @NonNull
    public final ConstraintLayout layoutFourthTab;
    @NonNull
    public final ConstraintLayout layoutSecondTab;
    /**
     * Not looked up by id: bind casts the root view itself, so this is the same object as
     * rootView.
     */
    @NonNull
    public final LinearLayout layoutTab;
    @NonNull
    public final ConstraintLayout layoutThirdTab;
    /**
     * Returned by getRoot; holds the view that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FontSizeTextView textFirstName;
    @NonNull
    public final FontSizeTextView textFourthName;
    @NonNull
    public final FontSizeTextView textSecondName;
    @NonNull
    public final FontSizeTextView textThirdName;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so no field of a built
     * instance is null.
     */
    private QjLayoutHomeHealthTabBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout layoutFirstTab, @NonNull ConstraintLayout layoutFourthTab, @NonNull ConstraintLayout layoutSecondTab, @NonNull LinearLayout layoutTab, @NonNull ConstraintLayout layoutThirdTab, @NonNull FontSizeTextView textFirstName, @NonNull FontSizeTextView textFourthName, @NonNull FontSizeTextView textSecondName, @NonNull FontSizeTextView textThirdName) {
        this.rootView = rootView;
        this.layoutFirstTab = layoutFirstTab;
        this.layoutFourthTab = layoutFourthTab;
        this.layoutSecondTab = layoutSecondTab;
        this.layoutTab = layoutTab;
        this.layoutThirdTab = layoutThirdTab;
        this.textFirstName = textFirstName;
        this.textFourthName = textFourthName;
        this.textSecondName = textSecondName;
        this.textThirdName = textThirdName;
    }

    @NonNull
    public static QjLayoutHomeHealthTabBinding bind(@NonNull View rootView) {
        String missingId;
        // id is overwritten before each lookup, so when a lookup fails it still holds the failing
        // id. For example, if the first and fourth tabs are found but layout_second_tab is not, id
        // stays R.id.layout_second_tab, and no later id is checked.
        int id = R.id.layout_first_tab;
        ConstraintLayout layoutFirstTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutFirstTab != null) {
            id = R.id.layout_fourth_tab;
            ConstraintLayout layoutFourthTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFourthTab != null) {
                id = R.id.layout_second_tab;
                ConstraintLayout layoutSecondTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutSecondTab != null) {
                    // The root is cast here rather than searched, because the tab container is the
                    // layout's root.
                    LinearLayout layoutTab = (LinearLayout) rootView;
                    id = R.id.layout_third_tab;
                    ConstraintLayout layoutThirdTab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutThirdTab != null) {
                        id = R.id.text_first_name;
                        FontSizeTextView textFirstName = (FontSizeTextView) ViewBindings.findChildViewById(rootView, id);
                        if (textFirstName != null) {
                            id = R.id.text_fourth_name;
                            FontSizeTextView textFourthName = (FontSizeTextView) ViewBindings.findChildViewById(rootView, id);
                            if (textFourthName != null) {
                                id = R.id.text_second_name;
                                FontSizeTextView textSecondName = (FontSizeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (textSecondName != null) {
                                    id = R.id.text_third_name;
                                    FontSizeTextView textThirdName = (FontSizeTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textThirdName != null) {
                                        // layoutTab is passed twice, once as rootView and once as
                                        // layoutTab, which is why those two fields are the same
                                        // object.
                                        return new QjLayoutHomeHealthTabBinding(layoutTab, layoutFirstTab, layoutFourthTab, layoutSecondTab, layoutTab, layoutThirdTab, textFirstName, textFourthName, textSecondName, textThirdName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName gives the
        // package:type/entry form of the missing id.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    @NonNull
    public static QjLayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutHomeHealthTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always deferred to addView below, so the call returns the inflated root
        // rather than the parent.
        View root = inflater.inflate(R.layout.qj_layout_home_health_tab, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here before bind is reached.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
