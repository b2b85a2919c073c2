package com.dravato.weather.tips;

/** The home title's tips, with the level by which QjTipsManager replaces one tip by another. */
public enum QjTipsStatus {
    idle(0), gps(1), location(1), network_cache(2), unnetwork_cache(2), time_invalidate(3), refresh_loading(4), refresh_finish(4);

    private final int level;

    QjTipsStatus(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
