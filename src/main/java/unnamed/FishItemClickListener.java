package unnamed;

import android.content.Context;
import android.view.View;

/** A map app's row of the angling site's route dialog: takes the user to the site in that app. */
public class FishItemClickListener implements View.OnClickListener {
    private final Context context;
    private final String time;
    private final Double lat;
    private final Double lng;
    private final String eventName;
    private final BaseDialog dialog;

    public FishItemClickListener(Context context, String time, Double lat, Double lng, String eventName, BaseDialog dialog) {
        this.context = context;
        this.time = time;
        this.lat = lat;
        this.lng = lng;
        this.eventName = eventName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FishDialogHelper.onItemClick(context, time, lat, lng, eventName, dialog, v);
    }
}
