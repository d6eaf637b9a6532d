/*
 * Subclass of GenerationService whose constructor only passes 10 to the superclass.
 */
package com.google.android.gms.internal.base;

import cache.GenerationService;

public final class zam extends GenerationService {
  public zam() {
    super(10);
  }
}
