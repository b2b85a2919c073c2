/*
 * Plain mutable bean for a dated reading with avg, max and min values. Each value is a
 * TemperaEntity holding two strings, usa and chn. Unlike the other beans, it has no parceling or
 * serialization code of its own.
 */
package com.dravato.weather.business.home.bean;

public class QjTodayAqi {

    private TemperaEntity avg;
    private String date;
    private TemperaEntity max;
    private TemperaEntity min;

    public TemperaEntity getAvg() {
        return avg;
    }

    public String getDate() {
        return date;
    }

    public TemperaEntity getMax() {
        return max;
    }

    public TemperaEntity getMin() {
        return min;
    }

    public void setAvg(TemperaEntity avg) {
        this.avg = avg;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMax(TemperaEntity max) {
        this.max = max;
    }

    public void setMin(TemperaEntity min) {
        this.min = min;
    }

    /**
     * Static nested, so instances need no enclosing QjTodayAqi. One type serves avg, max and min,
     * each keeping its usa and chn values as strings.
     */
    public static class TemperaEntity {

        private String usa;
        private String chn;

        public String getUsa() {
            return usa;
        }

        public String getChn() {
            return chn;
        }

        public void setUsa(String usa) {
            this.usa = usa;
        }

        public void setChn(String chn) {
            this.chn = chn;
        }
    }
}
