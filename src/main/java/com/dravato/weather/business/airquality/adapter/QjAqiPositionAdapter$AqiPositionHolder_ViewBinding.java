/*
 * Binds the four text views of one station row into an AqiPositionHolder and releases them again.
 * The constructor looks up each view by id in the row's root and stores it in the holder's public
 * fields. unbind clears those references and may succeed only once per binding.
 */
package com.dravato.weather.business.airquality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravato.weather.R;
import com.dravato.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAqiPositionAdapter$AqiPositionHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a non-null value means the binding is still active.
     */
    public QjAqiPositionAdapter.AqiPositionHolder holder;

    @UiThread
    public QjAqiPositionAdapter$AqiPositionHolder_ViewBinding(QjAqiPositionAdapter.AqiPositionHolder holder,
            View source) {
        this.holder = holder;

        // Each lookup passes a description string along with the id and the expected class to
        // ViewFinder.findViewAs.
        holder.tvAddress = ViewFinder.findViewAs(source, R.id.tv_address, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        holder.tvDistance = ViewFinder.findViewAs(source, R.id.tv_distance, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        holder.tvGrade = ViewFinder.findViewAs(source, R.id.tv_grade, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
        holder.tvNumber = ViewFinder.findViewAs(source, R.id.tv_number, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjAqiPositionAdapter.AqiPositionHolder holder = this.holder;
        if (holder == null) {
            // A second call to unbind lands here, because the first call already cleared the
            // holder.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Cleared before the view fields, so this binding can never be unbound a second time.
        this.holder = null;

        holder.tvAddress = null;
        holder.tvDistance = null;
        holder.tvGrade = null;
        holder.tvNumber = null;
    }
}
