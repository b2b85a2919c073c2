/*
 * Holds two double values, usa and chn, with plain getters and setters. It parcels them as two
 * doubles in that order, and the Parcel constructor reads them back in the same order.
 */
package com.dravato.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;

public class QjUsaChnBean
    implements Parcelable
{
    
    private double usa;
    
    private double chn;
    
    public QjUsaChnBean()
    {
    }
    
    public double getChn()
    {
        return chn;
    }
    
    public double getUsa()
    {
        return usa;
    }
    
    public void setChn(double chn)
    {
        this.chn = chn;
    }
    
    public void setUsa(double usa)
    {
        this.usa = usa;
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order usa then chn must match the Parcel constructor, or the two values swap.
        dest.writeDouble(usa);
        dest.writeDouble(chn);
    }
    
    public QjUsaChnBean(Parcel in)
    {
        usa = in.readDouble();
        chn = in.readDouble();
    }
    
    /**
     * Rebuilds instances through the Parcel constructor, as Parcelable requires.
     */
    public static final Parcelable.Creator<QjUsaChnBean> CREATOR = new Parcelable.Creator<QjUsaChnBean>()
    {
        
        @Override
        public QjUsaChnBean createFromParcel(Parcel source)
        {
            return new QjUsaChnBean(source);
        }
        
        @Override
        public QjUsaChnBean[] newArray(int size)
        {
            return new QjUsaChnBean[size];
        }
    };
    
}
