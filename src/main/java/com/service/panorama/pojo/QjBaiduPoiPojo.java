package com.service.panorama.pojo;

import com.comm.common_res.entity.ADInterface;

/**
 * A scenic spot of the map service (name, place, picture, panorama id and heading), or an ad row
 * put between the spots of a list.
 */
public class QjBaiduPoiPojo implements ADInterface {

    /** The row kinds of a scenic list and their view types. */
    public enum ItemType {
        COMMON(0),
        AD1(1),
        AD2(2),
        AD3(3);

        private final int value;

        ItemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Where an ad row goes: its kind, its ad position and its index in the list. */
    public static class AdPojo {
        private final ItemType itemType;
        private final String adPosition;
        private final int index;

        public AdPojo(ItemType itemType, String adPosition, int index) {
            this.itemType = itemType;
            this.adPosition = adPosition;
            this.index = index;
        }

        public ItemType getItemType() {
            return itemType;
        }

        public String getAdPosition() {
            return adPosition;
        }

        public int getIndex() {
            return index;
        }
    }

    private String scenicId;
    private String scenicName;
    private String province;
    private String city;
    private String area;
    private String img;
    private String url;
    private String pid;
    private double heading;
    private boolean isAlbumData;
    private ItemType itemType = ItemType.COMMON;
    private String adPosition;
    private boolean refresh;

    /** Makes this row the ad row {@code ad} describes. */
    public QjBaiduPoiPojo setAd(AdPojo ad) {
        this.itemType = ad.getItemType();
        this.adPosition = ad.getAdPosition();
        this.refresh = true;
        return this;
    }

    /** Whether the spot has a street panorama to open. */
    public boolean hasPano() {
        return pid != null && !pid.isEmpty();
    }

    public String getScenicId() {
        return scenicId;
    }

    public String getScenicName() {
        return scenicName;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public double getHeading() {
        return heading;
    }

    public void setHeading(double heading) {
        this.heading = heading;
    }

    public boolean isAlbumData() {
        return isAlbumData;
    }

    public void setAlbumData(boolean albumData) {
        isAlbumData = albumData;
    }

    public ItemType getItemType() {
        return itemType;
    }

    @Override
    public String getAdPosition() {
        return adPosition;
    }

    @Override
    public boolean getRefresh() {
        return refresh;
    }

    @Override
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
