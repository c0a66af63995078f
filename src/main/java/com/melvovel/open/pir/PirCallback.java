package com.melvovel.open.pir;

/**
 * 人体红外状态变化回调
 */
public interface PirCallback {
    /**
     * 人体红外状态变化回调
     *
     * @param pir:状态封装
     */
    void onPirDetect(Pir pir);
}
