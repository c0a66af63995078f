/*
 * Holds one LED setting (rate, color, blink and on) and carries it across Binder as a Parcelable.
 * Builder.generate copies the builder's fields into a new object, and CREATOR rebuilds one from a
 * parcel through the private constructor. writeToParcel and the parcel constructor must keep the
 * same field order: rate, color, blink, on.
 */
package com.melvovel.base.manager.led;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

public class LedConfigs implements Parcelable {

    /**
     * Color codes run from 2 to 9, with 9 named for all colors; a Builder whose color is never set
     * leaves 0, which matches none of them.
     */
    public static final int LED_COLOR_WHITE = 2;
    public static final int LED_COLOR_RED = 3;
    public static final int LED_COLOR_GREEN = 4;
    public static final int LED_COLOR_PINK = 5;
    public static final int LED_COLOR_PURPLE = 6;
    public static final int LED_COLOR_BLUE = 7;
    public static final int LED_COLOR_YELLOW = 8;
    public static final int LED_COLOR_ALL = 9;

    int rate;       //闪烁频率
    int color;
    boolean blink;  //是否闪烁
    boolean on;     //是否打开

    public static final Creator<LedConfigs> CREATOR = new Creator<LedConfigs>() {

        @Override
        public LedConfigs createFromParcel(Parcel parcel) {
            return new LedConfigs(parcel);
        }

        @Override
        public LedConfigs[] newArray(int size) {
            return new LedConfigs[size];
        }
    };

    /**
     * Package-private, so outside code creates instances with LedConfigs.Builder.
     */
    LedConfigs() {
    }

    private LedConfigs(Parcel parcel) {
        rate = parcel.readInt();
        color = parcel.readInt();
        // Only 1 reads as true; writeToParcel writes -1 for false, and any other value also reads
        // as false.
        blink = parcel.readInt() == 1;
        on = parcel.readInt() == 1;
    }

    public int getColor() {
        return color;
    }

    public boolean isBlink() {
        return blink;
    }

    public int getRate() {
        return rate;
    }

    public boolean isOn() {
        return on;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(rate);
        parcel.writeInt(color);
        // False is written as -1 rather than 0; the reader tests for exactly 1, so both ends still
        // agree.
        parcel.writeInt(blink ? 1 : -1);
        parcel.writeInt(on ? 1 : -1);
    }

    public static class Builder {

        private int rate;
        private int color;
        private boolean blink;
        private boolean on;

        public Builder rate(int rate) {
            this.rate = rate;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder isBlink(boolean blink) {
            this.blink = blink;
            return this;
        }

        public Builder isOn(boolean on) {
            this.on = on;
            return this;
        }

        /**
         * Each call returns a new object, so one builder can produce several independent configs;
         * unset fields stay 0 or false.
         */
        public LedConfigs generate() {
            LedConfigs configs = new LedConfigs();
            configs.rate = rate;
            configs.color = color;
            configs.blink = blink;
            configs.on = on;
            return configs;
        }

    }
}
