package com.belritix.parts.EFSTools;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
