package com.jalriria.component.share.entity;

import java.util.List;

/** The share page's content from the back end: images to share and the tips shown under them. */
public class QjShareResponse {
    public List<String> imgUrls;
    public List<String> reminders;
}
