/*
 * Holds a rain-trend summary: whether rain is ongoing, a sky-condition code, and two
 * epoch-millisecond moments, rainTime and rainStopTime. getTime and isToday pick the same moment.
 * They use rainStopTime while it is raining and a stop time is set, otherwise rainTime. getTime
 * formats that moment with the shared format field, and isToday compares its day with today.
 */
package com.dravato.weather.entitys;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DateFormatter;
import unnamed.StringDecoder;

public class QjHourRainTrendBean
{
    public String skycon;
    /**
     * One formatter per instance, used by every getTime call; transient keeps it out of serialized
     * state for serializers that honour the modifier.
     */
    public transient SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));
    
    public boolean isRaining;
    public long rainTime;
    
    public long rainStopTime;
    
    public String getTime()
    {
        try
        {
            // With isRaining false or rainStopTime 0, control falls through to rainTime.
            if (isRaining & rainStopTime != 0)
            {
                return format.format(rainStopTime) + StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            if (rainTime != 0)
            {
                return format.format(rainTime) + StringDecoder.decode(new byte[] {}, new byte[] {});
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // A failure while formatting gives empty text instead of propagating.
            return "";
        }
        return "";
    }
    
    public boolean isToday()
    {
        try
        {
            // Same selection as getTime, so the day checked is the moment getTime would display.
            if (isRaining & rainStopTime != 0)
            {
                if (DateFormatter.isSameDay(new Date(rainStopTime), DateFormatter.getToday()))
                {
                    return true;
                }
            }
            else if (rainTime != 0)
            {
                if (DateFormatter.isSameDay(new Date(rainTime), DateFormatter.getToday()))
                {
                    return true;
                }
            }
            else
            {
                return false;
            }
        }
        catch (Exception e)
        {
            // Exceptions are printed and fall through to false.
            e.printStackTrace();
        }
        
        return false;
    }
}
