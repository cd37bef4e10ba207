package com.ali;

/**
 * Stand-in for the packer's runtime, which bound the native method bodies listed by number. The
 * bodies are plain Java now, so there is nothing left to bind.
 */
public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
