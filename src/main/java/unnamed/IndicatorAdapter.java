// Adapter of the MagicIndicator stand-in's CommonNavigator (net.lucode.hackware.magicindicator): makes the tab titles and the indicator.
package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Callers override getCount and either getTitleView/getIndicator or createTitleView/createIndicator;
 * the navigator asks getTitleView/getIndicator, which by default ask the create methods.
 */
public abstract class IndicatorAdapter {
    private final DataSetObservable mObservable = new DataSetObservable();

    public int getCount() {
        return 0;
    }

    public IPagerTitleView getTitleView(Context context, int index) {
        return createTitleView(context, index);
    }

    public IPagerIndicator getIndicator(Context context) {
        return createIndicator(context);
    }

    /** A title's share of the width in adjust mode. */
    public float getTitleWeight(Context context, int index) {
        return 1f;
    }

    public IPagerTitleView createTitleView(Context context, int index) {
        return null;
    }

    public IPagerIndicator createIndicator(Context context) {
        return null;
    }

    /** Makes the navigator build its titles and indicator again. */
    public final void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }
}
