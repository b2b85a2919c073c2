/*
 * An AdLoaderBase for slot index 2 that, when its dialog entity loads, runs the app update check
 * instead of showing the entity. A failed update check or any thrown error calls notifyFailure,
 * while a skipped update marks EntityCache as visited.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

public class FragmentAdLoader extends AdLoaderBase {

    public FragmentAdLoader(FragmentActivity context) {
        super(context);
        slotIndex = 2;
    }


    @Override
    public void onAdLoaded(DialogEntity dialogEntity) {
        try {
            WeatherMainFacade.INSTANCE.checkUpdate(activity, false, new UpgradeDialogCallback() {
                @Override
                public void onUpdateFailed() {
                    notifyFailure();
                }

                @Override
                public void onUpdateSkipped() {
                    EntityCache.getInstance().setVisited(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            notifyFailure();
        } catch (Throwable e1) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyFailure();
        }

    }

}
