/*
 * Wraps the font-change confirm dialog layout so callers get its content text, its no view and its
 * yes button as typed final fields instead of looking each one up. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each child by id and hands the results to the
 * private constructor, which only stores them. A missing child makes bind throw, so a returned
 * binding never holds a null field.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusTextView;
import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjDialogFontChangeConfirmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final RadiusTextView no;

    @NonNull
    public final Button yes;

    private QjDialogFontChangeConfirmBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogContent, @NonNull RadiusTextView no, @NonNull Button yes) {
        this.rootView = rootView;
        this.dialogContent = dialogContent;
        this.no = no;
        this.yes = yes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjDialogFontChangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjDialogFontChangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it, while
        // attaching is left to the addView below; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_dialog_font_change_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjDialogFontChangeConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that was not
        // found. The lookup order therefore decides which view the error names, with the content
        // text checked first.
        missingId: {
            id = R.id.dialogContent;
            TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.no;
            RadiusTextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here instead of returning a binding.
            return new QjDialogFontChangeConfirmBinding((RelativeLayout) rootView, dialogContent,
                    no, yes);
        }
        // Reached only through a break. The message is the string from StringDecoder.decode
        // followed by the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
