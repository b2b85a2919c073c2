/*
 * Builds one flipper line inside a bare activity, gives it a news item and reads back its two text
 * views. No back end or looper control is used, and the checks run straight after setData with no
 * idling.
 */
package home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.dravato.weather.R;
import com.dravato.weather.main.view.QjNewsFlipperChildView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.WeatherInfoBean;

/** A line of the news flipper shows the news item it is given: its title as the sign, its content beside it. */
@RunWith(RobolectricTestRunner.class)
public class NewsFlipperViewTest {

    @Test
    public void theLineShowsItsNews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The 0 and "home" arguments are passed as given; the test depends only on the views the
        // line inflates.
        QjNewsFlipperChildView line = new QjNewsFlipperChildView(activity, 0, "home");
        WeatherInfoBean.NewsItem news = new WeatherInfoBean.NewsItem();
        news.title = "Hot";
        news.content = "Rain moves north tonight";
        news.url = "https://example.org/n/1";
        line.setData(news);

        // The title must land in the sign view and the content in the content view; swapping them
        // fails both assertions.
        assertEquals("Hot", ((TextView) line.findViewById(R.id.tv_news_flipper_sign)).getText().toString());
        assertEquals("Rain moves north tonight", ((TextView) line.findViewById(R.id.tv_news_flipper_content)).getText().toString());
    }
}
