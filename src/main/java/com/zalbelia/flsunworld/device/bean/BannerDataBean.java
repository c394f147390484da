package com.zalbelia.flsunworld.device.bean;

/** One banner page: viewType 1 shows imageUrl as an image, 2 plays it as a video. */
public class BannerDataBean {
    public String imageUrl;
    public int viewType;
}
