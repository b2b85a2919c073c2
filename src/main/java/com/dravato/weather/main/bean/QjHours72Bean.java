/*
 * Carries a list of hourly weather records that can be sent as a Parcel or through Java
 * serialization. Each HoursEntity keeps raw strings and numbers and turns them into display values
 * on demand. getCurDate reads its date string as epoch milliseconds, and isNight uses that Date
 * together with the optional QjSunRiseSet. getSkyconDrawable then combines isNight with
 * sunRiseState to choose a background. getAqiValue, getSkyConDesc, getWindSpeed and
 * getWindSpeedDirect return a StringDecoder fallback on empty or non-positive input, and the
 * parsers return null, 0 or false on bad input.
 */
package com.dravato.weather.main.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dravato.weather.R;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.entitys.QjSunRiseSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.DateFormatter;
import unnamed.StringDecoder;
import unnamed.WeatherUtils2;
import unnamed.WeatherUtils;

public class QjHours72Bean implements Serializable, Parcelable {

    public List<HoursEntity> hours;

    public static final Creator<QjHours72Bean> CREATOR = new Creator<QjHours72Bean>() {
        public QjHours72Bean createFromParcel(Parcel source) {
            return new QjHours72Bean(source);
        }

        public QjHours72Bean[] newArray(int size) {
            return new QjHours72Bean[size];
        }
    };

    public QjHours72Bean() {
    }

    /**
     * Rebuilds the list with the HoursEntity class loader so each element comes back through
     * HoursEntity.CREATOR; the list is the only field written.
     */
    public QjHours72Bean(Parcel in) {
        hours = new ArrayList<>();
        in.readList(hours, HoursEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(hours);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        hours = new ArrayList<>();
        source.readList(hours, HoursEntity.class.getClassLoader());
    }

    public static class HoursEntity implements Serializable, Cloneable, Parcelable {

        /**
         * Zero by default; isAqiValidate and getAqiValue treat zero or any negative value as no
         * reading.
         */
        public double aqi = 0;
        @Nullable
        public String date;
        public float humidity;
        public float pressure;
        @Nullable
        public String skycon;
        public float temp;
        @Nullable
        public String windDirection;
        @Nullable
        public String windSpeed;
        @Nullable
        public QjSunRiseSet mSunRiseSet;
        /**
         * Holds 0 by default, 1 after setSunRise and 2 after setSunSet. It is parceled so the mark
         * survives, and getSkyconDrawable uses it to override skycon.
         */
        private int sunRiseState = 0;
        public String time;


        public boolean isAqiValidate() {
            if (aqi <= 0) {
                return false;
            } else {
                return true;
            }
        }

        public HoursEntity() {

        }

        public void setSunRise() {
            sunRiseState = 1;
        }

        public void setSunSet() {
            sunRiseState = 2;
        }

        /**
         * Non-positive values give the StringDecoder fallback; otherwise the result is
         * String.valueOf on the double, so 45 becomes "45.0", not "45".
         */
        public String getAqiValue() {
            if (aqi <= 0) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return String.valueOf(aqi);
            }
        }

        public String getTemperDateTime() {
            return DateFormatter.formatDate(date);
        }

        /**
         * Returns false when there is no sunrise/sunset data or when any step throws; otherwise
         * the result comes from WeatherUtils2.isSunDataValidFor, given the sun data and the
         * formatted record time.
         */
        public boolean isNight() {
            try {
                if (mSunRiseSet != null) {
                    return WeatherUtils2.isSunDataValidFor(
                          mSunRiseSet, DateFormatter.formatDateString(getCurDate()));
                } else {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        }



        /**
         * Parses date as epoch milliseconds. A null or empty string gives null, and a non-numeric
         * one such as "abc" throws NumberFormatException, which is caught and also gives null.
         */
        public Date getCurDate() {
            Date date = null;
            try {
                if (!TextUtils.isEmpty(this.date)) {
                    date = new Date(Long.parseLong(this.date));
                }
            } catch (Exception e) {
                date = null;
            }
            return date;
        }

        /**
         * Maps the skycon code to a name through WeatherUtils2, with the StringDecoder fallback
         * when the code is null or empty.
         */
        public String getSkyConDesc() {
            if (TextUtils.isEmpty(skycon)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return WeatherUtils2.mapWeatherName(skycon);
        }

        /**
         * An empty windSpeed selects the qj_commconstant_weather_blur_default resource. Otherwise
         * the night flag is computed first and passed along, and sunRiseState 1 or 2 substitutes a
         * StringDecoder value for skycon in the background lookup.
         */
        public Drawable getSkyconDrawable() {
            if (TextUtils.isEmpty(windSpeed)) {
                return QjMainApp.getContext().getDrawable(R.mipmap.qj_commconstant_weather_blur_default);
            } else {
                boolean isNight = isNight();
                if (sunRiseState == 1) {
                    return WeatherUtils.getWeatherBgDrawable(QjMainApp.getContext(),
                          StringDecoder.decode(new byte[]{}, new byte[]{}),
                          isNight);
                } else if (sunRiseState == 2) {
                    return WeatherUtils.getWeatherBgDrawable(QjMainApp.getContext(),
                          StringDecoder.decode(new byte[]{}, new byte[]{}),
                          isNight);
                } else {
                    return WeatherUtils.getWeatherBgDrawable(QjMainApp.getContext(), skycon, isNight);
                }
            }
        }

        /**
         * @return 整型温度值
         */
        public int getTemperValue() {
            // Math.round rounds half up toward positive infinity, so 21.5 gives 22 and -2.5 gives
            // -2.
            return Math.round(this.temp);
        }

        /**
         * Appends a StringDecoder suffix to a non-empty windSpeed and returns the fallback for an
         * empty one.
         */
        public String getWindSpeed() {
            if (TextUtils.isEmpty(windSpeed)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return windSpeed + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public String getWindSpeedDirect() {
            if (TextUtils.isEmpty(windDirection)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return windDirection;
        }

        /**
         * Only whole-number strings parse: "3" gives 3, while "3.5", null or an empty string throw
         * NumberFormatException and give 0.
         */
        public int getWindSpeedInt() {
            int value = 0;
            try {
                value = Integer.parseInt(windSpeed);
            } catch (NumberFormatException e) {
                value = 0;
                e.printStackTrace();
            }
            return value;
        }

        public static final Creator<HoursEntity> CREATOR = new Creator<HoursEntity>() {
            public HoursEntity createFromParcel(Parcel source) {
                return new HoursEntity(source);
            }

            public HoursEntity[] newArray(int size) {
                return new HoursEntity[size];
            }
        };

        /**
         * Field order here, in writeToParcel and in readFromParcel must stay identical, since a
         * Parcel holds values by position only.
         */
        public HoursEntity(Parcel in) {
            this.aqi = in.readDouble();
            this.date = in.readString();
            this.humidity = in.readFloat();
            this.pressure = in.readFloat();
            this.skycon = in.readString();
            this.temp = in.readFloat();
            this.windDirection = in.readString();
            this.windSpeed = in.readString();
            this.mSunRiseSet = in.readParcelable(QjSunRiseSet.class.getClassLoader());
            this.sunRiseState = in.readInt();
            this.time = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.aqi);
            dest.writeString(this.date);
            dest.writeFloat(this.humidity);
            dest.writeFloat(this.pressure);
            dest.writeString(this.skycon);
            dest.writeFloat(this.temp);
            dest.writeString(this.windDirection);
            dest.writeString(this.windSpeed);
            dest.writeParcelable(this.mSunRiseSet, flags);
            dest.writeInt(this.sunRiseState);
            dest.writeString(this.time);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Makes a shallow copy with Object.clone, so mSunRiseSet is the same object in both
         * copies. The class implements Cloneable, so the catch branch, which would return null, is
         * not expected to run.
         */
        @Override
        public HoursEntity clone() {
            HoursEntity mHoursEntity = null;
            try {
                mHoursEntity = (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return mHoursEntity;
        }

        @Nullable
        public HoursEntity cloneOrNull() {
            HoursEntity mHoursEntity = null;
            try {
                mHoursEntity = (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return mHoursEntity;
        }

        /**
         * Overwrites every field of this instance from the parcel, in the same order as the Parcel
         * constructor.
         */
        public void readFromParcel(Parcel source) {
            this.aqi = source.readDouble();
            this.date = source.readString();
            this.humidity = source.readFloat();
            this.pressure = source.readFloat();
            this.skycon = source.readString();
            this.temp = source.readFloat();
            this.windDirection = source.readString();
            this.windSpeed = source.readString();
            this.mSunRiseSet = source.readParcelable(QjSunRiseSet.class.getClassLoader());
            this.sunRiseState = source.readInt();
            this.time = source.readString();
        }

    }
}
