/*
 * Holds one app-specific permission name as a compile-time constant.
 */
package com.velrania.photo.recovery;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.velrania.photo.recovery.permission.C2D_MESSAGE";
    }
}
