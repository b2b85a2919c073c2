package com.dravato.weather.entitys;

/** One health advice for the air quality: its type, name, brief and details. */
public class QjHealthAdviceBean implements java.io.Serializable {
    private String type;
    private String name;
    private String brief;
    private String details;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getDetails() {
        return details;
    }
}
