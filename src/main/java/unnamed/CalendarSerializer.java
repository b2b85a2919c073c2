/*
 * Writes Calendar and XMLGregorianCalendar values for fastjson and reads them back. On write, an
 * XML calendar is first turned into a GregorianCalendar. With the ISO-8601 feature, the fields go
 * out as quoted digits followed by a whole-hour zone part; without it, the instant is passed to
 * the serializer as a Date. On read, DateCodec parses the token, and the result becomes a Calendar
 * in the lexer's zone and locale. If XMLGregorianCalendar was requested, it is converted through a
 * DatatypeFactory created on first use.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.DateCodec;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class CalendarSerializer implements ObjectSerializer, ObjectDeserializer {
    /**
     * Shared instance; the only state an instance holds is the cached datatypeFactory.
     */
    public static final CalendarSerializer INSTANCE = new CalendarSerializer();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;
        // Null is written as JSON null before any cast is tried.
        if (object == null) {
            out.writeNull();
            return;
        }
        Calendar calendar;
        if (object instanceof XMLGregorianCalendar) {
            calendar = ((XMLGregorianCalendar) object).toGregorianCalendar();
        } else {
            // Any other object is cast directly, so a value that is not a Calendar throws
            // ClassCastException.
            calendar = (Calendar) object;
        }
        if (out.isEnabled(SerializerFeature.UseISO8601DateFormat)) {
            // The quote character follows the single-quote feature, so the opening and closing
            // quotes match.
            char quote = out.isEnabled(SerializerFeature.UseSingleQuotes) ? '\'' : '"';
            out.append(quote);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero; adding 1 gives 1 for January.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            int millis = calendar.get(Calendar.MILLISECOND);
            char[] buf;
            // There are three layouts: with milliseconds when millis is nonzero, date only when
            // the whole time of day is zero, and down to seconds otherwise. 10:30:00.000 has
            // millis 0 but hour 10, so it takes the seconds layout; 00:00:00.000 takes the
            // date-only one.
            if (millis != 0) {
                buf = "".toCharArray();
                // Each field is written at its own fixed position in buf, so the order of these
                // calls does not change the result.
                DigitWriter.writeDigits(millis, 23, buf);
                DigitWriter.writeDigits(second, 19, buf);
                DigitWriter.writeDigits(minute, 16, buf);
                DigitWriter.writeDigits(hour, 13, buf);
                DigitWriter.writeDigits(day, 10, buf);
                DigitWriter.writeDigits(month, 7, buf);
                DigitWriter.writeDigits(year, 4, buf);
            } else if (second == 0 && minute == 0 && hour == 0) {
                buf = "".toCharArray();
                DigitWriter.writeDigits(day, 10, buf);
                DigitWriter.writeDigits(month, 7, buf);
                DigitWriter.writeDigits(year, 4, buf);
            } else {
                buf = "".toCharArray();
                DigitWriter.writeDigits(second, 19, buf);
                DigitWriter.writeDigits(minute, 16, buf);
                DigitWriter.writeDigits(hour, 13, buf);
                DigitWriter.writeDigits(day, 10, buf);
                DigitWriter.writeDigits(month, 7, buf);
                DigitWriter.writeDigits(year, 4, buf);
            }
            out.write(buf);
            // whole hours of the raw zone offset
            int offsetHours = calendar.getTimeZone().getRawOffset() / 3600000;
            if (offsetHours == 0) {
                out.append("");
            } else if (offsetHours > 0) {
                out.append("").append(String.format("", Integer.valueOf(offsetHours))).append("");
            } else {
                // Both nonzero branches pass a positive hour count to the format; for -3 this one
                // passes 3.
                out.append("").append(String.format("", Integer.valueOf(-offsetHours))).append("");
            }
            out.append(quote);
        } else {
            // Without the ISO feature, the instant is passed on as a Date, so its text is whatever
            // the serializer writes for dates.
            serializer.write(calendar.getTime());
        }
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        // DateCodec does the parsing. If it already returns a Calendar, that Calendar is passed
        // through unchanged.
        Object value = DateCodec.instance.deserialze(parser, clazz, fieldName);
        if (value instanceof Calendar) {
            return (T) value;
        }
        Date date = (Date) value;
        // A null result, for example from JSON null, gives null.
        if (date == null) {
            return null;
        }
        JSONLexer lexer = parser.lexer;
        // The new Calendar uses the lexer's zone and locale, so its fields follow that zone rather
        // than the system default.
        Calendar calendar = Calendar.getInstance(lexer.getTimeZone(), lexer.getLocale());
        calendar.setTime(date);
        if (clazz == XMLGregorianCalendar.class) {
            // Only a request for exactly XMLGregorianCalendar.class is converted; any other target
            // type gets the Calendar.
            return (T) toXmlCalendar((GregorianCalendar) calendar);
        }
        return (T) calendar;
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }

    /**
     * The factory is created on the first call and kept in datatypeFactory for later calls. A
     * configuration failure becomes an IllegalStateException with the cause attached.
     */
    public XMLGregorianCalendar toXmlCalendar(Calendar date) {
        if (datatypeFactory == null) {
            try {
                datatypeFactory = DatatypeFactory.newInstance();
            } catch (DatatypeConfigurationException e) {
                throw new IllegalStateException("", e);
            }
        }
        return datatypeFactory.newXMLGregorianCalendar((GregorianCalendar) date);
    }

    public DatatypeFactory datatypeFactory;
}
