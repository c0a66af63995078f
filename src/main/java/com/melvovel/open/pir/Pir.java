/*
 * Holds one infrared reading, a sensor position and whether a person was detected, fixed at
 * construction.
 */
package com.melvovel.open.pir;

public class Pir {
    // 前置人体红外
    public static final int POSITION_FRONT = 1;
    // 后置人体红外
    public static final int POSITION_BACK = 2;

    private int position;
    private boolean hasPerson;

    /**
     * Position is unchecked; any int is stored.
     */
    public Pir(int position, boolean hasPerson) {
        this.position = position;
        this.hasPerson = hasPerson;
    }

    public int getPosition() {
        return position;
    }

    public boolean isHasPerson() {
        return hasPerson;
    }
}
