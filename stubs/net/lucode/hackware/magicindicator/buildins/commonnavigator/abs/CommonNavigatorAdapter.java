// Stand-in for MagicIndicator's CommonNavigatorAdapter (not served): tab count and tab views.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

/**
 * Unlike the library's adapter, no getIndicator is asked for, so no indicator line is drawn.
 */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract View getTitleView(Context context, int index);

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
