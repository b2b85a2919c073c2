/*
 * Shows a non-cancellable dialog with a progress bar and a percentage label. onCreate looks up
 * both views, and setProgress makes them visible and updates them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressDialog extends AdCountdownDialog {

    public final String tag = ProgressDialog.class.getSimpleName();
    public ProgressBar progressBar;
    public TextView percentText;

    public ProgressDialog(Context context) {
        super(context, R.layout.lib_progress_dialog);
    }

    public final void initViews() {
        progressBar = findViewById(R.id.myProgressBar);
        percentText = findViewById(R.id.tv_inter_percent);
    }

    /**
     * Calls made before onCreate find null views and change nothing, so progress appears only
     * after the dialog has been created.
     */
    public void setProgress(int progress) {

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
        }

        if (percentText != null) {
            String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            percentText.setVisibility(View.VISIBLE);
            // The label shows the raw number between a StringDecoder prefix and suffix. A value
            // such as 150 appears in the label as-is, even though ProgressBar itself limits the
            // bar to its maximum.
            percentText.setText(prefix + progress + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void show() {
        // Both settings are applied before super.show, so they are in effect as soon as the dialog
        // appears.
        setCancel(false);
        setTouchOutside(false);//设置点击外部透明区域是否可以消失

        super.show();
    }


}
