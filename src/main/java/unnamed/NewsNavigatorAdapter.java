package unnamed;

import android.content.Context;

/** The adapter of a news tab row: titles and, in line mode, a line under the picked title. */
public abstract class NewsNavigatorAdapter extends IndicatorAdapter {
    private boolean lineMode;

    public NewsNavigatorAdapter(boolean lineMode) {
        this.lineMode = lineMode;
    }

    public boolean isLineMode() {
        return lineMode;
    }

    public void setLineMode(boolean lineMode) {
        this.lineMode = lineMode;
    }

    @Override
    public abstract IPagerIndicator createIndicator(Context context);

    @Override
    public abstract IPagerTitleView createTitleView(Context context, int index);
}
