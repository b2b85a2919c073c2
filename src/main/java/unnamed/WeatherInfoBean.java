package unnamed;

import java.util.List;

/** The news flipper's data: its type, its news and how often it turns (seconds). */
public class WeatherInfoBean {
    public int type;
    public int flipInterval;
    public List<NewsItem> list;
    public List<Item> items;

    /** One news of the flipper. */
    public static class NewsItem {
        public String id;
        public String title;
        public String content;
        public String url;
        public String channel;
        public Long readNum;
        public Long shareNum;
        public Long zanNum;

        public String getTitle() {
            return title;
        }
    }

    /** One turn of the flipper. */
    public static class Item extends NewsItem {
    }

    /** One news of the middle news card. */
    public static class NewsEntity extends NewsItem {
    }
}
