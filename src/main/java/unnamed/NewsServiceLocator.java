/*
 * Process-wide singleton that forwards news-feed calls to a QjNewsServerDelegate. The delegate is
 * fetched from ServiceLocator on first use and then kept. Each method checks for a missing
 * delegate first and then returns null or does nothing. Callers must therefore handle null views
 * when no delegate is available.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.QjNewsServerDelegate;

/*新闻对象*/
public class NewsServiceLocator {

    public static volatile NewsServiceLocator instance;
    public QjNewsServerDelegate newsDelegate;

    /**
     * Double-checked locking. The field is volatile, so another thread cannot see a half-built
     * instance.
     */
    public static NewsServiceLocator getInstance() {
        if (instance == null) {
            synchronized (NewsServiceLocator.class) {
                if (instance == null) {
                    instance = new NewsServiceLocator();
                }
            }
        }
        return instance;
    }


    public ChildRecyclerView getChildRecyclerView(String currentChannel) {
        if (getDelegate() == null) {
            return null;
        }
        RecyclerView dd = getDelegate().getChildRecyclerView(currentChannel);
        // A view of any other RecyclerView type is not passed on; null is returned instead.
        if (dd instanceof ChildRecyclerView) {
            return (ChildRecyclerView) dd;
        }
        return null;

    }

    public FrameLayout createFrameLayout(Fragment parentFragment, String currentChannel, int mMainFrameHeight, String cityName, boolean businessMode) {
        if (getDelegate() == null) {
            return null;
        }
        return getDelegate().createFragmentNewsLayout(parentFragment, currentChannel, mMainFrameHeight, cityName, businessMode);

    }

    public QjNewsServerDelegate getDelegate() {
        // A null lookup is not kept, so each later call asks ServiceLocator again until a delegate
        // appears.
        if (newsDelegate == null) {
            newsDelegate = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
        }
        return newsDelegate;
    }

    public void setChannelVisible(boolean selected, String cityName) {
        if (getDelegate() == null) {
            return;
        }
        // The delegate takes the city first and the flag second, the reverse of this method's
        // parameter order.
        getDelegate().setNewsVisible(cityName, selected);
    }

    public void refreshChannel(String currentChannel, boolean b) {
        if (getDelegate() == null) {
            return;
        }
        getDelegate().setNewsBackground(currentChannel, b);

    }

    public void updateChannel(String channel, NewsScrollCallback data) {
        if (getDelegate() == null) {
            return;
        }
        getDelegate().setScrollCallback(channel, data);
    }
}
