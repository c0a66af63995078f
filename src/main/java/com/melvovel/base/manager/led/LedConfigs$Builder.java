package com.melvovel.base.manager.led;

/**
 * Unset fields stay at 0 or false. generate() makes a new LedConfigs on each call, so later setter
 * calls do not change earlier results.
 */
public class LedConfigs$Builder {

    private int rate;
    private int color;
    private boolean blink;
    private boolean on;

    public LedConfigs$Builder rate(int rate) {
        this.rate = rate;
        return this;
    }

    public LedConfigs$Builder color(int color) {
        this.color = color;
        return this;
    }

    public LedConfigs$Builder isBlink(boolean blink) {
        this.blink = blink;
        return this;
    }

    public LedConfigs$Builder isOn(boolean on) {
        this.on = on;
        return this;
    }

    public LedConfigs generate() {
        LedConfigs imagesConfig = new LedConfigs();
        imagesConfig.rate = rate;
        imagesConfig.color = color;
        imagesConfig.blink = blink;
        imagesConfig.on = on;
        return imagesConfig;
    }

}
