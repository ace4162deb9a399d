/*
 * Enumerates header image placements; LEFT is the only one defined.
 */
package com.welbedex.shinephone.util;

/**
 * Where a header image goes.
 */
public enum Position {
    LEFT
}
