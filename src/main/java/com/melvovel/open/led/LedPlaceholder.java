/*
 * Empty package-private class with no fields or methods.
 */
package com.melvovel.open.led;

class LedPlaceholder {

}
